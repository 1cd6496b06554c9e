/*
 * A confirmation screen for loading money onto a Maxipara card: it reads the step-one transfer
 * response, the load limit model, the card token and display strings from Intent extras, shows
 * them, and on Continue runs one of three singleton flows chosen by the payment method. Each flow
 * gets a request and a listener, and its callbacks read the outcome from instance.response.
 * Account and credit card transfers show their result after a 500 ms delay, as a success dialog
 * that opens MaxiParaYukleResultActivity or as an error dialog. The other bank card path sends a
 * payment order first and then opens the 3D Secure screen with the response data.
 */
package com.mirabex.parakod.maxiPara.parayukle.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.enums.MsuPaymentType;
import com.mirabex.parakod.enums.PaymentProcessTypeV2;
import com.mirabex.parakod.enums.SecurePaymentType;
import com.mirabex.parakod.go.PaymentArgs;
import com.mirabex.parakod.maxiPara.parayukle.data.CreditCardList;
import com.mirabex.parakod.maxiPara.parayukle.data.GetLoadMoneyLimitResObj;
import com.mirabex.parakod.maxiPara.parayukle.data.PaymentMethodType;
import com.mirabex.parakod.maxiPara.parayukle.data.PrepaidCardPaymet3dBundle;
import com.mirabex.parakod.maxiPara.parayukle.data.SendMoneyToMaxiparaResponse;
import com.mirabex.parakod.maxiPara.parayukle.data.TransferAndQueryV2ReqObj;
import com.mirabex.parakod.maxiPara.parayukle.data.TransferMoneyToMaxiparaStep1V1ResObj;
import com.mirabex.parakod.maxiPara.parayukle.data.TransferMoneyToMaxiparaStep2V1ReqObj;
import com.mirabex.parakod.maxiPara.parayukle.flow.SendMoneyToMaxiparaFlow;
import com.mirabex.parakod.maxiPara.parayukle.flow.TransferAndQueryV2Flow;
import com.mirabex.parakod.maxiPara.parayukle.flow.TransferMoneyToMaxiparaStep2V1Flow;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.sealSDK.transaction.SealTransaction;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.payqr.ThreeDSecurePayActivityV2;
import com.mirabex.parakod.walletObjects.Payment3dResponse;
import com.mirabex.parakod.walletObjects.PaymentCardMerged;
import com.mirabex.parakod.walletObjects.PaymentParameters;
import com.mirabex.parakod.walletObjects.ResponseError;
import com.mirabex.parakod.walletObjects.SendOrderForPaymentReqObj;

public class MaxiParaYukleLastPage extends BaseWalletActivity {
    /**
     * Read from the extra "paymentMethodType" in bindViews, not in readIntentExtras. It picks the
     * title text and the flow in payByPaymentMethod; if it is null, Continue does nothing.
     */
    private PaymentMethodType paymentMethodType;
    private boolean overDraft;
    /**
     * Sent with the account transfer request; it is false when the extra is missing.
     */
    private boolean overDraftChecked;

    private TransferMoneyToMaxiparaStep1V1ResObj transferResObj;
    private GetLoadMoneyLimitResObj loadMoneyLimit;
    /**
     * createIntent adds no extras, so the caller must put values under these keys itself, with the
     * same strings.
     */
    private final String isCardKey = "isCard";
    private final String transactionResObjKey = "transactionResObj";
    private final String selectedCardKey = "selectedCard";
    private final String cardNoKey = "cardNo";
    private final String branchNameKey = "branchName";
    private final String isIsBankCardKey = "IS_ISBANK_CARD";
    private final String overDraftKey = "overDraft";
    private final String isOverDraftCheckedKey = "isOverDraftChecked";

    private MaksimumTextView cardInfoText;
    private MaksimumTextView cardNoText;
    private MaksimumTextView ibanText;
    private MaksimumTextView amountText;
    private MaksimumTextView totalAmountText;
    private MaksimumTextView infoText;
    private MaksimumTextView accountText;
    private MaksimumTextView infoCardText;
    private MaksimumTextView selectedTitleText;
    private MaksimumRoundedButton continueButton;
    private MaksimumTextView headerText;

