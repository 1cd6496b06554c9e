/*
 * Drives the one-time-code step of account activation: the user types or receives a six-digit
 * code, which is sent for validation before a two-minute countdown closes the screen. Sign-up data
 * arrives as intent extras and supplies the session ids and the mAID for the request. The shared
 * validation flow is given a request, run, and its response read back in the listener callbacks. A
 * valid code opens PasswordExpireActivity for a result, and that result is passed back to this
 * screen's caller before it finishes. Registration with the event bus in onCreate is paired with
 * unregistration in onDestroy.
 */
package com.mirabex.parakod.views.signup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.sylatix.mcbp.mirabex.CustomerSession;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.ValidateOTPForNonIsbankChannelFlow;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.AnalyticsService;
import com.mirabex.parakod.utils.BusProvider;
import com.mirabex.parakod.utils.CustomTextWatcher;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.login.PasswordExpireActivity;
import com.mirabex.parakod.walletObjects.CheckTcknYknStatusResponseObj;
import com.mirabex.parakod.walletObjects.CustomerItemOBObj;
import com.mirabex.parakod.walletObjects.DeviceObject;
import com.mirabex.parakod.walletObjects.SignUpOtherbankResponseObj;
import com.mirabex.parakod.walletObjects.ValidateOTPForNonIsbankChannelReqObj;
import com.mirabex.parakod.walletObjects.event.SmsCodeEvent;
import com.squareup.otto.Subscribe;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class NonIsbankMokActivity extends BaseWalletActivity {


    private MaksimumEdittext otpEditText;
    private CountDownTimer countDownTimer;
    private MaksimumRoundedButton continueButton;
    private ProgressBar timerProgressBar;
    private MaksimumTextView timerCounterText;
    private MaksimumTextView phoneInfoText;
    /**
     * Counts down from 120 by one per timer tick and is pushed into the progress bar, so it tracks
     * the seconds left.
     */
    private int remainingSeconds = 120;
    /**
     * Set only after a successful validation, so that the countdown ending does not close the
     * screen while the next step is open.
     */
    private boolean otpVerified = false;
    private String phoneNumber;
    /**
     * Either this or tcknStatusResponse is expected to be present; validateOtpCode uses whichever
     * is non-null for the session ids and mAID.
     */
    private SignUpOtherbankResponseObj signUpResponse;
    private DeviceObject deviceObject;
    private CustomerItemOBObj customerItem;
    private CheckTcknYknStatusResponseObj tcknStatusResponse;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 is the one used when PasswordExpireActivity is launched. An OK result
        // is passed on as OK; any other result becomes result code 1 with "W842" set to "0". Both
        // paths then finish.
        if (requestCode == 1000) {
            Intent intent = new Intent();
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK, intent);
            } else {

                intent.putExtra("W842", "0");
                setResult(1, intent);
            }
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_non_isbank_mok);
        AnalyticsService.logEvent("M54_Aktivasyon_Dbanka_MOK");
        // The "CustomerObj" extra is required: it is read outside the try block and dereferenced
        // at getPhone(), so a missing extra stops onCreate.
        customerItem = (CustomerItemOBObj) getIntent().getSerializableExtra("CustomerObj");
        try {
            // If reading an extra throws, the remaining fields from this block stay null.
            if (getIntent().getSerializableExtra("ext_0") != null) {
                signUpResponse = (SignUpOtherbankResponseObj) getIntent().getSerializableExtra("ext_0");
            }
            deviceObject = (DeviceObject) getIntent().getSerializableExtra("ext_1");
            tcknStatusResponse = (CheckTcknYknStatusResponseObj) getIntent().getSerializableExtra("ext_2");
        } catch (Exception e) {
            L.logException(e);
        }
        phoneNumber = customerItem.getPhone();
        // Registration is needed before SMS code events can reach onSmsRecevied.
        BusProvider.getInstance().register(this);
        init();

    }

    private void init() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setToolBar(LoginStatusEnum.NonLogin, getString(R.string.text_login_header), "", toolbar);

        timerProgressBar = (ProgressBar) findViewById(R.id.progress_bar_timer);
        timerCounterText = (MaksimumTextView) findViewById(R.id.info_timer_counter);
        otpEditText = (MaksimumEdittext) findViewById(R.id.edittext_temppasword);
        phoneInfoText = (MaksimumTextView) ((RelativeLayout) findViewById(R.id.header_info_relative_id)).findViewById(R.id.headerInfoText);

        continueButton = (MaksimumRoundedButton) findViewById(R.id.btnLoginContinue);
        // The button stays disabled until the watcher below sees six characters.
        continueButton.setEnabledCustom(false);

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                validateOtpCode();
                // validateOtpCode has already read the field when building the request, so
                // clearing here does not affect what is sent. The cleared field is ready for a
                // retry.
                otpEditText.setText("");
            }
        });
        otpEditText.setMaxLength(otpEditText, 6);

        showOtpKeyboard();

        otpEditText.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Submit automatically once all six digits are entered
                if (otpEditText.length() == 6) {
                    // Submits without a tap. The click clears the field, which re-enters this
                    // watcher with length 0, so the next line finds length 0 and leaves the button
                    // disabled.
                    continueButton.callOnClick();
                    Utility.hideKeyboard(otpEditText);
                    continueButton.setEnabledCustom(otpEditText.length() == 6);
                } else {
                    continueButton.setEnabledCustom(false);
                }
            }
        });

        otpEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    Utility.hideKeyboard(otpEditText);
                    return true;
                }
                return false;
            }
        });

        // Shows the phone text from the sign-up response when there is one, otherwise a fixed
        // string resource.
        if (signUpResponse != null) {
            phoneInfoText.setText(signUpResponse.getMobilePhoneString());
        } else {
            phoneInfoText.setText(getString(R.string.toolbarwithouttelno));
        }

        // Runs for 120000 ms with a tick every 1000 ms, matching the 120 in remainingSeconds.
        countDownTimer = new CountDownTimer(120000, 1000) {

            @Override
            public void onFinish() {
                // If the code was not verified when time ran out, finish() is called on ctx, so
                // the user must start over.
                countDownTimer.cancel();
                if (!otpVerified) {
                    NonIsbankMokActivity.this.ctx.finish();
                }

            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining time into minutes and leftover seconds. For example, 95000
                // ms gives 1 minute and 95 - 60 = 35 seconds, which shows as "01:35".
                String text = String.format(new Locale("TR"), "%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                timerCounterText.setText(text);
                remainingSeconds--;
                timerProgressBar.setProgress(remainingSeconds);
            }
        }.start();
    }

    /**
     * Putting the received code in the field fires the text watcher, so a six-character code
     * submits itself.
     */
    @Subscribe
    public void onSmsRecevied(SmsCodeEvent smsCodeEvent) {
        L.log(this.getLocalClassName(), "onSmsRecevied:" + smsCodeEvent.code);
        otpEditText.setText(smsCodeEvent.code);

    }

    @Override
    protected void onDestroy() {
        BusProvider.getInstance().unregister(this);
        // Stops the timer so onFinish cannot run after the activity is destroyed.
        countDownTimer.cancel();
        super.onDestroy();

    }

    private void showOtpKeyboard() {
        otpEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open on the focused field; it is also used again after a W449
        // error.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT);
    }

    private void validateOtpCode() {

        // Stores the user and device ids in the static CustomerSession before the request, taking
        // them from whichever extra is present. The sign-up response wins when both are present.
        if (signUpResponse != null) {
            CustomerSession.userID = signUpResponse.getUserId();
            CustomerSession.deviceID = signUpResponse.getDeviceId();
        } else if (tcknStatusResponse != null) {
            CustomerSession.userID = tcknStatusResponse.getUserId();
            CustomerSession.deviceID = tcknStatusResponse.getDeviceId();
        }


        final ValidateOTPForNonIsbankChannelReqObj validateOTPRequest = new ValidateOTPForNonIsbankChannelReqObj();
        validateOTPRequest.activationCode = otpEditText.getText().toString();
        // If both responses are null, the else branch dereferences tcknStatusResponse, so one of
        // them must have been passed in.
        if (signUpResponse != null) {
            validateOTPRequest.mAID = signUpResponse.getMAID();
        } else {
            validateOTPRequest.mAID = tcknStatusResponse.getMAID();
        }
        validateOTPRequest.otpStatus = 1;
        validateOTPRequest.isRegistered = false;
        validateOTPRequest.dObject = deviceObject;


        showMdialog();
        // The flow is a shared instance. setRequest must come before validateOTP, and the
        // callbacks read the outcome from flow.response or flow.errorResponse.
        final ValidateOTPForNonIsbankChannelFlow flow = ValidateOTPForNonIsbankChannelFlow.getInstance();
        flow.setRequest(validateOTPRequest);
        flow.validateOTP(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                // Success() means a reply arrived; isSuccess() decides whether the code itself was
                // accepted.
                if (flow.response.isSuccess()) {

                    Utility.copyCustomerInfo(flow.response.getCustInfoBean());

                    // Set before launching the next screen so the still-running timer will not
                    // finish this activity.
                    otpVerified = true;
                    Intent newActivity = new Intent(ctx, PasswordExpireActivity.class);
                    newActivity.putExtra("ext_2", 1);
                    newActivity.putExtra("ext_0", flow.response.getNameSurname());
                    if (signUpResponse != null) {
                        newActivity.putExtra("ext_1", signUpResponse);
                    }
                    if (tcknStatusResponse != null) {
                        newActivity.putExtra("ext_3", tcknStatusResponse);
                    }

                    // The result comes back through onActivityResult with request code 1000.
                    startActivityForResult(newActivity, 1000);
                } else {
                    AnalyticsService.logEvent("M54A_Aktivasyon_Di\u011ferBankaMOK_Hata");
                    // Error code W842 shows the message, then ends the screen with result code 1
                    // and a "W842" extra. The session ids are cleared only on the sign-up path.
                    if (flow.response.getRError().getCode().equalsIgnoreCase("W842")) {
                        Utility.showErrorMessage(ctx, flow.response.getRError().getDescription(), new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent();
                                setResult(1, intent);
                                intent.putExtra("W842", "W842");
                                finish();
                            }
                        });
                        if (signUpResponse != null) {
                            CustomerSession.userID = "";
                            CustomerSession.deviceID = "";
                        }

                    } else if (flow.response.getRError().getCode().equalsIgnoreCase("W449")) {
                        // Error code W449 keeps the user here, reopening the keyboard after the
                        // message so the code can be retyped.
                        Utility.showErrorMessage(ctx, flow.response.getRError().getDescription(), new Runnable() {
                            @Override
                            public void run() {
                                showOtpKeyboard();
                            }
                        });
                        if (signUpResponse != null) {
                            CustomerSession.userID = "";
                            CustomerSession.deviceID = "";
                        }
                    } else {
                        // Any other error code shows its description without a follow-up action,
                        // so the screen and timer keep running.
                        Utility.showErrorMessage(ctx, flow.response.getRError().getDescription(), null);
                    }

                }
            }

            // Shows an error with an empty message and records the same analytics event as a
            // rejected code.
            @Override
            public void Exception() {
                AnalyticsService.logEvent("M54A_Aktivasyon_Di\u011ferBankaMOK_Hata");
                Utility.showErrorMessage(NonIsbankMokActivity.this.ctx, "", null);
            }

            // Shows the header error from the flow's errorResponse instead of flow.response.
            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, flow.errorResponse);
            }
        });
    }
}
