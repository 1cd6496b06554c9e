/*
 * Shows one card's transactions, fetched page by page through GetImeceCardTransactionList, with a
 * ViewSwitcher that flips between the list and an error or empty-state panel. navigationFor packs
 * the card into a Bundle, and onCreate reads it back under the same key. Then initialize builds
 * the toolbar and views, initDates sets a window from today to one year ahead, and
 * loadTransactions requests page 1. Scrolling to the end moves page forward and loads again, while
 * the loading flag keeps requests from overlapping. Callbacks touch the views and adapter, so
 * initialize must run before any load.
 */
package com.mirabex.parakod.cardtransactions;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.facelift.base.ActivityNavigation;
import com.mirabex.parakod.facelift.error.FaceliftErrorComponentUIModel;
import com.mirabex.parakod.facelift.error.FaceliftErrorView;
import com.mirabex.parakod.facelift.util.ResourceHelperImpl;
import com.mirabex.parakod.flows.GetImeceCardTransactionList;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CreditCardObj;
import com.mirabex.parakod.walletObjects.ResponseError;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import kotlin.Unit;

public class TransactionsImeceFaizActivity extends BaseWalletActivity {

    /**
     * Supplies the card to show and the request code that navigationFor passes on to
     * ActivityNavigation.
     */
    public interface NavigationDependencyProvider {
        CreditCardObj getCardObj();
        int getRequestCode();
    }

    /**
     * Stores the card under creditCardValueKey, the key onCreate reads it back with, so the two
     * must stay in step.
     */
    public static ActivityNavigation navigationFor(NavigationDependencyProvider dependencyProvider) {
        final Bundle bundle = new Bundle();
        bundle.putSerializable(creditCardValueKey, dependencyProvider.getCardObj());

        return new ActivityNavigation(
                TransactionsImeceFaizActivity.class,
                bundle,
                dependencyProvider.getRequestCode()
        );
    }

    private static String creditCardValueKey = "CreditCardValue";
    private CreditCardObj cardObj;

    private MaksimumTextView paymentTotalView;
    private RecyclerView transactionRecycler;
    private TransactionImeceFaizRecycleAdapter transactionAdapter;
    private FaceliftErrorView errorView;
    private ViewSwitcher viewSwitcher;
    private FaceliftErrorComponentUIModel errorModel;
    private FaceliftErrorComponentUIModel noTransactionsModel;
    private GetImeceCardTransactionList transactionList;
    private String startDate;
    private String endDate;
    /**
     * Set in onCreate from getCallingActivity(), which is non-null only when the screen was
     * started for a result; onBackPressed reads it.
     */
    private boolean launchedForResult;

    /**
     * Starts at 1 and is raised by the scroll listener before each further load; nothing shown
     * resets it.
     */
    private int page = 1;
    /**
     * Also the paging threshold: the scroll listener only fetches more once the adapter holds at
     * least this many items.
     */
    private int pageSize = 100;
    /**
     * Set true when a request starts and back to false in every callback, so the scroll listener
     * cannot fire a second request meanwhile.
     */
    private boolean loading;

    /**
     * Builds the two reusable panel models up front; only the error model gets a retry action,
     * which reloads the current page.
     */
    public TransactionsImeceFaizActivity() {
        ResourceHelperImpl resourceHelperImpl = ResourceHelperImpl.INSTANCE;
        noTransactionsModel = new FaceliftErrorComponentUIModel(resourceHelperImpl.getString(R.string.text_kart_islemleri_yok), null);
        errorModel = new FaceliftErrorComponentUIModel(resourceHelperImpl.getString(R.string.transactions_credit_card_error_description), () -> onRetryClicked());
    }

