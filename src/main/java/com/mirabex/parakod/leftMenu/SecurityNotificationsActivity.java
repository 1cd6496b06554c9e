package com.mirabex.parakod.leftMenu;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.facelift.FaceLiftResponseListener;
import com.mirabex.parakod.flows.GetAllFaultsFlow;
import com.mirabex.parakod.flows.GetFaultMessageFlow;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * The customer's security notifications, one text each. Opened from the log-in's fault dialog
 * (with "isFromLogin") or from deep link 144. The button finishes with RESULT_OK, after which the
 * log-in goes on.
 */
public class SecurityNotificationsActivity extends BaseWalletActivity {

    private LinearLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sec_notifications);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // From the log-in the customer is not logged in yet.
        setToolBar(getIntent().getBooleanExtra("isFromLogin", false) ? LoginStatusEnum.NonLogin : LoginStatusEnum.Login,
                getString(R.string.text_check_sec_notif), "", toolbar);

        container = findViewById(R.id.container);
        MaksimumRoundedButton okButton = findViewById(R.id.btnOk);
        okButton.setOnClickListener(v -> {
            setResult(Activity.RESULT_OK);
            finish();
        });

        fetchNotifications();
    }

    private void fetchNotifications() {

        GetAllFaultsFlow.getInstance().fetchAllFaults(new FaceLiftResponseListener<GetAllFaultsFlow.GetAllFaultsRes>() {
            @Override
            public void onSuccess(GetAllFaultsFlow.GetAllFaultsRes response) {
                if (response.isSuccess()) {
                    showNotifications(response);
                } else {
                    Utility.showResponseError(ctx, response.getRError(), null);
                }
            }

            @Override
            public void onFail() {
                Utility.showErrorMessage(ctx, "", null);
            }

            @Override
            public void onUnauthorized(HeaderErrorResponse headerErrorResponse) {
                Utility.handleUnauthorized(ctx, headerErrorResponse);
            }
        });
    }

    private void showNotifications(GetAllFaultsFlow.GetAllFaultsRes response) {

        if (response.getFaultList() == null) return;
        for (GetFaultMessageFlow.GetFaultMessageRes fault : response.getFaultList()) {
            MaksimumTextView text = new MaksimumTextView(ctx);
            text.setText(fault.getFaultMessage());
            text.setPadding(0, 0, 0, 24);
            container.addView(text);
        }
    }
}
