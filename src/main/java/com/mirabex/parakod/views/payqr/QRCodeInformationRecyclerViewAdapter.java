/*
 * A RecyclerView adapter that binds each QR firm to a row showing its description and its logo
 * loaded with Glide. The constructor keeps the caller's list itself, not a copy. A row tap goes to
 * onItemClicked, which refreshes every row and then hands the position and item to the
 * RowClickListener.
 */
package com.mirabex.parakod.views.payqr;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.utils.RowClickListener;
import com.mirabex.parakod.walletObjects.QRCodeInformationResponseObj;

import java.util.ArrayList;
import java.util.List;

public class QRCodeInformationRecyclerViewAdapter extends RecyclerView.Adapter<QRCodeInformationRecyclerViewAdapter.MyViewHolder> {

    /**
     * Same list object as passed in, so the caller's later changes show on the next rebind.
     */
    private List items;
    private Context context;
    private RowClickListener listener;

    public QRCodeInformationRecyclerViewAdapter(Context context, ArrayList<QRCodeInformationResponseObj.LFirmsBean> items,
            RowClickListener<QRCodeInformationResponseObj.LFirmsBean> listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_qrcode_information_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // A null item leaves the recycled row's previous text and logo in place.
        final QRCodeInformationResponseObj.LFirmsBean item = (QRCodeInformationResponseObj.LFirmsBean) items.get(position);

        if(item!=null){
            holder.descriptionText.setText(item.getDescription());
            Glide.with(context).load(item.getLogo()).into(holder.logoView);
        }

        // The position is captured at bind time for the click; with a null listener no row gets a
        // click handler.
        if(listener!=null){
            holder.rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClicked(position,v);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read directly.
        return items.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public MaksimumTextView descriptionText;
        public ImageView logoView;
        public View rowView;

        public MyViewHolder(View view) {
            super(view);
            rowView = view;
            // Both child views are looked up once per holder and reused on every bind.
            descriptionText = (MaksimumTextView) AppConnectInternal.findViewById(view, R.id.textview_brand);
            logoView = (ImageView) AppConnectInternal.findViewById(view, R.id.imageview_logo);
        }
    }

    private void onItemClicked(int position, View v){
        // notifyDataSetChanged rebinds all rows before the listener receives the tapped item.
        notifyDataSetChanged();
        listener.onRowClick(position, items.get(position));
    }
}
