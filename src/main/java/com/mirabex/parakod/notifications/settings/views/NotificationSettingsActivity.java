package com.mirabex.parakod.notifications.settings.views;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.facelift.FaceLiftResponseListener;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.notifications.home.adapter.NotifDeviceListRecyclerAdapter;
import com.mirabex.parakod.notifications.home.adapter.NotificationSettingsRecyclerAdapter;
import com.mirabex.parakod.notifications.home.data.CategorySubscriptionList;
import com.mirabex.parakod.notifications.settings.data.ActivateNottifyDeviceReqObj;
import com.mirabex.parakod.notifications.settings.data.DeviceList;
import com.mirabex.parakod.notifications.settings.data.GetCategorySubscriptionListResObj;
import com.mirabex.parakod.notifications.settings.data.GetNottifyDeviceListResObj;
import com.mirabex.parakod.notifications.settings.data.SetCategorySubscriptionReqObj;
import com.mirabex.parakod.notifications.settings.flow.NotificationSettingsFlow;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Notification settings (from the settings screen): the notification categories, each with its
 * toggle (a toggle saves that category's choice), and the customer's devices, where a tap makes
 * that device the one that gets the notifications (the device in use can't be picked).
 */
public class NotificationSettingsActivity extends BaseWalletActivity {

    private final NotificationSettingsFlow flow = new NotificationSettingsFlow();
    private RecyclerView categoryList;
    private RecyclerView deviceList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.category_subscription_layout);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.Login, getString(R.string.str_notifications), "", toolbar);

        categoryList = findViewById(R.id.recyclerView);
        categoryList.setLayoutManager(new LinearLayoutManager(ctx));
        deviceList = findViewById(R.id.rvItems);
        deviceList.setLayoutManager(new LinearLayoutManager(ctx));

        loadCategories();
        loadDevices();
    }

    private void loadCategories() {
        showMdialog();
        flow.getCategories(new FaceLiftResponseListener<GetCategorySubscriptionListResObj>() {
            @Override
            public void onSuccess(GetCategorySubscriptionListResObj response) {
                dismissMdialog();
                if (response.isSuccess() && response.getCategorySubscriptionList() != null) {
                    categoryList.setAdapter(new NotificationSettingsRecyclerAdapter(response.getCategorySubscriptionList(), NotificationSettingsActivity.this::onCategoryChanged));
                } else if (!response.isSuccess()) {
                    Utility.showResponseError(ctx, response.getRError(), null);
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

    /** The first row has no toggle: it only reports taps, and there is nothing to save for it. */
    private void onCategoryChanged(int position, CategorySubscriptionList item) {
        if (position == 0) return;
        SetCategorySubscriptionReqObj request = new SetCategorySubscriptionReqObj();
        request.id = item.getId();
        request.isSubscribed = item.isSubscribed();
        flow.setCategorySubscription(request, resultListener());
    }

    private void loadDevices() {
        flow.getDevices(new FaceLiftResponseListener<GetNottifyDeviceListResObj>() {
            @Override
            public void onSuccess(GetNottifyDeviceListResObj response) {
                if (response.isSuccess() && response.getDeviceList() != null) {
                    deviceList.setAdapter(new NotifDeviceListRecyclerAdapter(response.getDeviceList(), NotificationSettingsActivity.this::onDeviceSelected));
                }
            }

            @Override
            public void onFail() {
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), null);
            }

            @Override
            public void onUnauthorized(HeaderErrorResponse headerErrorResponse) {
                Utility.handleUnauthorized(ctx, headerErrorResponse);
            }
        });
    }

    private void onDeviceSelected(int position, DeviceList device) {
        ActivateNottifyDeviceReqObj request = new ActivateNottifyDeviceReqObj();
        request.deviceUniqueId = device.getDeviceUniqueId();
        showMdialog();
        flow.activateDevice(request, resultListener());
    }

    /** A saved choice shows nothing; a refused one shows the backend's error. */
    private FaceLiftResponseListener<BaseResponseObj> resultListener() {
        return new FaceLiftResponseListener<BaseResponseObj>() {
            @Override
            public void onSuccess(BaseResponseObj response) {
                dismissMdialog();
                if (!response.isSuccess()) {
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
        };
    }
}
