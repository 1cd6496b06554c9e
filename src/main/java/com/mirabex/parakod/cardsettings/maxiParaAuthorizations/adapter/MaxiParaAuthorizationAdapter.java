package com.mirabex.parakod.cardsettings.maxiParaAuthorizations.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.cardsettings.maxiParaAuthorizations.data.MpSettingStatus;
import com.mirabex.parakod.utils.RowClickListener;

import java.util.List;

/** The choices of a MaxiPara card setting, one row each; a tap hands the row's choice to the listener. */
public class MaxiParaAuthorizationAdapter extends RecyclerView.Adapter<MaxiParaAuthorizationAdapter.RowHolder> {

    private final List<MpSettingStatus> statuses;
    private final RowClickListener<MpSettingStatus> rowClickListener;

    public MaxiParaAuthorizationAdapter(List<MpSettingStatus> statuses, RowClickListener<MpSettingStatus> rowClickListener) {
        this.statuses = statuses;
        this.rowClickListener = rowClickListener;
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder((TextView) LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        MpSettingStatus status = statuses.get(position);
        holder.text.setText(status.getContent());
        holder.text.setOnClickListener(v -> rowClickListener.onRowClick(holder.getAdapterPosition(), status));
    }

    @Override
    public int getItemCount() {
        return statuses.size();
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        final TextView text;

        RowHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
