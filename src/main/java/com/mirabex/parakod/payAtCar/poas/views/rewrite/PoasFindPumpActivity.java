/*
 * Polls a backend process for the pump assigned to the user, retrying every three seconds for up
 * to fifteen tries. onCreate builds the views, sets a static flag on PoasMainActivity and starts
 * the first search. Each searchForPump call increments attemptCount and sends
 * PoasGetAvailableProcess's request. Its listener copies the reply's BolumNo and Merchant into
 * static fields of PoasMainActivity, then either schedules another try or gives up with a dialog.
 * The continue button resets the counter and starts a new round of searching.
 */
package com.mirabex.parakod.payAtCar.poas.views.rewrite;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maximum_wallet.HostEcoBaseActivity;
import com.mirabex.parakod.payAtCar.poas.flows.PoasGetAvailableProcess;
import com.mirabex.parakod.payAtCar.poas.service.response.PoasCurrentProcessResponse;
import com.mirabex.parakod.payAtCar.poas.views.PoasMainActivity;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;

public class PoasFindPumpActivity extends HostEcoBaseActivity {

    private ImageView pumpImage;
    private TextView messageText;
    private MaksimumRoundedButton continueButton;

    /**
     * Counts requests in the current round; searchForPump raises it before sending, so the first
     * request sees 1 and the fifteenth sees 15.
     */
    private int attemptCount = 0;

    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        setToolBar(LoginStatusEnum.NonLogin, str(R.string.title_activity_po_pay_to_go), "", toolbar);

        pumpImage = (ImageView) findViewById(R.id.ivPump);
        messageText = (TextView) findViewById(R.id.tvMessage);
        continueButton = (MaksimumRoundedButton) findViewById(R.id.btnPoContinue);
    }

    private void listeners() {

        continueButton.setOnClickListener(view -> onContinueClicked(view));
    }

    private void onContinueClicked(View view) {
        // Resetting to 0 gives a fresh round of 15 tries, whether the user pressed the button or
        // the give-up dialog triggered it.
        attemptCount = 0;
        searchForPump();
        // Hidden so it cannot be pressed again while the search is running.
        continueButton.setVisibility(View.GONE);

        messageText.setText(getString(R.string.str_pump_searcing));
    }

    private void searchForPump() {
        attemptCount++;

        // The listener below reads the response and headerError fields back from this same
        // instance once send reports its outcome.
        PoasGetAvailableProcess process = PoasGetAvailableProcess.getInstance();

        process.send(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                // The call can complete and still carry a failed reply; that case goes to
                // Exception() so it gets the same error message and retry.
                if (process.response.isSuccess()) {

                    PoasCurrentProcessResponse response = process.response;
                    // These static fields are written on every successful reply, before the id is
                    // checked.
                    PoasMainActivity.pendingTitle = response.BolumNo;
                    PoasMainActivity.pendingMessage = response.Merchant;

                    // No pump assigned yet: poll again every 3 seconds, up to 15 attempts
                    if (response.getId() == 0) {
                        // Attempts 1 to 14 schedule another try; at 15 the dialog either clicks
                        // the continue button, which resets the counter, or runs finishRunnable.
                        if (attemptCount < 15) {
                            // A no-argument Handler uses the current thread's Looper, so the retry
                            // runs on the thread that delivered this callback.
                            new Handler().postDelayed(() -> retrySearch(), 3000);
                        } else {
                            Utility.showTwoButtonDialogWithCancel(
                                    ctx,
                                    "",
                                    getString(R.string.str_no_pump_found),
                                    getString(R.string.str_try_again),
                                    1,
                                    () -> clickContinueButton(),
                                    finishRunnable
                            );
                        }
                    }
                } else {
                    Exception();
                }
            }

            @Override
            public void Exception() {

                Utility.showErrorMessage(ctx, "", null);
                // A failed search is retried under the same 3-second, 15-attempt rule as the
                // polling above.
                if (attemptCount < 15) {
                    // Once attemptCount reaches 15, no further retry is scheduled from this path.
                    new Handler().postDelayed(() -> retrySearch(), 3000);
                }
            }

            @Override
            public void unAuthorized() {
                // Authorization failures show the process's header error and schedule no retry.
                Utility.showHeaderError(ctx, process.headerError);
            }

            private void retrySearch() {
                searchForPump();
            }

            private void clickContinueButton() {
                // Goes through the button's click listener so the counter reset and message update
                // in onContinueClicked are reused.
                continueButton.performClick();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_poas_find_pump);
        init();
        listeners();

        PoasMainActivity.fragmentVisible = true;

        // The first round starts on creation with attemptCount at 0, without waiting for the
        // button.
        searchForPump();
    }
}
