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
 * Adapter for a single-choice checkbox list of KartBasvuruObject rows: each row shows its text and
 * is ticked when the item is selected. The screens change the selection on the items themselves
 * (through their row touch listener) and call notifyDataSetChanged.
 */
public class KartBasvuruMainAdapter extends RecyclerView.Adapter<KartBasvuruMainAdapter.ViewHolder> {

    private final Context context;
    private final List<KartBasvuruObject> items;

    public KartBasvuruMainAdapter(Context context, List<KartBasvuruObject> items) {
        this.context = context;
        this.items = items;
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
        KartBasvuruObject item = items.get(position);
        holder.textView.setText(item.getText());
        holder.checkBox.setChecked(item.isSelected());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.kart_basvuru_list_item, viewGroup, false);
        return new ViewHolder(view);
    }
}