    /**
     * readIntentExtras overwrites this initial value, so it becomes null if the "cardToken" extra
     * is absent. Both card flows send it as the sender card.
     */
    private String cardToken = "";
    private String cardTypeImage;
    private Toolbar toolbar;
    /**
     * Used only on the other bank card path, for the 3D bundle's display text and the selected
     * card fields.
     */
    private CreditCardList creditCardList;

    /**
     * Returns an Intent with no extras. Without a transactionResObj extra, bindViews fails on a
     * null transferResObj.
     */
    public static Intent createIntent( Context context ) {
        return new Intent(context, MaxiParaYukleLastPage.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maxi_para_yukle_last_page);
        // Must run before bindViews, which dereferences transferResObj.
        readIntentExtras();
        // Finds the views, so it has to run before listener and bindViews use them.
        init();
        listener();
        bindViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The state of the shared SealTransaction singleton is cleared on destroy only when a
        // confirmation handler is registered on it.
        SealTransaction sealTransaction = SealTransaction.INSTANCE;
        if (sealTransaction.getConfirmationHandler() != null) {
            sealTransaction.clearState();
        }
    }

    private void readIntentExtras() {
        // Each missing extra yields null, and an extra of another type makes the cast throw
        // ClassCastException.
        transferResObj = (TransferMoneyToMaxiparaStep1V1ResObj) getIntent().getSerializableExtra(transactionResObjKey);
        loadMoneyLimit = (GetLoadMoneyLimitResObj) getIntent().getSerializableExtra("LoadMoneyModel");
        cardToken = getIntent().getStringExtra("cardToken");
        cardTypeImage = getIntent().getStringExtra("cardTypeImage");
        creditCardList = ( CreditCardList ) getIntent().getSerializableExtra("creditCardListObj");
    }

    private void bindViews() {
        cardInfoText.setText(getIntent().getStringExtra(selectedCardKey));
        cardNoText.setText(getIntent().getStringExtra(cardNoKey));
        accountText.setText(getIntent().getStringExtra(branchNameKey));

        // Only the text bindings are guarded here; payByPaymentMethod shows an error instead of
        // transferring. Inside the guard, the message list must hold at least one entry or get(0)
        // throws.
        if (transferResObj.getAmount() != null) {
            ibanText.setText(transferResObj.getAmount().getIban());
            amountText.setText(transferResObj.getAmount().getAmountText());
            totalAmountText.setText(transferResObj.getAmount().getTotalAmountText());
            infoText.setText(transferResObj.getMessage().get(0));
        }

        // These values are read here rather than in readIntentExtras, so they are only set once
        // bindViews has run from onCreate.
        overDraft = getIntent().getBooleanExtra(overDraftKey, false);
        overDraftChecked = getIntent().getBooleanExtra(isOverDraftCheckedKey, false);
        paymentMethodType = (PaymentMethodType) getIntent().getSerializableExtra("paymentMethodType");
        if (paymentMethodType == PaymentMethodType.ACCOUNT) {
            selectedTitleText.setText(R.string.str_cekilcek_hesap);
        } else {
            selectedTitleText.setText(R.string.str_cekilcek_kart);
        }
        // The second message is shown only when there are exactly two messages and the method is
        // CREDITCARD; otherwise infoCardText keeps its layout text.
        if (transferResObj.getMessage().size() == 2 && paymentMethodType == PaymentMethodType.CREDITCARD) {
            infoCardText.setText(transferResObj.getMessage().get(1));
        }
    }

    private void init() {
        toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, "Anında Para Yükleme", "", toolbar);

        headerText = ( MaksimumTextView ) findViewById(R.id.headerInfoText);
        headerText.setText(R.string.str_maxi_para_last_page_tool_bar);

