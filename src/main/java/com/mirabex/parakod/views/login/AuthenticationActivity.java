/*
 * Hosts the login and activation fragments in one container and answers their
 * FragmentResponderActivity calls. onCreate either hands off to InformationAndPermissionActivity
 * or builds the screen: it applies features, reads the launch extras and assembles the
 * DeviceObject. setupToolbar then picks the first fragment by whether the device is registered,
 * and location tracking starts once fine-location permission is held. Fragments are stacked with
 * addFragment, and onBackPressed pops the back stack and shows the fragment beneath.
 */
package com.mirabex.parakod.views.login;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.hub.network.PaymentHubInit;
import com.mirabex.hub.ui.PHBaseActivity;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginFragmentHeaderTextType;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.enums.UserStatusEnum;
import com.mirabex.parakod.googleAndHuaweiServices.HuaweiServiceModule;
import com.mirabex.parakod.googleAndHuaweiServices.ServiceUtilities;
import com.mirabex.parakod.interfaces.FragmentResponderActivity;
import com.mirabex.parakod.maximum_wallet.BaseFragment;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.maximum_wallet.WalletApplication;
import com.mirabex.parakod.splash.features.FeatureUtility;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.AsyncResultListener;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.LocationFinder;
import com.mirabex.parakod.utils.PreferenceConnector;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.login.KVKandInformationPermission.InformationAndPermissionActivity;
import com.mirabex.parakod.views.login.devicematching.DeviceMatchingUtil;
import com.mirabex.parakod.views.login.devicematching.RequestRegisterDeviceForMatching;
import com.mirabex.parakod.walletObjects.DeviceObject;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class AuthenticationActivity extends BaseWalletActivity implements FragmentResponderActivity {
    private LocationFinder locationFinder;
    /**
     * Decimal strings from the last location fix. They are null until a fix arrives, after a
     * failed lookup, or when permission is refused.
     */
    public String latitude = null;
    public String longitude = null;
    public LoginFragmentHeaderTextType headerTextType;
    private MaksimumTextView headerText;
    private int extIntValue = 0;
    private boolean extName,extFlag;
    /**
     * Public so fragments can hide it; ActivationIntroFragment makes it invisible whenever it is
     * shown.
     */
    public RelativeLayout headerInfoLayout;
    public RequestRegisterDeviceForMatching deviceMatchingRequest;
    /**
     * Filled in onCreate from ApplicationConstants, the device matching request, the stored push
     * token and the device name.
     */
    public DeviceObject deviceInfo;


    public static Intent createIntent(final Activity activity) {
        return new Intent(activity, AuthenticationActivity.class);
    }

    /**
     * Sets only FLAG_ACTIVITY_NEW_TASK, which lets a non-activity Context start this screen.
     */
    public static Intent createClearTopIntent(final Context context) {
        return (new Intent(context, AuthenticationActivity.class)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * Clears the coordinates first so no value from an earlier fix survives a new request. On
     * error the callback returns early and the fields stay null. Otherwise a fix at 41.0, 29.0
     * becomes "41.0" and "29.0". onDestroy stops the finder.
     */
    private void startLocationTracking() {
        latitude = null;
        longitude = null;
        locationFinder = new LocationFinder(WalletApplication.getInstance());
        locationFinder.getLocation(new AsyncResultListener<Location>() {
            @Override
            public void onResult(Exception e, Location obj) {
                if (e != null) {
                    return;
                }
                latitude = "" + obj.getLatitude();
                longitude = "" + obj.getLongitude();

            }
        });
    }

    @Override
    public void onResultReceived(Object resultObject) {

    }


    private void setupToolbar() {
        Toolbar mainToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mainToolbar);
        this.getSupportActionBar().setDisplayShowTitleEnabled(false);

        setToolBar(LoginStatusEnum.NonLogin, getResources().getString(R.string.text_login_header), "",mainToolbar);

        this.headerInfoLayout = findViewById(R.id.header_info_relative_id);
        this.headerText = headerInfoLayout.findViewById(R.id.headerInfoText);
        headerText.setTextColor(Color.WHITE);
        setHeaderText(getResources().getString(R.string.text_new_login_desc_step_one));

        // A registered device goes straight to LoginFragment; otherwise the flow starts with
        // ActivationTCKNYKNFragment.
        if (DeviceMatchingUtil.isDeviceRegistered(getActivity()))
            addFragment(LoginFragment.Companion.newInstance());
        else
            addFragment(ActivationTCKNYKNFragment.newInstance());

        // Hides the keyboard, then takes the same path as the system back key.
        ActionBarBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                Utility.hideKeyboard(ActionBarBackButton);
                onBackPressed();
            }
        });
    }

    /**
     * commit throws IllegalStateException once the activity's state has been saved. Here and in
     * the other fragment methods, that exception is logged and the activity finishes instead of
     * crashing.
     */
    @Override
    public void hideFragment(BaseFragment fragment) {
        L.info("Hide Fragment:");
        try {
            getSupportFragmentManager().beginTransaction().hide(fragment).commit();
        } catch (IllegalStateException hub) {
            L.logException(hub);
            finish();
        }
    }

    @Override
    public void popBackStack() {
        final FragmentManager manager = getSupportFragmentManager();
        // popBackStack is asynchronous, so the list read right after still holds the fragment
        // being popped. With fragments [A, B, C], the pop of C is queued and B, the
        // second-to-last, is shown. With fewer than two fragments, nothing is shown.
        manager.popBackStack();
        List<Fragment> fragments = manager.getFragments();
        if (fragments.size() < 2) {
            return;
        }

        Fragment fragment = fragments.get(fragments.size() - 2);
        manager.beginTransaction().show(fragment).commit();
    }

    /**
     * Shows the given fragment. onBackPressed uses it to reveal the fragment beneath the popped
     * entry.
     */
    public void detachFragment(BaseFragment fragment) {
        try {
            getSupportFragmentManager().beginTransaction().show(fragment).commit();
        } catch (IllegalStateException hub) {
            L.logException(hub);
            finish();
        }

    }


    @Override
    public void setHeaderText(final String text) {
        headerText.setText(text);
    }


    @Override
    public void setLoading(boolean loading) {
        if (loading)
            showMdialog();
        else
            dismissMdialog();
    }


    @Override
    public void removeFragment(BaseFragment fragment) {
        L.info("Remove Fragment:");
        try {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        } catch (IllegalStateException hub) {
            L.logException(hub);
            finish();
        }
        // Pops every entry down to and including the one named after the fragment's class, which
        // is the name addFragment gives each entry. This still runs when the remove commit has
        // failed.
        getSupportFragmentManager().popBackStack(fragment.getClass().getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void replaceFragment(BaseFragment fragment) {
        try {
            // Unlike addFragment, replace clears every fragment from the container and records no
            // back stack entry.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
        catch (IllegalStateException hub)
        {
            L.logException(hub);
            finish();
        }
    }

    @Override
    public void addFragment(BaseFragment newFragment) {

        if (isFinishing()) {
            return;
        }

        try {
            // add keeps the earlier fragments in the container, which is why back navigation can
            // show them again. The entry is named by class so removeFragment can pop to it.
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, newFragment).addToBackStack(newFragment.getClass().getName()).commit();
        }
        catch (IllegalStateException hub)
        {
            L.logException(hub);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 703 is the request code onCreate uses for InformationAndPermissionActivity. Its result
        // code is passed on to this activity's caller before finishing. Codes other than 703 and
        // 1007 are ignored.
        if(requestCode==703)
        {
            setResult(resultCode);
            finish();
        }
        else if(requestCode == 1007)
        {
            popBackStack();
        }


    }

    @Override
    public void onBackPressed() {
        // During activation with the payment hub initialized, back calls Utility.checkLoginFlow
        // with a callback that does nothing. It then closes the screen without touching the
        // fragment stack.
        if(PaymentHubInit.INSTANCE.isInitialized())
        {
            if(ApplicationConstants.userStatus== UserStatusEnum.Activation &&
                    ApplicationConstants.userStatus== UserStatusEnum.Activation)
            {
                Utility.checkLoginFlow(this, true, new Function2<Boolean, Boolean, Unit>()
                {
                    @Override
                    public Unit invoke(final Boolean aBoolean, final Boolean aBoolean2)
                    {
                        return null;
                    }
                });
                finish();
                return;
            }
        }
        // With one entry left, leaving the screen also clears the global loginInProgress flag.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            ApplicationConstants.loginInProgress = false;
            finish();
        } else {
            {
                try {
                    getSupportFragmentManager().popBackStack();
                    // The pop is asynchronous, so the entry count still includes the popped entry,
                    // and index count - 2 is the fragment beneath it. This assumes one fragment
                    // per entry, as addFragment creates. Example: three entries with fragments [A,
                    // B, C] give index 1, which is B. Any failure finishes the activity.
                    BaseFragment fm = (BaseFragment) getSupportFragmentManager().getFragments().get(getSupportFragmentManager().getBackStackEntryCount() - 2);
                    detachFragment(fm);
                } catch (Exception e) {
                    finish();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When launched with the PHBaseActivity extra during activation, all setup is skipped and
        // no layout is set. The result of request 703 is later forwarded, and the activity
        // finishes.
        if(getIntent().getBooleanExtra(PHBaseActivity.Companion.getExtraKey(),false)&& ApplicationConstants.userStatus== UserStatusEnum.Activation)
        {
            startActivityForResult(new Intent(this, InformationAndPermissionActivity.class),703);
            return;
        }
        FeatureUtility featureUtility =FeatureUtility.INSTANCE;
        featureUtility.applyFeatures();
        setContentView(R.layout.activity_authentication);
        try {
            // A missing or wrongly typed header extra falls back to ActionsFragmentOpen; the other
            // extras default to false and 0.
            headerTextType = (LoginFragmentHeaderTextType) getIntent().getSerializableExtra("put_extra_tag_one");
            if (headerTextType == null)
                headerTextType = LoginFragmentHeaderTextType.ActionsFragmentOpen;
            extName = getIntent().getBooleanExtra("ext_name", false);
            extIntValue = getIntent().getIntExtra("ext_1", 0);
            extFlag=getIntent().getBooleanExtra("ext_2",false);
        } catch (Exception ex) {
            L.log("Exception:", "Exception Auth");
            headerTextType = LoginFragmentHeaderTextType.ActionsFragmentOpen;
        }

        // Initialised before setupToolbar, which asks DeviceMatchingUtil whether the device is
        // registered.
        DeviceMatchingUtil.initialize(this);
        deviceMatchingRequest= new RequestRegisterDeviceForMatching(true);
        deviceInfo=new DeviceObject();
        deviceInfo.setDeviceType(ApplicationConstants.deviceType);
        deviceInfo.setDeviceOperatingSystem(ApplicationConstants.deviceOperatingSystem);
        // Both the unique id and the serial number come from the matching request's serial number.
        deviceInfo.setDeviceUniqueId( deviceMatchingRequest.deviceInfo.serialNumber);
        deviceInfo.setPushNotificationId(PreferenceConnector.getFcmToken());
        deviceInfo.setDeviceName(Utility.getDeviceName());
        deviceInfo.setDeviceSerialNumber( deviceMatchingRequest.deviceInfo.serialNumber);
        // The token flag is set to "1" only when the active service module is a
        // HuaweiServiceModule; otherwise it is left unset.
        if(ServiceUtilities.INSTANCE.getServiceModule() instanceof HuaweiServiceModule) {
            deviceInfo.setIsHuaweiToken("1");
        }
        setupToolbar();
        // Tracking starts now if fine-location permission is held; otherwise onPermissionsGranted
        // starts it after the request.
        if (!checkPermissions(Manifest.permission.ACCESS_FINE_LOCATION)) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
        } else {
            startLocationTracking();
        }

    }

    @Override
    public void setBackButtonVisible(boolean visible) {
        if (ActionBarBackButton != null) {
            ActionBarBackButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onToggleVisibility(final boolean isVisible)
    {

    }

    @Override
    protected void onDestroy() {
        if (locationFinder != null)
            locationFinder.stop();
        super.onDestroy();
    }

    /**
     * Only the first granted permission is checked, and an exception such as one from an empty
     * array is printed and ignored. A refusal does nothing, so the coordinates stay null.
     */
    @Override
    public void onPermissionsGranted(String[] grantedPermissions) {
        try {
            if (grantedPermissions[0].equals(Manifest.permission.ACCESS_FINE_LOCATION))
                startLocationTracking();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPermissionsNotGranted(String[] notGrantedPermissions) {

    }

    /**
     * Returns this activity for helpers such as DeviceMatchingUtil.isDeviceRegistered that take an
     * Activity.
     */
    public Activity getActivity() {
        return this;
    }

    @Override
    public Object getFragmentResult() {
        return null;
    }

}
