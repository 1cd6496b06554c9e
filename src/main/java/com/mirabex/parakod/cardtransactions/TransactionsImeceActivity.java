/*
 * Displays one card's transactions grouped by statement period, with search, category filtering
 * and per-row actions. onCreate reads the card, initialize binds the toolbar and views, and
 * loadInitialTransactions fetches all periods and builds one selector row per period. Tapping a
 * row refetches that period, after which selectPeriod rebuilds the list and updateStatementHeader
 * re-adds the summary header. The inner ListAdapter draws the rows and filters shownTransactions
 * in place. Row actions start other activities with request codes, and an OK result from them
 * triggers a reload and makes back return RESULT_OK.
 */
package com.mirabex.parakod.cardtransactions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.mirabex.parakod.R;
import com.mirabex.parakod.cardtransactions.data.AddCancelType;
import com.mirabex.parakod.cardtransactions.flow.AddCancelTransactionFlow;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.customviews.CardTransactionDateObject;
import com.mirabex.parakod.enums.DialogStatusEnum;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.fastCardOperations.plusInstallment.AdditionalInstallmentStatusType;
import com.mirabex.parakod.fastCardOperations.plusInstallment.PlusInstallmentProcessObj;
import com.mirabex.parakod.fastCardOperations.plusInstallment.cancel.PlusInstallmentCancelActivity;
import com.mirabex.parakod.fastCardOperations.plusInstallment.list.PlusInstallmentActivity;
import com.mirabex.parakod.flows.GetCardTransactionsMergedFlowNew;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomDialogClass;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.core.CampaignFilterActivity;
import com.mirabex.parakod.walletObjects.CreditCardObj;
import com.mirabex.parakod.walletObjects.GetCardTransactionsMergedResponseObj;
import com.mirabex.parakod.walletObjects.StatementSummary;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class TransactionsImeceActivity extends BaseWalletActivity implements View.OnClickListener
{
    /**
     * Rows currently displayed. selectPeriod passes this same list to the new ListAdapter as its
     * backing data, so the filters that clear and refill it change what the ListView shows. Row
     * positions, less any header rows, index into it.
     */
    private ArrayList shownTransactions;
    /**
     * Set to this activity in onCreate and used for inflating and for building adapters.
     */
    private Context hostContext;
    private ListView transactionsList;
    private CreditCardObj card;


    /**
     * Every transaction of the selected period before any filtering. It is replaced with a new
     * list, never shared with shownTransactions.
     */
    private ArrayList periodTransactions;
    /**
     * True while the toolbar search field is open; toggleSearch flips it.
     */
    private boolean searchActive = false;
    private ImageView dateIcon,filterClearImage;
    private View headerView;
    /**
     * Set when a child activity returns RESULT_OK; onBackPressed then reports RESULT_OK to this
     * screen's caller.
     */
    private boolean reloadNeeded;
    /**
     * Period keys in response order. A selector row's view id is its index here, and onClick sends
     * the key at that index as the period parameter of the refetch.
     */
    private ArrayList periodKeys;
    /**
     * selectedPeriod is the index of the last selected period and is replayed by
     * loadCardTransactions. filterIndex is -1 while no category filter is active and is otherwise
     * the parsed category result.
     */
    private int selectedPeriod = 0, filterIndex = -1;
    private LinearLayout filterLayout;
    private RelativeLayout periodSelectLayout;
    private MaksimumTextView dateText, paymentCountText, expensesText, totalText, filterCategoryName;
    private LinearLayout periodListLayout;
    private ScrollView periodScrollView;
    /**
     * The most recent fetch. Each load replaces it, and every callback reads its response and
     * header.
     */
    private GetCardTransactionsMergedFlowNew transactionsFlow;
    private ListAdapter transactionAdapter;

    private String productTitle ="";
    /**
     * Selector row views, parallel to periodKeys. Index i is the row whose id is i.
     */
    private final ArrayList dateObjects = new ArrayList();

    /**
     * v must be a selector row whose id is a valid index into periodKeys, dateObjects and the
     * response's full list. The caller has opened the progress dialog, which is closed at the end.
     */
    private void selectPeriod(View v)
    {
        // Hides every selection indicator so that only the chosen row shows one afterwards.
        for(int j=0;j<dateObjects.size();j++)
        {
            ((CardTransactionDateObject) dateObjects.get(j)).selectedIndicator.setVisibility(View.INVISIBLE);
        }

        selectedPeriod = v.getId();

        dateText.setText((CharSequence) periodKeys.get(v.getId()));

        ((CardTransactionDateObject) dateObjects.get(v.getId())).selectedIndicator.setVisibility(View.VISIBLE);

        periodTransactions.clear();
        periodTransactions = new ArrayList();
        shownTransactions = new ArrayList();
        // An empty response ends in the no-transactions dialog, whose button closes the activity.
        if(transactionsFlow.response.getTFullList().size() >0)
        {
            // The period is taken from the current response by the row's index, so that response
            // must list periods in the order the selector rows were built.
            GetCardTransactionsMergedResponseObj.TFullListBean period = (GetCardTransactionsMergedResponseObj.TFullListBean) transactionsFlow.response.getTFullList().get(v.getId());
            int paymentCount = period.getValue().size();
            for (int i = 0; i< paymentCount; i++)
            {
                periodTransactions.add(period.getValue().get(i));
            }
            shownTransactions.addAll(periodTransactions);
            // A new adapter is built for each period so that its allTransactions snapshot holds
            // only this period's rows.
            transactionAdapter = new ListAdapter(hostContext, R.layout.donem_ici_islemler_recycle_item_transactions,shownTransactions);
            transactionsList.setAdapter(transactionAdapter);

            dateText.setText((CharSequence) periodKeys.get(v.getId()));
            paymentCountText.setText(periodTransactions.size() + " İşlem");
            // Tapping the date label from now on shows the prompt text and toggles the period
            // list.
            dateText.setOnClickListener(view -> onDateTextClicked(view));
        }
        else
        {
            showNoTransactionsDialog();
        }

        dismissMdialog();
    }
/**
 * Called by the adapter filters with shownTransactions. It copies the filtered rows into a fresh
 * periodTransactions so the count label matches the filter. Clearing the old list first does not
 * affect shownTransactions, because the two are separate lists.
 */
private void applyTransactions(ArrayList input)
{
    periodTransactions.clear();
    periodTransactions = new ArrayList();
    int periodCount = transactionsFlow.response.getTFullList().size();
    if(periodCount >0)
    {
        periodTransactions.addAll(input);
        paymentCountText.setText(periodTransactions.size() + " İşlem");

        // Rebinds the date label to the same prompt-and-toggle behaviour as onDateTextClicked.
        dateText.setOnClickListener(view -> onPaymentCountClicked(view));
    }
    else
    {
        showNoTransactionsDialog();
    }
}
private void onDateTextClicked(View v)
{
    // Replaces the period label with the select-period prompt while the list is open.
    dateText.setText(getResources().getString(R.string.text_donem_sec_buyuk));
    togglePeriodList();
}
private void onPaymentCountClicked(View v)
{
    dateText.setText(getResources().getString(R.string.text_donem_sec_buyuk));
    togglePeriodList();
}

    /**
     * Closing the search clears the field, which fires the TextWatcher in initialize with an empty
     * key and restores every row of the period. Opening it hides the title, step text and filter
     * button.
     */
    private void toggleSearch(View v)
        {
                if(searchActive)
            {
             searchActive = false;
            edittext_toolbar_search.setText("");
           ActionBarSearch.setImageResource(R.drawable.icon_search_color);
           edittext_toolbar_search.setVisibility(View.GONE);
                ActionBarStepTextView.setVisibility(View.VISIBLE);
                ActionBarTitleTextView.setVisibility(View.VISIBLE);
                ActionBarFilter.setVisibility(View.VISIBLE);
                Utility.hideKeyboard(edittext_toolbar_search);
            }
            else
            {
                // clear any category filter before searching
                filterClearImage.performClick();
                // filterClearImage gets a listener only after a category has been chosen once;
                // until then the performClick above does nothing.
                ActionBarSearch.setImageResource(R.drawable.icon_clear_black);
                edittext_toolbar_search.setVisibility(View.VISIBLE);
                edittext_toolbar_search.requestFocus();
                ActionBarTitleTextView.setVisibility(View.GONE);
                ActionBarStepTextView.setVisibility(View.GONE);
                searchActive = true;
                ActionBarFilter.setVisibility(View.GONE);
                Utility.toggleKeyboard(this);
        }
    }
private void openCampaignFilter(View view)
    {
        // Request code 78 is matched in onActivityResult. The current filterIndex is passed along,
        // so -1 means no category is selected.
        Intent intent = CampaignFilterActivity.create(ctx, filterIndex);
        startActivityForResult(intent, 78);
    }
private void onBackButtonClicked(View v)
    {
        onBackPressed();
    }

/**
 * Rows open the detail screen with request code 1000, whose OK result reloads the list.
 */
private void onTransactionItemClicked(AdapterView av, View view, int row, long id)
    {
        // the statement header occupies row 0 when present
        if(transactionsList.getHeaderViewsCount()>0)
            if(row == 0)
               return;
            else
            row--;
        // The dangling else belongs to the inner if, so row is decremented only when a header is
        // present and the tap was below it. After that, row indexes shownTransactions.
        Intent intent = new Intent(this,TransactionDetailsActivity.class);
        intent.putExtra("ext_0", (Serializable) shownTransactions.get(row));
        intent.putExtra("ext_1", card);
        startActivityForResult(intent,1000);

    }
private void onDateIconClicked(View view)
    {
        togglePeriodList();
        dateText.setText(getResources().getString(R.string.text_donem_sec_buyuk));
      }
private void onPeriodLayoutClicked(View view)
    {
        togglePeriodList();
       dateText.setText(getResources().getString(R.string.text_donem_sec_buyuk));
    }
private void closeActivity(View view)
         {
          finish();
            }
private void showNoTransactionsDialog()
    {
        // The dialog cannot be cancelled and its only button finishes the activity, so finding no
        // transactions always ends this screen.
        CustomDialogClass cdc = new CustomDialogClass(this, DialogStatusEnum.OneButtonNoImage,"Uyarı","Kartınıza ait işlem bulunamamıştır.","Tamam","",1);
        cdc.show();
        cdc.setCancelable(false);
        cdc.okButton.setOnClickListener(v -> closeActivity(v));
}
/**
 * Reloads after a child activity returns OK. It fetches with an empty period key, rebuilds the
 * selector rows and replays selectedPeriod. That replay goes through onClick, so a second fetch
 * for that period's key follows.
 */
private void loadCardTransactions()
    {
        transactionsFlow = GetCardTransactionsMergedFlowNew.newInstance();
        transactionsFlow.prepare(card.getAkil_cardToken(),"",card.getAkil_currencyCode());
        showMdialog();

        transactionsFlow.start(new WalletResponseStatusListener() {
    @Override
    public void Success() {
        L.logDebug(this.getClass().toString(), "TAG getCu", "Success:");
        // A failed response keeps the existing rows and selector and only shows the server error.
        if (!transactionsFlow.response.isSuccess()) {
            dismissMdialog();
            Utility.showResponseError(ctx, transactionsFlow.response.getRError(), null);
            return;
        }
        // The selector containers are cleared before being rebuilt, so rows are not duplicated
        // after a reload.
        periodListLayout.removeAllViews();
        periodKeys.clear();
        dateObjects.clear();
        periodTransactions = new ArrayList();
        int periodCount = transactionsFlow.response.getTFullList().size();
        LayoutInflater inflater = (LayoutInflater) hostContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (periodCount > 0) {
            for (int j=0;j<periodCount;j++)
            {
                GetCardTransactionsMergedResponseObj.TFullListBean period = (GetCardTransactionsMergedResponseObj.TFullListBean) transactionsFlow.response.getTFullList().get(j);
                periodKeys.add(period.getKey());

                CardTransactionDateObject cto = new CardTransactionDateObject(hostContext,period.getKey(),period.getValue().size() + " İşlem");
                // The row id is its index, and selectPeriod and onClick rely on this.
                cto.setId(j);
                // Each row's click goes to the activity's onClick, which refetches that period.
                cto.setOnClickListener(TransactionsImeceActivity.this);
                cto.markerView.setVisibility(View.INVISIBLE);
                dateObjects.add(cto);

                ((CardTransactionDateObject) dateObjects.get(0)).selectedIndicator.setVisibility(View.VISIBLE);
                periodListLayout.addView(cto);

                dismissMdialog();
            }
            // performClick dispatches to onClick for the previously selected index, which starts a
            // fetch for that period's key.
            periodListLayout.getChildAt(selectedPeriod).performClick();

            // This listener holds only until selectPeriod runs after the replayed fetch and
            // replaces it with onDateTextClicked. Unlike that one, it shows the scroll view
            // without toggling it.
            dateText.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    dateText.setText(getResources().getString(R.string.text_donem_sec_buyuk));
                    periodScrollView.setVisibility(View.VISIBLE);
                }
            });
        }

        else
        {
            showNoTransactionsDialog();
        }


    }

    @Override
    public void unAuthorized() {

        L.logDebug(this.getClass().toString(), "TAG", "unAuthorized");
        Utility.showHeaderError(TransactionsImeceActivity.this, transactionsFlow.header);
    }

    @Override
    public void Exception() {
        L.logDebug(this.getClass().toString(), "TAG", "Exception");
        // A transport failure shows a generic error whose button finishes the activity.
        CustomDialogClass cdc = new CustomDialogClass(TransactionsImeceActivity.this, DialogStatusEnum.OneButtonWithImage, "", TransactionsImeceActivity.this.getResources().getString(R.string.error_desc), TransactionsImeceActivity.this.getResources().getString(R.string.text_tamam_buyuk), "", 1);
        cdc.show();
        cdc.okButton.setOnClickListener(v -> finishActivity(v));
    }

    private void finishActivity(View v) {
        finish();
    }
        });
    }

