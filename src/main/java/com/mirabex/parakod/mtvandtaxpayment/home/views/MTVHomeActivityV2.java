/*
 * Runs a vehicle tax payment screen. It reads the citizen id, tax year, plate, additional flag and
 * owner flag from the launching intent. It then queries payment plans: if the reply lists document
 * numbers, it first opens a document picker and queries again with the chosen number; otherwise it
 * stores the plans and loads the customer's cards, preselecting the default card. The user picks
 * plan, installment, card and installment count in child activities whose results return through
 * onActivityResult. Continue then either signs a direct transaction or opens the confirmation
 * screen, and a successful confirmation closes this screen with RESULT_OK.
 */
package com.mirabex.parakod.mtvandtaxpayment.home.views;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.gson.Gson;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.enums.PaymentProcessTypeV2;
import com.mirabex.parakod.facelift.FaceLiftResponseListener;
import com.mirabex.parakod.flows.GetCustomerCardsForPaymentFlow;
import com.mirabex.parakod.flows.SendOrderForPaymentFlow;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.mtvandtaxpayment.home.data.MTVConfirmationObj;
import com.mirabex.parakod.mtvandtaxpayment.home.data.MTVInstallmentObj;
import com.mirabex.parakod.mtvandtaxpayment.home.data.MTVSelectCardObj;
import com.mirabex.parakod.mtvandtaxpayment.home.data.MTVSelectInstallmentV2ResponseObj;
import com.mirabex.parakod.mtvandtaxpayment.home.data.MtvPaymentStep2KTReqObj;
import com.mirabex.parakod.mtvandtaxpayment.home.flow.MTVSelectInstallmentFlowV2;
import com.mirabex.parakod.paymentHelper.PaymentCardActivityV2;
import com.mirabex.parakod.paymentHelper.model.PaymentCardModelV2;
import com.mirabex.parakod.sealSDK.transaction.flows.DirectTransactionFlow;
import com.mirabex.parakod.splash.features.FeatureUtility;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.DebtInfoList;
import com.mirabex.parakod.walletObjects.DebtInfoListV2;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.PaymentCardMerged;
import com.mirabex.parakod.walletObjects.PaymentParameters;
import com.mirabex.parakod.walletObjects.SendOrderForPaymentReqObj;
import com.mirabex.parakod.walletObjects.PaymentPlanItemV2;

import java.util.ArrayList;

/**
 * Screen state lives in the fields below and is shared between the click handlers,
 * onActivityResult and the network callbacks. A null selection field means that choice has not
 * been made yet.
 */
public class MTVHomeActivityV2 extends BaseWalletActivity {

    private LinearLayout paymentSelectionsLayout;
    private LinearLayout preInformationLayout;
    private LinearLayout selectedPaymentPlanLayout;
    private LinearLayout selectPaymentPlanLayout;

    private CardView installmentNoCard;
    private CardView paymentPlanCard;
    private CardView installmentCard;
    private CardView cardSelectCard;

    private MaksimumTextView cardText;
    private MaksimumTextView installmentText;
    private MaksimumTextView installmentCountText;

    private MaksimumTextView tcknText;
    private MaksimumTextView taxIdNumberText;
    private MaksimumTextView nameText;
    private MaksimumTextView taxPeriodText;
    private MaksimumTextView accruedNumberText;
    private MaksimumTextView accruedNumberTitleText;
    private MaksimumTextView plateText;

    private MaksimumTextView selectInstNoLabel;
    private MaksimumTextView taxPayerPlateText;
    private MaksimumTextView taxPayerTcknText;

    private ScrollView scrollView;

    /**
     * Created up front so that default-card preselection can assign its card, processType and
     * msuPaymentType fields directly. Its card field stays null until a card is chosen, so code
     * that reads selectedCard.card relies on cardSelected or on the card picker's enable state.
     */
    private MTVSelectCardObj selectedCard = new MTVSelectCardObj();
    /**
     * The first query sends this empty value; after the document picker returns, it holds the
     * chosen document number.
     */
    private String selectedDocumentNumber = "";
    /**
     * Cleared whenever the payment plan changes, because installments come from the selected
     * plan's debt list.
     */
    private DebtInfoList selectedInstallment;
    /**
     * Cleared whenever the installment or the card changes, because the count options depend on
     * both the amount and the card tokens.
     */
    private MTVInstallmentObj selectedInstallmentNumber;
    private PaymentPlanItemV2 selectedPaymentPlan;
    /**
     * Kept only on the query path that returns no document list, so the plan picker in
     * openPaymentPlanSelection can index into its list.
     */
    private MTVSelectInstallmentV2ResponseObj paymentPlanResponse;

