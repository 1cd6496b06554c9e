/*
 * Shows one credit card's current-period transactions grouped by date, with one chip per date, a
 * transaction list and an optional statement header. onCreateView reads the card and transaction
 * type, binds views and starts GetCardTransactionsMergedFlowNew; on success the chips are rebuilt
 * in index step with the response list and showDateTransactions shows the first date. A chip click
 * refetches for that date's label. showDateTransactions narrows the date's rows by
 * transactionsType into displayedTransactions and builds a new ListAdapter over it, whose search
 * and category filters rewrite that list in place. Row buttons open postpone, installment or
 * cancel screens.
 */
package com.mirabex.parakod.facelift.creditcards.cardtransactions;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.hub.model.PHItem;
import com.mirabex.hub.ui.digitalExtension.DigitalExtensionActivty;
import com.mirabex.parakod.R;
import com.mirabex.parakod.cardtransactions.PostponeDebtActivity;
import com.mirabex.parakod.cardtransactions.SplitInstallmentsActivity;
import com.mirabex.parakod.cardtransactions.TransactionCancelProcessActivity;
import com.mirabex.parakod.cardtransactions.TransactionDetailsActivity;
import com.mirabex.parakod.cardtransactions.TransactionsActivityType;
import com.mirabex.parakod.cardtransactions.data.AddCancelType;
import com.mirabex.parakod.cardtransactions.flow.AddCancelTransactionFlow;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.customviews.BarViewObject;
import com.mirabex.parakod.customviews.CardTransactionDateObject;
import com.mirabex.parakod.enums.DialogStatusEnum;
import com.mirabex.parakod.facelift.error.FaceliftErrorComponentUIModel;
import com.mirabex.parakod.facelift.error.FaceliftErrorView;
import com.mirabex.parakod.facelift.util.ResourceHelperImpl;
import com.mirabex.parakod.fastCardOperations.plusInstallment.AdditionalInstallmentStatusType;
import com.mirabex.parakod.fastCardOperations.plusInstallment.PlusInstallmentProcessObj;
import com.mirabex.parakod.fastCardOperations.plusInstallment.cancel.PlusInstallmentCancelActivity;
import com.mirabex.parakod.fastCardOperations.plusInstallment.list.PlusInstallmentActivity;
import com.mirabex.parakod.flows.GetCardTransactionsMergedFlowNew;
import com.mirabex.parakod.utils.AndroidExtensionsKt;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.ContentSettingsManager;
import com.mirabex.parakod.utils.CustomDialogClass;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.PopupContentEnum;
import com.mirabex.parakod.utils.PopupContentExtensionsKt;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CategoryFilterVO;
import com.mirabex.parakod.walletObjects.CreditCardObj;
import com.mirabex.parakod.walletObjects.GetCardTransactionsMergedResponseObj;
import com.mirabex.parakod.walletObjects.StatementSummary;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

public class FaceliftCreditCardCurrentPeriodTransactionsFragment extends FaceliftCardTransactionFragment implements View.OnClickListener {

    /**
     * Statement header currently attached to listView; kept so updateStatementHeader can remove it
     * before adding a new one.
     */
    private View headerView;
    private CreditCardObj creditCard;
    private TransactionsActivityType transactionsType;
    /**
     * Replaced by every load and chip click; showDateTransactions, updateStatementHeader and the
     * static getFlow all read its response.
     */
    private GetCardTransactionsMergedFlowNew flow;
    /**
     * Index of the first date chip, used to select it after a load.
     */
    private final int zeroCode = 0;
    /**
     * ViewSwitcher child index of the error page shown when the response has no dates.
     */
    private final int oneCode = 1;
    private int pageIndex = 0;
    private boolean firstLoad = true;

    private int pageSize = 5;

    private ListView listView;
    private ConstraintLayout filterLayout;
    private ImageView filterClearImage, filterCategoryImage;
    private MaksimumTextView filterCategoryName, paymentTotal;

    private int sortMode = 0;

    /**
     * Id of the chip last shown by showDateTransactions, which is also its index in dateLabels.
     */
    private int selectedId = 0;

    /**
     * Parsed category id of the applied filter; -1 means no category filter, as set by
     * onSearchOpened.
     */
    private int filterIndex = -1;

    private MaksimumTextView paymentNumber, dateText, spendingTitle;
    /**
     * contentWidth and totalHeight are reset and recomputed in showDateTransactions for each shown
     * date.
     */
    private int contentWidth, totalHeight, maxColumns = 3;

    /**
     * Backing list of the current ListAdapter. Filters clear and refill this same list, and the
     * row click handlers index into it, so positions always refer to what is on screen.
     */
    private ArrayList displayedTransactions;

    /**
     * Rows of the shown date that pass the transactionsType filter, before any search or category
     * filter.
     */
    private ArrayList filteredTransactions;

    /**
     * Date chips in response order; a chip's id equals its index here.
     */
    private ArrayList<CardTransactionDateObject> dateObjects = new ArrayList<>();

    /**
     * Date keys from the response list, index-aligned with dateObjects; a chip id looks up its
     * label here.
     */
    private ArrayList<String> dateLabels = new ArrayList<>();

    /**
     * Set by computeMaxAmount once any negative amount is seen; nothing in this class sets it back
     * to false.
     */
    private boolean hasAmounts;

    private ListAdapter adapter;

    private MaksimumTextView errorTitle;

    private FaceliftErrorView errorView;

    private ViewSwitcher switcher;

    /**
     * Error model bound to errorView when the response holds no date groups.
     */
    private FaceliftErrorComponentUIModel emptyModel = new FaceliftErrorComponentUIModel
            (ResourceHelperImpl.INSTANCE.getString(R.string.transactions_empty), null);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read before bindViews because bindViews dereferences creditCard, and
        // getArguments must be non-null, as newInstance guarantees.
        View returnView = inflater.inflate(R.layout.fragment_facelift_credit_card_current_period_transactions, container, false);

