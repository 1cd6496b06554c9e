/*
 * Runs the app's startup sequence. It first secures the phone-state permission, plus the
 * notification permission on Android 13 and later. It then walks a fixed chain of checks: root
 * detection, connectivity, server version check, then introduction or menu loading. The chain
 * advances through runNextStep each time a step succeeds or the user accepts a warning dialog.
 * Once menu and content settings are loaded, a data URI in the launch intent is routed to home or
 * a browser, either directly, through Firebase Dynamic Links, or through a server lookup;
 * otherwise feature flags are fetched through SplashViewModel and a successful result opens the
 * target screen via openLaunchIntent. Results are shared through static fields on
 * ApplicationConstants, WalletApplication and MMStaticMenuModel rather than returned, and failing
 * startup checks show a non-cancelable one-button dialog.
 */
package com.mirabex.parakod.splash;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.sylatix.mcbp.mirabex.CustomerSession;
import tr.com.seldefen.pazarama.android.AndroidSecurityManager;
import com.mirabex.parakod.R;
import com.mirabex.parakod.crypto.migration.DeviceMatchingMigrationImpl;
import com.mirabex.parakod.enums.DialogStatusEnum;
import com.mirabex.parakod.enums.UserStatusEnum;
import com.mirabex.parakod.facelift.DefaultFaceLiftResponseLister;
import com.mirabex.parakod.facelift.pazarama.MaxiPazaramaHomeFlow;
import com.mirabex.parakod.facelift.pazarama.MaxiPazaramaTransactionsMenuRes;
import com.mirabex.parakod.faceliftMMHome.homePage.MMStaticMenuModel;
import com.mirabex.parakod.flows.CheckVersionFlow;
import com.mirabex.parakod.flows.RetrieveContentSettingFlow;
import com.mirabex.parakod.googleAndHuaweiServices.HuaweiServiceModule;
import com.mirabex.parakod.googleAndHuaweiServices.ServiceUtilities;
import com.mirabex.parakod.hce.MCBPActivity;
import com.mirabex.parakod.hce.ModuleConfigurator;
import com.mirabex.parakod.hce.MyLifecycleHandler;
import com.mirabex.parakod.home.HomePageActivity;
import com.mirabex.parakod.maximum_wallet.WalletApplication;
import com.mirabex.parakod.network.NetworkResult;
import com.mirabex.parakod.splash.features.FeaturesFlow;
import com.mirabex.parakod.utils.AnalyticsService;
import com.mirabex.parakod.utils.AndroidExtensionsKt;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.ConnectUtil;
import com.mirabex.parakod.utils.CustomDialogClass;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.DeviceFingerPrintHelperImpl;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.PreferenceConnector;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.core.MMShortcutManager;
import com.mirabex.parakod.views.login.devicematching.DeviceMatchingUtil;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

import java.io.File;

import tr.com.seldefen.pazarama.PzSDKContainer;

/**
 * Relies on members inherited from MCBPActivity: ctx, getApp(), finishRunnable, checkPermissions
 * and requestPermissions, whose outcomes arrive in onPermissionsGranted and
 * onPermissionsNotGranted.
 */
public class SplashActivity extends MCBPActivity {

    /**
     * Tells showControlDialog what its single button does. EXIT finishes, NEXT advances the step
     * chain, MAIN goes to introduction or menu, and FORWARD opens the store. DISMISS has no case
     * there, so it only closes the dialog.
     */
    private enum CONTROL_MESSAGE {
        EXIT,
        NEXT,
        MAIN,
        FORWARD,
        DISMISS
    }

