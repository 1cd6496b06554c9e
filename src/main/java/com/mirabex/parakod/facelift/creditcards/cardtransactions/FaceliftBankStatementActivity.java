/*
 * Shows a credit card's statement periods and the transactions of the chosen period, and lets the
 * user open, search, filter and act on each transaction. On create it fetches the cycle dates and
 * builds one clickable row per period. It then fetches the first period through the
 * merged-transactions flow, and a tap on any period row fetches that period the same way. The
 * activity and its inner ListAdapter share displayedTransactions: the adapter reads its rows from
 * it, and the search and category filters clear and refill it in place from the adapter's own
 * snapshot of the period. Screens opened from a row report back through onActivityResult, which
 * reloads everything and flags the result for the caller on back.
 */
package com.mirabex.parakod.facelift.creditcards.cardtransactions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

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
import com.mirabex.parakod.customviews.CardTransactionDateObject;
import com.mirabex.parakod.enums.DialogStatusEnum;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.facelift.DefaultFaceLiftResponseLister;
import com.mirabex.parakod.facelift.base.ActivityNavigation;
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
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.StatementSummary;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * The activity is also the click listener for every period row, and each row's view id is its
 * period index. Fields such as ctx, ActionBarSearch, edittext_toolbar_search and finishRunnable
 * come from BaseWalletActivity.
 */
public class FaceliftBankStatementActivity extends BaseWalletActivity implements View.OnClickListener {

    private final int maxPeriodCount = 3;
    private int startIndex = 0;
    private int pageOffset;
    /**
     * hasValidAmount is set true by updatePaymentTotal the first time a negative amount is seen
     * and is never set back to false, so it shapes every later total. dataChanged makes
     * onBackPressed return RESULT_OK to the caller.
     */
    private boolean hasValidAmount, dataChanged;
    private int listWidth;
    private TransactionsActivityType transactionsType;
    private GetCardTransactionsMergedFlowNew cardTransactionsFlow;
    private CreditCardObj creditCard;
    /**
     * Transactions of the selected period that passed the transaction-type rule in selectPeriod;
     * showFilteredList replaces it with the filtered rows.
     */
    private ArrayList currentTransactions;
    /**
     * The adapter's getCount and every row click handler index into this list, and the filters
     * clear and refill this same object, so it must stay the list the current adapter was built
     * with.
     */
    private ArrayList displayedTransactions;
    private ArrayList periodLabels;   // statement period labels
    private LinearLayout periodLayout;   // container for period rows
    private ListView transactionListView;       // transaction list
    private ListAdapter transactionAdapter;    // adapter for the list
    private ArrayList periodViews;   // CardTransactionDateObject rows
    private boolean firstLoad = true;
    private boolean searchVisible;
    private MaksimumTextView paymentCountTextView;
    private MaksimumTextView dateTextView;
    private MaksimumTextView paymentTotalTextView;
    private View headerView;
    private MaksimumTextView installmentHintTextView;
    private LinearLayout filterLayout;
    private ImageView filterClearImage;
    private MaksimumTextView filterCategoryTextView;
    private int pageSize = 5;
    private ScrollView periodScrollView;
    private int scrollCount = 0;

    /**
     * Index into periodLabels and periodViews of the period last loaded. loadAllTransactions
     * clicks this row again after a reload, so the user stays on the same period.
     */
    private int selectedPeriod = 0;
    private ImageView dateIconImage;
    private RelativeLayout periodSelectLayout; // clickable row to open/close the list
    /**
     * -1 means no category filter is active. The value comes from the filter screen's result and
     * is sent back to that screen when it is reopened.
     */
    private int filterIndex = -1;

    /**
     * Both lists are created here because onCycleDatesLoaded and loadAllTransactions append to
     * them and never assign them.
     */
    public FaceliftBankStatementActivity() {
        this.periodViews = new ArrayList();
        this.periodLabels = new ArrayList();
    }

