package com.mirabex.parakod.views.creditCardApplication;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.walletObjects.KartBasvuruObject;

import java.util.List;

/**
 * Single-choice checkbox list of the card application's options (KartBasvuruObject rows). The
 * "current limit" option also shows the customer's current limit, for example "... (10.000 TL)".
 * The screens change the selection on the items and call notifyDataSetChanged.
 */
public class KartBasvuruKartTuruAdapter extends RecyclerView.Adapter<KartBasvuruKartTuruAdapter.ViewHolder> {

    private final Context context;
    private final List items;
    private final String currentLimit;

    public KartBasvuruKartTuruAdapter(Context context, List items, String currentLimit) {
        this.context = context;
        this.items = items;
        this.currentLimit = currentLimit;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final MaksimumTextView textView;
        public final CheckBox checkBox;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = (MaksimumTextView) AppConnectInternal.findViewById(itemView, R.id.text_kart_basvur);
            checkBox = (CheckBox) AppConnectInternal.findViewById(itemView, R.id.checkbox_kart_basvur);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        KartBasvuruObject item = (KartBasvuruObject) items.get(position);
        String text = item.getText();
        if (text != null && text.equals(context.getString(R.string.kart_basvuru_mevcut_limit_secenek))
                && currentLimit != null && !currentLimit.isEmpty()) {
            text = text + " (" + currentLimit + ")";
        }
        holder.textView.setText(text);
        holder.checkBox.setChecked(item.isSelected());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.kart_basvuru_list_item, viewGroup, false);
        return new ViewHolder(view);
    }
}
