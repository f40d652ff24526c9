/*
 * Lays out the charge rules as cards built in code, each a vertical pair of texts with the crystal
 * count over the price. onCreateViewHolder builds a card once, with sizes scaled by screen
 * density. onBindViewHolder writes the texts and paints a fresh rounded background for the chosen
 * or plain state. Its click handler rewrites the clicked flags across the list and rebinds
 * everything. The list passed in is held as the same object, so the page and the adapter see the
 * same flags.
 */
package com.dorsanor.common.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.common.R;
import com.dorsanor.common.bean.ChargeInfo;

import java.util.List;

/**
 * The charge rules of the charge page as cards: the crystals bought ("60水晶") over the price
 * ("¥6"). Exactly one card is chosen at a time; tapping a card marks its ChargeInfo clicked and
 * clears the others, so the page reads the choice back from the list.
 */
public class ChargeInfoAdapter extends RecyclerView.Adapter<ChargeInfoAdapter.ViewHolder> {

    private final List<ChargeInfo> chargeInfos;

    public ChargeInfoAdapter(List<ChargeInfo> chargeInfos) {
        this.chargeInfos = chargeInfos;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER);
        // Sizes are in dp and converted by density: at density 3, padding 12 becomes 36 px, the
        // card height 72 becomes 216 px and the margin 5 becomes 15 px.
        int padding = Math.round(12 * density);
        card.setPadding(padding, padding, padding, padding);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, Math.round(72 * density));
        int margin = Math.round(5 * density);
        params.setMargins(margin, margin, margin, margin);
        card.setLayoutParams(params);

        TextView coin = new TextView(context);
        coin.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        coin.setTypeface(Typeface.DEFAULT_BOLD);
        // The plain text colour; onBindViewHolder sets the coin colour again on every bind for the
        // current state.
        coin.setTextColor(context.getResources().getColor(R.color.color_333333));
        card.addView(coin);

        TextView money = new TextView(context);
        money.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        money.setTextColor(context.getResources().getColor(R.color.color_999999));
        LinearLayout.LayoutParams moneyParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        moneyParams.topMargin = Math.round(4 * density);
        card.addView(money, moneyParams);
        // The holder keeps both texts so binds need no view lookups.
        return new ViewHolder(card, coin, money);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // getItemCount returns 0 for a null list, so a bind is never reached then.
        ChargeInfo chargeInfo = chargeInfos.get(position);
        Context context = holder.itemView.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        // Both values are shown as text: coin "60" shows with the crystal suffix, money "6" as ¥6;
        // a null value shows as null.
        holder.coin.setText(chargeInfo.getCoin() + "水晶");
        holder.money.setText("¥" + chargeInfo.getMoney());

        // A new drawable on every bind, since a recycled card may last have shown the other state.
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(8 * density);
        if (chargeInfo.isClicked()) {
            background.setColor(context.getResources().getColor(R.color.color_F6F2FF));
            // The stroke is one dp wide and never below one pixel: at density 2.75 it is 3 px, and
            // max keeps it at 1 wherever round would give 0.
            background.setStroke(Math.max(1, Math.round(density)),
                    context.getResources().getColor(R.color.color_A47BF8));
            holder.coin.setTextColor(context.getResources().getColor(R.color.color_A47BF8));
        } else {
            // The coin colour is reset here because the holder may last have shown the chosen
            // state; the stroke needs no reset since the drawable is new.
            background.setColor(context.getResources().getColor(R.color.color_F8F8F8));
            holder.coin.setTextColor(context.getResources().getColor(R.color.color_333333));
        }
        holder.itemView.setBackground(background);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not taken from the bind, since the item may
                // have moved since; NO_POSITION, for example during a pending update, ignores the
                // tap.
                int clicked = holder.getAdapterPosition();
                if (clicked == RecyclerView.NO_POSITION) {
                    return;
                }
                // Exactly the tapped item ends up clicked: with three rules and index 1 tapped,
                // the flags become false, true, false. Tapping the chosen card again keeps it
                // chosen.
                for (int i = 0; i < chargeInfos.size(); i++) {
                    chargeInfos.get(i).setClicked(i == clicked);
                }
                // The whole list is rebound because both the old and the new choice change colour.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows nothing.
        return chargeInfos == null ? 0 : chargeInfos.size();
    }

    /**
     * Holds the card with its coin and money texts, built once in onCreateViewHolder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView coin;
        final TextView money;

        ViewHolder(View itemView, TextView coin, TextView money) {
            super(itemView);
            this.coin = coin;
            this.money = money;
        }
    }
}
