/*
 * Binds CategorySubscriptionList items to rows with a title, an info text and a toggle that shows
 * whether the item is subscribed; the first row has no visible toggle. Flipping a toggle writes
 * the new state into the item and then passes position and item to the RowClickListener, while
 * tapping a row passes them unchanged. Binding detaches the toggle listener before restoring the
 * checked state, so restoring state on a reused holder does not run the change handler.
 */
package com.mirabex.parakod.notifications.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.notifications.home.data.CategorySubscriptionList;
import com.mirabex.parakod.utils.RowClickListener;

import java.util.List;

public class NotificationSettingsRecyclerAdapter extends RecyclerView.Adapter<NotificationSettingsRecyclerAdapter.MyViewHolder> {

    private List items;
    /**
     * Both handlers call this without a null check, so it must be set before any row is tapped or
     * toggled.
     */
    private RowClickListener clickListener;

    public NotificationSettingsRecyclerAdapter(List<CategorySubscriptionList> items, RowClickListener<CategorySubscriptionList> clickListener) {
        this.items = items;
        this.clickListener = clickListener;

    }


    /**
     * Writes the new state into the model before notifying, so the listener reads the updated
     * value and a later rebind of this position shows it.
     */
    private void onCheckChanged(final MyViewHolder holder, final int position, CompoundButton compoundButton, boolean isChecked) {
        MyViewHolder.getToggleButton(holder).setChecked(isChecked);
        ((CategorySubscriptionList) items.get(position)).setSubscribed(isChecked);
        clickListener.onRowClick(position, (CategorySubscriptionList) items.get(position));
    }


    /**
     * Passes the item as it is; the arguments alone do not tell the listener whether a tap or a
     * toggle caused the call.
     */
    private void onItemClick(final int position, View view) {
        clickListener.onRowClick(position, (CategorySubscriptionList) items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {


        // the first row has no toggle
        if (position == 0) {
            // Both branches are needed because holders are reused: a holder that showed row 0
            // would otherwise keep its toggle hidden at another position.
            MyViewHolder.getToggleButton(holder).setVisibility(View.GONE);
        } else {
            MyViewHolder.getToggleButton(holder).setVisibility(View.VISIBLE);
        }

        MyViewHolder.getTitleText(holder).setText(((CategorySubscriptionList) items.get(position)).getTitle());
        MyViewHolder.getInfoText(holder).setText(((CategorySubscriptionList) items.get(position)).getInfo());
        // drop the listener of a previously bound row before restoring the state
        MyViewHolder.getToggleButton(holder).setOnCheckedChangeListener(null);
        // With no listener attached, this does not reach onCheckChanged; a holder reused from
        // subscribed row 3 for unsubscribed row 5 would otherwise call it with position 3 and
        // unsubscribe item 3.
        MyViewHolder.getToggleButton(holder).setChecked(((CategorySubscriptionList) items.get(position)).isSubscribed());


        // Attached only after the state is restored; the lambda captures the position of this
        // bind.
        MyViewHolder.getToggleButton(holder).setOnCheckedChangeListener((compoundButton, isChecked) -> onCheckChanged(holder, position, compoundButton, isChecked));

        MyViewHolder.getRowView(holder).setOnClickListener(view -> onItemClick(position, view));

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_subscription_recycler_item, parent,
                false);


        return new MyViewHolder(view);
    }

    /**
     * Inner class holding one row's views, found once per holder in the constructor.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private View rowView;
        private MaksimumTextView infoText;
        private ToggleButton toggleButton;
        private MaksimumTextView titleText;

        public MyViewHolder(View itemView) {
            super(itemView);
            rowView = itemView;
            infoText = (MaksimumTextView) AppConnectInternal.findViewById(itemView, R.id.textInfo);
            toggleButton = (ToggleButton) AppConnectInternal.findViewById(itemView, R.id.toggleBtn);
            titleText = (MaksimumTextView) AppConnectInternal.findViewById(itemView, R.id.textTitle);
        }

        static View getRowView(MyViewHolder holder) {
            return holder.rowView;
        }


        static MaksimumTextView getInfoText(MyViewHolder holder) {
            return holder.infoText;
        }

        static MaksimumTextView getTitleText(MyViewHolder holder) {
            return holder.titleText;
        }

        static ToggleButton getToggleButton(MyViewHolder holder) {
            return holder.toggleButton;
        }
    }
}
