/*
 * Holds the views of one in-period transaction row. They are looked up by id once, when the holder
 * is built, so binding code reaches them through getters without searching the view tree again.
 */
package com.mirabex.parakod.cardtransactions;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;

public class DonemIciIslemItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * installmentButton and deferButton are text views used as buttons;
     * DonemIciRecyclerViewAdapter shows, hides and wires them per row.
     */
    private MaksimumTextView companyName, payDate, payValue, installmentButton, deferButton;
    private ImageView categoryImage;

    public DonemIciIslemItemViewHolder(View view) {
        super(view);
        companyName = (MaksimumTextView) AppConnectInternal.findViewById(view, R.id.textview_company_name);
        payDate = (MaksimumTextView) AppConnectInternal.findViewById(view, R.id.textview_pay_date);
        payValue = (MaksimumTextView) AppConnectInternal.findViewById(view, R.id.textview_pay_value);
        installmentButton = (MaksimumTextView) AppConnectInternal.findViewById(view, R.id.textview_pay_taksitlendir);
        deferButton = (MaksimumTextView) AppConnectInternal.findViewById(view, R.id.textview_pay_ertele);
        categoryImage = (ImageView) AppConnectInternal.findViewById(view, R.id.imageview_category);
    }

    /**
     * Each getter returns the same view instance every time, and the adapter sets text, visibility
     * and click listeners on it directly.
     */
    public MaksimumTextView getCompanyName() {
        return companyName;
    }

    public MaksimumTextView getPayDate() {
        return payDate;
    }

    public MaksimumTextView getDeferButton() {
        return deferButton;
    }

    public MaksimumTextView getInstallmentButton() {
        return installmentButton;
    }

    public MaksimumTextView getPayValue() {
        return payValue;
    }
}
