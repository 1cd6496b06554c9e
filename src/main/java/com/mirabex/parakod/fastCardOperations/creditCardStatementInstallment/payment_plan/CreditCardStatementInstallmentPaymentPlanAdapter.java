/*
 * Binds each payment plan row, itself a list of strings, to a row_payment_plan item view. Each
 * inner list is read by position: 0 is the month label, 1 the installment amount and 2 the
 * principal. Column 3 is the interest rate, 4 and 5 are two amounts summed into the interest
 * field, and 6 and 7 are dot-separated values shown with slashes. Every row therefore needs at
 * least eight entries. ViewHolder looks up the eight text views once per inflated view, so binding
 * only sets text.
 */
package com.mirabex.parakod.fastCardOperations.creditCardStatementInstallment.payment_plan;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.utils.Utility;

import java.util.List;

public class CreditCardStatementInstallmentPaymentPlanAdapter extends RecyclerView.Adapter<CreditCardStatementInstallmentPaymentPlanAdapter.ViewHolder> {

    /**
     * Outer list holds one entry per row; its size is the item count.
     */
    public final List<List<String>> paymentPlan;
    public final int month;
    public Context context;

    public CreditCardStatementInstallmentPaymentPlanAdapter(Context _context, List<List<String>> _paymentPlan, int _month) {
        context = _context;
        paymentPlan = _paymentPlan;
        month = _month;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        MaksimumTextView monthText;
        MaksimumTextView dueDateText;
        MaksimumTextView installmentAmountText;
        MaksimumTextView principalText;
        MaksimumTextView interestRateText;
        MaksimumTextView interestAmountText;
        MaksimumTextView hktText;
        MaksimumTextView lastPaymentDateText;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views are found through AppConnectInternal.findViewById on the inflated item view.
            monthText = (MaksimumTextView) AppConnectInternal.findViewById(itemView, R.id.text_ay);
            dueDateText = (MaksimumTextView) AppConnectInternal.findViewById(itemView, R.id.text_vade);
            installmentAmountText = (MaksimumTextView) AppConnectInternal.findViewById(itemView, R.id.text_taksit_tutar);
            principalText = (MaksimumTextView) AppConnectInternal.findViewById(itemView, R.id.text_anapara_tutari);
            interestRateText = (MaksimumTextView) AppConnectInternal.findViewById(itemView, R.id.text_faiz_oran);
            interestAmountText = (MaksimumTextView) AppConnectInternal.findViewById(itemView, R.id.text_faiz_tutari);
            hktText = (MaksimumTextView) AppConnectInternal.findViewById(itemView, R.id.text_hkt);
            lastPaymentDateText = (MaksimumTextView) AppConnectInternal.findViewById(itemView, R.id.text_son_odeme_tarihi);
        }
    }

    @Override
    public CreditCardStatementInstallmentPaymentPlanAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new view.
        View v = (View) LayoutInflater.from(parent.getContext()).inflate(R.layout.row_payment_plan, parent, false);

        return new CreditCardStatementInstallmentPaymentPlanAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        List<String> plan = paymentPlan.get(position);
        holder.monthText.setText(plan.get(0));
        // Not read from the row: every row shows the constructor's month followed by " AY", so 6
        // gives "6 AY".
        holder.dueDateText.setText(month + " AY");
        // Strips the " TL" suffix before formatting, so "1.250,00 TL" reaches
        // Utility.formatLiraAmount as "1.250,00"; the same applies to the principal below.
        holder.installmentAmountText.setText(Utility.formatLiraAmount(plan.get(1).replace(" TL", "")));
        holder.principalText.setText(Utility.formatLiraAmount(plan.get(2).replace(" TL", "")));
        // Decimal comma becomes a dot, so "2,49" is shown as "2.49".
        holder.interestRateText.setText(plan.get(3).replace(",", "."));
        // Any exception from reading or parsing columns 4 and 5 is caught and only logged; the
        // interest field is then not set in this bind, so a reused holder keeps the text it showed
        // before.
        try {
            double faizTutari = Utility.parseAmountSafe(plan.get(4));
            double sigortaTutari = Utility.parseAmountSafe(plan.get(5));
            // The two amounts are added before formatting, for example 10.50 and 1.25 give 11.75.
            double totalFaizTutari = faizTutari + sigortaTutari;
            holder.interestAmountText.setText(Utility.formatAmount(totalFaizTutari));
        } catch (Exception e) {
            Log.d("Exception:", "Numberformat exception");
        }

        // Every dot in columns 6 and 7 becomes a slash; no other columns get this.
        holder.hktText.setText(plan.get(6).replace(".", "/"));
        holder.lastPaymentDateText.setText(plan.get(7).replace(".", "/"));
    }

    @Override
    public int getItemCount() {
        return paymentPlan.size();
    }
}
