/*
 * Drives a two-step check that lets a user remove a registered device. The customer number is
 * validated first, then a six-digit password, both through a ManageDeviceViewModel that reports
 * back through the DeviceTokenInterface callbacks this activity implements. Editing the customer
 * number hides and clears the password field, so any change restarts the sequence at the first
 * step. Once a token arrives, sendDeleteDevice builds the request and either sends it through the
 * shared delete-device flow or, when the seal feature is on, goes straight to
 * NonIsbankForceMokActivity. A RESULT_OK from that screen opens DeviceListActivity and closes this
 * one.
 */
package com.mirabex.parakod.leftMenu.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.sylatix.mcbp.mirabex.CustomerSession;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.googleAndHuaweiServices.HuaweiServiceModule;
import com.mirabex.parakod.googleAndHuaweiServices.ServiceUtilities;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.maximum_wallet.WalletApplication;
import com.mirabex.parakod.sealSDK.kgsLogin.loginStatus.LoginStatusImpl;
import com.mirabex.parakod.sealSDK.kgsLogin.model.loginSecondStep.KgsLoginErrorModel;
import com.mirabex.parakod.sealSDK.kgsLogin.webService.KGSNetworkManager;
import com.mirabex.parakod.splash.features.FeatureUtility;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.ConnectionTypeUtil;
import com.mirabex.parakod.utils.CustomTextWatcher;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.PreferenceConnector;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.login.DeviceTokenInterface;
import com.mirabex.parakod.views.login.NonIsbankForceMokActivity;
import com.mirabex.parakod.views.login.devicematching.DeviceMatchingUtil;
import com.mirabex.parakod.views.login.devicematching.RequestRegisterDeviceForMatching;
import com.mirabex.parakod.walletObjects.DeviceObject;
import com.mirabex.parakod.walletObjects.ValidateMobileWalletActivationWithMNoNewReqOBJ;

public class ManageDevicesActivity extends BaseWalletActivity implements DeviceTokenInterface {
    private ManageDeviceViewModel viewModel;
    private EditText customerNoEdit;
    private MaksimumEdittext passwordEdit;
    private MaksimumRoundedButton okButton;
    private RelativeLayout passwordLayout;
    /**
     * Starts empty and is replaced in onTokenReceived just before sendDeleteDevice runs, which
     * forwards it to NonIsbankForceMokActivity in both of its branches.
     */
    private String deviceToken = "";

    /* Protocol: ManageDevicesActivity - sendDeleteDevice
      Cihaz silme icin aktivasyon dogrulama istegini gonderir.. */
    private void sendDeleteDevice() {
        showMdialog();
        ValidateMobileWalletActivationWithMNoNewReqOBJ req = new ValidateMobileWalletActivationWithMNoNewReqOBJ();
        req.isRegistered = false;
        req.maximumVersion = "5.7.0";
        req.connectionType = ConnectionTypeUtil.getConnectionType(WalletApplication.getInstance());
        DeviceMatchingUtil.getDeviceSerialNumber(this);
        // Only the serial number from deviceInfo is used below, as the device object's unique id.
        RequestRegisterDeviceForMatching data = new RequestRegisterDeviceForMatching(true);
        DeviceObject dObject = new DeviceObject();
        dObject.setDeviceType(ApplicationConstants.DEVICE_TYPE);
        dObject.setDeviceOperatingSystem(ApplicationConstants.DEVICE_OPERATING_SYSTEM);
        dObject.setDeviceUniqueId(data.deviceInfo.serialNumber);
        dObject.setPushNotificationId(PreferenceConnector.getFcmToken());
        dObject.setDeviceName(Utility.getDeviceName());
        // The Huawei token flag is set only when the active service module is the Huawei one;
        // otherwise it is left unset on the device object.
        if (ServiceUtilities.INSTANCE.getServiceModule() instanceof HuaweiServiceModule) {
            dObject.setIsHuaweiToken("1");
        }
        req.dObject = dObject;
        String customerNumber = customerNoEdit.getText().toString().trim();
        // An entry of exactly 11 trimmed characters goes into tckn and anything else into
        // customerNo. For example, 12345678901 is sent as tckn while 123456 is sent as customerNo,
        // so only one of the two fields is filled.
        if (customerNumber.length() == 11) {
            req.tckn = customerNumber;
        } else {
            req.customerNo = customerNumber;
        }

        req.password = passwordEdit.getText().toString();

        // The flow is a shared singleton, so its response and errorResponse fields hold the
        // outcome of the latest request and are read inside the listener below.
        final ValidateMobileWalletActivationDeleteDeviceFlow flow = ValidateMobileWalletActivationDeleteDeviceFlow.getInstance();

        // With the seal feature on, no network request is sent here. The next screen gets the
        // flow's response field as it currently stands, together with the stored device token.
        if (FeatureUtility.INSTANCE.isSealEnabled()) {
            CustomerSession.userID = customerNoEdit.getText().toString();
            dismissMdialog();
            // Request code 114 is matched in onActivityResult to open the device list when the
            // launched screen returns RESULT_OK.
            startActivityForResult(NonIsbankForceMokActivity.createIntentWithWallet(getApp(), flow.response, true, deviceToken, customerNoEdit.getText().toString()), 114);
        } else {
            flow.sendDeleteDeviceRequest(req, new CustomWalletResponseStatusListener() {
                @Override
                public void Exception() {
                    Utility.showErrorDialog(ctx, "", "", null);
                }

                @Override
                public void Success() {
                    dismissMdialog();
                    // Success only means a body was parsed. The response's own isSuccess decides
                    // between storing the device and user ids in CustomerSession and showing the
                    // server's error description.
                    if (flow.response.isSuccess()) {
                        CustomerSession.deviceID = flow.response.getDeviceId();
                        CustomerSession.userID = flow.response.getUserId();
                        startActivityForResult(NonIsbankForceMokActivity.createIntentWithWallet(getApp(), flow.response, true, deviceToken, customerNoEdit.getText().toString()), 114);
                    } else {
                        Utility.showErrorDialog(ctx, "", flow.response.getRError().getDescription(), null);
                    }
                }

                @Override
                public void unAuthorized() {
                    Utility.handleUnauthorized(ctx, flow.errorResponse);
                }
            });
        }
    }

