/*
 * Shows a debit card's transactions one statement period at a time, with a text search and a
 * category filter over the loaded list. onCreate reads the card from the intent, initialize wires
 * the toolbar and views, and getTransactions(null) asks the flow for the default period. The first
 * successful response builds the period picker through loadPeriods, and later responses only
 * refresh the summary and the list. Period rows carry view ids that index into periodIds, so a tap
 * in onClick moves the selection marker and fetches that period. The ListAdapter shows either the
 * full period list or a shared filtered list rebuilt by search or category, and a change reported
 * by the detail screen is passed back to the caller on back press.
 */
package com.mirabex.parakod.cardDetail;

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

import androidx.appcompat.widget.Toolbar;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.cardtransactions.DebitMaxiTransactionDetailsActivity;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.customviews.CardTransactionDateObject;
import com.mirabex.parakod.enums.DialogStatusEnum;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maxiPara.data.GetDebitCardTransactionsV4Res;
import com.mirabex.parakod.maxiPara.flow.GetDebitCardTransactionsFlowV4;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomDialogClass;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.core.CampaignFilterActivity;
import com.mirabex.parakod.walletObjects.CreditCardObj;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Uses the toolbar fields and ctx inherited from BaseWalletActivity directly, and is itself the
 * click listener for every period row.
 */
public class TransactionsDebitActivityV2 extends BaseWalletActivity implements View.OnClickListener {

    private ListView transactionListView;
    private ListAdapter adapter;

    private MaksimumTextView noTransactionText;
    private MaksimumTextView dateText;
    private MaksimumTextView paymentCountText;
    private MaksimumTextView paymentTotalText;
    private MaksimumTextView periodExpensesText; // Dönem içi harcamalar
    private MaksimumTextView filterCategoryName; //filtrelenerek seçilen kategori adi

    private Toolbar toolbar;
    private Context context;
    /**
     * Latest successful response from the flow; loadPeriods and the Success path read its
     * periodList and transactionList.
     */
    GetDebitCardTransactionsV4Res response;
    private CreditCardObj card;
    private GetDebitCardTransactionsFlowV4 flow;
    private LinearLayout filterLayout;
    private LinearLayout periodContainer;
    private ScrollView periodScrollView;
    private RelativeLayout periodSelectLayout;
    private ImageView filterClearImage;

    /**
     * Row whose selectedIndicator is visible; loadPeriods sets it to the first period row and
     * onClick moves it to the tapped row.
     */
    CardTransactionDateObject selectedDateObject;
    /**
     * Period rows built by loadPeriods, header excluded; while it is empty the Success path calls
     * loadPeriods instead of only refreshing the summary.
     */
    private ArrayList<CardTransactionDateObject> dateObjects;
    private boolean searchOpen = false;
    private boolean transactionChanged;
    /**
     * Working list shown after a search or category filter; it is cleared and refilled in place,
     * and the adapter holds this same list object.
     */
    private List filteredTransactions;
    /**
     * Full transaction list of the loaded period, set by showTransactions only when non-empty;
     * both filters rebuild their result from it.
     */
    private List allTransactions;
    /**
     * Category id last chosen in the filter screen, sent back to it when reopened; -1 means no
     * category filter.
     */
    private int filterId = -1;
    /**
     * Period value per row view id: index 0 holds -1 for the header row, and index n holds the
     * period of periodList entry n-1.
     */
    private ArrayList<Integer> periodIds;
    private String cardLabel ="";

    public TransactionsDebitActivityV2() {
        dateObjects = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debit_transactions);

        filteredTransactions = new ArrayList();

        allTransactions = new ArrayList();
        periodIds = new ArrayList();

        context = this;
        // Card passed by the caller under ext_0; initialize and getTransactions dereference it, so
        // the extra must be present.
        card = (CreditCardObj) getIntent().getSerializableExtra("ext_0");
        initialize();

        // A null view makes getTransactions request period 0, the initial load.
        getTransactions(null);

        transactionListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                this.scrollState = scrollState;
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                this.firstVisibleItem = firstVisibleItem;
                this.visibleItemCount = visibleItemCount;
                this.totalItemCount = totalItemCount;
            }

            private int visibleItemCount;
            private int totalItemCount;
            private int firstVisibleItem;
            private int scrollState;
        });
    }

    /**
     * Builds the period picker from response: a header row with id -1, then one row per periodList
     * entry, with the first period selected and its summary shown. With no periods it only shows
     * the transactions under a generic title and returns before dateObjects is filled, so the next
     * response comes back here again.
     */
    public void loadPeriods() {
        if (Utility.isEmptyList(response.periodList))
        {
            if (!Utility.isEmptyList(response.transactionList)){
                dateText.setText(getString(R.string.text_donem_sec_buyuk));
                paymentCountText.setText(response.transactionList.size() + " İşlem");
                showTransactions(response.transactionList);
            }
            return;
        }

        periodIds = new ArrayList<>();
        // A fresh periodIds and an emptied container let the picker be rebuilt without stacking
        // rows from an earlier call.
        periodContainer.removeAllViews();
        CardTransactionDateObject dateObject = new CardTransactionDateObject(context, "Sadece işlem yaptığınız aylar listelenmektedir", response.transactionList.size() + " İşlem");
        dateObject.setId(-1);
        dateObject.setOnClickListener(this);
        dateObject.subText.setVisibility(View.INVISIBLE);

        periodContainer.addView(dateObject);
        periodIds.add(-1);

        for (int period = 0; period < response.periodList.size() ; period++) {
            String dateStr = response.periodList.get(period).periodStr;
            int id = response.periodList.get(period).period;
            periodIds.add(id);
            dateObject = new CardTransactionDateObject(context, dateStr, response.transactionList.size() + " İşlem");
            // view ids are indexes into periodIds (index 0 is the header row)
            dateObject.setId(period+1);
            dateObject.setOnClickListener(this);
            dateObject.subText.setVisibility(View.INVISIBLE);
            dateObjects.add(dateObject);

            // The first period is preselected, matching the period whose summary is shown after
            // the loop.
            if (period == 0) {
                selectedDateObject = dateObject;
                selectedDateObject.selectedIndicator.setVisibility(View.VISIBLE);
            }
            periodContainer.addView(dateObject);
        }

        // periodList is known to be non-empty here, so index 0 exists.
        showPeriodSummary(response.periodList.get(0), response.transactionList);

        // The date title toggles the same panel as periodSelectLayout.
        dateText.setOnClickListener(v -> onDateTitleClick(v));
    }

    /**
     * Writes the period title and the count, e.g. a list of 12 gives "12 İşlem", then fills the
     * list.
     */
    private void showPeriodSummary(GetDebitCardTransactionsV4Res.PeriodList period, List tranactionList) {
        dateText.setText(period.periodStr);
        paymentCountText.setText(tranactionList.size() + " İşlem");

        showTransactions(tranactionList);
    }

    /**
     * An empty or null list shows the no-transaction text and hides the list; the adapter and
     * allTransactions then keep their previous items.
     */
    public void showTransactions(List transactionList) {

        if (Utility.isEmptyList(transactionList)) {
            noTransactionText.setVisibility(View.VISIBLE);
            transactionListView.setVisibility(View.GONE);
        } else {
            noTransactionText.setVisibility(View.GONE);
            transactionListView.setVisibility(View.VISIBLE);

            // allTransactions points at the shown list so both filters start from the whole
            // period.
            allTransactions = transactionList;
            adapter.setItems(transactionList);
        }
    }

    /**
     * periodIds stays empty until loadPeriods finds periods, so the panel cannot open when the
     * response had none. Otherwise a hidden panel expands to 150 dp and a shown one collapses.
     */
    public void togglePeriodPanel() {

        if (Utility.isEmptyList(periodIds)) {
            return;
        }

        if (periodScrollView.getVisibility() == View.GONE)
            Utility.expandView(periodScrollView, Utility.dpToPxInt(ctx, 150));
        else
            Utility.collapseView(periodScrollView);
    }

    public void getTransactions(View v) {
        showMdialog();
        int period = 0;

        if (v != null) {
            // The row's view id is its index into periodIds; e.g. with periodIds [-1, 7, 8] a tap
            // on the row with id 2 requests period 8.
            period = periodIds.get(v.getId());
        }

        flow = GetDebitCardTransactionsFlowV4.getInstance();
        flow.prepare(
                card.getAkil_cardToken(),
                card.getAkil_expireDate(),
                card.getAkil_cardBranchCode(),
                card.getAkil_cardAccountNumber(),
                card.isAkil_isDebit(),
                period
        );

        // Copied to an effectively final local so the listener below can read it.
        int finalPeriod = period;
        flow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                dismissMdialog();
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), null);
            }

            @Override
            public void Success() {
                dismissMdialog();
                if (flow.response.isSuccess()) {

                    response = flow.response;

                    // First success builds the rows; later ones only refresh the summary.
                    // indexOf(finalPeriod) - 1 steps back over the header, e.g. period 8 at index
                    // 2 selects periodList.get(1).
                    if (dateObjects.size() == 0)
                        loadPeriods();
                    else
                        showPeriodSummary(response.periodList.get(periodIds.indexOf(finalPeriod) - 1), response.transactionList);
                } else {
                    // A business error shows the server's description in a one-button dialog that
                    // cannot be cancelled; its OK button closes this screen.
                    CustomDialogClass customDialog = new CustomDialogClass(ctx, DialogStatusEnum.OneButtonWithImage, "", flow.response.getRError().getDescription(), getResources().getString(R.string.text_tamam_buyuk), "", 1);
                    customDialog.setCancelable(false);
                    customDialog.show();
                    customDialog.okButton.setOnClickListener(v-> {
                        AppConnectInternal.collectButtonClickEvent(v);
                        customDialog.dismiss();
                        finish();
                    });
                }
            }

            @Override
            public void unAuthorized() {
                dismissMdialog();
                // Shows the error carried in the flow's header instead of the generic message.
                Utility.showHeaderError(ctx, flow.header);
            }
        });
    }

    /**
     * Keeps its own items list instead of ArrayAdapter's storage: getCount and getView read items,
     * and setItems swaps the list and redraws.
     */
    public class ListAdapter extends ArrayAdapter<GetDebitCardTransactionsV4Res.TransactionList> {
        private List items;
        private String currentTitle;

        public ListAdapter(Context context, int resource, ArrayList<GetDebitCardTransactionsV4Res.TransactionList> items) {
            super(context, resource, items);
        }

        /**
         * Case-insensitive substring match of each title against allTransactions, e.g. "cafe"
         * keeps "CITY CAFE"; an empty pattern restores the full period. The count text is updated
         * either way, and nothing happens when filteredTransactions is null.
         */
        public void filter(String pattern) {
            String title;
            if (!Utility.isEmptyList(items)) {
                L.log(getClass().toString(), "Filtered Item List Size", items.size() + " Patter Size:" + pattern.length());
            }

            if (filteredTransactions != null) {
                if (pattern.length() == 0) {
                    filteredTransactions.clear();
                    filteredTransactions.addAll(allTransactions);
                    paymentCountText.setText(filteredTransactions.size() + " İşlem");
                } else {
                    filteredTransactions.clear();

                    for (GetDebitCardTransactionsV4Res.TransactionList item : (List<GetDebitCardTransactionsV4Res.TransactionList>)allTransactions) {
                        title = item.title;
                        if (title.toLowerCase().contains(pattern.toLowerCase())) {
                            filteredTransactions.add(item);
                        }
                    }
                    paymentCountText.setText(filteredTransactions.size() + " İşlem");
                }
                setItems(filteredTransactions);
            }
        }

        /**
         * Keeps items whose categoryItem.categoryId equals categoryId ignoring case; an empty id
         * restores the full period. It rebuilds the same list as filter, so a category result
         * replaces any search result and the other way round.
         */
        public void filterByCategory(String categoryId) {
            String title;

            if (filteredTransactions != null) {

                filteredTransactions.clear();

                if (categoryId.length() == 0) {
                    filteredTransactions.addAll(allTransactions);
                } else {
                    for (GetDebitCardTransactionsV4Res.TransactionList item : (List<GetDebitCardTransactionsV4Res.TransactionList>)allTransactions) {
                        title = item.categoryItem.categoryId;
                        if (title.toLowerCase().equalsIgnoreCase(categoryId.toLowerCase())) {
                            filteredTransactions.add(item);
                        }
                    }
                }
                paymentCountText.setText(filteredTransactions.size() + " İşlem");
                setItems(filteredTransactions);
            }
        }

        /**
         * Stores the given reference, so later edits to that list show after the next
         * notifyDataSetChanged.
         */
        public void setItems(List items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return ((this.items != null) ? this.items.size() : 0);
        }

        /**
         * Inflates a row and caches its views in a RecordHolderTransaction tag the first time;
         * recycled rows reuse that holder.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View rowView = convertView;
            RecordHolderTransaction holder;
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            GetDebitCardTransactionsV4Res.TransactionList rowItem = (GetDebitCardTransactionsV4Res.TransactionList) items.get(position);
            if (rowView == null) {
                holder = new RecordHolderTransaction();
                rowView = inflater.inflate(R.layout.debit_donem_ici_islemler_recycle_item_transactions, null);
                holder.companyName = (MaksimumTextView) AppConnectInternal.findViewById(rowView, R.id.textview_company_name);
                holder.payDate = (MaksimumTextView) AppConnectInternal.findViewById(rowView, R.id.textview_pay_date);
                holder.payValue = (MaksimumTextView) AppConnectInternal.findViewById(rowView, R.id.textview_pay_value);
                holder.installmentText = (MaksimumTextView) AppConnectInternal.findViewById(rowView, R.id.textview_pay_taksitlendir);
                holder.middleLine = (MaksimumTextView) AppConnectInternal.findViewById(rowView, R.id.txtMiddleLine);
                holder.categoryIcon = (ImageView) AppConnectInternal.findViewById(rowView, R.id.imageview_category);
                rowView.setTag(holder);
            } else
                holder = (RecordHolderTransaction) AppConnectInternal.getTag(rowView);

            if (rowItem != null) {

                if(holder.companyName != null) {
                    currentTitle = rowItem.title;
                    // Collapses runs of two or more whitespace characters to one space and trims,
                    // e.g. "CITY   CAFE " becomes "CITY CAFE".
                    currentTitle = currentTitle.replaceAll("\\s{2,}", " ").trim();
                    holder.companyName.setText(currentTitle);
                }

                if (holder.payDate != null)
                    holder.payDate.setText(rowItem.date);

                if (holder.payValue != null)
                    holder.payValue.setText(rowItem.amount.StringValue);

                // Positive amounts are drawn turquoise; zero and negative amounts are dark gray.
                if (rowItem.amount.Value > 0.00)
                    holder.payValue.setTextColor(getResources().getColor(R.color.wallet_turquase_regular));
                else
                    holder.payValue.setTextColor(getResources().getColor(R.color.wallet_dark_gray));

                if(holder.categoryIcon != null)
                    holder.categoryIcon.setBackgroundResource(Utility.getCategoryIcon(Integer.valueOf(rowItem.categoryItem.pfmIconCode)));

            }

            return rowView;
        }
    }

    /**
     * Maps five known product names onto three shorter labels for the toolbar; any other product
     * name is used unchanged.
     */
    public void initialize() {

        if(card.getAkil_productName().equals("MC GOLD") || card.getAkil_productName().equals("MAXIMUM GOLD KART")){
            cardLabel = "Maximum Gold";
        }
        else if (card.getAkil_productName().equals("VISA KLASİK")){
            cardLabel = "Maximum";
        }
        else if (card.getAkil_productName().equals("MC MAXIMILES")){
            cardLabel = "Maximiles";
        }
        else if (card.getAkil_productName().equals("MC KLASİK")){
            cardLabel = "Maximum";
        }
        else{
            cardLabel = card.getAkil_productName();
        }

        toolbar = findViewById(R.id.toolbar_pay_gray_two_line_filter_search);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        String secondLeve = card.cardSecondLineTitle();
        // First toolbar line is the label plus the last four digits, e.g. "Maximum, 1234"; the
        // second comes from cardSecondLineTitle.
        setToolBar(LoginStatusEnum.SearchGrayTwoLine, cardLabel + ", " + card.getLastFourDigit(), secondLeve, toolbar);
        ActionBarTitleTextView.setTextSize(14);
        ActionBarSearch.setVisibility(View.VISIBLE);
        ActionBarSearch.setOnClickListener(v->toggleSearch(v));
        // Each edit reruns the search through the adapter, including the clear that toggleSearch
        // performs on close.
        edittext_toolbar_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                if (adapter != null)
                    adapter.filter(s.toString());
            }
        });

        ActionBarFilter.setOnClickListener(v-> openFilter(v));
        ActionBarBackButton.setOnClickListener(v-> onBackClick(v));

        transactionListView = findViewById(R.id.listview_donem_ici);
        dateText = findViewById(R.id.textview_date);
        paymentCountText = findViewById(R.id.textview_payment_number);
        periodContainer = findViewById(R.id.linear_donem_sec);
        periodScrollView = findViewById(R.id.src_donem_sec);
        paymentTotalText = findViewById(R.id.textview_payment_total);
        paymentTotalText.setVisibility(View.GONE);
        filterLayout = findViewById(R.id.filtre_linear);
        filterClearImage = findViewById(R.id.filtre_clear_image);
        filterCategoryName = findViewById(R.id.filtre_category_name);
        periodExpensesText = findViewById(R.id.textview_donem_ici_harcamalar);
        noTransactionText = findViewById(R.id.txtNoTransaction);
        periodSelectLayout = findViewById(R.id.relative_donem_secin);
        // The adapter starts without items; getCount returns 0 until showTransactions calls
        // setItems.
        adapter = new ListAdapter(context,
                R.layout.donem_ici_islemler_recycle_item_transactions, null);
        transactionListView.setAdapter(adapter);
        transactionListView.setOnItemClickListener((parent, view, position, id) -> onTransactionClick(parent, view, position, id));
        periodSelectLayout.setOnClickListener(v-> onPeriodSelectClick(v));
    }

    private void onPeriodSelectClick(View v) {
        togglePeriodPanel();
    }

    private void onTransactionClick(AdapterView parent, View view, int position, long id) {
        // Request code 1000 lets onActivityResult mark transactionChanged when the detail screen
        // returns RESULT_OK.
        Intent transactionDetailIntent = new Intent(ctx, DebitMaxiTransactionDetailsActivity.class);
        // the adapter may show a filtered list, so take the clicked row from it
        transactionDetailIntent.putExtra("ext_0", (Serializable) adapter.items.get(position));
        transactionDetailIntent.putExtra("ext_1", card);
        startActivityForResult(transactionDetailIntent, 1000);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void openFilter(View v) {
        // Request code 78 routes the picked category back to onActivityResult.
        Intent intent = CampaignFilterActivity.create(ctx, filterId);
        startActivityForResult(intent, 78);
    }

    /**
     * Closing clears the field, which fires afterTextChanged with an empty pattern and so restores
     * the unsearched list, then hides the field and keyboard and shows the titles and filter
     * button again. Opening does the reverse, hiding the filter button while searching.
     */
    private void toggleSearch(View v) {
        if (searchOpen) {
            searchOpen = false;
            edittext_toolbar_search.setText("");
            ActionBarSearch.setImageResource(R.drawable.icon_search_color);
            edittext_toolbar_search.setVisibility(View.GONE);
            ActionBarStepTextView.setVisibility(View.VISIBLE);
            ActionBarTitleTextView.setVisibility(View.VISIBLE);
            ActionBarFilter.setVisibility(View.VISIBLE);
            Utility.hideKeyboard(edittext_toolbar_search);
        } else {
            (ActionBarSearch).setImageResource(R.drawable.icon_clear_black);
            (edittext_toolbar_search).setVisibility(View.VISIBLE);
            edittext_toolbar_search.requestFocus();
            (ActionBarTitleTextView).setVisibility(View.GONE);
            (ActionBarStepTextView).setVisibility(View.GONE);
            searchOpen = true;

            ActionBarFilter.setVisibility(View.GONE);

            Utility.toggleKeyboard(ctx);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 78) {
            if (resultCode == RESULT_OK) {
                // result carries the category id as text and must parse as an int for filterId;
                // ext_0 is the category name shown in the filter bar.
                String result = data.getStringExtra("result");
                String categoryName = data.getStringExtra("ext_0");
                filterId = Integer.parseInt(result);

                adapter.filterByCategory(result);
                filterLayout.setVisibility(View.VISIBLE);
                periodExpensesText.setVisibility(View.GONE);
                filterCategoryName.setText(categoryName);
                filterClearImage.setOnClickListener( v-> onFilterClearClick(v));
                paymentTotalText.setText(Utility.formatLiraWithSymbol(context, 0.0));
            }
        } else if (requestCode == 1000 && resultCode == RESULT_OK) {//DETAIL ACTIVITY CALLBACK
            // Remembered so onBackPressed can tell the caller that a transaction changed.
            transactionChanged = true;
        }
    }

    private void onFilterClearClick(View v) {
        // An empty id restores every transaction of the loaded period.
        adapter.filterByCategory("");
        filterLayout.setVisibility(View.GONE);
        filterId = -1;
        periodExpensesText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Returns RESULT_OK to the caller only when a detail screen reported a change; otherwise
        // the default back handling runs.
        if (transactionChanged) {
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            super.onBackPressed();
        }
    }

    private void onDateTitleClick(View v) {
        togglePeriodPanel();
    }

    /**
     * Row views looked up once per inflated row and kept in the row's tag.
     */
    static class RecordHolderTransaction {
        MaksimumTextView companyName;
        MaksimumTextView payDate;
        MaksimumTextView payValue;
        MaksimumTextView installmentText;
        MaksimumTextView middleLine;
        ImageView categoryIcon;
    }

    /**
     * Handles taps on period rows. The panel is toggled first, so any tap closes the open list,
     * and the header row with id -1 stops there. Otherwise the indicator moves to the tapped row
     * and that row's period is fetched.
     */
    @Override
    public void onClick(View v) {
        AppConnectInternal.collectButtonClickEvent(v);

        togglePeriodPanel();
        if (v.getId() == -1) {
            return;
        }

        if (selectedDateObject != null) {

            selectedDateObject.selectedIndicator.setVisibility(View.INVISIBLE);
            selectedDateObject = (CardTransactionDateObject) v;
            selectedDateObject.selectedIndicator.setVisibility(View.VISIBLE);
        }

        getTransactions(v);
    }
}
