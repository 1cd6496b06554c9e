/*
 * Shows the confirmation screen for a card-to-card money transfer and, on confirm, sends the
 * approval request and opens ActivityKkptResultActivity. onCreate reads the intent extras into
 * fields, fills the views from the request and response objects that match the transfer type, and
 * then wires the listeners, so that order must hold. The transfer type id picks one of two paths.
 * YURTICI uses a TransferAndQueryRequestObj with either a TransferAndQueryResObj or an
 * IalaLimitUpdatedRes, and every other type uses a TransferAndQueryRequestV2 with a
 * MoneySendResponse. updateConfirmButtonState enables the confirm button from the foreign-approval
 * and one-click controls, and a W911 reply on the YURTICI path leads through a limit dialog to a
 * limit-update request.
 */
package com.mirabex.parakod.sendMoney.kkpt;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.CurrencyType;
import com.mirabex.parakod.enums.DialogStatusEnum;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.IalaLimitUpdateKKPTFlow;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.sealSDK.transaction.SealTransaction;
import com.mirabex.parakod.sendMoney.entities.MoneySendResponse;
import com.mirabex.parakod.sendMoney.entities.TransferAndQueryOneClickDetail;
import com.mirabex.parakod.sendMoney.entities.TransferAndQueryRequestObj;
import com.mirabex.parakod.sendMoney.entities.TransferAndQueryRequestV2;
import com.mirabex.parakod.sendMoney.entities.TransferAndQueryResObj;
import com.mirabex.parakod.sendMoney.flow.TransferAndQueryFlow;
import com.mirabex.parakod.sendMoney.flow.TransferAndQueryV2Flow;
import com.mirabex.parakod.utils.CustomDialogClass;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.IalaLimitUpdatedRes;
import com.mirabex.parakod.walletObjects.KKPTCardModel;
import com.mirabex.parakod.walletObjects.MoneyTransferType;
import com.mirabex.parakod.walletObjects.RetrieveMoneyTransferCardListRequest;

import java.util.Objects;

/**
 * Relies on ctx, showMdialog, dismissMdialog, setToolBar, finishRunnable and ActionBarBackButton,
 * none of which are declared here, so they come from BaseWalletActivity.
 */
public class KarttanKartaParaTransferiOnayActivity extends BaseWalletActivity {
    private RelativeLayout bankCommissionLayout, moneyTransferFeeLayout;
    private LinearLayout foreignApprovalLayout, oneClickLayout, oneClickContent;
    private CheckBox foreignTransferCheckbox, oneClickCheckbox;
    private MaksimumEdittext oneClickNameEditText;
    private ImageView toolbarBack;
    private MaksimumRoundedButton btnConfirm, btnCancel, btnChangeAmount;
    /**
     * readIntentExtras fills only the payload fields of the active path, and the rest stay null.
     * transferRequest is filled on both YURTICI branches, transferObj and transferObjFromIala on
     * one branch each, and the V2 request and response on every other type.
     */
    private TransferAndQueryRequestV2 transferREquestV2;
    private TransferAndQueryRequestObj transferRequest;
    private TransferAndQueryResObj transferObj;
    private IalaLimitUpdatedRes transferObjFromIala;
    private MoneySendResponse moneyTransferResponseV2;
    /**
     * Read from the "TransferType" extra. initViews and submitTransfer both branch on its id, so
     * every later step depends on it being set.
     */
    private MoneyTransferType ODEME_TURU;
    private MaksimumTextView senderCardNo, amountIntegerPart, receiverCardNo, textReceiverName, textPaymentType, txtCommissionMessage, textCommissionAmount, textMoneyTransferFee, textTotalAmount, txt971TL, txtAmount, txtCurrency, txtAmountInTL, txtImportExportMessage;
    /**
     * comingFromOneClickFirstTime changes how back, cancel and toolbar back leave the screen.
     * isOneClickEnabled chooses between the one-click controls and the change-amount button.
     */
    private boolean isOneClickEnabled, comingFromOneClick, comingFromOneClickFirstTime, isFromIala;
    private String recieverCCardNo;
    private KKPTCardModel senderCard;
    private ConstraintLayout clAmountInTL;
    private RelativeLayout rlAmountContainer;

