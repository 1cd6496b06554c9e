/*
 * Drives a form for loading money onto a prepaid card: the user picks the target card (or it
 * arrives preselected through a "cardToken" extra), picks a funding account or payment card, and
 * types an amount that must fall within limits sent by the server. The two choices come back from
 * picker screens through onActivityResult, under request codes 1001 and 1002, while
 * loadLoadMoneyLimit or the 1001 result fills minAmount and maxAmount. Continue sends a step-1
 * transfer request. On success it either sends a signed direct transaction first, when the
 * instant-money feature flag is on, or opens the result page at once. Activity fields hold the
 * selection state that all these callbacks share, and that state is copied into the result page's
 * intent extras.
 */
package com.mirabex.parakod.maxiPara.parayukle.views;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.gson.Gson;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.enums.MsuPaymentType;
import com.mirabex.parakod.enums.PaymentProcessTypeV2;
import com.mirabex.parakod.facelift.FaceLiftResponseListener;
import com.mirabex.parakod.facelift.base.ActivityNavigation;
import com.mirabex.parakod.maxiPara.data.GetMaxiparaCardDetailReqObj;
import com.mirabex.parakod.maxiPara.flow.GetMaxiparaCardDetailFlow;
import com.mirabex.parakod.maxiPara.flow.MaxiParaUpdateMOIFlow;
import com.mirabex.parakod.maxiPara.parayukle.data.GetLoadMoneyLimitResObj;
import com.mirabex.parakod.maxiPara.parayukle.data.ParaYukleSelectCardOrAmountRecyclerAdapterModel;
import com.mirabex.parakod.maxiPara.parayukle.data.PaymentCardListForMaxiParaRequestObj;
import com.mirabex.parakod.maxiPara.parayukle.data.PaymentMethodType;
import com.mirabex.parakod.maxiPara.parayukle.data.TransferAndQueryV2ReqObj;
import com.mirabex.parakod.maxiPara.parayukle.data.TransferMoneyToMaxiparaStep1V1ResObj;
import com.mirabex.parakod.maxiPara.parayukle.data.TransferMoneyToMaxiparaStep2V1ReqObj;
import com.mirabex.parakod.maxiPara.parayukle.flow.GetLoadMoneyLimitFlow;
import com.mirabex.parakod.maxiPara.parayukle.flow.MaxiParaCardListV1Flow;
import com.mirabex.parakod.maxiPara.parayukle.flow.PaymentCardListForMaxiParaFlow;
import com.mirabex.parakod.maxiPara.parayukle.flow.SendMoneyToMaxiparaFlow;
import com.mirabex.parakod.maxiPara.parayukle.flow.TransferAndQueryV2Flow;
import com.mirabex.parakod.maxiPara.parayukle.flow.TransferMoneyToMaxiparaStep1V1Flow;
import com.mirabex.parakod.maxiPara.parayukle.flow.TransferMoneyToMaxiparaStep2V1Flow;
import com.mirabex.parakod.maxiPara.provider.PrepaidCardOperationNavigationDependencyProvider;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.methods.DecimalFormatter;
import com.mirabex.parakod.sealSDK.transaction.flows.DirectTransactionFlow;
import com.mirabex.parakod.splash.features.FeatureUtility;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.CustomTextWatcher;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.DiagloWithThreeButtons;
import com.mirabex.hub.util.MoneyTextWatcher;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.PaymentParameters;
import com.mirabex.parakod.walletObjects.SendOrderForPaymentReqObj;

/**
 * The screen's state is spread over the fields below and filled step by step by network callbacks
 * and picker results, so most methods read fields that an earlier step must already have set.
 */
public class MaxiParaYukleSelectCardAndAmountActivity extends BaseWalletActivity {

