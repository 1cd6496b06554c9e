package com.mirabex.parakod.paybill;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.walletObjects.BillObject;

import java.util.List;

/**
 * The bills found for one customer number, one check row each (institution, due date, total). Only
 * one row is checked at a time: checking a row unchecks the one checked before, and the listener
 * hears every change with the row's place.
 */
public class PayBillFormListAdapter extends RecyclerView.Adapter<PayBillFormListAdapter.ViewHolder> {

    public interface OnItemCheckedListener {
        void onItemChecked(int position, boolean checked);
    }

    private final Context context;
    private final List<BillObject> bills;
    private final OnItemCheckedListener listener;
    private int checkedPosition = -1;

    public PayBillFormListAdapter(Context context, List<BillObject> bills, OnItemCheckedListener listener) {
        this.context = context;
        this.bills = bills;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckBox checkBox = new CheckBox(context);
        checkBox.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(checkBox);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BillObject bill = bills.get(position);
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setText(bill.getInstitutionName() + "\n" + bill.getBillDueDate() + "\n" + bill.getTotalAmount().getStringValue());
        holder.checkBox.setChecked(position == checkedPosition);
        holder.checkBox.setOnCheckedChangeListener((button, checked) -> {
            int pos = holder.getAdapterPosition();
            if (checked) {
                checkedPosition = pos;
            } else if (checkedPosition == pos) {
                checkedPosition = -1;
            }
            if (listener != null) {
                listener.onItemChecked(pos, checked);
            }
        });
    }

    @Override
    public int getItemCount() {
        return bills.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckBox checkBox;

        ViewHolder(CheckBox checkBox) {
            super(checkBox);
            this.checkBox = checkBox;
        }
    }
}
