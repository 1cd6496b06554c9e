package com.mirabex.parakod.fastCardOperations.cash_advance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.R;

import java.util.List;

/**
 * A single-choice list of texts (cards, accounts, installment counts): the chosen row shows a
 * tick, and a tap on a row makes it the chosen one.
 */
public class StringSelectionAdapter extends RecyclerView.Adapter<StringSelectionAdapter.ViewHolder> {

    private final List items;
    private String selectedItem;

    public StringSelectionAdapter(List items, String selectedItem) {
        this.items = items;
        this.selectedItem = selectedItem;
    }

    public String getSelectedItem() {
        return selectedItem;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_or_account_selection_row, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String text = (String) items.get(position);
        holder.title.setText(text);
        holder.check.setVisibility(text != null && text.equals(selectedItem) ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            selectedItem = (String) items.get(pos);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final ImageView check;

        ViewHolder(View v) {
            super(v);
            title = v.findViewById(R.id.tvTitle);
            check = v.findViewById(R.id.ivCheck);
        }
    }
}
