package com.mirabex.parakod.leftMenu.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.facelift.FaceLiftResponseListener;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.notifications.home.adapter.NotifDeviceListRecyclerAdapter;
import com.mirabex.parakod.notifications.settings.data.DeviceList;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.ForgetDeviceReqObj;
import com.mirabex.parakod.walletObjects.GetCustomerDeviceListReqObj;
import com.mirabex.parakod.walletObjects.GetCustomerDeviceListResObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * The customer's devices: a tap selects one (never the device in use) and the button removes the
 * selected device after a confirmation, then the list is read again. Opened from the settings
 * screen (the customer logged in, an empty customer number) and, logged out, from the device
 * removal screen with the customer number that its check returned.
 */
public class DeviceListActivity extends BaseWalletActivity {

    private final DeviceListFlow flow = new DeviceListFlow();
    private String customerNo;
    private RecyclerView deviceList;
    private MaksimumRoundedButton deleteButton;
    private DeviceList selectedDevice;

    public static Intent createIntent(Context ctx, String customerNo) {
        return new Intent(ctx, DeviceListActivity.class).putExtra("ext_0", customerNo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_list);
        customerNo = getIntent().getStringExtra("ext_0");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setToolBar(Utility.isNullOrEmpty(customerNo) ? LoginStatusEnum.Login : LoginStatusEnum.NonLogin,
                getString(R.string.editDevices), "", toolbar);

        deviceList = findViewById(R.id.recyclerView);
        deviceList.setLayoutManager(new LinearLayoutManager(ctx));
        deleteButton = findViewById(R.id.btnOk);
        deleteButton.setEnabledCustom(false);
        deleteButton.setOnClickListener(view -> Utility.showTwoButtonDialog(ctx, getString(R.string.editDevices),
                getString(R.string.editDevicesInfo), getString(R.string.editDevicesDelete), 1, this::forgetSelectedDevice));

        loadDevices();
    }

    private void loadDevices() {
        selectedDevice = null;
        deleteButton.setEnabledCustom(false);
        showMdialog();
        GetCustomerDeviceListReqObj request = new GetCustomerDeviceListReqObj();
        request.customerNo = customerNo;
        flow.getDevices(request, new FaceLiftResponseListener<GetCustomerDeviceListResObj>() {
            @Override
            public void onSuccess(GetCustomerDeviceListResObj response) {
                dismissMdialog();
                if (response.isSuccess() && response.getDeviceList() != null) {
                    deviceList.setAdapter(new NotifDeviceListRecyclerAdapter(response.getDeviceList(), DeviceListActivity.this::onDeviceSelected));
                } else if (!response.isSuccess()) {
                    Utility.showResponseError(ctx, response.getRError(), finishRunnable);
                }
            }

            @Override
            public void onFail() {
                dismissMdialog();
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), finishRunnable);
            }

            @Override
            public void onUnauthorized(HeaderErrorResponse headerErrorResponse) {
                dismissMdialog();
                Utility.handleUnauthorized(ctx, headerErrorResponse);
            }
        });
    }

    private void onDeviceSelected(int position, DeviceList device) {
        selectedDevice = device;
        deleteButton.setEnabledCustom(true);
    }

    private void forgetSelectedDevice() {
        if (selectedDevice == null) return;
        ForgetDeviceReqObj request = new ForgetDeviceReqObj();
        request.customerNo = customerNo;
        request.deviceUniqueId = selectedDevice.getDeviceUniqueId();
        showMdialog();
        flow.forgetDevice(request, new FaceLiftResponseListener<BaseResponseObj>() {
            @Override
            public void onSuccess(BaseResponseObj response) {
                dismissMdialog();
                if (response.isSuccess()) {
                    loadDevices();
                } else {
                    Utility.showResponseError(ctx, response.getRError(), null);
                }
            }

            @Override
            public void onFail() {
                dismissMdialog();
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), null);
            }

            @Override
            public void onUnauthorized(HeaderErrorResponse headerErrorResponse) {
                dismissMdialog();
                Utility.handleUnauthorized(ctx, headerErrorResponse);
            }
        });
    }
}
