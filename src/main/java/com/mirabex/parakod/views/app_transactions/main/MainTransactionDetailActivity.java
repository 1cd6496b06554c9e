/*
 * Shows the details of one wallet transaction and lets the user open its receipt. The caller
 * builds the launch intent with createIntent, and onCreate reads the transaction and its type back
 * before init finds the views and fills the vendor header from the transaction alone. The type
 * then picks one of two requests: SGK_CANCEL loads customer transaction details, and every other
 * type loads an MTV order detail. Each success path stores the response in its own field and binds
 * the amount, date and card views. The receipt button later reads whichever of those two fields
 * the type chose, so it depends on the matching request having succeeded.
 */
package com.mirabex.parakod.views.app_transactions.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maxiPara.views.MaxiParaDisplayReceiptActivity;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.mtvandtaxpayment.home.data.GetMtvOrderDetailByIdResObj;
import com.mirabex.parakod.mtvandtaxpayment.home.flow.GetMtvOrderDetailByIdFlow;
import com.mirabex.parakod.mtvandtaxpayment.home.views.MTVDisplayReceiptActivity;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.app_transactions.main.flow.GetCustomerTransactionDetailsFlow;
import com.mirabex.parakod.walletObjects.CustomerTransaction;
import com.mirabex.parakod.walletObjects.CustomerTransactionDetailsResponse;

public class MainTransactionDetailActivity extends BaseWalletActivity {

    /**
     * Tells the screen which kind of transaction it shows; the value picks the detail request, the
     * card layout in bindMtvViews and the receipt screen that is opened.
     */
    public enum MTVTransactionDetailActivityType {
        MTV,
        MAXI_PARA,
        DEPARTURE_FEE,
        TAX_PAYMENT,
        TRAFFIC_PENALTY,
        SEND_MONEY,
        CEBE_TRANSFER,
        BAGIS,
        SGK_CANCEL,
        MTVIPTAL,
        STAMPIPTAL,
        HARCIPTAL,
        TPCIPTAL;

        /**
         * Maps each constant to an integer code; only eight constants have their own branch, so
         * MTV, MTVIPTAL, STAMPIPTAL, HARCIPTAL and TPCIPTAL all fall through to 1, while for
         * example TRAFFIC_PENALTY returns 5.
         */
        public int getValue() {
            if (this == MAXI_PARA) {
                return 2;
            } else if (this == DEPARTURE_FEE) {
                return 3;
            } else if (this == TAX_PAYMENT) {
                return 4;
            } else if (this == TRAFFIC_PENALTY) {
                return 5;
            } else if (this == SEND_MONEY) {
                return 6;
            } else if (this == CEBE_TRANSFER) {
                return 7;
            } else if (this == BAGIS) {
                return 8;
            } else if (this == SGK_CANCEL) {
                return 9;
            } else {
                return 1;
            }
        }
    }

    /**
     * Transaction passed in through the intent; it supplies the id for both requests and the
     * amount, date, icon and name that are shown.
     */
    private CustomerTransaction transaction;
    private MaksimumTextView payDateText;
    private MaksimumTextView payTotalText;
    private MaksimumTextView cardTypeText;
    private MaksimumTextView typeText;
    private MaksimumTextView payTypeText;
    private ImageView cardTypeImage;
    private MaksimumTextView maxiParaCardText;
    private MaksimumRoundedButton okButton;
    private MaksimumRoundedButton showReceiptButton;
    private ImageView categoryImage;

    /**
     * Set only when the order-detail request succeeds; read by bindMtvViews and by the receipt
     * button for every type except SGK_CANCEL.
     */
    private GetMtvOrderDetailByIdResObj mtvOrderDetail;
    private MTVTransactionDetailActivityType type;
    /**
     * Set only when the customer-transaction-details request succeeds, which onCreate starts only
     * for SGK_CANCEL.
     */
    private CustomerTransactionDetailsResponse transactionDetailsResponse;

    /**
     * The keys ext_0 and ext_1 must match the ones onCreate reads, and the transaction must be
     * Serializable because onCreate casts getSerializableExtra to it.
     */
    public static Intent createIntent(
            Context context,
            CustomerTransaction transaction,
            MTVTransactionDetailActivityType type) {
        return new Intent(context, MainTransactionDetailActivity.class)
                .putExtra("ext_0", transaction)
                .putExtra("ext_1", type);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mtv_transaction_detail);
        // The extras are read before init because updateVendorHeader needs the transaction and the
        // DEPARTURE_FEE check needs the type.
        transaction = (CustomerTransaction) getIntent().getSerializableExtra("ext_0");

        type = (MTVTransactionDetailActivityType) getIntent()
                .getSerializableExtra("ext_1");

        init();
        // Listeners are attached after init, since init assigns the buttons they are set on.
        listeners();

