/*
 * Lets the user pick a saved MaxiPara card from a list or type another card number, checks the
 * choice with the load money limit service, and returns the outcome to the caller. onCreate reads
 * the extras first, because init uses instructMode for the title and setupRecyclerView needs
 * cardListResObj. It then binds views, builds the list and wires listeners. A list tap and the
 * radio button each reset the other path's state: a tap stores selectedCardId and empties and
 * locks the number field, while the radio unlocks the field and zeroes selectedCardId. Continue
 * sends the chosen id or the typed digits to GetLoadMoneyLimitFlow and, on success, finishes with
 * the value, the product name and the limit response.
 */
package com.mirabex.parakod.maxiPara.parayukle.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maxiPara.parayukle.adapter.MaxiParaCardRecylerViewAdapter;
import com.mirabex.parakod.maxiPara.parayukle.data.GetLoadMoneyLimitResObj;
import com.mirabex.parakod.maxiPara.parayukle.data.MaxiParaCardListParaYukle;
import com.mirabex.parakod.maxiPara.parayukle.data.MaxiParaCardListV1ResObj;
import com.mirabex.parakod.maxiPara.parayukle.flow.GetLoadMoneyLimitFlow;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.FourDigitCardFormatWatcher;
import com.mirabex.parakod.utils.RowClickListener;
import com.mirabex.parakod.utils.Utility;

/**
 * Card selection screen for MaxiPara load money flow
 * Allows user to select from existing MaxiPara cards or enter a new card number
 */
public class MaxiParaYukleSelectMaxiParaCard extends BaseWalletActivity {

    // ========== UI Components ==========
    private Toolbar toolbar;
    private MaksimumTextView headerInfoText;
    private MaksimumTextView myCardsText;
    private MaksimumEdittext cardNumberEdit;
    private RadioButton radioButton;
    private RelativeLayout cardNumberLayout;
    private ImageView cardImage;
    private MaksimumRoundedButton continueButton;
    private RecyclerView recyclerView;

    // ========== Data Objects ==========
    private MaxiParaCardListV1ResObj cardListResObj;
    /**
     * Set only after a successful limit call and returned to the caller under "responseObj".
     */
    private GetLoadMoneyLimitResObj loadLimitResObj;

    // ========== State Variables ==========
    private boolean cardSelected;  // Whether a card from list is selected
    private int selectionMode;  // 0 = card from list, 1 = manual card entry
    private boolean instructMode; // true for instruct money, false for load money

    // ========== Adapter ==========
    private MaxiParaCardRecylerViewAdapter adapter;

    // ========== Extra Keys ==========
    private final String selectedItemKey = "selectedItem";
    private final String productNameKey = "productName";
    private final String responseObjKey = "responseObj";

    // ========== Selection Data ==========
    private String cardNumber;
    /**
     * An empty name is left out of the result. It is filled by a list tap or, for a typed number,
     * from the service response.
     */
    private String productName =  "";
    /**
     * 0 means no list card is chosen. onContinueClicked treats a non-zero value as a list
     * selection, so a card whose id is 0 would count as none.
     */
    private int selectedCardId = 0;

