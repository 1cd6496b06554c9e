/*
 * Shows a pending payment order fetched by its id and lets the user approve or cancel it. On each
 * resume it first requires a logged-in user, then loads the order once, using the id passed under
 * "go_transaction_id"; the detail flow fills the views only for an open order. Either button sends
 * the chosen status through an update flow. The result either closes the screen with RESULT_OK or,
 * after an approval, shows a success dialog and opens the home page. The static isRunning flag,
 * true between onCreate and onDestroy, lets other screens see that a payment screen is already
 * alive.
 */
package com.mirabex.parakod.go;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.go.data.GoOrder;
import com.mirabex.parakod.go.data.GoOrderStatus;
import com.mirabex.parakod.go.flow.GoOrderDetailFlow;
import com.mirabex.parakod.go.flow.GoOrderUpdateFlow;
import com.mirabex.parakod.home.HomePageActivity;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.login.AuthenticationActivity;

public class GoPaymentActivity extends BaseWalletActivity {
    ImageView cardLogoView;
    MaksimumTextView merchantNameText, amountText, cardNameText, dateText, noOrderText;
    MaksimumRoundedButton cancelButton, continueButton;
    RelativeLayout mainLayout;

    GoOrder order;
    /**
     * Id of the order shown; it stays null until the first logged-in onResume copies it from the
     * intent, and every status update sends it.
     */
    String orderId;

    /**
     * Process-wide flag, true from onCreate until onDestroy; GoQuestionDialogActivity reads it so
     * it will not open a second payment screen while this one exists.
     */
    public static boolean isRunning = false;