    /**
     * Both dates use the dd.MM.yyyy pattern; the start is today and the end is the same day one
     * year later.
     */
    private void initDates() {
        Calendar calendar = new GregorianCalendar();
        DateFormat format = new SimpleDateFormat("dd.MM.yyyy");
        format.setTimeZone(calendar.getTimeZone());
        startDate = format.format(calendar.getTime());

        // A fresh Calendar is used so that adding a year cannot alter the instant already
        // formatted into startDate.
        calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, 1);
        endDate = format.format(calendar.getTime());
    }

    private void setupRecycler() {

        transactionRecycler = findViewById(R.id.recycleTransaction);
        transactionRecycler.setLayoutManager(new LinearLayoutManager(this));
        transactionRecycler.setHasFixedSize(true);
        transactionRecycler.setNestedScrollingEnabled(false);
        transactionRecycler.setFocusable(false);
        RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
        transactionRecycler.setItemAnimator(animator);
        transactionAdapter = new TransactionImeceFaizRecycleAdapter();
        transactionRecycler.setAdapter(transactionAdapter);
        addScrollListener();

    }

    // Loads the next page once the list is scrolled to its end
    private void addScrollListener() {
        // Only onScrolled does work; onScrollStateChanged just calls through to the base class.
        transactionRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                L.i("onScrolled " + String.format("visibleItemCount %s | totalItemCount %s | firstVisibleItemPosition %s", visibleItemCount, totalItemCount, firstVisibleItemPosition));

                // Fetches when idle, the last item is on screen, a row is laid out (position is -1
                // otherwise) and the list holds at least pageSize items. Example: 100 items, first
                // visible 92, 8 visible gives 100 >= 100, so page 2 loads; a 40-item list never
                // pages.
                if (!loading && visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0 && totalItemCount >= pageSize) {
                    // The page is raised before the request, so after a failure a retry from the
                    // error panel asks for this same page again.
                    page++;
                    loadTransactions();
                }
            }
        });
    }

    /**
     * Child 1 of the ViewSwitcher is the error panel and child 0 the transaction list.
     */
    private void displayError(FaceliftErrorComponentUIModel model) {
        errorView.bind(model);
        viewSwitcher.setDisplayedChild(1);
    }

    /**
     * Server-provided messages get no retry action, unlike errorModel.
     */
    private void showErrorText(String message) {
        displayError(new FaceliftErrorComponentUIModel(message, null));
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Returns Unit because it backs the Kotlin lambda handed to errorModel.
     */
    private Unit onRetryClicked() {
        loadTransactions();
        return Unit.INSTANCE;
    }

    /**
     * The flow object comes from getInstance(), and its parameters are set again on every call so
     * each request carries the current page.
     */
    public void loadTransactions(){
        loading = true;
        showMdialog();
        transactionList = GetImeceCardTransactionList.getInstance();
        transactionList.setRequestParameters(cardObj.getAkil_cardToken(), endDate, startDate, page, pageSize);

        transactionList.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void hasAnotherActiveSession() {
                dismissMdialog();
                loading = false;
                L.c(getClass().toString(), "TAG", "hasanothersession");
            }

            @Override
            public void unAuthorized() {
                dismissMdialog();
                loading = false;
                // Hands the flow's errorResponse to the shared unauthorized handling.
                Utility.handleUnauthorized(TransactionsImeceFaizActivity.this, transactionList.errorResponse);
            }

            @Override
            public void Exception() {
                dismissMdialog();
                loading = false;
                displayError(errorModel);
            }

            @Override
            public void Success() {
                dismissMdialog();
                loading = false;

                // Shows the generic error first; every branch below then sets the displayed child
                // again.
                displayError(errorModel);

                if (transactionList.response.isSuccess()) {
                    if (transactionList.response.getTransactionList() != null && transactionList.response.getTransactionList().size() > 0) {
                        viewSwitcher.setDisplayedChild(0);
                        transactionAdapter.updateTransactions(transactionList.response.getTransactionList());
                    } else {


                        // An empty page after earlier pages keeps the existing rows visible; the
                        // no-transactions panel appears only when the adapter holds nothing.
                        if (transactionAdapter.getItemCount() == 0)
                            displayError(noTransactionsModel);
                        else
                            viewSwitcher.setDisplayedChild(0);

                    }
                } else {
                    // Shows the server's description when there is one, otherwise the generic
                    // error with retry.
                    ResponseError error = transactionList.response.getRError();
                    if (error != null && error.getDescription() != null) {
                        showErrorText(error.getDescription());
                    }else{
                        displayError(errorModel);

                    }
                }

            }
        });

    }

    /**
     * Builds the two toolbar lines from the card's brand and product name, then finds the panels
     * and sets up the list that the load callbacks depend on.
     */
    public void initialize(){

        String cardType ="";
        // Brands are matched ignoring case; any other brand leaves cardType empty, so the second
        // toolbar line ends with ", ".
        if(cardObj.getCardBrand().equalsIgnoreCase("MC"))
            cardType = getResources().getString(R.string.text_mastercard);
        else if(cardObj.getCardBrand().equalsIgnoreCase("VISA"))
            cardType = getResources().getString(R.string.text_visa);
        else if(cardObj.getCardBrand().equalsIgnoreCase("TROY"))
            cardType = getResources().getString(R.string.text_troycard);



        String header1 = "";
        if(cardObj.getAkil_productName().equals("MC GOLD") || cardObj.getAkil_productName().equals("MAXIMUM GOLD KART")){
            header1 = "Maximum Gold";
        }
        else if(cardObj.getAkil_productName().equals("MC MAXIMILES"))
        {
            header1 = "Maximiles";
        }
        else if(cardObj.getAkil_productName().equals("MC KLAS\u0130K"))
        {
            header1 = "Maximum";
        }
        else if(cardObj.getAkil_productName().equals("VISA KLAS\u0130K"))
        {
            header1 = "Maximum";
        }
        else{
            header1 = cardObj.getAkil_productName();
        }

        Toolbar toolbar  = findViewById(R.id.toolbar_pay_gray_two_line_filter_search);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        String header2 = cardObj.getBank()+", "+cardType;

        // The first line combines the short product name with the card's last four digits,
        // separated by ", ".
        setToolBar(LoginStatusEnum.SearchGrayTwoLine, header1+", "+cardObj.getLastFourDigit(), header2, toolbar);

        // Search and filter come from the base toolbar setup and have no use here, so they are
        // hidden but keep their space.
        ActionBarSearch.setVisibility(View.INVISIBLE);
        ActionBarFilter.setVisibility(View.INVISIBLE);

        ActionBarBackButton.setOnClickListener(this::onBackClicked);

        paymentTotalView = findViewById(R.id.textview_payment_total);
        // This screen shows no payment total.
        paymentTotalView.setVisibility(View.GONE);

        errorView = findViewById(R.id.activityTransactionsImeceFaizLayoutError);
        viewSwitcher = findViewById(R.id.activityTransactionsImeceFaizViewSwitcher);

        setupRecycler();

    }

    @Override
    public void onBackPressed() {
        // When started for a result, the caller gets RESULT_OK with an empty Intent instead of the
        // default back handling.
        if(launchedForResult) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transactions_imece_faiz);

        Intent intent = getIntent();
        cardObj = (CreditCardObj) intent.getSerializableExtra(creditCardValueKey);
        launchedForResult = getCallingActivity() != null;

        // Order matters: views must exist and dates be set before the first request goes out.
        initialize();
        initDates();
        loadTransactions();

    }
}
