/*
 * Lets the user pick the account that pays for closing a card transaction's installments. onCreate
 * copies the card and transaction details from the launching Intent into fields, builds the
 * toolbar and list, then asks GetAccountsForCloseInstallmentFlow for accounts with request type
 * 949. A successful reply fills items with one label per account, in the reply's order, so a list
 * position doubles as an index into response's account list. Tapping a row marks it as the single
 * selection and starts CloseInstallementsConfirmActivity for result 101 with the carried details
 * plus the chosen account, and an OK result from it closes this screen too.
 */
package com.mirabex.parakod.fastCardOperations.installments.close;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.GetAccountsForCloseInstallmentFlow;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.creditCardApplication.KartBasvuruMainAdapter;
import com.mirabex.parakod.walletObjects.AccountObj;
import com.mirabex.parakod.walletObjects.KartBasvuruObject;

import java.util.ArrayList;

public class CloseInstallmentsGetAccountsActivity extends BaseWalletActivity {
    private RecyclerView recyclerView;
    private MaksimumTextView headerText;
    /**
     * Rows shown by the adapter; position i describes the i-th account in response, and after a
     * tap exactly one row is marked selected.
     */
    private ArrayList<KartBasvuruObject> items = new ArrayList<>();
    private KartBasvuruMainAdapter adapter;
    private MaksimumRoundedButton button;
    private GetAccountsForCloseInstallmentFlow flow;
    /**
     * Last reply from the flow; onItemClick reads account numbers from it, so taps only make sense
     * once Success has stored it and set the adapter.
     */
    private AccountObj response;
    private int selectedIndex;
    private String selectedAccountName;
    private ArrayList<String> accountNames = new ArrayList<>();
    private ArrayList<String> pendingItems = new ArrayList<>();
    private String cardToken;
    private String cardNo;
    private String cardLevel;

    /**
     * These transaction fields are read from the launching Intent and passed on unchanged to the
     * confirmation screen, some under different keys.
     */
    private String transactionDate;
    private String transactionDescription;
    private String tnxGuid;
    private String trxAmount;
    private String tnxMerchantName;
    private String paidInstNumber;
    private String totalInstNumber;
    private String totalInstallAmount;
    /**
     * Both flags default to false when the extra is absent; fromAdditional also changes the
     * toolbar title.
     */
    private boolean fromInstallments;
    private boolean fromAdditional;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 101 matches the request code used in onItemClick. Any result other than RESULT_OK,
        // such as the user backing out, keeps this list open.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_close_installment_getaccount);

        // Card data arrives under ext_1 to ext_3 but is forwarded as cardToken, cardNo and
        // cardLevel.
        cardToken = getIntent().getStringExtra("ext_1");
        cardNo = getIntent().getStringExtra("ext_2");
        cardLevel = getIntent().getStringExtra("ext_3");

        transactionDate = getIntent().getStringExtra("transactionDate");
        transactionDescription = getIntent().getStringExtra("transactionDescription");
        tnxGuid = getIntent().getStringExtra("tnxGuid");

        // The total amount arrives as tnxTotalAmount and leaves as trxAmount.
        trxAmount = getIntent().getStringExtra("tnxTotalAmount");
        tnxMerchantName = getIntent().getStringExtra("tnxMerchantName");
        totalInstNumber = getIntent().getStringExtra("totalInstNumber");
        paidInstNumber = getIntent().getStringExtra("paidInstNumber");
        totalInstallAmount = getIntent().getStringExtra("totalSatementInstallAmount");

        fromInstallments = getIntent().getBooleanExtra("isFromInstallments", false);
        fromAdditional = getIntent().getBooleanExtra("isFromAdditional", false);

