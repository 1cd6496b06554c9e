/*
 * Lists the transactions of a card's current period, one row per ValueBean, and lets the user
 * start a postponement or an installment split for a row. Each bind formats the description,
 * amount and date, and shows the defer and installment actions according to the bean's flags.
 * Those actions open the matching activity for a result, with the transaction and card as extras.
 * The context passed in must be an Activity, because the click handlers cast it to start those
 * activities and the results return to it.
 */
package com.mirabex.parakod.cardtransactions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.interfaces.SerbestSecimListener;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CreditCardObj;
import com.mirabex.parakod.walletObjects.GetCardTransactionsMergedResponseObj;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DonemIciRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List items;
    private Context context;
    private int selectedIndex;
    private SerbestSecimListener listener;
    /**
     * getItemViewType returns viewTypeItem for every position, so onBindViewHolder always takes
     * its item branch.
     */
    private final int viewTypeHeader = 0;
    private final int viewTypeItem = 1;
    private CreditCardObj card;

    /**
     * The hosting activity's onActivityResult receives 1001 for a split and 5 for a postponement.
     */
    private static int splitRequestCode = 1001;

    public DonemIciRecyclerViewAdapter(Context context, List<GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean> items, CreditCardObj card, SerbestSecimListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
        this.selectedIndex = 0;
        this.card = card;
    }


    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Parses a date-time whose date runs straight into the time, as yyyy-MM-ddHH:mm:ss. It returns
     * day, short month name and year, using the device's default locale. On a ParseException it
     * returns null.
     */
    public String formatDate(String input) {

        // input arrives with the 'T' separator already removed

        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss");

        DateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy");
        Date startDate = null;
        String value = null;
        try {
            startDate = dateFormat.parse(input);
            value = outputFormat.format(startDate);
        } catch (ParseException e) {
            L.logException(e);
        }
        return value;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (viewTypeItem == holder.getItemViewType()) {
            final GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean obj = (GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean) items.get(position);
            // Amounts arrive with a comma as decimal separator, so "49,90" becomes 49.9 before
            // formatLiraWithSymbol.
            double trxAmount = Double.parseDouble(obj.getTrxAmount().replace(",", "."));

            ((DonemIciIslemItemViewHolder) holder).getCompanyName().setText(obj.getTrxDescription());
            ((DonemIciIslemItemViewHolder) holder).getPayValue().setText(Utility.formatLiraWithSymbol(context, trxAmount));
            // Removing the T joins date and time into the form formatDate expects.
            String date = obj.getTrxDate().replace("T", "");
            ((DonemIciIslemItemViewHolder) holder).getPayDate().setText(formatDate(date));

            // Both action views are set VISIBLE or GONE on every bind, because a recycled holder
            // may still carry another row's state.
            if (obj.isIsDeferrable()) {
                ((DonemIciIslemItemViewHolder) holder).getDeferButton().setVisibility(View.VISIBLE);
            } else {
                ((DonemIciIslemItemViewHolder) holder).getDeferButton().setVisibility(View.GONE);
            }

            if (obj.isIsInstallment()) {
                ((DonemIciIslemItemViewHolder) holder).getInstallmentButton().setVisibility(View.VISIBLE);
            } else {
                ((DonemIciIslemItemViewHolder) holder).getInstallmentButton().setVisibility(View.GONE);
            }
            ((DonemIciIslemItemViewHolder) holder).getDeferButton().setClickable(true);
            ((DonemIciIslemItemViewHolder) holder).getInstallmentButton().setClickable(true);


            ((DonemIciIslemItemViewHolder) holder).getDeferButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppConnectInternal.collectButtonClickEvent(view);
                    // Opens the postponement screen with request code 5, passing the row's bean as
                    // ext_0 and the card as ext_1.
                    Intent intent = new Intent(context, PostponeDebtActivity.class);
                    intent.putExtra("ext_0", obj);
                    intent.putExtra("ext_1", card);
                    ((Activity) context).startActivityForResult(intent, 5);

                    L.logEvent(getClass().toString(), "tıklandı", "erteleme tıklandı");
                }
            });


            ((DonemIciIslemItemViewHolder) holder).getInstallmentButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppConnectInternal.collectButtonClickEvent(view);
                    // Same extras as the postpone action, but the result returns under
                    // splitRequestCode.
                    Intent intent = new Intent(context, SplitInstallmentsActivity.class);
                    intent.putExtra("ext_0", obj);
                    intent.putExtra("ext_1", card);
                    ((Activity) context).startActivityForResult(intent, splitRequestCode);

                    L.logEvent(getClass().toString(), "tıklandı", "taksitlenme tıklandı");

                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView =
                LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.donem_ici_islemler_recycle_item_transactions, parent, false);
        // viewType is ignored; every row uses the item layout and holder.
        return new DonemIciIslemItemViewHolder(itemView);
    }


    @Override
    public int getItemViewType(int position) {
        int itemviewType = viewTypeItem;

        return itemviewType;
    }
}
