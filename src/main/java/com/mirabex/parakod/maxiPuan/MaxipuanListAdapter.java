/*
 * Shows point pools in a RecyclerView and picks one of two holder types purely by list size. A
 * list of exactly one pool uses the single-item layout with NonIsbankViewHolder. Any other size
 * uses IsbankViewHolder with either the main or the regular item layout, chosen by the constructor
 * flag. onCreateViewHolder and onBindViewHolder test the same size condition, which keeps the
 * holder cast in binding matched to what was created. Row taps go to a RowClickListener that must
 * be set through setRowClickListener before rows are bound, since binding attaches click handlers
 * only when a listener is present.
 */
package com.mirabex.parakod.maxiPuan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.utils.RowClickListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.PoolListObj;

import java.util.List;

public class MaxipuanListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw list held by reference; every element is cast to PoolListObj on bind.
     */
    private final List items;
    /**
     * Only matters for lists whose size is not one; a single-item list always uses the single-item
     * layout.
     */
    private boolean useMainLayout;
    private RowClickListener listener;

    public MaxipuanListAdapter(List<PoolListObj> items, boolean useMainLayout){
        this.items = items;
        this.useMainLayout = useMainLayout;
    }

    public void setRowClickListener(RowClickListener listener){
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is ignored; the holder kind follows only the current item count.
        if(items.size() == 1){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.maxipuan_single_item_layout, parent, false);
            return new NonIsbankViewHolder(view);
        }else {
            View view;
            if(useMainLayout)
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.maxipuan_main_item_layout, parent, false);
            else
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.maxipuan_item_layout, parent, false);

            MaxipuanListAdapter.IsbankViewHolder holder = new MaxipuanListAdapter.IsbankViewHolder(view);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if(items.size() == 1){
            bindNonIsbankItem((NonIsbankViewHolder) holder, position);
        }else{
            bindIsbankItem((IsbankViewHolder) holder, position);
        }
    }

    private void bindNonIsbankItem(NonIsbankViewHolder holder, final int position) {
        final PoolListObj item = (PoolListObj) items.get(position);
        holder.nameView.setText(item.getPoolName());
        holder.pointView.setText(item.getPoolPointStr());
        // The pool code is turned into an image resource id through Utility.getMaxipuanIcon.
        holder.iconView.setImageResource(Utility.getMaxipuanIcon(item.getPoolCode()));

        // With no listener no handler is set here, so a recycled holder keeps any handler an
        // earlier bind gave it.
        if (listener != null) {
            holder.itemView.setOnClickListener(view -> onNonIsbankItemClick(position, item, view));
        }
    }

    private void bindIsbankItem(IsbankViewHolder holder, final int position) {
        final PoolListObj item = (PoolListObj) items.get(position);
        holder.nameView.setText(item.getPoolName());
        holder.pointView.setText(item.getPoolPointStr());
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> onIsbankItemClick(position, item, v));
        }

        // Only a pool whose code equals "MAX" ignoring case, at position 0 of a list with more
        // than one item, uses its code with "DARK" appended as the icon key, so "max" at position
        // 0 looks up "maxDARK". Every other row, including "MAX" at position 1 or later, uses its
        // own code.
        if (item.getPoolCode().equalsIgnoreCase("MAX")) {
            if (items.size() > 1)
                if (position == 0)
                    holder.iconView.setImageResource(Utility.getMaxipuanIcon(item.getPoolCode() + "DARK"));
                else if (position == 1)
                    holder.iconView.setImageResource(Utility.getMaxipuanIcon(item.getPoolCode()));
                else
                    holder.iconView.setImageResource(Utility.getMaxipuanIcon(item.getPoolCode()));
            else
                holder.iconView.setImageResource(Utility.getMaxipuanIcon(item.getPoolCode()));
        } else {
            holder.iconView.setImageResource(Utility.getMaxipuanIcon(item.getPoolCode()));
        }
    }

    /**
     * Both click handlers pass the row's bound position and item to the listener; the view
     * argument is not used.
     */
    private void onNonIsbankItemClick(int position, PoolListObj item, View view) {
        listener.onRowClick(position, item);
    }

    private void onIsbankItemClick(int position, PoolListObj item, View view) {
        listener.onRowClick(position, item);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so no holder is created or bound.
        return items == null ? 0 : items.size();
    }

    /**
     * Looks up the name, point and icon views once, so binding only sets their content.
     */
    public static class NonIsbankViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private TextView nameView;
        private TextView pointView;
        private ImageView iconView;

        public NonIsbankViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            nameView = (TextView) AppConnectInternal.findViewById(itemView, R.id.textview_maxi_puan_adi);
            pointView = (TextView) AppConnectInternal.findViewById(itemView, R.id.textview_maxi_puan);
            iconView = (ImageView) AppConnectInternal.findViewById(itemView, R.id.imageview_maxipuan);
        }
    }

    /**
     * Looks up the same three view ids as the single-item holder, so both the main and the regular
     * layouts must define them.
     */
    public static class IsbankViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private TextView nameView;
        private TextView pointView;
        private ImageView iconView;

        public IsbankViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            nameView = (TextView) AppConnectInternal.findViewById(itemView, R.id.textview_maxi_puan_adi);
            pointView = (TextView) AppConnectInternal.findViewById(itemView, R.id.textview_maxi_puan);
            iconView = (ImageView) AppConnectInternal.findViewById(itemView, R.id.imageview_maxipuan);
        }
    }
}
