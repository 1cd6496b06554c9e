/*
 * Shows one RecyclerView row for each Info record, with two dates in day/month/year form and two
 * amounts run through Utility.formatLiraString. onCreateViewHolder inflates a row, and its
 * ViewHolder looks up the four text views once. onBindViewHolder then fills those views for each
 * position, reading from the list and context the constructor kept.
 */
package com.mirabex.parakod.fastCardOperations.installments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.Info;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class InstallmentDetailAdapter extends RecyclerView.Adapter<InstallmentDetailAdapter.ViewHolder> {

    /**
     * Raw list; onBindViewHolder casts each element back to Info, so an element of another type
     * fails only when its row is bound.
     */
    private final ArrayList items;
    DateFormat dateFormat;
    private Context context;

    public InstallmentDetailAdapter(Context con, ArrayList<Info> items) {
        this.items = items;
        context = con;

        // One formatter is shared by every row; without an explicit locale it uses the device
        // default.
        dateFormat = new SimpleDateFormat("dd/MM/yyyy");
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both date getters must return values the DateFormat can format, or binding this row
        // throws.
        Info info = (Info) items.get(position);
        holder.accountCatOffDate.setText(dateFormat.format(info.getHesKesTr()));
        holder.dueDate.setText(dateFormat.format(info.getSonOTar()));
        // Commas are stripped before formatting, so an amount such as "1,250" reaches
        // formatLiraString as "1250"; a null principal or interest throws here.
        holder.installmentPrincipal.setText(Utility.formatLiraString(context, info.getAnapara().replace(",", "")));
        holder.interestAmount.setText(Utility.formatLiraString(context, info.getFaizVrg().replace(",", "")));
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return items != null ? items.size() : 0;
    }

    @Override
    public InstallmentDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_installment_detail, parent, false);
        InstallmentDetailAdapter.ViewHolder vh = new InstallmentDetailAdapter.ViewHolder(v);
        return vh;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView accountCatOffDate, dueDate, installmentPrincipal, interestAmount;

        /**
         * Finds the four text views once per inflated row so binding does not search the layout
         * again.
         */
        public ViewHolder(View v) {
            super(v);
            accountCatOffDate = (TextView) AppConnectInternal.findViewById(v, R.id.tvAccountCatOffDate);
            dueDate = (TextView) AppConnectInternal.findViewById(v, R.id.tvDueDate);
            installmentPrincipal = (TextView) AppConnectInternal.findViewById(v, R.id.tvInstallmentPrincipal);
            interestAmount = (TextView) AppConnectInternal.findViewById(v, R.id.tvInterestAmount);
        }
    }
}
