/*
 * Shows a list of orders in a RecyclerView, one row per order with its amount, merchant name and
 * processing time, and passes row taps to an optional listener. onCreateViewHolder inflates the
 * row layout, and the ViewHolder looks up the three text views once per row view. onBindViewHolder
 * fills those views for a position and attaches a click handler that reports the tap to the
 * AppConnect SDK before calling the listener.
 */
package com.mirabex.parakod.maximumPayApi;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.utils.RowClickListener;
import com.mirabex.parakod.walletObjects.MaximumApiOrderOBJ;

import java.util.List;

public class MaxiPayAdapter extends RecyclerView.Adapter<MaxiPayAdapter.ViewHolder> {
    /**
     * Raw list that onBindViewHolder casts back to MaximumApiOrderOBJ; a null list is allowed and
     * gives zero rows.
     */
    private final List items;
    private final RowClickListener listener;

    public MaxiPayAdapter(List<MaximumApiOrderOBJ> items, RowClickListener<MaximumApiOrderOBJ> listener) {
        this.items = items;
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private MaksimumTextView titleView;
        private MaksimumTextView amountView;
        private MaksimumTextView dateView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.titleView = (MaksimumTextView) AppConnectInternal.findViewById(itemView, R.id.txtTitle);
            this.amountView = (MaksimumTextView) AppConnectInternal.findViewById(itemView, R.id.txtAmount);
            this.dateView = (MaksimumTextView) AppConnectInternal.findViewById(itemView, R.id.txtDate);
        }

    }

    @NonNull
    @Override
    public MaxiPayAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_maximumpay_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MaxiPayAdapter.ViewHolder holder, int position) {
        final MaximumApiOrderOBJ order = (MaximumApiOrderOBJ) items.get(position);
        holder.amountView.setText(order.getAmountStr());
        holder.titleView.setText(order.getMerchantName());
        holder.dateView.setText(order.getProcessTime());
        // The listener is final, so every row either gets a click handler or none does; with no
        // listener, rows are not clickable.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppConnectInternal.collectButtonClickEvent(v);
                    // The position and order are the ones captured when this row was bound;
                    // notifyDataSetChanged afterwards rebinds every row, so changes the listener
                    // makes to the items become visible.
                    listener.onRowClick(position, order);
                    notifyDataSetChanged();
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        if (items != null)
            return items.size();
        return 0;
    }
}
