/*
 * Collects a six-digit mobile approval code for a fraud-detection case and validates it with the
 * server, returning RESULT_OK on success or RESULT_CANCELED on back or timeout. The case data
 * arrives either as a serialized BaseResponseObj under "ext_0", as built by createIntent, or as
 * JSON under "fds1". That choice, tested by isSerializedResponse, also decides whether submitCode
 * uses FDSValidateMobileApprovalCodeFlow or PaymentHubService. A two-minute CountDownTimer updates
 * a countdown label and progress bar and backs out when it ends. Typing, or an SMS code delivered
 * over the Otto bus, submits automatically once six characters are present, and an expired-code
 * error ends in logout.
 */
package com.mirabex.parakod.frauddetectionsystem;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.google.gson.Gson;
import com.mirabex.hub.model.base.BaseResponseMaximum;
import com.mirabex.hub.network.PaymentHubService;
import com.mirabex.hub.network.PaymentHubResponseHandler;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.DialogStatusEnum;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.frauddetectionsystem.fraudMobileApproveSecurity.FDSValidateMobileApprovalCodeFlow;
import com.mirabex.parakod.frauddetectionsystem.fraudMobileApproveSecurity.FDSValidateMobileApprovalCodeRequestObj;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.BusProvider;
import com.mirabex.parakod.utils.CustomDialogClass;
import com.mirabex.parakod.utils.CustomTextWatcher;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.login.devicematching.DeviceMatchingUtil;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.event.SmsCodeEvent;
import com.squareup.otto.Subscribe;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class FraudMokActivity extends BaseWalletActivity {

    private MaksimumRoundedButton continueButton;
    private BaseResponseObj responseObj;
    /**
     * Error code that marks the approval code as expired. Both response paths compare it
     * case-insensitively, and a match leads to logout after a dialog.
     */
    private final String expiredErrorCode = "W842";

    private CountDownTimer countDownTimer;
    private MaksimumEdittext codeEditText;
    private ProgressBar timerProgressBar;
    private MaksimumTextView timerCounterText;

    /**
     * Decremented once per timer tick from the 120 seconds the timer runs, and fed to the progress
     * bar.
     */
    private int remainingSeconds = 120;

    private void setupListeners() {
        codeEditText.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {


                // Reaching six characters submits at once through callOnClick and hides the
                // keyboard. Any other length disables the button, so editing a code back below six
                // blocks manual submission.
                if (codeEditText.length() == 6) {
                    continueButton.callOnClick();
                    Utility.hideKeyboard(codeEditText);
                    continueButton.setEnabledCustom(true);
                } else {
                    continueButton.setEnabledCustom(false);
                }

            }
        });
        codeEditText.setOnEditorActionListener(this::onCodeEditorAction);
        continueButton.setOnClickListener(this::onContinueClicked);
    }

    /**
     * True only when the launching Intent carried a BaseResponseObj under "ext_0", as createIntent
     * does. Both onCreate and submitCode branch on this check.
     */
    private boolean isSerializedResponse() {
        return getIntent().getSerializableExtra("ext_0") instanceof BaseResponseObj;
    }

    /**
     * When code editor action is done pressed, hide keyboard
     *
     * @param v view that is targeted
     * @param actionId action id of the target
     * @param event key event
     * @return if key event is handled true, else false
     */
    private boolean onCodeEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            Utility.hideKeyboard(codeEditText);
            return true;
        }
        return false;
    }

    private void onContinueClicked(View view) {
        submitCode();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Handles the PaymentHubService result. If the throwable and response are both null, nothing
     * is shown; a throwable with no response shows the generic error.
     */
    private void handleValidationResponse(Throwable throwable, BaseResponseMaximum response) {
        if (throwable == null) {
            if (response == null) {
                return;
            }

            // On success the caller receives RESULT_OK and the generic process response under
            // "fds1".
            if (response.getSuccess()) {
                Intent returnIntent = new Intent();
                setResult(RESULT_OK, returnIntent);
                returnIntent.putExtra("fds1", response.getGenericProcessResponse());
                finish();
            } else {
                // An expired code cannot be retried: dismissing the dialog runs
                // dismissLoadingDialog, which logs out. Any other error clears the field so a new
                // six-digit code can be typed.
                if (Objects.requireNonNull(response.getRError().getErrorCode()).equalsIgnoreCase(expiredErrorCode)) {
                    showErrorDialog(ctx, response.getRError().getErrorMessage(), FraudMokActivity::dismissLoadingDialog);
                } else {
                    codeEditText.setText("");
                    Utility.showErrorMessage(ctx, response.getRError().getErrorMessage(), null);
                }
            }
        } else {
            // When there is a throwable, a response that still carries an error is handled like
            // the failure branch above. Otherwise the generic error text is shown together with
            // finishRunnable.
            if (response != null) {
                if (response.getRError() != null) {
                    if (Objects.requireNonNull(response.getRError().getErrorCode()).equalsIgnoreCase(expiredErrorCode)) {
                        showErrorDialog(ctx, response.getRError().getErrorMessage(), FraudMokActivity::dismissLoadingDialogOnError);
                    } else {
                        codeEditText.setText("");
                        Utility.showErrorMessage(ctx, response.getRError().getErrorMessage(), null);
                    }
                } else {
                    Utility.showErrorMessage(ctx, getResources().getString(R.string.error_desc), finishRunnable);
                }
            } else {
                Utility.showErrorMessage(ctx, getResources().getString(R.string.error_desc), finishRunnable);
            }
        }
    }

    /**
     * Runs Utility.logout and is passed as the dismissal callback for the expired-code dialog.
     */
    private static void dismissLoadingDialog() {
        Utility.logout();
    }

    private static void dismissLoadingDialogOnError() {
        Utility.logout();
    }

    /**
     * Builds the launch Intent for the serialized path. The activity then validates through
     * FDSValidateMobileApprovalCodeFlow and returns the full response under "ext_0".
     */
    public static Intent createIntent(Context context, BaseResponseObj baseResponseObj) {
        return new Intent(context, FraudMokActivity.class)
                               .putExtra("ext_0", baseResponseObj);
    }

    /**
     * Focuses the code field and forces the soft keyboard open, so the user can type without
     * tapping first.
     */
    private void showKeyboardForCode() {
        codeEditText.requestFocus();
        ((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE)).toggleSoftInput(
                InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Needs responseObj set by onCreate, because the case, MA and process ids come from its
     * fdsResult. The device id and the typed code complete the request. The loading dialog shown
     * here is dismissed in the Success callback or by showErrorDialog.
     */
    private void submitCode() {
        showMdialog();
        FDSValidateMobileApprovalCodeRequestObj requestObj = new FDSValidateMobileApprovalCodeRequestObj();
        requestObj.setDeviceId(DeviceMatchingUtil.getDeviceId(this));
        requestObj.setApprovalCode(codeEditText.getText().toString());
        requestObj.setCaseId(responseObj.getRError().getFdsResult().getCaseId());
        requestObj.setMaId(responseObj.getRError().getFdsResult().getMAId());
        requestObj.setProcessId(responseObj.getRError().getFdsResult().getProcessId());

        if(isSerializedResponse()){
            FDSValidateMobileApprovalCodeFlow flow = FDSValidateMobileApprovalCodeFlow.getInstance();
            flow.execute(requestObj, new CustomWalletResponseStatusListener() {

                @Override
                public void Exception() {
                    Utility.showErrorMessage(ctx, "", null);
                }

                @Override
                public void Success() {
                    dismissMdialog();
                    // Success returns RESULT_OK with the whole response under "ext_0" and its
                    // generic process response under "ext_1".
                    if (flow.response.isSuccess()) {
                        Intent returnIntent = new Intent();
                        setResult(RESULT_OK, returnIntent);
                        returnIntent.putExtra("ext_0", flow.response);
                        returnIntent.putExtra("ext_1", flow.response.getGenericProcessResponse());
                        finish();
                    } else {
                        // Applies the same expired-code rule as handleValidationResponse, but this
                        // path reads getCode and getDescription from the flow's error object.
                        if (flow.response.getRError().getCode().equalsIgnoreCase(expiredErrorCode)) {
                            showErrorDialog(ctx, flow.response.getRError().getDescription(), () -> logout());
                        } else {
                            codeEditText.setText("");
                            Utility.showResponseError(ctx, flow.response.getRError(), null);
                        }
                    }
                }

                private void logout() {
                    Utility.logout();
                }

                @Override
                public void unAuthorized() {
                    Utility.showHeaderError(ctx, flow.headers);
                }
            });
        }else {
            // On the JSON path, the untyped result is cast to BaseResponseMaximum and handed to
            // handleValidationResponse.
            PaymentHubService.INSTANCE
                    .validateMobileApprovalCode(requestObj, new PaymentHubResponseHandler<Object>() {
                        @Override
                        public void onResponse(Throwable throwable, Object baseResponseMaximum) {
                            handleValidationResponse(throwable, (BaseResponseMaximum) baseResponseMaximum);
                        }
                    });
        }
    }


    /**
     * Reusable one-button error dialog. It does nothing for a null or finishing activity, and it
     * closes a BaseWalletActivity's loading dialog. A null, empty or whitespace-only message is
     * replaced with the generic error_desc text.
     */
    public static void showErrorDialog(Activity act, String message, @Nullable Runnable whenDismissed) {
        if (act != null && !act.isFinishing()) {
            if (act instanceof BaseWalletActivity) {
                ((BaseWalletActivity) act).dismissMdialog();
            }

            String title = "";
            if (TextUtils.isEmpty(message) || message.trim().length() == 0) {
                message = act.getString(R.string.error_desc);
            }

            message = message.trim();
            final CustomDialogClass dialog = new CustomDialogClass(act, DialogStatusEnum.OneButtonWithImage, title,
                    message, act.getString(R.string.text_tamam_buyuk), "", 1);
            // The dialog is not cancelable, so only the OK button closes it. That click is
            // reported to AppConnectInternal, the dialog is dismissed, and then whenDismissed runs
            // if one was given.
            dialog.setCancelable(false);
            dialog.okButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    AppConnectInternal.collectButtonClickEvent(v);
                    dialog.dismiss();
                    if (whenDismissed != null) {
                        whenDismissed.run();
                    }

                }
            });
            dialog.show();
        }
    }

    /**
     * Must run after responseObj is set, since the header shows the phone number from its
     * fdsResult.
     */
    private void init() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setToolBar(LoginStatusEnum.NonLogin, str(R.string.text_mobil_onay_kodu), "", toolbar);
        timerProgressBar = findViewById(R.id.progress_bar_timer);
        timerCounterText = findViewById(R.id.info_timer_counter);
        continueButton = findViewById(R.id.btnLoginContinue);
        codeEditText = findViewById(R.id.edittext_temppasword);

        RelativeLayout headerLayout = findViewById(R.id.header_info_relative_id);
        MaksimumTextView headerTextView = headerLayout.findViewById(R.id.headerInfoText);
        headerTextView.setText(responseObj.getRError().getFdsResult().getPhoneNumber());

        continueButton.setEnabledCustom(false);

        showKeyboardForCode();
        // Caps input at six characters, matching the length the text watcher submits on.
        codeEditText.setMaxLength(codeEditText, 6);

        ActionBarBackButton.setOnClickListener(this::onBackClicked);


        // 120000 ms with 1000 ms ticks gives about 120 ticks. Each tick shows minutes and leftover
        // seconds: for example, 95000 ms gives 1 minute and 95 - 60 = 35 seconds, shown as 01:35.
        countDownTimer = new CountDownTimer(120000, 1000) {

            public void onTick(long millisUntilFinished) {

                String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                         TimeUnit.MILLISECONDS.toSeconds(
                                                          millisUntilFinished)
                                 - TimeUnit.MINUTES.toSeconds(
                                 TimeUnit.MILLISECONDS.toMinutes(
                                         millisUntilFinished)), new Locale("TR"));
                timerCounterText.setText(hms);
                remainingSeconds--;
                timerProgressBar.setProgress(remainingSeconds);

            }

            // Expiry behaves like the back key and returns RESULT_CANCELED.
            public void onFinish() {
                countDownTimer.cancel();
                onBackPressed();
            }
        }.start();


    }

    /**
     * Shared exit for the hardware back key, the toolbar back button and timer expiry. On this
     * path the caller gets RESULT_CANCELED with an empty Intent.
     */
    @Override
    public void onBackPressed() {
        Utility.hideKeyboard(codeEditText);
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fraud_mok);

        // Picks the source of the case data. Both branches set responseObj, which init and
        // submitCode then dereference.
        if (isSerializedResponse()) {
                responseObj = (BaseResponseObj) getIntent().getSerializableExtra("ext_0");
        } else {
            responseObj = new Gson().fromJson(getIntent().getStringExtra("fds1"), BaseResponseObj.class);
        }

        init();
        setupListeners();


        // Registers with the Otto bus so that onSmsRecevied can fill in the code.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so that its ticks and onFinish do not reach this activity after it is
        // destroyed.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Subscribe
    public void onSmsRecevied(SmsCodeEvent smsCodeEvent) {
        L.i("onSmsRecevied");
        codeEditText.setText(smsCodeEvent.code);
    }

}
