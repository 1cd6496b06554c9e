/*
 * Collects a six-digit one-time code and sends it to one of four verification calls. The call is
 * chosen by which response object the launching intent carried under "ext_0" and by the Seal
 * feature flag. onCreate reads the extras and builds a device descriptor. init then wires the
 * views, starts a two-minute countdown that closes the screen when it runs out, and asks for a
 * location. setupListeners submits the code automatically once six characters arrive, whether
 * typed or pushed in by an SMS bus event. Each path ends in setResult and finish, sometimes after
 * a password-expiry or instant-password follow-up screen.
 */
package com.mirabex.parakod.views.login;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.sylatix.mcbp.mirabex.CustomerSession;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.ValidateOTPForNonIsbankChannelFlow;
import com.mirabex.parakod.flows.ValidateOTPSTNew;
import com.mirabex.parakod.googleAndHuaweiServices.HuaweiServiceModule;
import com.mirabex.parakod.googleAndHuaweiServices.ServiceUtilities;
import com.mirabex.parakod.instantPassword.InstantPasswordBaseResponse;
import com.mirabex.parakod.instantPassword.birth.IPBirthActivity;
import com.mirabex.parakod.instantPassword.card.selection.IPCardSelectionActivity;
import com.mirabex.parakod.instantPassword.main.InstantPinCheckIGAFlow;
import com.mirabex.parakod.instantPassword.main.InstantPinCheckIGARequest;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.network.NetworkResult;
import com.mirabex.parakod.sealSDK.SealSDKHelper;
import com.mirabex.parakod.sealSDK.kgsLogin.model.device.SealDeviceTokenRequest;
import com.mirabex.parakod.sealSDK.kgsLogin.model.device.SealDeviceTokenResponse;
import com.mirabex.parakod.sealSDK.kgsLogin.model.loginSecondStep.KgsLoginErrorModel;
import com.mirabex.parakod.sealSDK.kgsLogin.webService.NetworkState;
import com.mirabex.parakod.splash.features.FeatureUtility;
import com.mirabex.parakod.utils.AnalyticsService;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.AsyncResultListener;
import com.mirabex.parakod.utils.BusProvider;
import com.mirabex.parakod.utils.CustomTextWatcher;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.LocationFinder;
import com.mirabex.parakod.utils.PreferenceConnector;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CoordinatesObj;
import com.mirabex.parakod.walletObjects.DeviceObject;
import com.mirabex.parakod.walletObjects.DoLoginNonIsbankResponseObj;
import com.mirabex.parakod.walletObjects.ValidateMobileWalletActivationWithMNoNewRespObj;
import com.mirabex.parakod.walletObjects.ValidateOTPForNonIsbankChannelReqObj;
import com.mirabex.parakod.walletObjects.ValidateOTPSTNewRequestObj;
import com.mirabex.parakod.walletObjects.ValidateOTPSTResponseObj;
import com.mirabex.parakod.walletObjects.event.SmsCodeEvent;
import com.squareup.otto.Subscribe;

import java.io.Serializable;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Also receives location results through AsyncResultListener and takes part in the device-token
 * callbacks through DeviceTokenInterface.
 */
