/*
 * Lists cash-out accounts, showing a payment-type icon and the account text for each row. Each row
 * has two tap targets: the delete area passes the account id to the listener, and the row area
 * passes the whole bean. The adapter never changes mList itself, so the listener side must update
 * the list and notify the adapter for a deletion to show.
 */
package com.dorsanor.person.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.person.R;
import com.dorsanor.person.bean.CashAccountBean;

import java.util.List;

/*
 * 现金账号列表
 * */
public class CashAccountAdapter extends RecyclerView.Adapter<CashAccountAdapter.ViewHolder> {

    private List<CashAccountBean> mList;
    private Context context;
    private delCashAccountListener listener;

    /**
     * Callbacks for the two tap targets of a row. Both are called on the listener given at
     * construction, which must be non-null.
     */
    public interface delCashAccountListener {
        void delAccount(String id);

        void onClickItem(CashAccountBean cashAccountBean);
    }

    public CashAccountAdapter(Context context, List<CashAccountBean> data, delCashAccountListener listener) {
        this.context = context;
        mList = data;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cash_account, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CashAccountBean bean = mList.get(position);
        // A type of "1" gets the wx_pay icon and any other value gets ali_pay. getType must be
        // non-null, because equals is called on it.
        if (bean.getType().equals("1")) {
            holder.imgType.setImageResource(com.dorsanor.common.R.drawable.wx_pay);
        } else {
            holder.imgType.setImageResource(com.dorsanor.common.R.drawable.ali_pay);
        }
        holder.txtPayName.setText(bean.getAccount());
        // Only the id is passed here, and the row stays until the caller changes mList and
        // notifies the adapter.
        holder.layDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.delAccount(bean.getId());
            }
        });
        // The bean captured at bind time is passed, so the caller receives the same object that is
        // in mList.
        holder.layItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickItem(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout layItem;
        private RelativeLayout layDel;
        private ImageView imgType;
        private TextView txtPayName;
        private ImageView imgDel;

        public ViewHolder(View itemView) {
            super(itemView);
            layDel = (RelativeLayout) itemView.findViewById(R.id.layDel);
            imgType = (ImageView) itemView.findViewById(R.id.imgType);
            txtPayName = (TextView) itemView.findViewById(R.id.txtPayName);
            imgDel = (ImageView) itemView.findViewById(R.id.imgDel);
            // The row's tap target is the view with id ll_skill_item, found inside
            // item_cash_account.
            layItem = itemView.findViewById(R.id.ll_skill_item);
        }
    }
}
