package com.mirabex.parakod.mtvandtaxpayment.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.mtvandtaxpayment.home.views.MTVSelectInstallmentNumberActivity;
import com.mirabex.parakod.walletObjects.InstallmentListObj;

import java.util.ArrayList;

/**
 * Single-choice list of installment count options, group by group (the group's header above its
 * first option). A tap checks the row and passes the option's count to the screen
 * (selectInstallment); an option without a quantity is a single payment (PEŞİN).
 */
public class MTVSelectInstallmentNumberRecyclerAdapter extends RecyclerView.Adapter<MTVSelectInstallmentNumberRecyclerAdapter.ViewHolder> {
    private final Context ctx;
    private final ArrayList<String> headers = new ArrayList<>();
    private final ArrayList<InstallmentListObj.Installment> rows = new ArrayList<>();
    private int selectedPosition = -1;

    public MTVSelectInstallmentNumberRecyclerAdapter(ArrayList list, Context ctx) {
        this.ctx = ctx;
        if (list != null) {
            for (Object o : list) {
                InstallmentListObj group = (InstallmentListObj) o;
                if (group.installment == null) continue;
                for (int i = 0; i < group.installment.size(); i++) {
                    headers.add(i == 0 ? group.header : null);
                    rows.add(group.installment.get(i));
                }
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mtv_installment_selection_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        InstallmentListObj.Installment item = rows.get(position);
        String header = headers.get(position);
        holder.headerText.setVisibility(header == null ? View.GONE : View.VISIBLE);
        holder.headerText.setText(header);
        holder.countText.setText(item.installmentQuantity != null && item.installmentQuantity.length() > 0 ? item.installmentQuantity : "PEŞİN");
        holder.paymentText.setText(item.installmentPayment);
        holder.totalText.setText(item.installmentTotalPrice);
        holder.radioButton.setChecked(position == selectedPosition);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            selectedPosition = pos;
            notifyDataSetChanged();
            ((MTVSelectInstallmentNumberActivity) ctx).selectInstallment(rows.get(pos).installmentCount);
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView headerText;
        final RadioButton radioButton;
        final TextView countText;
        final TextView paymentText;
        final TextView totalText;

        ViewHolder(View itemView) {
            super(itemView);
            headerText = itemView.findViewById(R.id.headerTitle);
            radioButton = itemView.findViewById(R.id.radioBtn);
            countText = itemView.findViewById(R.id.installCountText);
            paymentText = itemView.findViewById(R.id.amount_text);
            totalText = itemView.findViewById(R.id.total_amount_text);
        }
    }
}
