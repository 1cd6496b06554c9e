/*
 * Base activity for the app's screens. On creation it draws edge to edge, fixes the app locale and
 * a font scale of 1.0 on the base context, binds toolbar views by page type and records the
 * current activity and last active time on each resume. All network helpers share one loading
 * dialog: showMdialog creates or reshows it, and each flow callback calls dismissMdialog before
 * passing the outcome to an overridable hook such as onKvkCheckResult, onKvkSaveResult or
 * onAddCardActivityResult. Pending login continuations sit in maxiPazaramaLoginAction and
 * onLoginActionForRefreshToken, and each is run once and then cleared. Subclasses fill in uiInit
 * and uiListeners, which run on every onStart.
 */
package com.mirabex.parakod.maximum_wallet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Insets;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.LifecycleKt;

import com.google.android.material.snackbar.Snackbar;
import com.mirabex.hub.network.PaymentHubInit;
import com.mirabex.hub.ui.pazaramaMissingInformation.PazaramaMissingInformationEnum;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.customComponents.TimeProgressBar.TimeProgressBar;
import com.mirabex.parakod.customComponents.TimeProgressBar.TimeProgressListener;
import com.mirabex.parakod.customComponents.notification_badge.NotificationBadgeComponent;
import com.mirabex.parakod.enums.CardErrorType;
import com.mirabex.parakod.enums.LoginFlowType;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.frauddetectionsystem.FraudMokActivity;
import com.mirabex.parakod.frauddetectionsystem.fraudMobileApproveSecurity.FDSVerifyFraudFlow;
import com.mirabex.parakod.frauddetectionsystem.fraudMobileApproveSecurity.FDSVerifyFraudReqOBJ;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.kvk.KvkType;
import com.mirabex.parakod.kvk.ProcessIsApprovedFlow;
import com.mirabex.parakod.kvk.SaveKVKApproveFlow;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.BusProvider;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.DataroidService;
import com.mirabex.parakod.utils.DialogWithThreeButton2;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.PreferenceConnector;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.creditCardApplication.KartBasvurDebitMaxiparaActivity;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.PermissionEvent;
import com.mirabex.parakod.walletObjects.ResponseError;

import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONObject;

import tr.com.seldefen.pazarama.PzSDKContainer;

/**
 * Tüm activityler bu sınıftan uzatılmalı.
 */
public class BaseWalletActivity extends AppCompatActivity implements TimeProgressListener {
    
    /**
     * Asset path of the typeface that changeTabsFont applies when no path is given.
     */
    public static final String FONT_PATH = "fonts/mulish_medium.ttf";
    /**
     * Size in sp given to each TextView found directly inside a tab by changeTabsFont.
     */
    public static final int TAB_TEXT_SIZE_IN_SP = 10;

    /**
     * Generic intent extra keys; onActivityResult reads a serialized BaseResponseObj under
     * EXT_NAME for request codes 788 and 789.
     */
    public final static String EXT_NAME = "ext_0";
    public final static String EXT_NAME_1 = "ext_1";
    public final static String EXT_NAME_2 = "ext_2";
    public final static String EXT_NAME_3 = "ext_3";
    public final static String EXT_NAME_4 = "ext_4";
    public final static String EXT_NAME_5 = "ext_5";
    public final static String EXT_NAME_6 = "ext_6";
    public final static String EXT_NAME_7 = "ext_7";
    public final static String EXT_RESULT1 = "res1";
    public final static String EXT_RESULT2 = "res2";
    public final static String EXT_RESULT3 = "res3";
    public final static String FLOW_TYPE = "flow_type";
    /**
     * Request and result codes for activity results; REQ_LOGIN (721) is also matched in
     * onActivityResult to resume a pending login action.
     */
    public final static int REQ_CODE1 = 701;
    public final static int REQ_CODE2 = 702;
    public final static int REQ_CODE3 = 703;
    public final static int REQ_CODE4 = 704;
    public final static int REQ_CODE5 = 705;
    public final static int RES_CODE1 = 801;
    public final static int RES_CODE2 = 802;
    public final static int REQ_AGGREMENT = 710;
    public final static int REQ_LOGIN = 721;
    /**
     * Request code sent with every runtime permission request made through requestPermissions;
     * onRequestPermissionsResult does not check it, so every result reaching that method is
     * handled the same way.
     */
    public final static int REQ_PERM = 8855;

    public final static int REQ_MUVAFAKATNAME = 720;
    
    /**
     * Logger tag
     */
    public static final String DEBUG_TAG = ApplicationConstants.TAG_PREFIX + BaseWalletActivity.class.getSimpleName();

    /**
     * Toolbar views bound by setToolBar; which of them are non-null depends on the page type last
     * passed there.
     */
    public ImageView ActionBarBackButton;
    public MaksimumTextView ActionBarTitleTextView;
    public MaksimumTextView ActionBarStepTextView;
    public ImageView ActionBarPlusButton;
    public ImageView ActionBarSearch;
    public ImageView ActionBarSettings;
    public ImageView ActionBarFilter;
    public MaksimumEdittext edittext_toolbar_search;
    /**
     * Shared loading dialog, built lazily by showMdialog or showMdialogForInit and set back to
     * null after a successful dismiss so the next show builds a fresh one.
     */
    public Dialog loadingDialog;
    public NotificationBadgeComponent ActionBarNotificationIcon;

    public SearchView toolbarSearchView;
    public ImageView toolbarLogo;
    public ImageView ivBackButton;

    /**
     * Timer bounds handed to the toolbar TimeProgressBar by setToolBar; an end time of zero or
     * less hides the timer, so they must be set before setToolBar is called to take effect.
     */
    public long progressEndTime;

    public long progressStartTime;

    /**
     * Action run once, then cleared, when the refresh-token launcher returns RESULT_OK.
     */
    public Runnable onLoginActionForRefreshToken;

