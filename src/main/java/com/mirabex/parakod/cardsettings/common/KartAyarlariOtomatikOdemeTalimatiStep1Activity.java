/*
 * Shows a card's automatic payment instructions as a tappable list and hands the chosen
 * instruction on to the next step. onCreate builds the views and listeners, reads the card token,
 * number and level flag from the launching intent, then calls loadInstructions. loadInstructions
 * runs the shared flow instance and turns each returned instruction into a list item with a
 * currency symbol and a status sentence. Tapping a row opens the step 2 screen with that
 * instruction's account data and waits for its result; a RESULT_OK from step 2 finishes this
 * screen as well.
 */
package com.mirabex.parakod.cardsettings.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.cardDebtPayment.KartBorcuHesapSecActivity;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.OtomatikOdemeTalimatiFlowStep1;
import com.mirabex.parakod.interfaces.ClickListener;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CardsAutoPaymentInstructionsResponseObj;
import com.mirabex.parakod.walletObjects.OdemeTalimatiHesapItem;

import java.util.ArrayList;

public class KartAyarlariOtomatikOdemeTalimatiStep1Activity extends BaseWalletActivity {

    private RecyclerView recyclerView;
    private OtomatikOdemeTalimatiFlowStep1 flow;
    /**
     * Request code for the step 2 launch; onActivityResult compares against this same static
     * field, so both sides stay in step if it is changed.
     */
    public static int requestCode = 1000;
    /**
     * Row position of the last tap; stays 0 if no row was tapped, and the confirm button returns
     * it as the result.
     */
    private int selectedIndex;
    private KartOtmOdemeTalimatiAdapter adapter;
    private String cardToken;
    private String cardNo;
    private String cardLevel;
    private CardsAutoPaymentInstructionsResponseObj response;
    private boolean isCardLevel;
    /**
     * Set to true once more than one instruction has loaded; nothing here sets it back to false.
     */
    private boolean isBiggerThanOne;
    private MaksimumRoundedButton confirmButton;
    /**
     * Filled in the same order as the response's instruction list, so one position indexes both
     * lists.
     */
    private ArrayList<OdemeTalimatiHesapItem> items = new ArrayList<>();

    /**
     * Enabling and disabling also swaps the background, so the button's look always matches
     * whether it can be clicked.
     */
    public void setConfirmButtonEnabled(boolean isEnabled) {
        confirmButton.setEnabled(isEnabled);
        confirmButton.setClickable(isEnabled);
        confirmButton.setBackgroundResource(isEnabled ? R.drawable.rounded_pink_background : R.drawable.rounded_light_gray_background);
    }

    // Maps ISO 4217 numeric currency codes to their symbols; Turkish lira by default
    public String getCurrencySymbol(int cardCurrencyCode) {
        String cardCurrencyType;
        // For example, 840 gives "$", while any code not listed here falls through to "₺".
        if (cardCurrencyCode == 949) {
            cardCurrencyType = "₺";
        } else if (cardCurrencyCode == 840) {
            cardCurrencyType = "$";
        } else if (cardCurrencyCode == 978) {
            cardCurrencyType = "€";
        } else if (cardCurrencyCode == 826) {
            cardCurrencyType = "£";
        } else {
            cardCurrencyType = "₺";
        }
        return cardCurrencyType;
    }

    public void loadInstructions() {
        // The progress dialog is dismissed at the start of the Exception and Success callbacks.
        showMdialog();
        // Every call gets the flow through getInstance, so the token must be set on it right
        // before execute.
        flow = OtomatikOdemeTalimatiFlowStep1.getInstance();
        flow.setCardToken(cardToken);
        flow.execute(new WalletResponseStatusListener() {

            @Override
            public void Exception() {
                dismissMdialog();
                Utility.showErrorMessage(KartAyarlariOtomatikOdemeTalimatiStep1Activity.this, "", null);
            }

            @Override
            public void Success() {
                dismissMdialog();
                // The response is kept in a field because the row tap handler reads instructions
                // from it by position.
                response = flow.getResponse();
                OdemeTalimatiHesapItem item;
                if (response.isSuccess()) {
                    recyclerView.setVisibility(View.VISIBLE);
                    // For example, two instructions with type 1 in code 949 and type 2 in code 840
                    // become "₺" with "Toplam tutarı ödeme talimatınız var" and "$" with "Asgari
                    // tutarı ödeme talimatınız var".
                    for (int i = 0; i < response.getCardAutoPaymentInstructions().size(); i++) {
                        item = new OdemeTalimatiHesapItem();
                        item.setCardNo(cardNo);
                        item.setCurrency(getCurrencySymbol(response.getCardAutoPaymentInstructions().get(i).getCurrencyCode()));
                        item.setStatement(getInstructionText(response.getCardAutoPaymentInstructions().get(i).getAutoPaymentInstructType()));
                        item.setCurrencyCode(response.getCardAutoPaymentInstructions().get(i).getCurrencyCode());
                        items.add(item);
                    }
                    if (items.size() > 1) {
                        isBiggerThanOne = true;
                    }
                    // The adapter is created only here, so rows, and taps on them, exist only
                    // after a successful load.
                    adapter = new KartOtmOdemeTalimatiAdapter(KartAyarlariOtomatikOdemeTalimatiStep1Activity.this, items);
                    recyclerView.setAdapter(adapter);
                } else {
                    // The server's error description is shown, and the base class's finishRunnable
                    // is passed on to the dialog.
                    Utility.showSimpleError(KartAyarlariOtomatikOdemeTalimatiStep1Activity.this, "Hata", response.getRError().getDescription(), finishRunnable);
                }
            }

            @Override
            public void unAuthorized() {
                // The flow's header is passed to the error display when the call is unauthorized.
                Utility.showHeaderError(KartAyarlariOtomatikOdemeTalimatiStep1Activity.this, flow.header);
            }
        });
    }

