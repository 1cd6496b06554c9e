package com.mirabex.parakod.cardsettings.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.walletObjects.OdemeTalimatiHesapItem;

import java.util.ArrayList;

/**
 * The automatic payment instructions of a card, one row per statement currency: the card number,
 * the currency symbol and the instruction's text. Taps are caught by the list's touch listener.
 */
public class KartOtmOdemeTalimatiAdapter extends RecyclerView.Adapter<KartOtmOdemeTalimatiAdapter.MyViewHolder> {

    private final ArrayList<OdemeTalimatiHesapItem> items;
    public Context context;

    public KartOtmOdemeTalimatiAdapter(Context context, ArrayList<OdemeTalimatiHesapItem> items) {
        this.context = context;
        this.items = items;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final MaksimumTextView cardNoText;
        private final MaksimumTextView currencyText;
        private final MaksimumTextView statementText;

        public MyViewHolder(View view) {
            super(view);
            cardNoText = (MaksimumTextView) AppConnectInternal.findViewById(view, R.id.text_kredi_kart_no);
            currencyText = (MaksimumTextView) AppConnectInternal.findViewById(view, R.id.text_currency);
            statementText = (MaksimumTextView) AppConnectInternal.findViewById(view, R.id.textTalimatStatu);
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        OdemeTalimatiHesapItem item = items.get(position);
        holder.cardNoText.setText(item.getCardNo());
        holder.currencyText.setText(item.getCurrency());
        holder.statementText.setText(item.getStatement());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.kart_otm_odeme_talimati_item, parent, false);
        return new MyViewHolder(view);
    }
}