    /**
     * Self reference used as the context inside callbacks and dialogs; assigned in onCreate, so it
     * is null before that.
     */
    public BaseWalletActivity ctx;
    /**
     * When true, the next permission result is also posted on the bus as a PermissionEvent; set
     * back to false once posted.
     */
    protected boolean postPermissionEvent;

    /**
     * TimeProgressBar of the last toolbar passed to setToolBar, or null; paused and resumed with
     * the activity only while visible.
     */
    private TimeProgressBar toolbarTimer;

    /**
     * Launchers are registered in field initializers, so registration happens before onCreate,
     * which the Activity Result API requires to happen before the activity is started.
     */
    public ActivityResultLauncher<Intent> refreshTokenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onRefreshTokenResult);

    /**
     * Launches the add-card screen built by the SDK container and reports its outcome through
     * onAddCardLaunchResult.
     */
    public ActivityResultLauncher<Intent> startAddCardForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onAddCardLaunchResult);

    public boolean pausedOnResume;

    /**
     * Simple class name of the concrete subclass, used as the log tag and compared in onResume.
     */
    protected final String tag = getClass().getSimpleName();

    /**
     * Callback waiting for the outcome of the login started by doHandleMaxiPazaramaLogin;
     * invokeMaxiLoginAction calls it at most once and then clears it.
     */
    Function1<Boolean, Unit> maxiPazaramaLoginAction;
    
    /**
     * Hides the soft keyboard when the root view is clicked.
     * 
     * @param root
     * @param v
     */
    private void hideKeyboardOnRootClick(View root, View v) {
        L.i("root click");
        // The root's window token is shared by every view in the window, so the keyboard is hidden
        // whichever view has focus.
        final InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(root.getWindowToken(), 0);
    }

    /**
     * Exposed as a Runnable so it can be handed to dialogs or handlers that should close this
     * screen.
     */
    public final Runnable finishRunnable = this::finishActivity;

    /**
     * Called when the activity is first created. This is where you should do all of your normal static set up: create views, bind data to lists, and so on. This method is passed a Bundle object containing the activity's previous state, if that state was captured. Always followed by onStart().
     * 
     * @param savedInstanceState Object
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        L.debug(tag, "onCreate savedInstanceState:" + savedInstanceState);

        super.onCreate(savedInstanceState);

        // On API 30 and above the window draws behind the system bars with dark status and
        // navigation bar icons; onPostCreate then pads the content so nothing sits under the bars.
        if (Build.VERSION.SDK_INT >= 30) {
            getWindow().setDecorFitsSystemWindows (false);
            final WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());
            windowInsetsController.setAppearanceLightStatusBars (true);
            windowInsetsController.setAppearanceLightNavigationBars (true);
        }

        ctx = this;
        
        // Clicks that reach the content root, meaning no child consumed the touch, hide the soft
        // keyboard.
        final View root = findViewById(android.R.id.content);
        
        root.setOnClickListener(v -> hideKeyboardOnRootClick(root, v));
        
        // Each concrete screen is reported under its own class name.
        DataroidService.Companion.trackScreen(this, getClass().getSimpleName());
    }


    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate (savedInstanceState);
        // Pads the first child of the content view by the system bar insets. This runs after the
        // subclass set its layout in onCreate; for example, a 24 pixel status bar and a 48 pixel
        // navigation bar become top padding of 24 and bottom padding of 48. If the content has no
        // child yet, no listener is set.
        if(Build.VERSION.SDK_INT >= 30) {

            ViewGroup contentLayout = findViewById (android.R.id.content);
            if (contentLayout != null && contentLayout.getChildCount () >0)
            {
                contentLayout.getChildAt (0).setOnApplyWindowInsetsListener ((view , insets) ->{

                    Insets systemBars = insets.getInsets(WindowInsets.Type.systemBars());
                    view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);

                    // Returning the insets unconsumed lets them still reach the child views.
                    return insets;
                });
            }
        }
    }

    public void onDebugRelease() {

    }
    
    public int getLayoutId() {
        return 0;
    }

    /**
     * Called when the activity is becoming visible to the user. Followed by onResume() if the activity invoked comes to the foreground, or onStop() if it becomes hidden.
     */
    @Override
    protected void onStart() {
        // uiInit and uiListeners run on every start, including each return from a stopped state,
        // so overrides must tolerate being called more than once per instance.
        super.onStart();
        uiInit();
        uiListeners();
    }
    
    /**
     * Called when the activity will start interacting with the user. At this point the activity is at the top of the activity stack, with user input going to it. Always followed by onPause().
     */
    @Override
    protected void onResume() {
        L.debug(tag, "onResume userStatusEnum:" + ApplicationConstants.userStatus);
        super.onResume();

        // The timer only runs while visible; hideToolBarTimer keeps its visibility and its paused
        // state in step.
        if (toolbarTimer != null && toolbarTimer.getVisibility() == View.VISIBLE) {
            toolbarTimer.resume();
        }
    
        // Every resumed screen except the fraud mock screen becomes the globally referenced
        // current activity; the comparison is a case-insensitive match on simple class names.
        if (!tag.equalsIgnoreCase(FraudMokActivity.class.getSimpleName())) {
            ApplicationConstants.currentActivity = ctx;
        }
        // Stores the resume time in milliseconds through PreferenceConnector.
        PreferenceConnector.setLastActiveTime(System.currentTimeMillis());
    }

    /**
     * Called when the system is about to start resuming a previous activity. This method is provided to explicitly handle the flow of one activity to another. Any implementation of this method should be quick because the next activity will not be resumed until it returns. Followed either by onResume() if the activity returns back to the front, or by onStop() if it becomes invisible to the user.
     */
    @Override
    protected void onPause() {
        L.debug(tag, "onPause userStatusEnum:" + ApplicationConstants.userStatus);
        super.onPause();

        if (toolbarTimer != null && toolbarTimer.getVisibility() == View.VISIBLE) {
            toolbarTimer.pause();
        }
    }
    
    @Override
    protected void onDestroy() {
        L.debug(tag, "onDestroy");
        // The loading dialog is dismissed before destruction so it does not outlive its window.
        dismissMdialog();
        super.onDestroy();
        
        // Every activity is unregistered from the bus on destroy, whether or not it registered.
        BusProvider.unregister (this);
    }
    
    /**
     * this interface is used for the child acitvity to listen to the activity life cycle.
     */
    public void uiInit() {
    }
    
    /**
     * this interface is used for the child acitvity to listen to the activity life cycle.
     */
    public void uiListeners() {
    }
    
    /**
     * Uses 0 as loginAccType.
     */
    public void sendKvkCheckRequest(KvkType kvkType) {
        sendKvkCheckRequest(kvkType, 0);
    }
    
    /**
     * Shows the loading dialog, then asks ProcessIsApprovedFlow whether to show for kvkType. An
     * exception, or a response that is not successful, reports true, so the caller shows when the
     * answer is unknown; a successful response reports its IsShow flag. An unauthorized reply goes
     * to Utility.handleUnauthorized and onKvkCheckResult is not called.
     */
    public void sendKvkCheckRequest(KvkType kvkType, int loginAccType) {
        showMdialog();
        final ProcessIsApprovedFlow processIsApprovedFlow = ProcessIsApprovedFlow.getInstance();
        // The flow is a shared instance, so its response and error fields are read from it inside
        // the callbacks after they complete.
        processIsApprovedFlow.start(kvkType, loginAccType, new CustomWalletResponseStatusListener() {

            @Override
            public void Exception() {
                dismissMdialog();
                onKvkCheckResult(true);
            }

            @Override
            public void Success() {
                dismissMdialog();
                if (processIsApprovedFlow.response.isSuccess()){
                    onKvkCheckResult(processIsApprovedFlow.response.IsShow);
                } else {
                    onKvkCheckResult(true);
                }
            }

            @Override
            public void unAuthorized() {
                dismissMdialog();
                Utility.handleUnauthorized(ctx, processIsApprovedFlow.error);
            }
        });
    }
    
    /**
     * Uses 0 as loginAccType.
     */
    public void sendKvkSaveRequest(KvkType kvkType) {
        sendKvkSaveRequest(kvkType, 0);
    }

    /**
     * Saves the approval through SaveKVKApproveFlow with both boolean flags true. Success and
     * exception both report true to onKvkSaveResult, so a subclass cannot tell them apart, while
     * unauthorized replies go to Utility.handleUnauthorized instead.
     */
    public void sendKvkSaveRequest(KvkType kvkType, int loginAccType) {
        showMdialog();
        final SaveKVKApproveFlow saveKVKApproveFlow = SaveKVKApproveFlow.getInstance();
        saveKVKApproveFlow.start(kvkType, loginAccType, true, true, new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                dismissMdialog();
                onKvkSaveResult(true);
            }

            @Override
            public void Success() {
                dismissMdialog();
                onKvkSaveResult(true);
            }

            @Override
            public void unAuthorized() {
                dismissMdialog();
                Utility.handleUnauthorized(ctx, saveKVKApproveFlow.error);
            }
        });
    }

    /**
     * Hook for subclasses; isShow is true when the check failed or the successful response asked
     * to show.
     */
    public void onKvkCheckResult(boolean isShow) {
        
    }
    
    /**
     * Hook for subclasses; sendKvkSaveRequest passes true on both success and exception.
     */
    public void onKvkSaveResult(boolean isShow) {
        
    }

    /**
     * Receive the result from a previous call to {startActivityForResult(Intent, int)}. This follows the related Activity API as described there in {onActivityResult(int, int, Intent).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        L.debug(tag, "onActivityResult requestCode:" + requestCode + " resultCode:" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes 788 and 789 carry a BaseResponseObj under EXT_NAME; its generic process
        // response is parsed as JSON and forwarded as a string to the last registered async
        // listener. Results other than RESULT_OK only close the loading dialog.
        if (requestCode == 788 || requestCode == 789) {
            dismissMdialog();
            if (resultCode == Activity.RESULT_OK) {
                BaseResponseObj baseResponseOBJ = (BaseResponseObj)data.getSerializableExtra(EXT_NAME);
                JSONObject fdsResultJSON = new JSONObject();
                try {
                    // If parsing fails, the text of the empty object, {}, is forwarded instead.
                    fdsResultJSON = new JSONObject(baseResponseOBJ.getGenericProcessResponse());
                    L.debug("JSON String", fdsResultJSON.toString());
                }
                catch (Exception ex) {
                    L.exception(ex);
                }
                ApplicationConstants.lastAsyncListener.asyncOperationSucceded(fdsResultJSON.toString());
                L.debug("ApplicationConstants.lastAsyncListener", ApplicationConstants.lastAsyncListener.getClass().getSimpleName());
            }
        } else if (requestCode == REQ_LOGIN) {
            dismissMdialog();
            if (PaymentHubInit.INSTANCE.isPazaramaUser() && resultCode == Activity.RESULT_OK) {
                startLoginFlow();
            } else {
                invokeMaxiLoginAction(resultCode == Activity.RESULT_OK);
            }
        } else if(requestCode == 1129) {
            dismissMdialog();
            invokeMaxiLoginAction(resultCode == Activity.RESULT_OK);
        }
    }

    /**
     * Hook for subclasses, called when every requested permission was granted.
     */
    public void onPermissionsGranted(String[] permissions) {
        
    }

    /**
     * Default handling of a denial: a long Snackbar on the content root whose action opens this
     * app's page in system settings.
     */
    public void onPermissionsNotGranted(String[] permissions) {
        View root = findViewById(android.R.id.content);

        final Snackbar snackbar = Snackbar.make(root, "İşlemi gerçekleştirmek için lütfen gerekli izinleri veriniz", Snackbar.LENGTH_LONG);
        snackbar.setAction("İzinler", this::openAppSettings);
        snackbar.show();
    }

    /**
     * Callback for the result from requesting permissions. This method is invoked for every call on
     * {@link #requestPermissions(boolean, String...)}.
     *
     * @param requestCode  The request code.
     * @param permissions  The requested permissions. Never null.
     * @param grantResults The grant results for the corresponding permissions. Never null.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        L.debug(tag, "onRequestPermissionsResult requestCode:" + requestCode + " permissions: " + permissions + " grantResults:" + grantResults);

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Each grant result is PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1), so the sum is
        // zero only when every permission was granted. For example, {0, -1} sums to -1 and counts
        // as denied. An empty results array, as delivered for an interrupted request, is a
        // cancellation: nothing is posted and neither callback runs.
        if (grantResults.length == 0) {
            return;
        }
        int sum = 0;
        for (int gr : grantResults) {
            sum += gr;
        }

        boolean isGranted = sum == 0;

        // The bus event is posted before the callbacks, and only once per request made with
        // postEvent true.
        if (postPermissionEvent) {
            postPermissionEvent = false;
            BusProvider.post(ctx, new PermissionEvent(isGranted));
        }

        if (isGranted) {
            onPermissionsGranted(permissions);
        }
        else {
            onPermissionsNotGranted(permissions);
        }
    }

    /**
     * Stores postEvent for the matching result, so a second request started before the first
     * returns overwrites it.
     */
    public void requestPermissions(boolean postEvent, String... permissions) {
        postPermissionEvent = postEvent;
        ActivityCompat.requestPermissions(this, permissions, REQ_PERM);
    }

    /**
     * Requests made without the flag post a PermissionEvent.
     */
    public void requestPermissions(String... permissions) {
        requestPermissions(true, permissions);
    }

    /**
     * Each check returns 0 when granted and -1 when denied, so the sum is 0 only when all are
     * granted; for example, two granted and one denied sum to -1. An empty argument list returns
     * true.
     */
    public boolean checkPermissions(String... permissions) {
        int sum = 0;
        for (String permission : permissions) {
            sum += ContextCompat.checkSelfPermission(this, permission);
        }

        return sum == 0;
    }

    /**
     * Binds toolbar views for the given page type, sets the title and second title where that type
     * has them, wires the back view to onBackPressed, and starts or hides the toolbar timer from
     * progressEndTime and progressStartTime. It looks views up by id, so it must run after the
     * layout is set.
     */
    public void setToolBar(LoginStatusEnum page_type, String page_title, String page_second_title, Toolbar toolbar) {
        // Screens that pass null (the abroad transfer summary, two traffic fine steps) use the bank
        // toolbar of their own layout, if it has one; otherwise nothing is bound.
        if (toolbar == null) toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        if (toolbar == null) return;
        // The notification badge is looked up for every page type; it is null when the toolbar has
        // no such view.
        ActionBarNotificationIcon = toolbar.findViewById(R.id.tool_bar_notification_component);

        // Each page type binds its own subset of the toolbar fields. Fields that a type does not
        // bind keep whatever value they had, possibly null.
        switch (page_type) {
            // Login binds views but sets no title and no back click listener.
            case Login:
                ActionBarPlusButton = toolbar.findViewById(R.id.tool_bar_plus);
                toolbarLogo = toolbar.findViewById(R.id.toolbarLogo);
                ivBackButton = toolbar.findViewById(R.id.ivBackButton);
                toolbarSearchView = toolbar.findViewById(R.id.toolbarSearchView);
               break;
            case NonLogin:
                ActionBarTitleTextView = toolbar.findViewById(R.id.toolbar_title);
                L.logValue(this.getClass().toString(), "String", page_title);
                ActionBarTitleTextView.setText(page_title);

                ActionBarStepTextView = toolbar.findViewById(R.id.toolbar_step_title);
                ActionBarStepTextView.setText(page_second_title);
                toolbarLogo = toolbar.findViewById(R.id.toolbarLogo);
                ivBackButton = toolbar.findViewById(R.id.ivBackButton);
                ActionBarBackButton = toolbar.findViewById(R.id.toolbar_back_button);
                ActionBarBackButton.setOnClickListener(this::onNonLoginBackClick);
                toolbarSearchView = toolbar.findViewById(R.id.toolbarSearchView);
                break;
            case PayLeftIconText:
                ActionBarTitleTextView = toolbar.findViewById(R.id.toolbar_title);
                L.logValue(this.getClass().toString(), "String", page_title);
                ActionBarTitleTextView.setText(page_title);

                ActionBarBackButton = toolbar.findViewById(R.id.tool_bar_left_icon);
                ActionBarBackButton.setOnClickListener(this::onPayLeftIconBackClick);
                break;
            case CardDetails:
                ActionBarTitleTextView = toolbar.findViewById(R.id.toolbar_title);
                ActionBarStepTextView = toolbar.findViewById(R.id.toolbar_title_second);

                L.logValue(this.getClass().toString(), "String", page_title);
                ActionBarTitleTextView.setText(page_title);
                ActionBarStepTextView.setText(page_second_title);

                ActionBarBackButton = toolbar.findViewById(R.id.toolbar_back_button);
                ActionBarSettings = toolbar.findViewById(R.id.toolbar_settings);

                ActionBarBackButton.setOnClickListener(this::onCardDetailsBackClick);
                break;
            case SearchTransaction:
                ActionBarTitleTextView = toolbar.findViewById(R.id.toolbar_title);
                L.logValue(this.getClass().toString(), "String", page_title);
                ActionBarTitleTextView.setText(page_title);
                ActionBarBackButton = toolbar.findViewById(R.id.tool_bar_left_icon);
                ActionBarSearch = toolbar.findViewById(R.id.toolbar_search);
                edittext_toolbar_search = toolbar.findViewById(R.id.edittext_toolbar_search);
                ActionBarBackButton.setOnClickListener(this::onSearchTransactionBackClick);
                break;
            case SearchGrayTwoLine:
                ActionBarTitleTextView = toolbar.findViewById(R.id.toolbar_title);
                L.logValue(this.getClass().toString(), "String", page_title);
                ActionBarTitleTextView.setText(page_title);
                ActionBarStepTextView = toolbar.findViewById(R.id.toolbar_title_second);
                ActionBarStepTextView.setText(page_second_title);

                ActionBarBackButton = toolbar.findViewById(R.id.toolbar_back_button);
                ActionBarSearch = toolbar.findViewById(R.id.toolbar_search);
                edittext_toolbar_search = toolbar.findViewById(R.id.edittext_toolbar_search);
                ActionBarFilter = toolbar.findViewById(R.id.toolbar_filter);

                ActionBarBackButton.setOnClickListener(this::onSearchGrayTwoLineBackClick);
                break;
            case FaceliftOneLineFilterSearch:
                ActionBarTitleTextView = toolbar.findViewById(R.id.toolbar_title);
                L.logValue(this.getClass().toString(), "String", page_title);
                ActionBarTitleTextView.setText(page_title);

                ActionBarBackButton = toolbar.findViewById(R.id.tool_bar_left_icon);
                ActionBarSearch = toolbar.findViewById(R.id.toolbar_search);
                edittext_toolbar_search = toolbar.findViewById(R.id.edittext_toolbar_search);
                ActionBarFilter = toolbar.findViewById(R.id.toolbar_filter);

                ActionBarBackButton.setOnClickListener(this::onFaceliftFilterBackClick);
                break;
            case SearchGrayOneLine:
                ActionBarTitleTextView = toolbar.findViewById(R.id.toolbar_title);
                L.logValue(this.getClass().toString(), "String", page_title);
                ActionBarTitleTextView.setText(page_title);

                ActionBarBackButton = toolbar.findViewById(R.id.toolbar_back_button);
                ActionBarSearch = toolbar.findViewById(R.id.toolbar_search);
                edittext_toolbar_search = toolbar.findViewById(R.id.edittext_toolbar_search);
                ActionBarFilter = toolbar.findViewById(R.id.toolbar_filter);
                ActionBarBackButton.setOnClickListener(this::onSearchGrayOneLineBackClick);
                break;
            case BackMiddleText:
                ActionBarTitleTextView = toolbar.findViewById(R.id.toolbar_title);
                ActionBarTitleTextView.setText(page_title);
                ActionBarBackButton = toolbar.findViewById(R.id.tool_bar_back_menu);
                ActionBarPlusButton = toolbar.findViewById(R.id.tool_bar_plus);
                ActionBarBackButton.setOnClickListener(this::onBackMiddleTextClick);
                break;
            case SearchCinema:
                ActionBarTitleTextView = toolbar.findViewById(R.id.toolbar_title);
                ActionBarTitleTextView.setText(page_title);
                ActionBarBackButton = toolbar.findViewById(R.id.toolbar_back_button);
                ActionBarSearch = toolbar.findViewById(R.id.toolbar_search);
                ActionBarPlusButton = toolbar.findViewById(R.id.toolbar_card);
                edittext_toolbar_search = toolbar.findViewById(R.id.edittext_toolbar_search);
                ActionBarBackButton.setOnClickListener(this::onSearchCinemaBackClick);
                break;
            case SearchPinkOneLine:
                ActionBarTitleTextView = toolbar.findViewById(R.id.toolbar_title);
                L.logValue(this.getClass().toString(), "String", page_title);
                ActionBarTitleTextView.setText(page_title);

                ActionBarBackButton = toolbar.findViewById(R.id.toolbar_back_button);
                ActionBarSearch = toolbar.findViewById(R.id.icon_search_white);
                edittext_toolbar_search = toolbar.findViewById(R.id.edittext_toolbar_search);

                ActionBarBackButton.setOnClickListener(this::onSearchPinkBackClick);
                break;
            case SearchFilterPink:
                ActionBarTitleTextView = toolbar.findViewById(R.id.toolbar_title);
                L.logValue(this.getClass().toString(), "String", page_title);
                ActionBarTitleTextView.setText(page_title);

                ActionBarStepTextView = toolbar.findViewById(R.id.toolbar_title_second);
                ActionBarStepTextView.setText(page_second_title);
                // An empty second title hides the second line, for this page type only.
                if (page_second_title.equalsIgnoreCase(""))
                    ActionBarStepTextView.setVisibility(View.GONE);

                ActionBarBackButton = toolbar.findViewById(R.id.toolbar_back_button);
                ActionBarSearch = toolbar.findViewById(R.id.toolbar_search);
                edittext_toolbar_search = toolbar.findViewById(R.id.edittext_toolbar_search);
                ActionBarFilter = toolbar.findViewById(R.id.toolbar_filter);
                ActionBarBackButton.setOnClickListener(this::onSearchFilterPinkBackClick);
                break;
            // Unlisted page types bind nothing beyond the notification badge, though the timer
            // below is still set up.
            default:
                break;
        }

        // toolbarTimer is replaced on every call and becomes null when this toolbar has no timer
        // view, after which onResume and onPause leave the timer alone.
        TimeProgressBar timeProgressBar = toolbar.findViewById(R.id.time_progress_bar);

        toolbarTimer = timeProgressBar;

        if (timeProgressBar != null) {

            // A non-positive end time hides the timer; otherwise it is shown and started with this
            // activity passed as its TimeProgressListener.
            if (progressEndTime <= 0) {
                timeProgressBar.setVisibility(View.GONE);
            }
            else {

                timeProgressBar.setVisibility(View.VISIBLE);

                timeProgressBar.start(this, progressEndTime, progressStartTime);
            }
        }

        // Removes the default start and end content insets so the custom layout spans the full
        // toolbar width.
        toolbar.setContentInsetsAbsolute(0, 0);
    }

    /**
     * Resets the stored notification count to 0 and clears the launcher badge; an exception from
     * either step is caught so it does not interrupt the caller.
     */
    public void resetNotificationBadge() {
        try {
            PreferenceConnector.writeInteger(this, "NOTIFICATION_COUNT", 0);
            ShortcutBadger.removeCount(this);
        }
        catch (Exception e) {
            L.exception(e);
        }
    }

    /**
     * Back clicks for every page type go through onBackPressed, so a subclass override of it also
     * applies to the toolbar back view.
     */
    private void onNonLoginBackClick(View v) {
        onBackPressed();
    }

    private void onPayLeftIconBackClick(View v) {
        onBackPressed();
    }

    private void onCardDetailsBackClick(View v) {
        onBackPressed();
    }

    private void onSearchTransactionBackClick(View v) {
        onBackPressed();
    }

    private void onSearchGrayTwoLineBackClick(View v) {
        onBackPressed();
    }

    private void onFaceliftFilterBackClick(View v) {
        onBackPressed();
    }

    private void onSearchGrayOneLineBackClick(View v) {
        onBackPressed();
    }

    private void onBackMiddleTextClick(View v) {
        onBackPressed();
    }

    private void onSearchCinemaBackClick(View v) {
        onBackPressed();
    }

    private void onSearchPinkBackClick(View v) {
        onBackPressed();
    }

    private void onSearchFilterPinkBackClick(View v) {
        onBackPressed();
    }

    /**
     * Maps the error code to a CardErrorType: kW821 offers both the debit card application and the
     * add-card buttons, kW822 only the application and kW823 only add-card. Any other code is
     * shown as a plain error message with no dialog. When the dialog is shown, its third button
     * runs createThirdButtonRunnable, which finishes this screen by default.
     */
    public void checkCardError(final ResponseError responseError) {

                    CardErrorType type = CardErrorType.fromKey(responseError.getCode());
                    Runnable first = null;
                    Runnable second = null;

                    switch (type) {
                        case kW821_SHOW_ALL:
                            first = createFirstButtonRunnable();
                            second = createSecondButtonRunnable();
                            break;
                        case kW822_SHOW_APPLY_CARD:
                            first = createFirstButtonRunnable();
                            break;
                        case kW823_SHOW_ADD_CARD:
                            second = createSecondButtonRunnable();
                            break;
                        default:
                            Utility.showErrorMessage(ctx, responseError, null);
                            break;
                    }

                    if (first != null || second != null) {
                        DialogWithThreeButton2 dialog = new DialogWithThreeButton2(
                                ctx,
                                responseError.getDescription(),
                                getString(com.mirabex.parakod.R.string.str_make_application_2),
                                getString(com.mirabex.parakod.R.string.str_add_card_caps_2),
                                getString(com.mirabex.parakod.R.string.text_devam_buyuk),
                                first,
                                second,
                                createThirdButtonRunnable(),
                                true);
                        dialog.show();
                    }
    }

    /**
     * Overridable factories for the dialog actions used by checkCardError, so a subclass can
     * replace any of the three defaults.
     */
    public Runnable createFirstButtonRunnable() {
        return this::openDebitCardApplication;
    }

    public Runnable createSecondButtonRunnable() {
        return this::launchAddCard;
    }

    public Runnable createThirdButtonRunnable() {
        return this::finish;
    }

    private void openDebitCardApplication() {
        Intent intent = new Intent(ctx, KartBasvurDebitMaxiparaActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing application screen in this task and closes
        // any activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void launchAddCard() {
        // The result comes back through startAddCardForResult to onAddCardLaunchResult.
        startAddCardForResult.launch(PzSDKContainer.INSTANCE.getInstance().addCardActivityIntent(ctx));
    }

    /**
     * Asks the user to confirm the error text; on confirmation sends an FDS verify request for the
     * error's process id, and on success forwards the flow response to the last registered async
     * listener. Unauthorized and exception replies only close the loading dialog.
     */
    public void fdsVerifyFlow(ResponseError responseError) {
        Utility.showConfirmDialog(BaseWalletActivity.this, responseError.getDescription(), new Runnable() {
            @Override
            public void run() {

                showMdialog();

                final FDSVerifyFraudFlow flow = FDSVerifyFraudFlow.getInstance();

                FDSVerifyFraudReqOBJ reqOBJ = new FDSVerifyFraudReqOBJ();
                reqOBJ.setProcessId(responseError.getFdsResult().getProcessId());

                flow.start(reqOBJ, new WalletResponseStatusListener() {
                    @Override
                    public void unAuthorized() {
                        dismissMdialog();
                    }

                    @Override
                    public void Exception() {
                        dismissMdialog();
                    }

                    @Override
                    public void Success() {
                        dismissMdialog();

                        ApplicationConstants.lastAsyncListener.asyncOperationSucceded(flow.response);
                    }
                });
            }
        });
    }

    /**
     * Shorthands for getString; the second form fills format arguments.
     */
    public String str(@StringRes int id) {
        return getString(id);
    }

    public String str(@StringRes int id, Object... args) {
        return getString(id, args);
    }

    /**
     * Tints a mutated copy of the view's background gray, so other views sharing the same drawable
     * keep their color.
     */
    public void tintWidgetDefault(View view) {
        Drawable wrapDrawable = DrawableCompat.wrap(view.getBackground());
        DrawableCompat.setTint(wrapDrawable.mutate(), getResources().getColor(R.color.wallet_regular_gray));

            view.setBackgroundDrawable(wrapDrawable);
    }

    /**
     * Ends the pending login action with the missing information result, then closes the loading
     * dialog; returns null in place of Unit.
     */
    private Unit onLoginFlowCompleted (Boolean success) {
        invokeMaxiLoginAction(success);
        dismissMdialog();
        return null;
    }

    /**
     * Same as tintWidgetDefault but with the wallet title color.
     */
    public void tintWidgetError(View view) {
        Drawable wrapDrawable = DrawableCompat.wrap(view.getBackground());
        DrawableCompat.setTint(wrapDrawable.mutate(), getResources().getColor(R.color.wallet_title_color));

            view.setBackgroundDrawable(wrapDrawable);
    }
    
    public void changeTabsFont(ViewGroup tabLayout) {
        changeTabsFont(tabLayout, FONT_PATH);
    }
    
    /**
     * Expects a tab layout whose first child holds one ViewGroup per tab inside a LinearLayout.
     * Each tab gets weight 1, so tabs share the width equally, and each TextView that is a direct
     * child of a tab gets the typeface and TAB_TEXT_SIZE_IN_SP. Text views nested deeper are left
     * unchanged.
     */
    public void changeTabsFont(ViewGroup tabLayout, @NonNull String fontPath) {
        
        Typeface customFont = Typeface.createFromAsset(getAssets(), fontPath);
        
        ViewGroup parentVg = (ViewGroup) tabLayout.getChildAt(0);
        
        int tabCount = parentVg.getChildCount();
        
        for (int j = 0; j < tabCount; j++) {
            
            ViewGroup vg = (ViewGroup) parentVg.getChildAt(j);
            
            int tabChildsCount = vg.getChildCount();
            
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vg.getLayoutParams();
            layoutParams.weight = 1;
            vg.setLayoutParams(layoutParams);
            
            for (int i = 0; i < tabChildsCount; i++) {
                
                View tabViewChild = vg.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    final TextView textView = (TextView) tabViewChild;
                    textView.setTypeface(customFont);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TAB_TEXT_SIZE_IN_SP);
                }
            }
        }
    }
    
    /**
     * Shows the loading dialog, stores whenLoginComplete as the pending action, sets the default
     * login flow type and calls Utility.ensureLoggedIn with REQ_LOGIN, the code onActivityResult
     * matches. The pending action later gets true or false through invokeMaxiLoginAction, either
     * from onMaxiLoginFlowResult or from onActivityResult.
     */
    public void doHandleMaxiPazaramaLogin(final PazaramaMissingInformationEnum pmie, Function1<Boolean, Unit> whenLoginComplete) {
        showMdialog();
        maxiPazaramaLoginAction = whenLoginComplete;
        WalletApplication.getInstance().setLoginFlowType(LoginFlowType.DEFAULT);
        Utility.ensureLoggedIn(this, REQ_LOGIN, (success, agreementAccepted) -> onMaxiLoginFlowResult(pmie, (Boolean) success, (Boolean) agreementAccepted));
    }

    /**
     * Routes the login outcome: success with agreementAccepted false goes to the missing
     * information check when pmie is not none and otherwise ends the action with true; success
     * with agreementAccepted true goes to startLoginFlow; failure ends it with false. For example,
     * success true, agreementAccepted false and pmie none call the action with true at once.
     */
    private Unit onMaxiLoginFlowResult (PazaramaMissingInformationEnum pmie, Boolean success, Boolean agreementAccepted) {
        dismissMdialog();
        if (success && !agreementAccepted) {
            if (pmie != PazaramaMissingInformationEnum.none) {
                showMissingInformationDialog (pmie);
            } else {
                // success!
                invokeMaxiLoginAction(true);
            }
        } else if (success && agreementAccepted) {
            startLoginFlow();
        } else {
            invokeMaxiLoginAction(false);
        }
        return null;
    }

    /**
     * The check's result is passed on through onLoginFlowCompleted.
     */
    private void showMissingInformationDialog (PazaramaMissingInformationEnum pmie) {
        Utility.showMissingInfoCheck(this, pmie, success -> onLoginFlowCompleted((Boolean) success));
    }

    /**
     * Shows the loading dialog while Utility.checkPazaramaAgreements runs, then closes it and
     * relays the result to the pending action.
     */
    private void startLoginFlow() {
        showMdialog();
        Utility.checkPazaramaAgreements(this, new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke (Boolean success) {
                dismissMdialog();
                relayMaxiLoginResult(BaseWalletActivity.this, success);
                return null;
            }
        });
    }

    /**
     * Relays success to the given activity's pending login action.
     */
    static void relayMaxiLoginResult (BaseWalletActivity activity, Boolean success) {
        activity.invokeMaxiLoginAction(success);
    }

    /**
     * Runs the pending action at most once and then clears it; with no pending action the result
     * is dropped, so a second outcome for the same login has no effect.
     */
    private void invokeMaxiLoginAction (Boolean success) {
        if (maxiPazaramaLoginAction != null) {
            maxiPazaramaLoginAction.invoke(success);
            maxiPazaramaLoginAction = null;
        }
    }

    
    /**
     * The cast holds only when WalletApplication is the application class declared in the
     * manifest.
     */
    public WalletApplication getApp() {
        return ((WalletApplication) this.getApplication());
    }
    
    /**
     * TimeProgressListener callback; empty here, so subclasses decide what happens when the timer
     * ends.
     */
    @Override
    public void timerFinished() {
        
    }
    
    /**
     * Slides both views back to their resting position with a decelerating animation.
     */
    public void showToolbar(Toolbar toolbar, View scrollView) {
        scrollView.animate().translationY(0).setInterpolator(new DecelerateInterpolator()).start();
        toolbar.animate().translationY(0).setInterpolator(new DecelerateInterpolator()).start();
    }
    
    /**
     * Moves both views up by the toolbar's bottom edge, so the toolbar slides fully off the top
     * and the scroll view takes its place; a toolbar whose bottom is at 168 pixels moves both by
     * -168.
     */
    public void hideToolbar(Toolbar toolbar, View scrollView) {
        scrollView.animate().translationY(-toolbar.getBottom()).setInterpolator(new AccelerateInterpolator()).start();
        toolbar.animate().translationY(-toolbar.getBottom()).setInterpolator(new AccelerateInterpolator()).start();
    }
    
    /**
     * False once finish has been called or the activity is destroyed; showMdialog uses it so no
     * dialog is shown on a closing window.
     */
    public boolean isAlive() {
        return (!isFinishing() && !isDestroyed());
    }
    
    /**
     * Shows or hides the content root; INVISIBLE keeps the layout's space.
     */
    public void showRoot() {
        findViewById(android.R.id.content).setVisibility(View.VISIBLE);
    }
    
    public void hideRoot() {
        findViewById(android.R.id.content).setVisibility(View.INVISIBLE);
    }

    /**
     * The field is cleared only when dismiss succeeds; if dismiss throws, the exception is caught
     * and the old dialog stays referenced.
     */
    public void dismissMdialog() {
        
        if (loadingDialog != null) {
            
            try {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
            catch (Exception exception) {
                
                L.exception(exception);
            }
        }
    }

    private void finishActivity() {
        finish();
    }

    /**
     * Runs once the lifecycle is at least started and builds the dialog only when none exists, so
     * a dialog created by an earlier queued call is reused.
     */
    private Object showLoadingDialogCoroutine(CoroutineScope scope, Continuation continuation) {
        if (!isFinishing()) {
            if (loadingDialog == null) {
                loadingDialog = Utility.createLoadingDialog(BaseWalletActivity.this);
            }

            loadingDialog.show();
        }

        return null;
    }

    /**
     * Shows the shared dialog. It does nothing when the activity is finishing or destroyed or the
     * dialog is already showing, reshows an existing hidden dialog at once, and otherwise defers
     * creation to a coroutine. Several calls made before that coroutine runs each queue one, but
     * only the first creates a dialog.
     */
    public void showMdialog() {

        if(!this.isAlive()) return;

        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }

        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
            return;
        }

        // launchWhenStarted suspends until the lifecycle reaches STARTED, so a dialog requested
        // during onCreate only appears once the window can display it.
        LifecycleKt.getCoroutineScope(getLifecycle()).launchWhenStarted((scope, continuation) -> showLoadingDialogCoroutine(scope, continuation));
    }

    /**
     * Unlike showLoadingDialogCoroutine, this always dismisses the current dialog and builds a new
     * one.
     */
    private Object showInitLoadingDialogCoroutine(CoroutineScope scope, Continuation continuation) {
        if (!isFinishing()) {

            dismissMdialog();
            loadingDialog = Utility.createLoadingDialog(BaseWalletActivity.this);
            loadingDialog.show();
        }

        return null;
    }

    /**
     * Same as showMdialog but without the isAlive check, and its deferred step replaces the dialog
     * instead of reusing it.
     */
    public void showMdialogForInit() {

        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }

        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
            return;
        }

        LifecycleKt.getCoroutineScope(getLifecycle()).launchWhenStarted((scope, continuation) -> showInitLoadingDialogCoroutine(scope, continuation));
    }

    /**
     * INVISIBLE rather than GONE keeps the toolbar layout in place; visibility also decides
     * whether onResume and onPause drive the timer.
     */
    public void hideToolBarTimer(boolean isHide) {

        if (toolbarTimer == null) {
            return;
        }

        if (isHide) {
            toolbarTimer.setVisibility(View.INVISIBLE);
            toolbarTimer.pause();
        }
        else {
            toolbarTimer.setVisibility(View.VISIBLE);
            toolbarTimer.resume();
        }
    }

    /**
     * Sets Utility.appLocale as the default locale and returns a context using that locale with
     * font scale fixed at 1.0, ignoring the system font size. Above API 24 it builds a new
     * configuration context; on API 24 and below it updates the shared resources in place and
     * returns the same context.
     */
    private Context wrapContextWithLocale(Context context) {
        final Locale locale = Utility.appLocale;
        Locale.setDefault(locale);

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(locale);
            configuration.fontScale = 1.0f;
            return context.createConfigurationContext(configuration);
        } else {
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.locale = locale;
            configuration.fontScale = 1.0f;

            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            return context;
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping here applies the locale before this activity loads any resource.
        super.attachBaseContext (wrapContextWithLocale(newBase));
    }

    /**
     * Only RESULT_OK runs the pending refresh-token action; any other result leaves it stored for
     * a later attempt.
     */
    private void onRefreshTokenResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            runRefreshTokenAction();
        }
    }
    
    /**
     * Opens this app's details page in system settings; NO_HISTORY and EXCLUDE_FROM_RECENTS keep
     * that page off the back stack and out of the recents list.
     */
    private void openAppSettings(View view) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("package:" + getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivity(intent);
    }

    /**
     * Turns the launcher result into a success flag for subclasses.
     */
    private void onAddCardLaunchResult(ActivityResult result) {
        onAddCardActivityResult(result.getResultCode() == RESULT_OK);
    }

    /**
     * Hook for subclasses; success is true only when the add-card screen returns RESULT_OK.
     */
    public void onAddCardActivityResult(boolean success) {
    }

    /**
     * Runs the stored action once and clears it, so a later OK result with no new action does
     * nothing.
     */
    private void runRefreshTokenAction() {
        if (onLoginActionForRefreshToken != null) {
            onLoginActionForRefreshToken.run();
            onLoginActionForRefreshToken = null;
        }
    }
}
