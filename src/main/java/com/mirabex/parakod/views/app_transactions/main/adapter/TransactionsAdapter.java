/*
 * Lists customer transactions in a RecyclerView and filters them by search text. The constructor
 * keeps the given list as both the source list, transactions, and the list on screen,
 * visibleItems; binding and the item count read only visibleItems. The filter always searches the
 * full transactions list. When it publishes, it replaces visibleItems with a new list and redraws
 * every row, so filtering never changes transactions itself.
 */
package com.mirabex.parakod.views.app_transactions.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.utils.RowClickListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CustomerTransaction;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TransactionsAdapter extends RecyclerView.Adapter<TransactionsAdapter.ViewHolder> implements Filterable {
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm");
    private final SimpleDateFormat longDateFormat = new SimpleDateFormat("dd MMM yyyy HH:mm", new Locale("TR", "tr"));

    /**
     * Full source list that the filter searches; it is raw-typed, so its items are cast to
     * CustomerTransaction where they are read.
     */
    public List transactions;
    private ItemFilter filter = new ItemFilter();
    /**
     * Rows currently shown; this starts as the same list object as transactions and becomes a
     * filtered copy after each filter run.
     */
    private List visibleItems;
    private List allItems;
    private final RowClickListener rowClickListener;

    private void onRowClick(int position, CustomerTransaction row, View view) {
        // The listener is optional; with a null listener, row clicks do nothing.
        if (rowClickListener != null) {
            rowClickListener.onRowClick(position, row);
        }
    }

    public TransactionsAdapter(List moduleTypeList, RowClickListener<CustomerTransaction> rowClickListener) {
        this.transactions = moduleTypeList;
        this.rowClickListener = rowClickListener;
        visibleItems = moduleTypeList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_transactions, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CustomerTransaction row = (CustomerTransaction) visibleItems.get(position);


        // Title logic matches the detail screen: the vendor name, or the plain name when the
        // vendor name is null or empty.
        if (Utility.isNullOrEmpty(row.getVendorName())) {
            holder.firmNameText.setText(row.getName());
        } else {
            holder.firmNameText.setText(row.getVendorName());
        }

        holder.dateText.setText(row.getFormattedDate());
        holder.amountText.setText(row.getAmount().getStringValue());
        holder.imageView.setImageResource(Utility.getCategoryIcon(row.getPfmIconCode()));
        // The click handler keeps the position and row captured at bind time.
        holder.rowView.setOnClickListener(view -> onRowClick(position, row, view));
    }

    @Override
    public Filter getFilter() {
        return this.filter;
    }

    @Override
    public int getItemCount() {
        return visibleItems.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View rowView;
        public MaksimumTextView firmNameText;
        public MaksimumTextView dateText;
        public MaksimumTextView amountText;
        public ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            rowView = itemView;
            firmNameText = (MaksimumTextView) AppConnectInternal.findViewById(itemView, R.id.text_firm_name);
            dateText = (MaksimumTextView) AppConnectInternal.findViewById(itemView, R.id.text_date);
            amountText = (MaksimumTextView) AppConnectInternal.findViewById(itemView, R.id.text_amount);
            imageView = (ImageView) AppConnectInternal.findViewById(itemView, R.id.image_view_transaction);
        }
    }

    private class ItemFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            List filterList = transactions;
            // A null constraint becomes an empty query, and every non-null label contains the
            // empty string, so clearing the search shows all items whose label is not null.
            String query = constraint == null ? "" : constraint.toString().toLowerCase(Locale.getDefault());
            ArrayList<CustomerTransaction> filteredList = new ArrayList<>(filterList.size());
            for (CustomerTransaction item : (List<CustomerTransaction>) filterList) {
                // Matching uses the same label as the row title and is a case-insensitive
                // substring test; for example, the query "ab" matches a vendor named Cabin, while
                // an item whose label is null is always left out.
                String label = Utility.isNullOrEmpty(item.getVendorName()) ? item.getName() : item.getVendorName();
                if (label != null && label.toLowerCase(Locale.getDefault()).contains(query))
                    filteredList.add(item);
            }

            results.values = filteredList;
            results.count = filteredList.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Android runs publishResults on the main thread after performFiltering, so the list
            // swap and full refresh happen where the RecyclerView can be redrawn.
            visibleItems = ((ArrayList<CustomerTransaction>) results.values);
            notifyDataSetChanged();
        }
    }
}