    /**
     * Static flag set to true whenever the screen is left through back, cancel, toolbar back or
     * change amount. This class never sets it back to false.
     */
    public static boolean refreshRequired = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kktp2);
        // readIntentExtras must run first because initViews reads ODEME_TURU and the payload
        // fields. listeners runs last because it uses views that initViews looks up.
        readIntentExtras();
        initViews();
        listeners();
    }

    public void readIntentExtras() {
        ODEME_TURU = (MoneyTransferType) getIntent().getSerializableExtra("TransferType");
        comingFromOneClickFirstTime = getIntent().getBooleanExtra("comingFromOneClickFirstTime", false);
        isFromIala = getIntent().getBooleanExtra("isFromIALA", false);

        // With no transfer type, every payload field stays null and the one-click flags keep their
        // Java defaults of false.
        if (ODEME_TURU == null)
            return;

        // The "TransferObj" key carries a different class on each path: IalaLimitUpdatedRes when
        // isFromIALA is true, TransferAndQueryResObj otherwise, and MoneySendResponse for
        // non-YURTICI types. "TransferRequest" likewise holds either TransferAndQueryRequestObj or
        // TransferAndQueryRequestV2. A sender that pairs them differently makes these casts throw
        // ClassCastException.
        if (ODEME_TURU.getId() == RetrieveMoneyTransferCardListRequest.TransferTypes.YURTICI.getId()) {
            if (isFromIala) {
                transferRequest = (TransferAndQueryRequestObj) getIntent().getSerializableExtra("TransferRequest");
                transferObjFromIala = (IalaLimitUpdatedRes) getIntent().getSerializableExtra("TransferObj");
                senderCard = (KKPTCardModel) getIntent().getSerializableExtra("SenderCreditCard");
                recieverCCardNo = getIntent().getStringExtra("recieveCCNo");
                // isOneClickEnabled defaults to true when the extra is absent, so the
                // change-amount button stays hidden unless the sender passes false.
                isOneClickEnabled = getIntent().getBooleanExtra("isOneClickEnabled", true);
                comingFromOneClick = getIntent().getBooleanExtra("oneClick", false);
            } else {
                transferRequest = (TransferAndQueryRequestObj) getIntent().getSerializableExtra("TransferRequest");
                senderCard = (KKPTCardModel) getIntent().getSerializableExtra("SenderCreditCard");
                transferObj = (TransferAndQueryResObj) getIntent().getSerializableExtra("TransferObj");
                recieverCCardNo = getIntent().getStringExtra("recieveCCNo");
                isOneClickEnabled = getIntent().getBooleanExtra("isOneClickEnabled", true);
                comingFromOneClick = getIntent().getBooleanExtra("oneClick", false);
            }
        } else {
            transferREquestV2 = (TransferAndQueryRequestV2) getIntent().getSerializableExtra("TransferRequest");
            senderCard = (KKPTCardModel) getIntent().getSerializableExtra("SenderCreditCard");
            moneyTransferResponseV2 = (MoneySendResponse) getIntent().getSerializableExtra("TransferObj");
            recieverCCardNo = getIntent().getStringExtra("recieveCCNo");
            isOneClickEnabled = getIntent().getBooleanExtra("isOneClickEnabled", true);
            comingFromOneClick = getIntent().getBooleanExtra("oneClick", false);
        }
    }

    /**
     * Sends the limit-increase request through the shared IalaLimitUpdateKKPTFlow instance without
     * setting any request data here. On a successful reply it opens the result screen with the
     * same three extras that the YURTICI path of submitTransfer passes. It is called only from the
     * confirm button of showLimitDialog.
     */
    public void submitIalaLimitUpdate() {
        showMdialog();
        IalaLimitUpdateKKPTFlow flow = IalaLimitUpdateKKPTFlow.Companion.getInstance();
        flow.sendRequest(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                dismissMdialog();
                Utility.showErrorDialog(ctx, "", () -> {
                });
            }

            @Override
            public void Success() {
                dismissMdialog();
                // Success means a reply arrived. limitUpdatedResponse.isSuccess still decides
                // between the result screen and showResponseError with the reply's error.
                if (flow.limitUpdatedResponse.isSuccess()) {
                    Intent intent = new Intent(ctx, ActivityKkptResultActivity.class);
                    intent.putExtra("SenderCreditCard", senderCard);
                    intent.putExtra("RequestObj", transferRequest);
                    intent.putExtra("TransferType", ODEME_TURU);
                    startActivity(intent);
                } else {
                    Utility.showResponseError(ctx, flow.limitUpdatedResponse.getRError(), null);
                }
            }

            @Override
            public void unAuthorized() {
                dismissMdialog();
                Utility.handleUnauthorized(ctx, flow.errorResponse);
            }
        });
    }

    public void initViews() {
        Toolbar toolBar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolBar);
        // ODEME_TURU supplies the toolbar title, so it must be non-null by this point, and so must
        // the payloads used in the branches below.
        setToolBar(LoginStatusEnum.SearchTransaction, ODEME_TURU.getTitle(), "", toolBar);

        ((MaksimumTextView) findViewById(R.id.headerInfoText)).setText(R.string.send_money_approve_title);
        senderCardNo = findViewById(R.id.text_kart_no);
        amountIntegerPart = findViewById(R.id.text_tutar);
        receiverCardNo = findViewById(R.id.receiver_card_no);
        textReceiverName = findViewById(R.id.text_receiver_name);
        textPaymentType = findViewById(R.id.text_payment_type);
        txtCommissionMessage = findViewById(R.id.txtCommissionMessage);
        textCommissionAmount = findViewById(R.id.text_bank_commision);
        textMoneyTransferFee = findViewById(R.id.text_money_transfer_fee);
        textTotalAmount = findViewById(R.id.text_total);
        txtAmount = findViewById(R.id.text_amount);
        txtCurrency = findViewById(R.id.text_currency);
        txt971TL = findViewById(R.id.text_amount_intl_title);
        txtAmountInTL = findViewById(R.id.text__amount_intl);
        txtImportExportMessage = findViewById(R.id.text_yurt_disi);
        clAmountInTL = findViewById(R.id.clAmountInTL);
        rlAmountContainer = findViewById(R.id.rlAmount);
        btnConfirm = findViewById(R.id.btnKkptConfirm);
        btnCancel = findViewById(R.id.btnKkptCancel);
        btnChangeAmount = findViewById(R.id.btn_change_amount);
        toolbarBack = findViewById(R.id.tool_bar_left_icon);
        foreignApprovalLayout = findViewById(R.id.ll_yurt_disi_onay);
        foreignTransferCheckbox = findViewById(R.id.yurt_disi_checkbox);

        oneClickLayout = findViewById(R.id.lnr_one_click);
        oneClickContent = findViewById(R.id.ll_oneClick);
        oneClickCheckbox = findViewById(R.id.checkbox_one_click);
        oneClickNameEditText = findViewById(R.id.edit_name_one_click);

        bankCommissionLayout = findViewById(R.id.rlBankCommission);
        moneyTransferFeeLayout = findViewById(R.id.rlMoneyTransferFee);

        // Without a sender card extra, the sender number keeps its layout text.
        if (senderCard != null)
            senderCardNo.setText(senderCard.getCardNo());

        // Both YURTICI branches hide the converted-amount block and the foreign approval layout,
        // and show the plain amount row formatted as lira.
        if (ODEME_TURU.getId() == RetrieveMoneyTransferCardListRequest.TransferTypes.YURTICI.getId()) {
            if (isFromIala) {
                clAmountInTL.setVisibility(View.GONE);
                rlAmountContainer.setVisibility(View.VISIBLE);
                foreignApprovalLayout.setVisibility(View.GONE);
                amountIntegerPart.setText(Utility.formatLiraString(ctx, transferRequest.getAmount()));
                textReceiverName.setText(transferObjFromIala.getMaskedCardHolderName());
                // This branch sets the commission text without touching bankCommissionLayout or
                // moneyTransferFeeLayout, so those rows keep whatever visibility the layout gives
                // them.
                textCommissionAmount.setText(transferObjFromIala.getCommissionAmountStr());
                textPaymentType.setText(transferRequest.getTransferType().toString(ctx));

                //Toplam Tutar
                textTotalAmount.setText(transferObjFromIala.getTotalAmountStr());

                if (!Utility.isNullOrEmpty(transferObjFromIala.getCommissionMessage())) {
                    txtCommissionMessage.setVisibility(View.VISIBLE);
                    txtCommissionMessage.setText(transferObjFromIala.getCommissionMessage());
                } else {
                    txtCommissionMessage.setVisibility(View.GONE);
                }
            } else {
                clAmountInTL.setVisibility(View.GONE);
                rlAmountContainer.setVisibility(View.VISIBLE);
                foreignApprovalLayout.setVisibility(View.GONE);
                amountIntegerPart.setText(Utility.formatLiraString(ctx, transferRequest.getAmount()));
                textReceiverName.setText(transferObj.getMaskedCardHolderName());
                textPaymentType.setText(transferRequest.getTransferType().toString(ctx));

                // Each fee row appears only when its string is non-null and not empty. For
                // example, a null cash-advance commission with a commission of "5,00" shows only
                // the bank commission row.
                if (transferObj.getCommissionAmountStr() != null && !Objects.equals(transferObj.getCommissionAmountStr(), "")) {
                    bankCommissionLayout.setVisibility(View.VISIBLE);
                    textCommissionAmount.setText(transferObj.getCommissionAmountStr());
                } else {
                    bankCommissionLayout.setVisibility(View.GONE);
                }
                if (transferObj.getCashAdvanceCommissionAmountStr() != null && !Objects.equals(transferObj.getCashAdvanceCommissionAmountStr(), "")) {
                    moneyTransferFeeLayout.setVisibility(View.VISIBLE);
                    textMoneyTransferFee.setText(transferObj.getCashAdvanceCommissionAmountStr());
                } else {
                    moneyTransferFeeLayout.setVisibility(View.GONE);
                }

                //Toplam Tutar
                textTotalAmount.setText(transferObj.getTotalAmountStr());

                if (!Utility.isNullOrEmpty(transferObj.getCommissionMessage())) {
                    txtCommissionMessage.setVisibility(View.VISIBLE);
                    txtCommissionMessage.setText(transferObj.getCommissionMessage());
                } else {
                    txtCommissionMessage.setVisibility(View.GONE);
                }
            }
        } else {
            // On this path the confirm button starts disabled. updateConfirmButtonState
            // re-evaluates it at the end of initViews when one-click is enabled, and on every
            // change of the foreign checkbox.
            btnConfirm.setClickable(false);
            btnConfirm.setEnabled(false);
            btnConfirm.setBackgroundResource(R.drawable.rounded_sag_ust_alt_light_grey_background);

            foreignApprovalLayout.setVisibility(View.VISIBLE);
            clAmountInTL.setVisibility(View.VISIBLE);
            // INVISIBLE hides the plain amount row but keeps its space in the layout, unlike GONE.
            rlAmountContainer.setVisibility(View.INVISIBLE);
            // The currency code picks both the amount formatter and the label. The label is the
            // CurrencyType name with one substring replaced, so code 840, whose enum name is USD,
            // shows "Dolar". A code outside these four cases leaves both texts unchanged.
            switch (moneyTransferResponseV2.CurrencyCode) {
                case 826: // GBP
                    txtAmount.setText(Utility.formatAvroString(ctx, transferREquestV2.amount));
                    txtCurrency.setText(CurrencyType.fromCode(Integer.toString(moneyTransferResponseV2.CurrencyCode)).name().replace("GBP", "Pound"));
                    break;
                case 840: // USD
                    txtAmount.setText(Utility.formatDollarsWithSign(ctx, transferREquestV2.amount));
                    txtCurrency.setText(CurrencyType.fromCode(Integer.toString(moneyTransferResponseV2.CurrencyCode)).name().replace("USD", "Dolar"));
                    break;
                case 949: // TL
                    txtAmount.setText(Utility.formatLiraString(ctx, transferREquestV2.amount));
                    txtCurrency.setText(CurrencyType.fromCode(Integer.toString(moneyTransferResponseV2.CurrencyCode)).name().replace("TRY", "TL"));
                    break;
                case 978: // EUR
                    txtAmount.setText(Utility.formatAvroString(ctx, transferREquestV2.amount));
                    txtCurrency.setText(CurrencyType.fromCode(Integer.toString(moneyTransferResponseV2.CurrencyCode)).name().replace("EUR", "Euro"));
                    break;
            }
            // For 949 the amount is already in lira, so both converted-amount views are hidden.
            // Any other code shows LocalAmount's formatted value, which therefore must be
            // non-null.
            if (moneyTransferResponseV2.CurrencyCode == 949) {
                txtAmountInTL.setVisibility(View.GONE);
                txt971TL.setVisibility(View.GONE);
            } else {
                txtAmountInTL.setVisibility(View.VISIBLE);
                txt971TL.setVisibility(View.VISIBLE);
                txtAmountInTL.setText(moneyTransferResponseV2.LocalAmount.getFormattedAmount());
            }
            textReceiverName.setText(moneyTransferResponseV2.MaskedCardHolderName);

            // The commission row needs both a non-null CommissionAmount and non-empty formatted
            // text. TotalAmount on the next statement is read without a null check.
            if (moneyTransferResponseV2.CommissionAmount != null && !Objects.equals(moneyTransferResponseV2.CommissionAmount.getFormattedAmount(), "")) {
                bankCommissionLayout.setVisibility(View.VISIBLE);
                textCommissionAmount.setText(moneyTransferResponseV2.CommissionAmount.getFormattedAmount());
            } else {
                bankCommissionLayout.setVisibility(View.GONE);
            }
            textTotalAmount.setText(moneyTransferResponseV2.TotalAmount.getFormattedAmount());

            if (!Utility.isNullOrEmpty(moneyTransferResponseV2.CommissionMessage)) {
                txtCommissionMessage.setVisibility(View.VISIBLE);
                txtCommissionMessage.setText(moneyTransferResponseV2.CommissionMessage);
            } else {
                txtCommissionMessage.setVisibility(View.GONE);
            }
            // Without a confirm message, the foreign approval layout is hidden.
            // updateConfirmButtonState then takes its other branch and no longer requires the
            // foreign checkbox.
            if (!Utility.isNullOrEmpty(moneyTransferResponseV2.ImportExportConfirmMessage)) {
                txtImportExportMessage.setText(moneyTransferResponseV2.ImportExportConfirmMessage);
            } else {
                foreignApprovalLayout.setVisibility(View.GONE);
            }
            // The transfer-type code picks a string resource, and codes other than "01" to "05"
            // leave textPaymentType unchanged. Because this is a switch on a String, a null
            // getTransferType throws NullPointerException.
            switch (transferREquestV2.getTransferType()) {
                case "01":
                    textPaymentType.setText(R.string.odeme_turu_01);
                    break;
                case "02":
                    textPaymentType.setText(R.string.odeme_turu_02);
                    break;
                case "03":
                    textPaymentType.setText(R.string.odeme_turu_03);
                    break;
                case "04":
                    textPaymentType.setText(R.string.odeme_turu_04);
                    break;
                case "05":
                    textPaymentType.setText(R.string.odeme_turu_05);
                    break;
            }
        }

        // The number is masked with Utility.maskCardNumber, except when the screen was opened from
        // a one-click entry, where recieverCCardNo is shown as received.
        if (!comingFromOneClick)
            receiverCardNo.setText(Utility.maskCardNumber(recieverCCardNo));
        else
            receiverCardNo.setText(recieverCCardNo);

        if (isOneClickEnabled) {
            btnChangeAmount.setVisibility(View.GONE);
            // Each click first re-evaluates the confirm button. It then shows the name field only
            // while the box is checked, focuses it, and puts the caret after any existing text.
            oneClickCheckbox.setOnClickListener((v) -> {
                updateConfirmButtonState();
                oneClickNameEditText.setVisibility(oneClickCheckbox.isChecked() ? View.VISIBLE : View.GONE);
                oneClickNameEditText.requestFocus();
                oneClickNameEditText.setSelection(oneClickNameEditText.getText().toString().length());
            });

            // Only afterTextChanged acts, so every edit to the name re-runs the button rule. For
            // example, deleting the last character while one-click is checked disables confirm.
            oneClickNameEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i3, int i4, int i5) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    updateConfirmButtonState();
                }
            });
            // This first evaluation makes the button reflect the current checkbox states, which
            // can re-enable a button disabled earlier on the non-YURTICI path.
            updateConfirmButtonState();
        } else {
            // Without one-click, foreign approval visibility is set again from the type id alone.
            // YURTDISI shows it even if ImportExportConfirmMessage was empty.
            if (ODEME_TURU.getId() == RetrieveMoneyTransferCardListRequest.TransferTypes.YURTDISI.getId())
                foreignApprovalLayout.setVisibility(View.VISIBLE);
            else
                foreignApprovalLayout.setVisibility(View.GONE);
            btnChangeAmount.setVisibility(View.VISIBLE);
            // Returns RESULT_OK with comingFromBtnChangeAmount set to true, which lets the caller
            // tell this exit apart from a cancel, and then finishes the screen.
            btnChangeAmount.setOnClickListener((v) -> {
                setResult(RESULT_OK, new Intent().putExtra("comingFromBtnChangeAmount", true));
                finish();
                refreshRequired = true;
            });
        }

    }

    /**
     * Enables the confirm button with the pink background, or disables it with the grey
     * background. When the foreign approval layout is visible, its checkbox must be checked. In
     * both branches, when one-click is enabled and its box is checked, the name must be non-empty.
     * For example, foreign checked, one-click checked and name "" gives length 0, so confirm is
     * disabled; typing "a" enables it.
     */
    public void updateConfirmButtonState() {
        if (foreignApprovalLayout.getVisibility() == View.VISIBLE) {
            if (foreignTransferCheckbox.isChecked()) {
                // Once the box is checked, the inner !isChecked is false, so this condition
                // amounts to: one-click enabled, box checked, and name length zero.
                if (isOneClickEnabled && oneClickCheckbox.isChecked() && (!oneClickCheckbox.isChecked() || oneClickNameEditText.getText().toString().length() <= 0)) {
                    btnConfirm.setClickable(false);
                    btnConfirm.setEnabled(false);
                    btnConfirm.setBackgroundResource(R.drawable.rounded_sag_ust_alt_light_grey_background);
                } else {
                    btnConfirm.setEnabled(true);
                    btnConfirm.setClickable(true);
                    btnConfirm.setBackgroundResource(R.drawable.rounded_tekrar_gonder_pink_background);
                }
            } else {
                btnConfirm.setClickable(false);
                btnConfirm.setEnabled(false);
                btnConfirm.setBackgroundResource(R.drawable.rounded_sag_ust_alt_light_grey_background);
            }
        } else {
            // Same one-click rule as above, applied when no foreign approval is needed.
            if (isOneClickEnabled && oneClickCheckbox.isChecked() && (!oneClickCheckbox.isChecked() || oneClickNameEditText.getText().toString().length() <= 0)) {
                btnConfirm.setClickable(false);
                btnConfirm.setEnabled(false);
                btnConfirm.setBackgroundResource(R.drawable.rounded_sag_ust_alt_light_grey_background);
            } else {
                btnConfirm.setEnabled(true);
                btnConfirm.setClickable(true);
                btnConfirm.setBackgroundResource(R.drawable.rounded_tekrar_gonder_pink_background);
            }
        }
    }

    /**
     * Builds a two-button dialog that setCancelable(false) keeps open against back presses and
     * outside touches. The first button only closes it, and the second closes it and calls
     * submitIalaLimitUpdate. The message is the W911 description passed from submitTransfer.
     */
    public void showLimitDialog(String message) {
        final CustomDialogClass cdc = new CustomDialogClass(
                ctx,
                DialogStatusEnum.TwoButtonNoImage,
                "Limit Artışı",
                message,
                getResources().getString(R.string.text_vazgec_buyuk),
                getResources().getString(R.string.text_onayla_buyuk),
                0
        );
        cdc.setCancelable(false);
        cdc.show();

        cdc.firstButton.setOnClickListener((view) -> {
            // Both buttons also dismiss the progress dialog before closing this one.
            dismissMdialog();
            cdc.dismiss();
        });

        cdc.secondButton.setOnClickListener((view) -> {
            dismissMdialog();
            cdc.dismiss();
            submitIalaLimitUpdate();
        });
    }

    public void listeners() {
        // An OnCheckedChangeListener fires on programmatic changes as well as taps, so the button
        // state follows every change of the box.
        foreignTransferCheckbox.setOnCheckedChangeListener((v, b) -> {
            updateConfirmButtonState();
        });

        // The inherited action bar back button goes through the overridden onBackPressed, so it
        // follows the same closeMoneySend rule.
        ActionBarBackButton.setOnClickListener(v -> onBackPressed());
        // Cancel and toolbar back repeat the onBackPressed rule. On a first-time one-click visit
        // they return RESULT_OK with closeMoneySend, and otherwise they do a normal back.
        // onBackPressed already sets refreshRequired, so setting it again here changes nothing.
        btnCancel.setOnClickListener(v -> {
            if (comingFromOneClickFirstTime) {
                setResult(RESULT_OK, new Intent().putExtra("closeMoneySend", true));
                finish();
            } else {
                onBackPressed();
            }
            refreshRequired = true;
        });
        btnConfirm.setOnClickListener(v -> {
            submitTransfer();
        });
        toolbarBack.setOnClickListener(v -> {
            if (comingFromOneClickFirstTime) {
                setResult(RESULT_OK, new Intent().putExtra("closeMoneySend", true));
                finish();
            } else {
                onBackPressed();
            }
            refreshRequired = true;
        });
    }

    /**
     * Shows the progress dialog, marks the current path's request for approval, attaches or clears
     * the one-click detail, and sends it through that path's shared flow instance. A type that is
     * neither YURTICI nor YURTDISI sends nothing.
     */
    private void submitTransfer() {
        showMdialog();
        if (ODEME_TURU.getId() == RetrieveMoneyTransferCardListRequest.TransferTypes.YURTICI.getId()) {
            TransferAndQueryFlow flow = TransferAndQueryFlow.getInstance();
            // The request object received from the previous screen is reused and switched to the
            // APPROVE operation type before sending.
            transferRequest.setOperationType(TransferAndQueryRequestObj.OperationType.APPROVE);
            // One-click details are attached only when the box is checked. Otherwise any detail
            // already set on the request is cleared.
            if (oneClickCheckbox.isChecked()) {
                TransferAndQueryOneClickDetail tmp = new TransferAndQueryOneClickDetail();
                tmp.setOneClickName(oneClickNameEditText.getText().toString());
                tmp.setOneClickSelected(true);
                transferRequest.setOneClickDetail(tmp);
            } else {
                transferRequest.setOneClickDetail(null);
            }
            flow.setRequest(transferRequest);

            flow.execute(new CustomWalletResponseStatusListener() {
                @Override
                public void Exception() {
                    // On an exception, the error dialog receives the inherited finishRunnable.
                    Utility.showErrorDialog(ctx, getString(R.string.error_desc), finishRunnable);
                }

                @Override
                public void Success() {
                    dismissMdialog();
                    if (flow.response.isSuccess()) {
                        Intent intent = new Intent(ctx, ActivityKkptResultActivity.class);
                        intent.putExtra("SenderCreditCard", senderCard);
                        // The result screen receives the request exactly as sent, including any
                        // one-click detail set above.
                        intent.putExtra("RequestObj", transferRequest);
                        intent.putExtra("TransferType", ODEME_TURU);
                        startActivity(intent);
                    } else {
                        // W911: limit is insufficient, offer a limit increase
                        if (flow.response.getRError().getCode().equalsIgnoreCase("W911"))
                            showLimitDialog(flow.response.getRError().getDescription());
                        else
                            Utility.showErrorDialog(ctx, "Hata", flow.response.getRError().getDescription(), finishRunnable);
                    }

                }

                @Override
                public void unAuthorized() {
                    // On an unauthorized reply, the flow's errorResponse goes to
                    // Utility.handleUnauthorized.
                    Utility.handleUnauthorized(ctx, flow.errorResponse);
                }
            });
        } else if (ODEME_TURU.getId() == RetrieveMoneyTransferCardListRequest.TransferTypes.YURTDISI.getId()) {
            TransferAndQueryV2Flow flow = TransferAndQueryV2Flow.getInstance();
            // On this path the operation type is set as the string code "02" rather than an enum
            // value.
            transferREquestV2.setOperationType("02");
            // Uses the same one-click rule as the YURTICI path: the detail is attached only while
            // the box is checked.
            if (oneClickCheckbox.isChecked()) {
                TransferAndQueryOneClickDetail tmp = new TransferAndQueryOneClickDetail();
                tmp.setOneClickName(oneClickNameEditText.getText().toString());
                tmp.setOneClickSelected(true);
                transferREquestV2.setOneClickDetail(tmp);
            } else {
                transferREquestV2.setOneClickDetail(null);
            }
            flow.setRequest(transferREquestV2);

            flow.execute(new CustomWalletResponseStatusListener() {
                @Override
                public void Exception() {
                    // Passes null as the dialog action where the YURTICI path passes
                    // finishRunnable.
                    Utility.showErrorDialog(ctx, getString(R.string.error_desc), null);
                }

                @Override
                public void Success() {
                    dismissMdialog();
                    if (flow.response.isSuccess()) {
                        Intent intent = new Intent(ctx, ActivityKkptResultActivity.class);
                        intent.putExtra("SenderCreditCard", senderCard);
                        // The request goes under "RequestObjV2" rather than "RequestObj", and the
                        // flow's response is passed as "MoneySendResponse".
                        intent.putExtra("RequestObjV2", transferREquestV2);
                        intent.putExtra("TransferType", ODEME_TURU);
                        intent.putExtra("MoneySendResponse", flow.response);
                        startActivity(intent);
                    } else {
                        // This path has no W911 special case, so every failed reply shows its
                        // description in an error dialog.
                        Utility.showErrorDialog(ctx, flow.response.getRError().getDescription(), null);
                    }
                }

                @Override
                public void unAuthorized() {
                    Utility.handleUnauthorized(ctx, flow.errorResponse);
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // On a first-time one-click visit, back finishes with closeMoneySend set to true instead
        // of the default behaviour. Either way refreshRequired is set afterwards.
        if (comingFromOneClickFirstTime) {
            setResult(RESULT_OK, new Intent().putExtra("closeMoneySend", true));
            finish();
        } else {
            super.onBackPressed();
        }
        refreshRequired = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the SealTransaction singleton's state when the screen is destroyed, but only if a
        // confirmation handler is set.
        SealTransaction sealTransaction = SealTransaction.INSTANCE;
        if (sealTransaction.getConfirmationHandler() != null)
            sealTransaction.clearState();
    }
}