public class NonIsbankForceMokActivity extends BaseWalletActivity implements AsyncResultListener<Location>, DeviceTokenInterface {
    private MaksimumEdittext otpEditText;
    private MaksimumRoundedButton loginButton;
    private ProgressBar progressBar;
    private MaksimumTextView timerText;
    private MaksimumTextView headerInfoText;
    /**
     * Holds the latest ValidateOTPSTNew response, kept from handleValidateOtpResult.
     */
    private ValidateOTPSTResponseObj validateOtpResponse;
    /**
     * At most one of doLoginResponse, instantPasswordResponse and walletActivationResponse is set,
     * in onCreate from the "ext_0" extra; the others stay null. The login button uses this to pick
     * a verification path.
     */
    private DoLoginNonIsbankResponseObj doLoginResponse;
    private InstantPasswordBaseResponse instantPasswordResponse;
    private ValidateMobileWalletActivationWithMNoNewRespObj walletActivationResponse;
    /**
     * Starts at 120, the countdown length in seconds, and drops by one per tick to drive the
     * progress bar.
     */
    private int remainingSeconds = 2 * 60;
    private CountDownTimer countDownTimer;
    private LocationFinder locationFinder;
    /**
     * Stays null until a location fix arrives, so an early submit sends a null location.
     */
    private CoordinatesObj coordinates;
    private DeviceObject deviceObject;
    private String sessionKey, customerNumber;
    /**
     * Checked in the timer's onFinish; while false, expiry finishes the activity.
     */
    private boolean timeoutHandled = false;


    /**
     * Builds the launch intent for the instant-password path: the response goes under "ext_0",
     * which onCreate later sorts by type.
     */
    public static Intent createIntent(Context context, InstantPasswordBaseResponse response, String contract) {
        return new Intent(context, NonIsbankForceMokActivity.class).putExtra("ext_0", response).putExtra("ext_2", contract);
    }

    /**
     * Builds the launch intent for the wallet-activation path. "ext_3" switches the toolbar title
     * in init, and "ext_4" and "ext_5" become sessionKey and customerNumber for the device-token
     * call.
     */
    public static Intent createIntentWithWallet(Context context, ValidateMobileWalletActivationWithMNoNewRespObj walletActivationResponse, boolean isDeviceTokenEnabled, String sessionKey, String customerNumber) {
        return new Intent(context, NonIsbankForceMokActivity.class)
                .putExtra("ext_0", walletActivationResponse)
                .putExtra("ext_3", isDeviceTokenEnabled)
                .putExtra("ext_4", sessionKey)
                .putExtra("ext_5", customerNumber);
    }

