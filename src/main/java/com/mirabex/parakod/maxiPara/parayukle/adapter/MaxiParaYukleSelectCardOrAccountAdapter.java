package com.mirabex.parakod.maxiPara.parayukle.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.maxiPara.parayukle.data.ParaYukleSelectCardOrAmountRecyclerAdapterModel;
import com.mirabex.parakod.utils.RowClickListener;

import java.util.List;

/**
 * The load sources: section headers (type 0: title and count) and card or account rows (type 1).
 * A tap on a row ticks it alone and hands it to the listener (given to the constructor or set by
 * setOnItemClickListener); headers take no taps.
 */
public class MaxiParaYukleSelectCardOrAccountAdapter extends RecyclerView.Adapter<MaxiParaYukleSelectCardOrAccountAdapter.ViewHolder> {

    private final List<ParaYukleSelectCardOrAmountRecyclerAdapterModel> items;
    private RowClickListener<ParaYukleSelectCardOrAmountRecyclerAdapterModel> listener;
    private int selected = RecyclerView.NO_POSITION;

    public MaxiParaYukleSelectCardOrAccountAdapter(List<ParaYukleSelectCardOrAmountRecyclerAdapterModel> items) {
        this.items = items;
    }

    public MaxiParaYukleSelectCardOrAccountAdapter(List<ParaYukleSelectCardOrAmountRecyclerAdapterModel> items, RowClickListener<ParaYukleSelectCardOrAmountRecyclerAdapterModel> listener) {
        this(items);
        this.listener = listener;
    }

    public void setOnItemClickListener(RowClickListener<ParaYukleSelectCardOrAmountRecyclerAdapterModel> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == 0 ? R.layout.maxipara_select_card_or_account_header : R.layout.maxipara_select_card_or_account_item;
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ParaYukleSelectCardOrAmountRecyclerAdapterModel item = items.get(position);
        if (item.type == 0) {
            holder.title.setText(item.title + " (" + item.count + ")");
            return;
        }
        if (item.creditCardList != null) {
            holder.title.setText(item.creditCardList.getCardName());
            holder.number.setText(item.creditCardList.isIsbankCard() ? item.creditCardList.getIsbankCardNo() : item.creditCardList.getCardNo());
        } else if (item.accountList != null) {
            holder.title.setText(item.accountList.getBranchName());
            holder.number.setText(item.accountList.getAccountNo());
        }
        holder.check.setChecked(position == selected);
        holder.itemView.setOnClickListener(v -> {
            selected = holder.getAdapterPosition();
            notifyDataSetChanged();
            listener.onRowClick(selected, item);
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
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
