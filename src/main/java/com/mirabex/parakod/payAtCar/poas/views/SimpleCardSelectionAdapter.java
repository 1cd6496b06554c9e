/*
 * Binds each card row with its number, available limit text and name, and checks a row's box only
 * when its card equals the one last tapped. A row tap records that card, rebinds every row through
 * notifyDataSetChanged so the earlier check clears, then reports the row position and card to the
 * listener. The item list is kept as given and read by position; a null list shows no rows.
 */
package com.mirabex.parakod.payAtCar.poas.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.utils.RowClickListener;
import com.mirabex.parakod.walletObjects.PaymentCardMerged;

import java.util.List;

/**
 * Lists the cards. A tapped row's card is shown checked, and the click is passed to the
 * RowClickListener.
 */
public class SimpleCardSelectionAdapter extends RecyclerView.Adapter<SimpleCardSelectionAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {

        private View itemView;
        private CheckBox checkBox;
        public MaksimumTextView cardNoText;
        public MaksimumTextView cardNameText;

        public ViewHolder(View v) {
            super(v);
            this.itemView = v;

            this.checkBox = (CheckBox) AppConnectInternal.findViewById(v, R.id.checkbox_selection);
            this.cardNoText = (MaksimumTextView) AppConnectInternal.findViewById(v, R.id.txtCardNoWithLimit);
            this.cardNameText = (MaksimumTextView) AppConnectInternal.findViewById(v, R.id.txtCardName);
        }
    }

    public List items;
    private Context context;
    private RowClickListener clickListener;
    private PaymentCardMerged selectedCard;

    public SimpleCardSelectionAdapter(Context context, List<PaymentCardMerged> items, RowClickListener<PaymentCardMerged> clickListener) {
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PaymentCardMerged card = (PaymentCardMerged) this.items.get(position);

        // Matching uses PaymentCardMerged.equals, so while no card has been tapped (selectedCard
        // null) every row is unchecked.
        if (card.equals(this.selectedCard))
            holder.checkBox.setChecked(true);
        else
            holder.checkBox.setChecked(false);

        // The limit text comes from a format string filled with availableLimitStr and is appended
        // directly after the card number.
        holder.cardNoText.setText(card.cardNo + this.context.getString(R.string.str_k_limit, card.availableLimitStr));
        holder.cardNameText.setText(card.cardName);

        // Clears any click listener a recycled row's checkbox may carry; only the row view gets
        // the click handler.
        holder.checkBox.setOnClickListener(null);
        // Each bind creates a new lambda that captures this row's holder and card.
        holder.itemView.setOnClickListener(view -> onItemClick(holder, card, view));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_card_selection_row, parent, false);

        return new ViewHolder(v);
    }

    private void onItemClick(ViewHolder holder, PaymentCardMerged card, View view) {
        // The position is read at click time because the row may have moved since binding. It can
        // be NO_POSITION (-1) if the row is gone. The tapped card becomes the checked one.
        this.selectedCard = card;
        notifyDataSetChanged();
        this.clickListener.onRowClick(holder.getAdapterPosition(), card);
    }
}