    /**
     * Binds the toolbar, header text and detail views, and wires the two buttons to the status
     * updates; it must run after setContentView, because before that the view lookups return null.
     */
    private void initViews() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, str(R.string.str_go_payment_header), "", toolbar);
        TextView headerInfo = (TextView) findViewById(R.id.headerInfoText);
        headerInfo.setText(R.string.str_go_payment_info);

        merchantNameText = (MaksimumTextView) findViewById(R.id.txtMerchantName);
        amountText = (MaksimumTextView) findViewById(R.id.txtAmount);
        cardNameText = (MaksimumTextView) findViewById(R.id.txtCardName);
        dateText = (MaksimumTextView) findViewById(R.id.txtDate);
        noOrderText = (MaksimumTextView) findViewById(R.id.txtNoOrder);

        cancelButton = (MaksimumRoundedButton) findViewById(R.id.btnCancel);
        continueButton = (MaksimumRoundedButton) findViewById(R.id.btnContinue);
        cardLogoView = (ImageView) findViewById(R.id.ivCardLogo);
        mainLayout = (RelativeLayout) findViewById(R.id.rlMain);

        continueButton.setOnClickListener(this::onApproveClicked);
        cancelButton.setOnClickListener(this::onCancelClicked);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_go_payment);
        GoPaymentActivity.isRunning = true;
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GoPaymentActivity.isRunning = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A logged-out user is sent to AuthenticationActivity with request code 1001 and loading
        // is skipped; after login the next onResume passes this check and loads the order.
        if (!ApplicationConstants.userStatus.isLogin()) {
            startActivityForResult(new Intent(this, AuthenticationActivity.class), 1001);
            return;
        }
        // The assignment inside the call stores the id, so later resumes skip reloading; if the
        // extra is missing or empty the check stays true and the load is tried again on every
        // resume.
        if (Utility.isNullOrEmpty(orderId))
            loadOrderDetail(orderId = getIntent().getStringExtra("go_transaction_id"));
    }

    private void onApproveClicked(View view) {
        updateOrderStatus(GoOrderStatus.APPROVE);
    }

    private void onCancelClicked(View view) {
        updateOrderStatus(GoOrderStatus.CANCEL);
    }

    /**
     * Shows the progress dialog and sends orderId with the chosen status; the success callback
     * dismisses the dialog before deciding how to leave the screen.
     */
    private void updateOrderStatus(GoOrderStatus status) {
        showMdialog();
        GoOrderUpdateFlow flow = new GoOrderUpdateFlow();
        flow.setParams(orderId, status);
        flow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                if (flow.response.isSuccess()) {
                    // An order already cancelled on the server ends the screen with RESULT_OK
                    // whichever button was pressed.
                    if (flow.response.status.isAlreadyCancelled()) {
                        setResult(RESULT_OK);
                        finish();
                        return;
                    }
                    // Only an approval shows the success dialog, whose dismissal runs
                    // openHomePage; a cancellation just closes with RESULT_OK.
                    if (status == GoOrderStatus.APPROVE)
                        Utility.showDialogFromResources(ctx, R.string.txt_go_payment_success_header, R.string.txt_go_payment_success_text, this::openHomePage);
                    else {
                        setResult(RESULT_OK);
                        finish();
                    }
                } else {
                    // On a failed response the server error is shown and, once it is dismissed,
                    // the screen closes with RESULT_OK.
                    Utility.showResponseError(GoPaymentActivity.this, flow.response.getRError(), this::finishWithSuccess);

                }
            }

            private void openHomePage() {
                Intent intent = new Intent(ctx, HomePageActivity.class);
                intent.putExtra("TabIndex", 2);
                startActivity(HomePageActivity.newIntent(ctx));
            }

            private void finishWithSuccess() {
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void Exception() {
                // A failed call shows the generic error text and closes through the base class's
                // finishRunnable.
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), finishRunnable);
            }

            @Override
            public void unAuthorized() {
                Utility.showErrorWithReturn(ctx, flow.errorResponse.getErrorText());
            }
        });
    }

    // Loads the order and shows its details only while it is still open
    private void loadOrderDetail(String id) {
        showMdialog();
        GoOrderDetailFlow flow = new GoOrderDetailFlow();
        flow.setOrderId(id);
        flow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                if (flow.response.isSuccess()) {
                    order = flow.response.getOrder();
                    // A successful response without an order shows its error description, if one
                    // is present, and closes the screen once that message is dismissed.
                    if (order == null) {
                        dismissMdialog();
                        if (flow.response != null && flow.response.getRError() != null && flow.response.getRError().getDescription() != null)
                            Utility.showErrorMessage(ctx, flow.response.getRError().getDescription(), this::finishScreen);
                        return;
                    }
                    // Only an OPEN order fills the detail views; any other status hides the main
                    // layout and shows the no-order text instead.
                    if (order.getStatus() == GoOrderStatus.OPEN) {
                        mainLayout.setVisibility(View.VISIBLE);
                        merchantNameText.setText(order.getMerchantName());
                        amountText.setText(order.getAmount().getFormattedAmount());
                        dateText.setText(GoPaymentActivity.this.order.getDate());
                        // The card number is shown behind a mask prefix; for example, a card
                        // number of "1234" displays as "**** 1234".
                        cardNameText.setText("**** " + GoPaymentActivity.this.order.getCardNo());
                        // Glide loads the card logo from whatever getCardLogo returns into
                        // cardLogoView, tied to this context.
                        Glide.with(ctx).load(GoPaymentActivity.this.order.getCardLogo()).into(cardLogoView);
                    } else {
                        mainLayout.setVisibility(View.GONE);
                        noOrderText.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A failed response shows the server error and then closes the screen through
                    // finishRunnable.
                    Utility.showResponseError(ctx, flow.response.getRError(), finishRunnable);
                }
                // This line is reached after the OPEN branch, the non-OPEN branch and a failed
                // response, so the progress dialog is dismissed in each; the null-order path
                // returns earlier after dismissing its own.
                dismissMdialog();
            }

            private void finishScreen() {
                finish();
            }

            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), finishRunnable);
            }

            @Override
            public void unAuthorized() {
                Utility.showErrorWithReturn(ctx, flow.errorResponse.getErrorText());
            }
        });
    }
}