        cardInfoText = findViewById(R.id.cardInfoTxt);
        cardNoText = findViewById(R.id.branchTxt);
        ibanText = findViewById(R.id.ibanTxt);
        amountText = findViewById(R.id.amountTxt);
        totalAmountText = findViewById(R.id.totalAmountTxt);
        infoText = findViewById(R.id.infoTxt);
        accountText = findViewById(R.id.txtAccount);
        infoCardText = findViewById(R.id.infoCardTxt);
        continueButton = findViewById(R.id.btnContinue);
        selectedTitleText = findViewById(R.id.txtSelectedTitle);
    }

    private void listener( ) {
        continueButton.setOnClickListener(this::onContinueClicked);
    }

    private void onContinueClicked( View view ) {
        payByPaymentMethod();
    }

    private void payByPaymentMethod() {
        // All three transfer paths dereference getAmount, so a null amount stops here before any
        // progress dialog is shown.
        if (transferResObj.getAmount() == null) {
            Utility.showErrorDialog(ctx, getString(R.string.error_desc), null);
            return;
        }
        // OTHERBANKCARD goes through the 3D Secure order path. A null or any other type matches no
        // branch.
        if (paymentMethodType == PaymentMethodType.ACCOUNT) {
            transferToAccount();
        } else if (paymentMethodType == PaymentMethodType.OTHERBANKCARD) {
            sendMoneyToMaxipara();
        } else if( paymentMethodType == PaymentMethodType.CREDITCARD ){
            transferToCreditCard();
        }
    }

    private void transferToAccount() {
        // Every callback of the listener below dismisses this dialog before doing anything else.
        showMdialog();
        TransferMoneyToMaxiparaStep2V1Flow instance = TransferMoneyToMaxiparaStep2V1Flow.getInstance();
        // String concatenation turns the amount value into its default text form for the request.
        TransferMoneyToMaxiparaStep2V1ReqObj requestObj = new TransferMoneyToMaxiparaStep2V1ReqObj("" + transferResObj.getAmount().getAmountValue(), overDraftChecked);
        instance.setRequest(requestObj);
        instance.setListener(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                dismissMdialog();
                // Passing finishRunnable hands the exit action to the dialog, unlike the other
                // bank card path, which passes null.
                Utility.showErrorDialog(ctx, getString(R.string.error_desc), finishRunnable);
            }

            @Override
            public void Success() {
                dismissMdialog();
                // The branch name extra becomes the message shown on the result screen.
                postTransferResult(instance.response.isSuccess(), getIntent().getStringExtra(branchNameKey), instance.response.getRError());
            }

            @Override
            public void unAuthorized() {
                dismissMdialog();
                Utility.handleUnauthorized(ctx, instance.headerError);
            }
        });
    }

    private void transferToCreditCard() {
        showMdialog();
        TransferAndQueryV2Flow instance = TransferAndQueryV2Flow.getInstance();
        TransferAndQueryV2ReqObj reqObj = new TransferAndQueryV2ReqObj();
        // Fixed request codes are sent as literal strings, with the recipient TCKN and the sender
        // message left empty.
        reqObj.setPaymentType( "24" );
        reqObj.setOperationType( "02" );
        reqObj.setEncCardSender( cardToken );
        // loadMoneyLimit and its selected Maxipara card must be non-null here; the recipient is
        // that card's encrypted number.
        reqObj.setEncCardRecipient( loadMoneyLimit.getSelectedMaxiparaCardInfo().getEncryptedCardNo() );
        reqObj.setTcknRecipient( "" );
        reqObj.setAmount( "" + transferResObj.getAmount().getAmountValue() );
        reqObj.setMessageSender( "" );
        reqObj.setTransferType( "05" );
        reqObj.setCardType( "C" );
        instance.setRequest( reqObj );

        instance.setListener( new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                dismissMdialog();
                Utility.showErrorDialog(ctx, getString(R.string.error_desc), finishRunnable);
            }

            @Override
            public void Success() {
                dismissMdialog();
                // The title joins the two extras with a comma. For example, "**** 1234" and "Main"
                // give "**** 1234, Main".
                String title = getIntent().getStringExtra( cardNoKey ) + ", " + getIntent().getStringExtra( branchNameKey );
                postTransferResult(instance.response.isSuccess(), title, instance.response.getRError());
            }

            @Override
            public void unAuthorized() {
                dismissMdialog();
                Utility.handleUnauthorized(ctx, instance.headerError);
            }
        } );
    }

    private void sendMoneyToMaxipara() {
        showMdialog();
        SendMoneyToMaxiparaFlow instance = SendMoneyToMaxiparaFlow.getInstance();
        PaymentProcessTypeV2 processTypeV2 = PaymentProcessTypeV2.MaxiparaPayment;
        MsuPaymentType msuPaymentType = MsuPaymentType.MaxiparaPayment;
        String encryptedSenderCardNo = cardToken;
        // The total is taken from the display text after normalizeAmount, not from the numeric
        // amount value used by the other two flows.
        String paymentTotalAmount = Utility.normalizeAmount(transferResObj.getAmount().getTotalAmountText());
        String merchantNumber = loadMoneyLimit.getMaxiparaMerchant();
        String secondaryTerminalNumber = loadMoneyLimit.getMaxiParaSectionCode();
        String encryptedPrepaidCardNo = loadMoneyLimit.getSelectedMaxiparaCardInfo().getEncryptedCardNo();
        // The order id slot is empty in this first request. The rebuilt request further down fills
        // it from the response.
        PaymentParameters paymentParams = new PaymentParameters(encryptedSenderCardNo, paymentTotalAmount, "", "", "1", merchantNumber, secondaryTerminalNumber, "", encryptedPrepaidCardNo, "", "", "");
        SendOrderForPaymentReqObj requestObj = new SendOrderForPaymentReqObj(processTypeV2, msuPaymentType, null, paymentParams);
        instance.setRequest(requestObj);
        instance.setListener(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                dismissMdialog();
                // A null runnable leaves this screen open after the error, unlike the account and
                // credit card paths.
                Utility.showErrorDialog(ctx, getString(R.string.error_desc), null);
            }

            @Override
            public void Success() {
                dismissMdialog();
                final String securePayType3d = ApplicationConstants.PREPAID_CARD_3D_PAYMENT_URL;
                if (instance.response.isSuccess()) {
                    SendMoneyToMaxiparaResponse response = instance.response;
                    // Parsing the first character of SenderNo requires a non-empty value that
                    // starts with a digit; otherwise substring or parseInt throws. A leading "4"
                    // gives type "1", and any other digit, e.g. "5", gives "2".
                    String first = String.valueOf(Integer.parseInt(response.SenderNo.substring(0, 1)));
                    String type = "";
                    if (first.equals("4")) {
                        type = "1";
                    } else {
                        type = "2";
                    }
                    String encryptedSenderCardNo = response.SenderNo;
                    // SenderNo is appended directly after the base URL with no parameter name, and
                    // CVV is sent empty. Tutar uses getPaymentAmount, while PaymentParameters use
                    // the normalized total text.
                    String returnUrl = securePayType3d
                            + encryptedSenderCardNo +"&Tutar=" + transferResObj.getAmount().getPaymentAmount() + "&CVV="
                            + "&Year=" + response.SenderYear + "&Month=" + response.SenderMonth
                            +"&Type=" + type
                            + "&PrepaidCard=" + response.ReceiverNo
                            +"&OrderId=" + response.OrderId + "&Fee=" + transferResObj.getAmount().getFee();
                    PrepaidCardPaymet3dBundle data = new PrepaidCardPaymet3dBundle();
                    data.cardNo = creditCardList.getCardName() + ", " + creditCardList.getCardNo();
                    data.cardTypeImage = cardTypeImage;
                    data.transferMoneyToMaxiparaStep1V1ResObj = transferResObj;
                    // A 3D response whose second field is "00" and whose other fields are empty
                    // goes into the request carried to the 3D screen.
                    Payment3dResponse payment3dResponse = new Payment3dResponse("", "00", "", "", "", "", "", "", "" );
                    PaymentArgs args = new PaymentArgs();
                    args.data = data;
                    PaymentProcessTypeV2 processTypeV2 = PaymentProcessTypeV2.MaxiparaPayment;
                    MsuPaymentType msuPaymentType = MsuPaymentType.MaxiparaPayment;
                    String encryptedSenderCardNo2 = cardToken;
                    String paymentTotalAmount = Utility.normalizeAmount(transferResObj.getAmount().getTotalAmountText());
                    String merchantNumber = loadMoneyLimit.getMaxiparaMerchant();
                    String secondaryTerminalNumber = loadMoneyLimit.getMaxiParaSectionCode();
                    String orderId = response.OrderId;
                    String encryptedPrepaidCardNo = loadMoneyLimit.getSelectedMaxiparaCardInfo().getEncryptedCardNo();
                    // Built like the first request, except that the order id now comes from the
                    // order response.
                    PaymentParameters paymentParams = new PaymentParameters(encryptedSenderCardNo2, paymentTotalAmount, "", "", "1", merchantNumber, secondaryTerminalNumber, orderId, encryptedPrepaidCardNo, "", "", "");
                    args.paymentReqObj = new SendOrderForPaymentReqObj(processTypeV2, msuPaymentType, null, paymentParams, payment3dResponse);
                    // The same token is also passed to openThreeDSecure as its own argument.
                    args.sessionToken = instance.response.Token;

                    PaymentCardMerged selectedCard = new PaymentCardMerged();
                    selectedCard.akil_cardToken = creditCardList.getCardToken();
                    selectedCard.availableLimitStr = creditCardList.getAvailableLimit();
                    selectedCard.embossName = creditCardList.getEmbossName();
                    selectedCard.productName = creditCardList.getProductName();
                    selectedCard.cardNo = creditCardList.getCardNo();
                    // The card counts as another bank's when creditCardList does not report it as
                    // an own bank card.
                    selectedCard.isOtherBank = !creditCardList.isOwnBankCard();
                    selectedCard.setLinkedToCustomerNo( false );
                    args.selectedCard = selectedCard;
                    openThreeDSecure(instance.response.Token, args, returnUrl);
                } else {
                    // The failure is shown without a runnable, so the user stays here and can
                    // press Continue again.
                    Utility.showResponseError(ctx, instance.response.getRError(), null);
                }
            }

            @Override
            public void unAuthorized() {
                dismissMdialog();
                Utility.handleUnauthorized(ctx, instance.headerError);
            }
        });
    }

    private void openThreeDSecure(String sessionToken, PaymentArgs paymentArgs, String responseUrl) {
        // The flow is opened with PREPAID_CARD type and the 3D return URL built in
        // sendMoneyToMaxipara.
        Intent threeDSecureActivityIntent = ThreeDSecurePayActivityV2.createIntentWithUrl(ctx, sessionToken, paymentArgs, SecurePaymentType.PREPAID_CARD, responseUrl);
        launchIntent(threeDSecureActivityIntent);
    }

    private void launchIntent(Intent intent) {
        startActivity(intent);
    }

    private void showTransferResult(boolean isSuccess, ResponseError error, String message) {
        if (!isSuccess) {
            // finishRunnable is passed to the error dialog.
            Utility.showResponseError(ctx, error, finishRunnable);
        } else {
            String successMessage = getString(R.string.str_maxipara_load_money_success);

            // The intent is built before the dialog, and the dialog callback launches it. message
            // fills the branchName parameter: the branch name for account transfers, or "card no,
            // branch name" for credit cards.
            Intent receiptViewActivityIntent = MaxiParaYukleResultActivity.createIntent(ctx, transferResObj, message, cardTypeImage);

            Utility.showSuccessDialog(ctx, "", successMessage, () -> launchIntent(receiptViewActivityIntent));
        }
    }

    // Shows the result after a short delay on the main thread
    private void postTransferResult(boolean isSuccess, String message, ResponseError error) {
        // The lambda swaps the last two arguments, because showTransferResult takes the error
        // before the message.
        new Handler(Looper.getMainLooper()).postDelayed(() -> showTransferResult(isSuccess, error, message), 500);
    }

}
