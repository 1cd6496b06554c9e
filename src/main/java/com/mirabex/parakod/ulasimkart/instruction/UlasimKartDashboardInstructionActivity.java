/*
 * Shows a city card's balance and lets the user create, change or remove a standing instruction
 * for it, made of a minimum amount, a payment amount and a payment card. onCreate reads the card
 * from the launching intent, binds the views and click listeners, and then loads the customer's
 * instruction from the server. That response fills both amount grids and, when an instruction
 * already exists, shows its payment card and records its original amounts. Grid taps edit the
 * shared `instruction` object and the selection flags, and updateButtonStates turns the ok and
 * save buttons on or off from those fields. Ok hands a finalize request to the payment card
 * screen, and the card view opens that screen for a result. Save sends an add-or-update flow, and
 * remove runs a two-step delete.
 */
package com.mirabex.parakod.ulasimkart.instruction;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.enums.PaymentProcessTypeV2;
import com.mirabex.parakod.flows.AddOrUpdateCityCardInstructionFlow;
import com.mirabex.parakod.flows.DeleteCityCardInstructionFlow;
import com.mirabex.parakod.flows.GetCustomerCityCardInstructionFlow;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.paymentHelper.PaymentCardActivityV2;
import com.mirabex.parakod.paymentHelper.model.PaymentCardModelV2;
import com.mirabex.parakod.ulasimkart.dashboard_has_card.UlasimKartBakiyeAdapter;
import com.mirabex.parakod.ulasimkart.dashboard_has_card.UlasimKartMinBakiyeAdapter;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.ExpandedGridView;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CityCardInfoObj;
import com.mirabex.parakod.walletObjects.CityCardInstructionObj;
import com.mirabex.parakod.walletObjects.PaymentOptionsObj;
import com.mirabex.parakod.walletObjects.UlasimKartFinalizeRequest;

import java.util.ArrayList;

public class UlasimKartDashboardInstructionActivity extends BaseWalletActivity {
    /**
     * cardInfo comes from the intent and supplies the header texts and the CardID used for
     * deletes. responseCardInfo is the server's copy from the load flow, and both payment methods
     * read alias, order and payment context from it, so they need the load to have succeeded
     * first.
     */
    private CityCardInfoObj cardInfo,responseCardInfo;
    private MaksimumTextView  balanceText, cardNumberText,cardNameText,infoText,selectedCardNameText, messageText;
    private MaksimumRoundedButton okButton, removeButton, saveButton;
    private ExpandedGridView minAmountGrid, paymentAmountGrid;
    /**
     * Raw lists of PaymentOptionsObj, filled by the load flow and handed as the same instances to
     * the grid adapters, so selection flags set on items here appear in the grids after
     * notifyDataSetChanged.
     */
    private ArrayList minAmountList = new ArrayList();
    private ArrayList paymentAmountList = new ArrayList();
    /**
     * minSelected and paymentSelected become true only through grid taps, never from the server's
     * preselection. hasInstruction switches updateButtonStates into save-button mode.
     */
    private boolean minSelected, paymentSelected, hasInstruction;
    /**
     * The original amounts are the values the server marked as selected for an existing
     * instruction. They stay 0.0 when no item is marked, and save compares them exactly with the
     * tapped amounts.
     */
    private double  originalMinAmount,originalPaymentAmount,selectedPaymentAmount,selectedMinAmount;
    private UlasimKartMinBakiyeAdapter minBalanceAdapter;
    private UlasimKartBakiyeAdapter balanceAdapter;
    /**
     * instructionId stays empty unless the server reports an instruction. cardToken holds the
     * stored payment card's token so onActivityResult can tell whether a different card was
     * chosen.
     */
    private String instructionId = "",selectedPayOptId,cardToken;
    private CardView selectedCardView;
    private LinearLayout instructionLayout;
    /**
     * The request body for save and for both payment launches. Grid taps edit it in place, and it
     * is replaced by the server's object or by the one returned from the payment card screen.
     */
    private CityCardInstructionObj instruction = new CityCardInstructionObj();
    private UlasimKartFinalizeRequest finalizeRequest = new UlasimKartFinalizeRequest();


