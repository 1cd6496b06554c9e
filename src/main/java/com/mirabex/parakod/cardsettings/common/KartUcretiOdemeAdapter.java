/*
 * Shows card fee payment submenu entries as a RecyclerView list, with one row per menu node
 * displaying its title. Rows are inflated from kart_ucreti_odemesi_item and bound by position. A
 * tap on a row's layout records the click through AppConnectInternal, then passes the row index to
 * the OtherCartDetailListPosition listener.
 */
package com.mirabex.parakod.cardsettings.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.sylatix.mobile_api.provisioning.OtherCartDetailListPosition;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.walletObjects.GetCardFeePaymentSubMenuResponseResponse;

import java.util.ArrayList;
import java.util.List;

public class KartUcretiOdemeAdapter extends RecyclerView.Adapter<KartUcretiOdemeAdapter.MyViewHolder> {

    /**
     * Kept as a raw List and cast back to MenuNode on bind; it may be null, in which case the list
     * shows no rows.
     */
    private List menuNodes;
    public Context context;
    private OtherCartDetailListPosition positionListener;

    /**
     * Keeps the caller's list reference rather than a copy, so changes the caller makes appear
     * only after the adapter is notified.
     */
    public KartUcretiOdemeAdapter(Context context, ArrayList<GetCardFeePaymentSubMenuResponseResponse.MenuNode> menuNodes, OtherCartDetailListPosition positionListener) {
        this.menuNodes = menuNodes;
        this.context = context;
        this.positionListener = positionListener;

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private MaksimumTextView descriptionView;
        private LinearLayout itemLayout;

        public MyViewHolder(View view) {
            super(view);
            // Both views are looked up once per holder and reused on every later bind.
            descriptionView = (MaksimumTextView) AppConnectInternal.findViewById(view, R.id.tvDesc);
            itemLayout = (LinearLayout) AppConnectInternal.findViewById(view, R.id.llKartUcretiOdeme);

        }

    }

    @Override
    public int getItemCount() {

        return menuNodes != null ? menuNodes.size() : 0;

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The position always lies within menuNodes, because getItemCount returns its size for a
        // non-null list.
        GetCardFeePaymentSubMenuResponseResponse.MenuNode menuNode = (GetCardFeePaymentSubMenuResponseResponse.MenuNode) this.menuNodes.get(position);
        holder.descriptionView.setText(menuNode.getTitle());
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                // The index sent is the position captured at bind time, so the third row reports
                // 2.
                positionListener.otherCardDetailListPosition(position);
            }
        });

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.kart_ucreti_odemesi_item, parent, false);
        return new MyViewHolder(view);
    }


}