/**
 * First sends a QUERY request for the transaction's guid. Only when it succeeds does it open the
 * cancel process screen, passing process and requestCode through. Codes 5 and 1001 are both
 * handled in onActivityResult, where an OK result reloads the list.
 */
public void requestCancelTransaction(CreditCardObj card, GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean transaction, String process, int requestCode)
    {
        showMdialog();
        AddCancelTransactionFlow cancelFlow = new AddCancelTransactionFlow();
        cancelFlow.prepare(card.getAkil_cardToken(), card.getAkil_cardLevel(), transaction.getTxnGuid(), AddCancelType.QUERY);
        cancelFlow.execute(new CustomWalletResponseStatusListener()
        {
            @Override
            public void Exception()
            {
                // finishRunnable is passed as the dialog action.
                Utility.showErrorDialog(ctx, getString(R.string.error_desc), finishRunnable);
            }

            @Override
            public void Success()
            {
                dismissMdialog();
                if (cancelFlow.response.isSuccess())
                {
                    startActivityForResult(TransactionCancelProcessActivity.createIntent(ctx, card, transaction, process), requestCode);
                }
                else
                {
                    Utility.showResponseError(ctx, cancelFlow.response.getRError(), null);
                }
            }

            @Override
            public void unAuthorized()
            {
                Utility.showHeaderError(ctx, cancelFlow.header);
            }
        });
    }

