package com.mirabex.parakod.maxiPara.parayukle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.maxiPara.parayukle.data.MaxiParaCardListParaYukle;
import com.mirabex.parakod.utils.RowClickListener;

import java.util.List;

/**
 * The customer's MaxiPara cards, one row each (product name, card number, the tick of the picked
 * card). A tap ticks that card alone and hands it to the listener.
 */
public class MaxiParaCardRecylerViewAdapter<T extends MaxiParaCardListParaYukle> extends RecyclerView.Adapter<MaxiParaCardRecylerViewAdapter.ViewHolder> {

    private final Context context;
    private final List<T> cards;
    private final RowClickListener<T> listener;

    public MaxiParaCardRecylerViewAdapter(Context context, List<T> cards, RowClickListener<T> listener) {
        this.context = context;
        this.cards = cards;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.maxipara_select_card_or_account_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        T card = cards.get(position);
        holder.title.setText(card.getProductName());
        holder.number.setText(card.getPrepaidCardNo());
        holder.check.setChecked(card.check);
        holder.itemView.setOnClickListener(v -> {
            for (T other : cards) {
                other.check = other == card;
            }
            notifyDataSetChanged();
            listener.onRowClick(holder.getAdapterPosition(), card);
        });
    }

    /** Ticks the card at position alone, as a tap does, without calling the listener. */
    public void setSelectedPosition(int position) {
        for (int i = 0; i < cards.size(); i++) {
            cards.get(i).check = i == position;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return cards == null ? 0 : cards.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView number;
        final CheckBox check;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            number = itemView.findViewById(R.id.cardNameText);
            check = itemView.findViewById(R.id.checkBox);
        }
    }
}
