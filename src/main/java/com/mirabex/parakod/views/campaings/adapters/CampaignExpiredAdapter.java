/*
 * Shows a list of campaigns as rows with a title, a cover image and a category icon, and passes
 * row taps to an optional RowClickListener. onCreateViewHolder inflates row_expired_campaign, and
 * the holder looks up its three views once. onBindViewHolder then fills those views from the item
 * at the row's position. The constructor stores the caller's list itself rather than a copy, so a
 * caller that changes that list must notify this adapter.
 */
package com.mirabex.parakod.views.campaings.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.utils.RowClickListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.campaings.model.CampaignObj;
import com.mirabex.parakod.walletObjects.BindImageOptions;

import java.util.List;

public class CampaignExpiredAdapter extends RecyclerView.Adapter<CampaignExpiredAdapter.MyViewHolder> {
    private final List items;
    private final RowClickListener clickListener;

    public CampaignExpiredAdapter(@NonNull List<CampaignObj> items, RowClickListener<CampaignObj> clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    /**
     * Does nothing when no listener was given. Otherwise the listener receives the position and
     * item captured at bind time.
     */
    private void notifyRowClick(int position, CampaignObj item, View v) {
        if (clickListener != null) {
            clickListener.onRowClick(position, item);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final CampaignObj item = (CampaignObj) items.get(position);
        holder.title.setText(item.getTitle());
        // With an empty URL no bind call is made, so a recycled view is reset to the placeholder.
        if (!TextUtils.isEmpty(item.getImageUrl())) {
            final BindImageOptions opt = new BindImageOptions.Builder(item.getImageUrl(), holder.coverImage)
                    .placeholder(R.drawable.kampanya_placeholder)
                    .build();
            Utility.bindImage(opt);
        } else {
            holder.coverImage.setImageResource(R.drawable.kampanya_placeholder);
        }
        // The lambda captures the position from this bind, so a tap reports the index the row had
        // when it was last bound.
        holder.root.setOnClickListener(v -> notifyRowClick(position, item, v));
        // -1 is the fallback used when the category id can't be parsed, and it is still passed to
        // getCategoryIcon.
        final int categoryId = Utility.parseIntOrDefault(item.getCategoryId(), -1);
        holder.categoryIcon.setImageResource(Utility.getCategoryIcon(categoryId));


    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_expired_campaign, parent, false);
        return new MyViewHolder(v);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public View root;
        public TextView title;
        public ImageView categoryIcon;
        public ImageView coverImage;

        public MyViewHolder(View view) {
            super(view);
            root = view;
            title = (TextView) AppConnectInternal.findViewById(view, R.id.tvTitle);
            categoryIcon = (ImageView) AppConnectInternal.findViewById(view, R.id.ivCategory);
            coverImage = (ImageView) AppConnectInternal.findViewById(view, R.id.ivCover);
        }
    }
}