    /**
     * Runs when the screen was opened with a DoLoginNonIsbankResponseObj. It sends the typed code
     * with that response's MAID to the shared flow singleton, and the listener turns the flow's
     * response into a result for the caller.
     */
    private void validateNonIsbankOtp() {
        showMdialog();
        ValidateOTPForNonIsbankChannelReqObj req = new ValidateOTPForNonIsbankChannelReqObj();
        req.activationCode = otpEditText.getText().toString();
        req.mAID = doLoginResponse.getMAID();
        req.otpStatus = 1;
        req.isRegistered = false;

        final ValidateOTPForNonIsbankChannelFlow validateOTPForNonIsbankChannelFlow = ValidateOTPForNonIsbankChannelFlow
                .getInstance();

        // The request has to be set on the singleton before validateOTP, because the flow reads it
        // from there.
        validateOTPForNonIsbankChannelFlow.setRequest(req);
        validateOTPForNonIsbankChannelFlow.validateOTP(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, "", null);
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, validateOTPForNonIsbankChannelFlow.errorResponse);
            }

            @Override
            public void Success() {
                dismissMdialog();

                // On success, the customer info is copied and the whole response goes back to the
                // caller with RESULT_OK.
                if (validateOTPForNonIsbankChannelFlow.response.isSuccess()) {
                    Utility.copyCustomerInfo(validateOTPForNonIsbankChannelFlow.response.getCustInfoBean());
                    Intent intent = new Intent();
                    intent.putExtra("ext_0", validateOTPForNonIsbankChannelFlow.response);
                    setResult(Activity.RESULT_OK, intent);
                    finish();

                } else if (validateOTPForNonIsbankChannelFlow.response.getRError().getCode().equalsIgnoreCase("W842")) {
                    Utility.showErrorMessage(ctx, validateOTPForNonIsbankChannelFlow.response.getRError().getDescription(),
                            new Runnable() {
                                @Override
                                public void run() {
                                    Intent intent = new Intent();
                                    setResult(1, intent);
                                    intent.putExtra("W842", "W842");
                                    finish();
                                }
                            });
                } else if (validateOTPForNonIsbankChannelFlow.response.getRError().getCode().equalsIgnoreCase("W449")) {
                    Utility.showErrorMessage(ctx, validateOTPForNonIsbankChannelFlow.response.getRError().getDescription(),
                            new Runnable() {
                                @Override
                                public void run() {
                                    focusOtpField();
                                }
                            });
                } else {
                    Utility.showErrorMessage(ctx, validateOTPForNonIsbankChannelFlow.response.getRError().getDescription(),
                            null);
                }
            }
        });
    }


    /**
     * Used when none of the other paths applies. It needs walletActivationResponse to be set,
     * because the phone, customer number and mAId all come from it. The device object and the last
     * known coordinates go with the code.
     */
    private void validateOtpSt() {
        showMdialog();
        String code = otpEditText.getText().toString();
        final ValidateOTPSTNewRequestObj req = new ValidateOTPSTNewRequestObj();
        req.setMobilePhone(walletActivationResponse.getMobilePhone());
        req.setCustomerNo(walletActivationResponse.getIabMusNo());
        req.setmAId(walletActivationResponse.getMAId());
        req.setIgaType(4);
        req.setOtp(code);
        req.setMaximumVersion("5.7.0");
        req.isRegistered = false;
        req.dObject = deviceObject;
        req.setLocation(coordinates);

        // The token read in onCreate is refreshed here, so a token that arrived after the screen
        // opened is still sent.
        if (!PreferenceConnector.getFcmToken().isEmpty())
            req.dObject.setFcmToken(PreferenceConnector.getFcmToken());

        // The result comes back through a Kotlin lambda, which is why handleValidateOtpResult
        // returns Unit.
        ValidateOTPSTNew.Companion.getInstance().validateOtp(req, result -> handleValidateOtpResult(result));
    }

    /**
     * Wires the submit path: the watcher submits on the sixth character, the IME Done key only
     * hides the keyboard, and the button click chooses the verification call.
     */
    private void setupListeners() {
        otpEditText.addTextChangedListener(
                new CustomTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // The field is limited to 6 characters in init, so reaching length 6 means
                        // the code is complete. The button is enabled before callOnClick so the
                        // click is accepted.
                        if (otpEditText.length() == 6) {
                            Utility.hideKeyboard(otpEditText);
                            loginButton.setEnabledCustom(true);
                            loginButton.callOnClick();
                        } else {
                            loginButton.setEnabledCustom(false);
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

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);

                // The order matters: instant password, then the non-Isbank login, then the Seal
                // device token when the flag is on, and the wallet OTP call last.
                if (hasInstantPassword()) {
                    validateInstantPin();
                } else if (hasDoLogin()) {
                    validateNonIsbankOtp();
                } else if (FeatureUtility.INSTANCE.isSealEnabled()) {
                    requestDeviceToken(otpEditText.getText().toString());
                } else {
                    validateOtpSt();
                }

                // Clearing the field runs afterTextChanged with length 0, which disables the
                // button again until six new characters are entered.
                otpEditText.setText("");
            }
        });
    }

    /**
     * Does nothing if location services are off or permission is missing. Otherwise the fix
     * arrives later in onResult.
     */
    private void requestLocation() {
        if (!locationFinder.isLocationServiceEnabled() || !locationFinder.hasLocationPermission())
            return;


        locationFinder.findLocation(this);
    }


    /**
     * Sends the code as the password with the stored sessionKey. The outcome reaches
     * handleDeviceTokenResult through the helper's callback.
     */
    private void requestDeviceToken(String password) {
        showMdialog();
        final SealDeviceTokenRequest requestObj = new SealDeviceTokenRequest("maximum-mobile-dev-mgmt", password);
        DeviceTokenCoroutineHelper.callDeviceToken(sessionKey, requestObj, result -> handleDeviceTokenResult(result));
    }

    private boolean hasInstantPassword() {
        return instantPasswordResponse != null;
    }

    private boolean hasDoLogin() {
        return doLoginResponse != null;
    }

    /**
     * Turns a NetworkResult into UI action. Only the Success branch dismisses the loading dialog
     * here. A null response body on success does nothing further.
     */
    private Unit handleValidateOtpResult(NetworkResult<?> result) {
        if (result instanceof NetworkResult.Success) {
            dismissMdialog();
            final ValidateOTPSTResponseObj otpResponse = ((NetworkResult.Success<? extends ValidateOTPSTResponseObj>) result).getResponse();
            validateOtpResponse = otpResponse;

            if (otpResponse != null) {
                if (otpResponse.isSuccess()) {
                    // A temporary password opens the expiry screen at once. An expired password
                    // shows a warning first and opens the same screen when the dialog is closed.
                    if (otpResponse.isIsTemporaryPassword()) {
                        openPasswordExpire(otpResponse);
                    } else if (otpResponse.isIsPasswordExpired()) {
                        Utility.showSimpleError(ctx, getString(R.string.text_uyari),
                                getString(R.string.text_password_expire_dialog_info),
                                () -> onPasswordExpired(otpResponse));

                    } else {
                        // Sets the session owner before returning, so later Seal SDK calls see the
                        // bank customer number.
                        if (SealSDKHelper.INSTANCE.isSealSdkFlowEnabled()) {
                            CustomerSession.ownerId = otpResponse.getCustInfoBean().getBankCustomerNo();
                        }
                        Intent intent = new Intent();
                        intent.putExtra("ext_0", otpResponse);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                } else if (otpResponse.getRError().getCode().equalsIgnoreCase("W399")) {
                    Utility.showErrorMessage(ctx, otpResponse.getRError().getDescription(), () -> focusOtpWithContext());
                } else if (otpResponse.getRError().getCode().equalsIgnoreCase("W574")) {
                    Utility.showErrorMessage(ctx, otpResponse.getRError().getDescription(), finishRunnable);
                } else if (otpResponse.getRError().getCode().equalsIgnoreCase("W554")) {
                    Utility.showErrorMessage(ctx, otpResponse.getRError().getDescription(), ctx.finishRunnable);
                } else {
                    Utility.showErrorMessage(ctx, otpResponse.getRError().getDescription(), null);
                }
            }
        }
        if (result instanceof NetworkResult.Failure) {
            Utility.showErrorMessage(ctx, "", null);
        }
        if (result instanceof NetworkResult.UnAuthorized) {
            Utility.showHeaderError(ctx, ((NetworkResult.UnAuthorized) result).getUnAuthorizedError());
        }

        return null;
    }


    /**
     * On success, keeps any access token in CustomerSession and returns the token response plus a
     * customer number under "ext_1". An error dismisses the dialog and offers a retry.
     */
    private Unit handleDeviceTokenResult(NetworkState result) {
        if (result instanceof NetworkState.Success) {
            final SealDeviceTokenResponse response = (SealDeviceTokenResponse) ((NetworkState.Success) result).getValue();
            if (response.getAccessToken() != null) {
                CustomerSession.accessToken = response.getAccessToken();
            }

            if (SealSDKHelper.INSTANCE.isSealSdkFlowEnabled()) {
                CustomerSession.ownerId = customerNumber;
            }

            // When the Seal flag is on, the number passed in through "ext_5" is returned;
            // otherwise the wallet response's customer number is. On the button path this call
            // only happens with the flag on.
            final String selectedNumber = FeatureUtility.INSTANCE.isSealEnabled() ? customerNumber :
                    walletActivationResponse.getIabMusNo();

            getIntent().getSerializableExtra("ext_0");
            Log.d("SEAL_DEVICE_TOKEN", "Device token received");

            final Intent intent = new Intent();
            intent.putExtra("ext_0", response);
            intent.putExtra("ext_1", selectedNumber);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else if (result instanceof NetworkState.Error) {
            dismissMdialog();
            Utility.showErrorMessage(ctx, getString(R.string.technical_error), () -> focusOtpWithContext());
        }
        return null;
    }

    /**
     * Both focus helpers request focus and force the soft keyboard open. This one reaches the
     * input service through ctx, the other through the activity itself.
     */
    private void focusOtpWithContext() {
        otpEditText.requestFocus();
        ((InputMethodManager) ctx.getSystemService
                (Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }

    private void focusOtpField() {
        otpEditText.requestFocus();
        ((InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }

    private void onPasswordExpired(ValidateOTPSTResponseObj rsp) {
        openPasswordExpire(rsp);
    }

    /**
     * The countdown is cancelled first so it cannot finish this activity while the password screen
     * is open. Request code 1003 is handled in onActivityResult, which passes an OK result on.
     */
    private void openPasswordExpire(ValidateOTPSTResponseObj rsp) {
        countDownTimer.cancel();

        Intent intent = new Intent(ctx, PasswordExpireActivity.class);
        intent.putExtra("ext_0", walletActivationResponse);
        intent.putExtra("ext_1", rsp);
        intent.putExtra("ext_2", 0);
        startActivityForResult(intent, 1003);
    }

    /**
     * Sends the trimmed code together with the two cookie values received earlier on the
     * instant-password path, so the server can tie this check to that earlier step.
     */
    private void validateInstantPin() {
        final InstantPinCheckIGAFlow instantPinCheckIGAFlow = InstantPinCheckIGAFlow.getInstance();
        final InstantPinCheckIGARequest req = new InstantPinCheckIGARequest();
        req.OtpValue = otpEditText.getText().toString().trim();
        req.CookieOsc = instantPasswordResponse.CookieOsc;
        req.CookieF5Osc = instantPasswordResponse.CookieF5Osc;

        showMdialog();
        instantPinCheckIGAFlow.execute(req, new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                // A transport exception ends the screen once the error dialog is closed.
                Utility.showErrorMessage(ctx, "", finishRunnable);
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, instantPinCheckIGAFlow.errorResponse);
            }

            @Override
            public void Success() {
                dismissMdialog();

                if (instantPinCheckIGAFlow.response.isSuccess()) {
                    Intent intent;

                    // The server decides the next step: card selection if it asks for credit-card
                    // information, otherwise birth-date entry.
                    if (instantPinCheckIGAFlow.response.AskCreditCardInformation) {
                        intent = IPCardSelectionActivity.createIntent(ctx, instantPinCheckIGAFlow.response);
                    } else {
                        intent = IPBirthActivity.createIntent(ctx, instantPinCheckIGAFlow.response);
                    }

                    // FLAG_ACTIVITY_FORWARD_RESULT hands this activity's result target to the next
                    // screen, so finishing here does not cut off the caller's result.
                    intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                    startActivity(intent);
                    finish();
                } else if (instantPinCheckIGAFlow.response.getRError().getCode().equalsIgnoreCase("W794")) {
                    Utility.showErrorMessage(ctx, instantPinCheckIGAFlow.response.getRError().getDescription(), ctx.finishRunnable);
                } else {
                    Utility.showErrorMessage(ctx, instantPinCheckIGAFlow.response.getRError().getDescription(), new Runnable() {
                        @Override
                        public void run() {
                            focusOtpField();
                        }
                    });
                }
            }
        });
    }

    /**
     * A successful fix is stored both locally and in the shared ApplicationConstants.coordinates.
     * On an error the lookup is simply started again.
     */
    @Override
    public void onResult(Exception e, Location res) {
        if (e == null) {
            coordinates = new CoordinatesObj(res.getLatitude(), res.getLongitude());
            ApplicationConstants.coordinates = coordinates;
        } else {
            requestLocation();
        }
    }

    /**
     * Adds up the checkSelfPermission results. PERMISSION_GRANTED is 0 and PERMISSION_DENIED is
     * -1, so the sum is 0 only when every permission is granted. For example, two granted gives
     * 0+0 and true, while one denied gives -1 and false.
     */
    @Override
    public boolean checkPermissions(String... permissions) {
        int result = 0;
        for (String perm : permissions) {
            result += ContextCompat.checkSelfPermission(this, perm);
        }
        return result == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Must run after onCreate has set the response fields, because the header text and the
     * instant-password setup read them. When both phone-string branches could apply, the wallet
     * response's phone wins because it is set last.
     */
    private void init() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setToolBar(LoginStatusEnum.NonLogin, str(R.string.text_login_header), "", toolbar);

        progressBar = findViewById(R.id.progress_bar_timer);
        timerText = findViewById(R.id.info_timer_counter);
        loginButton = findViewById(R.id.btnLoginContinue);
        otpEditText = findViewById(R.id.edittext_temppasword);
        headerInfoText = (MaksimumTextView) findViewById(R.id.header_info_relative_id).findViewById(R.id.headerInfoText);
        loginButton.setEnabledCustom(false);

        if (doLoginResponse != null)
            headerInfoText.setText(doLoginResponse.getMobilePhoneString());

        if (walletActivationResponse != null)
            headerInfoText.setText(walletActivationResponse.getMobilePhoneString());

        otpEditText.setMaxLength(otpEditText, 6);

        focusOtpField();

        // The text watcher is not attached yet because setupListeners runs after init, so this
        // prefill does not submit anything.
        if (ApplicationConstants.IS_DEBUG) {
            otpEditText.setText("091317");
        }


        // Two minutes, ticking every second.
        countDownTimer = new CountDownTimer(120000L, 1000L) {
            public void onTick(long millisUntilFinished) {
                // Splits the remaining milliseconds into minutes and leftover seconds. For
                // example, 95000 ms gives 1 minute and 95-60=35 seconds, shown as "01:35".
                String text = String.format("%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)), new Locale("TR"));
                timerText.setText(text);
                remainingSeconds--;
                progressBar.setProgress(remainingSeconds);
            }

            public void onFinish() {
                countDownTimer.cancel();
                if (!timeoutHandled)
                    ctx.finish();
            }
        }.start();

        // When "ext_3" is true, the toolbar shows the device-edit title and clears the step label.
        if (getIntent().getBooleanExtra("ext_3", false)) {
            setToolBar(LoginStatusEnum.NonLogin, str(R.string.text_cihaz_duzenle), "", toolbar);
            ActionBarStepTextView.setText("");
        }

        // The instant-password path replaces the title, step label, header text and button text,
        // and logs an analytics event.
        if (hasInstantPassword()) {
            AnalyticsService.logEvent("M44_An\u0131nda_\u015eifre_\u015eifrem_Yok_Ad\u0131m2_4");
            setToolBar(LoginStatusEnum.NonLogin, getString(R.string.ipMainTitle), "", toolbar);
            ActionBarStepTextView.setText("Adım 2/4");
            headerInfoText.setText(instantPasswordResponse.PhoneMessage);
            loginButton.setText(getString(R.string.text_devam_buyuk));
        }

        if (checkPermissions(Manifest.permission.ACCESS_FINE_LOCATION)) {
            requestLocation();
        }
    }

    /**
     * The DeviceTokenInterface callbacks are left empty here. Device-token results arrive through
     * handleDeviceTokenResult instead.
     */
    @Override
    public void onSuccess() {

    }

    @Override
    public void onTokenReceived(String token) {

    }

    /**
     * Hides and dismisses the dialog, then drops the reference so showMdialog builds a new one.
     * Exceptions during dismissal are logged rather than thrown.
     */
    @Override
    public void dismissMdialog() {
        if (loadingDialog != null) {
            try {
                loadingDialog.hide();
                loadingDialog.dismiss();
                loadingDialog = null;
            } catch (Exception ex) {
                L.logException(ex);
            }
        }
    }

    /**
     * Request codes 1001 and 1003 pass only an OK result on and otherwise keep this screen open.
     * Code 1000 always finishes, with result code 1 and a "W842" extra of "0" when the result was
     * not OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            Intent intent = new Intent();
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK, intent);
            } else {
                intent.putExtra("W842", "0");
                setResult(1, intent);
            }

            finish();
        } else if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                Intent intent = new Intent();
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        } else if (requestCode == 1003) {
            if (resultCode == Activity.RESULT_OK) {
                Intent intent = new Intent();
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * Cancels the countdown so its onFinish will not try to finish the activity again.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        countDownTimer.cancel();
    }

    /**
     * Reads the session key and customer number, then builds the device descriptor for
     * validateOtpSt. After that it sorts the "ext_0" extra into one of the three response fields
     * by type, and only then calls init and setupListeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_non_isbank_mok);
        sessionKey = getIntent().getStringExtra("ext_4");
        customerNumber = getIntent().getStringExtra("ext_5");
        deviceObject = new DeviceObject();
        deviceObject.setDeviceType(ApplicationConstants.DEVICE_TYPE);
        deviceObject.setDeviceOperatingSystem(ApplicationConstants.DEVICE_OS);
        deviceObject.setDeviceUniqueId(CustomerSession.deviceID);
        deviceObject.setPushNotificationId(PreferenceConnector.getFcmToken());
        deviceObject.setDeviceName(Utility.getDeviceName());

        locationFinder = new LocationFinder(this);

        // Huawei devices flag the push token, presumably so the backend can tell it apart from an
        // FCM token.
        if (ServiceUtilities.INSTANCE.getServiceModule() instanceof HuaweiServiceModule) {
            deviceObject.setIsHuaweiToken("1");
        }
        final Serializable response = getIntent().getSerializableExtra("ext_0");

        if (response instanceof DoLoginNonIsbankResponseObj) {
            doLoginResponse = (DoLoginNonIsbankResponseObj) response;
        } else if (response instanceof InstantPasswordBaseResponse) {
            instantPasswordResponse = (InstantPasswordBaseResponse) response;
        } else if (response instanceof ValidateMobileWalletActivationWithMNoNewRespObj) {
            walletActivationResponse = (ValidateMobileWalletActivationWithMNoNewRespObj) response;
        }

        init();
        setupListeners();
        // Registering on the bus lets onSmsRecevied fill the field; it is unregistered in
        // onDestroy.
        BusProvider.getInstance().register(this);

        if (ApplicationConstants.IS_DEBUG) {
            otpEditText.setText(Utility.getEmptyString());
        }
    }

    /**
     * Unregisters from the bus and stops the countdown so neither one calls into the activity
     * after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        BusProvider.getInstance().unregister(this);
        countDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * Setting the received code runs the text watcher, so a six-character SMS code is submitted
     * without user action.
     */
    @Subscribe
    public void onSmsRecevied(final SmsCodeEvent event) {
        L.i("onSmsRecevied");
        otpEditText.setText(event.code);
    }

    @Override
    public void onError(KgsLoginErrorModel kgsLoginErrorModel) {
        Utility.showErrorMessage(ctx, "error", null);
    }

    /**
     * Does nothing if a dialog is already showing, and clears a stale one before making a new one.
     * It skips creation while the activity is finishing, because the dialog would attach to a
     * window that is going away.
     */
    @Override
    public void showMdialog() {
        if (loadingDialog != null && loadingDialog.isShowing())
            return;
        dismissMdialog();

        if (isFinishing()) return;

        loadingDialog = com.mirabex.parakod.utils.Utility.createLoadingDialog(NonIsbankForceMokActivity.this);
        loadingDialog.show();
    }
}
