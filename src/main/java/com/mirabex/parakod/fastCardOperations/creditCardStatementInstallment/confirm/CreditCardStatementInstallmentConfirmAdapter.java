package com.mirabex.parakod.fastCardOperations.creditCardStatementInstallment.confirm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * One row per label of a statement installment summary, with the value at the same index (an
 * empty value when the values list is shorter).
 */
public class CreditCardStatementInstallmentConfirmAdapter extends RecyclerView.Adapter<CreditCardStatementInstallmentConfirmAdapter.ViewHolder> {
    private final Context context;
    private final List<String> labels;
    private final List<String> values;

    public CreditCardStatementInstallmentConfirmAdapter(Context context, List<String> labels, List<String> values) {
        this.context = context;
        this.labels = labels;
        this.values = values;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.labelText.setText(labels.get(position));
        holder.valueText.setText(values != null && position < values.size() ? values.get(position) : "");
    }

    @Override
    public int getItemCount() {
        return labels == null ? 0 : labels.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView labelText;
        final TextView valueText;

        ViewHolder(View itemView) {
            super(itemView);
            labelText = itemView.findViewById(android.R.id.text1);
            valueText = itemView.findViewById(android.R.id.text2);
        }
    }
}
