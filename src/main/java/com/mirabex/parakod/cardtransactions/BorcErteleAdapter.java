/*
 * Shows each debt-postponement option as a row with a checkbox, a month count and an
 * added-interest amount. The option beans sit in a list, and each row's checkbox follows the
 * bean's checked flag. A checkbox click writes to the bean and calls notifyItemChanged, so
 * onBindViewHolder redraws that row from the bean.
 */
package com.mirabex.parakod.cardtransactions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.GetCardPostponeSettingResponseOBJ;

import java.util.List;

public class BorcErteleAdapter extends RecyclerView.Adapter<BorcErteleAdapter.MyViewHolder> {

    /**
     * Raw list holding the LTransactionPostponeParametersBean objects given to the constructor;
     * every read casts back to that type, so it must hold nothing else.
     */
    private List items;
    public Context context;
    public int selectedPosition;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView periodText, amountText;
        public CheckBox checkBox;

        public MyViewHolder(View view) {
            super(view);
            checkBox = (CheckBox) AppConnectInternal.findViewById(view, R.id.checkbox_ertele);
            periodText = (TextView) AppConnectInternal.findViewById(view, R.id.textview_period);
            amountText = (TextView) AppConnectInternal.findViewById(view, R.id.textview_tutar);
        }
    }


    public BorcErteleAdapter(Context context, List<GetCardPostponeSettingResponseOBJ.TransactionPostponeBean.LTransactionPostponeParametersBean> items) {
        this.items = items;
        this.context = context;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.borc_ertele_list_row, parent, false);


        return new MyViewHolder(itemView);
    }


    /**
     * Click handler bound in onBindViewHolder; it only ever sets a bean's flag to true and never
     * clears one.
     */
    private void onRowCheckChanged(final MyViewHolder holder, final GetCardPostponeSettingResponseOBJ.TransactionPostponeBean.LTransactionPostponeParametersBean tesrobj, final int position, View v) {

        holder.checkBox.setChecked(tesrobj.isChecked());
        CheckBox csb = (CheckBox) v;

        if (csb.isChecked()) {
            for (int i = 0; i < items.size(); i++) {
            }

            ((GetCardPostponeSettingResponseOBJ.TransactionPostponeBean.LTransactionPostponeParametersBean) items.get(position)).setChecked(csb.isChecked());
            // Asks RecyclerView to rebind this row, which reruns onBindViewHolder and reapplies
            // the bean's flag to the checkbox.
            notifyItemChanged(position);

        }

    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {


        final GetCardPostponeSettingResponseOBJ.TransactionPostponeBean.LTransactionPostponeParametersBean tesrobj = (GetCardPostponeSettingResponseOBJ.TransactionPostponeBean.LTransactionPostponeParametersBean) items.get(position);
        holder.checkBox.setChecked(position == selectedPosition);
        // Holders are recycled, so the listener is set again on every bind to capture this row's
        // bean and position.
        holder.checkBox.setOnClickListener(v -> onRowCheckChanged(holder, tesrobj, position, v));

        holder.checkBox.setChecked(tesrobj.isChecked());

        // The period is the deferment count followed by " Ay", and the interest total is formatted
        // with formatLiraAmount behind a plus sign.
        holder.periodText.setText(tesrobj.getDefermentCount() + " Ay");
        holder.amountText.setText("+" + Utility.formatLiraAmount(tesrobj.interestTotalAmount));

    }


    @Override
    public int getItemCount() {
        return items.size();
    }


}