        creditCard = (CreditCardObj) getArguments().getSerializable("creditCardObj");
        transactionsType = (TransactionsActivityType)getArguments().getSerializable("transactionType");
        // Views must be bound before listeners and loadTransactions, which use listView, errorView
        // and switcher.
        bindViews(returnView);
        listeners();
        loadTransactions();
        return returnView;
    }

    private void bindViews(View view) {
        if (creditCard.getCardBrand().equalsIgnoreCase("MC")) {
            getResources().getString(R.string.text_mastercard);
        } else if (creditCard.getCardBrand().equalsIgnoreCase("VISA")) {
            getResources().getString(R.string.text_visa);
        } else if (creditCard.getCardBrand().equalsIgnoreCase("TROY")) {
            getResources().getString(R.string.text_troycard);
        }

        if (!creditCard.getAkil_productName().equals("MC GOLD")
                && !creditCard.getAkil_productName().equals("MAXIMUM GOLD KART")
                && !creditCard.getAkil_productName().equals("VISA KLASİK")
                && !creditCard.getAkil_productName().equals("MC MAXIMILES")
                && !creditCard.getAkil_productName().equals("MC KLASİK"))
            creditCard.getAkil_productName();

        listView = (ListView) AppConnectInternal.findViewById(view,R.id.listview_donem_ici);
        dateText = (MaksimumTextView) AppConnectInternal.findViewById(view,R.id.textview_date);
        paymentNumber = (MaksimumTextView) AppConnectInternal.findViewById(view,R.id.textview_payment_number);
        paymentTotal = (MaksimumTextView) AppConnectInternal.findViewById(view,R.id.textview_payment_total);
        // Starts hidden; computeMaxAmount writes a total only while this view is visible.
        paymentTotal.setVisibility(View.GONE);

        filterLayout=(ConstraintLayout) AppConnectInternal.findViewById(view,R.id.filtre_linear);
        filterClearImage=(ImageView) AppConnectInternal.findViewById(view,R.id.filtre_clear_image);
        filterCategoryImage=(ImageView) AppConnectInternal.findViewById(view,R.id.filtre_category_image);
        filterCategoryName=(MaksimumTextView) AppConnectInternal.findViewById(view,R.id.filtre_category_name);
        spendingTitle=(MaksimumTextView) AppConnectInternal.findViewById(view,R.id.textview_donem_ici_harcamalar);

        errorTitle = (MaksimumTextView) AppConnectInternal.findViewById(view,R.id.textViewErrorTitle);
        errorView = (FaceliftErrorView) AppConnectInternal.findViewById(view, R.id.fragmentFaceliftCardCurrentTransactionsLayoutError);
        switcher = (ViewSwitcher) AppConnectInternal.findViewById(view,R.id.fragmentFaceliftCardCurrentTransactionsViewSwitcher);
    }

    /**
     * Passes the header, description and link text through, then adds fixed labels for the
     * redirect and close buttons.
     */
    private void showMessageDialog(String headerTitleText, String descriptionText, String linkText) {
            Context context = getSafeContext();
            AndroidExtensionsKt.showRedirectDialog(context,
                    headerTitleText,
                    descriptionText,
                    linkText,
                    getStringRes(R.string.text_redirect_iscep),
                    getStringRes(R.string.dialogClose)
            );
    }

    private void listeners() {

        // Delegates to onItemClick, which corrects the position for the statement header row.
        listView.setOnItemClickListener((adapterView, view, i, l) -> onItemClick(adapterView, view, i, l));

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            private int firstVisibleItem, visibleItemCount, totalItemCount, scrollState;

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                this.firstVisibleItem = firstVisibleItem;
                this.visibleItemCount = visibleItemCount;
                this.totalItemCount = totalItemCount;

            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                this.scrollState = scrollState;
                updateScrollState();
            }

            private void updateScrollState() {
            }

        });
    }

    /**
     * The "keyCurrency" argument wins when present; newInstance stores whatever it was given, so a
     * null currency code falls back to the card's own code.
     */
    private String currencyCode() {
        if(getArguments()!=null && getArguments().getString("keyCurrency")!=null)
            return getArguments().getString("keyCurrency");
        else
            return creditCard.getAkil_currencyCode();
    }

    /**
     * First load for the card: passes an empty date label, whereas a chip click passes that chip's
     * label.
     */
    private void loadTransactions() {
        showProgress();
        String currencyCode = currencyCode();
        flow = GetCardTransactionsMergedFlowNew.newInstance();
        flow.prepare(creditCard.getAkil_cardToken(), "", currencyCode);
        // On success, dateLabels and dateObjects are cleared and rebuilt, then the first date is
        // shown; with no dates the switcher flips to the empty error page. The header is refreshed
        // in both cases.
        flow.start(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                // Shows the error with errorListener attached.
                Utility.showErrorMessage(getActivity(), "", errorListener);
            }

            @Override
            public void Success() {
                hideProgress();

                if (flow.response.isSuccess()) {
                    filteredTransactions = new ArrayList();
                    dateLabels.clear();
                    dateObjects.clear();

                    flow.response.getTFullList().size();

                    if (flow.response.getTFullList().size() > 0) {

                        for (int i = 0; i < flow.response.getTFullList().size(); i++) {

                            // dateLabels, dateObjects and the response's TFullList share indexes.
                            // Chip i gets id i, and later lookups use view.getId() on all three
                            // lists. Both lists are cleared above and refilled here.
                            dateLabels.add(flow.response.getTFullList().get(i).getKey());
                            CardTransactionDateObject item = new CardTransactionDateObject(activityContext,
                                    flow.response.getTFullList().get(i).getKey(),
                                    flow.response.getTFullList().get(i).getValue().size() + " İşlem");

                            item.setId(i);
                            item.setOnClickListener(FaceliftCreditCardCurrentPeriodTransactionsFragment.this);

                            item.markerView.setVisibility(View.INVISIBLE);
                            dateObjects.add(item);

                            dateObjects.get(0).selectedIndicator.setVisibility(View.VISIBLE);
                        }

                        // Opens the first date using the chip's id, 0, as the index into every
                        // parallel list.
                        showDateTransactions(dateObjects.get(zeroCode));

                    } else {
                        // No date groups: the empty-state model is bound and the switcher moves to
                        // its second child.
                        errorView.bind(emptyModel);
                        switcher.setDisplayedChild(oneCode);
                    }

                    // Runs for both the filled and the empty response, so a stale statement header
                    // is removed either way.
                    updateStatementHeader();
                } else {
                    // A response marked unsuccessful shows its error and leaves the previous lists
                    // and header untouched.
                    Utility.showResponseError(getActivity(), flow.response.getRError(), errorListener);
                }
            }

            @Override
            public void unAuthorized() {
                Utility.showErrorWithReturn(getActivity(),flow.header.getErrorText());
            }
        });
    }

    /**
     * Removes the previous header first, since each call may inflate and add a new one; without
     * this the headers would stack above the list.
     */
    private void updateStatementHeader() {
        if (listView.getHeaderViewsCount() > 0 && headerView != null) {
            listView.removeHeaderView(headerView);
        }
        if(flow.response.getStatementSummary()!= null) {
            // With a summary, the spending title is hidden and the header shows statement date,
            // due date, balance and minimum payment.
            final StatementSummary statementSummary = flow.response.getStatementSummary();
            headerView = getLayoutInflater().inflate(R.layout.row_transaction_history_header, null);
            spendingTitle.setVisibility(View.GONE);
            TextView tvPaymentDate = (TextView) AppConnectInternal.findViewById(headerView,R.id.txtPaymentDate);
            TextView tvLastPaymentDate = (TextView) AppConnectInternal.findViewById(headerView,R.id.txtLastPaymentDate);
            TextView tvMontlyDepth = (TextView) AppConnectInternal.findViewById(headerView,R.id.txtMontlyDepth);
            TextView tvMinMontlyDepth = (TextView) AppConnectInternal.findViewById(headerView,R.id.txtMinMontlyDepth);
            tvPaymentDate.setText(statementSummary.getStatementDate());
            tvLastPaymentDate.setText(statementSummary.getDueDate());
            tvMontlyDepth.setText(statementSummary.getBalanceStr());
            tvMinMontlyDepth.setText(statementSummary.getMinPaymentAmountStr());
            // Added as not selectable, but it still takes position 0, which onItemClick and the
            // row listeners subtract.
            listView.addHeaderView(headerView, null, false);
            // A global flag decides whether the summary card opens the statement or is hidden.
            if(ApplicationConstants.isStatementPdfAllowedToShow)
                AppConnectInternal.findViewById(headerView,R.id.cardViewDHO).setOnClickListener(view -> openStatementSummary(statementSummary, view));
            else
                AppConnectInternal.findViewById(headerView,R.id.cardViewDHO).setVisibility(View.GONE);
        }
        else{
            // Without a summary, the plain spending title is shown in place of the header.
            spendingTitle.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Opens the detail screen for the tapped row with request code 1000.
     */
    private void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        if (listView.getHeaderViewsCount() > 0) {  // Hack below as the listView Position is 1 higher
            if (position == 0) return;
            // Example: with the header present, tapping the third row gives position 3, which
            // becomes index 2 in displayedTransactions; a tap on the header itself is ignored.
            position--;
        }
        Intent goTransactionDetails = new Intent(activityContext, TransactionDetailsActivity.class);
        // The row object is sent as a Serializable extra together with the card.
        goTransactionDetails.putExtra("ext_0", (Serializable) displayedTransactions.get(position));
        goTransactionDetails.putExtra("ext_1", creditCard);
        startActivityForResult(goTransactionDetails, 1000);
    }

    /**
     * Date chip click. The chip id is its index in dateLabels and the response list. This refetch
     * uses the same currency code as loadTransactions.
     */
    @Override
    public void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        showProgress();
        // A new flow replaces the field, so the listener below reads this request's response
        // through it.
        flow = GetCardTransactionsMergedFlowNew.newInstance();
        // view.getId() must be a valid index into dateLabels; the chip's label is sent as the date
        // to fetch.
        flow.prepare(creditCard.getAkil_cardToken(), dateLabels.get(view.getId()), currencyCode());

        flow.start(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                // This callback passes no error listener, unlike the initial load.
                Utility.showErrorMessage(getActivity(), getString(R.string.error_desc), null);
            }

            @Override
            public void Success() {
                if (flow.response.isSuccess()) {
                    // The chip id then indexes the new response list too, so it must hold at least
                    // that many groups.
                    showDateTransactions(view);
                    updateStatementHeader();
                } else {
                    // Progress is hidden here on failure; on success showDateTransactions hides it
                    // at its end.
                    hideProgress();
                    Utility.showResponseError(getActivity(), flow.response.getRError(), null);
                }
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(getActivity(),flow.header);
            }
        });
    }

    /**
     * Marks the chip as selected, filters its date's rows by transactionsType into a fresh
     * displayedTransactions, computes bar sizing over every date and installs a new ListAdapter.
     * view.getId() must index dateLabels, dateObjects and the response list.
     */
    private void showDateTransactions(View view) {

        // Every indicator is cleared first so only the chosen chip ends up marked.
        for (int i = 0; i < dateObjects.size(); i++) {
            dateObjects.get(i).selectedIndicator.setVisibility(View.INVISIBLE);
        }

        selectedId = view.getId();
        dateText.setText((String) dateLabels.get(view.getId()));
        dateObjects.get(view.getId()).selectedIndicator.setVisibility(View.VISIBLE);

        filteredTransactions.clear();
        totalHeight = 0;
        contentWidth = 0;
        // A new list replaces the cleared one, so the adapter from an earlier call keeps no link
        // to it.
        filteredTransactions = new ArrayList();

        flow.response.getTFullList().size();
        displayedTransactions = new ArrayList();
        if (flow.response.getTFullList().size() > 0) {
            flow.response.getTFullList().get(view.getId()).getValue().size();
            // Each rule applies only for its own type: PLUS_INSTALLMENT keeps rows with status
            // ADD, TRANSACTION_INSTALLMENT keeps installable rows, POSTPONE keeps deferrable rows,
            // and any other type keeps all. Example: POSTPONE with five rows of which two are
            // deferrable yields two rows.
            for (int j = 0; j < flow.response.getTFullList().get(view.getId()).getValue().size(); j++) {
                GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean transaction = flow.response.getTFullList().get(view.getId()).getValue().get(j);
                if(transactionsType!= TransactionsActivityType.PLUS_INSTALLMENT || transaction.AdditionalInstallementStatus == AdditionalInstallmentStatusType.ADD) {
                    if (transactionsType != TransactionsActivityType.TRANSACTION_INSTALLMENT || transaction.isIsInstallment()) {
                        if (transactionsType != TransactionsActivityType.POSTPONE || transaction.isDeferrable())
                            filteredTransactions.add(transaction);
                    }
                }
            }
            // displayedTransactions starts as a copy of the filtered rows; later search and
            // category filters change only this copy.
            displayedTransactions.addAll(filteredTransactions);
            // mylist is a shallow copy of the outer response list, so reversing it leaves the
            // response order intact.
            List<GetCardTransactionsMergedResponseObj.TFullListBean> mylist = new ArrayList();
            for (int k = 0; k < flow.response.getTFullList().size(); k++) {
                mylist.add(flow.response.getTFullList().get(k));
            }

            mylist = reverseList(mylist);
            // Largest absolute amount, from negative amounts when any exist; every bar height is
            // scaled against it.
            double big = computeMaxAmount(mylist);
            // Screen width less a 60-unit margin, both taken from Utility helpers.
            contentWidth = Utility.getDisplayMetrics3(activityContext).widthPixels - (int) Utility.scaleByDensity(activityContext, 60);

            LinearLayout.LayoutParams nestedLayoutParams = new LinearLayout.LayoutParams(contentWidth, 0);
            View line = new View(activityContext);
            line.setLayoutParams(nestedLayoutParams);

            // Tallest bar, 126 passed through dipToPixels.
            int maxHeight = Utility.dipToPixels(126, activityContext);

            // mylist is reversed, so walking it from its end visits the dates in response order;
            // within each date the rows are walked from last to first, because only the outer list
            // was reversed.
            for (int i = mylist.size() - 1; i >= 0; i--) {

                for (int ic = mylist.get(i).getValue().size() - 1; ic >= 0; ic--) {

                    L.logDebug(this.getClass().toString(), "Temp2:", mylist.get(i).getValue().get(ic).getTrxAmount() + " TRX CODE:" + mylist.get(i).getValue().get(ic).getTrxCode());
                    // Waiting rows and settled rows take separate branches, but each gives a bar
                    // at full height when the amount is at least the largest one.
                    if (mylist.get(i).getValue().get(ic).isIsWaiting()) {
                        // Amounts are parsed after swapping a comma for a dot, so "12,50" reads as
                        // 12.5; a string with more than one separator fails Double.parseDouble
                        // with NumberFormatException, which is not caught here.
                        double totalBalance = Math.abs(Double.parseDouble(mylist.get(i).getValue().get(ic).getTrxAmount().replace(",", ".")));
                        if ( (totalBalance >= big)) {

                            double barHeight = maxHeight;
                            if(Utility.isNegative(Double.parseDouble(mylist.get(i).getValue().get(ic).getTrxAmount().replace(",",".")))){
                                BarViewObject barToday = new BarViewObject(activityContext, (int) Utility.scaleByDensity(activityContext, 3), (int) barHeight,
                                        Color.parseColor("#66000000"), (int) Utility.scaleByDensity(activityContext, 3));
                            }
                            else {
                                // A positive amount strictly above the largest gets 8 extra units,
                                // but only after hasAmounts has been set.
                                if (hasAmounts && totalBalance > big) {
                                    barHeight = maxHeight + Utility.dipToPixels(8, activityContext);
                                }
                                BarViewObject barToday = new BarViewObject(activityContext, (int) Utility.scaleByDensity(activityContext, 3), (int) barHeight,
                                        Color.parseColor("#0aaccc"), (int) Utility.scaleByDensity(activityContext, 3));
                            }
                        } else {
                            double barHeight = 0;
                            try {
                                // Integer arithmetic throughout: with P(250)=250, P(1000)=1000 and
                                // maxHeight 126, 250*126=31500, divided by 1000 gives 31, plus
                                // 126/100=1 gives 32, and Math.ceil changes nothing.
                                barHeight = Math.ceil((int) Utility.dipToPixels((int) totalBalance, activityContext) * maxHeight / (int) Utility.dipToPixels((int) big, activityContext) + (int) maxHeight / 100);
                            }catch (ArithmeticException ae){
                                L.logException(ae);
                            }
                            if(Utility.isNegative(Double.parseDouble(mylist.get(i).getValue().get(ic).getTrxAmount().replace(",",".")))){
                                BarViewObject barToday = new BarViewObject(activityContext, (int) Utility.scaleByDensity(activityContext, 3), (int) barHeight,
                                        Color.parseColor("#66000000"), (int) Utility.scaleByDensity(activityContext,3));
                            }
                            else {
                                BarViewObject barToday = new BarViewObject(activityContext, (int) Utility.scaleByDensity(activityContext, 3), (int) barHeight,
                                        Color.parseColor("#0aaccc"), (int) Utility.scaleByDensity(activityContext,3));
                            }
                            L.logDebug(this.getClass().toString(), "Bar Height: 3", barHeight+"");
                        }
                    } else {
                        if(Utility.isNegative(Double.parseDouble(mylist.get(i).getValue().get(ic).getTrxAmount().replace(",",".")))) {
                            double totalBalance = Math.abs(Double.parseDouble(mylist.get(i).getValue().get(ic).getTrxAmount().replace(",", ".")));
                            L.logDebug(this.getClass().toString(), "Toplam Bakiye:", (totalBalance + " Big:"+big));
                            if (totalBalance >= big) {
                                double barHeight = maxHeight;

                                BarViewObject barToday = new BarViewObject(activityContext, (int) Utility.scaleByDensity(activityContext, 3), (int) barHeight,
                                        Color.parseColor("#ff0d86"), (int) Utility.scaleByDensity(activityContext, 3));
                                L.logDebug(this.getClass().toString(), "Bar Height: 1", barHeight+"");
                            } else {
                                double barHeight = 0;
                                // Zero amounts skip the division and keep height 0; the waiting
                                // branch above has no such check.
                                if(totalBalance != 0) {
                                    try {
                                        barHeight = Math.ceil((int) Utility.dipToPixels((int) totalBalance, activityContext) * maxHeight / (int) Utility.dipToPixels((int) big, activityContext) + (int) maxHeight / 100);
                                    }catch (ArithmeticException ae){
                                        L.logException(ae);
                                    }
                                }

                                BarViewObject barToday = new BarViewObject(activityContext, (int) Utility.scaleByDensity(activityContext, 3), (int) barHeight,
                                        Color.parseColor("#ff0d86"), (int) Utility.scaleByDensity(activityContext,3));
                                L.logDebug(this.getClass().toString(), "Bar Height: 3", (barHeight
                                        + " Toplam bakiye" + totalBalance + " Max Height:" + maxHeight + " Big ONe:" + Utility.dipToPixels((int) big, activityContext)));
                            }
                        }
                        else{
                            double totalBalance = Math.abs(Double.parseDouble(mylist.get(i).getValue().get(ic).getTrxAmount().replace(",", ".")));
                            if (totalBalance >= big) {

                                double barHeight = maxHeight;
                                if(hasAmounts && totalBalance > big){
                                    barHeight = maxHeight + Utility.dipToPixels(8, activityContext);
                                }
                                BarViewObject barToday = new BarViewObject(activityContext, (int) Utility.scaleByDensity(activityContext, 3), (int) barHeight,
                                        Color.parseColor("#0aaccc"), (int) Utility.scaleByDensity(activityContext,3));
                                L.logDebug(this.getClass().toString(), "Bar Height: PP1", barHeight+"");
                            } else {
                                double barHeight = 0;
                                if(totalBalance != 0) {
                                    try {
                                        barHeight= Math.ceil((int) Utility.dipToPixels((int) totalBalance, activityContext) * maxHeight / (int) Utility.dipToPixels((int) big, activityContext) + (int) maxHeight / 100);
                                    }catch (ArithmeticException ae){
                                        L.logException(ae);
                                    }
                                }
                                BarViewObject barToday = new BarViewObject(activityContext, (int) Utility.scaleByDensity(activityContext, 3), (int) barHeight,
                                        Color.parseColor("#0aaccc"), (int) Utility.scaleByDensity(activityContext,3));
                                L.logDebug(this.getClass().toString(), "Bar Height: P3", (barHeight +
                                        " Toplam bakiye" + totalBalance + " Max Height:" + maxHeight + " Big ONe:" + Utility.dipToPixels((int) big, activityContext)));
                            }
                        }
                    }
                }
                // Overwritten on every outer pass, so only the last date visited counts: for
                // example 4 rows and 3 dates give 4*8 + 3*10 scaled units.
                totalHeight = mylist.get(i).getValue().size() * (int) Utility.scaleByDensity(activityContext, 8) + (mylist.size()) * (int) Utility.scaleByDensity(activityContext, 10);


            }

            BarViewObject barToday = new BarViewObject(activityContext, (int) Utility.scaleByDensity(activityContext, 50), 0,
                    Color.parseColor("#ff0d86"), (int) Utility.scaleByDensity(activityContext,10));
            // Each call builds a new adapter whose snapshot is the list as it stands here, so
            // filters can only restore rows of the current date.
            adapter = new ListAdapter(activityContext, R.layout.donem_ici_islemler_recycle_item_transactions, displayedTransactions);
            listView.setAdapter(adapter);
            // Hidden when no row survives the type filter.
            if(displayedTransactions.isEmpty())
            {
                listView.setVisibility(View.GONE);
            }
            else {
                listView.setVisibility(View.VISIBLE);
            }

            dateText.setText((String) dateLabels.get(view.getId()));
            // The count comes from the type-filtered rows, followed by a fixed label.
            paymentNumber.setText(filteredTransactions.size() + " İşlem");

        } else {
            // Reached when a chip's refetch returns no date groups; the first load handles that
            // case through the error page.
            showNoTransactionsDialog();
        }
        // Shown only after the adapter and texts are set, covering both branches.
        hideProgress();
    }

    /**
     * Without a MessageId, shows one of two messages depending on whether the statement date is
     * before a fixed cutoff; with one, opens the document screen for that message and card.
     */
    private void openStatementSummary(StatementSummary item, View view) {
        java.util.Calendar calendar = java.util.Calendar.getInstance(Utility.TURKISH_LOCALE);
        // Calendar months start at 0, so the month argument 6 names the seventh month.
        calendar.set(2020, 6, 1);
        Date july_1_2020 = calendar.getTime();

        DateFormat formatter = new SimpleDateFormat("dd MMM yy", Utility.TURKISH_LOCALE);
        Date issueDate = new Date();
        try {
            // The statement date must match "dd MMM yy" in the Turkish locale; on failure
            // issueDate keeps the current time and is compared as such.
            issueDate = formatter.parse(item.getStatementDate());
        } catch (ParseException e) {
            Log.e("Digital Extension","Date Parse Exception");
        }

        if (Utility.isNullOrEmpty(item.MessageId)) {
            if (issueDate.before(july_1_2020)) {
                Utility.showErrorMessage(getActivity(), item.MessageBeforeJuly, null);
            } else {
                Utility.showErrorMessage(getActivity(), item.MessageAfterJuly, null);
            }
        } else {
            ArrayList<PHItem> params = new ArrayList<>();
            params.add(new PHItem("DocumentList", item.MessageId));
            params.add(new PHItem("CardToken", creditCard.getAkil_cardToken()));
            Intent intent = DigitalExtensionActivty.createIntent(activityContext,
                    params,
                    "GetDocument",
                    getStringRes(R.string.str_hesap_ozetlerim),
                    getStringRes(R.string.str_hesap_ozetlerim_pdf_name),
                    true);
            startActivity(intent);
        }

    }
    /**
     * Keys here must match those read in onCreateView and currencyCode.
     */
    public static FaceliftCreditCardCurrentPeriodTransactionsFragment newInstance
            (CreditCardObj creditCard, TransactionsActivityType transactionType, String currencyCode) {
        final Bundle arguments = new Bundle();
        arguments.putSerializable("creditCardObj", creditCard);
        arguments.putSerializable("transactionType", transactionType);
        arguments.putString("keyCurrency", currencyCode);

        final FaceliftCreditCardCurrentPeriodTransactionsFragment fragment =
                new FaceliftCreditCardCurrentPeriodTransactionsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Package-level accessors for CurrentPeriodTransactionDatesListener, which has no other way
     * into these private fields.
     */
    static void setFilteredTransactions(FaceliftCreditCardCurrentPeriodTransactionsFragment fragment, ArrayList list) {
        fragment.filteredTransactions = list;
    }

    static GetCardTransactionsMergedFlowNew getFlow(FaceliftCreditCardCurrentPeriodTransactionsFragment fragment) {
        return fragment.flow;
    }

    static ArrayList<String> getDateLabels(FaceliftCreditCardCurrentPeriodTransactionsFragment fragment) {
        return fragment.dateLabels;
    }

    static ArrayList<CardTransactionDateObject> getDateObjects(FaceliftCreditCardCurrentPeriodTransactionsFragment fragment) {
        return fragment.dateObjects;
    }

    static void openNoTransactionsDialog(FaceliftCreditCardCurrentPeriodTransactionsFragment fragment) {
        fragment.showNoTransactionsDialog();
    }

    /**
     * Picks the message by transactionsType, with a generic one for other types, in a dialog that
     * can only be closed with its single button.
     */
    private void showNoTransactionsDialog() {
        String messageText = "Kartınıza ait işlem bulunamamıştır.";
        if(transactionsType == TransactionsActivityType.PLUS_INSTALLMENT)
            messageText = "Seçmiş olduğunuz karta ait artı taksitlendirme işlemi bulunmamaktadır.";
        if(transactionsType == TransactionsActivityType.TRANSACTION_INSTALLMENT)
            messageText = "Seçmiş olduğunuz karta ait taksitlendirme işlemi bulunmamaktadır.";
        if(transactionsType == TransactionsActivityType.POSTPONE)
            messageText = "Seçmiş olduğunuz karta ait erteleme işlemi bulunmamaktadır.";
        CustomDialogClass noTransactionsDialog = new CustomDialogClass(activityContext, DialogStatusEnum.OneButtonNoImage,
               "", messageText, "Tamam", "", 1);

        noTransactionsDialog.setCancelable(false);
        noTransactionsDialog.firstButton.setOnClickListener(v -> noTransactionsDialog.dismiss());
        noTransactionsDialog.show();
    }

    /**
     * Reverses in place by recursion: remove the head, reverse the rest, append the head. [a,b,c]
     * becomes [c,b] after the inner calls, then [c,b,a]. Recursion depth equals the list size, and
     * lists of size 0 or 1 come back unchanged.
     */
    private List reverseList(List list)
    {
        if(list.size() > 1)
        {
            Object value = list.remove(0);
            reverseList(list);
            list.add(value);
        }
        return list;
    }

    /**
     * Returns the largest absolute amount. The first pass looks only at negative amounts, keeping
     * their largest absolute value and their sum and setting hasAmounts. Example: -120, -45 and 30
     * give 120 and a total of -165. With no negatives, a second pass uses all amounts: 30 and 80
     * give 80 and a total of 110.
     */
    private double computeMaxAmount(List<GetCardTransactionsMergedResponseObj.TFullListBean> mylist) {
        double total = 0;
        double result = 0;
        for (int i = 0; i < mylist.size(); i++) {
            for (int jc = 0; jc < mylist.get(i).getValue().size(); jc++) {
                if(Utility.isNegative(Double.parseDouble(mylist.get(i).getValue().get(jc).getTrxAmount().replace(",",".")))) {
                    if (result< Math.abs(Double.parseDouble(mylist.get(i).getValue().get(jc).getTrxAmount().replace(",",".")))) {
                        result = Math.abs(Double.parseDouble(mylist.get(i).getValue().get(jc).getTrxAmount().replace(",",".")));
                    }
                    total += Double.parseDouble(mylist.get(i).getValue().get(jc).getTrxAmount().replace(",","."));
                    hasAmounts = true;
                }
            }
        }
        // hasAmounts is never reset here, so once any call has seen a negative amount, later calls
        // skip this pass; with no negatives they then return 0.
        if(!hasAmounts){
            for (int i = 0; i < mylist.size(); i++) {
                for (int jc = 0; jc < mylist.get(i).getValue().size(); jc++) {
                    if (result< Math.abs(Double.parseDouble(mylist.get(i).getValue().get(jc).getTrxAmount().replace(",",".")))) {
                            result = Math.abs(Double.parseDouble(mylist.get(i).getValue().get(jc).getTrxAmount().replace(",",".")));
                    }
                    total += Double.parseDouble(mylist.get(i).getValue().get(jc).getTrxAmount().replace(",","."));
                }
            }
        }

        // Uses the card's own currency code rather than the keyCurrency argument; each known code
        // picks its own formatter, and any other code falls back to the lira formatter.
        if (paymentTotal.getVisibility() == View.VISIBLE) {
            if ((creditCard.getAkil_currencyCode().equalsIgnoreCase("949")))
                paymentTotal.setText(Utility.formatLiraWithSymbol(activityContext, total));
            else if ((creditCard.getAkil_currencyCode().equalsIgnoreCase("840")))
                paymentTotal.setText(Utility.formatDollarAmount(activityContext, total));
            else if ((creditCard.getAkil_currencyCode().equalsIgnoreCase("978")))
                paymentTotal.setText(Utility.formatAvroAmount(activityContext, total));
            else if ((creditCard.getAkil_currencyCode().equalsIgnoreCase("826")))
                paymentTotal.setText(Utility.formatPoundAmount(activityContext, total));
            else
                paymentTotal.setText(Utility.formatLiraWithSymbol(activityContext, total));
        }
        return result;
    }

    /**
     * Called when search opens or a category filter is cleared: restores every row of the current
     * date, drops the category filter and totals the restored rows with the lira formatter.
     */
    @Override
    public void onSearchOpened() {
        if(adapter!=null)
            adapter.filterByCategory("");
        filterIndex = -1;
        if(filterLayout!=null)
            filterLayout.setVisibility(View.GONE);
        if(spendingTitle!=null)
            spendingTitle.setVisibility(View.VISIBLE);
        double totalVal = 0;
        if(displayedTransactions!=null) {
            for (GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean record : (ArrayList<GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean>) displayedTransactions) {
                totalVal += Double.parseDouble(record.getTrxAmount().replace(",", "."));
            }
        }
        if(paymentTotal!=null)
            paymentTotal.setText(Utility.formatLiraWithSymbol(activityContext,totalVal));
    }

    @Override
    public void onSearchTextChanged(String filter) {
        if(adapter!=null)
            adapter.filterByDescription(filter);
    }

    @Override
    public void onFilterApplied(String filter, CategoryFilterVO selectedCat) {
        // The filter must be an integer string, or parseInt throws NumberFormatException before
        // any view changes.
        filterIndex = Integer.parseInt(filter);
        L.logLabel("Filtered Index:", String.valueOf(filterIndex));
        // The adapter matches the same string against row category ids, so the total below sums
        // only matching rows.
        if(adapter!=null)
            adapter.filterByCategory(filter);
        L.logEntry("Result Grid", filter);
        // filterLayout and the other views are used without null checks, so this needs bindViews
        // to have run.
        filterLayout.setVisibility(View.VISIBLE);
        spendingTitle.setVisibility(View.GONE);

        // selectedCat must be non-null; its text and icon label the active filter.
        filterCategoryName.setText(selectedCat.text);

        filterCategoryImage.setImageResource(selectedCat.icon);
        // Clearing the filter goes through onSearchOpened.
        filterClearImage.setOnClickListener(view -> onFilterClearClick(view));
        double totalVal = 0;
        if(displayedTransactions!=null) {
            for (GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean record : (ArrayList<GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean>) displayedTransactions) {
                totalVal += Double.parseDouble(record.getTrxAmount().replace(",", "."));
            }
        }
        paymentTotal.setText(Utility.formatLiraWithSymbol(activityContext,totalVal));
    }
    private void onFilterClearClick(View view) {
        onSearchOpened();
    }

    /**
     * View holder stored in the row tag, so recycled rows skip the view lookups.
     */
    public static class RecordHolderTransaction {
        MaksimumTextView companyName;
        ImageView categoryImage, contactlessIcon;
        MaksimumTextView payDate;
        MaksimumTextView payValue;
        MaksimumTextView installmentInfo;

        MaksimumTextView installmentButton;
        MaksimumTextView waitText;
        MaksimumTextView middleLine;
        MaksimumTextView postponeButton;
    }


    /**
     * ArrayAdapter built over displayedTransactions itself; the filters clear and refill that list
     * and then notify, and getItem reads from it.
     */
    public class ListAdapter extends ArrayAdapter<GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean> {

        /**
         * Snapshot taken at construction; every filter rebuilds displayedTransactions from it.
         */
        private ArrayList originalList = new ArrayList();

        /**
         * Overwritten on each getView, so they hold the last bound row's values.
         */
        private String description,date,amountText;

        /**
         * Leaves originalList empty, so with this constructor the filters have no rows to restore.
         */
        public ListAdapter(Context context, int textViewResourceId) {
            super(context, textViewResourceId);
        }

        public ListAdapter(Context context, int resource, ArrayList<GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean> objects) {
            super(context, resource, objects);
            originalList.addAll(objects);
        }

        /**
         * Case-insensitive substring match on the description, rebuilt from originalList, so it
         * replaces a category filter rather than narrowing it. An empty pattern restores every
         * row. Each row's description must be non-null.
         */
        public void filterByDescription(String pattern) {
            L.logInfo(getClass().toString(), "Filtered Item List Size", originalList.size() + " Patter Size:" + pattern.length());
            if (displayedTransactions != null) {
                if (pattern.length() == 0) {
                    displayedTransactions.clear();
                    displayedTransactions.addAll(originalList);
                } else {
                    displayedTransactions.clear();
                    for (GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean record : (ArrayList<GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean>) originalList) {
                        if (record.getTrxDescription().toLowerCase().contains(pattern.toLowerCase())) {
                            displayedTransactions.add(record);
                        }
                    }
                    L.logInfo(getClass().toString(), "Filtered List Size:", displayedTransactions.size() + "");
                }
                paymentNumber.setText(displayedTransactions.size() + " İşlem");
                if(displayedTransactions.size() <= 0)
                {
                    listView.setVisibility(View.GONE);
                    errorTitle.setText(R.string.transactions_empty);
                }
                else {
                    listView.setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();
            }
        }

        /**
         * Matches category ids ignoring case. An empty id restores every row. Rows without a
         * category id never match.
         */
        public void filterByCategory(String categoryID) {
            if (displayedTransactions != null) {
                if (categoryID.length() == 0) {
                    displayedTransactions.clear();
                    displayedTransactions.addAll(originalList);
                } else {
                    // Like the description filter, this starts from originalList, so it replaces a
                    // search result.
                    displayedTransactions.clear();
                    for (GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean record : (ArrayList<GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean>) originalList) {
                        L.logLabel("Filter Category ID:", record.getCategoryId() + " Max:" + categoryID);
                        if (record.getCategoryId() != null && record.getCategoryId().toLowerCase().equalsIgnoreCase((categoryID.toLowerCase()))) {
                            displayedTransactions.add(record);
                        }
                    }
                }
                L.logInfo(getClass().toString(), "Filtered List Size:", displayedTransactions.size() + "");
                paymentNumber.setText(displayedTransactions.size() + " İşlem");
                notifyDataSetChanged();
                if(displayedTransactions.size() <= 0)
                {
                    listView.setVisibility(View.GONE);
                    // Uses a different empty text than the description filter.
                    errorTitle.setText(R.string.transactions_filter_empty);
                }
                else {
                    listView.setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * Counts displayedTransactions directly, so the filters' in-place changes show up without
         * a new adapter.
         */
        @Override
        public int getCount() {
            return displayedTransactions.size();
        }

        /**
         * Parses "dd.MM.yyyy hh:mm:ss" in the default locale and formats "dd MMM yyyy" in Turkish;
         * input that fails to parse is logged and gives null.
         */
        public String formatDate(String dateValue) {
            String returnValue = null;
            SimpleDateFormat calendarFormat = new SimpleDateFormat("dd.MM.yyyy hh:mm:ss");
            SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd MMM yyyy", new Locale("tr"));

            try {
                returnValue = outputDateFormat.format(calendarFormat.parse(dateValue));
            } catch (ParseException e) {
                L.logException(e);
            }

            return returnValue;
        }

        /**
         * Reuses the holder from the tag for recycled rows. Every branch below sets visibility,
         * text and listeners again, so a recycled row keeps nothing from the transaction it showed
         * before.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row;
            RecordHolderTransaction holderTransaction = null;

            if (convertView == null) {

                row = LayoutInflater.from(activityContext).inflate(R.layout.donem_ici_islemler_recycle_item_transactions, null);
                holderTransaction = new RecordHolderTransaction();
                holderTransaction.companyName = (MaksimumTextView) AppConnectInternal.findViewById(row,R.id.textview_company_name);
                holderTransaction.payDate = (MaksimumTextView) AppConnectInternal.findViewById(row,R.id.textview_pay_date);
                holderTransaction.payValue = (MaksimumTextView) AppConnectInternal.findViewById(row,R.id.textview_pay_value);
                holderTransaction.installmentButton = (MaksimumTextView) AppConnectInternal.findViewById(row,R.id.textview_pay_taksitlendir);
                holderTransaction.waitText = (MaksimumTextView) AppConnectInternal.findViewById(row,R.id.textview_pay_wait);
                holderTransaction.middleLine = (MaksimumTextView) AppConnectInternal.findViewById(row,R.id.txtMiddleLine);
                holderTransaction.postponeButton = (MaksimumTextView) AppConnectInternal.findViewById(row,R.id.textview_pay_ertele);
                holderTransaction.categoryImage = (ImageView) AppConnectInternal.findViewById(row,R.id.imageview_category);
                holderTransaction.contactlessIcon = (ImageView) AppConnectInternal.findViewById(row,R.id.ikon_contacless);
                holderTransaction.installmentInfo = (MaksimumTextView) AppConnectInternal.findViewById(row,R.id.textview_pay_taksit_info);

                row.setTag(holderTransaction);
            } else {

                row = convertView;
                holderTransaction = (RecordHolderTransaction) AppConnectInternal.getTag(row);
            }
            final GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean transaction = (GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean) getItem(position);
            boolean displayValueNegative = false;
            // The sign of the parsed amount sets the amount colour and which category icon set is
            // used.
            if(Double.parseDouble(transaction.getTrxAmount().replace(",",".")) < 0)
                displayValueNegative = true;
            if (holderTransaction.companyName != null) {
                // Runs of two or more whitespace characters collapse to one space before trimming.
                description = transaction.getTrxDescription().replaceAll("\\s{2,}", " ").trim();
                holderTransaction.companyName.setText(description);
            }
            if(holderTransaction.payDate!=null) {
                // Every 'T' is removed from the full date before parsing.
                holderTransaction.payDate.setText(formatDate(transaction.getFullDate().replace("T", "")));
                date = formatDate(transaction.getFullDate().replace("T", ""));
            }
            if(holderTransaction.payValue!=null) {
                holderTransaction.payValue.setText(transaction.getTrxAmountStr());
                amountText = transaction.getTrxAmountStr();
                if (displayValueNegative) {
                    holderTransaction.payValue.setTextColor(getResources().getColor(R.color.wallet_dark_gray));
                } else {
                    holderTransaction.payValue.setTextColor(getResources().getColor(R.color.wallet_turquase_regular));
                }
            }
            if(holderTransaction.postponeButton!=null) {
                // Visibility checks isIsDeferrable or isDeferrableCancel, while the choice of
                // listener and text checks isDeferrable; when that is false the row gets the
                // cancel-postponement action.
                if(transaction.isIsDeferrable() || transaction.isDeferrableCancel()){
                    holderTransaction.postponeButton.setVisibility(View.VISIBLE);
                    holderTransaction.postponeButton.setClickable(true);
                    if(transaction.isDeferrable()) {
                        holderTransaction.postponeButton.setOnClickListener(postponeListener);
                        holderTransaction.postponeButton.setText(getString(R.string.str_islem_ertele));
                    }
                    else {
                        holderTransaction.postponeButton.setOnClickListener(cancelPostponeListener);
                        holderTransaction.postponeButton.setText(getString(R.string.str_islem_ertele_cancel));
                    }
                }
                else
                    holderTransaction.postponeButton.setVisibility(View.GONE);

                // Installment lists never show the postpone button, whatever the row allows.
                if(transactionsType == TransactionsActivityType.TRANSACTION_INSTALLMENT){
                    holderTransaction.postponeButton.setVisibility(View.GONE);
                }
            }
            if (holderTransaction.waitText != null) {
                holderTransaction.waitText.setVisibility(Utility.visibilityInt(transaction.isWaiting()));
                // Waiting rows that can cancel a postponement or installment hide the wait label.
                if (transaction.isIsWaiting() && (transaction.isDeferrableCancel() || transaction.isInstallmentCancel())) {
                    holderTransaction.waitText.setVisibility(View.GONE);
                }
            }
            if (holderTransaction.middleLine != null) {
                    if (transaction.isIsDeferrable() && transaction.isIsInstallment()) {
                        holderTransaction.middleLine.setVisibility(View.VISIBLE);
                    } else {
                        holderTransaction.middleLine.setVisibility(View.GONE);
                    }
                // Installment and postpone lists always hide the separator.
                if(transactionsType == TransactionsActivityType.TRANSACTION_INSTALLMENT || transactionsType == TransactionsActivityType.POSTPONE){
                    holderTransaction.middleLine.setVisibility(View.GONE);
                }
                }

            if(!transaction.isIsWaiting() && transaction.getInstallInfo()!=null && !transaction.getInstallInfo().equalsIgnoreCase("")){

                holderTransaction.installmentInfo.setVisibility(View.VISIBLE);
                // Info starting with "0" keeps the view visible but blank; any other value is
                // shown with a fixed suffix.
                if (!transaction.getInstallInfo().substring(0, 1).equalsIgnoreCase("0")) {
                    holderTransaction.installmentInfo.setText(transaction.getInstallInfo() + " Taksit");
                } else {
                    holderTransaction.installmentInfo.setText("");
                }
            }
            else
            {
                holderTransaction.installmentInfo.setVisibility(View.GONE);
            }

            // HCE card rows take precedence over contactless ones for the icon.
            if(transaction.isHCECard()){
                holderTransaction.contactlessIcon.setVisibility(View.VISIBLE);
                holderTransaction.contactlessIcon.setImageResource(R.drawable.icon_n_f_c_black);
            }
            else if (transaction.isContactless()) {
                holderTransaction.contactlessIcon.setVisibility(View.VISIBLE);
                holderTransaction.contactlessIcon.setImageResource(R.drawable.icon_card_contactless);
            }
            else {
                holderTransaction.contactlessIcon.setVisibility(View.GONE);
            }


            holderTransaction.installmentButton.setVisibility(View.VISIBLE);
            // Priority: plus-installment add, plus-installment cancel, installment, installment
            // cancel; a row matching none hides the button.
            if (transaction.AdditionalInstallementStatus == AdditionalInstallmentStatusType.ADD) {
                holderTransaction.installmentButton.setText("Artı Taksit");
                // These lambdas capture the row's transaction, whereas the shared listeners work
                // out the row from the view position.
                holderTransaction.installmentButton.setOnClickListener(view -> startAdditionalInstallment(transaction, view));
            } else if (transaction.AdditionalInstallementStatus == AdditionalInstallmentStatusType.CANCEL) {
                holderTransaction.installmentButton.setText("Artı Taksit İptal");
                holderTransaction.installmentButton.setOnClickListener(view -> startAdditionalInstallmentCancel(transaction, view));
            } else if (transaction.isIsInstallment()) {
                holderTransaction.installmentButton.setText(R.string.str_islem_taksitlendir);
                holderTransaction.installmentButton.setOnClickListener(installmentListener);
            } else if (transaction.isInstallmentCancel()) {
                holderTransaction.installmentButton.setText(R.string.str_islem_taksit_cancel);
                holderTransaction.installmentButton.setOnClickListener(cancelInstallmentListener);
            } else {
                holderTransaction.installmentButton.setVisibility(View.GONE);
            }
            // Postpone lists hide the installment button after it is set above.
            if(transactionsType == TransactionsActivityType.POSTPONE){
                holderTransaction.installmentButton.setVisibility(View.GONE);
            }

                if (transaction.isIsWaiting()) {
                    if (transaction.getCategoryId() != null) {
                        try {
                            // A category id that is not a number falls back to category 2 in the
                            // same icon family.
                            holderTransaction.categoryImage.setImageResource(Utility.getGrayFilterIcon(Integer.parseInt(transaction.getCategoryId())));
                        } catch (Exception e) {
                            holderTransaction.categoryImage.setImageResource(Utility.getGrayFilterIcon(2));
                        }
                    } else {
                        holderTransaction.categoryImage.setImageResource(Utility.getGrayFilterIcon(2));
                    }
                } else {
                    if (transaction.getCategoryId() != null) {
                        try {
                            if(displayValueNegative){
                                holderTransaction.categoryImage.setImageResource(Utility.getCategoryIcon(Integer.parseInt(transaction.getCategoryId())));
                            }
                            else {
                                holderTransaction.categoryImage.setImageResource(Utility.getCardBackIcon(Integer.parseInt(transaction.getCategoryId())));
                            }
                        } catch (Exception e) {
                            if(displayValueNegative){
                                holderTransaction.categoryImage.setImageResource(Utility.getCategoryIcon(2));
                            }
                            else {
                                holderTransaction.categoryImage.setImageResource(Utility.getCardBackIcon(2));
                            }
                        }
                    } else {
                        // With no category id, non-waiting rows use the category icon set whatever
                        // the sign of the amount.
                        holderTransaction.categoryImage.setImageResource(Utility.getCategoryIcon(2));
                    }
                }
                return row;
            }

        /**
         * Passes the card, waiting flag, id, description and date; no result is requested.
         */
        private void startAdditionalInstallment(final GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean record, View view) {
            PlusInstallmentProcessObj additionalInstallmentObj = new PlusInstallmentProcessObj();
            additionalInstallmentObj.card = creditCard;
            additionalInstallmentObj.isWaiting = record.IsWaiting;
            additionalInstallmentObj.txnGuid = record.getTxnGuid();
            additionalInstallmentObj.title = record.getTrxDescription();
            additionalInstallmentObj.date = record.trxDateStr;
            startActivity(PlusInstallmentActivity.createIntent(activityContext, additionalInstallmentObj));
        }

        /**
         * Needs only the card and transaction id.
         */
        private void startAdditionalInstallmentCancel(final GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean record, View view) {
            PlusInstallmentProcessObj additionalInstallmentObj = new PlusInstallmentProcessObj();
            additionalInstallmentObj.card = creditCard;
            additionalInstallmentObj.txnGuid = record.getTxnGuid();
            startActivity(PlusInstallmentCancelActivity.createIntent(activityContext, additionalInstallmentObj));
        }

        /**
         * One instance is shared by every row's postpone button. When the popup setting is active,
         * the popup replaces navigation entirely.
         */
        private View.OnClickListener postponeListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                if(ContentSettingsManager.INSTANCE.isPostponementPopupActive()){
                    Context context = getSafeContext();
                    PopupContentExtensionsKt.showPopupContent(context, PopupContentEnum.PostponementPopUpContent.getKey(), (headerTitle, message) -> showActionPopup(headerTitle, message));
                    return;
                }
                // The row index comes from the button's position in the ListView, less the header
                // rows, and indexes displayedTransactions.
                int row = listView.getPositionForView((View) view.getParent()) - listView.getHeaderViewsCount();
                L.logVerbose(this.getClass().toString(), "Heşşp", "Title clicked, row %d" + row + " ");
                Intent goPostpone = new Intent(activityContext, PostponeDebtActivity.class);
                goPostpone.putExtra("ext_0", (Serializable) displayedTransactions.get(row));
                goPostpone.putExtra("ext_1", creditCard);
                // Request code 5 is also used when a postponement is cancelled.
                startActivityForResult(goPostpone, 5);
            }

            // Maps the popup callback onto showMessageDialog: the action title as header, the
            // popup header as description and the message as link text. Returns null as the Kotlin
            // Unit value.
            private Unit showActionPopup(String headerTitle, String message) {
                FaceliftCreditCardCurrentPeriodTransactionsFragment.this.showMessageDialog(
                        FaceliftCreditCardCurrentPeriodTransactionsFragment.this.getStringRes(R.string.str_islem_ertele),
                        headerTitle,
                        message
                );
                return null;
            }
        };

        /**
         * Shared listener for cancelling a postponement; the row's cancel is queried before any
         * cancel screen opens.
         */
        private View.OnClickListener cancelPostponeListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                if(ContentSettingsManager.INSTANCE.isCancelPostponementPopupActive()){
                    Context context = getSafeContext();
                    PopupContentExtensionsKt.showPopupContent(context, PopupContentEnum.CancelPostponementPopUpContent.getKey(), (headerTitle, message) -> showActionPopup(headerTitle, message));
                    return;
                }
                int row = listView.getPositionForView((View) view.getParent()) - listView.getHeaderViewsCount();
                L.logVerbose(this.getClass().toString(), "Heşşp", "Title clicked, row %d" + row + " ");
                // Same request code as the postpone action, with the process type for cancelling a
                // postponement.
                queryCancelTransaction(creditCard,(GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean) displayedTransactions.get(row),"ErtelemeIptal",5);
            }

            private Unit showActionPopup(String headerTitle, String message) {
                FaceliftCreditCardCurrentPeriodTransactionsFragment.this.showMessageDialog(
                        FaceliftCreditCardCurrentPeriodTransactionsFragment.this.getStringRes(R.string.str_islem_ertele_cancel),
                        headerTitle,
                        message
                );
                return null;
            }
        };

        /**
         * Shared listener for splitting a row into installments; request code 1001.
         */
        private View.OnClickListener installmentListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                if(ContentSettingsManager.INSTANCE.isInstallmentPopupActive()){
                    Context context = getSafeContext();
                    PopupContentExtensionsKt.showPopupContent(context, PopupContentEnum.InstallmentPopUpContent.getKey(), (headerTitle, message) -> showActionPopup(headerTitle, message));
                    return;
                }

                int row = listView.getPositionForView((View) view.getParent()) - listView.getHeaderViewsCount();
                Intent goInstallment = new Intent(activityContext, SplitInstallmentsActivity.class);
                goInstallment.putExtra("ext_0", (Serializable) displayedTransactions.get(row));
                goInstallment.putExtra("ext_1", creditCard);
                // The transaction and card go to the installment screen as extras.
                startActivityForResult(goInstallment, 1001);
            }

            private Unit showActionPopup(String headerTitle, String message) {
                FaceliftCreditCardCurrentPeriodTransactionsFragment.this.showMessageDialog(
                        FaceliftCreditCardCurrentPeriodTransactionsFragment.this.getStringRes(R.string.str_islem_taksitlendir),
                        headerTitle,
                        message
                );
                return null;
            }
        };

        /**
         * Shared listener for cancelling an installment; queries first, like the postponement
         * cancel.
         */
        private View.OnClickListener cancelInstallmentListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                if(ContentSettingsManager.INSTANCE.isCancelInstallmentPopupActive()){
                    Context context = getSafeContext();
                    PopupContentExtensionsKt.showPopupContent(context, PopupContentEnum.CancelInstallmentPopUpContent.getKey(), (headerTitle, message) -> showActionPopup(headerTitle, message));
                    return;
                }

                // The same header-offset position calculation as the other row buttons.
                int row = listView.getPositionForView((View) view.getParent()) - listView.getHeaderViewsCount();
                L.logVerbose(this.getClass().toString(), "Heşşp", "Text clicked, row " + row + " ");
                queryCancelTransaction(creditCard, (GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean) displayedTransactions.get(row), "TaksitIptal", 1001);
            }

            private Unit showActionPopup(String headerTitle, String message) {
                FaceliftCreditCardCurrentPeriodTransactionsFragment.this.showMessageDialog(
                        FaceliftCreditCardCurrentPeriodTransactionsFragment.this.getStringRes(R.string.str_islem_taksit_cancel),
                        headerTitle,
                        message
                );
                return null;
            }
        };
    }

    /**
     * Runs the QUERY step for the transaction; only on success does it open the cancel process
     * screen, with the given process type and request code.
     */
    private void queryCancelTransaction(final CreditCardObj card, final GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean record, String processType, int requestCode) {
        showProgress();
        final AddCancelTransactionFlow cancelFlow = new AddCancelTransactionFlow();
        cancelFlow.prepare(card.getAkil_cardToken(), card.getAkil_cardLevel(), record.getTxnGuid(), AddCancelType.QUERY);
        cancelFlow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                // Failures are shown with errorListener.
                Utility.showErrorMessage(getActivity(), getString(R.string.error_desc), errorListener);
            }

            @Override
            public void Success() {
                hideProgress();
                if (cancelFlow.response.isSuccess()) {
                    // Reuses the caller's request code, so results arrive under the same code as
                    // the matching direct action.
                    startActivityForResult(TransactionCancelProcessActivity.createIntent(activityContext, card, record, processType), requestCode);
                } else {
                    // A failed query shows its error and opens no screen.
                    Utility.showResponseError(getActivity(), cancelFlow.response.getRError(), null);
                }
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(getActivity(), cancelFlow.header);
            }
        });
    }
}