/**
 * The first fetch, run once from onCreate. Unlike loadCardTransactions, it selects period 0
 * directly without a second request and does not clear periodKeys or dateObjects first.
 */
public void loadInitialTransactions()
    {
        showMdialog();
        // The placeholder adapter keeps transactionAdapter non-null for the TextWatcher. The
        // filters still do nothing until selectPeriod creates shownTransactions, because both
        // check it for null.
        transactionAdapter = new ListAdapter(hostContext, R.layout.donem_ici_islemler_recycle_item_transactions,
                new ArrayList<GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean>());
        transactionsFlow = GetCardTransactionsMergedFlowNew.newInstance();
        transactionsFlow.prepare(card.getAkil_cardToken(),"",card.getAkil_currencyCode());
        transactionsFlow.start(new CustomWalletResponseStatusListener()
        {
            private void showPeriodList(View v)
            {
                dateText.setText(getResources().getString(R.string.text_donem_sec_buyuk));
                togglePeriodList();
            }

            private void finishActivity(View v)
            {
                finish();
            }

            @Override
            public void Exception()
            {
                // The error dialog gets an empty message here and finishRunnable as its action.
                Utility.showErrorDialog(ctx, "", finishRunnable);
            }

            @Override
            public void Success()
            {
                dismissMdialog();
                if (transactionsFlow.response.isSuccess())
                {
                    periodTransactions = new ArrayList();
                    int periodCount = transactionsFlow.response.getTFullList().size();
                    if (periodCount > 0)
                    {
                        for (int j = 0; j < periodCount; j++)
                        {
                            GetCardTransactionsMergedResponseObj.TFullListBean period = (GetCardTransactionsMergedResponseObj.TFullListBean) transactionsFlow.response.getTFullList().get(j);
                            periodKeys.add(period.getKey());

                            CardTransactionDateObject cto = new CardTransactionDateObject(hostContext, period.getKey(), period.getValue().size() + " İşlem");
                            cto.setId(j);
                            cto.setOnClickListener(TransactionsImeceActivity.this);
                            cto.markerView.setVisibility(View.INVISIBLE);
                            dateObjects.add(cto);

                            ((CardTransactionDateObject) dateObjects.get(0)).selectedIndicator.setVisibility(View.VISIBLE);
                            periodListLayout.addView(cto);
                        }
                        // Selects period 0 with data already in hand, so no further request is
                        // made. selectPeriod also sets the date label listener, which the next
                        // line replaces.
                        selectPeriod((View) dateObjects.get(0));
                        dateText.setOnClickListener(v -> showPeriodList(v));
                    }
                    else
                    {
                        CustomDialogClass cdc = new CustomDialogClass(TransactionsImeceActivity.this, DialogStatusEnum.OneButtonWithImage,
                                getString(R.string.text_info),
                                getString(R.string.text_kart_islemleri_yok),
                                getString(R.string.text_tamam_buyuk), "", 1);
                        // An empty period list shows an info dialog whose button finishes the
                        // activity.
                        cdc.okButton.setOnClickListener(v -> finishActivity(v));
                        cdc.show();
                    }
                    // Runs whether or not any periods came back, so the header or expenses label
                    // always matches the latest response.
                    updateStatementHeader();
                }
                else
                {
                    Utility.showResponseError(ctx, transactionsFlow.response.getRError(), finishRunnable);
                }
            }

            @Override
            public void hasAnotherActiveSession()
            {
                // Another active session is only logged here.
                L.logDebug(this.getClass().toString(), "TAG", "hasanothersession");
            }

            @Override
            public void unAuthorized()
            {
                // An unauthorised response shows the session timeout dialog using the header's
                // error text.
                Utility.showSessionTimeoutDialog(TransactionsImeceActivity.this, transactionsFlow.header.getErrorText());
            }
        });
    }

