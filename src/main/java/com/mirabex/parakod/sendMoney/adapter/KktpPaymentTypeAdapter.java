package com.mirabex.parakod.sendMoney.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.SendMoneyPaymentType;

import java.util.List;

/**
 * Single-choice list of the transfer's payment types (every {@link SendMoneyPaymentType}), shown
 * by their texts; the chosen row is ticked. getSelectedIndex answers the chosen type itself, which
 * the picker returns to the transfer screen.
 */
public class KktpPaymentTypeAdapter extends RecyclerView.Adapter<KktpPaymentTypeAdapter.ViewHolder> {

    private final Context context;
    private final List<SendMoneyPaymentType> items = SendMoneyPaymentType.toArrayList();
    private int selectedIndex;

    public KktpPaymentTypeAdapter(Context context, SendMoneyPaymentType selected) {
        this.context = context;
        selectedIndex = selected == null ? -1 : items.indexOf(selected);
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    public SendMoneyPaymentType getSelectedIndex() {
        return selectedIndex < 0 ? null : items.get(selectedIndex);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.kart_basvuru_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.textView.setText(items.get(position).toString(context));
        holder.checkBox.setChecked(position == selectedIndex);
    }

    @Override
    public int getItemCount() {
        return items.size();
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
