package com.mirabex.parakod.sendMoney.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.CurrencyType;

import java.util.List;

/**
 * Single-choice list of the currencies a transfer can be made in, shown by their labels; the
 * chosen row is ticked. getSelectedIndex answers the chosen currency itself, which the picker
 * returns to the transfer screen.
 */
public class KktpCurrencyAdapter extends RecyclerView.Adapter<KktpCurrencyAdapter.ViewHolder> {

    private final Context context;
    private final List items;
    private int selectedIndex = -1;

    public KktpCurrencyAdapter(Context context, List currencyTypes) {
        this.context = context;
        this.items = currencyTypes;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    public CurrencyType getSelectedIndex() {
        return selectedIndex < 0 ? null : (CurrencyType) items.get(selectedIndex);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.kart_basvuru_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.textView.setText(((CurrencyType) items.get(position)).label);
        holder.checkBox.setChecked(position == selectedIndex);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final MaksimumTextView textView;
        final CheckBox checkBox;

        ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text_kart_basvur);
            checkBox = itemView.findViewById(R.id.checkbox_kart_basvur);
        }
    }
}