/**
 * Any previous header is removed first so the list never holds two. With a statement summary, the
 * header shows statement date, due date, balance and minimum payment, and the expenses label is
 * hidden. Without one, the label is shown instead.
 */
public void updateStatementHeader()
    {
        if (transactionsList.getHeaderViewsCount() > 0 && headerView != null)
        {
            transactionsList.removeHeaderView(headerView);
        }

        if(transactionsFlow.response.getStatementSummary() != null)
        {
            StatementSummary statementSummary = transactionsFlow.response.getStatementSummary();

            headerView = getLayoutInflater().inflate(R.layout.row_transaction_history_header_imece,null);

            expensesText.setVisibility(View.GONE);
            TextView statementDateText = (TextView) AppConnectInternal.findViewById(headerView, R.id.txtPaymentDate);
            statementDateText.setText(statementSummary.getStatementDate());
            TextView statementDueDateText = (TextView) AppConnectInternal.findViewById(headerView, R.id.txtLastPaymentDate);
            statementDueDateText.setText(statementSummary.getDueDate());

            TextView balanceText = (TextView) AppConnectInternal.findViewById(headerView, R.id.txtMontlyDepth);
            balanceText.setText(statementSummary.getBalanceStr());
            TextView minimumBalanceText = (TextView) AppConnectInternal.findViewById(headerView, R.id.txtMinMontlyDepth);
            minimumBalanceText.setText(statementSummary.getMinPaymentAmountStr());

            // The header is added as not selectable, and onTransactionItemClicked still skips row
            // 0 whenever a header exists.
            transactionsList.addHeaderView(headerView, null, false);
        }
        else
        {
            expensesText.setVisibility(View.VISIBLE);
        }
    }

public void togglePeriodList()
    {
        // When GONE, the list expands to 150 dp converted to pixels. Any other visibility
        // collapses it.
        if(periodScrollView.getVisibility() == View.GONE)
        {
            Utility.expandView(periodScrollView, Utility.dpToPxInt(this, 150));
        }
        else
        {
            Utility.collapseView(periodScrollView);
        }
    }

/**
 * Precondition: setContentView has run and card is set; onCreate guarantees both. Every view field
 * used by later callbacks is bound here, so this must run before any fetch.
 */
public void initialize()
    {
        String brand = "";
        // The brand code is matched case-insensitively. An unmatched code leaves brand empty, and
        // the subtitle then ends in a trailing comma and space.
        if (card.getCardBrand().equalsIgnoreCase("MC"))
            brand = getResources().getString(R.string.text_mastercard);
        else if (card.getCardBrand().equalsIgnoreCase("VISA"))
            brand = getResources().getString(R.string.text_visa);
        else if (card.getCardBrand().equalsIgnoreCase("TROY"))
            brand = getResources().getString(R.string.text_troycard);

        // A few exact product names map to shorter titles. Any other name is shown as it is.
        if (card.getAkil_productName().equals("MC GOLD") || card.getAkil_productName().equals("MAXIMUM GOLD KART"))
        {
            productTitle = "Maximum Gold";
        }
        else if (card.getAkil_productName().equals("VISA KLASİK"))
        productTitle = "Maximum";
        else if (card.getAkil_productName().equals("MC MAXIMILES"))
        productTitle = "Maximiles";
        else if (card.getAkil_productName().equals("MC KLASİK"))
            productTitle = "Maximum";
        else {
            productTitle = card.getAkil_productName();
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_pay_gray_two_line_filter_search);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        String bName = card.getBank()+", "+brand;
        // The title is the product title followed by the card's last four digits. The subtitle is
        // the bank followed by the brand.
        setToolBar(LoginStatusEnum.SearchGrayTwoLine,productTitle+", "+card.getLastFourDigit(),bName,toolbar);

        ActionBarSearch.setVisibility(View.VISIBLE);
        ActionBarSearch.setOnClickListener(v -> toggleSearch(v));

        edittext_toolbar_search.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s)
            {
                // Each edit re-filters by description. Before data arrives this is a no-op,
                // because shownTransactions is still null.
                if (transactionAdapter != null)
                    transactionAdapter.filterByDescription(s.toString());
            }
        });

        ActionBarFilter.setOnClickListener(v -> openCampaignFilter(v));
        ActionBarBackButton.setOnClickListener(v -> onBackButtonClicked(v));

        transactionsList = (ListView)findViewById(R.id.listview_donem_ici);
        dateText = (MaksimumTextView)findViewById(R.id.textview_date);
        paymentCountText = (MaksimumTextView)findViewById(R.id.textview_payment_number);
        periodListLayout = (LinearLayout)findViewById(R.id.linear_donem_sec);
        periodScrollView = (ScrollView)findViewById(R.id.src_donem_sec);
        totalText = (MaksimumTextView)findViewById(R.id.textview_payment_total);
        // The total label stays hidden, although choosing or clearing a category still writes a
        // total into it.
        totalText.setVisibility(View.GONE);
        filterLayout = (LinearLayout)findViewById(R.id.filtre_linear);
        filterClearImage = (ImageView)findViewById(R.id.filtre_clear_image);
        filterCategoryName = (MaksimumTextView)findViewById(R.id.filtre_category_name);
        expensesText = (MaksimumTextView)findViewById(R.id.textview_donem_ici_harcamalar);
        dateIcon = (ImageView)findViewById(R.id.imageview_icon_date_black);
        periodSelectLayout = (RelativeLayout)findViewById(R.id.relative_donem_secin);

        transactionsList.setOnItemClickListener((av,view,row,id) -> onTransactionItemClicked(av,view,row,id));
        dateIcon.setOnClickListener(v -> onDateIconClicked(v));
        periodSelectLayout.setOnClickListener(v -> onPeriodLayoutClicked(v));
    }

