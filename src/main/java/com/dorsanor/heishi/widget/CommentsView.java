/*
 * setList only stores a Reply list. refresh clears the layout and walks that list, adding one
 * TextView per reply and recursing into each reply's own replies, which gives a flat vertical
 * column in depth-first order. Each line is a SpannableStringBuilder whose names and content carry
 * ReplySpan objects. Those spans read the listener field only when tapped, so refresh must follow
 * any setList call, while setOnCommentListener may come at any time.
 */
package com.dorsanor.heishi.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorsanor.heishi.R;
import com.dorsanor.heishi.model.Reply;
import com.dorsanor.heishi.model.UserInfoBean;

import java.util.List;

/**
 * Shows the replies under a comment, one line each: "name 回复 name: content". Replies nested in a
 * reply follow it. Tapping a name reports that user's id, tapping the content reports the reply's
 * author, both through CommentListener.onReplyClick.
 */
public class CommentsView extends LinearLayout {

    private List<Reply> list;
    private CommentListener listener;

    public CommentsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Vertical, so each reply line stacks under the one before it.
        setOrientation(VERTICAL);
    }

    /**
     * Only stores the list; refresh() shows it.
     */
    public void setList(List<Reply> list) {
        this.list = list;
    }

    /**
     * Read when a line is tapped, so it may be set before or after refresh().
     */
    public void setOnCommentListener(CommentListener listener) {
        this.listener = listener;
    }

    /**
     * Rebuilds the lines from the list given to setList.
     */
    public void refresh() {
        // Cleared first so that repeated calls replace the lines rather than add to them; a null
        // list leaves the view empty.
        removeAllViews();
        if (list == null) {
            return;
        }
        for (Reply reply : list) {
            addReply(reply);
        }
    }

    /**
     * Pre-order: the reply's own line goes in before its nested replies. A reply with children A
     * and B gives the lines reply, A, A's children, B. Null entries and null nested lists are
     * skipped.
     */
    private void addReply(Reply reply) {
        if (reply == null) {
            return;
        }
        addView(createLine(reply));
        List<Reply> nested = reply.getReply();
        if (nested != null) {
            for (Reply child : nested) {
                addReply(child);
            }
        }
    }

    private TextView createLine(final Reply reply) {
        TextView textView = new TextView(getContext());
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // If userinfo is null, appendName adds nothing, so the line starts directly with ": ".
        appendName(builder, reply, reply.getUserinfo());
        // touid 0 means the reply answers the comment itself, not another user.
        if (reply.getTouid() != 0 && reply.getTouserinfo() != null) {
            builder.append(" 回复 ");
            appendName(builder, reply, reply.getTouserinfo());
        }
        builder.append(": ");
        int start = builder.length();
        builder.append(reply.getContent() == null ? "" : reply.getContent());
        // The content span carries the reply's uid, while each name span carries that user's id.
        // For example, Ann (id 5) answering Bob (id 7) with "hi" gives "Ann 回复 Bob: hi", and taps
        // report "5", "7" or the reply's uid.
        builder.setSpan(new ReplySpan(reply, String.valueOf(reply.getUid()), false), start, builder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
        textView.setMovementMethod(new CircleMovementMethod());
        return textView;
    }

    private void appendName(SpannableStringBuilder builder, Reply reply, UserInfoBean user) {
        if (user == null) {
            return;
        }
        int start = builder.length();
        builder.append(user.getUser_nickname() == null ? "" : user.getUser_nickname());
        // start is taken before appending, so the span covers exactly the name. An
        // exclusive-exclusive span does not grow when text is appended at its end, so the
        // following " 回复 " or ": " stays outside it.
        builder.setSpan(new ReplySpan(reply, String.valueOf(user.getId()), true), start, builder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * A tappable part of a line: names are coloured, the content keeps the line's colour.
     */
    private class ReplySpan extends ClickableSpan1 {
        private final Reply reply;
        private final String touid;
        private final boolean name;

        ReplySpan(Reply reply, String touid, boolean name) {
            this.reply = reply;
            this.touid = touid;
            this.name = name;
        }

        @Override
        public void onClick(View widget) {
            if (listener != null) {
                // With a null listener the tap does nothing.
                listener.onReplyClick(reply, touid);
            }
        }

        @Override
        public void onLongPress(View widget) {
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The underline is removed from every span, names and content alike.
            ds.setUnderlineText(false);
            if (name) {
                ds.setColor(ContextCompat.getColor(getContext(), R.color.color_A47BF8));
            }
        }
    }

    /**
     * touid is the id of the user being answered, as text.
     */
    public interface CommentListener {
        void onReplyClick(Reply reply, String touid);
    }
}
