/*
 * Presents a screen the user cannot back out of until the contracts are dealt with. The continue
 * button sends a USER document approval through the shared InsertCustomerDocumentApproveFlow and,
 * when the response reports success, finishes with RESULT_OK for the caller. The review button
 * instead hands off to BrowserActivity with result forwarding and closes this screen, so whatever
 * result the browser sets goes back to the original caller. onCreate must bind the views in init
 * before listeners attaches click handlers to them.
 */
package com.mirabex.parakod.forceContractBoarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.signup.BrowserActivity;
import com.mirabex.parakod.views.signup.DocumentApproveType;
import com.mirabex.parakod.views.signup.InsertCustomerDocumentApproveFlow;

public class ForceContractBoardingActivity extends BaseWalletActivity {

    private MaksimumRoundedButton continueButton;
    private MaksimumRoundedButton reviewContractButton;

    private void init() {
        continueButton = findViewById(R.id.btn_devam);
        reviewContractButton = findViewById(R.id.btn_review_contract);
    }

    private void listeners() {
        continueButton.setOnClickListener(this::onContinueClicked);
        reviewContractButton.setOnClickListener(this::onReviewContractClicked);
    }

    /**
     *
     * When continue button is clicked, insert document approve is called for confirming contracts for user
     *
     * @param view continue button view
     */
    private void onContinueClicked(View view) {
       startDocumentApproval();
    }

    private void onReviewContractClicked(View view) {
       openContractBrowser();
    }

    /**
     *
     * Used to call review contracts activity
     *
     */
    private void openContractBrowser() {
        // FLAG_ACTIVITY_FORWARD_RESULT passes this activity's result target on to the browser, and
        // finishing right after means the browser, not this screen, answers the caller.
        Intent reviewContractsIntent = BrowserActivity.createIntent(ctx, "", "-1");
        reviewContractsIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(reviewContractsIntent);
        finish();
    }

    private void finishWithResult() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * The loading dialog shown here is dismissed in Success before the response is read. A failed
     * response shows its error and leaves the user on this screen to try again.
     */
    private void startDocumentApproval() {
        showMdialog();
        InsertCustomerDocumentApproveFlow flow = InsertCustomerDocumentApproveFlow.getInstance();
        flow.execute(DocumentApproveType.USER, new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, "", null);
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, flow.headers);
            }

            @Override
            public void Success() {
                dismissMdialog();
                if (flow.response.isSuccess()) {
                    onApprovalSuccess(ForceContractBoardingActivity.this);
                } else {
                    Utility.showResponseError(ctx, flow.response.getRError(), null);
                }
            }
        });
    }

    static void onApprovalSuccess(ForceContractBoardingActivity forceContractBoardingActivity) {
        forceContractBoardingActivity.finishWithResult();
    }

    @Override
    public void onBackPressed() {
        //Empty
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_force_contract_boarding);
        init();
        listeners();
    }
}