/**
 * Code 78 returns a category filter. Codes 1000, 1001 and 5 come from the detail, installment and
 * postpone screens, and any of them returning OK triggers a reload.
 */
@Override
protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {

        super.onActivityResult(requestCode, resultCode, data);
        L.logInfo(this.getClass().toString(), "Request Call Back:", requestCode+" Resulkt Code"+resultCode );

        if(requestCode == 78)
        {
            if (resultCode == RESULT_OK)
            {
                String result = data.getStringExtra("result");
                String catName = data.getStringExtra("ext_0");
                // The result must be a numeric string, because parseInt throws on anything else.
                // The raw string, not the parsed number, is what filterByCategory compares.
                filterIndex = Integer.parseInt(result);
                L.log("Filtered Index:", "" + filterIndex);
                transactionAdapter.filterByCategory(result);
                L.logDebug(this.getClass().toString(), "Result Grid", result);
                filterLayout.setVisibility(View.VISIBLE);
                expensesText.setVisibility(View.GONE);
                filterCategoryName.setText(catName);

                // Clearing the filter restores every row of the period, resets filterIndex to -1,
                // swaps the filter bar for the expenses label and recomputes the total.
                filterClearImage.setOnClickListener(new android.view.View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {

                        AppConnectInternal.collectButtonClickEvent(v);
                          transactionAdapter.filterByCategory("");
                        filterIndex  = -1;
                        filterLayout.setVisibility(View.GONE);
                        expensesText.setVisibility(View.VISIBLE);

                        double total = 0;
                        for (GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean obj: (ArrayList<GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean>) shownTransactions)
                        {
                            String temp_amount;
                             // Amounts use a decimal comma, which is swapped for a dot before
                             // parsing. For example, "-10,25" and "5,00" give a total of -5.25.
                             temp_amount = obj.getTrxAmount().replace(",", ".");
                            total += Double.parseDouble(temp_amount);
                        }
                        totalText.setText(Utility.formatLiraWithSymbol(hostContext,total));

                    }
                });
                // The total covers only the rows left after the category filter.
                double total = 0;
                for (GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean obj: (ArrayList<GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean>) shownTransactions)
                {
                    String temp_amount;
                   temp_amount = obj.getTrxAmount().replace(",", ".");

                    total += Double.parseDouble(temp_amount);
                }
                totalText.setText(Utility.formatLiraWithSymbol(hostContext,total));
            }
        }
        else
        {
            // 1001 comes from installment and installment cancel, and 5 from postpone and postpone
            // cancel. Only RESULT_OK reloads.
            if (requestCode == 1001 || requestCode == 5)
            {
                if (resultCode == RESULT_OK)
                {
                    reloadNeeded = true;

                    loadCardTransactions();
                }
            }
            else if (requestCode == 1000)
            {
                if (resultCode == RESULT_OK)
                {
                    reloadNeeded = true;
                    loadCardTransactions();
                }
            }

        }
    }

 @Override
 public void onBackPressed ()
 {
        // After any change made in a child screen, the caller gets RESULT_OK with an empty intent
        // instead of the default back result.
        if (reloadNeeded)
        {
               Intent intent = new Intent();
               setResult(RESULT_OK, intent);
              finish();
        }
        else
        {
              super.onBackPressed();
          }
    }

    /**
     * Handles taps on period selector rows, whose id is the period index. It closes the period
     * list and refetches using the key at that index. On success, selectPeriod rebuilds the rows
     * and closes the progress dialog, then the header is refreshed.
     */
    @Override
    public void onClick(View view)
                {
        AppConnectInternal.collectButtonClickEvent(view);
        showMdialog();
       togglePeriodList();
                  transactionsFlow = GetCardTransactionsMergedFlowNew.newInstance();
          transactionsFlow.prepare(card.getAkil_cardToken(), (String) periodKeys.get(view.getId()),card.getAkil_currencyCode());
        transactionsFlow.start(new WalletResponseStatusListener()
        {
             private void finishActivity(View v)
    {
                finish();
    }

             @Override
             public void Success()
    {
                  // view is the tapped row, so selectPeriod moves the indicator to it and reads
                  // the period at its index.
                  selectPeriod(view);
             updateStatementHeader();
    }
                 @Override
                 public void unAuthorized()
    {
        // The progress dialog is closed here because selectPeriod, which normally closes it, does
        // not run on this path.
        dismissMdialog();
         Utility.showHeaderError(TransactionsImeceActivity.this, transactionsFlow.header);
    }
                 @Override
                 public void Exception()
    {
                CustomDialogClass cdc = new CustomDialogClass(TransactionsImeceActivity.this, DialogStatusEnum.OneButtonWithImage, "", TransactionsImeceActivity.this.
                getResources().
                getString(R.string.error_desc), TransactionsImeceActivity.this.
                getResources().
                getString(R.string.text_tamam_buyuk), "", 1);
                cdc.show();
                // A failure shows a generic error whose button finishes the activity.
                cdc.okButton.setOnClickListener(v -> finishActivity(v));
    }

    });
                                                               }

