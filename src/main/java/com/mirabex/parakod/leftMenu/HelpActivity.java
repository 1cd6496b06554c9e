/*
 * Help screen offering a nearby-branches entry and two call-center numbers. uiInit binds the
 * toolbar and underlines the two phone texts, and uiListeners attaches their click handlers, so
 * uiListeners needs uiInit to have run first. The branch entry opens NearBranchesActivity directly
 * when fine location is granted; otherwise it requests the permission, and onPermissionsGranted
 * opens the screen. Each phone tap either runs Transfer2CallCenterFlow before the call
 * confirmation or goes straight to a confirm-then-dial dialog.
 */
package com.mirabex.parakod.leftMenu;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.enums.QueueAgent;
import com.mirabex.parakod.flows.Transfer2CallCenterFlow;
import com.mirabex.parakod.leftMenu.nearBranches.NearBranchesActivity;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.AnalyticsService;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.PreferenceConnector;
import com.mirabex.parakod.utils.Utility;

public class HelpActivity extends BaseWalletActivity {

    private MaksimumTextView callCenterPhoneText;

    private MaksimumTextView pzPhoneText;

    public static Intent createIntent(Context ctx) {

        return new Intent(ctx, HelpActivity.class);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.help_activity);

        AnalyticsService.trackScreen("Yardım Ekranı");

    }

    @Override
    public void onPermissionsGranted(String[] permissions) {

        super.onPermissionsGranted(permissions);

        // Only the first granted permission is checked, and only fine location leads on to the
        // branch screen.
        if(permissions[0].equals(Manifest.permission.ACCESS_FINE_LOCATION)) {

            startActivity(NearBranchesActivity.newIntent(ctx));
        }

    }

    @Override
    public void uiInit() {

        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.NonLogin, getString(R.string.text_help), "", toolbar);

        AnalyticsService.trackScreen("M17_Sol_Menü_Yardım_Sayfası");

        callCenterPhoneText = findViewById(R.id.settingTitleDesc4);
        // OR-ing in UNDERLINE_TEXT_FLAG adds the underline without clearing the paint flags
        // already set.
        callCenterPhoneText.setPaintFlags(callCenterPhoneText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        pzPhoneText = findViewById(R.id.tvPzCallCenterPhoneNumber);
        pzPhoneText.setPaintFlags(pzPhoneText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

    }

    @Override
    public void uiListeners() {

        findViewById(R.id.lnrNearBranches).setOnClickListener(this::onNearBranchesClicked);

        callCenterPhoneText.setOnClickListener(this::onCallCenterClicked);

        pzPhoneText.setOnClickListener(this::onPzCallCenterClicked);

    }

    private void onNearBranchesClicked(View view) {

        if(checkPermissions(Manifest.permission.ACCESS_FINE_LOCATION)) {

            startActivity(NearBranchesActivity.newIntent(ctx));

        } else {

            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
        }

    }

    private void onCallCenterClicked(View view) {

        // The agent flow runs only when both conditions hold: the stored "is_other_activation"
        // flag is false (false is also the default when unset) and the user is logged in. A
        // logged-out user, or one with the flag set, gets the plain confirmation dialog.
        if (!PreferenceConnector.readBoolean(ctx, "is_other_activation", false)
                && ApplicationConstants.userStatus.isLogin()) {

            connectToAgent(getString(R.string.callCenterPhone), R.string.str_help_is_destek_hatti);

        } else {

            confirmCall(getString(R.string.callCenterPhone), R.string.str_help_is_destek_hatti);

        }

    }

    private void onPzCallCenterClicked(View view) {

        if (!PreferenceConnector.readBoolean(ctx, "is_other_activation", false)
                && ApplicationConstants.userStatus.isLogin()) {

            connectToAgent(getString(R.string.pzCustomerServicePhone), R.string.str_help_pzr);

        } else {

            confirmCall(getString(R.string.pzCustomerServicePhone), R.string.str_help_pzr);

        }

    }

    private void dialNumber(@NonNull String phoneNumberString) {

        startActivity(Utility.createDialIntent(phoneNumberString));

    }

    public void confirmCall(@NonNull String phoneNumberString, Integer str_id) {
        // The message is the given string resource formatted with the phone number; one callback
        // dials through dialNumber and the other is null. Since dialNumber is reached only from
        // here, every call goes through this dialog.
        Utility.showTwoButtonDialogWithTexts(ctx, "", getString(str_id, phoneNumberString), getString(R.string.text_tamam_buyuk), getString(R.string.text_iptal_buyuk), 1, () -> dialNumber(phoneNumberString), null);
    }

    public void connectToAgent(@NonNull String phoneNumberString, Integer str_id) {

        // The progress dialog stays up while the flow runs; Success dismisses it and then shows
        // the same confirmation dialog used on the direct path.
        showMdialog();

        Transfer2CallCenterFlow flow = Transfer2CallCenterFlow.getInstance();
        // The shared instance from getInstance is configured with the BankacilikIslemleri queue on
        // every call, before execute.
        flow.configure(QueueAgent.BankacilikIslemleri, true);
        flow.execute(new CustomWalletResponseStatusListener() {

            @Override
            public void Success() {

                dismissMdialog();
                confirmCall(phoneNumberString, str_id);

            }

            @Override
            public void unAuthorized() {

                Utility.showHeaderError(ctx, flow.responseHeader);

            }

            @Override
            public void Exception() {

                Utility.showErrorMessage(ctx, getString(R.string.error_desc), null);

            }

        });

    }

}