    /**
     * Any type other than 0, 1 or 2 gives an empty statement.
     */
    public String getInstructionText(int instructionType) {
        String statement = "";
        if (instructionType == 0) {
            statement = "Talimatınız Bulunmuyor";
        } else if (instructionType == 1) {
            statement = "Toplam tutarı ödeme talimatınız var";
        } else if (instructionType == 2) {
            statement = "Asgari tutarı ödeme talimatınız var";
        }
        return statement;
    }


    public void initViews() {
        Toolbar toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.oot_header), "", toolbar);
        ((MaksimumTextView) findViewById(R.id.headerInfoText)).setText(R.string.oot_hesap_sec);
        recyclerView = findViewById(R.id.recycler_view_accounts_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list stays hidden until a successful response arrives.
        recyclerView.setVisibility(View.GONE);
        confirmButton = findViewById(R.id.btnOk);
        // The button starts out disabled.
        setConfirmButtonEnabled(false);
    }

    public void listeners() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                // The tapped position goes back to the caller under "EXTRA_ACCOUNT_INDEX".
                setResult(Activity.RESULT_OK, new Intent().putExtra("EXTRA_ACCOUNT_INDEX", selectedIndex));
                finish();
            }
        });
        // The touch listener turns a tap into the adapter position of the row under the finger.
        recyclerView.addOnItemTouchListener(new KartBorcuHesapSecActivity.RecyclerTouchListener(getApplicationContext(), recyclerView, new ClickListener() {
            @Override
            public void onClick(final View view, final int position) {
                selectedIndex = position;
                // The position indexes the response list, which has the same order as items.
                CardsAutoPaymentInstructionsResponseObj.CardAutoPaymentInstruction info = response.getCardAutoPaymentInstructions().get(position);
                Intent intent = new Intent(KartAyarlariOtomatikOdemeTalimatiStep1Activity.this, KartAyarlariOtomatikOdemeTalimatiStep2Activity.class);
                intent.putExtra("bankAccountBranchCode", info.getBankAccountBranchCode());
                intent.putExtra("bankAccountNumber", info.getBankAccountNumber());
                intent.putExtra("currencyCode", info.getCurrencyCode());
                intent.putExtra("akilCardToken", cardToken);
                intent.putExtra("akilCardNo", cardNo);
                intent.putExtra("instructType", info.getAutoPaymentInstructType());
                intent.putExtra("cardLevelString", cardLevel);
                intent.putExtra("isBiggerThanOne", isBiggerThanOne);
                // The whole item list goes to step 2 along with the chosen instruction's own
                // fields.
                intent.putExtra("odemeTalimatiHesapItem", items);
                startActivityForResult(intent, requestCode);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK from step 2 closes this screen; any other result leaves the list shown.
        if (requestCode == KartAyarlariOtomatikOdemeTalimatiStep1Activity.requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otm_odeme_hesapsec);
        initViews();
        listeners();
        // The extras are read before loadInstructions, which needs cardToken, and after listeners,
        // which only read these fields when a row is tapped.
        cardToken = getIntent().getExtras().getString("akilCardToken");
        cardNo = getIntent().getExtras().getString("akilCardNo");
        isCardLevel = getIntent().getExtras().getBoolean("cardLevel");
        // The level flag becomes "S" when true and "M" when false, and is forwarded as
        // cardLevelString.
        if (isCardLevel) {
            cardLevel = "S";
        } else {
            cardLevel = "M";
        }
        loadInstructions();
    }

    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private ClickListener clickListener;

        public RecyclerTouchListener(Context context, RecyclerView recyclerView, final ClickListener clickListener) {

            this.clickListener = clickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true makes gestureDetector.onTouchEvent report a completed single
                    // tap, which is what triggers onClick in onInterceptTouchEvent.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // The row under a long press is found the same way as for a tap, and a null
                    // child or listener skips the callback.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clickListener != null) {
                        clickListener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

            View child = rv.findChildViewUnder(e.getX(), e.getY());
            // The click fires only when a row is under the touch and the detector has recognised a
            // single tap.
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onClick(child, rv.getChildAdapterPosition(child));
            }
            // Returning false means touches are never intercepted, so scrolling and the rows' own
            // views still receive every event.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