    // ========== Lifecycle Methods ==========

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_card_maxipara_activity);

        readExtras();
        init();
        setupRecyclerView();
        listeners();
    }

    // ========== Setup Methods ==========

    public static Intent createIntent(Context context){
        // The Intent carries no extras, so the card list response ("ext_0") and the instruct flag
        // ("ext_1") must be added before launching.
        return new Intent(context, MaxiParaYukleSelectMaxiParaCard.class);
    }

    public void init() {
        // Setup toolbar
        toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        if(instructMode)
            setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.str_instruct_money), "" ,toolbar);
        else
            setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.str_load_money), "" ,toolbar);

        // Setup header text
        headerInfoText = findViewById(R.id.headerInfoText);
        headerInfoText.setText(R.string.str_header_select_card);

        // Setup UI components
        myCardsText = findViewById(R.id.textview_my_maxicards);
        cardNumberLayout = findViewById(R.id.relativeCardNumber);
        radioButton = findViewById(R.id.imageRadioButton);
        cardImage = findViewById(R.id.imageCard);
        cardNumberEdit = findViewById(R.id.edtCardNo);
        recyclerView = findViewById(R.id.recyclerView);
        continueButton = findViewById(R.id.btnContinue);

        // Initialize state
        continueButton.setEnabledCustom(false);
        // The number field starts locked, so typing is possible only after the radio button is
        // tapped.
        setCardInputEnabled(false);
    }

    public void listeners() {
        // Handle continue button click
        continueButton.setOnClickListener(view -> onContinueClicked(view));

        // Handle radio button click
        radioButton.setOnClickListener(view -> onRadioClicked(view));

        // Handle card number input
        FourDigitCardFormatWatcher watcher = new FourDigitCardFormatWatcher(isValid -> {
            // The validity flag from the watcher is passed on but ignored; the button state comes
            // from the length rule in isContinueEnabled.
            onCardNumberChanged(isValid);
        });
        cardNumberEdit.addTextChangedListener(watcher);
    }

    /**
     * "ext_0" must be present, because setupRecyclerView and onRadioClicked call
     * getMaxiParaCardList without null checks.
     */
    private void readExtras(){
        // Get MaxiPara cards list
        cardListResObj = (MaxiParaCardListV1ResObj)getIntent().getSerializableExtra("ext_0");
        // Get instruct mode flag
        instructMode = getIntent().getBooleanExtra("ext_1", false);
    }

    // ========== Event Handlers ==========

    private void onContinueClicked(View view) {
        // The first argument tells the service what kind of value follows: 0 for a card id, 1 for
        // typed digits. The second is "1" in instruct mode and "0" otherwise. A list tap empties
        // the field and the radio zeroes selectedCardId, so after either action at most one of
        // these two checks holds.
        if(selectedCardId != 0){
            // Selected from card list - validate and finish
            if(instructMode)
                loadLimitAndFinish(0, "1", selectedCardId +"");
            else
                loadLimitAndFinish(0, "0", selectedCardId +"");
        }
        if(!cardNumberEdit.getText().toString().equals("")){
            // Manual card entry - validate and finish
            if(instructMode)
                loadLimitAndFinish(1, "1", cardNumberEdit.getText().toString().replace(" ", ""));
            else
                loadLimitAndFinish(1, "0", cardNumberEdit.getText().toString().replace(" ", ""));
        }
    }

    private void onRadioClicked(View view) {
        setCardInputEnabled(true);
        selectionMode = 1;
        cardSelected = false;
        selectedCardId = 0;

        // Clear any selection in the card list
        for (int i = 0; i < cardListResObj.getMaxiParaCardList().size(); i++) {
            ((MaxiParaCardListParaYukle) cardListResObj.getMaxiParaCardList().get(i)).check = false;
        }
        setupRecyclerView();
        continueButton.setEnabledCustom(isContinueEnabled());
    }

    private void onCardNumberChanged(boolean isValid) {
        // Stores the typed number with its spaces removed.
        cardNumber = cardNumberEdit.getText().toString().replace(" ", "");
        continueButton.setEnabledCustom(isContinueEnabled());
    }

    /**
     * The progress dialog shown here is dismissed in each of the three callbacks. Only when
     * Success runs and isSuccess is true does the screen finish. A false isSuccess, an exception
     * or an unauthorized reply shows a message and leaves the screen open for another try.
     */
    private void loadLimitAndFinish(int selectionType, String instructFlag, String value){
        showMdialog();
        GetLoadMoneyLimitFlow flow = GetLoadMoneyLimitFlow.getInstance();
        flow.setRequest(selectionType, instructFlag, value);
        flow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                dismissMdialog();
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), null);
            }

            @Override
            public void Success() {
                dismissMdialog();
                if(flow.response.isSuccess()){
                    loadLimitResObj = new GetLoadMoneyLimitResObj();
                    // Keeps the service's response object itself; it is what goes back to the
                    // caller under responseObjKey.
                    loadLimitResObj = flow.response;
                    Intent intent = new Intent();
                    intent.putExtra(selectedItemKey, value);
                    // A non-empty field marks the typed path, whose product name comes from the
                    // response. For a list pick the name stored on the row tap is kept, because
                    // the tap emptied the field.
                    if (!cardNumberEdit.getText().toString().equals("")) {
                        // Get product name for manual card entry
                        productName = flow.response.getSelectedMaxiparaCardInfo().getProductName();
                    }
                    if (!productName.equalsIgnoreCase("")) {
                        intent.putExtra(productNameKey, productName);
                    }
                    intent.putExtra(responseObjKey, loadLimitResObj);
                    setResult(RESULT_OK, intent);
                    finish();
                }else{
                    Utility.showResponseError(ctx, flow.response.getRError(), null);
                }
            }

            @Override
            public void unAuthorized() {
                dismissMdialog();
                Utility.showHeaderError(ctx, flow.headerError);
            }
        });
    }

    // ========== Helper Methods ==========

    public void setupRecyclerView(){
        // Setup MaxiPara cards list
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx ,RecyclerView.VERTICAL,false));
        // Creates a new adapter and layout manager on each call. This runs in onCreate and again
        // on every radio tap, so the rebuilt list reflects the cleared check flags.
        adapter = new MaxiParaCardRecylerViewAdapter<MaxiParaCardListParaYukle>(ctx, cardListResObj.getMaxiParaCardList(), new RowClickListener<MaxiParaCardListParaYukle>() {
            @Override
            public void onRowClick(int position, MaxiParaCardListParaYukle dataObject) {
                // Handle card selection from list
                cardNumber = dataObject.getCardNumber();
                productName = dataObject.getProductName();
                selectionMode = 0;
                cardSelected = true;
                selectedCardId = dataObject.getCardId();
                continueButton.setEnabledCustom(isContinueEnabled());
                cardNumberEdit.setText("");
                setCardInputEnabled(false);
                radioButton.setChecked(false);
            }
        });

        recyclerView.setAdapter(adapter);

        // The "my cards" label is hidden for an empty list. Nothing here shows it again, since the
        // list never changes on this screen.
        if(cardListResObj.getMaxiParaCardList().size() == 0){
            myCardsText.setVisibility(View.GONE);
        }
    }

    public boolean isContinueEnabled(){
        // Enable continue button if card number is complete or a card is selected
        if(cardNumberEdit.getText().length() == 19 || cardSelected){
            return true;
        }
        return false;
    }

    public void setCardInputEnabled(boolean value){
        // Only clickability and focus change, not setEnabled, so the setText("") call on a row tap
        // still empties a locked field.
        cardNumberEdit.setClickable(value);
        cardNumberEdit.setFocusable(value);
        cardNumberEdit.setFocusableInTouchMode(value);
    }
}