    private SplashViewModel splashViewModel;
    private CheckVersionFlow checkVersionFlow;
    private RetrieveContentSettingFlow retrieveContentSettingFlow;
    /**
     * Set to true when the user is sent to the system app-details screen, so that onResume
     * re-checks the phone-state permission on return; it is boxed and assigned in onCreate before
     * any read.
     */
    private Boolean settingsReturnPending;
    /**
     * Index of the step runNextStep will run next. It is post-incremented, so each call runs
     * exactly one step and a second call from the same step would skip the following one; values
     * above 3 run nothing.
     */
    private int stepIndex = 0;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1012 && resultCode == RESULT_OK)
            loadMenuData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The ViewModel is obtained, and ModuleConfigurator configured, before super.onCreate
        // runs; the factory injects a FeaturesFlow into the ViewModel.
        splashViewModel = new ViewModelProvider(
                this,
                new SplashViewModel.SplashViewModelFactory(getApplication(), new FeaturesFlow())
        ).get(SplashViewModel.class);
        ModuleConfigurator.configure(this);
        super.onCreate(savedInstanceState);

        // A shortcut launch while other activities of the app are alive is handed to
        // MMShortcutManager, and this splash closes without running any startup step. On a cold
        // start the shortcut type is instead carried forward by openLaunchIntent.
        if (getIntent().hasExtra("ShourtCutType") && MyLifecycleHandler.getLiveActivityCount() > 1) {
            String shortcutType = getIntent().getStringExtra("ShourtCutType");
            MMShortcutManager shortcutManager = new MMShortcutManager(this);
            shortcutManager.handle(this, shortcutType);

            finish();
            return;
        }

        setContentView(R.layout.activity_splash_screen);

        // Passing true adds the notification permission on Android 13 and later. The step chain
        // starts from the permission callbacks, or synchronously from here if everything is
        // already granted.
        requestStartupPermissions(true);
        // A user left in Activation whose device is already registered is moved to NotLogin;
        // proceedAfterPermissions repeats a similar normalization for any non-logged-in status.
        if (!ApplicationConstants.userStatus.isLogin()
                && ApplicationConstants.userStatus == UserStatusEnum.Activation && DeviceMatchingUtil.isDeviceRegistered(this))
            ApplicationConstants.userStatus = UserStatusEnum.NotLogin;

        settingsReturnPending = false;

        // LiveData delivers its latest value when the activity becomes active, so a result set
        // before this registration is still received.
        observeViewModel();
    }

    /**
     * Geofencing is enabled only on Android 10 and later, where background location is a separate
     * permission, and only once that permission is granted; on older versions nothing is enabled
     * here.
     */
    private void enableGeoFencingIfPermitted() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q
                && checkPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            if (getApp().getGeoFencingManager() != null) {
                getApp().getGeoFencingManager().enableGeoFencing();
            }
        }
    }


    // READ_PHONE_STATE + API33'te bildirim izni (gerekiyorsa)
    private void requestStartupPermissions(boolean forceRequestNotif) {
        // forceRequestNotif is false on retries, so later requests ask for phone state only; for
        // example, a rationale retry on Android 13 builds an array holding just READ_PHONE_STATE.
        String[] startupPermissions;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU && forceRequestNotif) {
            startupPermissions = new String[]{
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.POST_NOTIFICATIONS
            };
        } else {
            startupPermissions = new String[]{
                    Manifest.permission.READ_PHONE_STATE
            };
        }

        // If every listed permission is already granted the chain continues at once; otherwise the
        // outcome arrives in onPermissionsGranted or onPermissionsNotGranted.
        if (checkPermissions(startupPermissions)) {
            proceedAfterPermissions();
        } else {
            requestPermissions(startupPermissions);
        }
    }
    /**
     * The notification permission is recognized only in the second slot, matching the two-element
     * array built on Android 13 and later; for example, granting {READ_PHONE_STATE,
     * POST_NOTIFICATIONS} marks the SDK flag true before continuing.
     */
    @Override
    public void onPermissionsGranted(String[] permissionNameList) {
        // BİLDİRİM İZNİ KABUL EDİLİRSE (Bildirimler=Açık)
        if (permissionNameList.length > 1 &&
                permissionNameList[1].equals(Manifest.permission.POST_NOTIFICATIONS)) {
            PzSDKContainer.INSTANCE.getInstance().setDeviceNotificationPermissionGrantedByUser(true);
        }

        proceedAfterPermissions();
    }

    /**
     * Dispatches on the first denied permission name. A phone-state denial blocks startup behind a
     * dialog, while a location denial only turns geofencing off and continues. Independently of
     * those branches, a notification denial in either slot is reported to the SDK as false.
     */
    @Override
    public void onPermissionsNotGranted(String[] permissionNameList) {
        if (permissionNameList[0].equals(Manifest.permission.READ_PHONE_STATE))
        {
            // If phone state turns out to be granted, for example because only another permission
            // was refused, the request is repeated for phone state alone, which then proceeds
            // immediately.
            if (!checkPermissions(Manifest.permission.READ_PHONE_STATE))
            {
                // After a denial, a false rationale result generally means the system will not
                // show the prompt again, so the user is sent to app settings; a true result shows
                // the rationale dialog with a retry.
                boolean showPermissionReasonFirst = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE);
                settingsReturnPending = false;
                if (!showPermissionReasonFirst)
                    showPhoneSettingsDialog();
                else
                    showPhonePermissionDialog();
            }
            else
                requestStartupPermissions(false);
        }
        else if (permissionNameList[0].equals(Manifest.permission.ACCESS_FINE_LOCATION) ||
                permissionNameList[0].equals(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            if (getApp().getGeoFencingManager() != null) {
                getApp().getGeoFencingManager().disableGeoFencing();
            }
            proceedAfterPermissions();
        }

        // BİLDİRİM İZNİ REDDEDİLİRSE (Bildirimler=Kapalı)
        if (permissionNameList[0].equals(Manifest.permission.POST_NOTIFICATIONS) ||
                (permissionNameList.length > 1 &&
                        permissionNameList[1].equals(Manifest.permission.POST_NOTIFICATIONS))) {
            PzSDKContainer.INSTANCE.getInstance().setDeviceNotificationPermissionGrantedByUser(false);
        }
    }

    /**
     * Marks the app as started for WalletApplication and the SDK before anything else, so these
     * flags are set even when this instance then closes itself.
     */
    private void proceedAfterPermissions() {
        enableGeoFencingIfPermitted();
        WalletApplication.appStarted = true;
        PzSDKContainer.INSTANCE.getInstance().setAppStarted(true);
        ((WalletApplication) getApplication()).onAppStarted();

        // Uygulama zaten açıkken launcher'dan gelen yeni örneği kapat
        if (!isTaskRoot() && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)
                && getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_MAIN)) {
            // A launcher tap while the app already has a task creates a splash that is not the
            // task root; closing it returns the user to the existing screen instead of restarting
            // startup.
            finish();
            return;
        }

        // A non-logged-in status is settled from device registration: registered devices go to
        // NotLogin and others to Activation. A logged-in status is left unchanged.
        if (!ApplicationConstants.userStatus.isLogin()) {
            if (DeviceMatchingUtil.isDeviceRegistered(this))
                ApplicationConstants.userStatus = UserStatusEnum.NotLogin;
            else
                ApplicationConstants.userStatus = UserStatusEnum.Activation;
        }
        // Starts step 0, the root check.
        runNextStep();
    }

    /**
     * Shown while the system can still prompt. KAPAT closes the app and TEKRAR DENE repeats the
     * request for phone state only; the dialog cannot be cancelled, so one of the two buttons must
     * be pressed.
     */
    private void showPhonePermissionDialog() {
        CustomDialogClass dialog =  new CustomDialogClass(ctx, DialogStatusEnum.TwoButtonNoImage, getString(R.string.text_bilgi), getString(R.string.phonePermMessage), "KAPAT", "TEKRAR DENE", 2);
        dialog.show();
        dialog.firstButton.setOnClickListener(view -> {
            dialog.dismiss();
            finish();
        });
        dialog.setCancelable(false);
        dialog.secondButton.setOnClickListener(view -> {
            dialog.dismiss();
            requestStartupPermissions(false);
        });
    }

    /**
     * Shown when the prompt can no longer appear. TAMAM opens this app's system details page and
     * sets settingsReturnPending so onResume re-checks on return; KAPAT closes the app.
     */
    private void showPhoneSettingsDialog() {
        CustomDialogClass dialog =  new CustomDialogClass(ctx, DialogStatusEnum.TwoButtonNoImage, getString(R.string.text_bilgi), getString(R.string.phonePermMessageSettings), "KAPAT", "TAMAM", 2);
        dialog.show();
        dialog.firstButton.setOnClickListener(view -> {
            dialog.dismiss();
            finish();
        });
        dialog.setCancelable(false);
        dialog.secondButton.setOnClickListener(view -> {
            dialog.dismiss();
            dialog.dismiss();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", this.getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
            settingsReturnPending = true;
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels application-level requests registered under the tag "tag" whenever the screen
        // leaves the foreground, including when the settings page or IntroductionActivity opens.
        WalletApplication.getInstance().cancelPendingRequests("tag");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared first, so each return from settings triggers exactly one check. If
        // phone state is still denied, the settings dialog is shown again, and using it sets the
        // flag again.
        if (settingsReturnPending) {
            settingsReturnPending = false;
            if (checkPermissions(Manifest.permission.READ_PHONE_STATE))
                proceedAfterPermissions();
            else
                showPhoneSettingsDialog();
        }
    }

    /**
     * Steps advance only through this method: 0 is the root check, 1 connectivity, 2 the version
     * check, and 3 introduction or menu. Each step calls it again when it finishes successfully or
     * when its NEXT dialog is accepted.
     */
    private void runNextStep() {
        switch (stepIndex++) {
            case 0: checkRootAndContinue(); break;
            case 1: checkConnectivityAndStart(); break;
            case 2: checkAppVersion(); break;
            case 3: showIntroductionOrMenu(); break;
        }
    }

    private void observeViewModel() {
        // Only NetworkResult.Success reacts (see onNetworkResult), which makes the features fetch
        // the last gate before the launch intent.
        splashViewModel.getResult().observe(this, this::onNetworkResult);
    }

    /**
     * Without a network the user can only exit; this dialog offers no retry.
     */
    private void checkConnectivityAndStart() {
        if (isNetworkConnected()) {
            runNextStep();
        } else {
            showControlDialog(CONTROL_MESSAGE.EXIT, "", getString(R.string.error_msg_connectivity), getString(R.string.text_tamam_buyuk), 1);
        }
    }

    /**
     * Returns true whenever the launch intent carries a data URI, even when routing continues
     * asynchronously or ends without navigating, so callers stop their own flow in all those
     * cases. The order of host checks decides the route: the first domain literal wins over the
     * configured host strings, and anything unmatched goes to Firebase Dynamic Links.
     */
    private boolean handleDeepLink() {
        String deepLink = getIntent().getDataString();
        if (deepLink != null) {
            // ConnectUtil receives the raw intent before routing, for every launch that carries
            // data.
            ConnectUtil.handleIntent(getIntent());

            if (deepLink.contains("maximum.com.tr")) {
                handleMaximumDeepLink();
            } else if (deepLink.contains(getString(R.string.pz_deeplink_host)) || deepLink.contains(getString(R.string.pz_deeplink)) || deepLink.contains(getString(R.string.pz_deeplink_extended)) || deepLink.contains(getString(R.string.pz_deeplink_pisano)) || deepLink.contains(getString(R.string.pz_deeplink_pisano_extended)) || deepLink.contains("maximum.app")) {
                Intent intent = AndroidExtensionsKt.createHomeIntent(ctx);
                intent.setData(getIntent().getData());
                intent.putExtra("KEY_DEEP_LINK", true);
                // When other activities of the app are alive, home is started in a fresh, cleared
                // task so the deep link is not stacked on top of the old screens.
                if (MyLifecycleHandler.getLiveActivityCount() > 1) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
                startActivity(intent);
                finish();
            } else {
                resolveFirebaseDynamicLink();
            }
            return true;
        }

        return false;
    }

    /**
     * Both the file-path scan and the security manager can set isRooted. An exception in the
     * security manager check counts as rooted, while one in the path scan is only logged.
     */
    private void checkRootAndContinue() {
        try {
            ApplicationConstants.isRooted = false;
            for (String path : ApplicationConstants.rootPaths) {
                if (new File(path).exists()) {
                    ApplicationConstants.isRooted = true;
                    break;
                }
            }
        } catch (Exception e) {
            L.logException(e);
        }

        try {
            if (AndroidSecurityManager.getInstance().checkIfDeviceIsRooted()) ApplicationConstants.isRooted = true;
        } catch (Exception e) {
            L.logException(e);
            ApplicationConstants.isRooted = true;
        }

        // The warning appears only on the first run that reaches this point. The preference is
        // saved as "true" then, and Boolean.parseBoolean gives false for a missing or non-"true"
        // value, so later launches skip straight to the next step even on rooted devices.
        if (!Boolean.parseBoolean(Utility.getPreferenceString(this, "root_controled"))) {
            Utility.savePreferenceString(this, "root_controled", Boolean.TRUE.toString());

            if (ApplicationConstants.isRooted)
                showControlDialog(CONTROL_MESSAGE.NEXT, getString(R.string.text_info), getString(R.string.error_msg_rooted), getString(R.string.text_devam_buyuk), 1);
            else
                runNextStep();
        } else {
            runNextStep();
        }
    }

    /**
     * A set HCE wipe flag shows an information dialog whose MAIN action then makes the same
     * introduction-or-menu choice. SHOW_INTRODUCTION defaults to true, so the introduction is
     * shown until false is stored.
     */
    private void showIntroductionOrMenu() {
        if (isHceWiped(getApplicationContext()))
            showControlDialog(CONTROL_MESSAGE.MAIN, getString(R.string.text_info), getString(R.string.error_msg_wiped_hce), getString(R.string.text_devam_buyuk), 1);
        else if (PreferenceConnector.readBoolean(this, "SHOW_INTRODUCTION", true))
            startActivityForResult(new Intent(ctx, IntroductionActivity.class), 1012);
        else
            loadMenuData();
    }

    /**
     * Routes by substring, in order: campaign markers, then "?sl=" links resolved by the server,
     * then "indir", then any other non-empty link to a browser. For example, a link containing
     * both "kampanyalar" and "?sl=" takes the campaign route.
     */
    private void handleMaximumDeepLink() {
        String deepLink = getIntent().getDataString();
        L.i("deepLink: " + deepLink + " activeActivityCount: " + MyLifecycleHandler.getLiveActivityCount());
        if (deepLink != null && (deepLink.contains("issp") || deepLink.contains("kampanyalar.aspx") || deepLink.contains("kampanyalar"))) {
            WalletApplication.getInstance().campaignDeepLink = deepLink;
            WalletApplication.getInstance().deepLinkType = "1";
            ApplicationConstants.isCampaignDeepLink = true;
            Intent intent = AndroidExtensionsKt.createHomeIntent(ctx);
            intent.putExtra("KEY_DEEP_LINK", true);
            if (MyLifecycleHandler.getLiveActivityCount() > 1) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            startActivity(intent);
            finish();
        } else if (deepLink != null && deepLink.contains("?sl=")) {
            handleSlDeepLink(deepLink);
        } else if (deepLink != null && deepLink.contains("indir")) {
            // Closes the splash only when another activity of the app is alive to return to;
            // otherwise no navigation happens here.
            if (MyLifecycleHandler.getLiveActivityCount() > 1) {
                finish();
            }
        } else if (deepLink != null && deepLink.length() > 0) {
            // makeMainSelectorActivity lets the system pick the default browser app, while the
            // data URI remains the link itself.
            Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER);
            intent.setData(getIntent().getData());
            startActivity(intent);
            finish();
        }
    }

    /**
     * Returns without showing anything if the activity is already finishing, so a late callback
     * does not attach a dialog to a closing window.
     */
    private void showControlDialog(CONTROL_MESSAGE controlMessage, String title, String message, String positiveBtnText, int statusCode) {
        if (isFinishing())
            return;

        CustomDialogClass dialog = new CustomDialogClass(this, DialogStatusEnum.OneButtonWithImage, title, message, positiveBtnText, "", statusCode);
        dialog.setCancelable(false);
        dialog.firstButton.setLongClickable(false);
        dialog.firstButton.setOnFocusChangeListener(null);
        dialog.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is reported to AppConnectInternal before the dialog closes and its
                // action runs.
                AppConnectInternal.collectButtonClickEvent(v);
                dialog.dismiss();
                switch (controlMessage) {
                    case EXIT: finish(); break;
                    case NEXT: runNextStep(); break;
                    case MAIN:
                        // Same choice as step 3 but without the HCE wipe check, and stepIndex is
                        // not advanced.
                        if (PreferenceConnector.readBoolean(ctx, "SHOW_INTRODUCTION", true))
                            startActivityForResult(new Intent(ctx, IntroductionActivity.class), 1012);
                        else
                            loadMenuData();
                        break;
                    case FORWARD: openAppStore(); break;
                }
            }
        });
        dialog.show();
    }

    /**
     * The listeners are scoped to this activity, so the Tasks API removes them when it stops.
     * Success goes to handleDynamicLinkData, failure is only logged, and in neither case does the
     * splash resume its own flow, since handleDeepLink has already returned true.
     */
    private void resolveFirebaseDynamicLink() {
        FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent())
                .addOnSuccessListener(this, data -> handleDynamicLinkData(data))
                .addOnFailureListener(this, e -> logDynamicLinkFailure(e));
    }

    /**
     * Reads the boolean "wipe_hce" from the private shared-preferences file named after the
     * package; a missing key means false.
     */
    private boolean isHceWiped(Context context) {
        return context.getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getBoolean("wipe_hce", false);
    }

    /**
     * Device checks run only when skipDeviceChecks is false and deviceChecksEnabled is true. An
     * emulator or an attached debugger then shows an error and runs finishRunnable instead of
     * navigating.
     */
    private void openLaunchIntent() {
        if(!ApplicationConstants.skipDeviceChecks){
            if (ApplicationConstants.deviceChecksEnabled) {
                if (Utility.isEmulator()) {
                    Utility.showErrorMessage(ctx, "error code: g114",finishRunnable);
                    return;
                }
            }
            if(ApplicationConstants.deviceChecksEnabled){
                if(Utility.isDebuggerAttached()){
                    Utility.showErrorMessage(ctx, "error code: g115",finishRunnable);
                    return;
                }
            }
        }
        Intent intent;
        String shortcutId =   getIntent().getStringExtra("ext_4");

        // ext_4 takes precedence, and pushtype is used only when ext_4 is null or empty. For
        // example, ext_4 absent with pushtype "167" opens the SDK's userMergeCodeIntent, whereas
        // ext_4 "5" with pushtype "167" opens home.
        if("167".equals(Utility.isNullOrEmpty(shortcutId) ? getIntent().getStringExtra("pushtype"): shortcutId)){
            intent =  PzSDKContainer.INSTANCE.getInstance().userMergeCodeIntent(ctx );
        }else {
           intent = AndroidExtensionsKt.createHomeIntent(ctx);
        }
        // Launch extras are copied onto the target intent; for objectid, getIntExtra falls back to
        // 0 if the stored value is not an int.
        if (this.getIntent().hasExtra("KEY_PUSH_NOTIF"))
            intent.putExtra("KEY_PUSH_NOTIF", true);

        if (this.getIntent().hasExtra("EXT_FLOW"))
            intent.putExtra("EXT_FLOW", this.getIntent().getSerializableExtra("EXT_FLOW"));

        if (this.getIntent().hasExtra("objectid"))
            intent.putExtra("objectid", this.getIntent().getIntExtra("objectid",0));

        // ext_4 and ext_5 are not put on the outgoing intent; instead they are stored on
        // WalletApplication as a new DeepLinkRes, with ext_5 becoming ObjectId only when present.
        if (this.getIntent().hasExtra("ext_4")) {
            WalletApplication.getInstance().deepLinkType = this.getIntent().getStringExtra("ext_4");
            WalletApplication.getInstance().deepLinkRes = new DeepLinkRes();
            WalletApplication.getInstance().deepLinkRes.Type = this.getIntent().getStringExtra("ext_4");

            if (this.getIntent().hasExtra("ext_5"))
                WalletApplication.getInstance().deepLinkRes.ObjectId = this.getIntent().getStringExtra("ext_5");
        }
        if (this.getIntent().hasExtra("ShourtCutType"))
            intent.putExtra("ShourtCutType", this.getIntent().getStringExtra("ShourtCutType"));

        // The splash closes after handing off, so Back does not return to it.
        startActivity(intent);
        finish();
    }

    /**
     * Applies the same routing as handleMaximumDeepLink to the resolved dynamic link; null data
     * means no dynamic link was found, and nothing happens.
     */
    private void handleDynamicLinkData(PendingDynamicLinkData data) {
        if (data != null) {
            Uri deepUri = data.getLink();
            if (deepUri.toString().contains("issp") ||
                    deepUri.toString().contains("kampanyalar.aspx") ||
                    deepUri.toString().contains("kampanyalar")) {
                WalletApplication.getInstance().campaignDeepLink = deepUri.toString();
                WalletApplication.getInstance().deepLinkType = "1";
                ApplicationConstants.isCampaignDeepLink = true;
                Intent intent = AndroidExtensionsKt.createHomeIntent(ctx);
                intent.putExtra("KEY_DEEP_LINK", true);
                if (MyLifecycleHandler.getLiveActivityCount() > 1) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
                startActivity(intent);
                finish();
            } else if (deepUri.toString().contains("?sl=")) {
                handleSlDeepLink(deepUri.toString());
            } else if (deepUri.toString().contains("indir")) {
                if (MyLifecycleHandler.getLiveActivityCount() > 1) {
                    finish();
                }
            } else if (deepUri.toString().length() > 0) {
                Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER);
                intent.setData(deepUri);
                startActivity(intent);
                finish();
            }
        }
    }

    private static void logDynamicLinkFailure(Exception e) {
        Log.w("fromDynamicLink", "getDynamicLink:onFailure", e);
    }

    /**
     * Any result other than success is ignored; only success continues to openLaunchIntent.
     */
    private void onNetworkResult(NetworkResult networkResult) {
        if (networkResult instanceof NetworkResult.Success)
            openLaunchIntent();
    }

    private void openAppStore() {
        String appStoreUrl = checkVersionFlow.response.getVersionUrl();
        if (ServiceUtilities.INSTANCE.getServiceModule() instanceof HuaweiServiceModule) {
            appStoreUrl = "appmarket://details?id=" + getPackageName();
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appStoreUrl)));
        } catch (ActivityNotFoundException e) {
            L.logException(e);
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(checkVersionFlow.response.getVersionUrl())));
        }
    }

    /**
     * The last check time is stored before the request is sent. The request carries the fixed
     * version string "5.7.0" and the OS release. The response action then selects the outcome: 0
     * continues, 1 shows an informational dialog leading to introduction or menu, 2 forces an
     * update through the store, and 3 exits.
     */
    private void checkAppVersion() {
        PreferenceConnector.saveLastVersionCheckTime(System.currentTimeMillis());

        checkVersionFlow = CheckVersionFlow.getInstance();
        checkVersionFlow.setRequestParams("android",
                "5.7.0", "" + Build.VERSION.RELEASE);

        checkVersionFlow.checkVersion(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                showControlDialog(CONTROL_MESSAGE.EXIT, "", getString(R.string.error_desc), getString(R.string.text_tamam_buyuk), 1);
            }

            @Override
            public void Success() {
                if (checkVersionFlow.response.isSuccess()) {

                    switch (checkVersionFlow.response.getAction()) {
                        case 0:
                            runNextStep();
                            break;
                        case 1:
                            showControlDialog(CONTROL_MESSAGE.MAIN, getString(R.string.text_info), checkVersionFlow.response.getVersionMsg(), getString(R.string.text_tamam_buyuk), 2);

                            break;
                        case 2:
                            AnalyticsService.logEvent("MForce_Update");

                            // The FORWARD button opens the store but does not finish the activity.
                            showControlDialog(CONTROL_MESSAGE.FORWARD, getString(R.string.text_info), checkVersionFlow.response.getVersionMsg(), getString(R.string.text_devam_buyuk), 2);
                            break;
                        case 3:
                            showControlDialog(CONTROL_MESSAGE.EXIT, getString(R.string.text_info), checkVersionFlow.response.getVersionMsg(), getString(R.string.text_tamam_buyuk), 1);
                            break;
                    }
                } else {
                    // The server's error description is shown when the response carries one;
                    // otherwise the generic error string is used.
                    showControlDialog(CONTROL_MESSAGE.EXIT, "", checkVersionFlow.response.getRError() != null ? checkVersionFlow.response.getRError().getDescription() : getString(R.string.error_desc),getString(R.string.text_tamam_buyuk),1);
                }
            }

            @Override
            public void unAuthorized() {
                showControlDialog(CONTROL_MESSAGE.EXIT, "", getString(R.string.error_desc), getString(R.string.text_devam_buyuk), 1);
            }
        });
    }

    /**
     * Resolves the link through DeepLinkFlow and copies the result onto the application. A
     * non-empty "id" query parameter overrides the response ObjectId before type handling, so
     * "...?sl=x&id=42" with Type "2" stores "42" as deepLinkObjectId.
     */
    private void handleSlDeepLink(String deepLink) {
        final DeepLinkFlow deepLinkFlow = new DeepLinkFlow();
        deepLinkFlow.setDeepLink(deepLink);
        deepLinkFlow.resolve(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), null);
            }

            @Override
            public void Success() {
                if (deepLinkFlow.response.isSuccess()) {
                    getApp().deepLinkRes = deepLinkFlow.response;
                    getApp().deepLinkType = deepLinkFlow.response.Type;
                    Uri uri = Uri.parse(deepLink);
                    String objectId = uri.getQueryParameter("id");
                    if (!Utility.isNullOrEmpty(objectId)) {
                        getApp().deepLinkRes.ObjectId = objectId;
                    }

                    if (deepLinkFlow.response.Type.equals("1")) {
                        getApp().campaignDeepLink = deepLinkFlow.response.ObjectId;
                    } else if (deepLinkFlow.response.Type.equals("2")) {
                        getApp().deepLinkObjectId = deepLinkFlow.response.ObjectId;
                    }

                    if (deepLinkFlow.response.Type.equals("74")) {
                        // If the tracked launch activity is already a HomePageActivity, its pager
                        // is switched to index 2 in place; otherwise a new HomePageActivity is
                        // started at that index. The stored deep link is then cleared.
                        if (MyLifecycleHandler.launchActivity != null && MyLifecycleHandler.launchActivity.get() instanceof HomePageActivity) {
                            ((HomePageActivity)MyLifecycleHandler.launchActivity.get()).viewPager.setCurrentItem(2);
                        } else {
                            ctx.startActivity(HomePageActivity.newIntent(ctx,2));
                        }
                        WalletApplication.getInstance().deepLinkRes = null;
                        WalletApplication.getInstance().deepLinkType = "";
                        finish();
                    } else {
                        Intent intent = AndroidExtensionsKt.createHomeIntent(ctx);
                        intent.putExtra("KEY_DEEP_LINK", true);
                        // Other types start home with KEY_DEEP_LINK, in a cleared new task when
                        // other activities of the app are alive.
                        if (MyLifecycleHandler.getLiveActivityCount() > 1) {
                            startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        } else {
                            startActivity(intent);
                        }
                        finish();
                    }
                } else {
                    // An unsuccessful response reuses the Exception path, which shows the generic
                    // error without leaving the splash.
                    Exception();
                }
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, deepLinkFlow.headerErrorResponse);
            }
        });
    }

    /**
     * Stores the menu response globally and fills MMStaticMenuModel before moving on to content
     * settings. An unsuccessful response returns without a next step, and failures fall back to
     * the listener's default handling.
     */
    private void loadMenuData() {
        MaxiPazaramaHomeFlow maxiPazaramaHomeFlow = new MaxiPazaramaHomeFlow();
        maxiPazaramaHomeFlow.loadMenu(new DefaultFaceLiftResponseLister<MaxiPazaramaTransactionsMenuRes>() {
            @Override
            public void onSuccess(MaxiPazaramaTransactionsMenuRes response) {
                if (!response.isSuccess())
                    return;

                ApplicationConstants.transactionsMenuRes = response;
                MMStaticMenuModel instance = MMStaticMenuModel.INSTANCE;

                instance.setMagentaMenuItems(response.getMaximumMenu());
                instance.setHamburgerMenuItems(response.getPazaramaMenu());
                instance.setMenuItems(response.getMenuDetailList());
                instance.applyMagentaMenuAdapter();

                loadContentSettings();
            }

            @Override
            public void onFail() {
                super.onFail();
            }

            @Override
            public void onUnauthorized(HeaderErrorResponse headerErrorResponse) {
                super.onUnauthorized(headerErrorResponse);
            }
        });
    }

    /**
     * A logged-in user's deep link is routed before any content-settings request. Otherwise the
     * customer session values are cleared and the settings are fetched.
     */
    private void loadContentSettings() {
        if (ApplicationConstants.userStatus.isLogin()) {
            if (handleDeepLink())
                return;
        }

        CustomerSession.randNo = "";
        CustomerSession.sessionId = "";
        retrieveContentSettingFlow = RetrieveContentSettingFlow.getInstance();
        retrieveContentSettingFlow.retrieveContentSetting(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                showControlDialog(CONTROL_MESSAGE.EXIT, "", getString(R.string.error_desc), getString(R.string.text_tamam_buyuk), 1);
            }

            @Override
            public void Success() {
                // The device-matching migration runs after the settings arrive and before
                // deep-link routing, so a link is handled only after migration.
                DeviceMatchingMigrationImpl deviceMatchingMigration = DeviceMatchingMigrationImpl.create(ctx, new DeviceFingerPrintHelperImpl(SplashActivity.this));
                deviceMatchingMigration.migrate();
                // This is where a not-logged-in user's deep link is routed; for a logged-in user
                // who reached here without a link it returns false again.
                if (handleDeepLink())
                    return;

                // The deep-link check comes before the success check, so a link is routed even
                // when the settings response reports failure. Only after both does fetchFeatures
                // start the final gate.
                if (retrieveContentSettingFlow.response.isSuccess())
                    splashViewModel.fetchFeatures();
                else
                    showControlDialog(CONTROL_MESSAGE.EXIT, "", retrieveContentSettingFlow.response.getRError() != null ? retrieveContentSettingFlow.response.getRError().getDescription() : getString(R.string.error_desc), getString(R.string.text_devam_buyuk), 1);
            }

            @Override
            public void unAuthorized() {
                showControlDialog(CONTROL_MESSAGE.EXIT, "", getString(R.string.error_desc), getString(R.string.text_devam_buyuk), 1);
            }
        });
    }
}