    /**
     * The bundle keys must match what the activity reads: onCreate reads creditCardObj and
     * transactionType, and getCurrencyCode4 reads currencyCode.
     */
    public static ActivityNavigation navigationFor(NavigationDependencyProvider dependencies) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("creditCardObj", dependencies.getCard());
        bundle.putString("currencyCode", dependencies.getCurrencyCode());
        bundle.putSerializable("transactionType", dependencies.getTransactionType());
        return new ActivityNavigation(FaceliftBankStatementActivity.class, bundle);
    }

    /**
     * The intent's currencyCode extra takes priority, and only a missing extra falls back to the
     * card's own code. For example, with no extra and a card code of "978", the result is "978".
     */
    private String getCurrencyCode4(CreditCardObj card) {
        String currencyCode = getIntent().getStringExtra("currencyCode");
        return currencyCode == null ? card.getAkil_currencyCode() : currencyCode;
    }

    /**
     * Called after a period's transactions arrive. It moves the selection marker to the row at
     * position, resets the list state, finds the month whose key equals that period's label, and
     * fills currentTransactions and displayedTransactions from it. It then installs a fresh
     * adapter. The position must be a valid index into both periodViews and periodLabels, or get
     * throws.
     */
    private void selectPeriod(int position) {
        // Hides every row's indicator first so that exactly one row, the one at position, ends up
        // marked.
        int i = 0;
        while (i < this.periodViews.size()) {
            ((CardTransactionDateObject) this.periodViews.get(i)).selectedIndicator.setVisibility(View.INVISIBLE);
            i++;
        }
        this.selectedPeriod = position;
        this.dateTextView.setText((String) this.periodLabels.get(position));
        ((CardTransactionDateObject) this.periodViews.get(position)).selectedIndicator.setVisibility(View.VISIBLE);
        this.pageOffset = 0;
        this.listWidth = 0;
        this.currentTransactions = new ArrayList();
        GetCardTransactionsMergedResponseObj.TFullListBean selectedMonth = null;
        this.displayedTransactions = new ArrayList();
        // Scans all months of the response, so if two months share the label, the last match wins.
        // A null response or month list leaves selectedMonth null and leads to the no-transactions
        // dialog.
        if (this.cardTransactionsFlow != null && this.cardTransactionsFlow.response != null && this.cardTransactionsFlow.response.getTFullList() != null) {
            for (GetCardTransactionsMergedResponseObj.TFullListBean month : this.cardTransactionsFlow.response.getTFullList()) {
                if (month.getKey().equals(this.periodLabels.get(position))) {
                    selectedMonth = month;
                }
            }
        }
        if (selectedMonth != null) {
            if (!(selectedMonth.getValue() == null || selectedMonth.getValue().size() <= 0)) {
                for (i = 0; i < selectedMonth.getValue().size(); i++) {
                    GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean tr = (GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean) selectedMonth.getValue().get(i);
                    // The transaction type narrows the rows. PLUS_INSTALLMENT keeps only rows with
                    // ADD status, TRANSACTION_INSTALLMENT keeps only rows with isIsInstallment,
                    // POSTPONE keeps only rows with isDeferrable, and any other type keeps every
                    // row. For example, in POSTPONE mode with three rows of which one is
                    // deferrable, one row is kept.
                    if ((this.transactionsType != TransactionsActivityType.PLUS_INSTALLMENT || tr.AdditionalInstallementStatus == AdditionalInstallmentStatusType.ADD) && ((this.transactionsType != TransactionsActivityType.TRANSACTION_INSTALLMENT || tr.isIsInstallment()) && (this.transactionsType != TransactionsActivityType.POSTPONE || tr.isDeferrable()))) {
                        this.currentTransactions.add(tr);
                    }
                }
            }
            // displayedTransactions starts as a copy of the kept rows so the filters can change it
            // without touching currentTransactions.
            this.displayedTransactions.addAll(this.currentTransactions);
            List list = new ArrayList();
            if (this.cardTransactionsFlow != null && this.cardTransactionsFlow.response != null && this.cardTransactionsFlow.response.getTFullList() != null && this.cardTransactionsFlow.response.getTFullList().size() > 0) {
                for (i = 0; i < this.cardTransactionsFlow.response.getTFullList().size(); i++) {
                    list.add((GetCardTransactionsMergedResponseObj.TFullListBean) this.cardTransactionsFlow.response.getTFullList().get(i));
                }
            }
            reverseList(list);
            this.listWidth = Utility.getDisplayMetrics3(this.ctx).widthPixels - ((int) Utility.scaleByDensity(this.ctx, 60));
            new View(this.ctx).setLayoutParams(new LinearLayout.LayoutParams(this.listWidth, 0));
            // A new adapter per period means its allTransactions snapshot is exactly this period's
            // kept rows, which is what clearing a search or filter later restores.
            this.transactionAdapter = new ListAdapter(this.ctx, R.layout.donem_ici_islemler_recycle_item_transactions, this.displayedTransactions);
            this.transactionListView.setAdapter(this.transactionAdapter);
            this.dateTextView.setText((String) this.periodLabels.get(position));
            // The count label shows the kept rows, for example "4 İşlem" when four rows pass the
            // type rule.
            this.paymentCountTextView.setText(this.currentTransactions.size() + " İşlem");
            this.dateTextView.setOnClickListener(view -> onDateTextClick(view));
        } else {
            // Reached when no month key matches the label or the response is missing.
            showNoTransactionsMessage();
        }
        dismissMdialog();
    }

    /**
     * Called by the adapter's filters with displayedTransactions. It copies the filtered rows into
     * currentTransactions and wraps them in one temporary month so updatePaymentTotal can total
     * them. It also updates the count and rebinds the date label. If the response or its month
     * list is null, it shows the no-transactions dialog; if the month list is empty, it changes
     * nothing further.
     */
    private void showFilteredList(ArrayList filteredList) {
        this.currentTransactions.clear();
        this.pageOffset = 0;
        this.listWidth = 0;
        this.currentTransactions = new ArrayList();
        if (this.cardTransactionsFlow != null && this.cardTransactionsFlow.response != null && this.cardTransactionsFlow.response.getTFullList() != null) {
            if (this.cardTransactionsFlow.response.getTFullList().size() > 0) {
                this.currentTransactions.addAll(filteredList);
                List listObj = new ArrayList();
                // The temporary month holds only the filtered rows, so the total reflects the
                // current search or category.
                GetCardTransactionsMergedResponseObj.TFullListBean temp = new GetCardTransactionsMergedResponseObj.TFullListBean();
                temp.setValue(filteredList);
                listObj.add(temp);
                reverseList(listObj);
                updatePaymentTotal(listObj);
                this.listWidth = Utility.getDisplayMetrics3(this.ctx).widthPixels - ((int) Utility.scaleByDensity(this.ctx, 60));
                new View(this.ctx).setLayoutParams(new LinearLayout.LayoutParams(this.listWidth, 0));
                int i = 0;
                while (i < listObj.size()) {
                    int j = 0;
                    while (j < ((GetCardTransactionsMergedResponseObj.TFullListBean) listObj.get(i)).getValue().size()) {
                        L.trace(getClass().toString(), "Temp1:", ((GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean) ((GetCardTransactionsMergedResponseObj.TFullListBean) listObj.get(i)).getValue().get(j)).getTrxAmount());
                        j++;
                    }
                    i++;
                }
                // For example, a search that leaves two rows shows "2 İşlem".
                this.paymentCountTextView.setText(this.currentTransactions.size() + " İşlem");
                this.dateTextView.setOnClickListener(view -> onPaymentTextClick(view));
            }
            return;
        }
        showNoTransactionsMessage();
    }

    // Shows the summed amount in the total label and returns the largest absolute amount.
    private double updatePaymentTotal(List data) {
        double max = 0.0d;
        double totalPayment = 0.0d;
        int i;
        int j;
        // First pass: only negative amounts count. Each one is added to the total, its absolute
        // value may raise max, and it sets hasValidAmount. For example, with "-10,50", "25" and
        // "-4", the total is -14.5, max is 10.5 and "25" is skipped.
        if (data != null && data.size() > 0) {
            for (i = 0; i < data.size(); i++) {
                for (j = 0; j < ((GetCardTransactionsMergedResponseObj.TFullListBean) data.get(i)).getValue().size(); j++) {
                    if (Utility.isNegative(Double.parseDouble(((GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean) ((GetCardTransactionsMergedResponseObj.TFullListBean) data.get(i)).getValue().get(j)).getTrxAmount().replace(",", ".")))) {
                        if (max < Math.abs(Double.parseDouble(((GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean) ((GetCardTransactionsMergedResponseObj.TFullListBean) data.get(i)).getValue().get(j)).getTrxAmount().replace(",", ".")))) {
                            max = Math.abs(Double.parseDouble(((GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean) ((GetCardTransactionsMergedResponseObj.TFullListBean) data.get(i)).getValue().get(j)).getTrxAmount().replace(",", ".")));
                        }
                        totalPayment += Double.parseDouble(((GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean) ((GetCardTransactionsMergedResponseObj.TFullListBean) data.get(i)).getValue().get(j)).getTrxAmount().replace(",", "."));
                        this.hasValidAmount = true;
                    }
                }
            }
        }
        // Second pass: it runs only while hasValidAmount is false, meaning no negative amount has
        // been seen in this or any earlier call. In that case every amount counts. For example,
        // with "25" and "4", the total is 29 and max is 25.
        if (!(this.hasValidAmount || data == null || data.size() <= 0)) {
            for (i = 0; i < data.size(); i++) {
                for (j = 0; j < ((GetCardTransactionsMergedResponseObj.TFullListBean) data.get(i)).getValue().size(); j++) {
                    if (max < Math.abs(Double.parseDouble(((GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean) ((GetCardTransactionsMergedResponseObj.TFullListBean) data.get(i)).getValue().get(j)).getTrxAmount().replace(",", ".")))) {
                        max = Math.abs(Double.parseDouble(((GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean) ((GetCardTransactionsMergedResponseObj.TFullListBean) data.get(i)).getValue().get(j)).getTrxAmount().replace(",", ".")));
                    }
                    totalPayment += Double.parseDouble(((GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean) ((GetCardTransactionsMergedResponseObj.TFullListBean) data.get(i)).getValue().get(j)).getTrxAmount().replace(",", "."));
                }
            }
        }
        if (this.paymentTotalTextView.getVisibility() == View.VISIBLE) {
            if (getCurrencyCode4(this.creditCard).equalsIgnoreCase("949")) {
                this.paymentTotalTextView.setText(Utility.formatTryAmount(this.ctx, totalPayment));
            } else if (getCurrencyCode4(this.creditCard).equalsIgnoreCase("840")) {
                this.paymentTotalTextView.setText(Utility.formatUsdAmount(this.ctx, totalPayment));
            } else if (getCurrencyCode4(this.creditCard).equalsIgnoreCase("978")) {
                this.paymentTotalTextView.setText(Utility.formatEurAmount(this.ctx, totalPayment));
            } else if (getCurrencyCode4(this.creditCard).equalsIgnoreCase("826")) {
                this.paymentTotalTextView.setText(Utility.formatGbpAmount(this.ctx, totalPayment));
            } else {
                this.paymentTotalTextView.setText(Utility.formatTryAmount(this.ctx, totalPayment));
            }
        }
        return max;
    }

    /**
     * Builds the period list from the cycle-dates response. An empty or null list shows an info
     * dialog whose button closes the activity. Otherwise it adds one row per period and loads
     * period 0.
     */
    private void onCycleDatesLoaded(GetCardStatementCycleDatesResponse resp) {
        if (resp.isSuccess()) {
            if (resp.getStatementPeriodsList() == null || resp.getStatementPeriodsList().isEmpty()) {
                showRoot();
                dismissMdialog();
                CustomDialogClass cdcc = new CustomDialogClass(this.ctx, DialogStatusEnum.OneButtonWithImage, getString(R.string.text_info), getString(R.string.text_kart_islemleri_yok), getString(R.string.text_tamam_buyuk), "", 1);
                // The dialog button is the only way out of this state, because the activity
                // finishes when it is tapped.
                cdcc.firstButton.setOnClickListener(view -> onNoPeriodDialogClose(view));
                cdcc.show();
            } else {
                // Each row gets its index as its view id, and onClick passes that id to
                // loadPeriodTransactions. The addAll below keeps periodLabels in the same order,
                // so id i always names label i.
                for (int i = 0; i < resp.getStatementPeriodsList().size(); i++) {
                    // Rows start with a "0 İşlem" count; this path does not update it with real
                    // counts.
                    CardTransactionDateObject dateTv = new CardTransactionDateObject(this.ctx, (String) resp.getStatementPeriodsList().get(i), "0 İşlem");
                    dateTv.setId(i);
                    dateTv.setOnClickListener(this);
                    dateTv.markerView.setVisibility(View.INVISIBLE);
                    this.periodViews.add(dateTv);
                    ((CardTransactionDateObject) this.periodViews.get(0)).selectedIndicator.setVisibility(View.VISIBLE);
                    this.periodLayout.addView(dateTv);
                }
                this.periodLabels.addAll(resp.getStatementPeriodsList());
                this.dateTextView.setOnClickListener(view -> onPeriodDateClick(view));
                loadPeriodTransactions(0);
            }
        } else {
            showRoot();
            dismissMdialog();
            Utility.showResponseError(this.ctx, this.cardTransactionsFlow.response.getRError(), this.finishRunnable);
        }
    }

    /**
     * Each call replaces cardTransactionsFlow with a new flow for the chosen period label, the
     * card token and the currency. selectPeriod and showStatementSummary read
     * this.cardTransactionsFlow.response, so they run only in the success callback.
     */
    private void loadPeriodTransactions(int position) {
        this.cardTransactionsFlow = GetCardTransactionsMergedFlowNew.newInstance();
        this.cardTransactionsFlow.prepare(this.creditCard.getAkil_cardToken(), (String) this.periodLabels.get(position), getCurrencyCode4(this.creditCard));
        this.cardTransactionsFlow.start(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                FaceliftBankStatementActivity.this.showRoot();
                FaceliftBankStatementActivity.this.dismissMdialog();
                // selectPeriod runs before showStatementSummary so the new adapter is already set
                // when the summary header is added to the list.
                FaceliftBankStatementActivity.this.selectPeriod(position);
                FaceliftBankStatementActivity.this.showStatementSummary();
            }

            @Override
            public void unAuthorized() {
                FaceliftBankStatementActivity.this.showRoot();
                FaceliftBankStatementActivity.this.dismissMdialog();
                // The unauthorized handling needs the flow's header, so it is skipped when no
                // header came back.
                if (FaceliftBankStatementActivity.this.cardTransactionsFlow != null && FaceliftBankStatementActivity.this.cardTransactionsFlow.header != null) {
                    Utility.handleUnauthorized(FaceliftBankStatementActivity.this.ctx, FaceliftBankStatementActivity.this.cardTransactionsFlow.header);
                }
            }

            @Override
            public void Exception() {
                FaceliftBankStatementActivity.this.showRoot();
                FaceliftBankStatementActivity.this.dismissMdialog();
                Utility.showMessageDialog(FaceliftBankStatementActivity.this.ctx, FaceliftBankStatementActivity.this.getString(R.string.error_desc), null);
            }
        });
    }

    /**
     * Finishes the activity when the no-period dialog is closed.
     */
    private void onNoPeriodDialogClose(View view) {
        this.ctx.finish();
    }

    /**
     * Shows the choose-period prompt in the date label and opens or closes the period list.
     */
    private void onDateTextClick(View view) {
        this.dateTextView.setText(getResources().getString(R.string.text_donem_sec_buyuk));
        togglePeriodList();
    }

    /**
     * Same effect as onDateTextClick; showFilteredList binds it to the date label after a search
     * or filter.
     */
    private void onPaymentTextClick(View view) {
        this.dateTextView.setText(getResources().getString(R.string.text_donem_sec_buyuk));
        togglePeriodList();
    }

    /**
     * Same effect as onDateTextClick; onCycleDatesLoaded binds it to the date label once the
     * period rows exist.
     */
    private void onPeriodDateClick(View view) {
        this.dateTextView.setText(getResources().getString(R.string.text_donem_sec_buyuk));
        togglePeriodList();
    }

    /**
     * Switches between title mode and search mode. Closing search sets the text to empty, which
     * fires the text watcher from init, and filterByDescription("") then restores the full period
     * list. The filter button is hidden while searching.
     */
    private void toggleSearch(View view) {
        if (this.searchVisible) {
            this.searchVisible = false;
            this.edittext_toolbar_search.setText("");
            this.ActionBarSearch.setImageResource(R.drawable.icon_search_color);
            this.edittext_toolbar_search.setVisibility(View.GONE);
            this.ActionBarTitleTextView.setVisibility(View.VISIBLE);
            this.ActionBarFilter.setVisibility(View.VISIBLE);
            Utility.hideKeyboard(this.edittext_toolbar_search);
            return;
        }
        this.ActionBarSearch.setImageResource(R.drawable.icon_clear_black);
        this.edittext_toolbar_search.setVisibility(View.VISIBLE);
        this.edittext_toolbar_search.requestFocus();
        this.ActionBarTitleTextView.setVisibility(View.GONE);
        this.searchVisible = true;
        this.ActionBarFilter.setVisibility(View.GONE);
        Utility.toggleKeyboard(this.ctx);
    }

    /**
     * Opens the category filter screen with request code 78 and the current filterIndex;
     * onActivityResult handles the answer.
     */
    private void openFilter(View view) {
        startActivityForResult(CampaignFilterActivity.create(this.ctx, this.filterIndex), 78);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Must run before listeners(), which attaches handlers to the views looked up here. The
     * toolbar is set up first so that the search and filter buttons exist before they are
     * configured.
     */
    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar_facelift_filter_search);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setToolBar(LoginStatusEnum.FaceliftOneLineFilterSearch, getString(R.string.transactions_credit_card_bank_statement_title), "", toolbar);
        this.ActionBarFilter = toolbar.findViewById(R.id.toolbar_filter);
        this.ActionBarFilter.setVisibility(View.VISIBLE);
        this.ActionBarTitleTextView.setTextSize(14.0f);
        this.ActionBarSearch.setVisibility(View.VISIBLE);
        this.ActionBarSearch.setOnClickListener(view -> toggleSearch(view));
        // Filters on every text change. The null check is needed because the adapter only exists
        // after the first period has loaded.
        this.edittext_toolbar_search.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (FaceliftBankStatementActivity.this.transactionAdapter != null) {
                    FaceliftBankStatementActivity.this.transactionAdapter.filterByDescription(s.toString());
                }
            }
        });
        this.ActionBarFilter.setOnClickListener(view -> openFilter(view));
        this.ActionBarBackButton.setOnClickListener(view -> onBackClick(view));
        this.transactionListView = findViewById(R.id.listview_donem_ici);
        this.dateTextView = findViewById(R.id.textview_date);
        this.paymentCountTextView = findViewById(R.id.textview_payment_number);
        this.periodLayout = findViewById(R.id.linear_donem_sec);
        this.periodScrollView = findViewById(R.id.src_donem_sec);
        this.paymentTotalTextView = findViewById(R.id.textview_payment_total);
        // The total label starts hidden, and updatePaymentTotal only writes to it while it is
        // visible.
        this.paymentTotalTextView.setVisibility(View.GONE);
        this.filterLayout = findViewById(R.id.filtre_linear);
        this.filterClearImage = findViewById(R.id.filtre_clear_image);
        this.filterCategoryTextView = findViewById(R.id.filtre_category_name);
        this.installmentHintTextView = findViewById(R.id.textview_donem_ici_harcamalar);
        this.dateIconImage = findViewById(R.id.imageview_icon_date_black);
        this.periodSelectLayout = findViewById(R.id.relative_donem_secin);
    }

    /**
     * When the summary header is present, it takes list position 0. A tap on it is ignored, and
     * every other position moves down by one. For example, with a header, tapping position 3 opens
     * displayedTransactions entry 2. The details screen uses request code 1000, and a RESULT_OK
     * answer reloads all transactions.
     */
    private void onTransactionItemClick(AdapterView parent, View view, int position, long id) {
        if (this.transactionListView.getHeaderViewsCount() > 0) {
            if (position == 0) {
                return;
            }
            position -= 1;
        }
        Intent i = new Intent(this.ctx, TransactionDetailsActivity.class);
        i.putExtra("ext_0", (Serializable) this.displayedTransactions.get(position));
        i.putExtra("ext_1", this.creditCard);
        startActivityForResult(i, 1000);
    }

    /**
     * Opens or closes the period list, then shows the choose-period prompt.
     */
    private void onDateIconClick(View view) {
        togglePeriodList();
        this.dateTextView.setText(getResources().getString(R.string.text_donem_sec_buyuk));
    }

    /**
     * Same as onDateIconClick, for taps on the whole period row.
     */
    private void onPeriodLayoutClick(View view) {
        togglePeriodList();
        this.dateTextView.setText(getResources().getString(R.string.text_donem_sec_buyuk));
    }

    /**
     * Attaches the list item click and the two period-toggle handlers. The scroll listener only
     * records the latest scroll values.
     */
    private void listeners() {
        this.transactionListView.setOnItemClickListener((parent, view, position, id) -> onTransactionItemClick(parent, view, position, id));
        this.dateIconImage.setOnClickListener(view -> onDateIconClick(view));
        this.periodSelectLayout.setOnClickListener(view -> onPeriodLayoutClick(view));
        this.transactionListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            private int firstVisibleItem;
            private int scrollState;
            private int totalItemCount;
            private int visibleItemCount;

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
     * Only dismisses the dialog; the activity stays open behind it.
     */
    private static void dismissDialog(CustomDialogClass dialogClass, View view) {
        dialogClass.dismiss();
    }

    /**
     * Removes the category filter. filterByCategory("") refills displayedTransactions from the
     * adapter's snapshot, and the filter bar gives way to the hint text. The new total sums every
     * displayed amount and is always formatted with formatTryAmount.
     */
    private void clearFilter(View view) {
        this.transactionAdapter.filterByCategory("");
        this.filterIndex = -1;
        this.filterLayout.setVisibility(View.GONE);
        this.installmentHintTextView.setVisibility(View.VISIBLE);
        double totalPayment = 0.0d;
        Iterator it = this.displayedTransactions.iterator();
        while (it.hasNext()) {
            totalPayment += Double.parseDouble(((GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean) it.next()).getTrxAmount().replace(",", "."));
        }
        paymentTotalTextView.setText(Utility.formatTryAmount(ctx, totalPayment));
    }

    /**
     * Opens the statement document when the summary carries a MessageId, passing DocumentList and
     * CardToken as parameters. Otherwise it shows MessageBeforeJuly or MessageAfterJuly, depending
     * on whether the statement date falls before a fixed cutoff built from the Calendar set call.
     */
    private void onStatementDocumentClick(StatementSummary summary, View view) {
        Calendar cal = Calendar.getInstance(Utility.TURKISH_LOCALE);
        cal.set(2020, 6, 1);
        Date libraDate = cal.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yy", Utility.TURKISH_LOCALE);
        // If the statement date does not parse with the "dd MMM yy" Turkish pattern, the current
        // time is kept, and the comparison then picks the after-cutoff message.
        Date stDate = new Date();
        try {
            stDate = sdf.parse(summary.getStatementDate());
        } catch (ParseException e) {
            Log.e("Digital Extension", "Date Parse Exception");
        }
        if (!Utility.isNullOrEmpty(summary.MessageId)) {
            ArrayList<PHItem> indexourments = new ArrayList<>();
            indexourments.add(new PHItem("DocumentList", summary.MessageId));
            indexourments.add(new PHItem("CardToken", this.creditCard.getAkil_cardToken()));
            startActivity(DigitalExtensionActivty.createIntent(this.ctx, indexourments, "GetDocument", str((int) R.string.str_hesap_ozetlerim), str((int) R.string.str_hesap_ozetlerim_pdf_name), true));
        } else if (stDate.before(libraDate)) {
            Utility.showMessageDialog(this.ctx, summary.MessageBeforeJuly, null);
        } else {
            Utility.showMessageDialog(this.ctx, summary.MessageAfterJuly, null);
        }
    }

    /**
     * Hides the content and shows a non-cancelable dialog whose text depends on the transaction
     * type; any type other than the three named keeps the generic text. The checks are independent
     * ifs, but a single type matches at most one of them.
     */
    private void showNoTransactionsMessage() {
        hideRoot();
        String message = "Kartınıza ait işlem bulunamamıştır.";
        if (this.transactionsType == TransactionsActivityType.PLUS_INSTALLMENT) {
            message = "Seçmiş olduğunuz karta ait artı taksitlendirme işlemi bulunmamaktadır.";
        }
        if (this.transactionsType == TransactionsActivityType.TRANSACTION_INSTALLMENT) {
            message = "Seçmiş olduğunuz karta ait taksitlendirme işlemi bulunmamaktadır.";
        }
        if (this.transactionsType == TransactionsActivityType.POSTPONE) {
            message = "Seçmiş olduğunuz karta ait erteleme işlemi bulunmamaktadır.";
        }
        CustomDialogClass cdcc = new CustomDialogClass(this.ctx, DialogStatusEnum.OneButtonNoImage, "", message, "Tamam", "", 1);
        cdcc.setCancelable(false);
        // The button only dismisses the dialog, so the screen stays with its content hidden.
        cdcc.firstButton.setOnClickListener(view -> dismissDialog(cdcc, view));
        cdcc.show();
    }

    /**
     * Reverses the list in place by recursion. It removes the head, reverses the rest, and appends
     * the head. For example, [A, B, C] becomes [C, B, A]. The recursion depth equals the list
     * size, and a list of zero or one element is returned unchanged.
     */
    private List reverseList(List list) {
        if (list.size() > 1) {
            GetCardTransactionsMergedResponseObj.TFullListBean value = (GetCardTransactionsMergedResponseObj.TFullListBean) list.remove(0);
            reverseList(list);
            list.add(value);
        }
        return list;
    }

    /**
     * Asks the server with AddCancelType.QUERY whether the transaction can be cancelled, and only
     * on a successful answer opens the cancel process screen. The requestCode, 5 for a postpone
     * cancel and 1001 for an installment cancel, makes onActivityResult reload the list when that
     * screen returns RESULT_OK.
     */
    private void queryCancelTransaction(final CreditCardObj card, final GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean transaction, final String type, final int requestCode) {
        showMdialog();
        final AddCancelTransactionFlow flow = new AddCancelTransactionFlow();
        flow.prepare(card.getAkil_cardToken(), card.getAkil_cardLevel(), transaction.getTxnGuid(), AddCancelType.QUERY);
        flow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                FaceliftBankStatementActivity.this.dismissMdialog();
                if (flow.response.isSuccess()) {
                    FaceliftBankStatementActivity.this.startActivityForResult(TransactionCancelProcessActivity.createIntent(FaceliftBankStatementActivity.this.ctx, card, transaction, type), requestCode);
                } else {
                    // A response that arrived but reports failure shows the server's error and
                    // stays on this screen.
                    Utility.showResponseError(FaceliftBankStatementActivity.this.ctx, flow.response.getRError(), null);
                }
            }

            @Override
            public void unAuthorized() {
                FaceliftBankStatementActivity.this.dismissMdialog();
                if (flow.header != null) {
                    Utility.handleUnauthorized(FaceliftBankStatementActivity.this.ctx, flow.header);
                }
            }

            @Override
            public void Exception() {
                // On an exception, the error dialog closes the activity through finishRunnable.
                Utility.showMessageDialog(FaceliftBankStatementActivity.this.ctx, FaceliftBankStatementActivity.this.getString(R.string.error_desc), FaceliftBankStatementActivity.this.finishRunnable);
            }
        });
    }

    /**
     * First load step. It hides the content, shows progress and fetches the card's statement cycle
     * dates for the card's currency. Only a non-null, successful response reaches
     * onCycleDatesLoaded; a null response, a failed response or a transport failure shows a dialog
     * that closes the activity.
     */
    private void loadStatementPeriods() {
        hideRoot();
        showMdialog();
        new FaceliftGetCardStatementCycleDatesFlow().fetchStatementCycleDates(this.creditCard.getAkil_cardToken(), getCurrencyCode4(this.creditCard), new DefaultFaceLiftResponseLister<GetCardStatementCycleDatesResponse>() {
            @Override
            public void onSuccess(GetCardStatementCycleDatesResponse response) {
                super.onSuccess(response);
                if (response != null) {
                    if (response.isSuccess()) {
                        FaceliftBankStatementActivity.this.onCycleDatesLoaded(response);
                        return;
                    }
                    FaceliftBankStatementActivity.this.showRoot();
                    FaceliftBankStatementActivity.this.dismissMdialog();
                    Utility.showMessageDialog(FaceliftBankStatementActivity.this.ctx, "", FaceliftBankStatementActivity.this.finishRunnable);
                    return;
                }
                FaceliftBankStatementActivity.this.showRoot();
                FaceliftBankStatementActivity.this.dismissMdialog();
                Utility.showMessageDialog(FaceliftBankStatementActivity.this.ctx, "", FaceliftBankStatementActivity.this.finishRunnable);
            }

            @Override
            public void onFail() {
                super.onFail();
                FaceliftBankStatementActivity.this.showRoot();
                FaceliftBankStatementActivity.this.dismissMdialog();
                Utility.showMessageDialog(FaceliftBankStatementActivity.this.ctx, "", FaceliftBankStatementActivity.this.finishRunnable);
            }

            @Override
            public void onUnauthorized(HeaderErrorResponse headerErrorResponse) {
                super.onUnauthorized(headerErrorResponse);
                FaceliftBankStatementActivity.this.showRoot();
                FaceliftBankStatementActivity.this.dismissMdialog();
                if (FaceliftBankStatementActivity.this.cardTransactionsFlow != null && FaceliftBankStatementActivity.this.cardTransactionsFlow.header != null) {
                    Utility.handleUnauthorized(FaceliftBankStatementActivity.this.ctx, FaceliftBankStatementActivity.this.cardTransactionsFlow.header);
                }
            }
        });
    }

    /**
     * Reloads after a row action succeeded. It fetches with an empty period label and rebuilds the
     * period rows from the month keys of the response, each with its real count. Then it clicks
     * the previously selected row, which triggers a fresh fetch of that single period.
     */
    private void loadAllTransactions() {
        showMdialog();
        this.cardTransactionsFlow = GetCardTransactionsMergedFlowNew.newInstance();
        this.cardTransactionsFlow.prepare(this.creditCard.getAkil_cardToken(), "", getCurrencyCode4(this.creditCard));
        this.cardTransactionsFlow.start(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                FaceliftBankStatementActivity.this.dismissMdialog();
                // The rows, labels and views are cleared together so that view ids, periodLabels
                // indexes and periodViews indexes stay aligned after the rebuild.
                FaceliftBankStatementActivity.this.periodLayout.removeAllViews();
                FaceliftBankStatementActivity.this.periodLabels.clear();
                FaceliftBankStatementActivity.this.periodViews.clear();
                FaceliftBankStatementActivity.this.currentTransactions = new ArrayList();
                if (FaceliftBankStatementActivity.this.cardTransactionsFlow == null || FaceliftBankStatementActivity.this.cardTransactionsFlow.response == null || FaceliftBankStatementActivity.this.cardTransactionsFlow.response.getTFullList() == null) {
                    FaceliftBankStatementActivity.this.showNoTransactionsMessage();
                } else if (FaceliftBankStatementActivity.this.cardTransactionsFlow.response.getTFullList().size() > 0) {
                    for (int i = 0; i < FaceliftBankStatementActivity.this.cardTransactionsFlow.response.getTFullList().size(); i++) {
                        FaceliftBankStatementActivity.this.periodLabels.add(((GetCardTransactionsMergedResponseObj.TFullListBean) FaceliftBankStatementActivity.this.cardTransactionsFlow.response.getTFullList().get(i)).getKey());
                        // Each row's count is the month's raw transaction count, before any type
                        // rule; for example, a month with 12 entries shows "12 İşlem".
                        CardTransactionDateObject dateTv = new CardTransactionDateObject(FaceliftBankStatementActivity.this.ctx, ((GetCardTransactionsMergedResponseObj.TFullListBean) FaceliftBankStatementActivity.this.cardTransactionsFlow.response.getTFullList().get(i)).getKey(), ((GetCardTransactionsMergedResponseObj.TFullListBean) FaceliftBankStatementActivity.this.cardTransactionsFlow.response.getTFullList().get(i)).getValue().size() + " İşlem");
                        dateTv.setId(i);
                        dateTv.setOnClickListener(FaceliftBankStatementActivity.this);
                        dateTv.markerView.setVisibility(View.INVISIBLE);
                        FaceliftBankStatementActivity.this.periodViews.add(dateTv);
                        ((CardTransactionDateObject) FaceliftBankStatementActivity.this.periodViews.get(0)).selectedIndicator.setVisibility(View.VISIBLE);
                        FaceliftBankStatementActivity.this.periodLayout.addView(dateTv);
                    }
                    // performClick goes to onClick, which loads the period whose index equals
                    // selectedPeriod. This assumes the new response still has at least
                    // selectedPeriod + 1 months; otherwise getChildAt returns null.
                    FaceliftBankStatementActivity.this.periodLayout.getChildAt(FaceliftBankStatementActivity.this.selectedPeriod).performClick();
                    FaceliftBankStatementActivity.this.dateTextView.setOnClickListener(view -> resetPeriodView(view));
                } else {
                    FaceliftBankStatementActivity.this.showNoTransactionsMessage();
                }
            }

            // Unlike the other date-label handlers, this one always shows the period list instead
            // of toggling it.
            private void resetPeriodView(View view) {
                FaceliftBankStatementActivity.this.dateTextView.setText(FaceliftBankStatementActivity.this.getResources().getString(R.string.text_donem_sec_buyuk));
                FaceliftBankStatementActivity.this.periodScrollView.setVisibility(View.VISIBLE);
            }

            @Override
            public void unAuthorized() {
                if (FaceliftBankStatementActivity.this.cardTransactionsFlow != null && FaceliftBankStatementActivity.this.cardTransactionsFlow.header != null) {
                    Utility.handleUnauthorized(FaceliftBankStatementActivity.this.ctx, FaceliftBankStatementActivity.this.cardTransactionsFlow.header);
                }
            }

            @Override
            public void Exception() {
                // An exception here closes the activity through finishRunnable.
                Utility.showMessageDialog(FaceliftBankStatementActivity.this.ctx, FaceliftBankStatementActivity.this.getString(R.string.error_desc), FaceliftBankStatementActivity.this.finishRunnable);
            }
        });
    }

    /**
     * Rebuilds the statement summary header for the current response. Any previous header is
     * removed first, so repeated loads never stack headers. When no summary exists, the hint text
     * shows instead.
     */
    private void showStatementSummary() {
        if (!(this.transactionListView.getHeaderViewsCount() <= 0 || this.headerView == null)) {
            this.transactionListView.removeHeaderView(this.headerView);
        }
        if (this.cardTransactionsFlow == null || this.cardTransactionsFlow.response == null) {
            this.installmentHintTextView.setVisibility(View.VISIBLE);
        } else if (this.cardTransactionsFlow.response.getStatementSummary() != null) {
            StatementSummary summary = this.cardTransactionsFlow.response.getStatementSummary();
            this.headerView = getLayoutInflater().inflate(R.layout.row_transaction_history_header, null);
            this.installmentHintTextView.setVisibility(View.GONE);
            ((TextView) AppConnectInternal.findViewById(this.headerView, R.id.txtPaymentDate)).setText(summary.getStatementDate());
            ((TextView) AppConnectInternal.findViewById(this.headerView, R.id.txtLastPaymentDate)).setText(summary.getDueDate());
            ((TextView) AppConnectInternal.findViewById(this.headerView, R.id.txtMontlyDepth)).setText(summary.getBalanceStr());
            ((TextView) AppConnectInternal.findViewById(this.headerView, R.id.txtMinMontlyDepth)).setText(summary.getMinPaymentAmountStr());
            // The header is added as non-selectable; onTransactionItemClick still skips position 0
            // whenever a header is present.
            this.transactionListView.addHeaderView(this.headerView, null, false);
            // The document card is clickable only when ApplicationConstants allows statement PDFs;
            // otherwise it is hidden.
            if (ApplicationConstants.isStatementPdfAllowedToShow) {
                AppConnectInternal.findViewById(this.headerView, R.id.cardViewDHO).setOnClickListener(view -> onStatementDocumentClick(summary, view));
            } else {
                AppConnectInternal.findViewById(this.headerView, R.id.cardViewDHO).setVisibility(View.GONE);
            }
        } else {
            this.installmentHintTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Expands the period list to 150 dp when it is hidden, and collapses it otherwise.
     */
    private void togglePeriodList() {
        if (this.periodScrollView.getVisibility() == View.GONE) {
            Utility.expandView(this.periodScrollView, Utility.dpToPxInt(this.ctx, 150));
        } else {
            Utility.collapseView(this.periodScrollView);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        double totalPayment;
        GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean tr;
        Iterator it;
        // Request 78 is the category filter screen. The "result" extra must be a numeric string,
        // because it is parsed into filterIndex and also used as the category id pattern.
        if (requestCode == 78) {
            if (resultCode == RESULT_OK) {
                String result = data.getStringExtra("result");
                String category = data.getStringExtra("ext_0");
                this.filterIndex = Integer.parseInt(result);
                L.verbose("Filtered Index:", "" + this.filterIndex);
                this.transactionAdapter.filterByCategory(result);
                L.print("Result Grid", result);
                this.filterLayout.setVisibility(View.VISIBLE);
                this.installmentHintTextView.setVisibility(View.GONE);
                this.filterCategoryTextView.setText(category);
                this.filterClearImage.setOnClickListener(view -> clearFilter(view));
                // The total covers only the rows left by the chosen category and is formatted with
                // formatTryAmount.
                totalPayment = 0.0d;
                it = this.displayedTransactions.iterator();
                while (it.hasNext()) {
                    tr = (GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean) it.next();
                    totalPayment += Double.parseDouble(tr.getTrxAmount().replace(",", "."));
                }
                this.paymentTotalTextView.setText(Utility.formatTryAmount(this.ctx, totalPayment));
            }
        } else if ((requestCode == 1001 || requestCode == 5 || requestCode == 1000) && resultCode == RESULT_OK) {
            this.dataChanged = true;
            loadAllTransactions();
        }
    }

    @Override
    public void onBackPressed() {
        // After any change it finishes with -1, which equals RESULT_OK, so the opening screen can
        // refresh. Otherwise the default back handling applies.
        if (this.dataChanged) {
            setResult(-1, new Intent());
            finish();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Handles taps on period rows. The view id is the period index set when the rows were built.
     * It shows progress, collapses the list and fetches that period.
     */
    @Override
    public void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        showMdialog();
        togglePeriodList();
        loadPeriodTransactions(view.getId());
    }

    /**
     * The intent extras are read before loadStatementPeriods, which needs creditCard. init must
     * precede listeners because listeners uses the views that init looks up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facelift_bank_statement);
        this.creditCard = (CreditCardObj) getIntent().getSerializableExtra("creditCardObj");
        this.transactionsType = (TransactionsActivityType) getIntent().getSerializableExtra("transactionType");
        init();
        listeners();
        loadStatementPeriods();
    }

    /**
     * Supplies the three values that navigationFor packs into the launch bundle.
     */
    public interface NavigationDependencyProvider {

        CreditCardObj getCard();

        String getCurrencyCode();

        TransactionsActivityType getTransactionType();
    }

    /**
     * Binds transaction rows. getCount and the row click handlers use the outer
     * displayedTransactions, and filtering rewrites that list from allTransactions and then
     * refreshes the view. Row buttons work out their row from the list position minus the header
     * count.
     */
    public class ListAdapter extends ArrayAdapter<GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean> {
        /**
         * Snapshot of the rows given at construction; both filters rebuild displayedTransactions
         * from it, so an empty pattern restores the period's full list.
         */
        private ArrayList allTransactions = new ArrayList();

        private String description;

        private String date;

        private String amount;

        /**
         * Finds the row from the button's parent view. For example, position 4 with one header
         * gives displayedTransactions entry 3. It then opens the postpone screen with request code
         * 5.
         */
        private View.OnClickListener postponeClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                int position = FaceliftBankStatementActivity.this.transactionListView.getPositionForView((View) view.getParent()) - FaceliftBankStatementActivity.this.transactionListView.getHeaderViewsCount();
                L.info(getClass().toString(), "Heşşp", "Title clicked, row %d" + position + " ");
                Intent i = new Intent(FaceliftBankStatementActivity.this.ctx, PostponeDebtActivity.class);
                i.putExtra("ext_0", (Serializable) FaceliftBankStatementActivity.this.displayedTransactions.get(position));
                i.putExtra("ext_1", FaceliftBankStatementActivity.this.creditCard);
                FaceliftBankStatementActivity.this.startActivityForResult(i, 5);
            }
        };

        /**
         * Same row lookup as the postpone button; it first queries whether the postponement can be
         * cancelled and then opens the cancel flow with request code 5.
         */
        private View.OnClickListener cancelPostponeClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                int position = FaceliftBankStatementActivity.this.transactionListView.getPositionForView((View) view.getParent()) - FaceliftBankStatementActivity.this.transactionListView.getHeaderViewsCount();
                L.info(getClass().toString(), "Heşşp", "Title clicked, row %d" + position + " ");
                FaceliftBankStatementActivity.this.queryCancelTransaction(FaceliftBankStatementActivity.this.creditCard, (GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean) FaceliftBankStatementActivity.this.displayedTransactions.get(position), "ErtelemeIptal", 5);
            }
        };

        /**
         * Opens the split-into-installments screen for the row with request code 1001, which
         * reloads the list on RESULT_OK.
         */
        private View.OnClickListener splitClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                int position = FaceliftBankStatementActivity.this.transactionListView.getPositionForView((View) view.getParent()) - FaceliftBankStatementActivity.this.transactionListView.getHeaderViewsCount();
                Intent i = new Intent(FaceliftBankStatementActivity.this.ctx, SplitInstallmentsActivity.class);
                i.putExtra("ext_0", (Serializable) FaceliftBankStatementActivity.this.displayedTransactions.get(position));
                i.putExtra("ext_1", FaceliftBankStatementActivity.this.creditCard);
                FaceliftBankStatementActivity.this.startActivityForResult(i, 1001);
            }
        };

        /**
         * Queries whether the installment can be cancelled and then opens the cancel flow with
         * request code 1001.
         */
        private View.OnClickListener cancelInstallmentClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                int position = FaceliftBankStatementActivity.this.transactionListView.getPositionForView((View) view.getParent()) - FaceliftBankStatementActivity.this.transactionListView.getHeaderViewsCount();
                L.info(getClass().toString(), "Heşşp", "Text clicked, row " + position + " ");
                FaceliftBankStatementActivity.this.queryCancelTransaction(FaceliftBankStatementActivity.this.creditCard, (GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean) FaceliftBankStatementActivity.this.displayedTransactions.get(position), "TaksitIptal", 1001);
            }
        };

        /**
         * With this constructor allTransactions stays empty, so any filter would empty the list.
         */
        public ListAdapter(Context context, int resource) {
            super(context, resource);
        }

        /**
         * Starts the plus-installment flow with the card and the row's id, description, date and
         * waiting flag. It uses startActivity, so its result does not trigger a reload.
         */
        private void startAdditionalInstallment(GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean tr, View view) {
            PlusInstallmentProcessObj obj = new PlusInstallmentProcessObj();
            obj.card = FaceliftBankStatementActivity.this.creditCard;
            obj.isWaiting = tr.IsWaiting;
            obj.txnGuid = tr.getTxnGuid();
            obj.title = tr.getTrxDescription();
            obj.date = tr.trxDateStr;
            FaceliftBankStatementActivity.this.startActivity(PlusInstallmentActivity.createIntent(FaceliftBankStatementActivity.this.ctx, obj));
        }

        /**
         * Starts the plus-installment cancel flow with only the card and the row's id; like
         * startAdditionalInstallment, it does not reload on return.
         */
        private void cancelAdditionalInstallment(GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean tr, View view) {
            PlusInstallmentProcessObj obj = new PlusInstallmentProcessObj();
            obj.card = FaceliftBankStatementActivity.this.creditCard;
            obj.txnGuid = tr.getTxnGuid();
            FaceliftBankStatementActivity.this.startActivity(PlusInstallmentCancelActivity.createIntent(FaceliftBankStatementActivity.this.ctx, obj));
        }

        /**
         * Copies the items into allTransactions so the filters have a full list to rebuild from.
         */
        public ListAdapter(Context context, int resource, ArrayList<GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean> items) {
            super(context, resource, items);
            this.allTransactions.addAll(items);
        }

        /**
         * Converts a "dd.MM.yyyy hh:mm:ss" string into "dd MMM yyyy" with Turkish month names. If
         * parsing fails, it logs the error and returns null.
         */
        public String formatDate(String date) {
            String newDate = null;
            SimpleDateFormat originSdf = new SimpleDateFormat("dd.MM.yyyy hh:mm:ss");
            SimpleDateFormat outputSdf = new SimpleDateFormat("dd MMM yyyy", new Locale("tr"));
            try {
                newDate = outputSdf.format(originSdf.parse(date));
            } catch (ParseException e) {
                L.logException(e);
            }
            return newDate;
        }

        /**
         * Case-insensitive substring search on the description over the snapshot; an empty pattern
         * restores every row. It then updates the count label, lets showFilteredList recompute
         * totals and refreshes the list.
         */
        public void filterByDescription(String pattern) {
            L.debug(getClass().toString(), "Filtered Item List Size", allTransactions.size() + " Patter Size:" + pattern.length());
            if (FaceliftBankStatementActivity.this.displayedTransactions != null) {
                String desc;
                if (pattern.length() == 0) {
                    FaceliftBankStatementActivity.this.displayedTransactions.clear();
                    FaceliftBankStatementActivity.this.displayedTransactions.addAll(allTransactions);
                } else {
                    FaceliftBankStatementActivity.this.displayedTransactions.clear();
                    Iterator it = allTransactions.iterator();
                    while (it.hasNext()) {
                        GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean tr = (GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean) it.next();
                        desc = tr.getTrxDescription();
                        if (desc.toLowerCase().contains(pattern.toLowerCase())) {
                            FaceliftBankStatementActivity.this.displayedTransactions.add(tr);
                        }
                    }
                    L.debug(getClass().toString(), "Filtered List Size:", "" + FaceliftBankStatementActivity.this.displayedTransactions.size());
                }
                FaceliftBankStatementActivity.this.paymentCountTextView.setText(FaceliftBankStatementActivity.this.displayedTransactions.size() + " İşlem");
                FaceliftBankStatementActivity.this.showFilteredList(FaceliftBankStatementActivity.this.displayedTransactions);
                notifyDataSetChanged();
            }
        }

        /**
         * Keeps rows whose category id equals the pattern, ignoring case; rows with a null id
         * never match. An empty pattern restores the snapshot. The count, totals and list are then
         * refreshed the same way as in the text search.
         */
        public void filterByCategory(String pattern) {
            if (FaceliftBankStatementActivity.this.displayedTransactions != null) {
                if (pattern.length() == 0) {
                    FaceliftBankStatementActivity.this.displayedTransactions.clear();
                    FaceliftBankStatementActivity.this.displayedTransactions.addAll(allTransactions);
                } else {
                    FaceliftBankStatementActivity.this.displayedTransactions.clear();
                    Iterator it = allTransactions.iterator();
                    while (it.hasNext()) {
                        GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean tr = (GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean) it.next();
                        L.verbose("Filter Category ID:", tr.getCategoryId() + " Max:" + pattern);
                        if (tr.getCategoryId() != null && tr.getCategoryId().toLowerCase().equalsIgnoreCase(pattern.toLowerCase())) {
                            FaceliftBankStatementActivity.this.displayedTransactions.add(tr);
                        }
                    }
                }
                L.debug(getClass().toString(), "Filtered List Size:", "" + FaceliftBankStatementActivity.this.displayedTransactions.size());
                FaceliftBankStatementActivity.this.paymentCountTextView.setText(FaceliftBankStatementActivity.this.displayedTransactions.size() + " İşlem");
                FaceliftBankStatementActivity.this.showFilteredList(FaceliftBankStatementActivity.this.displayedTransactions);
                notifyDataSetChanged();
            }
        }

        /**
         * Counts the outer displayedTransactions, so the filters change the row count without
         * replacing the adapter.
         */
        @Override
        public int getCount() {
            return FaceliftBankStatementActivity.this.displayedTransactions.size();
        }

        /**
         * Recycles row views through a holder. Because views are reused, every visibility, text
         * and listener is set again for each row, so nothing carries over from a previous
         * transaction.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RecordHolderTransaction holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(FaceliftBankStatementActivity.this.ctx).inflate(R.layout.donem_ici_islemler_recycle_item_transactions, null);
                holder = new RecordHolderTransaction();
                holder.companyName = (MaksimumTextView) AppConnectInternal.findViewById(convertView, R.id.textview_company_name);
                holder.payDate = (MaksimumTextView) AppConnectInternal.findViewById(convertView, R.id.textview_pay_date);
                holder.payValue = (MaksimumTextView) AppConnectInternal.findViewById(convertView, R.id.textview_pay_value);
                holder.installmentButton = (MaksimumTextView) AppConnectInternal.findViewById(convertView, R.id.textview_pay_taksitlendir);
                holder.waitingText = (MaksimumTextView) AppConnectInternal.findViewById(convertView, R.id.textview_pay_wait);
                holder.middleLine = (MaksimumTextView) AppConnectInternal.findViewById(convertView, R.id.txtMiddleLine);
                holder.postponeButton = (MaksimumTextView) AppConnectInternal.findViewById(convertView, R.id.textview_pay_ertele);
                holder.categoryImage = (ImageView) AppConnectInternal.findViewById(convertView, R.id.imageview_category);
                holder.contactlessIcon = (ImageView) AppConnectInternal.findViewById(convertView, R.id.ikon_contacless);
                holder.installmentInfoText = (MaksimumTextView) AppConnectInternal.findViewById(convertView, R.id.textview_pay_taksit_info);
                convertView.setTag(holder);
            } else {
                // A recycled view already carries its holder from the first inflate.
                holder = (RecordHolderTransaction) AppConnectInternal.getTag(convertView);
            }
            GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean tr = (GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean) getItem(position);
            int i = 0;
            // i is 1 for a negative amount and 0 otherwise. It chooses the amount colour and the
            // category icon set below; for example, "-12,40" gives dark grey and the category
            // icon.
            if (Double.parseDouble(tr.getTrxAmount().replace(",", ".")) < 0.0d) {
                i = 1;
            }
            if (holder.companyName != null) {
                this.description = tr.getTrxDescription();
                // Collapses runs of two or more whitespace characters into one space and trims the
                // ends, so "SHOP   NAME " shows as "SHOP NAME".
                this.description = this.description.replaceAll("\\s{2,}", " ").trim();
                holder.companyName.setText(this.description);
            }
            if (holder.payDate != null) {
                // Removes "T" from the full date before formatDate parses it; a failed parse
                // leaves the text null.
                holder.payDate.setText(formatDate(tr.getFullDate().replace("T", "")));
                this.date = formatDate(tr.getFullDate().replace("T", ""));
            }
            if (holder.payValue != null) {
                holder.payValue.setText(tr.getTrxAmountStr());
                this.amount = tr.getTrxAmountStr();
                if (i != 0) {
                    holder.payValue.setTextColor(FaceliftBankStatementActivity.this.getResources().getColor(R.color.wallet_dark_gray));
                } else {
                    holder.payValue.setTextColor(FaceliftBankStatementActivity.this.getResources().getColor(R.color.wallet_turquase_regular));
                }
            }
            // The button shows when the row can be postponed or its postponement cancelled, and
            // isDeferrable chooses which listener and label apply. It is always hidden in
            // TRANSACTION_INSTALLMENT mode.
            if (holder.postponeButton != null) {
                if (tr.isIsDeferrable() || tr.isDeferrableCancel()) {
                    holder.postponeButton.setVisibility(View.VISIBLE);
                    holder.postponeButton.setClickable(true);
                    if (tr.isDeferrable()) {
                        holder.postponeButton.setOnClickListener(this.postponeClickListener);
                        holder.postponeButton.setText(FaceliftBankStatementActivity.this.getString(R.string.str_islem_ertele));
                    } else {
                        holder.postponeButton.setOnClickListener(this.cancelPostponeClickListener);
                        holder.postponeButton.setText(FaceliftBankStatementActivity.this.getString(R.string.str_islem_ertele_cancel));
                    }
                } else {
                    holder.postponeButton.setVisibility(View.GONE);
                }
                if (FaceliftBankStatementActivity.this.transactionsType == TransactionsActivityType.TRANSACTION_INSTALLMENT) {
                    holder.postponeButton.setVisibility(View.GONE);
                }
            }
            // The waiting label follows isWaiting, but it is hidden again for waiting rows that
            // offer any postpone or installment action, since those rows show buttons instead.
            if (holder.waitingText != null) {
                holder.waitingText.setVisibility(Utility.visibilityInt(tr.isWaiting()));
                if (tr.isIsWaiting() && (tr.isDeferrable() || tr.isDeferrableCancel() || tr.isIsInstallment() || tr.isInstallmentCancel())) {
                    holder.waitingText.setVisibility(View.GONE);
                }
            }
            // The separator shows only when both postpone and installment apply, and never in
            // TRANSACTION_INSTALLMENT or POSTPONE mode, where one of the two buttons is hidden.
            if (holder.middleLine != null) {
                if (tr.isIsDeferrable() && tr.isIsInstallment()) {
                    holder.middleLine.setVisibility(View.VISIBLE);
                } else {
                    holder.middleLine.setVisibility(View.GONE);
                }
                if (FaceliftBankStatementActivity.this.transactionsType == TransactionsActivityType.TRANSACTION_INSTALLMENT || FaceliftBankStatementActivity.this.transactionsType == TransactionsActivityType.POSTPONE) {
                    holder.middleLine.setVisibility(View.GONE);
                }
            }
            // Installment info shows only for non-waiting rows with non-empty info. A value
            // starting with "0" leaves the view visible with empty text.
            if (tr.isIsWaiting() || tr.getInstallInfo() == null || tr.getInstallInfo().equalsIgnoreCase("")) {
                holder.installmentInfoText.setVisibility(View.GONE);
            } else {
                holder.installmentInfoText.setVisibility(View.VISIBLE);
                if (!tr.getInstallInfo().substring(0, 1).equalsIgnoreCase("0")) {
                    holder.installmentInfoText.setText(tr.getInstallInfo() + " Taksit");
                } else {
                    holder.installmentInfoText.setText("");
                }
            }
            // An HCE card takes priority over contactless, so a row with both flags shows the NFC
            // icon.
            if (tr.isHCECard()) {
                holder.contactlessIcon.setVisibility(View.VISIBLE);
                holder.contactlessIcon.setImageResource(R.drawable.icon_n_f_c_black);
            } else if (tr.isContactless()) {
                holder.contactlessIcon.setVisibility(View.VISIBLE);
                holder.contactlessIcon.setImageResource(R.drawable.icon_card_contactless);
            } else {
                holder.contactlessIcon.setVisibility(View.GONE);
            }
            // The first matching case wins: plus-installment add, then plus-installment cancel,
            // then split, then installment cancel. With none of them the button is hidden, and
            // POSTPONE mode always hides it.
            holder.installmentButton.setVisibility(View.VISIBLE);
            if (tr.AdditionalInstallementStatus == AdditionalInstallmentStatusType.ADD) {
                holder.installmentButton.setText("Artı Taksit");
                holder.installmentButton.setOnClickListener(view -> startAdditionalInstallment(tr, view));
            } else if (tr.AdditionalInstallementStatus == AdditionalInstallmentStatusType.CANCEL) {
                holder.installmentButton.setText("Artı Taksit İptal");
                holder.installmentButton.setOnClickListener(view -> cancelAdditionalInstallment(tr, view));
            } else if (tr.isIsInstallment()) {
                holder.installmentButton.setText((int) R.string.str_islem_taksitlendir);
                holder.installmentButton.setOnClickListener(this.splitClickListener);
            } else if (tr.isInstallmentCancel()) {
                holder.installmentButton.setText((int) R.string.str_islem_taksit_cancel);
                holder.installmentButton.setOnClickListener(this.cancelInstallmentClickListener);
            } else {
                holder.installmentButton.setVisibility(View.GONE);
            }
            if (FaceliftBankStatementActivity.this.transactionsType == TransactionsActivityType.POSTPONE) {
                holder.installmentButton.setVisibility(View.GONE);
            }
            // Waiting rows get the grey icon for their category id. Other rows use the category
            // icon when the amount is negative and the card-back icon otherwise. A category id
            // that does not parse as an integer falls back to the icon for id 2.
            if (tr.isIsWaiting()) {
                if (tr.getCategoryId() != null) {
                    try {
                        holder.categoryImage.setImageResource(Utility.getGrayFilterIcon(Integer.parseInt(tr.getCategoryId())));
                    } catch (Exception e) {
                        holder.categoryImage.setImageResource(Utility.getGrayFilterIcon(2));
                    }
                } else {
                    holder.categoryImage.setImageResource(Utility.getGrayFilterIcon(2));
                }
            } else if (tr.getCategoryId() != null) {
                try {
                    if (i != 0) {
                        holder.categoryImage.setImageResource(Utility.getCategoryIcon(Integer.parseInt(tr.getCategoryId())));
                    } else {
                        holder.categoryImage.setImageResource(Utility.getCardBackIcon(Integer.parseInt(tr.getCategoryId())));
                    }
                } catch (Exception e2) {
                    if (i != 0) {
                        holder.categoryImage.setImageResource(Utility.getCategoryIcon(2));
                    } else {
                        holder.categoryImage.setImageResource(Utility.getCardBackIcon(2));
                    }
                }
            } else {
                holder.categoryImage.setImageResource(Utility.getCategoryIcon(2));
            }
            return convertView;
        }
    }

    /**
     * Caches one row's child views so getView looks them up only when it inflates a new row.
     */
    public static class RecordHolderTransaction {
        MaksimumTextView companyName;
        MaksimumTextView middleLine;
        MaksimumTextView payDate;
        MaksimumTextView payValue;
        MaksimumTextView postponeButton;
        MaksimumTextView installmentButton;
        MaksimumTextView waitingText;
        MaksimumTextView installmentInfoText;
        ImageView categoryImage;
        ImageView contactlessIcon;
    }
}
