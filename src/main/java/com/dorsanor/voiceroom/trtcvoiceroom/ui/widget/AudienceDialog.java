/*
 * Shows a bottom sheet that lists audience members, each with an avatar and a name. The
 * constructor applies the dialog theme, inflates the layout and sets up the RecyclerView.
 * setAudiences then attaches a ListAdapter over the given list. The adapter inflates one
 * select-item row per entry, and its ViewHolder fills in the name and avatar and hides the row's
 * invite button.
 */
package com.dorsanor.voiceroom.trtcvoiceroom.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.dorsanor.voiceroom.R;
import com.dorsanor.voiceroom.basic.ImageLoader;
import com.dorsanor.voiceroom.trtcvoiceroom.ui.widget.msg.AudienceEntity;

import java.util.List;

public class AudienceDialog extends BottomSheetDialog {
    protected RecyclerView recyclerView;
    private List<AudienceEntity> audiences;
    private Context context;
    private ListAdapter adapter;

    /**
     * The layout must be set before initRecyclerView runs, because findViewById looks the list up
     * in that content view.
     */
    public AudienceDialog(@NonNull Context context) {
        super(context, R.style.TRTCVoiceRoomDialogTheme);
        setContentView(R.layout.trtcvoiceroom_dialog_audience);
        this.context = context;

        initRecyclerView();
    }

    /**
     * Converts dp to pixels with the display density and truncates the result: 15dp at density 2.5
     * is 37.5, which gives 37.
     */
    public static int dp2px(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Uses a vertical LinearLayoutManager, and is skipped entirely if the layout has no
     * rv_audience view.
     */
    private void initRecyclerView() {
        recyclerView = findViewById(R.id.rv_audience);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // Adds a single-span spacing decoration of 15dp around the rows.
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, dp2px(context, 15), true));
        }
    }

    /**
     * Only the first call creates and attaches the adapter, and later calls are ignored. The list
     * is kept by reference, and nothing here calls notifyDataSetChanged, so later changes to it
     * appear only when rows are rebound.
     */
    public void setAudiences(List<AudienceEntity> audiences) {
        if (adapter == null) {
            this.audiences = audiences;
            adapter = new ListAdapter(context, audiences);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Holds its own context and list references, which setAudiences passes in from the dialog.
     */
    private class ListAdapter extends RecyclerView.Adapter<ListAdapter.ViewHolder> {
        private Context context;
        private List<AudienceEntity> audiences;

        public ListAdapter(Context context, List<AudienceEntity> audiences) {
            this.context = context;
            this.audiences = audiences;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Binds the entry at this position, and getItemCount reports the list size, so both
            // read the same list.
            holder.bind(audiences.get(position));
        }

        @Override
        public int getItemCount() {
            return audiences.size();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.trtcvoiceroom_item_select, parent, false);
            return new ViewHolder(itemView);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private TextView nameView;
            private Button inviteButton;
            private ImageView avatarView;

            ViewHolder(View itemView) {
                super(itemView);
                bindViews(itemView);
            }

            private void bindViews(@NonNull View itemView) {
                nameView = itemView.findViewById(R.id.tv_user_name);
                inviteButton = itemView.findViewById(R.id.btn_invite_anchor);
                avatarView = itemView.findViewById(R.id.iv_avatar);
            }

            public void bind(AudienceEntity audienceEntity) {
                // A null entry is skipped, so the holder keeps whatever it showed before.
                if (audienceEntity == null) return;
                // INVISIBLE keeps the button's space in the row, so names line up the same way on
                // every row.
                inviteButton.setVisibility(View.INVISIBLE);
                // Prefer the display name, fall back to the user id
                if (TextUtils.isEmpty(audienceEntity.userName)) {
                    nameView.setText(audienceEntity.userId);
                } else {
                    nameView.setText(audienceEntity.userName);
                }
                // Loads the avatar URL and uses the cover drawable as the placeholder.
                ImageLoader.loadImage(context, avatarView, audienceEntity.userAvatar, R.drawable.trtcvoiceroom_ic_cover);
            }
        }
    }
}
