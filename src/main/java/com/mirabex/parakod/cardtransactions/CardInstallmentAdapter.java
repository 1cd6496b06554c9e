/*
 * Lists the installment options for a card transaction as rows. Each row has a checkbox, a
 * per-installment amount, two count labels, an optional added-amount line and a bar with one
 * segment per installment. Every bind rebuilds the bar from scratch: segment width is totalAmount
 * divided by the installment count, and the first segment takes the accent colour only when the
 * option's bean is checked. The two constructors set different flags. A caller can either show the
 * commission-free amount or hide the difference line, but not both.
 */
package com.mirabex.parakod.cardtransactions;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customviews.TaksitViewObject;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.GetCardInstallmentSettingsResponseOBJ;

import java.util.List;

public class CardInstallmentAdapter extends RecyclerView.Adapter<CardInstallmentAdapter.MyViewHolder> {

    public Context context;
    /**
     * Holds LTransactionInstallmentParametersBean items; onBindViewHolder casts each read back to
     * that type.
     */
    private List items;
    /**
     * Used as a width, not as money: onBindViewHolder divides it by the installment count to size
     * each bar segment.
     */
    public int totalAmount;
    /**
     * Set only by the first constructor; with the second it stays false, so rows show
     * installmentAmount.
     */
    boolean useCommission;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView amountText, countText, addedAmountText, countLabelText;
        public CheckBox checkBox;
        public LinearLayout installmentLayout;

        public MyViewHolder(View view) {
            super(view);
            checkBox = (CheckBox) AppConnectInternal.findViewById(view, R.id.checkbox_installment);
            amountText = (TextView) AppConnectInternal.findViewById(view, R.id.textview_taksit_tutar);
            countText = (TextView) AppConnectInternal.findViewById(view, R.id.textview_taksit_sayisi);
            addedAmountText = (TextView) AppConnectInternal.findViewById(view, R.id.textview_eklenen_tutar);
            countLabelText = (TextView) AppConnectInternal.findViewById(view, R.id.textview_taksit_sayisi_text);
            installmentLayout = (LinearLayout) AppConnectInternal.findViewById(view, R.id.linear_taksit_node);
        }
    }

    /**
     * Defaults to true, so the first constructor always shows the difference line; only the second
     * constructor can turn it off.
     */
    boolean showDifference = true;

    public CardInstallmentAdapter(Context context, int totalAmount, boolean useCommission, List<GetCardInstallmentSettingsResponseOBJ.TransactionInstallmentBean.LTransactionInstallmentParametersBean> items) {
        this.items = items;
        this.context = context;
        this.totalAmount = totalAmount;
        this.useCommission = useCommission;
    }

    public CardInstallmentAdapter(Context context, int totalAmount, List<GetCardInstallmentSettingsResponseOBJ.TransactionInstallmentBean.LTransactionInstallmentParametersBean> items, boolean showDifference) {
        this.items = items;
        this.context = context;
        this.totalAmount = totalAmount;
        this.showDifference = showDifference;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_installment_list_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        GetCardInstallmentSettingsResponseOBJ.TransactionInstallmentBean.LTransactionInstallmentParametersBean tesrobj = (GetCardInstallmentSettingsResponseOBJ.TransactionInstallmentBean.LTransactionInstallmentParametersBean) items.get(position);

        // getInstallmentCount is a string. A non-numeric value throws NumberFormatException, and
        // "0" makes the next division throw ArithmeticException. Example: totalAmount 600 and
        // count "3" give segments 200 wide.
        int maxCount = Integer.parseInt(tesrobj.getInstallmentCount());
        int singleInstallment = totalAmount / maxCount; // width of one installment segment

        // The holder may be recycled from another row, so old segments are cleared first; without
        // this, each rebind would append another full bar.
        holder.installmentLayout.removeAllViews();

        // Each loop pass adds two views, a segment and a 1-by-8 density-scaled node after it, so a
        // count of 3 gives 6 children. Checked rows draw the first segment and its node in the
        // accent colour, unchecked rows in the darker shade. Later segments look the same in both
        // branches.
        if (tesrobj.isChecked()) {

            for (int i = 0; i < maxCount; i++) {
                if (i < 1) {
                    TaksitViewObject installmentView1 = new TaksitViewObject(context, singleInstallment, (int) Utility.scaleByDensity(context, 3), Color.parseColor("#ff0d86"));
                    TaksitViewObject taksitView2 = new TaksitViewObject(context, (int) Utility.scaleByDensity(context, 1), (int) Utility.scaleByDensity(context, 8), Color.parseColor("#ff0d86"));
                    holder.installmentLayout.addView(installmentView1);
                    holder.installmentLayout.addView(taksitView2);
                } else {
                    TaksitViewObject innerNode = new TaksitViewObject(context, singleInstallment, (int) Utility.scaleByDensity(context, 3), Color.parseColor("#66000000"));
                    TaksitViewObject innerNode2 = new TaksitViewObject(context, (int) Utility.scaleByDensity(context, 1), (int) Utility.scaleByDensity(context, 8), Color.parseColor("#cc000000"));
                    holder.installmentLayout.addView(innerNode);
                    holder.installmentLayout.addView(innerNode2);
                }
            }
        } else {
            for (int i = 0; i < maxCount; i++) {
                if (i < 1) {
                    TaksitViewObject installmentView1 = new TaksitViewObject(context, singleInstallment, (int) Utility.scaleByDensity(context, 3), Color.parseColor("#cc000000"));
                    TaksitViewObject taksitView2 = new TaksitViewObject(context, (int) Utility.scaleByDensity(context, 1), (int) Utility.scaleByDensity(context, 8), Color.parseColor("#cc000000"));
                    holder.installmentLayout.addView(installmentView1);
                    holder.installmentLayout.addView(taksitView2);
                } else {
                    TaksitViewObject innerNode = new TaksitViewObject(context, singleInstallment, (int) Utility.scaleByDensity(context, 3), Color.parseColor("#66000000"));
                    TaksitViewObject innerNode2 = new TaksitViewObject(context, (int) Utility.scaleByDensity(context, 1), (int) Utility.scaleByDensity(context, 8), Color.parseColor("#cc000000"));
                    holder.installmentLayout.addView(innerNode);
                    holder.installmentLayout.addView(innerNode2);
                }
            }
        }


        holder.checkBox.setChecked(tesrobj.isChecked());
        // With useCommission the row shows installmentAmountWithoutCommision, otherwise
        // installmentAmount; both go through formatLiraAmount.
        if (useCommission) {
            holder.amountText.setText(Utility.formatLiraAmount(tesrobj.installmentAmountWithoutCommision));
        } else {
            holder.amountText.setText(Utility.formatLiraAmount(tesrobj.installmentAmount));
        }
        // The count appears twice: as "* N TAKSİT" in countText, and as N followed by the
        // text_taksit string in countLabelText.
        holder.countText.setText("* " + tesrobj.getInstallmentCount() + " TAKSİT");
        holder.countLabelText.setText(tesrobj.getInstallmentCount() + " " + context.getString(R.string.text_taksit));
        // getDifAmount is formatted by formatLiraString behind a "+ " prefix; when showDifference
        // is false the view is set GONE instead.
        if (showDifference) {
            holder.addedAmountText.setText("+ " + Utility.formatLiraString(context, tesrobj.getDifAmount()));
        } else {
            holder.addedAmountText.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
