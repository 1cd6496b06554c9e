package com.mirabex.parakod.mtvandtaxpayment.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.mtvandtaxpayment.home.views.MTVSelectInstallmentActivity;
import com.mirabex.parakod.walletObjects.DebtInfoList;

import java.util.ArrayList;

/**
 * Single-choice list of a tax plan's installments (number, due date, total). A tap checks the row
 * and tells the screen the row's position (selectItem).
 */
public class MTVSelectInstallmentRecyclerAdapter extends RecyclerView.Adapter<MTVSelectInstallmentRecyclerAdapter.ViewHolder> {
    private final MTVSelectInstallmentActivity activity;
    private final ArrayList list;
    private int selectedPosition = -1;

    public MTVSelectInstallmentRecyclerAdapter(MTVSelectInstallmentActivity activity, ArrayList list) {
        this.activity = activity;
        this.list = list == null ? new ArrayList() : list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mtv_tax_installment_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DebtInfoList item = (DebtInfoList) list.get(position);
        DebtInfoList.InstallmentItem installment = item.installmentItem;
        if (installment != null) {
            holder.installmentText.setText(installment.installmentNumber + ". Taksit");
            holder.dueDateText.setText(installment.dueDateStr);
            holder.amountText.setText(installment.amountTotalStr);
        }
        holder.radioButton.setChecked(position == selectedPosition);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            selectedPosition = pos;
            notifyDataSetChanged();
            activity.selectItem(pos);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RadioButton radioButton;
        final TextView installmentText;
        final TextView dueDateText;
        final TextView amountText;

        ViewHolder(View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.radioBtn);
            installmentText = itemView.findViewById(R.id.installmentText);
            dueDateText = itemView.findViewById(R.id.vade1);
            amountText = itemView.findViewById(R.id.amount_text);
        }
    }
}
