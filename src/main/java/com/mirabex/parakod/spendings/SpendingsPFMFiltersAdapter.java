package com.mirabex.parakod.spendings;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The rows of the spendings filter screen: each filter's name (filterTypes) over what is chosen for
 * it (displayItems, by the same index; empty when nothing is).
 */
public class SpendingsPFMFiltersAdapter extends RecyclerView.Adapter<SpendingsPFMFiltersAdapter.FilterHolder> {
    private final Context context;
    private final List filterTypes;
    private final List displayItems;

    public SpendingsPFMFiltersAdapter(Context context, List filterTypes, List displayItems) {
        this.context = context;
        this.filterTypes = filterTypes;
        this.displayItems = displayItems;
    }

    @NonNull
    @Override
    public FilterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FilterHolder(context);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterHolder holder, int position) {
        holder.title.setText(String.valueOf(filterTypes.get(position)));
        holder.value.setText(position < displayItems.size() ? String.valueOf(displayItems.get(position)) : "");
    }

    @Override
    public int getItemCount() {
        return filterTypes.size();
    }

    static class FilterHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView value;

        FilterHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setOrientation(LinearLayout.VERTICAL);
            int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad / 2, pad, pad / 2);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            title = new TextView(context);
            value = new TextView(context);
            value.setTextColor(Color.GRAY);
            row.addView(title);
            row.addView(value);
        }
    }
}