    private Toolbar toolbar;
    private MaksimumTextView headerInfoText;
    private CheckBox checkBox;
    private CardView selectCardView, selectAccountView;
    private MaksimumEdittext amountEdit;
    private MaksimumTextView cardNumberText, accountText;
    private ImageView arrowImage;
    private LinearLayout amountLayout, checkBoxLayout;
    private MaksimumRoundedButton continueButton;
    /**
     * amount is re-parsed on every edit. minAmount and maxAmount come from the first balanceInfo
     * entry of the limit response and stay 0 until a limit response arrives.
     */
    private double amount, minAmount, maxAmount;
    /**
     * Recomputed whenever the text or the limits change. onContinueClicked checks it, while
     * isFormValid does not check the range.
     */
    private boolean isAmountValid;
    /**
     * Set either by loadLoadMoneyLimit or by the card picker's result. Later steps read its limit
     * message, the selected card's number, and the merchant and section codes.
     */
    private GetLoadMoneyLimitResObj loadMoneyLimitResObj;
    /**
     * selectedCard is the "product name, card number" label shown on screen. cardNo and branchName
     * are written only through setCardInfo.
     */
    private String selectedCard, cardNo, branchName;
    /**
     * Filled by a successful step-1 transfer. Its amount feeds buildRequestJson, and it is handed
     * on to the result page.
     */
    private TransferMoneyToMaxiparaStep1V1ResObj transferResObj;
    private boolean isCard;
    private boolean isIsbankCard;
    private ParaYukleSelectCardOrAmountRecyclerAdapterModel selectedRecyclerItem;
    private boolean overDraft;
    private boolean overDraftChecked;
    private String requestJson;
    private String cardTypeImage;
    /**
     * These keys must match the ones the picker screens and the result page use when reading or
     * writing extras.
     */
    private final String isCardKey = "isCard";
    private final String transactionResObjKey = "transactionResObj";
    private final String responseObjKey = "responseObj";
    private final String selectedRecyclerItemKey = "selectedRecyclerItem";
    private final String productNameKey = "productName";
    private final String selectedCardKey = "selectedCard";
    private final String cardNoKey = "cardNo";
    private final String branchNameKey = "branchName";
    private final String isIsBankCardKey = "IS_ISBANK_CARD";
    /**
     * Written only when a payment card is picked in the 1002 result. The cardToken parameters of
     * loadMaxiParaCardList and loadMaxiParaCardDetail shadow this field, so those calls leave it
     * unchanged. The empty default is what the CREDITCARD and OTHERBANKCARD requests carry if no
     * card was picked.
     */
    private String cardToken = "";

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, MaxiParaYukleSelectCardAndAmountActivity.class);
        return intent;
    }

    /**
     * Puts the token under "cardToken" only when the provider returns one. Without it,
     * loadCardTokenIfPresent does nothing and the user picks the target card by hand.
     */
    public static ActivityNavigation createNavigation(PrepaidCardOperationNavigationDependencyProvider dependencyProvider) {
        String cardToken = dependencyProvider.getAkilCardToken();
        Bundle bundle = new Bundle();
        if (cardToken != null) {
            bundle.putString("cardToken", cardToken);
        }

        return new ActivityNavigation(MaxiParaYukleSelectCardAndAmountActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: init must find the views before listener attaches handlers to them,
        // and the token lookup comes last so its response can update views that already exist.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.maxi_para_select_card_account);
        init();
        listener();
        loadCardTokenIfPresent();
    }

    /**
     * Starts the card-detail lookup when the launching intent carries a "cardToken" extra, as set
     * by createNavigation. An empty token still passes this check.
     */
    public void loadCardTokenIfPresent() {
        if (getIntent().getStringExtra("cardToken") != null) {
            loadMaxiParaCardDetail(getIntent().getStringExtra("cardToken"));
        }
    }

    //Getting all UI objects
    public void init() {
        toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.str_load_money), "", toolbar);
        headerInfoText = findViewById(R.id.headerInfoText);
        headerInfoText.setText(R.string.str_header_maxipara);

        checkBox = findViewById(R.id.chckBox);
        selectCardView = findViewById(R.id.cardViewSelectCard);
        selectAccountView = findViewById(R.id.cardViewSelectAccount);
        amountEdit = findViewById(R.id.editAmount);
        cardNumberText = findViewById(R.id.textCardNumber);
        accountText = findViewById(R.id.textCardNumberOut);
        amountLayout = findViewById(R.id.llEdt);
        checkBoxLayout = findViewById(R.id.llCheckBox);
        continueButton = findViewById(R.id.btnContinue);
        arrowImage = findViewById(R.id.arrowImg);
        // The button stays disabled until isFormValid reports both selections and a non-empty
        // amount.
        continueButton.setEnabledCustom(false);
    }

    //Listeners for clicks and editable text change
    public void listener() {
        selectCardView.setOnClickListener(this::onCardSelectClicked);
        selectAccountView.setOnClickListener(this::onAccountSelectClicked);
        continueButton.setOnClickListener(this::onContinueClicked);
        // The money-formatting watcher is added before the custom watcher below. What its 1000000
        // argument limits is set inside MoneyTextWatcher.
        amountEdit.addTextChangedListener(new MoneyTextWatcher(amountEdit, 1000000));
        amountEdit.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Dots are stripped before parsing, so a formatted "1.500" reaches
                // Utility.parseAmount as "1500". Example: with limits 10 and 1000, "1.500" gives
                // 1500 and isAmountValid becomes false.
                amount = Utility.parseAmount(s.toString().replace(".", ""));
                isAmountValid = amount <= maxAmount && amount >= minAmount;
                continueButton.setEnabledCustom(isFormValid());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                enableAmountInput();
                readSelectedCardIntent(data);
                // The new card brings new limits, so an amount typed earlier is checked again. For
                // example, 500 typed before picking a card whose maximum is 300 now becomes
                // invalid.
                isAmountValid = amount <= maxAmount && amount >= minAmount;
                continueButton.setEnabledCustom(isFormValid());
            } else if (requestCode == 1002) {
                selectedRecyclerItem = (ParaYukleSelectCardOrAmountRecyclerAdapterModel) data.getSerializableExtra(selectedRecyclerItemKey);
                // A picked account shows its branch and switches isCard off. The overdraft
                // checkbox appears only when the account reports hasOverDraft, and its state is
                // read later, on continue.
                if (selectedRecyclerItem.accountList != null) {
                    accountText.setText(getString(R.string.str_select_account_for_pay_money_without_select) + "\n" + selectedRecyclerItem.accountList.getBranchName());
                    setCardInfo(selectedRecyclerItem.accountList.getAccountNo(), selectedRecyclerItem.accountList.getBranchName(), false, false);
                    overDraft = selectedRecyclerItem.accountList.hasOverDraft();
                    if (overDraft) {
                        checkBoxLayout.setVisibility(View.VISIBLE);
                    } else {
                        checkBoxLayout.setVisibility(View.GONE);
                    }
                } else if (selectedRecyclerItem.creditCardList != null) {
                    checkBoxLayout.setVisibility(View.GONE);
                    if (selectedRecyclerItem.creditCardList.isIsbankCard()) {
                        accountText.setText(getString(R.string.str_select_account_for_pay_money_without_select) + "\n" + selectedRecyclerItem.creditCardList.getIsbankCardNo() + ", " + selectedRecyclerItem.creditCardList.getBranchName());
                        setCardInfo(selectedRecyclerItem.creditCardList.getIsbankCardNo(), selectedRecyclerItem.creditCardList.getBranchName(), true, selectedRecyclerItem.creditCardList.isIsbankCard());
                    } else {
                        accountText.setText(getString(R.string.str_select_account_for_pay_money_without_select) + "\n" + selectedRecyclerItem.creditCardList.getCardNo() + ", " + selectedRecyclerItem.creditCardList.getBranchName());
                        setCardInfo(selectedRecyclerItem.creditCardList.getCardNo(), selectedRecyclerItem.creditCardList.getBranchName(), true, selectedRecyclerItem.creditCardList.isIsbankCard());
                    }
                    cardToken = selectedRecyclerItem.creditCardList.getCardToken();
                    cardTypeImage = selectedRecyclerItem.creditCardList.getCardTypeImage();
                }
                continueButton.setEnabledCustom(isFormValid());
            }

        }
    }

    /**
     * Makes the amount field editable and visible. It is called once limits are known, either from
     * the picker result or from loadLoadMoneyLimit.
     */
    private void enableAmountInput() {
        amountEdit.setClickable(true);
        amountEdit.setFocusable(true);
        amountEdit.setFocusableInTouchMode(true);
        amountLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Treats the form as complete once neither label still shows its prompt string and the amount
     * text is not empty. Range checking is left to isAmountValid.
     */
    private Boolean isFormValid() {
        return !(cardNumberText.getText().equals(getString(R.string.str_select_maxicard_for_load_money)) || accountText.getText().equals(getString(R.string.str_select_account_for_pay_money)) || amountEdit.getText().toString().equals(""));
    }

    /**
     * Always passes an empty token, which makes loadMaxiParaCardList open the picker screen
     * instead of preselecting a card.
     */
    private void onCardSelectClicked(View view) {
        loadMaxiParaCardList("");
    }

    private void onAccountSelectClicked(View view) {
        loadPaymentCardList();
    }

    /**
     * Used as the callback of the limit error message, so the user starts over with an empty
     * amount and the button state is re-evaluated.
     */
    private void resetAmount() {
        amountEdit.setText("");
        continueButton.setEnabledCustom(isFormValid());
    }

    private void onContinueClicked(View view) {
        // Out-of-range amounts never reach the server. Instead, the first balanceInfo entry's
        // limit message is shown.
        if (isAmountValid) {
            // The funding source decides the payment type: a card with isIsbankCard() true goes as
            // CREDITCARD and any other card as OTHERBANKCARD, both with the card token and no
            // account. An account goes as ACCOUNT with its id and an empty card reference. The
            // amount is normalised to a dot decimal: "1.234,56₺" loses "₺" and ".", then ","
            // becomes ".", giving 1234.56 and the string "1234.56".
            if (selectedRecyclerItem.creditCardList != null) {
                if (selectedRecyclerItem.creditCardList.isIsbankCard()) {
                    requestTransfer(PaymentMethodType.CREDITCARD,
                            selectedRecyclerItem.creditCardList.getCardToken(),
                            "", String.valueOf(Double.parseDouble(amountEdit.getText().toString().replace("₺", "").replace(".", "").replace(",", "."))));
                } else {
                    requestTransfer(PaymentMethodType.OTHERBANKCARD,
                            selectedRecyclerItem.creditCardList.getCardToken(),
                            "", String.valueOf(Double.parseDouble(amountEdit.getText().toString().replace("₺", "").replace(".", "").replace(",", "."))));
                }
            } else if (selectedRecyclerItem.accountList != null) {
                // The checkbox is read here, at click time, because buildRequestJson and the
                // result page use this stored value rather than the live checkbox.
                overDraftChecked = checkBox.isChecked();
                requestTransfer(PaymentMethodType.ACCOUNT,
                        "",
                        String.valueOf(selectedRecyclerItem.accountList.getAccountId()),
                        String.valueOf(Double.parseDouble(amountEdit.getText().toString().replace("₺", "").replace(".", "").replace(",", "."))));
            }
        } else {
            Utility.showErrorMessage(this.ctx, loadMoneyLimitResObj.getBalanceInfo().get(0).getLimitMessage(), this::resetAmount);
        }
    }

    /**
     * Fetches the load limits for one target card. The two callers pass instructionType 0 and
     * folyoNo "0". Unlike the card loaders, its errors pass a null callback, so the screen stays
     * open.
     */
    private void loadLoadMoneyLimit(int instructionType, String folyoNo, String cardId) {
        showMdialog();
        GetLoadMoneyLimitFlow flow = GetLoadMoneyLimitFlow.getInstance();
        flow.setRequest(instructionType,
                folyoNo,
                cardId);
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
                    // On success this sets the same fields that readSelectedCardIntent sets for a
                    // picked card, then rechecks the button state.
                    loadMoneyLimitResObj = new GetLoadMoneyLimitResObj();
                    loadMoneyLimitResObj = flow.response;
                    enableAmountInput();
                    minAmount = loadMoneyLimitResObj.getBalanceInfo().get(0).getMinAmount();
                    maxAmount = loadMoneyLimitResObj.getBalanceInfo().get(0).getMaxAmount();
                    amountEdit.setHint(loadMoneyLimitResObj.getBalanceInfo().get(0).getLimitMessage());
                    continueButton.setEnabledCustom(isFormValid());
                } else {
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

    /**
     * With an empty token the card list goes to the picker screen under "ext_0", and its result
     * comes back as code 1001. With a non-empty token the first card in the list is locked in as
     * the target and its limits are requested. Exceptions pass finishRunnable, while a failed
     * response passes null.
     */
    private void loadMaxiParaCardList(String cardToken) {
        showMdialog();
        MaxiParaCardListV1Flow flow = MaxiParaCardListV1Flow.getInstance();
        flow.execute(0, cardToken, new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                dismissMdialog();
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), finishRunnable);
            }

            @Override
            public void Success() {
                dismissMdialog();
                if (flow.response.isSuccess()) {
                    if (cardToken.length() > 0) {
                        // Disabling the card view stops the user from replacing a preselected
                        // card.
                        selectCardView.setClickable(false);
                        selectCardView.setEnabled(false);
                        selectedCard = flow.response.getMaxiParaCardList().get(0).getProductName() + ", " + flow.response.getMaxiParaCardList().get(0).getPrepaidCardNo();
                        cardNumberText.setText(getString(R.string.str_select_maxicard_for_load_money_without_select) + "\n" + selectedCard);

                        // The card id of the first entry is sent as the limit request's cardId.
                        loadLoadMoneyLimit(0, "0", String.valueOf(flow.response.getMaxiParaCardList().get(0).getCardId()));
                        setCardInfo(flow.response.getMaxiParaCardList().get(0).getProductName(), flow.response.getMaxiParaCardList().get(0).getPrepaidCardNo(), true, true);
                    } else {
                        startActivityForResult(MaxiParaYukleSelectMaxiParaCard.createIntent(ctx).putExtra("ext_0", flow.response), 1001);
                    }
                } else {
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

    //Get card detail of maxipara card that automatically selected
    private void loadMaxiParaCardDetail(String cardToken) {
        showMdialog();
        GetMaxiparaCardDetailFlow flow = GetMaxiparaCardDetailFlow.getInstance();
        flow.setRequest(new GetMaxiparaCardDetailReqObj(cardToken, "0"));
        flow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                dismissMdialog();
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), finishRunnable);
            }

            @Override
            public void Success() {
                dismissMdialog();
                if (flow.response.isSuccess()) {
                    if (cardToken.length() > 0) {
                        selectCardView.setClickable(false);
                        selectCardView.setEnabled(false);
                        selectedCard = flow.response.maxiParaCardInfo.productName + ", " + flow.response.maxiParaCardInfo.prepaidCardNo;
                        cardNumberText.setText(getString(R.string.str_select_maxicard_for_load_money_without_select) + "\n" + selectedCard);
                        arrowImage.setVisibility(View.GONE);
                        loadLoadMoneyLimit(0, "0", String.valueOf(flow.response.maxiParaCardInfo.cardId));
                        setCardInfo(flow.response.maxiParaCardInfo.productName, flow.response.maxiParaCardInfo.prepaidCardNo, true, true);
                    } else {
                        startActivityForResult(MaxiParaYukleSelectMaxiParaCard.createIntent(ctx).putExtra("ext_0", flow.response), 1001);
                    }
                } else {
                    Utility.showResponseError(ctx, flow.response.getRError(), finishRunnable);
                }
            }

            @Override
            public void unAuthorized() {
                dismissMdialog();
                Utility.showHeaderError(ctx, flow.headerError);
            }
        });
    }

    /**
     * Requests the funding options with instruction type "0" and hands the response to the funding
     * picker under "ext_1". The picker's choice returns as code 1002.
     */
    private void loadPaymentCardList() {
        showMdialog();
        PaymentCardListForMaxiParaFlow flow = PaymentCardListForMaxiParaFlow.getInstance();
        PaymentCardListForMaxiParaRequestObj requestObj = new PaymentCardListForMaxiParaRequestObj();
        requestObj.setInstructionType("0");
        flow.setRequest(requestObj);
        flow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                dismissMdialog();
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), finishRunnable);
            }

            @Override
            public void Success() {
                dismissMdialog();
                if (flow.response.isSuccess()) {
                    startActivityForResult(MaxiParaYukleSelectCardOrAccountActivity.createIntent(ctx).putExtra("ext_1", flow.response), 1002);

                } else {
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

    /**
     * Step 1 of the transfer: the amount is reformatted with DecimalFormatter and trimmed before
     * sending. The success path relies on loadMoneyLimitResObj and selectedRecyclerItem, both set
     * earlier by the limit lookup and by the funding choice.
     */
    private void requestTransfer(PaymentMethodType type, String cardRef, String accountId, String amount) {
        showMdialog();
        TransferMoneyToMaxiparaStep1V1Flow flow = TransferMoneyToMaxiparaStep1V1Flow.getInstance();
        flow.setRequest(type.getValue(), cardRef, accountId, DecimalFormatter.formatAmount(amount).trim());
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
                    transferResObj = new TransferMoneyToMaxiparaStep1V1ResObj();
                    transferResObj = flow.response;
                    // The feature flag chooses the flow. When it is on, a signed direct
                    // transaction is sent before the result page opens. When it is off, the result
                    // page opens straight away with the step-1 response.
                    if (FeatureUtility.INSTANCE.isMaxiParaInstantMoneyEnabled()) {
                        requestInstantMoney(type);
                    } else {
                        startLastPage(type);
                    }
                } else if (flow.response.getRError().getCode().equalsIgnoreCase("W3020")) {
                    DiagloWithThreeButtons newDialog = new DiagloWithThreeButtons(ctx, getString(R.string.str_maxipara_legal_limit),
                            getString(R.string.str_maxipara_wishing_customer), getString(R.string.str_maxipara_dont), "", new Runnable() {
                        @Override
                        public void run() {
                            // The first button starts MaxiParaUpdateMOIFlow with a bare listener,
                            // so its outcome is not handled here, and then opens
                            // ApplicationConstants.MAXIPARA_LIMIT_URL in a browser. The second
                            // button does nothing beyond closing the dialog.
                            MaxiParaUpdateMOIFlow flow = MaxiParaUpdateMOIFlow.getInstance();
                            flow.execute(new CustomWalletResponseStatusListener());

                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(ApplicationConstants.MAXIPARA_LIMIT_URL));
                            startActivity(browserIntent);

                        }
                    }, new Runnable() {
                        @Override
                        public void run() {
                        }
                    }, null, true);
                    newDialog.show();
                } else {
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

    /**
     * Sends the signed direct transaction built by buildInstantMoneyObj. The response is parsed
     * back into a MaxiParaInstantMoneyDirectObj, and the result page is built from that object
     * rather than from the activity fields.
     */
    private void requestInstantMoney(PaymentMethodType paymentMethodType) {

        showMdialog();

        DirectTransactionFlow flow = new DirectTransactionFlow();
        DirectTransactionFlow.SignFinans request = buildInstantMoneyObj(paymentMethodType, getInstantMoneyTransactionType(paymentMethodType));

        flow.sendSignDirect(request, DirectTransactionFlow.MaxiParaInstantMoneyDirectObj.class, new FaceLiftResponseListener<DirectTransactionFlow.MaxiParaInstantMoneyDirectObj>() {
            @Override
            public void onSuccess(DirectTransactionFlow.MaxiParaInstantMoneyDirectObj directObj) {
                dismissMdialog();
                // A null body only closes the progress dialog. No page opens and no message is
                // shown.
                if (directObj == null) {
                    return;
                }
                startInstantMoneyLastPage(directObj);
            }

            @Override
            public void onFail() {
                dismissMdialog();
                // An empty string is passed as the message, so any text shown comes from
                // Utility.showErrorMessage itself.
                Utility.showErrorMessage(MaxiParaYukleSelectCardAndAmountActivity.this, "", null);
            }

            @Override
            public void onUnauthorized(HeaderErrorResponse errorResponse) {
                dismissMdialog();
                Utility.showErrorWithReturn(MaxiParaYukleSelectCardAndAmountActivity.this, errorResponse.getErrorText());
            }
        });

    }


    //Builds request json of the selected payment method
    private String buildRequestJson(PaymentMethodType methodType) {
        switch (methodType) {
            case ACCOUNT: {
                TransferMoneyToMaxiparaStep2V1Flow flow = TransferMoneyToMaxiparaStep2V1Flow.getInstance();
                // The account request carries the step-1 amount and the overdraft choice captured
                // in onContinueClicked.
                flow.setRequest(new TransferMoneyToMaxiparaStep2V1ReqObj(String.valueOf(transferResObj.getAmount().getValue()), overDraftChecked));
                requestJson = new Gson().toJson(flow.request);
                break;
            }

            case CREDITCARD: {
                TransferAndQueryV2Flow flow = TransferAndQueryV2Flow.getInstance();
                TransferAndQueryV2ReqObj requestObj = new TransferAndQueryV2ReqObj();
                requestObj.setPaymentType("24");
                requestObj.setOperationType("02");
                // Sender is the funding card token from the 1002 result. Recipient is the target
                // card number from the limit response. The other fixed codes go to the server
                // unchanged.
                requestObj.setEncCardSender(cardToken);
                requestObj.setEncCardRecipient(loadMoneyLimitResObj.getSelectedMaxiparaCardInfo().getCardNo());
                requestObj.setTcknRecipient("");
                requestObj.setAmount(String.valueOf(transferResObj.getAmount().getValue()));
                requestObj.setMessageSender("");
                requestObj.setTransferType("05");
                requestObj.setCardType("C");
                flow.setRequest(requestObj);
                requestJson = new Gson().toJson(flow.request);
                break;
            }
            case OTHERBANKCARD: {
                SendMoneyToMaxiparaFlow flow = SendMoneyToMaxiparaFlow.getInstance();
                // This payment order uses the step-1 formatted amount passed through
                // Utility.normalizeAmount, plus the merchant, section code and target card number
                // from the limit response.
                SendOrderForPaymentReqObj orderParameters = new SendOrderForPaymentReqObj(PaymentProcessTypeV2.MaxiparaPayment, MsuPaymentType.MaxiparaPayment, null, new PaymentParameters(cardToken, Utility.normalizeAmount(transferResObj.getAmount().getFormattedValue()), "", "", "1", loadMoneyLimitResObj.getMaxiparaMerchant(), loadMoneyLimitResObj.getMaxiParaSectionCode(), "", loadMoneyLimitResObj.getSelectedMaxiparaCardInfo().getCardNo(), "", "", ""));
                flow.setRequest(orderParameters);
                requestJson = new Gson().toJson(flow.request);
                break;
            }
        }
        return requestJson;
    }

    /**
     * Copies the whole screen state into one object, serialised as the item JSON of the signed
     * request. The server returns it in onSuccess, where it rebuilds the result page extras.
     * buildRequestJson runs only after the item JSON has been serialised.
     */
    private DirectTransactionFlow.SignFinans buildInstantMoneyObj(PaymentMethodType paymentMethodType, String transactionType) {
        DirectTransactionFlow.MaxiParaInstantMoneyDirectObj obj = new DirectTransactionFlow.MaxiParaInstantMoneyDirectObj();
        obj.setProductName(selectedCard);
        obj.setCardNo(cardNo);
        obj.setBranch(branchName);
        obj.setTransferMoneyToMaxiparaStep1V1ResObj(transferResObj);
        obj.setCard(isCard);
        obj.setIsbankCard(isIsbankCard);
        obj.setSelectedRecyclerItem(selectedRecyclerItem);
        obj.setOverDraft(overDraft);
        obj.setOverDraftChecked(overDraftChecked);
        obj.setPaymentMethodType(paymentMethodType);
        obj.setGetLoadMoneyLimitResForReqOneObj(loadMoneyLimitResObj);
        obj.setCardTypeImage(cardTypeImage);
        obj.setCardToken(cardToken);
        String itemjson = new Gson().toJson(obj);
        DirectTransactionFlow.SignFinans request = new DirectTransactionFlow.SignFinans(itemjson, transactionType, buildRequestJson(paymentMethodType));
        return request;
    }

    /**
     * Maps each of the three payment types to a fixed transaction type string sent with the signed
     * request. Any other value yields null.
     */
    private String getInstantMoneyTransactionType(PaymentMethodType method) {
        switch (method) {
            case ACCOUNT:
                return "AnindaParaYuklemeOnOdemeli";
            case CREDITCARD:
                return "AnindaParaYuklemeOnOdemeliKart";
            case OTHERBANKCARD:
                return "AnindaParaYuklemeOnOdemeliKartNonIsbank";

        }
        return null;
    }

    /**
     * Uses the same extra keys as startLastPage, filled from the object the direct transaction
     * returned. "creditCardListObj" may be null when an account was the funding source.
     */
    private void startInstantMoneyLastPage(DirectTransactionFlow.MaxiParaInstantMoneyDirectObj directObj) {
        startActivity(MaxiParaYukleLastPage.createIntent(ctx)
                .putExtra(selectedCardKey, directObj.getProductName())
                .putExtra(cardNoKey, directObj.getCardNo())
                .putExtra(branchNameKey, directObj.getBranch())
                .putExtra(transactionResObjKey, directObj.getTransferMoneyToMaxiparaStep1V1ResObj())
                .putExtra(isCardKey, directObj.isCard())
                .putExtra(isIsBankCardKey, directObj.isIsbankCard())
                .putExtra("creditCardListObj", directObj.getSelectedRecyclerItem().creditCardList)
                .putExtra("overDraft", directObj.getOverDraft())
                .putExtra("isOverDraftChecked", directObj.isOverDraftChecked())
                .putExtra("paymentMethodType", directObj.getPaymentMethodType())
                .putExtra("LoadMoneyModel", directObj.getGetLoadMoneyLimitResForReqOneObj())
                .putExtra("cardTypeImage", directObj.getCardTypeImage())
                .putExtra("cardToken", directObj.getCardToken())
        );
    }

    /**
     * Stores the four values that buildInstantMoneyObj and startLastPage later pass on. Account
     * choices set isCard and isIsbankCard to false, and the preselected target card sets both to
     * true.
     */
    private void setCardInfo(String cardNo, String branchName, boolean isCard, boolean isIsbankCard) {
        this.cardNo = cardNo;
        this.branchName = branchName;
        this.isCard = isCard;
        this.isIsbankCard = isIsbankCard;
    }

    /**
     * Opens the result page straight from the activity fields. Every value it reads was set by the
     * card choice, the funding choice and the step-1 response.
     */
    private void startLastPage(PaymentMethodType type) {
        startActivity(MaxiParaYukleLastPage.createIntent(ctx)
                .putExtra(selectedCardKey, selectedCard)
                .putExtra(cardNoKey, cardNo)
                .putExtra(branchNameKey, branchName)
                .putExtra(transactionResObjKey, transferResObj)
                .putExtra(isCardKey, isCard)
                .putExtra(isIsBankCardKey, isIsbankCard)
                .putExtra("creditCardListObj", selectedRecyclerItem.creditCardList)
                .putExtra("overDraft", overDraft)
                .putExtra("isOverDraftChecked", overDraftChecked)
                .putExtra("paymentMethodType", type)
                .putExtra("LoadMoneyModel", loadMoneyLimitResObj)
                .putExtra("cardTypeImage", cardTypeImage)
                .putExtra("cardToken", cardToken)
        );
    }

    //Reads the maxipara card details returned from the card selection screen
    private void readSelectedCardIntent(Intent data) {
        loadMoneyLimitResObj = (GetLoadMoneyLimitResObj) data.getSerializableExtra(responseObjKey);
        selectedCard = data.getStringExtra(productNameKey) + ", " +
                loadMoneyLimitResObj.getSelectedMaxiparaCardInfo().getCardNo();
        cardNumberText.setText(getString(R.string.str_select_maxicard_for_load_money_without_select) + "\n" + selectedCard);

        minAmount = loadMoneyLimitResObj.getBalanceInfo().get(0).getMinAmount();
        maxAmount = loadMoneyLimitResObj.getBalanceInfo().get(0).getMaxAmount();
        amountEdit.setHint(loadMoneyLimitResObj.getBalanceInfo().get(0).getLimitMessage());
    }

}
