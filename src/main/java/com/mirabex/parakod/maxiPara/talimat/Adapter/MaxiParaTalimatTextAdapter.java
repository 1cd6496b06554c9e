package com.mirabex.parakod.maxiPara.talimat.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.utils.RowClickListener;

import java.util.List;

/**
 * A list of choices (instruction days and periods, delivery types), one text row each; a tap hands the row's item to the listener.
 */
public abstract class MaxiParaTalimatTextAdapter<T> extends RecyclerView.Adapter<MaxiParaTalimatTextAdapter.ViewHolder> {

    private final List<T> items;
    private final RowClickListener<T> listener;
    private final int layout;

    protected MaxiParaTalimatTextAdapter(List<T> items, RowClickListener<T> listener, int layout) {
        this.items = items;
        this.listener = listener;
        this.layout = layout;
    }

    /** The row's text. */
    protected abstract String text(T item);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        T item = items.get(position);
        holder.title.setText(text(item));
        holder.itemView.setOnClickListener(v -> listener.onRowClick(holder.getAdapterPosition(), item));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
        }
    }
}