    /**
     * Two-step delete: with flag "0" a success only shows the server's InfoMessage in a confirm
     * dialog, and continuing calls this method again with "1" and the current instructionId. A
     * success with "1" finishes the activity. The progress dialog is not dismissed on success, so
     * cancelDelete closes it.
     */
    private void deleteCityCardInstruction(String cardId, String instructionId, String flag) {
        showMdialog();
        DeleteCityCardInstructionFlow flow = DeleteCityCardInstructionFlow.getInstance();
        flow.setParams(cardId, instructionId, flag);
        flow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                if (flow.response.isSuccess()) {
                    // flag "0" asks for confirmation first, then the delete is repeated with "1"
                    if (flag.equalsIgnoreCase("0")){
                        Utility.showTwoButtonDialogWithCancel(ctx, "", flow.response.InfoMessage, getString(R.string.text_devam_buyuk), 2,
                                this::continueDelete,
                                this::cancelDelete);
                    }
                    else{
                        finish();
                    }
                } else {
                    Utility.showResponseError(ctx, flow.response.getRError(), finishRunnable);
                }
            }

            private void continueDelete() {
                deleteCityCardInstruction(cardInfo.CardID, UlasimKartDashboardInstructionActivity.this.instructionId, "1");
            }

            private void cancelDelete() {
                dismissMdialog();
            }

