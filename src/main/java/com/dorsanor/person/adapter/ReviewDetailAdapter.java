/*
 * Binds a list of DetailBean records to rows of item_review_detail, showing the formatted time,
 * the action name, two signed and colored amounts, and an optional order number that can be copied
 * to the clipboard. onCreateViewHolder inflates a row, and the ViewHolder caches its child views
 * once. onBindViewHolder then reads the bean at the given position and fills those views. The list
 * passed to the constructor is stored and read on every bind and count, so the caller must notify
 * the adapter after changing it.
 */
package com.dorsanor.person.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.common.utils.DateTimeUtil;
import com.dorsanor.common.utils.ToastUtil;
import com.dorsanor.person.R;
import com.dorsanor.person.bean.DetailBean;

import java.util.List;

public class ReviewDetailAdapter extends RecyclerView.Adapter<ReviewDetailAdapter.ViewHolder> {
    private static String TAG = "ReviewDetailAdapter";
    private List<DetailBean> recommendInfoList;
    private View view;
    private Activity mActivity;

    public ReviewDetailAdapter(Activity mActivity, List<DetailBean> recommendInfoList) {
        this.recommendInfoList = recommendInfoList;
        this.mActivity = mActivity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view field only keeps the most recently inflated row; each returned holder keeps its
        // own reference.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_review_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final DetailBean bean = recommendInfoList.get(position);
        String addtime = bean.getAddtime();
        // addtime is handed unchanged to formatTimestamp with a minute-precision pattern.
        String milliTimeStamp2Date = DateTimeUtil.formatTimestamp(addtime, "yyyy-MM-dd HH:mm");
        holder.txtTime.setText(milliTimeStamp2Date);
        // An order id that is null or the string "0" counts as no order, and the whole order row
        // is hidden. Setting GONE explicitly matters because a recycled holder may still show a
        // previous row's order number.
        if (bean.getOrderId() != null && !bean.getOrderId().equals("0")) {
            holder.mLlOrderNum.setVisibility(View.VISIBLE);
            holder.txtOrderNum.setText(bean.getOrderId());
        } else {
            holder.mLlOrderNum.setVisibility(View.GONE);
        }
        holder.txtReviewDetailName.setText(bean.getActionName());
        String total = bean.getTotal();

        // total must be numeric text, since Float.parseFloat throws on null or non-numeric input.
        // A positive value gets a "+" and one color; zero or a negative value keeps its own sign
        // and gets the other color. For example, "5" shows "+5" and "-3" shows "-3".
        if (Float.parseFloat(total) > 0) {
            total = "+" + total;
            holder.mTotal.setTextColor(mActivity.getResources().getColor(com.dorsanor.common.R.color.color_A76DFF));
        } else {
            holder.mTotal.setTextColor(mActivity.getResources().getColor(com.dorsanor.common.R.color.color_F75920));
        }
        holder.mTotal.setText(total);
        String total_rmb = bean.getTotal_rmb();
        if (Float.parseFloat(total_rmb) > 0) {
            total_rmb = "+" + total_rmb;
            holder.totalRmb.setTextColor(mActivity.getResources().getColor(com.dorsanor.common.R.color.color_A76DFF));
        } else {
            holder.totalRmb.setTextColor(mActivity.getResources().getColor(com.dorsanor.common.R.color.color_F75920));
        }
        // The "+" was added above only for positive values, so it is re-added outside the %.2f
        // format. Double.valueOf accepts the leading "+", so "+1.5" becomes "+1.50" and "-2"
        // becomes "-2.00"; the format uses the default locale.
        if (total_rmb.contains("+")) {
            String format = "+" + String.format("%.2f", Double.valueOf(total_rmb));
            holder.totalRmb.setText(format);
        } else {
            holder.totalRmb.setText(String.format("%.2f", Double.valueOf(total_rmb)));
        }
        // A new listener is set on every bind and captures this position's bean, so a recycled row
        // copies the id it currently shows.
        holder.mCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText(null, bean.getOrderId());
                cm.setPrimaryClip(mClipData);
                // The toast confirms the copy only when the clipboard reports a primary clip after
                // it was set.
                if (cm.hasPrimaryClip()) {
                    cm.getPrimaryClip().getItemAt(0).getText();
                    ToastUtil.toastShortMessage("已复制剪切板");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return recommendInfoList.size();
    }

    /**
     * Looks up each child view once per inflated row, so binding does not repeat findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txtReviewDetailName;
        private TextView txtTime;
        private TextView mTotal;
        private TextView txtOrderNum;
        private TextView totalRmb;
        private ImageView mCopy;
        private LinearLayout mLlOrderNum;

        public ViewHolder(View view) {
            super(view);
            txtReviewDetailName = view.findViewById(R.id.txtReviewDetailName);
            txtTime = view.findViewById(R.id.txtTime);
            mTotal = view.findViewById(R.id.total);
            txtOrderNum = view.findViewById(R.id.txtOrderNum);
            totalRmb = view.findViewById(R.id.total_rmb);
            mCopy = view.findViewById(R.id.copy);
            mLlOrderNum = view.findViewById(R.id.ll_orderNum);
        }
    }
}
