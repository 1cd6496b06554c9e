/*
 * Shows a credit card's transactions by statement period as a scrollable bar strip above a list.
 * It also sends row actions (postpone, installment, plus-installment, cancellations, details) to
 * other screens. onCreate reads the card and screen mode, binds views, and then loadTransactions
 * fetches every period, builds one selector chip per period and shows the first through
 * selectPeriod; tapping a chip refetches that period through onClick. selectPeriod and drawBars
 * both read transactionsFlow.response, fill the shown row list and rebuild the bars, while the
 * adapter's search and category filters rewrite that list in place and redraw. When a launched
 * action screen returns RESULT_OK, reloadTransactions refetches and reselects the current period,
 * and back then reports RESULT_OK to the caller.
 */
package com.mirabex.parakod.cardtransactions;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.hub.model.PHItem;
import com.mirabex.hub.ui.digitalExtension.DigitalExtensionActivty;
import com.mirabex.parakod.R;
import com.mirabex.parakod.cardtransactions.data.AddCancelType;
import com.mirabex.parakod.cardtransactions.flow.AddCancelTransactionFlow;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.customviews.BarViewObject;
import com.mirabex.parakod.customviews.CardTransactionDateObject;
import com.mirabex.parakod.enums.DialogStatusEnum;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.fastCardOperations.plusInstallment.AdditionalInstallmentStatusType;
import com.mirabex.parakod.fastCardOperations.plusInstallment.PlusInstallmentProcessObj;
import com.mirabex.parakod.fastCardOperations.plusInstallment.cancel.PlusInstallmentCancelActivity;
import com.mirabex.parakod.fastCardOperations.plusInstallment.list.PlusInstallmentActivity;
import com.mirabex.parakod.flows.GetCardTransactionsMergedFlowNew;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.CustomDialogClass;
import com.mirabex.parakod.utils.CustomTextWatcher;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.core.CampaignFilterActivity;
import com.mirabex.parakod.walletObjects.CreditCardObj;
import com.mirabex.parakod.walletObjects.GetCardTransactionsMergedResponseObj;
import com.mirabex.parakod.walletObjects.StatementSummary;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TransactionsActivity extends BaseWalletActivity implements View.OnClickListener {

    /**
     * Recreated on every selectPeriod and null until the first period is shown, which is why the
     * search text watcher checks it before filtering.
     */
    private ListAdapter listAdapter;
    private View lineView;
    private ListView listview_donem_ici;
    private View headerView;
    private MaksimumTextView dateTextView;
    private MaksimumTextView paymentNumberTextView;
    private LinearLayout periodSelectLayout;
    private ScrollView periodSelectScrollView;
    private RelativeLayout barWhiteMainLayout;
    private LinearLayout barViewGroup;
    private HorizontalScrollView horizontalScrollView;
    private LinearLayout filterLayout;
    private ImageView filterClearImage;
    private MaksimumTextView filterCategoryName;
    private MaksimumTextView periodSpendingTextView;
    private MaksimumTextView noTransactionTextView;
    private MaksimumTextView maxAmountTextView;
    private ImageView dateIconImage;
    private RelativeLayout barWhiteLayout;
    private RelativeLayout selectPeriodLayout;
    private MaksimumTextView paymentTotalTextView;
    /**
     * Screen mode from the launch intent. It decides which transactions selectPeriod keeps, which
     * row buttons getView hides and which empty-state text showNoTransactionDialog picks.
     */
    private TransactionsActivityType activityType;
    /**
     * Width of the blank spacer placed before the first bar: screen width in pixels minus 60dp
     * scaled by density. Subtracted from the measured strip width to get totalScrollWidth.
     */
    private int leadingSpaceWidth;
    /**
     * Measured bar-strip width minus leadingSpaceWidth, set once layout finishes. The list scroll
     * listener subtracts from it to move the strip in step with the list.
     */
    private int totalScrollWidth;
    private int barAreaWidth;
    private boolean isSearchOpen;
    /**
     * Written by findBiggestAmount. When true, positive bars whose amount is strictly above the
     * scale maximum get 8dp extra height.
     */
    private boolean hasNegativeAmount;
    /**
     * Set when a child screen reports RESULT_OK. onBackPressed then finishes with RESULT_OK so the
     * launching screen can tell the card's data changed.
     */
    private boolean transactionsChanged;
    /**
     * Replaced on every fetch. selectPeriod, drawBars and setupStatementHeader all read its latest
     * response, so they may only run after the fetch that assigned it has succeeded.
     */
    private GetCardTransactionsMergedFlowNew transactionsFlow;
    private CreditCardObj card;
    /**
     * Rows of the selected period that pass the activityType filter. drawBars refills it with
     * whatever list it draws, and its size feeds the transaction count label.
     */
    private ArrayList<GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean> periodTransactions;
    /**
     * List the adapter shows and indexes into. It is the same instance handed to the ArrayAdapter
     * constructor, so the filter methods clear and refill it instead of replacing it; replacing it
     * requires a new adapter, as selectPeriod builds.
     */
    private ArrayList<GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean> filteredTransactions;
    private int currentPage = 0;
    private boolean firstLoad = true;
    private int pageSize = 5;
    private int lastIndex = 0;
    /**
     * Index of the chosen period chip, equal to that chip's view id. reloadTransactions clicks the
     * chip at this index to restore the selection after a refetch.
     */
    private int selectedPeriodIndex = 0;
    /**
     * Category id of the active category filter, or -1 when none is applied. Passed to the filter
     * screen so it can open on the current choice.
     */
    private int filterCategoryIndex = -1;
    private final int barWidth = 3;
    /**
     * Period chips in server order. The chip at index i has view id i, which selectPeriod uses to
     * find the indicator to show.
     */
    private ArrayList<CardTransactionDateObject> dateObjects = new ArrayList<>();
    /**
     * Period keys in the same order as dateObjects. onClick passes periodKeys.get(viewId) to the
     * flow to fetch one period.
     */
    private ArrayList<String> periodKeys = new ArrayList<>();

    /**
     * onCreate reads the card from ext_1 and the mode from ext_2, and init dereferences the card
     * straight away, so the card passed here must not be null.
     */
    public static Intent newIntent(Context ctx, CreditCardObj card, TransactionsActivityType activityType) {
        return new Intent(ctx, TransactionsActivity.class).putExtra("ext_1", card).putExtra("ext_2", activityType);
    }

    /**
     * Caches a row's child views on the row's tag so recycled rows skip the view lookups.
     */
    public static class RecordHolderTransaction
    {
        MaksimumTextView companyName;
        MaksimumTextView payDate;
        MaksimumTextView payValue;
        MaksimumTextView installmentButton;
        MaksimumTextView middleLine;
        MaksimumTextView postponeButton;
        MaksimumTextView waitText;
        ImageView categoryIcon;
        ImageView contactlessIcon;
        MaksimumTextView installInfoText;
    }

    /**
     * Binds filteredTransactions to rows and hosts the search and category filters. allItems is a
     * snapshot of the list taken at construction and is the only source both filters select from,
     * so clearing a filter restores exactly that snapshot.
     */
    public class ListAdapter extends ArrayAdapter<GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean> {
        private ArrayList<GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean> allItems = new ArrayList<>();

        public ListAdapter(Context context, int textViewResourceId) {
            super(context, textViewResourceId);
        }

        public ListAdapter(Context context, int resource, ArrayList<GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean> items) {
            super(context, resource, items);
            this.allItems.addAll(items);
        }

        /**
         * Reads the outer filteredTransactions, which is also the adapter's backing list, so the
         * count and getItem agree as long as that list is changed in place.
         */
        @Override
        public int getCount() {
            return filteredTransactions.size();
        }

        /**
         * Reuses convertView and its holder when given, then sets text, colours, buttons and icons
         * from the item's flags alone. On every bind, each child it toggles is set either visible
         * or gone, so a recycled row never keeps the previous item's state.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View row = convertView;
            RecordHolderTransaction holder;

            // First use of this row: inflate it without a parent and cache the child lookups on
            // its tag.
            if (row == null)
            {
                LayoutInflater inflater = LayoutInflater.from(ctx);
                row = inflater.inflate(R.layout.donem_ici_islemler_recycle_item_transactions, null);

                holder = new RecordHolderTransaction();
                holder.companyName = (MaksimumTextView) AppConnectInternal.findViewById(row,R.id.textview_company_name);
                holder.payDate = (MaksimumTextView) AppConnectInternal.findViewById(row,R.id.textview_pay_date);
                holder.payValue = (MaksimumTextView) AppConnectInternal.findViewById(row,R.id.textview_pay_value);
                holder.installmentButton = (MaksimumTextView) AppConnectInternal.findViewById(row,R.id.textview_pay_taksitlendir);
                holder.waitText = (MaksimumTextView) AppConnectInternal.findViewById(row,R.id.textview_pay_wait);
                holder.middleLine = (MaksimumTextView) AppConnectInternal.findViewById(row,R.id.txtMiddleLine);
                holder.postponeButton = (MaksimumTextView) AppConnectInternal.findViewById(row,R.id.textview_pay_ertele);
                holder.categoryIcon = (ImageView) AppConnectInternal.findViewById(row,R.id.imageview_category);
                holder.contactlessIcon = (ImageView) AppConnectInternal.findViewById(row,R.id.ikon_contacless);
                holder.installInfoText = (MaksimumTextView) AppConnectInternal.findViewById(row,R.id.textview_pay_taksit_info);

                row.setTag(holder);
            } else {
                holder = (RecordHolderTransaction) AppConnectInternal.getTag(row);
            }

            GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean data = getItem(position);
            boolean isIptal = false;
            // Amount strings use a comma decimal separator, so it is swapped for a dot before
            // parsing. For example "-12,50" parses to -12.5, which sets isIptal and later selects
            // the gray amount colour and the getCategoryIcon set.
            if (Double.parseDouble(data.getTrxAmount().replace(",", ".")) < 0)
            {
                isIptal = true;
            }

            if (holder.companyName != null)
            {
                // Collapses runs of two or more whitespace characters into one space and trims, so
                // "A   B " becomes "A B".
                description = data.getTrxDescription().replaceAll("\\s{2,}"," ").trim();
                holder.companyName.setText(description);
            }
            if (holder.payDate != null)
            {
                // The "T" separator is stripped before formatDate parses the timestamp; a parse
                // failure returns null and leaves the date empty.
                holder.payDate.setText(formatDate(data.getFullDate().replace("T","")));
                dateString = formatDate(data.getFullDate().replace("T",""));
            }
            if (holder.payValue != null)
            {
                holder.payValue.setText(data.getTrxAmountStr());
                amountString = data.getTrxAmountStr();
                if (isIptal)
                {
                    holder.payValue.setTextColor(getResources().getColor(R.color.wallet_dark_gray));
                } else {
                    holder.payValue.setTextColor(getResources().getColor(R.color.wallet_turquase_regular));
                }
            }

            // The button appears when isIsDeferrable or isDeferrableCancel is set. isDeferrable()
            // then picks between the postpone listener and label and the cancel-postpone ones.
            if (holder.postponeButton != null)
            {
                if (data.isIsDeferrable() || data.isDeferrableCancel())
                {
                    holder.postponeButton.setVisibility(View.VISIBLE);
                    holder.postponeButton.setClickable(true);
                    if (data.isDeferrable())
                    {
                        holder.postponeButton.setOnClickListener(postponeClickListener);
                        holder.postponeButton.setText(getString(R.string.str_islem_ertele));
                    } else {
                        holder.postponeButton.setOnClickListener(cancelPostponeClickListener);
                        holder.postponeButton.setText(getString(R.string.str_islem_ertele_cancel));
                    }

                } else {
                    holder.postponeButton.setVisibility(View.GONE);
                }

                // Installment-only screens never show the postpone button, whatever the item
                // flags.
                if (activityType == TransactionsActivityType.TRANSACTION_INSTALLMENT)
                    holder.postponeButton.setVisibility(View.GONE);
            }
            // Waiting items show the wait label, unless any postpone or installment action is
            // offered for them, in which case the label is hidden.
            if (holder.waitText != null)
            {
                holder.waitText.setVisibility(Utility.visibilityInt(data.isWaiting()));
                if (data.isIsWaiting())
                {
                    if (data.isDeferrable() || data.isDeferrableCancel() || data.isIsInstallment() || data.isInstallmentCancel())
                    {
                        holder.waitText.setVisibility(View.GONE);
                    }
                }
            }
            // The divider between the two action buttons shows only when both a postpone and an
            // installment action exist, and never on the installment-only or postpone-only
            // screens.
            if (holder.middleLine != null)
            {

                if (data.isIsDeferrable() && data.isIsInstallment())
                {
                    holder.middleLine.setVisibility(View.VISIBLE);
                } else {
                    holder.middleLine.setVisibility(View.GONE);
                }

                if (activityType == TransactionsActivityType.TRANSACTION_INSTALLMENT || activityType == TransactionsActivityType.POSTPONE)
                    holder.middleLine.setVisibility(View.GONE);
            }

            // Waiting rows and empty info hide the line. The empty check runs first, so
            // substring(0, 1) always has a character. "3" shows as "3 Taksit"; a value starting
            // with "0" shows an empty text.
            if (data.isIsWaiting() || data.getInstallInfo() == null || data.getInstallInfo().equalsIgnoreCase(""))
            {
                holder.installInfoText.setVisibility(View.GONE);
            }
            else {
                holder.installInfoText.setVisibility(View.VISIBLE);
                if(!data.getInstallInfo().substring(0, 1).equalsIgnoreCase("0")) {
                    holder.installInfoText.setText(data.getInstallInfo() + " Taksit");
                } else {
                    holder.installInfoText.setText("");
                }
            }

            // HCE takes priority over the contactless flag. Rows with neither flag hide the icon.
            if (data.isHCECard())
            {
                holder.contactlessIcon.setVisibility(View.VISIBLE);
                holder.contactlessIcon.setImageResource(R.drawable.icon_n_f_c_black);
            }
            else if (data.isContactless())
            {
                holder.contactlessIcon.setVisibility(View.VISIBLE);
                holder.contactlessIcon.setImageResource(R.drawable.icon_card_contactless);
            }
            else
            {
                holder.contactlessIcon.setVisibility(View.GONE);
            }

            // Made visible first so a recycled row whose button was hidden shows it again; the
            // chain below hides it when no action applies.
            holder.installmentButton.setVisibility(View.VISIBLE);


            // Priority: plus-installment add, plus-installment cancel, installment, installment
            // cancel, and only the first matching state is shown. The plus-installment handlers
            // capture the item directly, while the other two look the row up by list position.
            if(data.AdditionalInstallementStatus == AdditionalInstallmentStatusType.ADD ){
                holder.installmentButton.setText("Artı Taksit");
                holder.installmentButton.setOnClickListener(view -> openPlusInstallment(data, view));
            }
            else if(data.AdditionalInstallementStatus == AdditionalInstallmentStatusType.CANCEL){
                holder.installmentButton.setText("Artı Taksit İptal");
                holder.installmentButton.setOnClickListener(view -> openPlusInstallmentCancel(data,view));
            }
            else if(data.isIsInstallment()){
                holder.installmentButton.setText(R.string.str_islem_taksitlendir);
                holder.installmentButton.setOnClickListener(splitClickListener);
            }
            else if(data.isInstallmentCancel()){
                holder.installmentButton.setText(R.string.str_islem_taksit_cancel);
                holder.installmentButton.setOnClickListener(cancelInstallmentClickListener);
            }
            else
            {
                holder.installmentButton.setVisibility(View.GONE);
            }


            // Postpone-only screens never offer installment actions.
            if(activityType == TransactionsActivityType.POSTPONE){
                holder.installmentButton.setVisibility(View.GONE);
            }

            // Waiting rows use the gray icon set. Settled negative rows use getCategoryIcon and
            // positive ones getCardBackIcon. An unparsable category id falls back to id 2 in the
            // same set, and a missing id on a settled row uses getCategoryIcon(2) whatever the
            // sign.
            if (data.isIsWaiting())
            {
                if (data.getCategoryId() != null)
                {
                    try {
                        holder.categoryIcon.setImageResource(Utility.getGrayFilterIcon(Integer.parseInt(data.getCategoryId())));
                    } catch (Exception e) {
                        holder.categoryIcon.setImageResource(Utility.getGrayFilterIcon(2));
                    }
                } else {
                    holder.categoryIcon.setImageResource(Utility.getGrayFilterIcon(2));
                }
            } else {
                if (data.getCategoryId() != null)
                {
                    try {
                        if (isIptal)
                        {
                            holder.categoryIcon.setImageResource(Utility.getCategoryIcon(Integer.parseInt(data.getCategoryId())));
                        } else {
                            holder.categoryIcon.setImageResource(Utility.getCardBackIcon(Integer.parseInt(data.getCategoryId())));
                        }
                    } catch (Exception e) {
                        if (isIptal)
                        {
                            holder.categoryIcon.setImageResource(Utility.getCategoryIcon(2));
                        } else {
                            holder.categoryIcon.setImageResource(Utility.getCardBackIcon(2));
                        }
                    }
                } else {
                    holder.categoryIcon.setImageResource(Utility.getCategoryIcon(2));
                }
            }



            return row;
        }

        /**
         * Shared by every row. The clicked button's parent is taken as the row, and its list
         * position minus the header count indexes filteredTransactions, so the button must stay a
         * direct child of the row layout. Request code 5 is handled by the reload branch of
         * onActivityResult.
         */
        private View.OnClickListener postponeClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                int viewPosition = listview_donem_ici.getPositionForView((View) view.getParent()) - listview_donem_ici.getHeaderViewsCount();
                L.event(getClass().toString(), "Heşşp", "Title clicked, row %d"+viewPosition+" ");
                Intent act = new Intent(ctx, PostponeDebtActivity.class);
                act.putExtra("ext_0", (Serializable) filteredTransactions.get(viewPosition));
                act.putExtra("ext_1", card);
                startActivityForResult(act, 5);
            }
        };

        /**
         * Asks the server whether the postponement can be cancelled before opening the cancel
         * screen. The result comes back under request code 5 and reloads the list on RESULT_OK.
         */
        private View.OnClickListener cancelPostponeClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                int viewPosition = listview_donem_ici.getPositionForView((View) view.getParent()) - listview_donem_ici.getHeaderViewsCount();
                L.event(getClass().toString(), "Heşşp", "Title clicked, row %d"+viewPosition+" ");
                checkCancellable(card, filteredTransactions.get(viewPosition),"ErtelemeIptal",5);

            }
        };

        /**
         * Opens the installment split screen with the row's item and the card. A RESULT_OK under
         * request code 1001 reloads the list.
         */
        private View.OnClickListener splitClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                int viewPosition = listview_donem_ici.getPositionForView((View) view.getParent()) - listview_donem_ici.getHeaderViewsCount();
                Intent act = new Intent(ctx, SplitInstallmentsActivity.class);
                act.putExtra("ext_0", (Serializable) filteredTransactions.get(viewPosition));
                act.putExtra("ext_1", card);
                startActivityForResult(act, 1001);
            }
        };

        /**
         * Uses the same position lookup as the other row listeners, runs the cancellability query,
         * and reuses request code 1001 so a completed cancel reloads the list.
         */
        private View.OnClickListener cancelInstallmentClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                int viewPosition = listview_donem_ici.getPositionForView((View) view.getParent()) - listview_donem_ici.getHeaderViewsCount();
                L.event(getClass().toString(), "Heşşp", "Text clicked, row " + viewPosition + " ");
                checkCancellable(card, filteredTransactions.get(viewPosition),"TaksitIptal", 1001);
            }
        };

        /**
         * Started without a request code, so closing the plus-installment cancel screen does not
         * trigger a reload here.
         */
        private void openPlusInstallmentCancel(GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean data, View view) {
            PlusInstallmentProcessObj obj = new PlusInstallmentProcessObj();
            obj.card = card;
            obj.txnGuid = data.getTxnGuid();
            startActivity(PlusInstallmentCancelActivity.createIntent(ctx, obj));
        }

        /**
         * Copies the fields the plus-installment screen needs into a process object. Like the
         * cancel variant it is started without a request code, so no reload follows.
         */
        private void openPlusInstallment(GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean data, View view) {
            PlusInstallmentProcessObj obj = new PlusInstallmentProcessObj();
            obj.card = card;
            obj.isWaiting = data.IsWaiting;
            obj.txnGuid = data.getTxnGuid();
            obj.title = data.getTrxDescription();
            obj.date = data.trxDateStr;
            startActivity(PlusInstallmentActivity.createIntent(ctx, obj));
        }

        private String description;
        private String dateString;
        private String amountString;

        /**
         * Matches the search text against each description as a case-insensitive substring,
         * drawing only from allItems; an empty string restores all of them. For example "mar"
         * keeps "MARKET" and "Supermarket". It then updates the count label, expands the bar panel
         * to 144dp when nothing matches and collapses it otherwise, and redraws the bars from the
         * result.
         */
        public void filterByDescription(String search){
            L.info(getClass().toString(), "Filtered Item List Size", allItems.size()+" Patter Size:"+search.length());
            if (filteredTransactions != null)
            {
                if (search.length() == 0) {
                    filteredTransactions.clear();
                    filteredTransactions.addAll(allItems);

                } else {
                    filteredTransactions.clear();
                    for (GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean item : allItems)
                    {
                        if (item.getTrxDescription().toLowerCase().contains(search.toLowerCase()))
                        {
                            filteredTransactions.add(item);
                        }
                    }
                    L.info(getClass().toString(), "Filtered List Size:", filteredTransactions.size()+"");
                }
                paymentNumberTextView.setText(filteredTransactions.size()+" İşlem");
                if (filteredTransactions.size() <= 0)
                {
                    Utility.expandView(barWhiteMainLayout, Utility.dpToPxInt(ctx,144));
                } else {
                    Utility.collapseView(barWhiteMainLayout);
                }
                drawBars(filteredTransactions);
                notifyDataSetChanged();
            }
        }

        /**
         * Keeps allItems whose category id equals the search text ignoring case. Items with a null
         * id never match, and an empty search restores every item. Unlike the description filter,
         * it leaves the bar panel's size unchanged.
         */
        public void filterByCategory(String search){
            if (filteredTransactions != null)
            {
                if (search.length() == 0) {
                    filteredTransactions.clear();
                    filteredTransactions.addAll(allItems);

                } else {
                    filteredTransactions.clear();
                    for (GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean item : allItems)
                    {
                        L.debug("Filter Category ID:", item.getCategoryId() + " Max:" + search);
                        if (item.getCategoryId() != null && item.getCategoryId().toLowerCase().equalsIgnoreCase(search.toLowerCase()))
                        {
                            filteredTransactions.add(item);
                        }
                    }
                }
                L.info(getClass().toString(), "Filtered List Size:", filteredTransactions.size()+"");
                paymentNumberTextView.setText(filteredTransactions.size()+" İşlem");

                drawBars(filteredTransactions);
                notifyDataSetChanged();
            }
        }

        /**
         * Parses with the pattern dd.MM.yyyy hh:mm:ss and reformats as day, Turkish month
         * abbreviation and year. On a ParseException it logs and returns null. New formatter
         * objects are built on each call.
         */
        public String formatDate(String inputDate)
        {
            SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy hh:mm:ss");
            SimpleDateFormat output = new SimpleDateFormat("dd MMM yyyy",new Locale("tr"));

            String formattedDate = null;
            try {
                formattedDate = output.format(sdf.parse(inputDate));
            } catch (ParseException e) {
                L.exception(e);
            }
            return formattedDate;
        }

    }

    /**
     * The order matters. Extras are read before init, which uses the card for the toolbar. init
     * binds the views before listeners attaches handlers to them and before loadTransactions fills
     * them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transactions);

        card = (CreditCardObj) getIntent().getSerializableExtra("ext_1");
        activityType = (TransactionsActivityType) getIntent().getSerializableExtra("ext_2");
        init();
        listeners();
        loadTransactions();
    }

    /**
     * First fetch, sent with an empty period key. The response lists every period as a key plus
     * its transactions. The root stays hidden and a progress dialog shows until Success. An
     * Exception shows an error with finishRunnable.
     */
    private void loadTransactions() {
        hideRoot();
        showMdialog();
        transactionsFlow = GetCardTransactionsMergedFlowNew.newInstance();
        transactionsFlow.prepare(card.getAkil_cardToken(),"",card.getAkil_currencyCode());
        transactionsFlow.start(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, "", finishRunnable);
            }

            @Override
            public void Success() {
                showRoot();
                dismissMdialog();
                if (transactionsFlow.response.isSuccess()) {
                    periodTransactions = new ArrayList<>();
                    transactionsFlow.response.getTFullList().size();
                    // One chip per period. Each chip's view id equals its index, so onClick and
                    // selectPeriod can map a tapped chip back to periodKeys and to the response
                    // list. The chip label is the period's row count, such as "12 İşlem" for
                    // twelve entries.
                    if (transactionsFlow.response.getTFullList().size() > 0) {
                        for (int i = 0; i < transactionsFlow.response.getTFullList().size(); i++) {
                            periodKeys.add(transactionsFlow.response.getTFullList().get(i).getKey());
                            CardTransactionDateObject temp = new CardTransactionDateObject(ctx, transactionsFlow.response.getTFullList().get(i).getKey(), transactionsFlow.response.getTFullList().get(i).getValue().size() + " İşlem");
                            temp.setId(i);
                            temp.setOnClickListener(TransactionsActivity.this);
                            temp.markerView.setVisibility(View.INVISIBLE);
                            dateObjects.add(temp);
                            // Marks the first chip's indicator. selectPeriod below hides all
                            // indicators and shows the chosen one again.
                            dateObjects.get(0).selectedIndicator.setVisibility(View.VISIBLE);
                            periodSelectLayout.addView(temp);
                        }
                        // Shows the first period straight from this response, without a second
                        // fetch.
                        selectPeriod(dateObjects.get(0));

                        dateTextView.setOnClickListener(view -> resetDateToFirst(view));

                    } else {
                        // With no periods at all, a dialog explains this and its button finishes
                        // the activity.
                        final CustomDialogClass cdc = new CustomDialogClass(ctx, DialogStatusEnum.OneButtonWithImage, getString(R.string.text_info), getString(R.string.text_kart_islemleri_yok), getString(R.string.text_tamam_buyuk), "", 1);
                        cdc.firstButton.setOnClickListener(view -> finishActivity(view));
                        cdc.show();
                    }

                    // Builds the statement summary header from this same response, and runs
                    // whether or not any periods came back.
                    setupStatementHeader();

                } else {
                    // An unsuccessful response shows its error with finishRunnable.
                    Utility.showResponseError(ctx, transactionsFlow.response.getRError(), finishRunnable);
                }
            }

            @Override
            public void unAuthorized() {
                Utility.showErrorWithReturn(ctx, transactionsFlow.header.getErrorText());
            }

            private void finishActivity(View view) {
                ctx.finish();
            }

            // Shows the text_donem_sec_buyuk string in the title and opens or closes the chip
            // list.
            private void resetDateToFirst(View view) {
                dateTextView.setText(getResources().getString(R.string.text_donem_sec_buyuk));
                togglePeriodSelector();
            }
        });
    }

    /**
     * Sends a QUERY-type request for the transaction first. Only a successful answer starts the
     * cancel process screen, with from naming the kind of cancel and requestCode carried through
     * so onActivityResult reloads on RESULT_OK. An unsuccessful answer shows its error and keeps
     * this screen. An exception shows the generic error with finishRunnable.
     */
    private void checkCancellable(final CreditCardObj card, final GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean transaction, final String from, final int requestCode) {
        // Iptal edilebilirliğini kontrol ediyoruz öncelikle
        showMdialog();
        final AddCancelTransactionFlow cancelTransactionFlow = new AddCancelTransactionFlow();
        cancelTransactionFlow.prepare(card.getAkil_cardToken(), card.getAkil_cardLevel(), transaction.getTxnGuid(), AddCancelType.QUERY);
        cancelTransactionFlow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), finishRunnable);
            }

            @Override
            public void Success() {
                dismissMdialog();
                if (cancelTransactionFlow.response.isSuccess())
                {
                    startActivityForResult(TransactionCancelProcessActivity.createIntent(ctx, card, transaction, from), requestCode);
                } else
                {
                    Utility.showResponseError(ctx, cancelTransactionFlow.response.getRError(), null);
                }
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, cancelTransactionFlow.header);
            }

        });
    }

    /**
     * Refetches every period after a child screen changed data. Unlike loadTransactions, it clears
     * the old chips and keys first, keeps the root visible, and on an unsuccessful response only
     * shows the error without finishRunnable.
     */
    private void reloadTransactions() {
        showMdialog();
        transactionsFlow = GetCardTransactionsMergedFlowNew.newInstance();
        transactionsFlow.prepare(card.getAkil_cardToken(),"",card.getAkil_currencyCode());
        transactionsFlow.start(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), finishRunnable);
            }

            @Override
            public void Success() {
                dismissMdialog();
                if (!transactionsFlow.response.isSuccess()) {
                    Utility.showResponseError(ctx, transactionsFlow.response.getRError(), null);
                    return;
                }
                periodSelectLayout.removeAllViews();
                periodKeys.clear();
                dateObjects.clear();
                periodTransactions = new ArrayList<>();
                if (transactionsFlow.response.getTFullList().size() > 0) {
                    for (int i = 0; i < transactionsFlow.response.getTFullList().size(); i++) {
                        periodKeys.add(transactionsFlow.response.getTFullList().get(i).getKey());
                        CardTransactionDateObject temp = new CardTransactionDateObject(ctx, transactionsFlow.response.getTFullList().get(i).getKey(), transactionsFlow.response.getTFullList().get(i).getValue().size() + " İşlem");
                        temp.setId(i);
                        temp.setOnClickListener(TransactionsActivity.this);
                        temp.markerView.setVisibility(View.INVISIBLE);
                        dateObjects.add(temp);
                        dateObjects.get(0).selectedIndicator.setVisibility(View.VISIBLE);
                        periodSelectLayout.addView(temp);
                    }

                    // Clicking the previously selected chip goes through onClick, which fetches
                    // that period again and reselects it. This needs selectedPeriodIndex to still
                    // be below the new period count, since getChildAt returns null past the end.
                    periodSelectLayout.getChildAt(selectedPeriodIndex).performClick();

                    // Bound until the refetched period's selectPeriod rebinds the title tap.
                    dateTextView.setOnClickListener(view -> resetDateToFirst(view));
                } else {
                    // An empty reload keeps the screen open but hides its root and shows the
                    // no-transaction dialog.
                    showNoTransactionDialog();
                }
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, transactionsFlow.header);
            }

            // Unlike the version in loadTransactions, this only makes the chip list visible; it
            // does not toggle it.
            private void resetDateToFirst(View view) {
                dateTextView.setText(getResources().getString(R.string.text_donem_sec_buyuk));
                periodSelectScrollView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * After any successful child action the screen finishes with RESULT_OK and an empty intent.
     * Otherwise normal back handling applies.
     */
    @Override
    public void onBackPressed() {
        if (transactionsChanged)
        {
            setResult(RESULT_OK, new Intent());
            finish();
        }
        else
            super.onBackPressed();
    }

    /**
     * Receives taps only from period chips, since they are the only views registered with this
     * listener. It toggles the chip list, which is open at the time of the tap, fetches the tapped
     * period by its key, and on success redraws from the new response. selectPeriod indexes that
     * response's period list by the chip id, so it must list the periods in the same order.
     */
    @Override
    public void onClick(final View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        showMdialog();
        togglePeriodSelector();
        transactionsFlow = GetCardTransactionsMergedFlowNew.newInstance();
        transactionsFlow.prepare(card.getAkil_cardToken(),periodKeys.get(view.getId()),card.getAkil_currencyCode());
        transactionsFlow.start(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), null);
            }

            @Override
            public void Success() {
                selectPeriod(view);
                setupStatementHeader();
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, transactionsFlow.header);
            }
        });
    }

    /**
     * Request 78 is the category filter screen. 1001, 5 and 1000 are the split, postpone-related
     * and detail screens. Results other than RESULT_OK are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 78)
        {
            if (resultCode == RESULT_OK)
            {
                // The result extra carries the chosen category id as text and ext_0 its display
                // name. The id must parse as an int or parseInt throws.
                String result = data.getStringExtra("result");
                String resultName = data.getStringExtra("ext_0");
                filterCategoryIndex = Integer.parseInt(result);
                L.debug("Filtered Index:",""+filterCategoryIndex);
                listAdapter.filterByCategory(result);
                L.print("Result Grid",result);

                filterLayout.setVisibility(View.VISIBLE);
                periodSpendingTextView.setVisibility(View.GONE);
                filterCategoryName.setText(resultName);
                filterClearImage.setOnClickListener(view -> clearFilter(view));
                // Sums the filtered rows with their signs kept, so -100 and 40 give -60. The total
                // is shown with the lira formatter.
                double totalSpendTurkLira = 0;
                for (GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean h : filteredTransactions)
                {
                    totalSpendTurkLira += Double.parseDouble(h.getTrxAmount().replace(",","."));
                }
                paymentTotalTextView.setText(Utility.formatLiraWithSymbol(ctx,totalSpendTurkLira));
            }
        } else if (requestCode == 1001 || requestCode == 5 || requestCode == 1000)
        {
            if (resultCode == RESULT_OK)
            {
                // Yapılan işlem sonrası liste yenileniyor.
                transactionsChanged = true;
                reloadTransactions();
            }
        }
    }

    /**
     * Restores the full period list through filterByCategory with an empty string and resets the
     * stored id to -1. It also swaps the filter chip for the period spending label and recomputes
     * the signed total over all rows.
     */
    private void clearFilter(View view) {
        listAdapter.filterByCategory("");
        filterCategoryIndex = -1;
        filterLayout.setVisibility(View.GONE);
        periodSpendingTextView.setVisibility(View.VISIBLE);
        double totalSpendTurkLira = 0;
        for (GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean h : filteredTransactions)
        {
            totalSpendTurkLira += Double.parseDouble(h.getTrxAmount().replace(",","."));
        }
        paymentTotalTextView.setText(Utility.formatLiraWithSymbol(ctx,totalSpendTurkLira));
    }

    /**
     * Removes the previous header before adding a new one, so at most one header is attached. The
     * ListView header count then decides whether the click handlers shift row positions by one.
     * The header is added as not selectable.
     */
    private void setupStatementHeader() {
        if(listview_donem_ici.getHeaderViewsCount() > 0 && headerView != null)
        {
            listview_donem_ici.removeHeaderView(headerView);
        }
        // Without a statement summary, the period spending label is shown instead of the header.
        if (transactionsFlow.response.getStatementSummary() != null)
        {
            final StatementSummary statementSummary = transactionsFlow.response.getStatementSummary();
            headerView = getLayoutInflater().inflate(R.layout.row_transaction_history_header, null);
            periodSpendingTextView.setVisibility(View.GONE);
            ((TextView)AppConnectInternal.findViewById(headerView,R.id.txtPaymentDate)).setText(statementSummary.getStatementDate());

            ((TextView)AppConnectInternal.findViewById(headerView,R.id.txtLastPaymentDate)).setText(statementSummary.getDueDate());
            ((TextView)AppConnectInternal.findViewById(headerView,R.id.txtMontlyDepth)).setText(statementSummary.getBalanceStr());
            ((TextView)AppConnectInternal.findViewById(headerView,R.id.txtMinMontlyDepth)).setText(statementSummary.getMinPaymentAmountStr());
            listview_donem_ici.addHeaderView(headerView,null,false);

            // The statement document button is wired only when this flag allows it; otherwise it
            // is hidden.
            if(ApplicationConstants.isStatementPdfAllowedToShow) {
                AppConnectInternal.findViewById(headerView, R.id.cardViewDHO).setOnClickListener(view -> openStatementDocument(statementSummary, view));
            }
            else{
                AppConnectInternal.findViewById(headerView,R.id.cardViewDHO).setVisibility(View.GONE);
            }


        } else {
            periodSpendingTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Without a MessageId no document is opened. Instead, one of two server-supplied messages is
     * shown, chosen by whether the statement date is before a fixed cut-off. With a MessageId it
     * opens the document viewer, passing the document id and the card token as parameters.
     */
    private void openStatementDocument(final StatementSummary statementSummary, View view) {
        // Calendar.set takes a zero-based month, and the time-of-day fields keep the current time.
        Calendar fixedDate = Calendar.getInstance(Utility.TURKISH_LOCALE);
        fixedDate.set(2020,6,1);
        Date newDate = fixedDate.getTime();

        DateFormat format = new SimpleDateFormat("dd MMM yy", Utility.TURKISH_LOCALE);
        Date date = new Date();
        // If the statement date does not parse as dd MMM yy in Turkish, date keeps its
        // current-time value for the comparison.
        try {
            date = format.parse(statementSummary.getStatementDate());
        } catch (ParseException e) {
            Log.e("Digital Extension", "Date Parse Exception");
        }



        if(Utility.isNullOrEmpty(statementSummary.MessageId)){
            if(date.before(newDate)){
                Utility.showErrorMessage(ctx,statementSummary.MessageBeforeJuly,null);
            }else {
                Utility.showErrorMessage(ctx,statementSummary.MessageAfterJuly,null);
            }
        }
        else {
            ArrayList<PHItem> params = new ArrayList<>();
            params.add(new PHItem("DocumentList", statementSummary.MessageId));
            params.add(new PHItem("CardToken", card.getAkil_cardToken()));
            startActivity(DigitalExtensionActivty.createIntent(ctx, params, "GetDocument", str(R.string.str_hesap_ozetlerim), str(R.string.str_hesap_ozetlerim_pdf_name), true));
        }
    }

    /**
     * The root stays hidden after the dialog closes. Each special activityType picks its own
     * message, and every other mode uses the generic text. The dialog cannot be cancelled with
     * back, only with its button.
     */
    private void showNoTransactionDialog() {
        hideRoot();
        String message = "Kartınıza ait işlem bulunamamıştır.";

        if (activityType ==  TransactionsActivityType.PLUS_INSTALLMENT){
            message = "Seçmiş olduğunuz karta ait artı taksitlendirme işlemi bulunmamaktadır.";
        }

        if (activityType ==  TransactionsActivityType.TRANSACTION_INSTALLMENT){
            message = "Seçmiş olduğunuz karta ait taksitlendirme işlemi bulunmamaktadır.";
        }

        if (activityType ==  TransactionsActivityType.POSTPONE){
            message = "Seçmiş olduğunuz karta ait erteleme işlemi bulunmamaktadır.";
        }

        final CustomDialogClass cdc = new CustomDialogClass(ctx, DialogStatusEnum.OneButtonNoImage, "", message, "Tamam", "", 1);
        cdc.setCancelable(false);
        cdc.firstButton.setOnClickListener(view -> dismissDialog(cdc, view));
        cdc.show();
    }

    private static void dismissDialog(CustomDialogClass cdc, View view) {
        cdc.dismiss();
    }

    // Listeyi özyinelemeli olarak ters çevirir.
    private List<GetCardTransactionsMergedResponseObj.TFullListBean> reverseList(List<GetCardTransactionsMergedResponseObj.TFullListBean> db) {
        // Works in place, so the returned list is the same object passed in. Recursion depth
        // equals the list size, and lists of zero or one element come back unchanged. For [A, B,
        // C]: remove A, reverse [B, C] into [C, B], then append A to get [C, B, A].
        if (db.size() > 1) {
            GetCardTransactionsMergedResponseObj.TFullListBean temp = db.remove(0);
            reverseList(db);
            db.add(temp);
        }

        return db;
    }

    /**
     * Expands the chip list to 150dp when it is GONE, and collapses it in every other state,
     * including INVISIBLE.
     */
    private void togglePeriodSelector() {
        if (periodSelectScrollView.getVisibility() == View.GONE) {
            Utility.expandView(periodSelectScrollView, Utility.dpToPxInt(ctx, 150));

        } else {
            Utility.collapseView(periodSelectScrollView);

        }
    }

    /**
     * Redraws everything for the period whose chip id is view.getId(): indicators, title, the row
     * list with a new adapter, and the bar strip. The rows come from that period alone, but the
     * bars and their scale cover every period in the response. transactionsFlow must already hold
     * a successful response.
     */
    private void selectPeriod(final View view) {
        for (int d = 0; d < dateObjects.size(); d++) {
            dateObjects.get(d).selectedIndicator.setVisibility(View.INVISIBLE);
        }
        selectedPeriodIndex = view.getId();
        dateTextView.setText(periodKeys.get(selectedPeriodIndex));
        dateObjects.get(view.getId()).selectedIndicator.setVisibility(View.VISIBLE);

        periodTransactions.clear();
        barAreaWidth = 0;
        leadingSpaceWidth = 0;
        barViewGroup.removeAllViews();
        periodTransactions = new ArrayList<>();
        transactionsFlow.response.getTFullList().size();
        // filteredTransactions gets a new list here, which is why a new adapter is built further
        // down instead of reusing the old one.
        filteredTransactions = new ArrayList<>();
        if (transactionsFlow.response.getTFullList().size() > 0) {
            // An empty period swaps the chart for the no-transaction label, but drawing continues,
            // so the other periods' bars are still added.
            if (transactionsFlow.response.getTFullList().get(view.getId()).getValue().size() == 0) {
                noTransactionTextView.setVisibility(View.VISIBLE);
                barWhiteLayout.setVisibility(View.GONE);
                maxAmountTextView.setVisibility(View.GONE);
                lineView.setVisibility(View.GONE);
            } else {
                noTransactionTextView.setVisibility(View.GONE);
                barWhiteLayout.setVisibility(View.VISIBLE);
                maxAmountTextView.setVisibility(View.VISIBLE);
                lineView.setVisibility(View.VISIBLE);
            }
            for (int j = 0; j < transactionsFlow.response.getTFullList().get(view.getId()).getValue().size(); j++) {
                GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean temp = transactionsFlow.response.getTFullList().get(view.getId()).getValue().get(j);

                // İşlemleri artı taksit, işlem taksitlendirme veya erteleme ekranı için filtreliyoruz.
                if ((activityType != TransactionsActivityType.PLUS_INSTALLMENT || temp.AdditionalInstallementStatus == AdditionalInstallmentStatusType.ADD) &&
                        (activityType != TransactionsActivityType.TRANSACTION_INSTALLMENT || temp.isIsInstallment()) &&
                        (activityType != TransactionsActivityType.POSTPONE || temp.isDeferrable()))
                    periodTransactions.add(temp);
            }
            // The shown list starts as the full type-filtered period list, and the adapter later
            // snapshots it as allItems.
            filteredTransactions.addAll(periodTransactions);


            // Maksimum Satir Bul
            final List<GetCardTransactionsMergedResponseObj.TFullListBean> list11 = new ArrayList<>();

            // Copies the response's period list so that reverseList's in-place reordering leaves
            // the response itself untouched.
            for (int y = 0; y < transactionsFlow.response.getTFullList().size(); y++) {
                list11.add(transactionsFlow.response.getTFullList().get(y));
            }

            // Reversing and then walking v from the end visits periods in server order, while c
            // walks each period's rows from last to first. With periods [P0, P1], list1 is [P1,
            // P0], and v = 1 visits P0 first.
            final List<GetCardTransactionsMergedResponseObj.TFullListBean> list1 = reverseList(list11);

            // bigOne is the scale maximum. The call also rewrites hasNegativeAmount, which the
            // positive-bar branches below read.
            double bigOne = findBiggestAmount(list1);

            // The card's numeric currency code picks the formatter for the scale label, and any
            // other code falls back to the lira formatter.
            if (card.getAkil_currencyCode().equalsIgnoreCase("949"))
            {
                maxAmountTextView.setText(Utility.formatLiraWithSymbol(ctx, bigOne));
            } else if (card.getAkil_currencyCode().equalsIgnoreCase("840"))
            {
                maxAmountTextView.setText(Utility.formatDollarAmount(ctx, bigOne));
            } else if (card.getAkil_currencyCode().equalsIgnoreCase("978"))
            {
                maxAmountTextView.setText(Utility.formatAvroAmount(ctx, bigOne));
            } else if (card.getAkil_currencyCode().equalsIgnoreCase("826"))
            {
                maxAmountTextView.setText(Utility.formatPoundAmount(ctx, bigOne));
            } else {
                maxAmountTextView.setText(Utility.formatLiraWithSymbol(ctx, bigOne));
            }

            // Spacer width is the screen width minus 60dp. For a 1080px screen where 60dp scales
            // to 180px, the spacer is 900px, so the bars start that far into the strip.
            leadingSpaceWidth = Utility.getDisplayMetrics3(ctx).widthPixels - (int) Utility.scaleByDensity(ctx, 60);

            View newView = new View(ctx);
            LinearLayout.LayoutParams heda = new LinearLayout.LayoutParams(leadingSpaceWidth, 0);
            newView.setLayoutParams(heda);
            barViewGroup.addView(newView);

            // Full bar height in pixels. Bars at or above bigOne use it, and smaller ones are
            // scaled against it.
            int maxDp = Utility.dipToPixels(126, ctx);
            for (int v = list1.size() - 1; v >= 0; v--) {
                for (int c = list1.get(v).getValue().size() - 1; c >= 0; c--) {
                    L.verbose(getClass().toString(), "Temp2:", list1.get(v)
                            .getValue().get(c).getTrxAmount() + " TRX CODE:" + list1
                            .get(v).getValue().get(c).getTrxCode());
                    // Waiting and settled rows use different colours when negative; positive rows
                    // use the same colour in both cases.
                    if (list1.get(v).getValue().get(c).isIsWaiting()) {
                        // At or above the maximum the bar is clamped to maxDp. A positive waiting
                        // bar strictly above it gets 8dp extra when hasNegativeAmount is set,
                        // which happens only when the maximum came from negative amounts.
                        if (Math.abs(Double.parseDouble(list1.get(v).getValue().get(c).getTrxAmount().replace(",", "."))) >= bigOne) {
                            if (Utility.isNegative(Double.parseDouble(list1.get(v).getValue().get(c).getTrxAmount().replace(",", "."))))
                            {
                                BarViewObject bv = new BarViewObject(ctx, (int)Utility.scaleByDensity(ctx, 3), (int)(maxDp), Color.parseColor("#66000000"), (int)Utility.scaleByDensity(ctx, 3));
                                barViewGroup.addView(bv);
                            }
                            else {
                                int barHeight = (int) maxDp;
                                if (hasNegativeAmount && Math.abs(Double.parseDouble(list1.get(v).getValue().get(c).getTrxAmount().replace(",", "."))) > bigOne)
                                {
                                    barHeight = (maxDp + (Utility.dipToPixels(8, ctx)));
                                }
                                BarViewObject bv = new BarViewObject(ctx, (int)Utility.scaleByDensity(ctx, 3), barHeight, Color.parseColor("#0aaccc"), (int)Utility.scaleByDensity(ctx, 3));
                                barViewGroup.addView(bv);
                            }

                        } else {
                            // A waiting bar below the maximum has its amount truncated to whole
                            // units, then height = px(amount) * maxDp / px(bigOne) + maxDp / 100
                            // in integer arithmetic. With 50, 200 and maxDp 126: 50 * 126 / 200 =
                            // 31, plus 126 / 100 = 1, gives 32. A zero divisor throws
                            // ArithmeticException, which is caught and leaves the height 0.
                            int imax = (int) Math.abs(Double.parseDouble(list1.get(v).getValue().get(c).getTrxAmount().replace(",", ".")));


                            double bar2 = 0;
                            try {
                                bar2 = Math.ceil((Utility.dipToPixels(imax,ctx) * maxDp / Utility.dipToPixels((int) bigOne,ctx) + maxDp / 100));
                            } catch (ArithmeticException e) {
                                L.exception(e);
                            }

                            if (Utility.isNegative(Double.parseDouble(list1.get(v).getValue().get(c).getTrxAmount().replace(",", "."))))
                            {
                                BarViewObject bv = new BarViewObject(ctx, (int)Utility.scaleByDensity(ctx, 3), (int)bar2, Color.parseColor("#66000000"), (int)Utility.scaleByDensity(ctx, 3));
                                barViewGroup.addView(bv);
                            }
                            else {
                                BarViewObject bv = new BarViewObject(ctx, (int)Utility.scaleByDensity(ctx, 3), (int)bar2, Color.parseColor("#0aaccc"), (int)Utility.scaleByDensity(ctx, 3));
                                barViewGroup.addView(bv);
                            }
                            L.verbose(getClass().toString(), "Bar Height: 3", bar2 + "");

                        }
                    } else {

                        // Settled rows use the same clamp at bigOne and the same integer scaling
                        // below it. The difference is that an amount of exactly zero skips the
                        // division and gets height 0.
                        if (Utility.isNegative(Double.parseDouble(list1.get(v).getValue().get(c).getTrxAmount().replace(",", "."))))
                        {
                            double imax = Math.abs(Double.parseDouble(list1.get(v).getValue().get(c).getTrxAmount().replace(",", ".")));

                            L.verbose(getClass().toString(), "Toplam Bakiye:", imax + " Big:" + bigOne);

                            if (imax >= bigOne) {
                                double barHeight = maxDp;
                                BarViewObject bv = new BarViewObject(ctx, (int)Utility.scaleByDensity(ctx, 3), (int)(barHeight), Color.parseColor("#ff0d86"), (int)Utility.scaleByDensity(ctx, 3));
                                barViewGroup.addView(bv);
                                L.verbose(getClass().toString(), "Bar Height: 1", barHeight + "");
                            } else {
                                double bar2 = 0;

                                if (imax != 0) {
                                    try {
                                        bar2 = Math.ceil(Utility.dipToPixels((int) imax,ctx) * (maxDp) / Utility.dipToPixels((int) bigOne,ctx) + (maxDp / 100));
                                    } catch (ArithmeticException e) {
                                        L.exception(e);
                                    }
                                }


                                BarViewObject bv = new BarViewObject(ctx, (int)Utility.scaleByDensity(ctx, 3), (int) bar2, Color.parseColor("#ff0d86"), (int)Utility.scaleByDensity(ctx, 3));
                                barViewGroup.addView(bv);
                                L.verbose(getClass().toString(), "Bar Height: 3", bar2 + " Toplam bakiye" + imax + " Max Height:" + maxDp  + " Big ONe:" + Utility.dipToPixels((int) bigOne,ctx));
                            }
                        } else {
                            // Settled positive rows get the clamp at bigOne plus the 8dp bonus
                            // above it when negatives set the scale. For example, with negatives
                            // up to 100 and a payment of 250, the bar is maxDp + 8dp.
                            double imax = Math.abs(Double.parseDouble(list1.get(v).getValue().get(c).getTrxAmount().replace(",", ".")));
                            if (imax >= bigOne) {

                                double barHeight = maxDp;
                                if (hasNegativeAmount && imax > bigOne)
                                {
                                    barHeight = maxDp + (Utility.dipToPixels(8, ctx));
                                }
                                BarViewObject bv = new BarViewObject(ctx,(int)Utility.scaleByDensity(ctx, 3), (int) barHeight, Color.parseColor("#0aaccc"), (int)Utility.scaleByDensity(ctx, 3));
                                barViewGroup.addView(bv);
                                L.verbose(getClass().toString(), "Bar Height: PP1", barHeight + "");
                            } else {
                                double bar2 = 0;

                                if (imax != 0)
                                    try {
                                        bar2 = Math.ceil(Utility.dipToPixels((int) imax,ctx) * (maxDp) / Utility.dipToPixels((int) bigOne,ctx) + (maxDp / 100));
                                    } catch (ArithmeticException e) {
                                        L.exception(e);
                                    }

                                BarViewObject bv = new BarViewObject(ctx, (int)Utility.scaleByDensity(ctx, 3), (int) bar2, Color.parseColor("#0aaccc"), (int)Utility.scaleByDensity(ctx, 3));
                                barViewGroup.addView(bv);
                                L.verbose(getClass().toString(), "Bar Height: P3", bar2 + " Toplam bakiye" + imax + " Max Height:" + maxDp + " Big ONe:" + Utility.dipToPixels((int) bigOne,ctx));
                            }
                        }

                    }
                }
                barAreaWidth = list1.get(v).getValue().size() * (int) (Utility.scaleByDensity(ctx, 8)) + list1.size() * (int) (Utility.scaleByDensity(ctx, 10));

            }

            // A trailing 50dp bar of zero height pads the end of the strip after the last real
            // bar.
            BarViewObject bv = new BarViewObject(ctx, (int)Utility.scaleByDensity(ctx, 50), 0, Color.parseColor("#ff0d86"), (int)Utility.scaleByDensity(ctx, 10));
            barViewGroup.addView(bv);


            // The adapter wraps the new filteredTransactions list and snapshots it into allItems,
            // so later filters select only from this period's type-filtered rows.
            listAdapter = new ListAdapter(ctx, R.layout.donem_ici_islemler_recycle_item_transactions, filteredTransactions);
            listview_donem_ici.setAdapter(listAdapter);
            dateTextView.setText(periodKeys.get(view.getId()));
            paymentNumberTextView.setText(periodTransactions.size() + " İşlem");
            // Title taps now reopen the chip list. drawBars later swaps in its own handler, which
            // has the same effect.
            dateTextView.setOnClickListener(view1 -> onPeriodTitleClick(view1));

        } else {

           // Reached only when the response has no periods at all.
           showNoTransactionDialog();

        }
        // Runs once after the next layout pass and then removes itself. It asks for a scroll to
        // the strip width minus 60dp, which HorizontalScrollView clamps to its largest scroll, so
        // the view lands at the far end. It then stores the strip width minus the spacer for the
        // list scroll listener.
        horizontalScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                totalScrollWidth = 0;
                horizontalScrollView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                totalScrollWidth = horizontalScrollView.getChildAt(0).getMeasuredWidth();
                horizontalScrollView.smoothScrollTo(totalScrollWidth - Utility.dipToPixels(60,ctx),0);
                totalScrollWidth = totalScrollWidth - leadingSpaceWidth;
                L.info(getClass().toString(), "Total Height Real:", totalScrollWidth+"");
                L.info(getClass().toString(), "ScrollWidth", Integer.toString(horizontalScrollView.getChildAt(0).getMeasuredWidth()-getWindowManager().getDefaultDisplay().getWidth()));
                L.info(getClass().toString(), "CurrentX:", horizontalScrollView.getScrollX() + " " + horizontalScrollView.getScrollY());
            }
        });
        // Closes the progress dialog opened by onClick; on the first load it was already dismissed
        // in Success.
        dismissMdialog();
    }

    /**
     * Redraws the bar strip for a given list and is called by both adapter filters. Unlike
     * selectPeriod, the bars and scale cover only the given items, and the adapter is left as it
     * is. periodTransactions becomes a copy of the items, so the count label matches the filtered
     * rows.
     */
    private void drawBars(ArrayList<GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean> items) {
        periodTransactions.clear();
        barAreaWidth = 0;
        leadingSpaceWidth = 0;
        barViewGroup.removeAllViews();
        periodTransactions = new ArrayList<>();
        transactionsFlow.response.getTFullList().size();
        if (transactionsFlow.response.getTFullList().size() > 0) {

            if (items.size() == 0) {
                noTransactionTextView.setVisibility(View.VISIBLE);
                barWhiteLayout.setVisibility(View.GONE);
                maxAmountTextView.setVisibility(View.GONE);
                lineView.setVisibility(View.GONE);
            } else {
                noTransactionTextView.setVisibility(View.GONE);
                barWhiteLayout.setVisibility(View.VISIBLE);
                maxAmountTextView.setVisibility(View.VISIBLE);
                lineView.setVisibility(View.VISIBLE);
            }

            periodTransactions.addAll(items);

            // Maksimum Satir Bul
            List<GetCardTransactionsMergedResponseObj.TFullListBean> list22 = new ArrayList<>();

            // The items are wrapped in one synthetic period so that findBiggestAmount and the
            // shared drawing loop can run on them. reverseList leaves this one-element list as it
            // is.
            GetCardTransactionsMergedResponseObj.TFullListBean single22 = new GetCardTransactionsMergedResponseObj.TFullListBean();
            single22.setValue(items);

            list22.add(single22);

            final List<GetCardTransactionsMergedResponseObj.TFullListBean> list1 = reverseList(list22);

            // bigOne now comes from the filtered items only, so a narrowed list rescales its bars
            // against its own maximum.
            double bigOne = findBiggestAmount(list1);

            if (card.getAkil_currencyCode().equalsIgnoreCase("949"))
            {
                maxAmountTextView.setText(Utility.formatLiraWithSymbol(ctx, bigOne));
            } else if (card.getAkil_currencyCode().equalsIgnoreCase("840"))
            {
                maxAmountTextView.setText(Utility.formatDollarAmount(ctx, bigOne));
            } else if (card.getAkil_currencyCode().equalsIgnoreCase("978"))
            {
                maxAmountTextView.setText(Utility.formatAvroAmount(ctx, bigOne));
            } else if (card.getAkil_currencyCode().equalsIgnoreCase("826"))
            {
                maxAmountTextView.setText(Utility.formatPoundAmount(ctx, bigOne));
            } else {
                maxAmountTextView.setText(Utility.formatLiraWithSymbol(ctx, bigOne));
            }


            leadingSpaceWidth = Utility.getDisplayMetrics3(ctx).widthPixels - (int) Utility.scaleByDensity(ctx, 60);

            View newView = new View(ctx);
            LinearLayout.LayoutParams heda = new LinearLayout.LayoutParams(leadingSpaceWidth, 0);
            newView.setLayoutParams(heda);
            barViewGroup.addView(newView);


            for (int k = 0; k < list1.size(); k++) {
                for (int l = 0; l < list1.get(k).getValue().size(); l++) {
                    L.verbose(getClass().toString(), "Temp1:", list1.get(k).getValue().get(l).getTrxAmount());
                }
            }

            int maxDp = Utility.dipToPixels(126, ctx);
            for (int v = list1.size() - 1; v >= 0; v--) {
                for (int c = list1.get(v).getValue().size() - 1; c >= 0; c--) {
                    if (list1.get(v).getValue().get(c).isIsWaiting()) {
                        // Unlike selectPeriod, a positive waiting bar at or above the maximum gets
                        // plain maxDp with no 8dp bonus.
                        if (Math.abs(Double.parseDouble(list1.get(v).getValue().get(c).getTrxAmount().replace(",", "."))) >= bigOne) {
                            if (Utility.isNegative(Double.parseDouble(list1.get(v).getValue().get(c).getTrxAmount().replace(",", "."))))
                            {
                                BarViewObject bv = new BarViewObject(ctx,  (int)Utility.scaleByDensity(ctx, 3), (int)(maxDp), Color.parseColor("#66000000"),  (int)Utility.scaleByDensity(ctx, 3));
                                barViewGroup.addView(bv);
                            }
                            else {
                                BarViewObject bv = new BarViewObject(ctx,  (int)Utility.scaleByDensity(ctx, 3), (int)(maxDp), Color.parseColor("#0aaccc"),  (int)Utility.scaleByDensity(ctx, 3));
                                barViewGroup.addView(bv);
                            }

                        } else {
                            int imax = (int) Math.abs(Double.parseDouble(list1.get(v).getValue().get(c).getTrxAmount().replace(",", ".")));



                            // This waiting branch uses 64-bit arithmetic and scales the maximum by
                            // 100, so its fractional part counts. With bigOne 200.5 the divisor
                            // converts 20050. With px values 50, 20050 and maxDp 126: 50 * 126 *
                            // 100 = 630000, divided by 20050 gives 31, plus 1 gives 32.
                            double bar2 = Math.ceil(((long) Utility.dipToPixels(imax, ctx) * (maxDp) * 100 / Utility.dipToPixels((int) (bigOne * 100), ctx) + ((maxDp) / 100)));

                            if (Utility.isNegative(Double.parseDouble(list1.get(v).getValue().get(c).getTrxAmount().replace(",", ".")))) {
                                BarViewObject bv = new BarViewObject(ctx,  (int)Utility.scaleByDensity(ctx, 3), (int) (bar2), Color.parseColor("#66000000"),  (int)Utility.scaleByDensity(ctx, 3));
                                barViewGroup.addView(bv);
                            } else {
                              BarViewObject bv = new BarViewObject(ctx,  (int)Utility.scaleByDensity(ctx, 3), (int) (bar2), Color.parseColor("#0aaccc"),  (int)Utility.scaleByDensity(ctx, 3));
                              barViewGroup.addView(bv);
                            }
                        }
                    } else {

                        // Settled rows follow the same rules as in selectPeriod. They are clamped
                        // at bigOne, zero amounts get height 0, smaller ones scale by integer
                        // division, and positive rows above the scale gain 8dp when negatives set
                        // it.
                        if (Utility.isNegative(Double.parseDouble(list1.get(v).getValue().get(c).getTrxAmount().replace(",", ".")))) {
                            double imax = Math.abs(Double.parseDouble(list1.get(v).getValue().get(c).getTrxAmount().replace(",", ".")));
                            if (imax>= bigOne)
                            {
                                BarViewObject bv = new BarViewObject(ctx,  (int)Utility.scaleByDensity(ctx, 3), (int) (maxDp), Color.parseColor("#ff0d86"),  (int)Utility.scaleByDensity(ctx, 3));
                                barViewGroup.addView(bv);
                            } else {
                                double height = 0;

                                if (imax != 0)
                                    height = Math.ceil((Utility.dipToPixels((int) imax, ctx) * (maxDp) / Utility.dipToPixels((int) bigOne, ctx)) + ((maxDp) / 100));


                                BarViewObject bv = new BarViewObject(ctx,  (int)Utility.scaleByDensity(ctx, 3), (int)(height), Color.parseColor("#ff0d86"),  (int)Utility.scaleByDensity(ctx, 3));
                                barViewGroup.addView(bv);
                            }
                        } else {
                            double imax = Math.abs(Double.parseDouble(list1.get(v).getValue().get(c).getTrxAmount().replace(",", ".")));
                            if (imax >= bigOne)
                            {
                                double barHeight = maxDp;
                                if (hasNegativeAmount && imax > bigOne)
                                {
                                    barHeight = maxDp + (Utility.dipToPixels(8, ctx));
                                }
                                BarViewObject bv = new BarViewObject(ctx,  (int)Utility.scaleByDensity(ctx, 3), (int) barHeight, Color.parseColor("#0aaccc"),  (int)Utility.scaleByDensity(ctx, 3));
                                barViewGroup.addView(bv);
                            } else {
                                double height = 0;

                                if (imax != 0)
                                    height = Math.ceil((Utility.dipToPixels((int) imax, ctx) * (maxDp) / Utility.dipToPixels((int) bigOne, ctx)) + ((maxDp) / 100));


                                BarViewObject bv = new BarViewObject(ctx,  (int)Utility.scaleByDensity(ctx, 3), (int)(height), Color.parseColor("#0aaccc"),  (int)Utility.scaleByDensity(ctx, 3));
                                barViewGroup.addView(bv);
                            }
                        }
                    }
                }
                barAreaWidth = list1.get(v).getValue().size() * (int) (Utility.scaleByDensity(ctx, 8)) + list1.size() * (int) (Utility.scaleByDensity(ctx, 10));

            }

            // Same zero-height trailing padding bar as in selectPeriod.
            BarViewObject bv = new BarViewObject(ctx, (int)Utility.scaleByDensity(ctx, 50), 0, Color.parseColor("#ff0d86"), (int)Utility.scaleByDensity(ctx, 10));
            barViewGroup.addView(bv);

            paymentNumberTextView.setText(periodTransactions.size()+" İşlem");

            dateTextView.setOnClickListener(view1 -> onFilteredTitleClick(view1));
        } else {

            // Reached only when the last response has no periods.
            showNoTransactionDialog();
        }
        // Same one-shot scroll-to-end step as selectPeriod, so each filter change also moves the
        // strip to its far end.
        horizontalScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                totalScrollWidth = 0;
                horizontalScrollView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                totalScrollWidth = horizontalScrollView.getChildAt(0).getMeasuredWidth();
                horizontalScrollView.smoothScrollTo(totalScrollWidth - Utility.dipToPixels(60,ctx),0);
                totalScrollWidth = totalScrollWidth - leadingSpaceWidth;
                L.info(getClass().toString(), "Total Height Real:", totalScrollWidth+"");
                L.info(getClass().toString(), "ScrollWidth", Integer.toString(horizontalScrollView.getChildAt(0).getMeasuredWidth()-getWindowManager().getDefaultDisplay().getWidth()));
                L.info(getClass().toString(), "CurrentX:", horizontalScrollView.getScrollX() + " " + horizontalScrollView.getScrollY());
            }
        });
    }

    // En büyük tutarı döndürür, toplam tutarı da görünürse ekrana yazar.
    private double findBiggestAmount(List<GetCardTransactionsMergedResponseObj.TFullListBean> f) {
        double bigOne = 0;
        double toplam = 0;
        // If any amount is negative, both the maximum and the total come from negative amounts
        // only, and positives are ignored. Otherwise both cover every amount. For -100, -40 and
        // 250: bigOne is 100, the total is -140 and hasNegativeAmount is true. For 30 and 70:
        // bigOne is 70 and the total is 100. An empty list returns 0.
        hasNegativeAmount = false;
        for (int s = 0; s < f.size(); s++) {
            for (int j = 0; j < f.get(s).getValue().size(); j++) {
                if (Utility.isNegative(Double.parseDouble(f.get(s).getValue().get(j).getTrxAmount().replace(",",".")))) {
                    if (bigOne < Math.abs(Double.parseDouble(f.get(s).getValue().get(j).getTrxAmount().replace(",", ".")))) {
                        bigOne = Math.abs(Double.parseDouble(f.get(s).getValue().get(j).getTrxAmount().replace(",", ".")));
                    }
                    toplam += Double.parseDouble(f.get(s).getValue().get(j).getTrxAmount().replace(",", "."));
                    hasNegativeAmount = true;
                }
            }
        }

        if (hasNegativeAmount == false) {
            for (int s = 0; s < f.size(); s++) {
                for (int j = 0; j < f.get(s).getValue().size(); j++) {

                    if (bigOne < Math.abs(Double.parseDouble(f.get(s).getValue().get(j).getTrxAmount().replace(",", ".")))) {
                        bigOne = Math.abs(Double.parseDouble(f.get(s).getValue().get(j).getTrxAmount().replace(",", ".")));
                    }
                    toplam += Double.parseDouble(f.get(s).getValue().get(j).getTrxAmount().replace(",", "."));
                }
            }
        }

        // The total is written only while the label is visible; init starts the label as GONE.
        if (paymentTotalTextView.getVisibility() == View.VISIBLE)
        {
            if (card.getAkil_currencyCode().equalsIgnoreCase("949"))
            {
                paymentTotalTextView.setText(Utility.formatLiraWithSymbol(ctx, toplam));
            } else if (card.getAkil_currencyCode().equalsIgnoreCase("840"))
            {
                paymentTotalTextView.setText(Utility.formatDollarAmount(ctx, toplam));
            } else if (card.getAkil_currencyCode().equalsIgnoreCase("978"))
            {
                paymentTotalTextView.setText(Utility.formatAvroAmount(ctx, toplam));
            } else if (card.getAkil_currencyCode().equalsIgnoreCase("826"))
            {
                paymentTotalTextView.setText(Utility.formatPoundAmount(ctx, toplam));
            } else {
                paymentTotalTextView.setText(Utility.formatLiraWithSymbol(ctx, toplam));
            }
        }


        return bigOne;
    }

    /**
     * Shows the text_donem_sec_buyuk string in the title and toggles the chip list. Picking a chip
     * later puts the period key back in the title.
     */
    private void onPeriodTitleClick(View view) {
        dateTextView.setText(getResources().getString(R.string.text_donem_sec_buyuk));
        togglePeriodSelector();
    }

    /**
     * Bound by drawBars, with the same effect as onPeriodTitleClick.
     */
    private void onFilteredTitleClick(View view) {
        dateTextView.setText(getResources().getString(R.string.text_donem_sec_buyuk));
        togglePeriodSelector();
    }

    /**
     * Returning false leaves the touch unconsumed, so the scroll view still scrolls under the
     * finger.
     */
    private static boolean onHorizontalScrollTouch(View view, MotionEvent motionEvent) {
        return false;
    }

    /**
     * Closing clears the query, and the text watcher then restores every row. The expand to 144dp
     * runs after that, so it overrides the collapse filterByDescription applies when rows remain.
     * Opening collapses the panel and clicks filterClearImage, whose listener is only attached
     * once a category result has arrived. It then shows and focuses the search field and hides the
     * filter icon while searching.
     */
    private void toggleSearch(View view) {
        if (isSearchOpen)
        {
            isSearchOpen = false;
            edittext_toolbar_search.setText("");
            Utility.expandView(barWhiteMainLayout, Utility.dpToPxInt(ctx,144));
            ActionBarSearch.setImageResource(R.drawable.icon_search_color);
            edittext_toolbar_search.setVisibility(View.GONE);
            ActionBarStepTextView.setVisibility(View.VISIBLE);
            ActionBarTitleTextView.setVisibility(View.VISIBLE);
            ActionBarFilter.setVisibility(View.VISIBLE);
            Utility.hideKeyboard(edittext_toolbar_search);

        } else {
            Utility.collapseView(barWhiteMainLayout);
            filterClearImage.performClick();
            ActionBarSearch.setImageResource(R.drawable.icon_clear_black);
            edittext_toolbar_search.setVisibility(View.VISIBLE);
            edittext_toolbar_search.requestFocus();
            ActionBarTitleTextView.setVisibility(View.GONE);
            ActionBarStepTextView.setVisibility(View.GONE);

            isSearchOpen = true;
            ActionBarFilter.setVisibility(View.GONE);
            Utility.toggleKeyboard(ctx);
        }
    }

    /**
     * Passes the current category id, or -1 when none is set, and expects the choice back under
     * request code 78.
     */
    private void openFilter(View view) {
        startActivityForResult(CampaignFilterActivity.create(ctx, filterCategoryIndex), 78);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Builds the toolbar title from the product name, where a few exact names map to short titles
     * and others pass through unchanged. The subtitle comes from the bank and card brand. It then
     * wires search, filter and back, and binds every view the later methods use.
     */
    private void init()
    {
        // Brand codes other than MC, VISA and TROY, compared ignoring case, give an empty brand
        // text.
        String cardBrand = card.getCardBrand().equalsIgnoreCase("MC")  ? getResources().getString(R.string.text_mastercard) : card.getCardBrand().equalsIgnoreCase("VISA") ? getResources().getString(R.string.text_visa) : card.getCardBrand().equalsIgnoreCase("TROY") ?
                getResources().getString(R.string.text_troycard) : "";

        String toolbarTitle;
        if (card.getAkil_productName().equals(("MC GOLD")) || card.getAkil_productName().equals("MAXIMUM GOLD KART"))
        {
            toolbarTitle = "Maximum Gold";
        } else if (card.getAkil_productName().equals("MC MAXIMILES"))
        {
            toolbarTitle = "Maximiles";
        }
        else if (card.getAkil_productName().equals("VISA KLASİK"))
        {
            toolbarTitle = "Maximum";
        } else if (card.getAkil_productName().equals("MC KLASİK"))
        {
            toolbarTitle = "Maximum";
        } else {
            toolbarTitle = card.getAkil_productName();
        }

        Toolbar mTopToolbar = findViewById(R.id.toolbar_pay_gray_two_line_filter_search);
        setSupportActionBar(mTopToolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);

        String lastTitle = card.getBank()+", "+cardBrand;
        setToolBar(LoginStatusEnum.SearchGrayTwoLine, toolbarTitle+", "+card.getLastFourDigit(),lastTitle, mTopToolbar);

        ActionBarSearch.setVisibility(View.VISIBLE);
        ActionBarSearch.setOnClickListener(view -> toggleSearch(view));

        // Every text change refilters. Until the first period has loaded, listAdapter is null and
        // typing has no effect.
        edittext_toolbar_search.addTextChangedListener(new CustomTextWatcher(){

            @Override
            public void afterTextChanged(Editable editable) {
                if (listAdapter != null)
                {
                    listAdapter.filterByDescription(editable.toString());
                }
            }
        });

        ActionBarFilter.setOnClickListener(view -> openFilter(view));

        ActionBarBackButton.setOnClickListener(view -> onBackClick(view));

        listview_donem_ici = (ListView) findViewById(R.id.listview_donem_ici);
        dateTextView = (MaksimumTextView) findViewById(R.id.textview_date);
        paymentNumberTextView = (MaksimumTextView) findViewById(R.id.textview_payment_number);
        periodSelectLayout = (LinearLayout) findViewById(R.id.linear_donem_sec);
        periodSelectScrollView = (ScrollView) findViewById(R.id.src_donem_sec);
        barViewGroup = (LinearLayout) findViewById(R.id.linear_bar_viewgroup);
        horizontalScrollView = (HorizontalScrollView) findViewById(R.id.horizontal_scrollview);
        horizontalScrollView.setSmoothScrollingEnabled(true);
        paymentTotalTextView = (MaksimumTextView) findViewById(R.id.textview_payment_total);
        paymentTotalTextView.setVisibility(View.GONE);
        filterLayout = (LinearLayout) findViewById(R.id.filtre_linear);
        filterClearImage = (ImageView) findViewById(R.id.filtre_clear_image);
        filterCategoryName = (MaksimumTextView) findViewById(R.id.filtre_category_name);
        periodSpendingTextView = (MaksimumTextView) findViewById(R.id.textview_donem_ici_harcamalar);
        dateIconImage = (ImageView) findViewById(R.id.imageview_icon_date_black);
        noTransactionTextView = (MaksimumTextView) findViewById(R.id.tv_islem_yok);
        barWhiteLayout = (RelativeLayout) findViewById(R.id.relative_bar_white);
        selectPeriodLayout = (RelativeLayout) findViewById(R.id.relative_donem_secin);
        maxAmountTextView = (MaksimumTextView) findViewById(R.id.textview_max_tutar);
        lineView = (View) findViewById(R.id.lineview);
        barWhiteMainLayout = (RelativeLayout) findViewById(R.id.relative_bar_white_main);

    }

    private void listeners()
    {
        horizontalScrollView.setOnTouchListener((v, event) -> onHorizontalScrollTouch(v, event));

        listview_donem_ici.setOnItemClickListener((parent, view, position, id) -> onTransactionItemClick(parent, view, position, id));

        dateIconImage.setOnClickListener(view -> onDateIconClick(view));

        selectPeriodLayout.setOnClickListener(view -> onSelectPeriodClick(view));

        listview_donem_ici.setOnScrollListener(new AbsListView.OnScrollListener() {
            private int firstVisibleItem;
            private int visibleItemCount;
            private int totalItemCount;
            private int scrollState;

            private void updateScrollState() {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                this.firstVisibleItem = firstVisibleItem;
                this.visibleItemCount = visibleItemCount;
                this.totalItemCount = totalItemCount;
                // Keeps the bar strip in step with the list, moving it 6dp further from the far
                // end for each row scrolled past. With totalScrollWidth 900px, 6dp as 6px and 60dp
                // as 60px, a first visible row of 10 scrolls to 900 - 60 - 60 = 780.
                horizontalScrollView.smoothScrollTo(totalScrollWidth - this.firstVisibleItem * (int) Utility.scaleByDensity(ctx, 6) - (int)(Utility.scaleByDensity(ctx,60)),0);
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                this.scrollState = scrollState;
                updateScrollState();
            }
        });

    }

    /**
     * Both the date icon and the period area open or close the chip list and show the
     * text_donem_sec_buyuk string in the title.
     */
    private void onDateIconClick(View view) {
        togglePeriodSelector();
        dateTextView.setText(getResources().getString(R.string.text_donem_sec_buyuk));
    }

    private void onSelectPeriodClick(View view) {
        togglePeriodSelector();
        dateTextView.setText(getResources().getString(R.string.text_donem_sec_buyuk));
    }

    /**
     * When the statement header is attached, position 0 is the header and is ignored, and every
     * other position shifts down by one to index filteredTransactions. The detail screen returns
     * under request code 1000, which reloads the list on RESULT_OK.
     */
    private void onTransactionItemClick(AdapterView<?> parent, View view, int position, long id) {

        if (listview_donem_ici.getHeaderViewsCount() > 0)
        {
            if (position == 0)
                return;
            position--;
        }

        Intent intent = new Intent(ctx, TransactionDetailsActivity.class);
        intent.putExtra("ext_0", (Serializable)filteredTransactions.get(position));
        intent.putExtra("ext_1", card);
        startActivityForResult(intent, 1000);
    }


}
