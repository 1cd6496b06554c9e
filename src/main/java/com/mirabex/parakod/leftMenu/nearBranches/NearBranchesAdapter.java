/*
 * Binds a filterable list of card-delivery branch models to RecyclerView rows, each showing "code
 * - name", and passes taps to a RowClickListener. The adapter displays the same list object the
 * caller passed in, and filter rewrites it in place. A copy taken at construction is the
 * unfiltered source for every filter call.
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
import com.mirabex.parakod.walletObjects.GetCardDeliveryOptionBranchListResObj;

import java.util.ArrayList;
import java.util.List;

public class NearBranchesAdapter extends RecyclerView.Adapter<NearBranchesAdapter.ViewHolder> {
    private final RowClickListener listener;
    /**
     * The caller's list, shown as it is and rewritten in place by filter.
     */
    private final List<GetCardDeliveryOptionBranchListResObj.BranchModel> branches;
    /**
     * Snapshot taken at construction. Items added to or removed from the caller's list later are
     * not seen by filter.
     */
    private final List<GetCardDeliveryOptionBranchListResObj.BranchModel> allBranches;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final View rowView;
        public final MaksimumTextView titleView;

        public ViewHolder(View v) {
            super(v);
            rowView = v;
            titleView = (MaksimumTextView) AppConnectInternal.findViewById(v, R.id.tvTitle);
        }

    }

    public NearBranchesAdapter(List<GetCardDeliveryOptionBranchListResObj.BranchModel> branches,
                               RowClickListener<GetCardDeliveryOptionBranchListResObj.BranchModel> listener) {
        this.listener = listener;
        this.branches = branches;

        allBranches = new ArrayList<>(branches);
    }

    private void onItemClick(ViewHolder holder,
                             GetCardDeliveryOptionBranchListResObj.BranchModel branch, View v) {
        // The position is read at click time, so it matches the current filtered order. The branch
        // is the one bound to the row.
        listener.onRowClick(holder.getAdapterPosition(), branch);
    }

    /* Returns the size of your dataset (invoked by the layout manager) */
    @Override
    public int getItemCount() {
        return branches.size();
    }

    /**
     * An empty query restores the whole snapshot. Otherwise it keeps the entries whose code or
     * name passes Utility.containsIgnoreCase against the query. str must be non-null, since its
     * length is read.
     */
    public void filter(String str) {
        List<GetCardDeliveryOptionBranchListResObj.BranchModel> filteredList = new ArrayList<>();
        if (str.length() >= 1) {
            for (GetCardDeliveryOptionBranchListResObj.BranchModel branch : allBranches) {
                if (Utility.containsIgnoreCase(branch.getCode(), str)
                        || Utility.containsIgnoreCase(branch.getName(), str)) {
                    filteredList.add(branch);
                }
            }
        } else {
            filteredList.addAll(allBranches);
        }

        // The contents are replaced in place because the field is final and the caller's list is
        // the one displayed. The whole dataset is then redrawn.
        branches.clear();
        branches.addAll(filteredList);
        notifyDataSetChanged();

        L.i("str:" + str + " resultSize:" + getItemCount());
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        final GetCardDeliveryOptionBranchListResObj.BranchModel branch = branches.get(position);
        holder.titleView.setText(branch.getCode() + " - " + branch.getName());

        // The listener is set again on every bind, so a recycled row reports the branch it now
        // shows.
        holder.rowView.setOnClickListener((view) -> onItemClick(holder, branch, view));
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new view.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_near_branches, parent, false);

        return new ViewHolder(v);
    }
}