@Override
protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transactions_imece);
        // periodKeys must exist before initialize and the first fetch, because the callbacks
        // append to it.
        periodKeys = new ArrayList();
        hostContext = this;
        // The card arrives as a Serializable extra under "CreditCardValue". initialize
        // dereferences it without a null check.
        card = (CreditCardObj) getIntent().getSerializableExtra("CreditCardValue");


        initialize();
        loadInitialTransactions();
    }



/**
 * Draws the rows and filters them. allTransactions is a copy of the rows taken at construction,
 * and both filters rebuild shownTransactions, the adapter's own backing list, from that copy.
 */
public class ListAdapter extends ArrayAdapter<GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean>
        {
         private final ArrayList allTransactions = new ArrayList();
                private String description;

        /**
         * With this constructor allTransactions stays empty, so a filter would clear every row.
         */
        public ListAdapter(Context context, int resource)
        {
            super(context, resource);
        }

        public ListAdapter(Context context, int resource, ArrayList<GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean> data)
        {
            super(context,resource,data);
            // The data passed in is shownTransactions itself, so this copy must be taken before
            // any filter clears that list.
            allTransactions.addAll(data);
        }

        /**
         * One listener instance serves every row. The row is worked out from the clicked view at
         * click time, so recycled row views still reach the right transaction. It opens the
         * postpone screen with request code 5.
         */
        private final View.OnClickListener postponeClickListener = new View.OnClickListener()
        {
        @Override
        public void onClick(View v)
            {
        AppConnectInternal.collectButtonClickEvent(v);
         // The button's parent is the row view. Its list position, less the header rows, indexes
         // shownTransactions.
         int position = transactionsList.getPositionForView((View) v.getParent()) - transactionsList.getHeaderViewsCount();
        L.logVerbose(this.getClass().toString(), "Hesşp", "Title clicked, row %d"+ position + " ");

                    Intent intent = new Intent(TransactionsImeceActivity.this, PostponeDebtActivity.class);
                    intent.putExtra("ext_0", (Serializable) TransactionsImeceActivity.this.shownTransactions.get(position));
                    intent.putExtra("ext_1", card);
                    startActivityForResult(intent, 5);
                }
                };

        /**
         * Cancels a postponement: requestCancelTransaction runs its QUERY check and then opens the
         * cancel process with request code 5.
         */
        private final View.OnClickListener deferCancelClickListener = new View.OnClickListener()
        {
        @Override
        public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
        // As with postponing, the adapter position minus the header count indexes
        // shownTransactions.
        int position = transactionsList.getPositionForView((View) v.getParent()) - transactionsList.getHeaderViewsCount();
        L.logVerbose(this.getClass().toString(), "Hesşp", "Title clicked, row %d" + position + " ");

        requestCancelTransaction(card, (GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean) shownTransactions.get(position), "ErtelemeIptal",5);
        }
        };

/**
 * Opens the split-installments screen for the tapped row with request code 1001, whose OK result
 * reloads the list.
 */
private final View.OnClickListener installmentClickListener = new View.OnClickListener()
        {
        @Override
        public void onClick(View v)
            {
                AppConnectInternal.collectButtonClickEvent(v);
        int position = transactionsList.getPositionForView((View) v.getParent()) - transactionsList.getHeaderViewsCount();

        Intent intent = new Intent(TransactionsImeceActivity.this, SplitInstallmentsActivity.class);
        intent.putExtra("ext_0", (Serializable) shownTransactions.get(position));
        intent.putExtra("ext_1", card);
        startActivityForResult(intent, 1001);
        L.logVerbose(this.getClass().toString(), "Hesşp", "Text clicked, row "+ position + " ");
        }
        };

/**
 * Cancels an installment plan through the QUERY check in requestCancelTransaction, with request
 * code 1001.
 */
private final View.OnClickListener installmentCancelClickListener = new View.OnClickListener()
        {
        @Override
        public void onClick(View v) {
            AppConnectInternal.collectButtonClickEvent(v);
            int position = transactionsList.getPositionForView((View) v.getParent()) - transactionsList.getHeaderViewsCount();
        L.logVerbose(this.getClass().toString(), "Hesşp", "Text clicked, row " + position + " ");
        requestCancelTransaction(card, (GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean) shownTransactions.get(position), "TaksitIptal",1001);
        }
        };

    /**
     * Copies the fields the plus-installment screen needs from the row. It uses startActivity
     * without a request code, so returning from that screen never triggers a reload.
     */
    private void startAdditionalInstallment(GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean valueBean, View view) {
        PlusInstallmentProcessObj processObj = new PlusInstallmentProcessObj();
        processObj.card = card;
        processObj.isWaiting = valueBean.IsWaiting;
        processObj.txnGuid = valueBean.getTxnGuid();
        processObj.title = valueBean.getTrxDescription();
        processObj.date = valueBean.trxDateStr;
        startActivity(PlusInstallmentActivity.createIntent(ctx, processObj));
    }
    /**
     * The cancel screen receives only the card and the transaction guid.
     */
    private void cancelAdditionalInstallment(GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean valueBean, View view) {
        PlusInstallmentProcessObj processObj = new PlusInstallmentProcessObj();
        processObj.card = card;
        processObj.txnGuid = valueBean.getTxnGuid();
        startActivity(PlusInstallmentCancelActivity.createIntent(ctx, processObj));
    }

/**
 * Keeps the rows whose description contains key, ignoring case; for example, "mar" matches
 * "MARKET". An empty key restores every row of the period. Nothing happens while shownTransactions
 * is null.
 */