    private String citizenId;
    private String taxYear;
    private String plate;
    private String isAdditionalMtv;
    private boolean isOwner = false;
    /**
     * Set only by the installment-count result and passed into the confirmation object.
     */
    private boolean isLumpSum;

    private MaksimumRoundedButton continueButton;

    /**
     * Set to true by default-card preselection or by the card picker result; the shown code only
     * ever sets it to true.
     */
    private boolean cardSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mtv_home_activity);
        Intent intent = getIntent();
        citizenId = intent.getStringExtra("citizenId");
        taxYear = intent.getStringExtra("taxYear");
        plate = intent.getStringExtra("plate");
        isAdditionalMtv = intent.getStringExtra("isAdditionalMtv");
        isOwner = intent.getBooleanExtra("isOwner", false);
        // init must run before bindClickListeners, because the listeners attach to the views that
        // init looks up.
        init();
        bindClickListeners();
        // Content stays hidden while the first query runs; selectInstallment calls showRoot only
        // on a successful response.
        hideRoot();
        // First query with an empty document number; a reply listing documents leads to a second
        // query through request 117.
        selectInstallment(selectedDocumentNumber);
    }

    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.NonLogin, getResources().getString(R.string.mtv_title), "", toolbar);

        paymentSelectionsLayout = findViewById(R.id.mtv_payment_selections);
        preInformationLayout = findViewById(R.id.mtv_pre_information_screen);
        selectedPaymentPlanLayout = findViewById(R.id.selectedPaymentPlanViewLinear);
        selectPaymentPlanLayout = findViewById(R.id.selectPaymentPlanViewLinear);

        // These cards are looked up inside the payment selections layout rather than from the
        // activity root.
        installmentNoCard = paymentSelectionsLayout.findViewById(R.id.cardview_select_inst_no);
        paymentPlanCard = paymentSelectionsLayout.findViewById(R.id.cardview_select_paymentplan);
        installmentCard = paymentSelectionsLayout.findViewById(R.id.cardview_select_installment);
        cardSelectCard = paymentSelectionsLayout.findViewById(R.id.cardview_select_card);

        cardText = cardSelectCard.findViewById(R.id.textview_select_card);
        installmentText = paymentSelectionsLayout.findViewById(R.id.select_installment);
        installmentCountText = installmentNoCard.findViewById(R.id.select_inst_no);

        tcknText = preInformationLayout.findViewById(R.id.tckn_number_text);
        taxIdNumberText = preInformationLayout.findViewById(R.id.tax_identification_number_text);
        nameText = preInformationLayout.findViewById(R.id.name_text);

        taxPeriodText = preInformationLayout.findViewById(R.id.tax_period_text);
        accruedNumberText = preInformationLayout.findViewById(R.id.accrued_number_text);
        accruedNumberTitleText = preInformationLayout.findViewById(R.id.accrued_number_title_text);
        plateText = preInformationLayout.findViewById(R.id.plate_text);

        continueButton = findViewById(R.id.btnContinue);
        scrollView = findViewById(R.id.scrollview_main);

        // Looked up by the same id as installmentCountText, but from the activity root instead of
        // the installment-count card.
        selectInstNoLabel = findViewById(R.id.select_inst_no);

        taxPayerPlateText = findViewById(R.id.taxPayerplateTxt);
        taxPayerTcknText = findViewById(R.id.taxPayerTcknYknText);

        // The labels below embed line breaks such as "\n\n", so multi-line display is needed.
        installmentText.setSingleLine(false);

        // Card and count pickers start disabled; onActivityResult and preselection enable them
        // once their prerequisites exist. Continue stays off until updateContinueEnabled sees all
        // four selections.
        cardSelectCard.setEnabled(false);
        installmentNoCard.setEnabled(false);
        continueButton.setEnabledCustom(false);
    }

    private void bindClickListeners() {
        paymentPlanCard.setOnClickListener(this::openPaymentPlanSelection);
        installmentCard.setOnClickListener(this::openInstallmentSelection);
        cardSelectCard.setOnClickListener(this::openCardSelection);
        installmentNoCard.setOnClickListener(this::openInstallmentNumberSelection);
        continueButton.setOnClickListener(this::onContinueClicked);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Result of the payment plan picker. It returns an index into
            // paymentPlanResponse.paymentPlanItemList, and -1 (the default when the extra is
            // missing) is ignored.
            case 116:
                if (resultCode == RESULT_OK && data != null) {
                    int selectedItemPosition = data.getIntExtra("selectedItemPosition", -1);
                    if (selectedItemPosition != -1) {
                        selectedPaymentPlan = paymentPlanResponse.paymentPlanItemList.get(selectedItemPosition);
                        taxPayerTcknText.setText(selectedPaymentPlan.taxPayer.citizenId);
                        taxPayerPlateText.setText(selectedPaymentPlan.plate);

                        selectedPaymentPlanLayout.setVisibility(View.VISIBLE);
                        selectPaymentPlanLayout.setVisibility(View.GONE);

                        // A new plan invalidates the earlier installment and count. The card
                        // choice is kept.
                        selectedInstallment = null;
                        selectedInstallmentNumber = null;

                        installmentNoCard.setEnabled(false);
                        installmentText.setText("Ödenecek Taksit\n\n Seçiniz");
                        installmentCountText.setText("Taksit Sayısı\n\n Seçiniz");
                        // Installment selection becomes possible now that a plan with a debt list
                        // exists. The count picker stays disabled until a new installment is
                        // chosen.
                        installmentCard.setEnabled(true);

                        updateContinueEnabled();
                    }
                }
                break;
            // Result of the installment picker. It shows the due date and total, reveals the
            // accrual number and resets the count, since count options depend on the amount.
            case 113:
                if (resultCode == RESULT_OK && data != null) {
                    selectedInstallment = (DebtInfoList) data.getSerializableExtra("selectedInstallmentItem");
                    installmentText.setText("Ödenecek Taksit\n\n" + selectedInstallment.installmentItem.dueDateMMStr + " " + selectedInstallment.installmentItem.amountTotalStr);
                    accruedNumberTitleText.setVisibility(View.VISIBLE);
                    accruedNumberText.setVisibility(View.VISIBLE);
                    accruedNumberText.setText(selectedInstallment.accrualNumber);
                    installmentText.setTextColor(getResources().getColor(R.color.wallet_dark_gray));
                    installmentCountText.setText("Taksit Sayısı\n\n Seçiniz");
                    selectedInstallmentNumber = null;
                    // With a card already chosen, the next step is the count. Otherwise the card
                    // picker is enabled so the card can be chosen first.
                    if (cardSelected)
                        installmentNoCard.setEnabled(true);
                    else
                        cardSelectCard.setEnabled(true);

                    updateContinueEnabled();

                }
                break;
            // Result of the card picker, which returns the card object under "ext_0". It replaces
            // selectedCard entirely, including the processType and msuPaymentType copied during
            // preselection.
            case 114:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        selectInstNoLabel.setTextColor(getResources().getColor(R.color.wallet_regular_gray));
                        cardSelected = true;
                        selectedCard = (MTVSelectCardObj) data.getSerializableExtra("ext_0");
                        selectedInstallmentNumber = null;
                        // The count picker needs both an installment and a card, so it is enabled
                        // here only when an installment already exists.
                        if (selectedInstallment != null)
                            installmentNoCard.setEnabled(true);
                        installmentCountText.setText("Taksit Sayısı\n\nSeçiniz");
                        // Debit cards show only their description. Other cards show an HTML label
                        // with the balance highlighted and the available limit appended.
                        if (selectedCard.card.akil_isDebit) {
                            cardText.setText("Ödeme Yapılacak Kart\n" + selectedCard.card.cardDescription);
                        } else {
                            cardText.setText(Html.fromHtml("Ödeme Yapılacak Kart<br />" + selectedCard.card.cardDescription + "<br /><font color=#FF4081>  BAKİYE: " + selectedCard.card.balanceAmountStr + "</font>  K. LİMİT: " + selectedCard.card.availableLimitStr, Html.FROM_HTML_MODE_COMPACT));
                        }
                        cardText.setTextColor(getResources().getColor(R.color.wallet_dark_gray));

                        updateContinueEnabled();
                    }
                }
                break;
            // Result of the installment-count picker. A null or empty installmentQuantity means
            // lump sum. For example, "3" gives the label with 3 and isLumpSum false, while ""
            // gives the lump-sum label and isLumpSum true.
            case 115:
                if (resultCode == RESULT_OK && data != null) {
                    selectedInstallmentNumber = (MTVInstallmentObj) data.getSerializableExtra("selectedInstallmentNumber");
                    if (selectedInstallmentNumber.installmentQuantity != null && selectedInstallmentNumber.installmentQuantity.length() > 0) {
                        installmentCountText.setText("Taksit Sayısı\n\n" + selectedInstallmentNumber.installmentQuantity);
                        isLumpSum = false;
                    } else {
                        installmentCountText.setText("Taksit Sayısı\n\nPEŞİN");
                        isLumpSum = true;
                    }
                    installmentCountText.setTextColor(getResources().getColor(R.color.wallet_dark_gray));
                    updateContinueEnabled();
                }
                break;
            // Result of the document picker. A returned number re-runs the plan query for that
            // document; a null number leaves the screen unchanged. Cancelling closes this screen,
            // because no plan can load without a document.
            case 117:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        selectedDocumentNumber = data.getStringExtra("selectedDocumentNumber");
                        if (selectedDocumentNumber != null)
                            selectInstallment(selectedDocumentNumber);
                    }
                } else if (resultCode == RESULT_CANCELED) {
                    finish();
                }
                break;
            // The confirmation flow finished successfully, so OK is passed back to the caller and
            // this screen closes. Other results leave the screen open so the user can change
            // selections.
            case 118:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * With exactly one plan, it is auto-selected, the taxpayer details are filled and the plan
     * picker is hidden. With several plans, the details are hidden and installment selection is
     * disabled until a plan is picked through request 116. An empty list changes nothing.
     */
    private void applyPaymentPlanInfo(MTVSelectInstallmentV2ResponseObj response) {
        if (response.paymentPlanItemList.size() == 1) {
            selectedPaymentPlan = response.paymentPlanItemList.get(0);
            nameText.setText(selectedPaymentPlan.taxPayer.name + " " + selectedPaymentPlan.taxPayer.surname);
            tcknText.setText(selectedPaymentPlan.taxPayer.citizenId);
            taxIdNumberText.setText(selectedPaymentPlan.taxPayer.taxId);
            taxPeriodText.setText(selectedPaymentPlan.taxPeriodDateStr);
            // The plate comes from the launching intent, not from the plan.
            plateText.setText(plate);
            paymentPlanCard.setVisibility(View.GONE);
            // Continue stays disabled even though a plan is set, because installment, card and
            // count may still be missing.
            continueButton.setEnabledCustom(false);

        } else if (response.paymentPlanItemList.size() > 1) {
            preInformationLayout.setVisibility(View.GONE);
            installmentCard.setEnabled(false);
            paymentPlanCard.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Used on the direct-transaction path. The confirmation object and card come from the response
     * object, while the installment still comes from the local field.
     */
    private void openDirectConfirmation(DirectTransactionFlow.MTVDirectObj mtvObj) {
        Intent intent = new Intent(ctx, MTVConfirmationActivityV2.class);
        intent.putExtra("mtvConfirmationObj", mtvObj.getMtvConfirmationObj());
        intent.putExtra("selectedInstallmentItem", selectedInstallment);
        intent.putExtra("selectedCard", mtvObj.getSelectedCard());
        startActivityForResult(intent, 118);
    }

    private void openConfirmation(MTVConfirmationObj mtvConfirmationObj) {
        Intent intent = new Intent(ctx, MTVConfirmationActivityV2.class);
        intent.putExtra("mtvConfirmationObj", mtvConfirmationObj);
        intent.putExtra("selectedInstallmentItem", selectedInstallment);
        intent.putExtra("selectedCard", selectedCard);
        startActivityForResult(intent, 118);
    }

    /**
     * Passes the whole plan list. The picker answers with a position that request 116 uses as an
     * index into this list.
     */
    private void openPaymentPlanSelection(View view) {
        Intent intent = new Intent(ctx, MTVSelectPaymentPlanActivity.class);
        intent.putExtra("data", paymentPlanResponse.paymentPlanItemList);
        startActivityForResult(intent, 116);
    }

    /**
     * Needs selectedPaymentPlan. The installment card is enabled only after a plan was
     * auto-selected or picked.
     */
    private void openInstallmentSelection(View view) {
        Intent intent = new Intent(ctx, MTVSelectInstallmentActivity.class);
        intent.putExtra("debtInfoList", selectedPaymentPlan.debtInfoList);
        startActivityForResult(intent, 113);
    }

    /**
     * The amount is filled only when an installment is chosen and its total is non-null; otherwise
     * the model is sent without it. The tax payment process type tells the card screen which flow
     * it serves.
     */
    private void openCardSelection(View view) {
        PaymentCardModelV2 paymentCardModelV2 = new PaymentCardModelV2();
        paymentCardModelV2.type = PaymentProcessTypeV2.VergiOdeme;
        if (selectedInstallment != null) {
            String amountTotal = selectedInstallment.installmentItem.amountTotal;
            if (amountTotal != null)
                paymentCardModelV2.amount = Utility.parseAmount(amountTotal);
        }
        paymentCardModelV2.title = getString(R.string.mtv_card_selection_title);
        paymentCardModelV2.data = new MTVSelectCardObj();
        startActivityForResult(PaymentCardActivityV2.createIntent(ctx, paymentCardModelV2), 114);
    }

    /**
     * Builds the request from the installment total and both card tokens. It depends on
     * installmentNoCard being enabled only when an installment and a card both exist.
     */
    private void openInstallmentNumberSelection(View view) {
        Intent intent = new Intent(ctx, MTVSelectInstallmentNumberActivity.class);
        intent.putExtra("mtvPaymentStep2KTReqObj", new MtvPaymentStep2KTReqObj(selectedInstallment.installmentItem.amountTotal, selectedCard.card.akil_cardToken, selectedCard.card.cardToken));
        startActivityForResult(intent, 115);
    }

    /**
     * Reads all four selections without null checks. It depends on the continue button being
     * enabled only when updateContinueEnabled found each one set. The count's installmentCount is
     * passed alongside isLumpSum.
     */
    private void onContinueClicked(View view) {
        MTVConfirmationObj mtvConfirmationObj = new MTVConfirmationObj
            (
                selectedPaymentPlan.taxPayer.citizenId,
                taxYear,
                plate,
                selectedPaymentPlan.taxPayer.name,
                selectedPaymentPlan.taxPayer.taxId,
                selectedPaymentPlan.taxPeriodDateStr,
                selectedInstallment.accrualNumber,
                selectedPaymentPlan.taxPayer.surname,
                selectedPaymentPlan.taxPayer.address,
                selectedPaymentPlan.taxOfficeName,
                selectedPaymentPlan.taxCodeName,
                selectedCard.card.cardNo,
                selectedCard.card.cardTypeImageGeneral,
                selectedCard.card.productName + ", " + selectedCard.card.getLastFourDigit(),
                selectedInstallment.installmentItem.amountTotalStr,
                selectedInstallment.installmentItem.dueDateMM,
                selectedInstallment.installmentItem.taxName,
                isLumpSum,
                selectedInstallmentNumber.installmentCount,
                selectedCard.card.cardToken,
                isOwner
            );

        // A feature flag chooses between signing a direct transaction and opening the confirmation
        // screen. Both paths later reach the confirmation activity under request 118.
        if (FeatureUtility.INSTANCE.isSealMtvEnabled()) {
            // SEAL akışı
            submitDirectTransaction(mtvConfirmationObj);
            return;
        }

        openConfirmation(mtvConfirmationObj);
    }

    /**
     * Flattens the nested installmentItem fields into the flat DebtInfoListV2 shape, copying the
     * accrual number and selection flag from the outer object. A null source or a null
     * installmentItem gives null.
     */
    private DebtInfoListV2 toDebtInfoListV2(DebtInfoList src) {
        if (src == null || src.installmentItem == null) return null;

        DebtInfoListV2 v2 = new DebtInfoListV2();

        v2.accrualNumber = src.accrualNumber;
        v2.isSelected = src.isSelected;

        v2.amountDelay = src.installmentItem.amountDelay;
        v2.amountDelayStr = src.installmentItem.amountDelayStr;
        v2.amountTax = src.installmentItem.amountTax;
        v2.amountTaxStr = src.installmentItem.amountTaxStr;
        v2.amountTotal = src.installmentItem.amountTotal;
        v2.amountTotalStr = src.installmentItem.amountTotalStr;
        v2.delayTaxName = src.installmentItem.delayTaxName;
        v2.dueDate = src.installmentItem.dueDate;
        v2.dueDateMM = src.installmentItem.dueDateMM;
        v2.dueDateMMStr = src.installmentItem.dueDateMMStr;
        v2.dueDateStr = src.installmentItem.dueDateStr;
        v2.installmentNumber = src.installmentItem.installmentNumber;
        v2.taxName = src.installmentItem.taxName;

        return v2;
    }

    /**
     * Shows the document numbers from the first query. The choice returns through request 117.
     */
    private void openDocumentList(MTVSelectInstallmentV2ResponseObj response) {
        Intent intent = new Intent(ctx, MTVDocumentListActivity.class);
        intent.putExtra("data", response.PaymentPlanDocumentNumberList);
        startActivityForResult(intent, 117);
    }

    // SEAL
    private void submitDirectTransaction(MTVConfirmationObj mtvConfirmationObj) {
        // Every callback below dismisses the progress dialog before reporting.
        showMdialog();
        DirectTransactionFlow directTransactionFlow = new DirectTransactionFlow();

        directTransactionFlow.sendSignDirect(
            buildSignFinans(mtvConfirmationObj),
            DirectTransactionFlow.MTVDirectObj.class,
            new FaceLiftResponseListener<DirectTransactionFlow.MTVDirectObj>() {
                @Override
                public void onSuccess(DirectTransactionFlow.MTVDirectObj o) {
                    dismissMdialog();

                    // A reply that is not successful shows its error description and closes the
                    // screen through finishRunnable. Transport failure shows an error without
                    // closing.
                    if (o.isSuccess()) {
                        openDirectConfirmation(o);
                    } else {
                        Utility.showErrorMessage(MTVHomeActivityV2.this.ctx, o.getRError().getDescription(), MTVHomeActivityV2.this.finishRunnable);
                    }
                }

                @Override
                public void onFail() {
                    dismissMdialog();
                    Utility.showErrorMessage(MTVHomeActivityV2.this.ctx, "", null);
                }

                @Override
                public void onUnauthorized(HeaderErrorResponse errorResponse) {
                    dismissMdialog();
                    Utility.showHeaderError(MTVHomeActivityV2.this.ctx, errorResponse);
                }
            });
    }

    /**
     * Loads the user's payment cards for tax payment and looks for the default card to preselect.
     * When no card is preselected, the screen still proceeds through applyPaymentPlanInfo.
     */
    private void loadCustomerCards(MTVSelectInstallmentV2ResponseObj response) {
        showMdialog();
        GetCustomerCardsForPaymentFlow getCustomerCardsForPaymentFlow = GetCustomerCardsForPaymentFlow.getInstance();
        getCustomerCardsForPaymentFlow.setParameters(PaymentProcessTypeV2.VergiOdeme.getValue(), 1, "", "");
        getCustomerCardsForPaymentFlow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                // An unsuccessful reply hides the content and the button, then closes the screen
                // after the error. Exceptions and unauthorized replies instead continue without
                // cards.
                if (getCustomerCardsForPaymentFlow.response.isSuccess()) {
                    ArrayList<PaymentCardMerged> cards = getCustomerCardsForPaymentFlow.response.cards;
                    if (Utility.isEmptyList(cards)) {
                        applyPaymentPlanInfo(response);
                    } else {
                        for (int i = 0; i < cards.size(); i++) {
                            // Only a card flagged as default is copied into selectedCard, together
                            // with the reply's payment type and MSU payment type needed later for
                            // the order request.
                            if (cards.get(i).isDefaultCard) {
                                selectedCard.card = cards.get(i);
                                selectedCard.processType = getCustomerCardsForPaymentFlow.response.paymentType;
                                selectedCard.msuPaymentType = getCustomerCardsForPaymentFlow.response.msuPaymentType;
                                cardText.setTextColor(getResources().getColor(R.color.wallet_regular_gray));
                                selectInstNoLabel.setTextColor(getResources().getColor(R.color.wallet_regular_gray));
                                cardSelected = true;
                                if (selectedCard.card.akil_isDebit) {
                                    cardText.setText("Ödeme Yapılacak Kart\n" + selectedCard.card.cardDescription);
                                } else {
                                    cardText.setText(Utility.fromHtml("Ödeme Yapılacak Kart<br />" + selectedCard.card.cardDescription + "<br /><font color=#FF4081>  BAKİYE: " + selectedCard.card.balanceAmountStr + "</font>  K. LİMİT: " + selectedCard.card.availableLimitStr));
                                }
                                updateContinueEnabled();
                                // Enables the card picker so the preselected card can be changed.
                                cardSelectCard.setEnabled(true);
                                cardText.setTextColor(getResources().getColor(R.color.wallet_dark_gray));
                            }
                            applyPaymentPlanInfo(response);
                        }
                    }
                } else {
                    scrollView.setVisibility(View.GONE);
                    continueButton.setVisibility(View.GONE);
                    Utility.showErrorMessage(ctx, getCustomerCardsForPaymentFlow.response.getRError().getDescription(), finishRunnable);
                }
            }

            @Override
            public void Exception() {
                dismissMdialog();
                applyPaymentPlanInfo(response);
            }

            @Override
            public void unAuthorized() {
                dismissMdialog();
                applyPaymentPlanInfo(response);
            }
        });
    }

    /**
     * Queries payment plans for the citizen, plate and tax year. Integer.parseInt throws
     * NumberFormatException if taxYear is null or not numeric.
     */
    private void selectInstallment(String documentNumber) {
        showMdialog();
        MTVSelectInstallmentFlowV2 v2 = MTVSelectInstallmentFlowV2.getInstance();
        v2.prepareRequest(citizenId, plate, Integer.parseInt(taxYear), documentNumber, isAdditionalMtv);
        v2.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), finishRunnable);
            }

            @Override
            public void Success() {
                dismissMdialog();
                if (v2.response.isSuccess()) {
                    showRoot();

                    // A non-empty document list means the plan must be narrowed by document first.
                    // paymentPlanResponse is kept only on the other branch, after that second
                    // query.
                    if (v2.response.PaymentPlanDocumentNumberList != null && v2.response.PaymentPlanDocumentNumberList.size() > 0) {
                        openDocumentList(v2.response);
                    } else {
                        paymentPlanResponse = v2.response;
                        loadCustomerCards(v2.response);
                    }

                } else
                    Utility.showResponseError(ctx, v2.response.getRError(), finishRunnable);
            }

            @Override
            public void unAuthorized() {
                // Shows the header error from the flow's headerErrorResponse.
                Utility.showHeaderError(ctx, v2.headerErrorResponse);
            }
        });
    }

    /**
     * Packs three things for signing: a JSON of the confirmation object, selected card and
     * flattened installment; the fixed operation tag "MTVOde"; and a JSON of the payment order
     * request.
     */
    private DirectTransactionFlow.SignFinans buildSignFinans(MTVConfirmationObj c) {
        DirectTransactionFlow.MTVDirectObj o = new DirectTransactionFlow.MTVDirectObj();
        o.setMtvConfirmationObj(c);
        o.setSelectedCard(selectedCard);
        o.setSelectedInstallmentItem(toDebtInfoListV2(selectedInstallment));

        // SendOrderForPaymentFlow is a shared instance. setRequest fills its request, which is
        // read back through getInstance() when the JSON is built below, so setRequest must run
        // before the serialization.
        SendOrderForPaymentFlow sfp = SendOrderForPaymentFlow.getInstance();
        // The card token and installment count come from the confirmation object. The amount and
        // installment number come from the selected installment, and the number is turned into a
        // string by concatenation.
        sfp.setRequest(new SendOrderForPaymentReqObj(selectedCard.processType, selectedCard.msuPaymentType, null, new PaymentParameters(
            c.cardToken,
            selectedInstallment.installmentItem.amountTotal,
            "0",
            "",
            c.installmentCount,
            "",
            "",
            "" + selectedInstallment.installmentItem.installmentNumber,
            c.plate,
            "",
            "",
            ""
        )));

        return new DirectTransactionFlow.SignFinans(
            new Gson().toJson(o),
            "MTVOde",
            new Gson().toJson(SendOrderForPaymentFlow.getInstance().request)
        );
    }

    /**
     * Continue is enabled only when plan, installment, installment count and card are all present.
     * For example, after the plan result at 116 the installment and count are null, so it stays
     * disabled.
     */
    private void updateContinueEnabled() {
        continueButton.setEnabledCustom(selectedPaymentPlan != null && selectedInstallmentNumber != null && selectedInstallment != null && cardSelected);
    }
}
