/*
 * Lists installment entries, one row per lCloseInstallmentObj. Each row shows the merchant, the
 * monthly amount, the paid and total counts, the total to pay and a category icon. A progress
 * strip holds one segment per installment, pink when paid and grey otherwise, each followed by a
 * second small view of the same colour. A RowClickListener set through setClickListener gets the
 * position and object when a row's close button is tapped. It is attached while binding, so it
 * must be set before rows are bound to reach them.
 */
package com.mirabex.parakod.fastCardOperations.installments.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.customviews.TaksitViewObject;
import com.mirabex.parakod.fastCardOperations.installments.model.lCloseInstallmentObj;
import com.mirabex.parakod.utils.RowClickListener;
import com.mirabex.parakod.utils.Utility;

import java.util.List;

public class CloseInstallmentsAdapter extends RecyclerView.Adapter<CloseInstallmentsAdapter.MyViewHolder> {

    private List items;
    private RowClickListener clickListener;
    private Context context;
    /**
     * Horizontal space in pixels that one row's progress segments share: screen width minus 86dp.
     */
    private int contentWidth;

    public CloseInstallmentsAdapter(Context ctx, List<lCloseInstallmentObj> list) {
        this.context = ctx;
        this.items = list;
        // For example, a 1080 px wide screen where 86dp converts to 258 px gives 822 px.
        contentWidth = Utility.getDisplayMetrics3(ctx).widthPixels - Utility.dipToPixels(86, ctx);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final lCloseInstallmentObj obj = (lCloseInstallmentObj) items.get(position);

        holder.merchantName.setText(obj.getMerchantName());
        holder.monthlyInstallment.setText(obj.getMonthlyInstallment());
        // Produces text such as "<date> , 3/12 taksit"; the count after the slash comes from the
        // installCount field, while the bars use getTotalInstallmentCount.
        holder.installmentDateInfo.setText(obj.getDateInfo() + " , " + obj.getPaidInstallmentCount() + "/" + obj.installCount + " taksit");
        holder.totalPay.setText(obj.getTotalPay());

        // A null total count gives zero segments; a non-numeric string throws
        // NumberFormatException.
        final int taksitCount = obj.getTotalInstallmentCount() != null ? Integer.parseInt(obj.getTotalInstallmentCount()) : 0;
        // no installments means no bars, so avoid dividing by zero
        final int barWidth = taksitCount > 0 ? contentWidth / taksitCount : 0;
        // Both sizes pass through Utility.scaleByDensity before use; the segment height is 3 and
        // the second view's size uses 1 and 8.
        final float height = 3;
        final float ortalama = 8;


        // Recycled holders still carry the previous row's segments, so the strip is emptied before
        // it is rebuilt.
        holder.taksitNode.removeAllViews();

        // Integer division drops the remainder: 822 px over 12 installments gives 68 px segments,
        // leaving 6 px unused.
        for (int i = 0; i < taksitCount; i++) {


            // The paid count is parsed again on each pass; with 3 paid of 12, indexes 0 to 2 are
            // pink and 3 to 11 grey.
            if (i < Integer.parseInt(obj.getPaidInstallmentCount())) {
                int pinkColor = Color.parseColor("#ff0d86");

                // Each installment adds two views: one sized from barWidth and the height value,
                // then one sized from 1 and the ortalama value, both in the same colour.
                TaksitViewObject view = new TaksitViewObject(context, barWidth, (int) Utility.scaleByDensity(context, (int) height), pinkColor);

                TaksitViewObject view2 = new TaksitViewObject(context, (int) Utility.scaleByDensity(context, 1),
                        (int) Utility.scaleByDensity(context, (int) ortalama), pinkColor);
                holder.taksitNode.addView(view);
                holder.taksitNode.addView(view2);

            } else {
                // Unpaid installments use the grey #e0e0e0 instead of pink.
                int pinkColor = Color.parseColor("#e0e0e0");
                TaksitViewObject view = new TaksitViewObject(context, barWidth, (int) Utility.scaleByDensity(context, (int) height), pinkColor);
                TaksitViewObject view2 = new TaksitViewObject(context, (int) Utility.scaleByDensity(context, 1), (int) Utility.scaleByDensity(context, (int) ortalama), pinkColor);

                holder.taksitNode.addView(view);
                holder.taksitNode.addView(view2);

            }

        }

        // The category string is parsed as an integer icon code; a null or empty category falls
        // back to code 2.
        if (!Utility.isNullOrEmpty(obj.getCategory()))
            holder.categoryImage.setImageResource(Utility.getCategoryIcon(Integer.parseInt(obj.getCategory())));
        else
            holder.categoryImage.setImageResource(Utility.getCategoryIcon(2));

        // A row bound while no listener is set gets no close handler until it is bound again.
        if (this.clickListener != null) {
            holder.closeButton.setOnClickListener(v -> {
                notifyItemClick(position, obj, v);
            });
        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.close_installments_recyleritem, parent, false);

        return new MyViewHolder(itemView);
    }

    public void setClickListener(RowClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Forwards only the position and object; the view argument is not passed on.
     */
    private void notifyItemClick(int position, lCloseInstallmentObj obj, View v) {
        this.clickListener.onRowClick(position, obj);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        MaksimumTextView closeButton, merchantName, monthlyInstallment, installmentDateInfo, totalPay;
        ImageView categoryImage;
        LinearLayout taksitNode;

        /**
         * Looks up the row's views once when the holder is created.
         */
        public MyViewHolder(View view) {
            super(view);
            this.merchantName = (MaksimumTextView) AppConnectInternal.findViewById(view, R.id.textview_merchant_name);
            this.monthlyInstallment = (MaksimumTextView) AppConnectInternal.findViewById(view, R.id.textview_monthly_installment);
            this.categoryImage = (ImageView) AppConnectInternal.findViewById(view, R.id.imageview_category);
            this.installmentDateInfo = (MaksimumTextView) AppConnectInternal.findViewById(view, R.id.textview_installment_date_info);
            this.totalPay = (MaksimumTextView) AppConnectInternal.findViewById(view, R.id.textview_total_pay);
            this.taksitNode = (LinearLayout) AppConnectInternal.findViewById(view, R.id.linear_taksit_node);
            this.closeButton = (MaksimumTextView) AppConnectInternal.findViewById(view, R.id.textview_pay_taksit_kapat);
        }
    }

}