            @Override
            public void Exception() {
                dismissMdialog();
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), finishRunnable);
            }

            @Override
            public void unAuthorized() {
                dismissMdialog();
                Utility.showHeaderError(ctx, flow.header);
            }

        });
    }

    /**
     * Copies the selected payment amount, option ID and the server's order and payment context
     * into the shared finalizeRequest, marks it as an instruction, and opens the payment card
     * screen without waiting for a result.
     */
    private void startPayment(View v){
        finalizeRequest.Amount = selectedPaymentAmount;
        finalizeRequest.CardAlias = responseCardInfo.CardAlias;
        finalizeRequest.OrderID = responseCardInfo.OrderID;
        finalizeRequest.PaymentContextID = responseCardInfo.PaymentContextID;
        finalizeRequest.cityCardInfoObj = responseCardInfo;
        finalizeRequest.PayOptID = selectedPayOptId;
        finalizeRequest.isInstruction = true;
        instruction.InstructionID=instructionId;
        finalizeRequest.cityCardInstructionObj = instruction;

        PaymentCardModelV2 paymentCardModelV2 = new PaymentCardModelV2();
        paymentCardModelV2.type = PaymentProcessTypeV2.CityCardInstruction;
        paymentCardModelV2.amount = selectedPaymentAmount;
        paymentCardModelV2.title = getString(R.string.str_ulasim_inst_button);
        paymentCardModelV2.data = finalizeRequest;

        Intent intent = PaymentCardActivityV2.createIntent(ctx, paymentCardModelV2);
        startActivity(intent );

    }

    private void saveInstruction(View v){
        this.addOrUpdateInstruction(instruction);
    }

    private void removeInstruction(View v){
        this.deleteCityCardInstruction(cardInfo.CardID,instructionId,"0");
    }

    /**
     * Builds the same request but flags isFromInstructionDashboard and starts the screen with
     * request code 1000, so onActivityResult can pick up the chosen card. Because finalizeRequest
     * is reused, a flag set by an earlier startPayment call stays set.
     */
    private void pickPaymentCard(View v) {
        finalizeRequest.Amount = selectedPaymentAmount;
        finalizeRequest.CardAlias = responseCardInfo.CardAlias;
        finalizeRequest.OrderID = responseCardInfo.OrderID;
        finalizeRequest.PaymentContextID = responseCardInfo.PaymentContextID;
        finalizeRequest.cityCardInfoObj = responseCardInfo;
        finalizeRequest.PayOptID = selectedPayOptId;
        finalizeRequest.isFromInstructionDashboard = true;
        instruction.InstructionID=instructionId;
        finalizeRequest.cityCardInstructionObj = instruction;

        PaymentCardModelV2 paymentCardModelV2 = new PaymentCardModelV2();
        paymentCardModelV2.type = PaymentProcessTypeV2.CityCardInstruction;
        paymentCardModelV2.amount = selectedPaymentAmount;
        paymentCardModelV2.title = getString(R.string.str_ulasim_inst_button);
        paymentCardModelV2.data = finalizeRequest;
        Intent i = new Intent(UlasimKartDashboardInstructionActivity.this, com.mirabex.parakod.paymentHelper.PaymentCardActivityV2.class);
        i.putExtra("ext_1", paymentCardModelV2);
        startActivityForResult(i, 1000);

    }



    private void loadCustomerInstruction(CityCardInfoObj cardInfoObj) {
        showMdialog();
        GetCustomerCityCardInstructionFlow flow = GetCustomerCityCardInstructionFlow.getInstance();
        flow.setParams(cardInfoObj);
        flow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                if (flow.response.isSuccess()) {
                    // Stored before setupAmountGrids runs, so the updateButtonStates call made
                    // there already sees the instruction mode.
                    hasInstruction=flow.response.HasInstruction;
                    responseCardInfo=flow.response.CardInfo;
                    infoText.setText(flow.response.InfoMessage);
                    messageText.setText(flow.response.Message);
                    if(flow.response.HasInstruction) {
                        instruction = flow.response.InstructionInfo;
                        instructionId=flow.response.InstructionInfo.InstructionID;
                    }
                    else{
                        // With no instruction, the default object gets this card's ID and the
                        // customer's ID, so a later save has the keys it needs.
                        instruction.CardInfoID =flow.response.CardInfo.CardID;
                        instruction.CustomerID = cardInfoObj.CustomerID;

                    }
                    // Options are appended, not replaced, so running this again without clearing
                    // the lists would duplicate grid entries.
                    for (PaymentOptionsObj optionsObj :flow.response.MinAmountList){
                        minAmountList.add(optionsObj);
                    }
                    for (PaymentOptionsObj optionsObj :flow.response.PaymentAmountList){
                        paymentAmountList.add(optionsObj);
                    }
                    setupAmountGrids(flow.response.HasInstruction,flow.response.InstructionInfo.CardNoInfo
                            ,flow.response.InstructionInfo.MinAmountID
                            ,flow.response.InstructionInfo.PaymentAmountID
                            ,flow.response.InstructionInfo.CardToken);
                } else {
                    Utility.showResponseError(ctx, flow.response.getRError(), finishRunnable);
                }
            }

            @Override
            public void Exception() {
                dismissMdialog();
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), finishRunnable);
            }

            @Override
            public void unAuthorized() {
                dismissMdialog();
                Utility.showHeaderError(ctx, flow.header);
            }

        });
    }

    /**
     * Builds both grids over the shared lists and installs single-choice tap handlers, then, for
     * an existing instruction, shows the stored card and records the preselected amounts.
     */
    private void setupAmountGrids(boolean hasInstruction,String cardNoInfo,String minAmountID,String paymentAmountID,String cardToken) {
        minBalanceAdapter = new UlasimKartMinBakiyeAdapter(this, minAmountList);
        minAmountGrid.setAdapter(minBalanceAdapter);
        minAmountGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clearing every flag before setting the tapped one keeps one choice per grid;
                // tapping position 2 after position 0 leaves only item 2 selected.
                clearSelection(minAmountList);

                ((PaymentOptionsObj) minAmountList.get(position)).setSelected(true);
                selectedMinAmount = ((PaymentOptionsObj) minAmountList.get(position)).Amount;

                minSelected = true;
                instruction.MinAmountID=((PaymentOptionsObj) minAmountList.get(position)).PayOptID;

                minBalanceAdapter.notifyDataSetChanged();
                updateButtonStates();
            }
        });

        balanceAdapter = new UlasimKartBakiyeAdapter(this, paymentAmountList);
        paymentAmountGrid.setAdapter(balanceAdapter);
        paymentAmountGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                clearSelection(paymentAmountList);

                ((PaymentOptionsObj) paymentAmountList.get(position)).setSelected(true);
                selectedPaymentAmount = ((PaymentOptionsObj) paymentAmountList.get(position)).Amount;
                // The option ID goes both into the instruction for saving and into
                // selectedPayOptId for the finalize request.
                instruction.PaymentAmountID=((PaymentOptionsObj) paymentAmountList.get(position)).PayOptID;
                selectedPayOptId = ((PaymentOptionsObj) paymentAmountList.get(position)).PayOptID;
                paymentSelected = true;

                balanceAdapter.notifyDataSetChanged();
                updateButtonStates();
            }
        });

        if (hasInstruction) {
            this.cardToken = cardToken;
            selectedCardView.setVisibility(View.VISIBLE);
            instructionLayout.setVisibility(View.VISIBLE);
            selectedCardNameText.setText(cardNoInfo);
            // For an existing instruction the ok button is hidden, so changes go through save,
            // while the card view and instruction layout become visible.
            this.okButton.setVisibility(View.GONE);
            updateButtonStates();
            // remember the amounts of the existing instruction to detect changes
            for (int i = 0; i < minAmountList.size(); i++) {
                if (((PaymentOptionsObj) minAmountList.get(i)).IsSelected) {
                    originalMinAmount = ((PaymentOptionsObj) minAmountList.get(i)).Amount;
                    ((PaymentOptionsObj) minAmountList.get(i)).setSelected(true);
                }

            }
            for (int i = 0; i < paymentAmountList.size(); i++) {
                if (((PaymentOptionsObj) paymentAmountList.get(i)).IsSelected) {
                    originalPaymentAmount = ((PaymentOptionsObj) paymentAmountList.get(i)).Amount;
                    ((PaymentOptionsObj) paymentAmountList.get(i)).setSelected(true);
                }

            }

            minBalanceAdapter.notifyDataSetChanged();
            balanceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads cardInfo fields, so it must run after setContentView and after cardInfo is taken from
     * the intent.
     */
    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, "Yükleme Talimatı", "", toolbar);

        okButton = findViewById(R.id.btnOk);
        removeButton = findViewById(R.id.btnRemove);
        saveButton = findViewById(R.id.btnSave);
        minAmountGrid = findViewById(R.id.gridViewMinAmount);
        paymentAmountGrid = findViewById(R.id.gridViewPaymentAmount);
        balanceText = findViewById(R.id.textview_bakiye);
        cardNumberText = findViewById(R.id.textview_kartno);
        cardNameText = findViewById(R.id.tvCardName);
        infoText = findViewById(R.id.tvInfo);
        selectedCardView = findViewById(R.id.cvSelectedCard);
        instructionLayout = findViewById(R.id.lytInstruction);


        selectedCardNameText = findViewById(R.id.tvCreditCardName);
        messageText = findViewById(R.id.tvMessage);

        balanceText.setText(cardInfo.BalanceStr);
        cardNumberText.setText(cardInfo.CardAlias);
        // An empty CardName hides the view with INVISIBLE, which keeps its space in the layout.
        if(cardInfo.CardName.length() > 0)
            cardNameText.setVisibility(View.VISIBLE);
        else
            cardNameText.setVisibility(View.INVISIBLE);
        cardNameText.setText(cardInfo.CardName);

        updateButtonStates();
    }

    /**
     * Sends the instruction as it stands. Success shows a confirmation and then runs
     * finishRunnable. Error code "W670" finishes at once without a message, and other errors are
     * shown through showResponseError.
     */
    public void addOrUpdateInstruction(CityCardInstructionObj instructionObj) {
        showMdialog();
        AddOrUpdateCityCardInstructionFlow flow = AddOrUpdateCityCardInstructionFlow.create();
        flow.setRequest(instructionObj);
        flow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                if (flow.response.isSuccess()) {

                        Utility.showInfoDialog(UlasimKartDashboardInstructionActivity.this,"","Talimatınız Güncellenmiştir.",finishRunnable);
                }
                else
                    {
                    if (flow.response.getRError().getCode().equalsIgnoreCase("W670"))
                        finish();
                    else
                        Utility.showResponseError(ctx, flow.response.getRError(), finishRunnable);
                }
            }

            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), finishRunnable);
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, flow.headerError);
            }

        });
    }

    /**
     * Save is used only in instruction mode, and ok needs taps in both grids. With an original
     * minimum of 50, tapping 50 keeps save disabled. Tapping 100 instead enables it. Each change
     * sets enabled, clickable and the background together.
     */
    public void updateButtonStates() {
        if(hasInstruction) {
            if (!minSelected && !paymentSelected) {
                saveButton.setClickable(false);
                saveButton.setEnabled(false);
                saveButton.setBackgroundResource(R.drawable.rounded_light_gray_background);

            } else {
                // save is enabled only when a selected amount differs from the existing instruction
                if ((minSelected && originalMinAmount != selectedMinAmount) || (paymentSelected && originalPaymentAmount != selectedPaymentAmount)) {

                    saveButton.setEnabled(true);
                    saveButton.setClickable(true);
                    saveButton.setBackgroundResource(R.drawable.rounded_pink_background);

                } else {
                    saveButton.setClickable(false);
                    saveButton.setEnabled(false);
                    saveButton.setBackgroundResource(R.drawable.rounded_light_gray_background);

                }

            }
        }
        if(minSelected && paymentSelected) {
            okButton.setEnabled(true);
            okButton.setClickable(true);
            okButton.setBackgroundResource(R.drawable.rounded_pink_background);

        }
        else{
            okButton.setClickable(false);
            okButton.setEnabled(false);
            okButton.setBackgroundResource(R.drawable.rounded_light_gray_background);

        }

    }

    /**
     * The raw list is cast element by element, so every entry must be a PaymentOptionsObj or the
     * loop throws ClassCastException.
     */
    public void clearSelection(ArrayList pal) {
        for (PaymentOptionsObj paymentOptionsObj : (ArrayList<PaymentOptionsObj>) pal)
            paymentOptionsObj.setSelected(false);
    }



    /**
     * The handlers read fields that init has set, so this runs after init.
     */
    public void listeners() {
        okButton.setOnClickListener(v -> startPayment(v));
        saveButton.setOnClickListener(v -> saveInstruction(v));
        removeButton.setOnClickListener(v -> removeInstruction(v));
        selectedCardView.setOnClickListener(v -> pickPaymentCard(v));

    }


    /**
     * Only request 1000 with RESULT_OK is handled. The returned request and instruction replace
     * the local ones, so later grid taps edit the returned instruction.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 1000 && resultCode == RESULT_OK){
            finalizeRequest=(UlasimKartFinalizeRequest) data.getSerializableExtra("ext_0");
            instruction=finalizeRequest.cityCardInstructionObj;
            selectedCardNameText.setText(finalizeRequest.card.cardDescription);

            // For a new instruction cardToken is null, and equalsIgnoreCase(null) is false, so
            // save is enabled. A later grid tap recomputes save through updateButtonStates, which
            // looks only at the amounts.
            if (!finalizeRequest.card.cardToken.equalsIgnoreCase(cardToken)) {
                saveButton.setEnabled(true);
                saveButton.setClickable(true);
                saveButton.setBackgroundResource(R.drawable.rounded_pink_background);
            }

        }

    }
    /**
     * The order matters: layout first, then cardInfo from the "cardInfo" extra, then init (needs
     * cardInfo), listeners (needs views), and finally the load flow.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ulasimkart_talimat);

        cardInfo = (CityCardInfoObj) getIntent().getSerializableExtra("cardInfo");


        init();
        listeners();
        loadCustomerInstruction(cardInfo);

    }
}
