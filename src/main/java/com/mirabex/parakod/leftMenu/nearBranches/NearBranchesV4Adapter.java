/*
 * Feeds the V4 branch list to a RecyclerView and filters it by search text. It holds two lists:
 * allItems, a copy taken at construction, and items, the list actually shown. filter rebuilds
 * items from allItems and redraws. Each row shows "code - name" and passes taps to the
 * RowClickListener with the holder's current adapter position.
 */
package com.mirabex.parakod.leftMenu.nearBranches;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.RowClickListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.GetCardDeliveryOptionBranchListV4ResObj;

import java.util.ArrayList;
import java.util.List;

public class NearBranchesV4Adapter extends RecyclerView.Adapter<NearBranchesV4Adapter.ViewHolder> {
    private final List<GetCardDeliveryOptionBranchListV4ResObj.BranchModel> allItems;
    /**
     * This is the caller's own list object, so filter's clear and addAll change that list too.
     */
    private final List<GetCardDeliveryOptionBranchListV4ResObj.BranchModel> items;
    private final RowClickListener<GetCardDeliveryOptionBranchListV4ResObj.BranchModel> rowClickListener;

    public NearBranchesV4Adapter(List<GetCardDeliveryOptionBranchListV4ResObj.BranchModel> branchList,
                                 RowClickListener<GetCardDeliveryOptionBranchListV4ResObj.BranchModel> rowClickListener) {
        this.rowClickListener = rowClickListener;
        this.items = branchList;
        // A separate copy, so the full set survives after items has been cleared and refilled by
        // filter.
        allItems = new ArrayList<>(items);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_near_branches, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final GetCardDeliveryOptionBranchListV4ResObj.BranchModel item = items.get(position);
        // For code "120" and name "Center" the row reads "120 - Center".
        holder.titleView.setText("" + item.getCode() + " - " + item.getName());

        // The listener is set on every bind, so a recycled holder reports the item now bound to
        // it, not an earlier one.
        holder.rowView.setOnClickListener(v -> onRowClick(holder, item, v));
    }

    private void onRowClick(ViewHolder holder, GetCardDeliveryOptionBranchListV4ResObj.BranchModel item, View v) {
        // The position is taken at tap time and can be RecyclerView.NO_POSITION (-1) while the
        // layout is changing.
        rowClickListener.onRowClick(holder.getAdapterPosition(), item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Any non-empty term keeps the branches whose code or name contains it, ignoring case; an
     * empty term restores every branch. For example, "12" over codes "120", "312" and "45" keeps
     * the first two.
     */
    public void filter(String term) {
        List<GetCardDeliveryOptionBranchListV4ResObj.BranchModel> results = new ArrayList<>();
        if (term.length() >= 1) {
            for (GetCardDeliveryOptionBranchListV4ResObj.BranchModel item : allItems) {
                if (Utility.containsIgnoreCase(item.getCode(), term) || Utility.containsIgnoreCase(item.getName(), term))
                    results.add(item);
            }
        } else {
            results.addAll(allItems);
        }
        // Matches are collected in results before items is cleared, and items keeps the same
        // object identity.
        items.clear();
        items.addAll(results);
        // Positions can shift arbitrarily, so the whole list is redrawn.
        notifyDataSetChanged();
        L.i("str:" + term + " resultSize:" + getItemCount());
    }

    /**
     * rowView is the whole inflated row, used as the click target, and titleView is looked up once
     * per holder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final View rowView;
        public final MaksimumTextView titleView;

        public ViewHolder(View view) {
            super(view);
            rowView = view;
            titleView = (MaksimumTextView) AppConnectInternal.findViewById(view, R.id.tvTitle);
        }
    }
}