public void filterByDescription(String key)
        {
            L.logDebug(this.getClass().toString(), "Filtered Item List Size", allTransactions.size() + " Patter Size:" + key.length());
            if (shownTransactions != null)
        {
        if (key.length() == 0)
        {
        shownTransactions.clear();
        shownTransactions.addAll(allTransactions);
         }
        else
        {
        shownTransactions.clear();

        for (GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean obj: (ArrayList<GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean>) allTransactions)
        {

        if (obj.getTrxDescription().toLowerCase().contains(key.toLowerCase()))
        shownTransactions.add(obj);
        }
        L.logDebug(this.getClass().toString(), "Filtered List Size:", shownTransactions.size() + "");
        }
        paymentCountText.setText(shownTransactions.size() + " İşlem");
        // applyTransactions updates the count label again from the same list and rebinds the date
        // label.
        applyTransactions(shownTransactions);
        // notifyDataSetChanged is required because shownTransactions was changed in place.
        notifyDataSetChanged();
        }
        }

/**
 * Keeps the rows whose categoryId equals cat, ignoring case, so "12" matches only a category id of
 * "12". An empty string restores every row.
 */
public void filterByCategory(String cat)
        {
            if (shownTransactions != null)
        {
        if (cat.length() == 0)
        {
        shownTransactions.clear();
        shownTransactions.addAll(allTransactions);
        }
        else
        {
        shownTransactions.clear();
        for (GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean obj: (ArrayList<GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean>) allTransactions)
        {
        L.log("Filter Category ID:", obj.getCategoryId() + " Max:" + cat);
        if (obj.getCategoryId().toLowerCase().equalsIgnoreCase(cat.toLowerCase()))
        shownTransactions.add(obj);
        }

        }
        L.logDebug(this.getClass().toString(), "Filtered List Size:", shownTransactions.size() + "");
        paymentCountText.setText(shownTransactions.size() + " İşlem");
        applyTransactions(shownTransactions);
        notifyDataSetChanged();

        }

        }

/**
 * Parses "dd.MM.yyyy hh:mm:ss" and reformats it as day, abbreviated month name in the Turkish
 * locale, and four-digit year. If parsing fails, the exception is logged and null is returned.
 */
public String formatDate(String fullDate)
        {
        String result;
        SimpleDateFormat yyyymm = new SimpleDateFormat("dd.MM.yyyy hh:mm:ss");
        SimpleDateFormat trLocale = new SimpleDateFormat("dd MMM yyyy",new Locale("tr"));
        try {
            Date date = yyyymm.parse(fullDate);
        result = trLocale.format(date);
        }
        catch (ParseException ex)
        {
        L.logException(ex);
        result = null;
        }
        return result;
        }

/**
 * The count comes from shownTransactions, the same list the adapter reads items from, so filtering
 * changes both together.
 */
@Override
public int getCount()
{
    return shownTransactions.size();
}

/**
 * Reuses a recycled row through its holder tag, or inflates a new row and caches its views. isLess
 * marks negative amounts, which pick the gray amount colour and the category icon. Others get the
 * turquoise colour and the card-back icon. For example, "-45,90" parses to -45.9, so isLess is
 * true.
 */