        // SGK_CANCEL is the only type served by the customer-transaction-details request; all
        // others use the order-detail request.
        if (type == MTVTransactionDetailActivityType.SGK_CANCEL) {
            loadCustomerTransactionDetails();
        } else {
            loadMtvOrderDetail();
        }
    }

    private void init() {
        Toolbar toolBar = findViewById(R.id.toolbar);
        setSupportActionBar(toolBar);
        setToolBar(LoginStatusEnum.NonLogin, "", "", toolBar);

        ActionBarStepTextView.setVisibility(View.GONE);
        payDateText = findViewById(R.id.textview_pay_date);
        payTotalText = findViewById(R.id.textview_pay_total);
        cardTypeText = findViewById(R.id.textview_card_type_last_four);
        typeText = findViewById(R.id.textview_type);
        payTypeText = findViewById(R.id.textview_pay_type);
        cardTypeImage = findViewById(R.id.card_type_imageview);
        maxiParaCardText = findViewById(R.id.textview_maxipara_card_detail);
        okButton = findViewById(R.id.button_tamam);
        showReceiptButton = findViewById(R.id.btnShowReceipt);
        categoryImage = findViewById(R.id.ivCategory);
        // The header uses only the intent's transaction, so it is filled before any request
        // returns.
        Utility.runSafely(this::updateVendorHeader);

        // With other activation enabled, a departure fee shows no receipt button;
        // loadMtvOrderDetail can also hide the button later, but nothing in this class shows it
        // again.
        if (type == MTVTransactionDetailActivityType.DEPARTURE_FEE && Utility.isOtherActivationEnabled()) {
            showReceiptButton.setVisibility(View.GONE);
        }
    }

    private void updateVendorHeader() {
        // The icon comes from the transaction's icon code; the title prefers the vendor name and
        // falls back to the plain name when the vendor name is null or empty.
        categoryImage.setImageResource(Utility.getCategoryIcon(transaction.getPfmIconCode()));

        // Update text vendor
        if (Utility.isNullOrEmpty(transaction.getVendorName())) {
            typeText.setText(transaction.getName());
        } else {
            typeText.setText(transaction.getVendorName());
        }
    }

    private void listeners() {
        okButton.setOnClickListener(this::onOkClick);
        showReceiptButton.setOnClickListener(this::onShowReceiptClick);
    }

    private void onShowReceiptClick(View v) {
        // BAGIS and SGK_CANCEL open the MaxiPara receipt screen with an empty evuId, taking the
        // reference id, sale date and gift flag from the response their type loaded: BAGIS reads
        // mtvOrderDetail and SGK_CANCEL reads transactionDetailsResponse.
        if (type == MTVTransactionDetailActivityType.BAGIS) {
            startActivity(new Intent(ctx, MaxiParaDisplayReceiptActivity.class)
                    .putExtra("transactionRefId", mtvOrderDetail.orderDetail
                            .transactionRefId)
                    .putExtra("evuId", "")
                    .putExtra("trxDate", mtvOrderDetail.orderDetail
                            .saleDate)
                    .putExtra("isOwner", mtvOrderDetail.orderDetail
                            .isGift));
        } else if (type == MTVTransactionDetailActivityType.SGK_CANCEL) {
            startActivity(new Intent(ctx, MaxiParaDisplayReceiptActivity.class)
                    .putExtra("transactionRefId", transactionDetailsResponse.getTransactionDetail().getTransactionRefId())
                    .putExtra("evuId", "")
                    .putExtra("trxDate", transactionDetailsResponse.getTransactionDetail().getSaleDate())
                    .putExtra("isOwner", transactionDetailsResponse.getTransactionDetail().getIsGift()));
        } else {
            // Every other type opens the MTV receipt screen, which also receives the type.
            startActivity(MTVDisplayReceiptActivity.createIntent(
                    ctx,
                    mtvOrderDetail.orderDetail
                            .transactionRefId,
                    mtvOrderDetail.orderDetail
                            .isGift,
                    type));
        }
    }

    private void onOkClick(View v) {
        // The OK button simply behaves like the back button.
        onBackPressed();
    }

    private void loadMtvOrderDetail() {
        // The progress dialog opened here is dismissed at the start of the success callback.
        showMdialog();
        // The flow comes from getInstance, and the callback reads its response back from the flow
        // object, so the order id must be set before execute.
        GetMtvOrderDetailByIdFlow flow = GetMtvOrderDetailByIdFlow.getInstance();
        flow.setOrderId(String.valueOf(transaction.getId()));
        flow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                if (flow.response.isSuccess()) {
                    mtvOrderDetail = flow.response;
                    // An empty reference id leaves no receipt to request, so the button is hidden
                    // before the views are bound.
                    if (mtvOrderDetail.orderDetail.transactionRefId.length() == 0) {
                        showReceiptButton.setVisibility(View.GONE);
                    }
                    bindMtvViews();
                } else {
                    // A response that arrives but reports failure shows its error and passes
                    // finishRunnable as the follow-up action.
                    Utility.showResponseError(ctx, flow.response.getRError(), finishRunnable);
                }
            }

            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, getString(R.string.error_desc),
                        finishRunnable);
            }

            @Override
            public void unAuthorized() {
                // Authorization failures show the flow's header error instead of the generic
                // message.
                Utility.showHeaderError(ctx, flow.header);
            }
        });
    }

    private void loadCustomerTransactionDetails() {
        // The root stays hidden until the response arrives, and showRoot runs in the success
        // callback whether or not the response itself reports success.
        hideRoot();
        showMdialog();
        GetCustomerTransactionDetailsFlow flow = GetCustomerTransactionDetailsFlow.getInstance();
        // The transaction id goes straight to execute here, unlike the order-detail flow, which
        // takes it through a setter.
        flow.execute(transaction.getId(), new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                showRoot();
                dismissMdialog();
                if (flow.response.isSuccess()) {
                    transactionDetailsResponse = flow.response;
                    bindTransactionViews();
                } else {
                    Utility.showResponseError(ctx, flow.response.getRError(), finishRunnable);
                }
            }

            @Override
            public void Exception() {
                // The generic failure message here is built with an empty string, unlike the
                // order-detail path, which uses the error_desc resource.
                Utility.showErrorMessage(ctx, "", finishRunnable);
            }

            @Override
            public void unAuthorized() {
                // This flow exposes its authorization error as headerError, not header.
                Utility.showHeaderError(ctx, flow.headerError);
            }
        });
    }

    private void bindMtvViews() {

        payTotalText.setText(transaction.getAmount().getStringValue());
        payDateText.setText(transaction.getFormattedDate());

        // Card text depends on the type: MTV shows the product name and card number only when a
        // product name is present; MAXI_PARA and SEND_MONEY hide the card text and show
        // productGuid under a fixed pay-type label; the listed types show the name and number, or
        // just the number when the product name is empty.
        if (type == MTVTransactionDetailActivityType.MTV) {
            if (!Utility.isNullOrEmpty(mtvOrderDetail.orderDetail.cardProductName)) {
                String reusableCardName = mtvOrderDetail.orderDetail.cardProductName + ", " + mtvOrderDetail.orderDetail.cardNumber;
                cardTypeText.setText(reusableCardName);
            }
        } else if (type != MTVTransactionDetailActivityType.DEPARTURE_FEE
                && type != MTVTransactionDetailActivityType.TAX_PAYMENT
                && type != MTVTransactionDetailActivityType.TRAFFIC_PENALTY
                && type != MTVTransactionDetailActivityType.CEBE_TRANSFER
                && type != MTVTransactionDetailActivityType.BAGIS
                && type != MTVTransactionDetailActivityType.MTVIPTAL
                && type != MTVTransactionDetailActivityType.TPCIPTAL
                && type != MTVTransactionDetailActivityType.STAMPIPTAL
                && type != MTVTransactionDetailActivityType.HARCIPTAL
        ) {
            cardTypeText.setVisibility(View.GONE);
            payTypeText.setText("Bakiye Yüklenen Kart");
            maxiParaCardText.setText(mtvOrderDetail.orderDetail.productGuid);
        } else {
            if (mtvOrderDetail.orderDetail.cardProductName.length() > 0) {
                // For example, product name Gold and number 1234 give "Gold, 1234".
                String reusableCardName = mtvOrderDetail.orderDetail.cardProductName + ", " + mtvOrderDetail.orderDetail.cardNumber;
                cardTypeText.setText(reusableCardName);
            } else {
                cardTypeText.setText(mtvOrderDetail.orderDetail.cardNumber);
            }
        }
        // cardBrandName is handed to Glide as the image source for the card brand icon.
        Glide.with(ctx)
                .load(mtvOrderDetail.orderDetail.cardBrandName)
                .into(cardTypeImage);
    }

    private void bindTransactionViews() {

        payTotalText.setText(transaction.getAmount().getStringValue());
        payDateText.setText(transaction.getFormattedDate());

        // Unlike bindMtvViews, the product name and number are always joined with a comma,
        // whatever the type and whether or not the name is empty.
        String reusableCardName = transactionDetailsResponse.getTransactionDetail().getCardProductName() + ", " + transactionDetailsResponse.getTransactionDetail().getCardNumber();
        cardTypeText.setText(reusableCardName);

        Glide.with(ctx)
                .load(transactionDetailsResponse.getTransactionDetail().getCardBrandName())
                .into(cardTypeImage);
    }
}
