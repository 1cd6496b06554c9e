package com.mirabex.parakod.maximumPayApi.installement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.maximumPayApi.installement.model.InstallmentObj;
import com.mirabex.parakod.utils.RowClickListener;
import com.mirabex.parakod.utils.Utility;

import java.util.ArrayList;

/**
 * Rows of an order's installment plans (count and total), each itemWidth pixels wide. The row
 * whose plan isSelected is checked; a tap reports the row and its plan to the listener, which
 * keeps the selection.
 */
public class InstallmentAdapter extends RecyclerView.Adapter<InstallmentAdapter.ViewHolder> {
    private final Context ctx;
    private final int itemWidth;
    private final ArrayList<InstallmentObj> items;
    private final RowClickListener<InstallmentObj> listener;

    public InstallmentAdapter(Context ctx, int itemWidth, ArrayList<InstallmentObj> items, RowClickListener<InstallmentObj> listener) {
        this.ctx = ctx;
        this.itemWidth = itemWidth;
        this.items = items == null ? new ArrayList<>() : items;
        this.listener = listener;
    }

    public InstallmentObj getItem(int position) {
        return items.get(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.installment_selection_row, parent, false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = itemWidth;
        view.setLayoutParams(params);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        InstallmentObj item = items.get(position);
        holder.countText.setText(item.Count + " Taksit");
        holder.totalText.setText(Utility.formatLiraString(ctx, item.InterestTotal));
        holder.radioButton.setChecked(item.isSelected());
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION && listener != null)
                listener.onRowClick(pos, items.get(pos));
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RadioButton radioButton;
        final TextView countText;
        final TextView totalText;

        ViewHolder(View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.radioBtn);
            countText = itemView.findViewById(R.id.installCountText);
            totalText = itemView.findViewById(R.id.total_amount_text);
        }
    }
}
