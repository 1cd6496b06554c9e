/*
 * Shows one debit card's transactions for a chosen period and lets the user narrow them by a title
 * search or a spending category. onCreate reads the card and title from the intent, binds the
 * views in initialize, then calls loadTransactions. That method runs
 * GetDebitCardTransactionsFlowV4, and its callback either fills the list or switches the
 * ViewSwitcher to the error view. The first successful response also builds the period picker;
 * picking a row maps the row id through periodIds to a period value and loads again. Both filters
 * rebuild the shared filteredTransactions from allTransactions, which is the list most recently
 * passed to showTransactions.
 */
package com.mirabex.parakod.facelift.creditcards.cardtransactions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.cardtransactions.DebitMaxiTransactionDetailsActivity;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.customviews.CardTransactionDateObject;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.facelift.base.ActivityNavigation;
import com.mirabex.parakod.facelift.error.FaceliftErrorComponentUIModel;
import com.mirabex.parakod.facelift.error.FaceliftErrorView;
import com.mirabex.parakod.facelift.util.ResourceHelperImpl;
import com.mirabex.parakod.maxiPara.data.GetDebitCardTransactionsV4Res;
import com.mirabex.parakod.maxiPara.flow.GetDebitCardTransactionsFlowV4;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.core.CampaignFilterActivity;
import com.mirabex.parakod.walletObjects.CategoryFilterVO;
import com.mirabex.parakod.walletObjects.CreditCardObj;
import com.mirabex.parakod.walletObjects.ResponseError;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class FaceliftDebitTransactionActivity extends BaseWalletActivity implements View.OnClickListener {

    public interface NavigationDependencyProvider {
        CreditCardObj getCreditCard();
        int getTitleRes();
    }

    /**
     * Puts the card under "ext_0" and the title resource under "keyTitle". These are the same keys
     * onCreate reads back.
     */
    public static ActivityNavigation createNavigation(NavigationDependencyProvider navigationDependencyProvider) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ext_0", navigationDependencyProvider.getCreditCard());
        bundle.putInt("keyTitle", navigationDependencyProvider.getTitleRes());
        return new ActivityNavigation(FaceliftDebitTransactionActivity.class, bundle);
    }

    CreditCardObj creditCard;
    private Context context;
    GetDebitCardTransactionsV4Res response;
    ListAdapter adapter;
    private List filteredTransactions;
    /**
     * A value of -1 means no category filter is active. The value is handed to
     * CampaignFilterActivity so it can mark the current choice.
     */
    private int categoryPosition = -1;
    private List allTransactions;
    /**
     * Index into periodIds, which is also the id of the tapped period row. At 0 with an empty
     * periodIds, the first request asks for period 0.
     */
    private int selectedPeriod = 0;
    CardTransactionDateObject selectedDateObject;
    private int titleRes;
    /**
     * Tracks whether the toolbar shows the search field (true) or the title and filter icon
     * (false).
     */
    private boolean searchVisible = false;
    private FaceliftErrorView errorView;
    private ViewSwitcher viewSwitcher;
    /**
     * Set when a details screen returns RESULT_OK. onBackPressed then reports RESULT_OK to this
     * screen's caller.
     */
    private boolean resultChanged;
    /**
     * After buildPeriodList, slot 0 holds -1 for the header row and slot i+1 holds
     * periodList[i].period. Each slot matches the id of the row at that position in
     * periodContainer.
     */
    private ArrayList periodIds;
    private ConstraintLayout filterLayout;
    private LinearLayout periodContainer;
    /**
     * Holds only the period rows, not the header. While it is empty, a successful load builds the
     * period list instead of updating the header.
     */
    private ArrayList periodViews = new ArrayList();
    private ScrollView periodScrollView;
    private RelativeLayout periodSelectLayout;
    private MaksimumTextView paymentTotalView;
    private Toolbar toolbar;
    private MaksimumTextView dateText;
    private MaksimumTextView paymentNumberText;
    private ImageView filterClearImage;
    private ImageView filterCategoryImage;
    private MaksimumTextView filterCategoryName;
    private ListView listView;
    private MaksimumTextView periodSpendingLabel;

    private final FaceliftErrorComponentUIModel noTransactionModel;
    private final FaceliftErrorComponentUIModel errorModel;

    private GetDebitCardTransactionsFlowV4 transactionFlow;

    {
        // Both models are built once per instance. noTransactionModel has no action. errorModel's
        // action reloads the currently selected period.
        final ResourceHelperImpl res = ResourceHelperImpl.INSTANCE;
        noTransactionModel = new FaceliftErrorComponentUIModel(
                res.getString(R.string.transactions_debit_card_no_transaction_for_period),
                null);
        errorModel = new FaceliftErrorComponentUIModel(
                res.getString(R.string.transactions_credit_card_error_description),
                () -> retryTransactions());
    }

    /**
     * Closing the search clears the text, and the TextWatcher then calls filterByTitle(""), which
     * restores every transaction. Opening it hides the title and filter icon so the field has the
     * toolbar to itself.
     */
    private void onSearchClick(View view) {
        if (searchVisible) {
            searchVisible = false;
            edittext_toolbar_search.setText("");
            ActionBarSearch.setImageResource(R.drawable.icon_search_color);

            edittext_toolbar_search.setVisibility(View.GONE);
            ActionBarTitleTextView.setVisibility(View.VISIBLE);
            ActionBarFilter.setVisibility(View.VISIBLE);
            Utility.hideKeyboard(edittext_toolbar_search);
        } else {
            ActionBarSearch.setImageResource(R.drawable.icon_clear_black);
            edittext_toolbar_search.setVisibility(View.VISIBLE);
            edittext_toolbar_search.requestFocus();
            ActionBarTitleTextView.setVisibility(View.GONE);
            searchVisible = true;
            ActionBarFilter.setVisibility(View.GONE);
            Utility.toggleKeyboard(ctx);
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onFilterClick(View view) {
        // Request code 78 is matched in onActivityResult to apply the chosen category.
        startActivityForResult(CampaignFilterActivity.create(ctx, categoryPosition), 78);
    }

    /**
     * position indexes adapter.items, which is the filtered list currently shown, so the tapped
     * row is the one sent. Request code 1000 marks a result that may set resultChanged.
     */
    private void onTransactionClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(ctx, DebitMaxiTransactionDetailsActivity.class);
        intent.putExtra("ext_0", (Serializable) adapter.items.get(position));
        intent.putExtra("ext_1", creditCard);
        startActivityForResult(intent, 1000);
    }

    private void onPeriodHeaderClick(View view) {
        togglePeriodList();
    }

    private void onPeriodSelectClick(View view) {
        togglePeriodList();
    }

    /**
     * Returns Unit.INSTANCE so the method can serve as the retry action held by errorModel.
     */
    private Unit retryTransactions() {
        loadTransactions(selectedPeriod);
        return Unit.INSTANCE;
    }

    /**
     * An empty category makes filterByCategory copy back all of allTransactions. That also drops
     * any title search, because both filters start from the full list.
     */
    private void onFilterClearClick(View view) {
        adapter.filterByCategory("");
        filterLayout.setVisibility(View.GONE);
        categoryPosition = -1;
        periodSpendingLabel.setVisibility(View.VISIBLE);
    }

    /**
     * The count text follows the pattern "N İşlem". For example, 5 transactions give "5 İşlem".
     */
    private void updateHeader(GetDebitCardTransactionsV4Res.PeriodList currentPeriod, List transactions) {
        dateText.setText(currentPeriod.periodStr);
        paymentNumberText.setText(transactions.size() + " İşlem");
        showTransactions(transactions);
    }

    /**
     * Child 1 of the ViewSwitcher is the error view. A successful load switches back to child 0.
     */
    private void showErrorState(FaceliftErrorComponentUIModel model) {
        errorView.bind(model);
        viewSwitcher.setDisplayedChild(1);
    }
    private void showErrorMessage(String message) {
        showErrorState(new FaceliftErrorComponentUIModel(message, null));
    }

    /**
     * The loading dialog opened here is dismissed in each of the three callbacks. Period lookup
     * example: after rows are built, periodIds = [-1, 202401, 202312] and selectedPeriod 2 gives
     * currentPeriod 202312.
     */
    public void loadTransactions(int selectedPeriod) {

        showMdialog();
        int currentPeriod;
        if (periodIds.isEmpty()) {
            currentPeriod = 0;
        } else {
            currentPeriod = (int) periodIds.get(selectedPeriod);
        }
        // An effectively final copy is needed because the anonymous listener below reads this
        // value.
        final int currentPeriod2 = currentPeriod;
        // The callbacks read the response and header from this shared instance. They do not use a
        // value passed in.
        transactionFlow = GetDebitCardTransactionsFlowV4.getInstance();
        transactionFlow.prepare(creditCard.getAkil_cardToken(),
                creditCard.getAkil_expireDate(),
                creditCard.getAkil_cardBranchCode(),
                creditCard.getAkil_cardAccountNumber(),
                creditCard.isAkil_isDebit(),
                currentPeriod);
        transactionFlow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                if (transactionFlow.response.isSuccess()) {
                    viewSwitcher.setDisplayedChild(0);
                    response = transactionFlow.response;
                    // Only the first successful load builds the picker. Later loads keep the
                    // existing rows and refresh the header and the list.
                    if (periodViews.size() == 0) {
                        buildPeriodList();
                    } else {
                        try {
                            // periodIds starts with the header entry, so period indexes are shifted by one
                            updateHeader(response.periodList.get(periodIds.indexOf(currentPeriod2) - 1), response.transactionList);
                        } catch (IndexOutOfBoundsException e) {
                            // Reached when currentPeriod2 is not in periodIds: indexOf returns -1,
                            // and index -2 throws. Reached also when the new response has fewer
                            // periods than the old rows. In that case only the count and the list
                            // are updated, and the date text is left as it was.
                            paymentNumberText.setText(response.transactionList.size() + " İşlem");
                            showTransactions(response.transactionList);
                        }
                    }
                } else {
                    ResponseError error = transactionFlow.response.getRError();
                    // A server-supplied description is shown without a retry action. Otherwise the
                    // generic error model is used, which offers a retry.
                    if (error != null && error.getDescription() != null) {
                        showErrorMessage(error.getDescription());
                    } else {
                        showErrorState(errorModel);
                    }
                }
            }

            @Override
            public void unAuthorized() {
                dismissMdialog();
                // Errors from the header of the flow's response go to the shared header error
                // display rather than to the inline error view.
                Utility.showHeaderError(ctx, transactionFlow.header);
            }

            @Override
            public void Exception() {
                dismissMdialog();
                showErrorState(errorModel);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 78) {
            if (resultCode == Activity.RESULT_OK) {
                CategoryFilterVO requestData = (CategoryFilterVO) data.getSerializableExtra("ext_2");

                // requestData.position must be numeric text, or Integer.parseInt throws before the
                // filter is applied. The same string is then matched against each transaction's
                // categoryId.
                categoryPosition = Integer.parseInt(requestData.position);

                adapter.filterByCategory(requestData.position);
                filterLayout.setVisibility(View.VISIBLE);
                periodSpendingLabel.setVisibility(View.GONE);
                filterCategoryName.setText(requestData.text);
                filterCategoryImage.setImageResource(requestData.icon);
                filterClearImage.setOnClickListener(this::onFilterClearClick);
                // Resets the total text to zero lira, formatted with the currency symbol.
                paymentTotalView.setText(Utility.formatLiraWithSymbol(context, 0.));
            }
        } else if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                resultChanged = true;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // An explicit RESULT_OK with an empty intent lets the caller know a details screen
        // reported a change. Otherwise the normal back behaviour applies.
        if (resultChanged) {
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Receives taps on the period rows built in buildPeriodList. Every tap toggles the list first,
     * so picking a row also closes it. The header row (id -1) only closes the list and changes
     * nothing else.
     */
    @Override
    public void onClick(View v) {
        AppConnectInternal.collectButtonClickEvent(v);
        togglePeriodList();
        if (v.getId() == -1) {
            return;
        }
        // The highlight moves only once buildPeriodList has set a selection. The row id is still
        // used to reload below either way.
        if (selectedDateObject != null) {
            selectedDateObject.selectedIndicator.setVisibility(View.INVISIBLE);
            selectedDateObject.titleText.setTextColor(ContextCompat.getColor(this, R.color.wallet_dark_gray));
            selectedDateObject = (CardTransactionDateObject) v;
            selectedDateObject.selectedIndicator.setVisibility(View.VISIBLE);
            selectedDateObject.titleText.setTextColor(ContextCompat.getColor(this, R.color.deepPink));
        }

        // Example: tapping the row with id 3 sets selectedPeriod 3, and loadTransactions then
        // requests periodIds.get(3), which is periodList[2].period.
        selectedPeriod = v.getId();
        loadTransactions(selectedPeriod);
    }

    /**
     * Three outcomes are possible. If there are periods, the picker is built and the first period
     * is shown. If there are no periods but there are transactions, they are listed under a
     * generic title. If there are neither, the no-transaction state is shown.
     */
    public void buildPeriodList() {

        if (!Utility.isEmptyList(response.periodList)) {
            // periodIds is replaced here, so its slots line up with the rows added to the freshly
            // emptied container.
            periodIds = new ArrayList();
            periodContainer.removeAllViews();
            // The header row gets id -1 so onClick can tell it apart. Its sub text, like every
            // row's sub text, is hidden.
            CardTransactionDateObject tmp = new CardTransactionDateObject(context, "Sadece işlem yaptığınız aylar listelenmektedir", response.transactionList.size() + " İşlem");
            tmp.setId(-1);
            tmp.setOnClickListener(this);
            tmp.subText.setVisibility(View.INVISIBLE);
            periodContainer.addView(tmp);
            periodIds.add(-1);

            for (int i = 0; i < response.periodList.size(); i++) {

                String strDate = response.periodList.get(i).periodStr;
                int intDate = response.periodList.get(i).period;

                periodIds.add(intDate);
                CardTransactionDateObject periodText = new CardTransactionDateObject(context, strDate, response.transactionList.size() + " İşlem");
                periodText.setId(i + 1);
                periodText.setOnClickListener(this);
                periodText.subText.setVisibility(View.INVISIBLE);
                periodViews.add(periodText);
                // The first period starts highlighted, which matches updateHeader being given
                // periodList[0] below.
                if (i == 0) {
                    selectedDateObject = periodText;
                    periodText.selectedIndicator.setVisibility(View.VISIBLE);
                    periodText.titleText.setTextColor(ContextCompat.getColor(this, R.color.deepPink));
                }
                periodContainer.addView(periodText);
            }
            updateHeader(response.periodList.get(0), response.transactionList);
            dateText.setOnClickListener(this::onPeriodHeaderClick);

        } else if (!Utility.isEmptyList(response.transactionList)) {
            dateText.setText(getString(R.string.text_donem_sec_buyuk));
            paymentNumberText.setText(response.transactionList.size() + " İşlem");
            showTransactions(response.transactionList);

        } else {
            showErrorState(noTransactionModel);
        }
    }

    /**
     * An empty or null list goes straight to the no-transaction state, and allTransactions keeps
     * its previous contents. Otherwise the list becomes the source for both filters.
     */
    public void showTransactions(List transactions) {
        if (Utility.isEmptyList(transactions)) {
            showErrorState(noTransactionModel);
            return;
        }
        listView.setVisibility(View.VISIBLE);
        allTransactions = transactions;
        adapter.setItems(transactions);
    }


    /**
     * Does nothing until periodIds has entries, so the picker cannot open before a period list
     * exists. When it opens, it expands to 150dp.
     */
    public void togglePeriodList() {
        if (Utility.isEmptyList(periodIds)) {
            return;
        }

        if (periodScrollView.getVisibility() == View.GONE) {
            Utility.expandView(periodScrollView, Utility.dpToPxInt(this.ctx, 150));
        } else {
            Utility.collapseView(periodScrollView);
        }
    }

    /**
     * Must run after setContentView and after this.context is set, because the adapter is created
     * with that context. It must also run before loadTransactions, whose callbacks use the views
     * and the adapter found here.
     */
    public void initialize() {
        toolbar = (Toolbar) findViewById(R.id.toolbar_facelift_filter_search);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setToolBar(LoginStatusEnum.FaceliftOneLineFilterSearch, getString(this.titleRes), "", toolbar);
        ActionBarFilter = (ImageView) toolbar.findViewById(R.id.toolbar_filter);
        ActionBarFilter.setVisibility(View.VISIBLE);
        ActionBarTitleTextView.setTextSize(14);

        ActionBarSearch.setVisibility(View.VISIBLE);
        ActionBarSearch.setOnClickListener(this::onSearchClick);

        edittext_toolbar_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (adapter != null) {
                    adapter.filterByTitle(s.toString());
                }
            }
        });
        ActionBarFilter.setOnClickListener(this::onFilterClick);
        ActionBarBackButton.setOnClickListener(this::onBackClick);

        listView = (ListView) findViewById(R.id.listview_donem_ici);
        dateText = (MaksimumTextView) findViewById(R.id.textview_date);
        paymentNumberText = (MaksimumTextView) findViewById(R.id.textview_payment_number);
        periodContainer = (LinearLayout) findViewById(R.id.linear_donem_sec);
        periodScrollView = (ScrollView) findViewById(R.id.src_donem_sec);
        paymentTotalView = (MaksimumTextView) findViewById(R.id.textview_payment_total);
        paymentTotalView.setVisibility(View.GONE);
        filterLayout = (ConstraintLayout) findViewById(R.id.filtre_linear);
        filterClearImage = (ImageView) findViewById(R.id.filtre_clear_image);
        filterCategoryImage = (ImageView) findViewById(R.id.filtre_category_image);
        filterCategoryName = (MaksimumTextView) findViewById(R.id.filtre_category_name);
        periodSpendingLabel = findViewById(R.id.textview_donem_ici_harcamalar);
        periodSelectLayout = (RelativeLayout) findViewById(R.id.relative_donem_secin);
        errorView = findViewById(R.id.activityFaceliftDebitTransactionsLayoutError);
        viewSwitcher = findViewById(R.id.activityFaceliftDebitTransactionsViewSwitcher);
        // The adapter is given a null list. Its own items field drives getCount, so it shows no
        // rows until setItems is called.
        adapter = new ListAdapter(this.context, R.layout.item_facelift_debit_donem_ici_islemler_recycle_transactions, null);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this::onTransactionClick);
        periodSelectLayout.setOnClickListener(this::onPeriodSelectClick);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_facelift_debit_transactions);
        this.filteredTransactions = new ArrayList();
        this.allTransactions = new ArrayList();
        periodIds = new ArrayList();
        // context must be assigned before initialize, since the adapter and the period rows are
        // created with it.
        this.context = this;

        creditCard = (CreditCardObj) getIntent().getSerializableExtra("ext_0");
        this.titleRes = getIntent().getIntExtra("keyTitle", -1);
        initialize();
        // The first call passes selectedPeriod 0 while periodIds is empty, so the request is for
        // period 0.
        loadTransactions(selectedPeriod);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            private int firstVisibleItem;
            private int visibleItemCount;
            private int totalItemCount;
            private int scrollState;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                this.scrollState = scrollState;
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                this.firstVisibleItem = firstVisibleItem;
                this.visibleItemCount = visibleItemCount;
                this.totalItemCount = totalItemCount;
            }
        });

    }

    /**
     * Rows come from its own items field through getCount and getView, not from the list handed to
     * ArrayAdapter.
     */
    public class ListAdapter extends ArrayAdapter<GetDebitCardTransactionsV4Res.TransactionList> {
        private String lastTitle;
        private List items;

        public ListAdapter(Context context, int textViewResourceId, ArrayList<GetDebitCardTransactionsV4Res.TransactionList> arrayList) {
            super(context, textViewResourceId, arrayList);
        }

        /**
         * This is a case-insensitive substring match on the title. For example, "mar" keeps a
         * transaction titled "ABC MARKET". Because it starts from allTransactions, any category
         * filter is discarded.
         */
        public void filterByTitle(String s) {
            if (!Utility.isEmptyList(this.items)) {
                L.log(getClass().toString(), "Filtered Item List Size", items.size() + " Patter Size:" + s.length());
            }
            if (filteredTransactions != null) {
                List items;
                // An empty pattern restores every transaction. The count text is rewritten after
                // either case to match the rows shown.
                if (s.length() == 0) {
                    filteredTransactions.clear();
                    filteredTransactions.addAll(allTransactions);
                } else {
                    filteredTransactions.clear();

                    for (GetDebitCardTransactionsV4Res.TransactionList item : (List<GetDebitCardTransactionsV4Res.TransactionList>) allTransactions) {
                        if (item.title.toLowerCase().contains(s.toLowerCase())) {
                            filteredTransactions.add(item);
                        }
                    }
                }
                paymentNumberText.setText(filteredTransactions.size() + " İşlem");
                items = filteredTransactions;
                setItems(items);
            }
        }

        /**
         * Keeps transactions whose categoryId equals s, ignoring case. For example, "12" keeps
         * items with categoryId "12". Because it starts from allTransactions, any title search is
         * discarded.
         */
        public void filterByCategory(String s) {
            if (filteredTransactions != null) {
                filteredTransactions.clear();
                if (s.length() == 0) {
                    filteredTransactions.addAll(allTransactions);
                } else {

                    for (GetDebitCardTransactionsV4Res.TransactionList item : (List<GetDebitCardTransactionsV4Res.TransactionList>) allTransactions) {
                        if (item.categoryItem.categoryId.toLowerCase().equalsIgnoreCase(s.toLowerCase())) {
                            filteredTransactions.add(item);
                        }
                    }
                }
                paymentNumberText.setText(filteredTransactions.size() + " İşlem");
                List items = filteredTransactions;
                setItems(items);
            }
        }

        /**
         * Stores the list reference itself. When a filter later refills filteredTransactions, the
         * rows follow once notifyDataSetChanged runs.
         */
        public void setItems(List list) {
            this.items = list;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items != null ? items.size() : 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            View rowView = view;
            RecordHolderTransaction holderTransaction;
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            GetDebitCardTransactionsV4Res.TransactionList item = (GetDebitCardTransactionsV4Res.TransactionList) items.get(position);
            // A new row inflates the layout and caches its subviews in a holder stored as the tag.
            // A recycled row reuses that holder.
            if (rowView == null) {
                holderTransaction = new RecordHolderTransaction();
                rowView = inflater.inflate(R.layout.item_facelift_debit_donem_ici_islemler_recycle_transactions, null);
                holderTransaction.companyName = (MaksimumTextView) AppConnectInternal.findViewById(rowView, R.id.textview_company_name);
                holderTransaction.payDate = (MaksimumTextView) AppConnectInternal.findViewById(rowView, R.id.textview_pay_date);
                holderTransaction.payValue = (MaksimumTextView) AppConnectInternal.findViewById(rowView, R.id.textview_pay_value);
                holderTransaction.payInstallment = (MaksimumTextView) AppConnectInternal.findViewById(rowView, R.id.textview_pay_taksitlendir);
                holderTransaction.middleLine = (MaksimumTextView) AppConnectInternal.findViewById(rowView, R.id.txtMiddleLine);
                holderTransaction.categoryImage = (ImageView) AppConnectInternal.findViewById(rowView, R.id.imageview_category);
                rowView.setTag(holderTransaction);
            } else {
                holderTransaction = (RecordHolderTransaction) AppConnectInternal.getTag(rowView);
            }
            if (item != null) {
                if (holderTransaction.companyName != null) {
                    // Runs of two or more whitespace characters collapse to a single space, and
                    // the result is trimmed. For example, "ABC   MARKET " becomes "ABC MARKET".
                    lastTitle = item.title.replaceAll("\\s{2,}", " ").trim();
                    holderTransaction.companyName.setText(lastTitle);
                }

                if (holderTransaction.payDate != null) {
                    holderTransaction.payDate.setText(item.date);
                }
                if (holderTransaction.payValue != null) {
                    holderTransaction.payValue.setText(item.amount.StringValue);
                }
                // Amounts above zero are shown in turquoise. Zero and negative amounts are shown
                // in dark gray.
                if (item.amount.Value > 0) {
                    holderTransaction.payValue.setTextColor(getResources().getColor(R.color.wallet_turquase_regular));
                } else {
                    holderTransaction.payValue.setTextColor(getResources().getColor(R.color.wallet_dark_gray));
                }


                if (holderTransaction.categoryImage != null) {
                    // pfmIconCode is parsed as an integer to select the category icon, so it must
                    // hold numeric text.
                    holderTransaction.categoryImage.setBackgroundResource(Utility.getCategoryIcon(Integer.valueOf(item.categoryItem.pfmIconCode)));
                }
            }

            return rowView;
        }


    }

    /**
     * Caches a row's subviews so a recycled row avoids repeating the view lookups.
     */
    static class RecordHolderTransaction {
        MaksimumTextView companyName;
        MaksimumTextView payDate;
        MaksimumTextView payValue;
        MaksimumTextView payInstallment;
        MaksimumTextView middleLine;
        ImageView categoryImage;

    }
}
