package com.mirabex.parakod.cardsettings.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.cardsettings.model.CsMenuItem;
import com.mirabex.parakod.cardsettings.model.SettingsNodeType;
import com.mirabex.parakod.utils.RowClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Card settings rows grouped under their header titles, in the map's order: a header row, then
 * its items. Switch rows show their state and flip it when tapped; every tap goes to the
 * listener with the row's adapter position (the screens refresh that row through
 * notifyItemChanged).
 */
public class CsMenuHeaderAdapter<T extends RowClickListener<CsMenuItem>> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    private final Context context;
    private final T listener;
    /** Header titles (String) and items (CsMenuItem), flattened in display order. */
    private final List<Object> rows = new ArrayList<>();

    public CsMenuHeaderAdapter(Context context, Map<String, ? extends List<CsMenuItem>> groupedMenus, T listener) {
        this.context = context;
        this.listener = listener;
        for (Map.Entry<String, ? extends List<CsMenuItem>> group : groupedMenus.entrySet()) {
            if (group.getKey() != null && !group.getKey().isEmpty())
                rows.add(group.getKey());
            rows.addAll(group.getValue());
        }
    }

    /** Replaces the row of the same setting with the given item (as a screen returned it) and redraws it. */
    public void updateItem(CsMenuItem item) {
        for (int i = 0; i < rows.size(); i++) {
            Object row = rows.get(i);
            if (row instanceof CsMenuItem && (row == item || (item.getSettingId() != null
                    && Objects.equals(((CsMenuItem) row).getSettingId(), item.getSettingId())
                    && ((CsMenuItem) row).getMenuType() == item.getMenuType()))) {
                rows.set(i, item);
                notifyItemChanged(i);
                return;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position) instanceof CsMenuItem ? TYPE_ITEM : TYPE_HEADER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            TextView header = new TextView(context);
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            header.setPadding(padding, padding, padding, padding / 2);
            return new HeaderViewHolder(header);
        }
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.kart_ayarlari_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).title.setText((String) rows.get(position));
            return;
        }
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        CsMenuItem item = (CsMenuItem) rows.get(position);
        boolean isSwitch = item.getNodeType() == SettingsNodeType.NodeSwitch;
        itemHolder.title.setText(item.getTitle());
        itemHolder.switchView.setOnCheckedChangeListener(null);
        itemHolder.switchView.setVisibility(isSwitch ? View.VISIBLE : View.GONE);
        itemHolder.arrow.setVisibility(isSwitch ? View.GONE : View.VISIBLE);
        itemHolder.switchView.setChecked(item.isChecked());
        itemHolder.switchView.setOnCheckedChangeListener((button, checked) -> {
            item.isSwitchRootClicked = false;
            item.setChecked(checked);
            listener.onRowClick(itemHolder.getAdapterPosition(), item);
        });
        itemHolder.itemView.setOnClickListener(view -> {
            if (isSwitch) {
                // A tap on the row itself (not its switch) is marked, so the TelecomItem can open
                // its operator choice instead of toggling.
                item.isSwitchRootClicked = true;
                item.setChecked(!item.isChecked());
            }
            listener.onRowClick(itemHolder.getAdapterPosition(), item);
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        HeaderViewHolder(TextView itemView) {
            super(itemView);
            title = itemView;
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final CompoundButton switchView;
        final View arrow;

        ItemViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            switchView = itemView.findViewById(R.id.cbSwitch);
            arrow = itemView.findViewById(R.id.ivArrow);
        }
    }
}