@Override
public View getView(int position, View convertView, ViewGroup parent)
        {   final RecordHolderTransaction list;
            if (convertView == null)
        {
        LayoutInflater vi = LayoutInflater.from(ctx);
        convertView = vi.inflate(R.layout.donem_ici_islemler_recycle_item_transactions, null);
        list = new RecordHolderTransaction();
        list.companyName = (MaksimumTextView)AppConnectInternal.findViewById(convertView, R.id.textview_company_name);
        list.payDate = (MaksimumTextView)AppConnectInternal.findViewById(convertView, R.id.textview_pay_date);
        list.payValue = (MaksimumTextView)AppConnectInternal.findViewById(convertView, R.id.textview_pay_value);
        list.installmentButton = (MaksimumTextView)AppConnectInternal.findViewById(convertView, R.id.textview_pay_taksitlendir);
        list.waitText = (MaksimumTextView)AppConnectInternal.findViewById(convertView, R.id.textview_pay_wait);
        list.middleLine = (MaksimumTextView)AppConnectInternal.findViewById(convertView, R.id.txtMiddleLine);
        list.postponeButton = (MaksimumTextView)AppConnectInternal.findViewById(convertView, R.id.textview_pay_ertele);
        list.categoryImage = (ImageView)AppConnectInternal.findViewById(convertView, R.id.imageview_category);
        list.contactlessIcon = (ImageView)AppConnectInternal.findViewById(convertView, R.id.ikon_contacless);
        list.installmentInfo = (MaksimumTextView)AppConnectInternal.findViewById(convertView, R.id.textview_pay_taksit_info);
        convertView.setTag(list);
        }
            else
            list = (RecordHolderTransaction) AppConnectInternal.getTag(convertView);
            GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean tmp = (GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean) getItem(position);
            boolean isLess = Double.parseDouble(tmp.getTrxAmount().replace(",", ".")) < 0.0;
            if (list.companyName != null)
            {
                description = tmp.getTrxDescription().replaceAll("\\s{2,}" , " ").trim();
        list.companyName.setText(description);
        }
            if(list.payDate != null)
        list.payDate.setText(formatDate(tmp.getFullDate().replace("T", "")));
            if(list.payValue != null)
            {
                list.payValue.setText(tmp.getTrxAmountStr());

                if(isLess)
                    list.payValue.setTextColor(getResources().getColor(R.color.wallet_dark_gray));
                else
                    list.payValue.setTextColor(getResources().getColor(R.color.wallet_turquase_regular));
            }

            if (list.postponeButton != null)
            {
                // Hidden when neither isIsDeferrable nor isDeferrableCancel is true. Otherwise
                // isDeferrable chooses between the postpone action and the postpone-cancel action,
                // and the listener and label are always reassigned, so recycled rows do not keep
                // old ones.
                if (!tmp.isIsDeferrable() && !tmp.isDeferrableCancel())
                        list.postponeButton.setVisibility(View.GONE);
             else
                {
                    list.postponeButton.setVisibility(View.VISIBLE);
                    list.postponeButton.setClickable(true);
                    if (tmp.isDeferrable())
                    {
                        list.postponeButton.setOnClickListener(this.postponeClickListener);
                        list.postponeButton.setText(TransactionsImeceActivity.this.getString(R.string.str_islem_ertele));
                    }
                    else
                    {
                        list.postponeButton.setOnClickListener(this.deferCancelClickListener);
                        list.postponeButton.setText(TransactionsImeceActivity.this.getString(R.string.str_islem_ertele_cancel));
                         }
                    }
            }

            if (list.installmentButton != null)
            {
                // The same rule applies to installments: isIsInstallment picks installing, and
                // otherwise the row offers installment cancel.
                if (!tmp.isIsInstallment() && !tmp.isInstallmentCancel())
                    list.installmentButton.setVisibility(View.GONE);
                else
                {
                    list.installmentButton.setVisibility(View.VISIBLE);
                    list.installmentButton.setClickable(true);
                    if (tmp.isIsInstallment())
                    {
                        list.installmentButton.setOnClickListener(this.installmentClickListener);
                        list.installmentButton.setText(TransactionsImeceActivity.this.getString(R.string.str_islem_taksitlendir));
                    } else
                    {
                        list.installmentButton.setOnClickListener(this.installmentCancelClickListener);
                        list.installmentButton.setText(TransactionsImeceActivity.this.getString(R.string.str_islem_taksit_cancel));
                    }
                }
            }

            if (list.waitText != null)
            {
                // The waiting label shows only for a waiting transaction that has none of the four
                // actions available.
                if (tmp.isIsWaiting() && !tmp.isIsInstallment() && !tmp.isDeferrable() && !tmp.isDeferrableCancel() && !tmp.isInstallmentCancel())
                  {
                      list.waitText.setVisibility(View.VISIBLE);
                }
                    else
                    list.waitText.setVisibility(View.GONE);
            }

            if (list.middleLine != null)
            {
                // The divider appears only when both the postpone and installment buttons can be
                // visible.
                if (tmp.isIsDeferrable() && tmp.isIsInstallment())
                    list.middleLine.setVisibility(View.VISIBLE);
                else
                    list.middleLine.setVisibility(View.GONE);
            }
            // Installment info shows for non-waiting rows with a non-empty value. A leading "0"
            // leaves the label's previous text in place, while any other value such as "3/6"
            // becomes "3/6 Taksit".
            if (!tmp.isIsWaiting() && tmp.getInstallInfo() != null && !tmp.getInstallInfo().equalsIgnoreCase("")) {
                list.installmentInfo.setVisibility(View.VISIBLE);
                if (!tmp.getInstallInfo().substring(0, 1).equalsIgnoreCase("0")) {
                    list.installmentInfo.setText(tmp.getInstallInfo() + " Taksit");
                }
            }
            else
            {
                list.installmentInfo.setVisibility(View.GONE);
            }

            //check contact modes
            if(tmp.isHCECard()) {
                list.contactlessIcon.setVisibility(View.VISIBLE);
                list.contactlessIcon.setImageResource(R.drawable.icon_n_f_c_black);
            }
            else
            if(tmp.isContactless())
            {
                list.contactlessIcon.setVisibility(View.VISIBLE);
                list.contactlessIcon.setImageResource(R.drawable.icon_card_contactless);
            }
            else {
                list.contactlessIcon.setVisibility(View.GONE);
            }


            // additional installment actions override the installment button
            AdditionalInstallmentStatusType type = tmp.AdditionalInstallementStatus;
            // ADD and CANCEL replace the installment button's listener with a lambda bound to this
            // row. Any other status only resets the label, keeping the visibility and listener set
            // above.
            if(type == AdditionalInstallmentStatusType.ADD){
                list.installmentButton.setVisibility(View.VISIBLE);
                list.installmentButton.setText("Artı Taksit");
                list.installmentButton.setOnClickListener(v -> startAdditionalInstallment(tmp, v));
            } else if (type == AdditionalInstallmentStatusType.CANCEL)  {
                list.installmentButton.setVisibility(View.VISIBLE);
                list.installmentButton.setText("Artı Taksit İptal");
                list.installmentButton.setOnClickListener(v -> cancelAdditionalInstallment(tmp, v));
            } else {
                list.installmentButton.setText("Taksitlendir");
            }


            // Waiting rows get the gray icon for their category. A missing or non-numeric category
            // id falls back to icon 2.
            if (tmp.isIsWaiting()) {
                if (tmp.getCategoryId() != null) {
                    try {
                        list.categoryImage.setImageResource(Utility.getGrayFilterIcon(Integer.parseInt(tmp.getCategoryId())));
                    } catch (Exception ex) {
                        list.categoryImage.setImageResource(Utility.getGrayFilterIcon(2));
                    }
                } else
                    list.categoryImage.setImageResource(Utility.getGrayFilterIcon(2));
            }
            else
            if(tmp.getCategoryId() != null)
            {
                try {
                    if (isLess)
                        list.categoryImage.setImageResource(Utility.getCategoryIcon(Integer.parseInt(tmp.getCategoryId())));
                    else
                        list.categoryImage.setImageResource(Utility.getCardBackIcon(Integer.parseInt(tmp.getCategoryId())));
                }
                catch (Exception ex)
                {
                    // A non-numeric category id falls back to icon 2 from the same icon set that
                    // the sign of the amount selected.
                    if (isLess)
                        list.categoryImage.setImageResource(Utility.getCategoryIcon(2));
                    else
                        list.categoryImage.setImageResource(Utility.getCardBackIcon(2));
                }
            }
            else
            {
                list.categoryImage.setImageResource(Utility.getCategoryIcon(2));
            }



            return convertView;
        }

}

/**
 * Caches one row's views in the row's tag so getView avoids repeated lookups. Any field may be
 * null if the layout lacks that view, and getView checks most of them.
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
        ImageView categoryImage;
        ImageView contactlessIcon;
        MaksimumTextView installmentInfo;
        }
}