        // init must run before loadAccounts, since the Success callback sets an adapter on
        // recyclerView.
        init();
        listeners();
        loadAccounts(949);
    }

    /**
     * Shows the progress dialog, then runs the shared flow instance with accountFor as its request
     * type; results arrive through the listener callbacks below.
     */
    private void loadAccounts(int accountFor) {
        showMdialog();
        flow = GetAccountsForCloseInstallmentFlow.getInstance();
        flow.setRequestType(accountFor);
        flow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                response = flow.getResponse();
                if (response.isSuccess()) {
                    // An empty account list produces an info message with finishRunnable instead
                    // of a list.
                    if (response.getLAccounts().size() > 0) {
                        accountNames = new ArrayList<>();
                        for (int i = 0; i < response.getLAccounts().size(); i++) {
                            // Each label joins branch code, " - ", account number, the type text
                            // and "Bakiye: " with the formatted balance; for branch 120 and number
                            // 4455 it starts "120 - 4455 " followed by the type text.
                            accountNames.add(String.valueOf(response.getLAccounts().get(i).getNumber().getBranchCodeField()) +
                                    " - " + String.valueOf(response.getLAccounts().get(i).getNumber().getNumberField()) +
                                    " " + response.getLAccounts().get(i).getAccountTypeStr() +
                                    " Bakiye: " + Utility.formatLiraString(ctx, response.getLAccounts().get(i).getBalance()));
                        }
                        for (int i = 0; i < accountNames.size(); i++) {
                            // Every row starts unselected; the "949" matches the request type
                            // passed to loadAccounts.
                            KartBasvuruObject obj = new KartBasvuruObject(accountNames.get(i), false, "949");
                            items.add(obj);
                        }
                        adapter = new KartBasvuruMainAdapter(ctx, items);
                        recyclerView.setAdapter(adapter);
                    } else {
                        Utility.showSimpleError(ctx, "Bilgi", "Taksit kapama işlemi için uygun Vadesiz TL hesabınız bulunmamaktadır. Öncelikle vadesiz TL hesabı açmanız gerekmektedir.", finishRunnable);
                    }
                } else {
                    // A failed reply shows the description from the response's error object, then
                    // finishRunnable is passed along.
                    Utility.showSimpleError(ctx, "Hata", response.getRError().getDescription(), finishRunnable);
                }
            }

            @Override
            public void unAuthorized() {
                // An unauthorized reply shows the flow's header as the error.
                Utility.showHeaderError(ctx, flow.header);
            }

            @Override
            public void Exception() {
                Utility.showErrorDialog(ctx, "", finishRunnable);
            }
        });
    }


    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        // The title gets the "Artı " prefix only when fromAdditional is true.
        setToolBar(LoginStatusEnum.SearchTransaction, (fromAdditional ? "Artı " : "") + "Taksit Kapatma", "", toolbar);

        button = findViewById(R.id.btnDevam);
        recyclerView = findViewById(R.id.recyclerview_kart_basvur);
        headerText = findViewById(R.id.headerInfoText);
        headerText.setText("Paranın çekileceği hesabı seçiniz.");
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
    }

    private void listeners() {
        this.recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new ClickListener() {
            @Override
            public void onLongItemClick(View view, int position) {
            }

            @Override
            public void onItemClick(View view, int position) {
                // The label and position are kept; selectedIndex picks the same account from
                // response because rows were built in reply order.
                selectedAccountName = items.get(position).getText();
                selectedIndex = position;
                // Clears any earlier selection so only the tapped row is marked before the adapter
                // redraws.
                for (int j = 0; j < items.size(); j++) {
                    if (items.get(j).isSelected()) {
                        items.get(j).setSelected(false);
                    }
                }
                items.get(position).setSelected(true);
                adapter.notifyDataSetChanged();
                Intent intent = new Intent(ctx, CloseInstallementsConfirmActivity.class);
                intent.putExtra("ext_0", tnxGuid);
                intent.putExtra("cardToken", cardToken);
                intent.putExtra("cardNo", cardNo);
                intent.putExtra("cardLevel", cardLevel);
                // The chosen account's branch code and number go under ext_2 and ext_3, while the
                // transaction id goes under ext_0.
                intent.putExtra("ext_2", response.getLAccounts().get(selectedIndex).getNumber().getBranchCodeField());
                intent.putExtra("ext_3", response.getLAccounts().get(selectedIndex).getNumber().getNumberField());

                intent.putExtra("transactionDescription", transactionDescription);
                intent.putExtra("transactionDate", transactionDate);
                intent.putExtra("trxAmount", trxAmount);
                intent.putExtra("tnxMerchantName", tnxMerchantName);
                intent.putExtra("accountName", selectedAccountName);
                intent.putExtra("paidInstNumber", paidInstNumber);
                intent.putExtra("totalInstNumber", totalInstNumber);
                intent.putExtra("totalSatementInstallAmount", totalInstallAmount);

                intent.putExtra("isFromInstallments", fromInstallments);
                intent.putExtra("isFromAdditional", fromAdditional);
                // 101 is the code onActivityResult checks to close this screen after a completed
                // confirmation.
                startActivityForResult(intent, 101);
            }
        }));
    }

    /**
     * Callback for touches found by RecyclerTouchListener; position is the adapter position of the
     * touched child view.
     */
    public interface ClickListener {
        void onItemClick(View view, int position);

        void onLongItemClick(View view, int position);
    }

    /**
     * Turns raw touches on a RecyclerView into item callbacks by feeding each event to a
     * GestureDetector.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
        private ClickListener listener;
        private GestureDetector gestureDetector;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, ClickListener clickListener) {
            this.listener = clickListener;
            this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent motionEvent) {
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent motionEvent) {
                    // Long presses are delivered from the detector's own callback, since
                    // onInterceptTouchEvent only reacts to taps.
                    View child = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                    if (child != null && listener != null) {
                        listener.onLongItemClick(child, recyclerView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
            View child = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
            // onItemClick fires only when a child lies under the touch, a listener exists and the
            // detector reports the event as a tap; a drag that moves too far is not a tap, so it
            // sends no click.
            if (!(child == null || this.listener == null || !this.gestureDetector.onTouchEvent(motionEvent))) {
                this.listener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
            }
            // Returning false never takes over the gesture, so the RecyclerView keeps scrolling
            // normally.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean z) {
        }
    }
}