    /* Protocol: ManageDevicesActivity - updateOkButtonState
      Giriş buton durumunu güncelledi.. */

    private void updateOkButtonState() {
        // The length is read untrimmed, unlike in sendDeleteDevice, and a null Editable leaves it
        // at zero.
        int textLenght = 0;
        if (customerNoEdit.getText() != null) {
            textLenght = customerNoEdit.getText().length();

        }
        boolean isEnabled = false;
        // Lengths below 3 and exactly 10 keep the button disabled. For example, 2 or 10 characters
        // disable it, while 3, 9 or 11 enable it.
        if (textLenght >= 3 && textLenght != 10) {
            isEnabled = true;
        }
        okButton.setEnabledCustom(isEnabled);
    }

    /* Protocol: ManageDevicesActivity - Init
       UI Initalization yapildi.. */
    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.NonLogin, getString(R.string.text_cihaz_duzenle), "", toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        customerNoEdit = (EditText) findViewById(R.id.etCustomerNo);
        passwordEdit = (MaksimumEdittext) findViewById(R.id.edt_pas);
        passwordLayout = (RelativeLayout) findViewById(R.id.relative_password);
        okButton = (MaksimumRoundedButton) findViewById(R.id.btnOk);
        // Stays disabled until the customer number text watcher calls updateOkButtonState.
        okButton.setEnabledCustom(false);
    }

    private void listeners() {
        customerNoEdit.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit to the customer number hides and empties the password field, so the
                // next OK click goes back to customer validation.
                passwordEdit.clearFocus();
                passwordLayout.setVisibility(View.GONE);
                passwordEdit.setText("");
                updateOkButtonState();
            }
        });
        customerNoEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocused) {
                if (!isFocused) {
                    String tcNo = customerNoEdit.getText().toString().trim();
                    // Leaving the field with exactly two trimmed characters shows an error, clears
                    // both fields and puts focus and the keyboard back on the customer number.
                    // Other lengths are left alone here.
                    if (tcNo.length() == 2) {
                        Utility.showErrorDialog(ctx, "", str(R.string.str_lutfen_tckn_giriniz), null);
                        passwordEdit.clearFocus();
                        passwordLayout.setVisibility(View.GONE);
                        passwordEdit.setText("");
                        customerNoEdit.setText("");
                        customerNoEdit.requestFocus();
                        Utility.toggleKeyboard(ctx);
                    }
                }
            }
        });

        passwordEdit.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateOkButtonState();
                // Six characters submit automatically: the keyboard is hidden and the OK click
                // handler runs, which takes the password branch when the password layout is
                // visible.
                if (passwordEdit.length() == 6) {
                    Utility.hideKeyboard(passwordEdit);
                    okButton.performClick();
                }
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The password layout's visibility marks the step. While it is hidden, OK
                // validates the customer number; once it is visible, OK submits the password, but
                // only when the password has exactly six characters.
                if (customerNoEdit.length() != 0 && passwordLayout.getVisibility() != View.VISIBLE) {
                    viewModel.setCustomerNo(customerNoEdit.getText().toString());
                    viewModel.validateCustomer(ManageDevicesActivity.this);
                } else if (passwordEdit.getText().length() == 6 && customerNoEdit.length() != 0) {
                    viewModel.setPassword(passwordEdit.getText().toString());
                    viewModel.validatePassword();
                }
            }
        });
    }

    /* Protocol: ManageDevicesActivity - createIntent
       Intent döner.. */
    public static Intent createIntent(Context ctx) {
        return new Intent(ctx, ManageDevicesActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_devices);
        init();
        listeners();
        // The view model is created last; the listeners set up earlier reach it only from the OK
        // click handler.
        initViewModel();
    }

    private void initViewModel() {
        LoginStatusImpl loginStatusImpl = new LoginStatusImpl(KGSNetworkManager.getApiService());
        ManageDeviceViewModel.ManageDeviceViewModelFactory factory = new ManageDeviceViewModel.ManageDeviceViewModelFactory(WalletApplication.getInstance(), loginStatusImpl);
        // ViewModelProvider scopes the view model to this activity, and the factory supplies the
        // application and a LoginStatusImpl built on the KGS API service.
        viewModel = new ViewModelProvider(this, factory).get(ManageDeviceViewModel.class);
        // Registers this activity so the view model's results come back through onSuccess,
        // onTokenReceived and onError.
        viewModel.setTokenListener(this);
    }

    @Override
    public void onSuccess() {
        // Revealing the password layout moves the OK button on to its second step.
        passwordLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTokenReceived(String token) {
        // The token is stored before sendDeleteDevice runs so that both of its branches pass it
        // on.
        deviceToken = token;
        sendDeleteDevice();
    }

    @Override
    public void onError(KgsLoginErrorModel errorModel) {
        // Any login error shows a generic technical error message, with the inherited
        // finishRunnable handed to the dialog.
        Utility.showMessageDialog(ctx, getString(R.string.technical_error), finishRunnable);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 114 && resultCode == Activity.RESULT_OK) {
            // Opens the device list with the ext_1 string from the returned intent, then finishes
            // so that back does not return here.
            startActivity(DeviceListActivity.createIntent(ManageDevicesActivity.this, data.getStringExtra("ext_1")));
            finish();
        }
    }
}
