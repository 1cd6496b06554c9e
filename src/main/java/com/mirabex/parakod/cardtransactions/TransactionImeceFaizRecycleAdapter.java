package com.mirabex.parakod.cardtransactions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.flows.GetImeceCardTransactionList;

import java.util.ArrayList;
import java.util.List;

/**
 * The imece card's interest transactions, one row each (description; date and amount). Pages are
 * appended, so rows of earlier pages stay.
 */
public class TransactionImeceFaizRecycleAdapter extends RecyclerView.Adapter<TransactionImeceFaizRecycleAdapter.RowHolder> {

    private final List<GetImeceCardTransactionList.ImeceTransaction> transactions = new ArrayList<>();

    public void updateTransactions(List<GetImeceCardTransactionList.ImeceTransaction> page) {
        int start = transactions.size();
        transactions.addAll(page);
        notifyItemRangeInserted(start, page.size());
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        GetImeceCardTransactionList.ImeceTransaction transaction = transactions.get(position);
        holder.title.setText(transaction.description);
        holder.detail.setText(transaction.transactionDate + "  " + transaction.amount);
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView detail;

        RowHolder(View view) {
            super(view);
            title = view.findViewById(android.R.id.text1);
            detail = view.findViewById(android.R.id.text2);
        }
    }
}
