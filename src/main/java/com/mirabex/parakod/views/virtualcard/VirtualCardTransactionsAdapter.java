/*
 * Fills a RecyclerView with a virtual card's limit movements: the description, the amount in lira
 * with its symbol, the date, and an optional relative-time label. onCreateViewHolder inflates the
 * row layout, and MyViewHolder looks up its four text views once. onBindViewHolder casts each list
 * entry to TransactionListBean and writes its fields into those views. formatTransactionTime turns
 * the hour count into the label text.
 */
package com.mirabex.parakod.views.virtualcard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.GetVirtualCardLimitTransactionsResponseOBJ;

import java.util.List;

public class VirtualCardTransactionsAdapter extends RecyclerView.Adapter<VirtualCardTransactionsAdapter.MyViewHolder> {
    /**
     * Declared as a raw List; onBindViewHolder casts each element back to TransactionListBean.
     */
    private List items;
    public Context context;

    public VirtualCardTransactionsAdapter(Context context,
            List<GetVirtualCardLimitTransactionsResponseOBJ.TransactionListBean> items) {
        this.items = items;
        this.context = context;
    }

    // Up to two days is shown in hours; 7, 14 and 30 days as weeks or a month
    private String formatTransactionTime(int hours) {
        int days = hours / 24;
        return days != 0 && days != 1 && days != 2
                ? (days != 7
                ? (days != 14 ? (days != 30 ? "" : "1 " + context.getString(R.string.str_mount)) : "2 " + context.getString(R.string.str_week)) : "1 " + context.getString(R.string.str_week))
                : hours + " " + context.getString(R.string.str_hour);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        GetVirtualCardLimitTransactionsResponseOBJ.TransactionListBean transaction = (GetVirtualCardLimitTransactionsResponseOBJ.TransactionListBean) items.get(position);
        holder.descriptionText.setText(transaction.getTransactionDetail());
        holder.amountText.setText(Utility.formatLiraWithSymbol(context, transaction.getTransactionAmount()));
        holder.dateText.setText(transaction.getTransactionDate());
        // A time value of 0 hides the label entirely, so it never reaches formatTransactionTime.
        if (transaction.getTransactionTimeInfo() == 0) {
            holder.timeText.setVisibility(View.GONE);
        } else {
            holder.timeText.setText(formatTransactionTime(transaction.getTransactionTimeInfo()));
            // The label is set back to visible because a recycled holder may have been hidden for
            // an earlier row.
            holder.timeText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.virtual_card_transactions_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public MaksimumTextView descriptionText;
        public MaksimumTextView amountText;
        public MaksimumTextView dateText;
        public MaksimumTextView timeText;

        public MyViewHolder(View view) {
            super(view);
            // The four views are looked up once per holder and reused each time the holder is
            // bound to a new row.
            descriptionText = (MaksimumTextView) AppConnectInternal.findViewById(view, R.id.textview_description);
            amountText = (MaksimumTextView) AppConnectInternal.findViewById(view, R.id.textview_tutar);
            dateText = (MaksimumTextView) AppConnectInternal.findViewById(view, R.id.textview_date);
            timeText = (MaksimumTextView) AppConnectInternal.findViewById(view, R.id.textview_time);
        }
    }
}
