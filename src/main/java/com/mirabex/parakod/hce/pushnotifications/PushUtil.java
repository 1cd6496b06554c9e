/*
 * Turns incoming push payloads into either queued card-management operations or system
 * notifications whose tap leads into a chosen screen. handlePush is the entry point: it stores the
 * calling Service for later use as a Context, fires an optional feedback request in the
 * background, and then branches on the push type. Type "0" or null messages go into HCEManager's
 * shared message pool and run one at a time through manageOperations, whose listener callbacks end
 * in removeFromPool, which starts the next pooled message or clears the isProcessing flag. Every
 * other type goes to showPushNotification, which picks a tap target from the push type and object
 * id and posts the notification.
 */
package com.mirabex.parakod.hce.pushnotifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.sylatix.mcbp.core.BusinessServices;
import com.sylatix.mcbp.mirabex.HCEProcessType;
import com.mirabex.hub.model.PHItem;
import com.mirabex.hub.ui.digitalExtension.DigitalExtensionActivty;
import com.mirabex.hub.ui.pays.billPayment.PayBillActivity;
import com.mirabex.parakod.R;
import com.mirabex.parakod.cardApplication.step1.CCCardSelectionActivity;
import com.mirabex.parakod.cardsettings.common.CardLimitIncreaseActivity;
import com.mirabex.parakod.fastCardOperations.CardApplicationStatusActivity;
import com.mirabex.parakod.fastCardOperations.cash_advance.CashAdvanceMainActivity;
import com.mirabex.parakod.fastCardOperations.installments.close.HizliIslemCloseInstallmentStep1Activity;
import com.mirabex.parakod.go.GoPushHandlerActivity;
import com.mirabex.parakod.go.GoQuestionDialogActivity;
import com.mirabex.parakod.hce.listener.HCEManagerListener;
import com.mirabex.parakod.hce.utils.HCEManager;
import com.mirabex.parakod.home.HomePageActivity;
import com.mirabex.parakod.iala.IALASummaryActivity;
import com.mirabex.parakod.maximilTransfer.ui.MaximilTransferActivity;
import com.mirabex.parakod.maximumPayApi.MaxiPayQuestionActivity;
import com.mirabex.parakod.maximum_wallet.WalletApplication;
import com.mirabex.parakod.payAtCar.aytemiz.notifResult.AytemizNotificationResultActivity;
import com.mirabex.parakod.payAtCar.genericClasses.gasStationActivity.GasStationsActivity;
import com.mirabex.parakod.payAtCar.opet.HandleType;
import com.mirabex.parakod.payAtCar.opet.TransparentPopUpActivity;
import com.mirabex.parakod.payAtCar.opet.dolumAnimation.OpetDolumAnimationActivity;
import com.mirabex.parakod.payAtCar.poas.views.PoasMainActivity;
import com.mirabex.parakod.payAtCar.poas.views.PoasPaymentQuestionDialogActivity;
import com.mirabex.parakod.sendMoney.moneysend.SendMoneyTransferTypeSelectionActivity;
import com.mirabex.parakod.spendingLimits.home.SpendingLimitsHomeActivity;
import com.mirabex.parakod.splash.SplashActivity;
import com.mirabex.parakod.utils.AnalyticsService;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.BusProvider;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.PreferenceConnector;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.splash.features.FeatureUtility;
import com.mirabex.parakod.views.campaings.CampaignsDetailActivity;
import com.mirabex.parakod.views.creditCardApplication.KartBasvurDebitKartActivity;
import com.mirabex.parakod.views.misc.CampaignPushHandlerActivity;
import com.mirabex.parakod.views.creditCardApplication.KartBasvurKartTuruActivity;
import com.mirabex.parakod.views.misc.NotificationDummyActivity;
import com.mirabex.parakod.views.misc.PoasPushHandlerActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import tr.com.seldefen.pazarama.PzSDKContainer;
import tr.com.seldefen.pazarama.appStateMonitor.AppStateMonitor;

/**
 * Static-only helper whose state lives in the service field and in HCEManager's singleton (the
 * message pool, the isProcessing flag and the per-message retry counts), so every caller shares
 * the same queue.
 */
public class PushUtil {
    /**
     * Context for every notification, broadcast, intent and business-service lookup in this class;
     * it is overwritten on each handlePush call, so handlePush must have run at least once before
     * any other method here, or the first use of service throws a NullPointerException.
     */
    private static Service service;

    /**
     * Thin wrapper used from the HCE listener to broadcast "1" after ADDCARD and "2" after
     * DELETECARD.
     */
    static void notifyCardAdded(String msg) {
        sendCardAddedBroadcast(msg);
    }

    /**
     * Re-runs the same pooled message through manageOperations; it is called from the retry
     * Timer's thread after a three-second delay, not from the original caller's thread.
     */
    static void retryManage(final String message) {
        manageOperations(message);
    }


    /**
     * Package-visible route to showPushNotification used by the HCE success callback; with
     * popupMessage true no content intent is attached, while false with push type "0" matches no
     * specific branch and falls to the generic one that opens NotificationDummyActivity or
     * SplashActivity.
     */
    static void showNotification(String message, String title, boolean popupMessage, String pushType, String objectId)
    {
        showPushNotification(message, title, popupMessage, pushType, objectId);
    }

    /**
     * Ends work on one message and advances the queue; every listener outcome that gives up on a
     * message must reach this, or isProcessing stays true and later messages only wait in the
     * pool.
     */
    static void finishPush(String message)
    {
        removeFromPool(message);
    }

    /**
     * The id travels as a String under "TAG_PROCESS_ID"; createPoasPushIntent below uses the same
     * key with an int, so each receiving activity must read the extra with the matching type.
     */
    private static Intent createGoPushIntent(String id, Context context) {
        return new Intent(context, GoPushHandlerActivity.class).putExtra("TAG_PROCESS_ID", id);
    }

    /**
     * Receives -1 when the type "2" push carried no object id.
     */
    private static Intent createPoasPushIntent(int id, Context context) {
        return new Intent(context, PoasPushHandlerActivity.class).putExtra("TAG_PROCESS_ID", id);
    }

    /**
     * Removes the finished message, then either starts the next one or marks the pool idle; this
     * is what drives queued messages forward, since handlePush only starts work when nothing is
     * processing.
     */
    private static void removeFromPool(String pushMsg) {
        HCEManager.getInstance().mapPushMessagePool.remove(pushMsg);
        // Logs the count before and after removal by adding one back to the new size, so a pool of
        // 3 that drops to 2 logs "3 - 1 = 2".
        L.log("HCE Process", "mapPushMessagePool : " + (HCEManager.getInstance().mapPushMessagePool.size() + 1) + " - 1 = " + HCEManager.getInstance().mapPushMessagePool.size() + " - - - - - - - - coko");

        // The next message is whichever key the pool's iterator yields first, which depends on the
        // pool's map type; isProcessing is left true across the hand-off and only cleared once the
        // pool is empty, so handlePush keeps queuing instead of starting a parallel run.
        if (HCEManager.getInstance().mapPushMessagePool.size() > 0) {
            // Only the key, the push message text, is needed; the value is the arrival timestamp
            // stored by handlePush.
            Map.Entry entry = (Map.Entry) HCEManager.getInstance().mapPushMessagePool.entrySet().iterator().next();
            String key = (String) entry.getKey();
            manageOperations(key);
        } else {
            // Once cleared, the next type "0" push starts processing immediately instead of
            // waiting in the pool.
            HCEManager.getInstance().isProcessing = false;
        }
    }

    /**
     * Builds Splash then Home as the base of a synthetic back stack, so pressing back from a
     * notification target returns through the home screen; callers append the target intent last.
     * addParentStack first adds any parents the manifest declares for SplashActivity.
     */
    private static TaskStackBuilder createBackStack() {
        TaskStackBuilder backStackBuilder=TaskStackBuilder.create(service);
        Intent intentNav = new Intent(service, SplashActivity.class);
        backStackBuilder.addParentStack(SplashActivity.class);
        backStackBuilder.addNextIntent(intentNav);
        backStackBuilder.addNextIntent(new Intent(service, HomePageActivity.class));
        return backStackBuilder;
    }

    /**
     * Runs synchronously and logs, then swallows, any exception from the feedback flow, so a
     * failed feedback call does not propagate into push handling.
     */
    private static void feedBack(PushNotificationFeedBackReq feedBackReq) {
        PushNotificationFeedBackFlow feedBackFlow = new PushNotificationFeedBackFlow();
        try {
            feedBackFlow.execute(feedBackReq, new CustomWalletResponseStatusListener());
        }
        catch (Exception ex)
        {
            L.error(ex);
        }
    }
    /**
     * Moves the blocking feedback flow onto AsyncTask's shared serial executor; handlePush reaches
     * this through runOnMainThread, so the work hops to the main thread and then off it again.
     */
    private static void feedBackAsync(PushNotificationFeedBackReq feedBackReq) {
        AsyncTask.execute(()-> feedBack(feedBackReq));
    }

    public static void handlePush(String message, String pushType, String objectId, String feedback, Service service, boolean forceHandle) {
        PushUtil.service = service;
        L.log("onHandleIntent", "message:" + message + " |pushType:" + pushType + " |objectId:" + objectId + " |feedback:" + feedback);
        AnalyticsService.logEvent("onHandleIntent", "pushType:" + pushType + "|objectId:" + objectId);

        // feedback is an optional JSON body; parse failures are logged and do not stop the push
        // itself from being handled.
        if (!Utility.isNullOrEmpty(feedback))
        {
            try
            {
                L.info("PushNotificationFeedback: " + feedback);

                Gson gson = new Gson();
                // Gson maps the JSON onto PushNotificationFeedBackReq by field name; unknown
                // fields are ignored and missing ones keep their default values.
                PushNotificationFeedBackReq feedBackReq = gson.fromJson(feedback, PushNotificationFeedBackReq.class);
                Utility.runOnMainThread(()->feedBackAsync(feedBackReq));
            }
            catch (Exception ex)
            {
                L.error(ex);
            }
        }

        // Push type "0" (or none) carries an HCE management message
        if (pushType == null || pushType.equals("0")) {
            // An empty type "0" message is only logged; nothing is queued and no notification is
            // shown.
            if (!Utility.isNullOrEmpty(message)) {
                // forceHandle hands the message straight to the application's push message
                // handler, skipping the pool, the isProcessing flag and the retry logic.
                if(forceHandle) {
                    WalletApplication.getInstance().getPushMessageHandler().handle(message);
                    return;
                }
                try {
                    // The pool is keyed by the raw message text, so an identical message already
                    // waiting is not added twice; its value is the arrival time formatted as
                    // yyyyMMddHHmmssSS. A duplicate still reaches the isProcessing check below, so
                    // if the pool is idle it is run again.
                    if (!HCEManager.getInstance().mapPushMessagePool.containsKey(message)) {

                        String time = new SimpleDateFormat("yyyyMMddHHmmssSS").format(Calendar.getInstance().getTime());
                        HCEManager.getInstance().mapPushMessagePool.put(message, time);
                        // Arithmetic binds before concatenation, so size - 1 is computed first: a
                        // pool that now holds 2 logs "1 + 1 = 2".
                        String debugMsg = HCEManager.getInstance().mapPushMessagePool.size() - 1 + " + 1 = " + HCEManager.getInstance().mapPushMessagePool.size() + " +++ coko";
                        L.log("HCE Process", "mapPushMessagePool : " + debugMsg);
                    } else {
                        L.log("HCE Process", "Zaten mevcut notifikasyon, iptal edildi" + message);
                    }

                    // Only one management operation runs at a time; while one is active the
                    // message simply waits in the pool until removeFromPool picks it up.
                    if (!HCEManager.getInstance().isProcessing) {
                        manageOperations(message);
                    } else {
                        L.log("HCE Process", "Beklemede... push Msg :" + message);
                    }

                } catch (Exception ex) {
                    // Failures while queuing or starting are printed here and not rethrown to the
                    // caller.
                    ex.printStackTrace();
                }

            } else {
                L.log("HCE Process", "ERROR : Push Message can not be NULL or empty!");
            }
        } else {
            // Any non-zero type becomes a visible notification with a fixed title; popupMessage
            // false means a tap target is chosen from pushType and objectId.
            showPushNotification(message, "Maximum Mobil", false, pushType, objectId);
        }
    }



    /**
     * Local broadcast, so only receivers registered in this app's process get it; the message
     * extra is left out when null, so receivers must handle its absence.
     */
    private static void sendCardAddedBroadcast(String message) {
        Intent i = new Intent("com.mirabex.hce.HceDashboardActivity.CardAdded.Result");
        if(message!=null)
            i.putExtra("com.mirabex.hce.HceDashboardActivity.CardAdded.Message", message);

        L.log("HCE Process", "broadcaster sendBroadcast message : " + message);

        LocalBroadcastManager.getInstance(service).sendBroadcast(i);
    }
    /**
     * Starts one HCE management operation for a pooled message. isProcessing is set before manage
     * is called so pushes arriving meanwhile are only queued, and the listener callbacks route
     * back to finishPush with the same message, which is how the pool advances.
     */
    private static void manageOperations(final String message)
    {
        // Requires the service's Application to be a WalletApplication; the cast throws
        // ClassCastException otherwise.
        BusinessServices businessServices = ((WalletApplication) service.getApplication()).getBusinessServices();

        HCEManager.getInstance().isProcessing = true;
        HCEManager.getInstance().manage(message, service.getApplicationContext(), businessServices, "HCE Process", new HCEManagerListener() {

            @Override
            public void onSuccessHCE(HCEProcessType processType, String entry) {

                // Only ADDCARD and DELETECARD produce user-visible output; any other process type
                // skips the switch and just finishes the message.
                switch (processType)
                {
                    case ADDCARD:
                        // Popup style, so this notification gets no tap target; the "1" broadcast
                        // tells local receivers the add succeeded.
                        showNotification("Mobil temassız kartınız yüklendi", "Maximum Mobil", true, "0", "");
                        notifyCardAdded("1");
                        break;
                    case DELETECARD:
                        // Uses popupMessage false with type "0", so it gets the generic tap
                        // target; the broadcast carries "2" to distinguish it from the add case.
                        showNotification("mobil temassız kartınız kullanımdan kaldırılmıştır.", "Maximum Mobil", false, "0", "");
                        notifyCardAdded("2");
                        break;

                }

                // Runs for every successful process type, after any notification and broadcast
                // have been sent.
                finishPush(message);
            }

            @Override
            public void onSessionErrorHCE(String s, String s1) {
                // Session errors are not retried; the message leaves the pool immediately.
                finishPush(message);
            }

            @Override
            public void onErrorHCE(String responseCode) {
                if (responseCode != null && responseCode.equalsIgnoreCase("1005")) {

                    L.log("HCE Process", "startManageOperations | onStartedHCE | responseCode : " + responseCode);
                    // retryCounts holds the number of started attempts, incremented by
                    // onStartedHCE. Trace: the first run stores 1 and a "1005" error retries; runs
                    // two to four store 2 to 4 and retry; the fifth start stores 5, and a "1005"
                    // error then calls finishPush, so a message gets at most five attempts.
                    Object retryCount = HCEManager.getInstance().retryCounts.get(message);

                    if (retryCount != null) {
                        // The count is read through toString and parseInt because the value is
                        // handled here as a plain Object.
                        Integer cnt = Integer.parseInt(retryCount.toString());

                        if (cnt < 5) {
                            // A fresh Timer per retry; cancelling it inside run ends its
                            // background thread once the single delayed task has fired, and the
                            // retry itself then runs on that thread.
                            Timer timer = new Timer();
                            TimerTask timerTask = new TimerTask() {
                                @Override
                                public void run() {
                                    timer.cancel();
                                    retryManage(message);
                                }
                            };
                            // The retry fires 3000 ms later; isProcessing stays true meanwhile, so
                            // new pushes keep queuing behind this message.
                            timer.schedule(timerTask, 3000);

                        } else {
                            L.log("HCE Process", "startManageOperations | onStartedHCE | !!MAX!! Manage işlmeleri hakkı bitti : retry sayisi = " + cnt);
                            // Gives up after the fifth attempt and moves on to the next pooled
                            // message.
                            finishPush(message);
                        }
                    }

                } else {
                    // Any other response code, including null, ends the message without a retry.
                    finishPush(message);
                }

            }

            @Override
            public void onNetWorkErrorHCE() {
                // Network errors are not retried; the message is dropped from the pool like any
                // other failure.
                finishPush(message);
            }

            @Override
            public void onStartedHCE() {
                // Called at the start of each attempt, including retries, so the stored count
                // reflects attempts started, which onErrorHCE compares against 5.
                Object retryCount = HCEManager.getInstance().retryCounts.get(message);

                if (retryCount == null) {
                    HCEManager.getInstance().retryCounts.put(message, 1);
                    L.log("HCE Process", "startManageOperations | onStartedHCE | retry count :1");

                } else {
                    Integer cnt = Integer.parseInt(retryCount.toString());
                    cnt += 1;
                    // Remove followed by put leaves the same result as a single put: the new count
                    // replaces the old one.
                    HCEManager.getInstance().retryCounts.remove(message);
                    HCEManager.getInstance().retryCounts.put(message, cnt);
                    L.log("HCE Process", "startManageOperations | onStartedHCE | retry count :" + cnt);
                }
            }

            @Override
            public void onLogoutHCE() {

            }
        }, false);
    }

    /**
     * Builds and posts one notification. The id comes from the clock, the channel id must match
     * the channel created at the end, and the tap target is chosen by an ordered chain on pushType
     * in which most branches also need a non-empty objectId; a type whose objectId is empty skips
     * its own branch and usually ends in the generic fallback. A few branches launch a screen or
     * send a broadcast directly and return without posting anything.
     */
    private static void showPushNotification(String message, String title, boolean popupMessage, String pushType, String objectId) {
        NotificationCompat.Builder builder;
        String timeSpan=String.valueOf(new Date().getTime());

        // Uses the last five digits of the current millisecond time as id, so a time ending in
        // 04321 gives 4321; ids range from 0 to 99999 and repeat every 100 seconds, and two
        // notifications in the same millisecond share an id, the second replacing the first.
        int notificationNumber=Integer.valueOf(timeSpan.substring(timeSpan.length() - 5));

        Uri sound = Uri.parse("android.resource://" + service.getApplicationContext().getPackageName() + "/" + R.raw.mm_signal);

        // The channel id here must equal the one created at the end of this method, or on Android
        // 8 and above the notification is not shown.
        builder = new NotificationCompat.Builder(service, "com.CHANNEL_ID")
                .setSmallIcon(R.drawable.notification_icon)
                .setColor(service.getResources().getColor(R.color.wallet_title_color))
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setOngoing(false);
        // PRIORITY_MAX, the lights and the vibration default govern presentation before Android 8;
        // from Android 8 on, the channel's importance applies instead.
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        builder.setAutoCancel(true);
        // LED colour 0xFF0000 with 3000 ms on and 100 ms off.
        builder.setLights(0xFF0000, 3000, 100);
        builder.setDefaults(android.app.Notification.DEFAULT_VIBRATE);

        // Popup-only notifications get no content intent
        if (!popupMessage) {

            // Campaign push: objectId is both stored on the application instance and passed as
            // "EXTRA_ID". CampaignsDetailActivity.isActive goes to the manager as its
            // activity-state flag, and direct() is used here, so no parent class is given, unlike
            // the directWithParentStack calls elsewhere.
            if (!TextUtils.isEmpty(objectId) && pushType.equals("1")) {
                WalletApplication.getInstance().campaignId = objectId;
                WalletApplication.getInstance().pushType = "1";

                Intent campaignsDetailIntent = new Intent(service, CampaignPushHandlerActivity.class)
                        .putExtra("EXTRA_ID", objectId);
                FirabaseNotficationDirectsManager firabaseManager = new FirabaseNotficationDirectsManager(campaignsDetailIntent, builder, CampaignsDetailActivity.isActive);
                firabaseManager.direct();
            } else if (!TextUtils.isEmpty(objectId) && pushType.equals("19")) {
                WalletApplication.getInstance().pushType = "19";

                Intent billPaymentIntent = new Intent(service, PayBillActivity.class);
                // For bill payment the Kotlin companion's isActive() supplies the flag; objectId
                // must be non-empty although it is not put into the intent.
                FirabaseNotficationDirectsManager firabaseManager = new FirabaseNotficationDirectsManager(billPaymentIntent, builder, PayBillActivity.Companion.isActive());
                firabaseManager.directWithParentStack(PayBillActivity.class);
            } else if (pushType.equals("18")) {
                // Type "18" needs no objectId and passes no extras.
                WalletApplication.getInstance().pushType = "18";

                Intent sendMoneyIntent = new Intent(service, SendMoneyTransferTypeSelectionActivity.class);
                FirabaseNotficationDirectsManager firabaseManager = new FirabaseNotficationDirectsManager(sendMoneyIntent, builder, SendMoneyTransferTypeSelectionActivity.isActive);
                firabaseManager.directWithParentStack(SendMoneyTransferTypeSelectionActivity.class);
            } else if (!TextUtils.isEmpty(objectId) && pushType.equals("135")) {
                WalletApplication.getInstance().pushType = "135";

                TaskStackBuilder backStackBuilder=createBackStack();
                // objectId must parse as a long, or parseLong throws NumberFormatException here
                // and nothing is posted; the resulting stack is Splash, Home, then the summary
                // screen.
                backStackBuilder.addNextIntent(IALASummaryActivity.createIntent(service, Long.parseLong(objectId)));

                PendingIntent pendingIntent;
                // From Android 12 (S) on, a PendingIntent must state its mutability, so
                // FLAG_IMMUTABLE is added there. Request code 0 is shared by every branch, and
                // FLAG_UPDATE_CURRENT makes a newer pending intent for the same target rewrite the
                // extras of an older one still on screen; FLAG_ONE_SHOT lets it fire only once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    pendingIntent=backStackBuilder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                else pendingIntent=backStackBuilder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

                builder.setContentIntent(pendingIntent);
            } else if (pushType.equals("51")) {
                WalletApplication.getInstance().pushType = "51";

                TaskStackBuilder backStackBuilder=TaskStackBuilder.create(service);
                Intent intentSplash = new Intent(service, SplashActivity.class);
                backStackBuilder.addParentStack(SplashActivity.class);
                backStackBuilder.addNextIntent(intentSplash);
                backStackBuilder.addNextIntent(new Intent(service, HomePageActivity.class));
                // Type "51" builds the same Splash and Home base inline and ends at the station
                // list with no extras.
                backStackBuilder.addNextIntent(new Intent(service, GasStationsActivity.class));
                PendingIntent pendingIntent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    pendingIntent = backStackBuilder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                else
                    pendingIntent = backStackBuilder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentIntent(pendingIntent);


            } else if (!TextUtils.isEmpty(objectId) && pushType.equals("12")) {
                WalletApplication.getInstance().pushType = "12";
                // The "is_other_activation" preference defaults to false when absent, which
                // selects the card selection screen.
                boolean isOtherBankActivation = PreferenceConnector.readBoolean(WalletApplication.getInstance(), "is_other_activation", false);
                if (isOtherBankActivation) {
                    Intent kartBasvurKKIntent = new Intent(service, KartBasvurKartTuruActivity.class)
                            .putExtra("IsOtherBankCustomer", isOtherBankActivation)
                            .putExtra("NoCard", false);

                    FirabaseNotficationDirectsManager firabaseManager = new FirabaseNotficationDirectsManager(kartBasvurKKIntent, builder, KartBasvurKartTuruActivity.activityVisible);
                    firabaseManager.directWithParentStack(KartBasvurKartTuruActivity.class);
                } else {
                    Intent kartBasvurIntent = CCCardSelectionActivity.Companion.createIntent(service);
                    // On this path the screen is started at once from the service and no content
                    // intent is set, so the notification posted afterwards has no tap target.
                    service.startActivity(kartBasvurIntent);
                }

            } else if (!TextUtils.isEmpty(objectId) && pushType.equals("13")) {
                WalletApplication.getInstance().pushType = "13";
                boolean isOtherBankActivation = PreferenceConnector.readBoolean(WalletApplication.getInstance(), "is_other_activation", false);

                // Unlike type "12", type "13" always targets the debit card screen and passes the
                // preference value through, whatever it is.
                Intent kartBasvurKKIntent = new Intent(service, KartBasvurDebitKartActivity.class)
                        .putExtra("IsOtherBankCustomer", isOtherBankActivation)
                        .putExtra("NoCard", false);

                FirabaseNotficationDirectsManager firabaseManager = new FirabaseNotficationDirectsManager(kartBasvurKKIntent, builder, KartBasvurDebitKartActivity.isActivityVisible);
                firabaseManager.directWithParentStack(KartBasvurDebitKartActivity.class);

            } else if (!TextUtils.isEmpty(objectId) && pushType.equals("17")) {
                WalletApplication.getInstance().pushType = "17";

                Intent getInstallmentIntent = new Intent(service, CardApplicationStatusActivity.class);
                // Boolean.TRUE.equals treats a null visibility value as false.
                FirabaseNotficationDirectsManager firabaseManager = new FirabaseNotficationDirectsManager(getInstallmentIntent, builder, Boolean.TRUE.equals(CardApplicationStatusActivity.Companion.isVisible()));
                firabaseManager.directWithParentStack(CardApplicationStatusActivity.class);
            } else if (!TextUtils.isEmpty(objectId) && pushType.equals("15")) {
                WalletApplication.getInstance().pushType = "15";

                Intent cashAdvanceIntent = new Intent(service, CashAdvanceMainActivity.class);
                FirabaseNotficationDirectsManager firabaseManager = new FirabaseNotficationDirectsManager(cashAdvanceIntent, builder, CashAdvanceMainActivity.isActive);
                firabaseManager.directWithParentStack(CashAdvanceMainActivity.class);

            } else if (!TextUtils.isEmpty(objectId) && pushType.equals("16")) {
                WalletApplication.getInstance().pushType = "16";

                Intent installmentIntent = new Intent(service, HizliIslemCloseInstallmentStep1Activity.class);
                FirabaseNotficationDirectsManager firabaseManager = new FirabaseNotficationDirectsManager(installmentIntent, builder, HizliIslemCloseInstallmentStep1Activity.isActive);
                firabaseManager.directWithParentStack(HizliIslemCloseInstallmentStep1Activity.class);
            } else if (pushType.equals("67")) {
                WalletApplication.getInstance().pushType = "67";
                TaskStackBuilder backStackBuilder=TaskStackBuilder.create(service);
                Intent intentSplash = new Intent(service, SplashActivity.class);
                backStackBuilder.addParentStack(SplashActivity.class);
                backStackBuilder.addNextIntent(intentSplash);
                backStackBuilder.addNextIntent(new Intent(service, HomePageActivity.class));
                Intent digitalExtensionIntent=DigitalExtensionActivty.createIntent(service, new PHItem("InstitutionType","7"),"GetComponents",service.getString(R.string.my_documents_and_digital_extensions), "", false);
                // Type "67" needs no objectId; the digital extension intent is wrapped by
                // PushNotificationDirectionActivity and placed on top of Splash and Home.
                backStackBuilder.addNextIntent(PushNotificationDirectionActivity.createIntent(service, digitalExtensionIntent, true));
                PendingIntent pendingIntent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    pendingIntent = backStackBuilder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                else
                    pendingIntent = backStackBuilder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

                builder.setContentIntent(pendingIntent);

            }

            else if (!TextUtils.isEmpty(objectId) && pushType.equals("20"))
            {
                // objectId is kept on the application as pushObjectId along with pushType, and the
                // intent itself carries no extras; PoasMainActivity.pendingRefresh is passed as
                // the manager's flag.
                WalletApplication.getInstance().pushObjectId = objectId;
                WalletApplication.getInstance().pushType = "20";

                Intent poasIntent = new Intent(service, PoasMainActivity.class);
                FirabaseNotficationDirectsManager firabaseNotficationDirectsManager = new FirabaseNotficationDirectsManager(poasIntent, builder, PoasMainActivity.pendingRefresh);
                firabaseNotficationDirectsManager.directWithParentStack(PoasMainActivity.class);
            }


            else if(!TextUtils.isEmpty(objectId) && pushType.equals("69"))
            {
                WalletApplication.getInstance().pushObjectId = objectId;
                WalletApplication.getInstance().pushType = "69";

                TaskStackBuilder backStackBuilder=TaskStackBuilder.create(service);
                Intent intentSplash = new Intent(service, SplashActivity.class);
                backStackBuilder.addParentStack(SplashActivity.class);
                backStackBuilder.addNextIntent(intentSplash);
                backStackBuilder.addNextIntent(new Intent(service, HomePageActivity.class));

                // When createIntent returns null the stack ends at Home, so tapping still opens
                // the app.
                Intent aytemizResultIntent = AytemizNotificationResultActivity.createIntent(service, objectId, false);

                if (aytemizResultIntent != null)
                    backStackBuilder.addNextIntent(aytemizResultIntent);

                PendingIntent pendingIntent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    pendingIntent = backStackBuilder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                else
                    pendingIntent = backStackBuilder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentIntent(pendingIntent);
            }

            else if(!TextUtils.isEmpty(objectId) && pushType.equals("41"))
            {
                WalletApplication.getInstance().pushObjectId = objectId;
                WalletApplication.getInstance().pushType = "41";

                TaskStackBuilder backStackBuilder=TaskStackBuilder.create(service);
                Intent intentSplash = new Intent(service, SplashActivity.class);
                backStackBuilder.addParentStack(SplashActivity.class);
                backStackBuilder.addNextIntent(intentSplash);
                backStackBuilder.addNextIntent(new Intent(service, HomePageActivity.class));

                Intent opetDolumIntent = new Intent(service, OpetDolumAnimationActivity.class);
                // objectId must be an integer string; parseInt throws NumberFormatException
                // otherwise, before any notification is posted.
                opetDolumIntent.putExtra("objectid", Integer.parseInt(objectId));
                backStackBuilder.addNextIntent(opetDolumIntent);
                PendingIntent pendingIntent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    pendingIntent = backStackBuilder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                else
                    pendingIntent = backStackBuilder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentIntent(pendingIntent);
            }

            else if(!TextUtils.isEmpty(objectId) && pushType.equals("42"))
            {
                WalletApplication.getInstance().pushObjectId = objectId;
                WalletApplication.getInstance().pushType = "42";

                // When OpetDolumAnimationActivity is active the objectId string is posted on the
                // bus; the notification below is built either way.
                if (OpetDolumAnimationActivity.isActive)
                {
                    BusProvider.post(objectId);
                }

                TaskStackBuilder backStackBuilder=TaskStackBuilder.create(service);
                Intent intentSplash = new Intent(service, SplashActivity.class);
                backStackBuilder.addParentStack(SplashActivity.class);
                backStackBuilder.addNextIntent(intentSplash);

                Intent homePageIntent = new Intent(service, HomePageActivity.class);
                // Here objectId rides on the Home intent as the int extra "objectid" instead of on
                // a separate screen, and it must parse as an integer.
                homePageIntent.putExtra("objectid", Integer.parseInt(objectId));
                backStackBuilder.addNextIntent(homePageIntent);

                PendingIntent pendingIntent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    pendingIntent = backStackBuilder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                else
                    pendingIntent = backStackBuilder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentIntent(pendingIntent);

                // If the app is alive and OpetDolumAnimationActivity is not showing, a popup is
                // also started right away; FLAG_ACTIVITY_NEW_TASK is required to start an activity
                // from a Service context.
                if (WalletApplication.isAppAlive && !OpetDolumAnimationActivity.isActive)
                    service.startActivity(TransparentPopUpActivity.createIntent(service, objectId, HandleType.OPET).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }

            else if (pushType.equals("76")
                    || pushType.equals("73")
                    || pushType.equals("75"))
            {

                TaskStackBuilder backStackBuilder=TaskStackBuilder.create(service);
                Intent intentSplash = new Intent(service, SplashActivity.class);
                backStackBuilder.addParentStack(SplashActivity.class);
                backStackBuilder.addNextIntent(intentSplash);
                backStackBuilder.addNextIntent(new Intent(service, HomePageActivity.class));
                Intent gasStationIntent = new Intent(service, GasStationsActivity.class);

                // The outer condition limits pushType to these three values, so the default case
                // never runs; each case stores the type and sets a different boolean extra on the
                // station list intent.
                switch (pushType)
                {
                    case "73":
                        WalletApplication.getInstance().pushType = "73";
                        gasStationIntent.putExtra(GasStationsActivity.openAytemizExtra, true);
                        break;
                    case "75":
                        WalletApplication.getInstance().pushType = "75";
                        gasStationIntent.putExtra(GasStationsActivity.openOpetMainExtra, true);
                        break;
                    case "76":
                        WalletApplication.getInstance().pushType = "76";
                        gasStationIntent.putExtra(GasStationsActivity.openDoldurGecExtra, true);
                        break;
                    default:
                        break;
                }

                backStackBuilder.addNextIntent(gasStationIntent);
                PendingIntent pendingIntent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    pendingIntent = backStackBuilder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                else
                    pendingIntent = backStackBuilder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentIntent(pendingIntent);
            }
            else if (!TextUtils.isEmpty(objectId) && pushType.equals("14")) {
                WalletApplication.getInstance().pushType = "14";

                // Type "14" needs a non-empty objectId but does not pass it on.
                Intent limitIncreaseIntent = new Intent(service, CardLimitIncreaseActivity.class);
                FirabaseNotficationDirectsManager firabaseManager = new FirabaseNotficationDirectsManager(limitIncreaseIntent, builder, CardLimitIncreaseActivity.Companion.isActivityAlive());
                firabaseManager.directWithParentStack(CardLimitIncreaseActivity.class);
            } else if ("37".equalsIgnoreCase(pushType)) {
                WalletApplication.getInstance().pushType = "37";

                // equalsIgnoreCase on a numeric string behaves like equals, and this type needs no
                // objectId.
                Intent spendingLimitsIntent = new Intent(service, SpendingLimitsHomeActivity.class);
                FirabaseNotficationDirectsManager firabaseManager = new FirabaseNotficationDirectsManager(spendingLimitsIntent, builder, SpendingLimitsHomeActivity.isActive);
                firabaseManager.directWithParentStack(SpendingLimitsHomeActivity.class);
            } else if (!TextUtils.isEmpty(objectId) && pushType.equals("11")) {
                WalletApplication.getInstance().pushType = "11";
                Intent homePageIntent = new Intent(service, HomePageActivity.class);
                FirabaseNotficationDirectsManager firabaseManager = new FirabaseNotficationDirectsManager(homePageIntent, builder, HomePageActivity.isActive);
                // Type "11" opens the home screen through direct() with HomePageActivity.isActive
                // as the flag.
                firabaseManager.direct();
            } else if (!TextUtils.isEmpty(objectId) && pushType.equals("6")) {

                // In the foreground the question dialog is started at once and the method returns,
                // so no notification is posted; in the background the notification opens
                // GoPushHandlerActivity alone, without the Splash and Home stack.
                if(AppStateMonitor.INSTANCE.isForeground())
                {
                    Intent intentWindow=new Intent(service, GoQuestionDialogActivity.class);
                    intentWindow.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intentWindow.putExtra(GoQuestionDialogActivity.tagProcessId,objectId);
                    service.startActivity(intentWindow);
                    return;
                }

                TaskStackBuilder backStackBuilder=TaskStackBuilder.create(service);
                backStackBuilder.addNextIntent(createGoPushIntent(objectId, service));
                PendingIntent pendingIntent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    pendingIntent = backStackBuilder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                else
                    pendingIntent = backStackBuilder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentIntent(pendingIntent);

            }  else if (pushType.equals("2"))
            {
                // Type "2" does not require objectId; without it the transaction id is -1, and a
                // non-numeric value throws NumberFormatException.
                int posTransactionId;

                if (!TextUtils.isEmpty(objectId)) posTransactionId = Integer.parseInt(objectId);
                else posTransactionId = -1;

                Intent intentWindow;
                // With the feature on and the app in the foreground, only a local broadcast with
                // the SDK's action is sent; in the background it falls through to a notification.
                if (FeatureUtility.INSTANCE.hasFeatureEnabled(ApplicationConstants.PZ_PAYMENT_FEATURE))
                {
                    if(AppStateMonitor.INSTANCE.isForeground())
                    {
                        intentWindow=new Intent(PzSDKContainer.INSTANCE.getInstance().getPivBottomSheetAction());
                        LocalBroadcastManager.getInstance(service.getApplicationContext()).sendBroadcast(intentWindow);
                        return;
                    }
                }
                else
                {
                    // With the feature off, nothing at all is shown while the fragment is visible;
                    // if the app is in the foreground or the main activity exists, a dialog
                    // replaces the notification.
                    if(PoasMainActivity.fragmentVisible) return;
                    if(AppStateMonitor.INSTANCE.isForeground() || PoasMainActivity.activityCreated)
                    {
                        intentWindow=new Intent(service, PoasPaymentQuestionDialogActivity.class);
                        intentWindow.putExtra(PoasPaymentQuestionDialogActivity.EXTRA_TRANSACTION_ID,posTransactionId);

                        intentWindow.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        service.startActivity(intentWindow);

                        return;
                    }

                }
                // Reached only when no in-app path was taken; the pending intent carries the
                // transaction id, possibly -1, to PoasPushHandlerActivity.
                TaskStackBuilder backStackBuilder=TaskStackBuilder.create(service);
                backStackBuilder.addNextIntent(createPoasPushIntent(posTransactionId, service));
                PendingIntent pendingIntent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    pendingIntent = backStackBuilder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                else
                    pendingIntent = backStackBuilder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentIntent(pendingIntent);
            }

            else if (!TextUtils.isEmpty(objectId) && pushType.equals("5")) {
                // Foreground starts the question screen directly and returns; background posts a
                // notification that opens SplashActivity with "KEY_PUSH_NOTIF" set to true.
                if(AppStateMonitor.INSTANCE.isForeground())
                {
                    WalletApplication.getInstance().pushType = "5";

                    Intent maxPayQ=new Intent(service, MaxiPayQuestionActivity.class);
                    maxPayQ.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    service.startActivity(maxPayQ);
                    return;
                }
                WalletApplication.getInstance().pushType = "5";

                Intent maximumPay = new Intent(service, SplashActivity.class).putExtra("KEY_PUSH_NOTIF", true);

                PendingIntent pendingIntent;
                // Unlike the stack-based branches, FLAG_ONE_SHOT is not used here, so this pending
                // intent can fire more than once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    pendingIntent = PendingIntent.getActivity(service, 0, maximumPay, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                else
                    pendingIntent = PendingIntent.getActivity(service, 0, maximumPay, PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentIntent(pendingIntent);
            }


            else if (pushType.equals("167")) {
                WalletApplication.getInstance().pushType = "167";

                // Type "167" goes through SplashActivity with the type in "ext_4"; "168" below
                // opens MaximilTransferActivity directly with the same extra and no back stack.
                Intent intent = new Intent(service, SplashActivity.class).putExtra("ext_4", pushType);

                PendingIntent pendingIntent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    pendingIntent = PendingIntent.getActivity(service, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                else
                    pendingIntent = PendingIntent.getActivity(service, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentIntent(pendingIntent);

            }

            else if (pushType.equals("168")) {
                WalletApplication.getInstance().pushType = "168";

                Intent intent = new Intent(service, MaximilTransferActivity.class).putExtra("ext_4", pushType);

                PendingIntent pendingIntent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    pendingIntent = PendingIntent.getActivity(service, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                else
                    pendingIntent = PendingIntent.getActivity(service, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentIntent(pendingIntent);

            }

            else {
                // Fallback for any type not matched above, and for matched types whose objectId is
                // empty: NotificationDummyActivity when WalletApplication.isAppAlive is true,
                // otherwise SplashActivity.
                Intent maximumPay = null;
                if (WalletApplication.isAppAlive) {
                    maximumPay = new Intent(service, NotificationDummyActivity.class);
                } else {
                    maximumPay = new Intent(service, SplashActivity.class);
                }

                PendingIntent pIntent;

                // Without FLAG_UPDATE_CURRENT an existing matching pending intent is reused
                // unchanged; these intents carry no extras, so the result is the same.
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.S)
                    pIntent=PendingIntent.getActivity(service.getApplicationContext(), 0, maximumPay, PendingIntent.FLAG_IMMUTABLE);
                else
                    pIntent = PendingIntent.getActivity(service.getApplicationContext(), 0, maximumPay, 0);

                builder.setContentIntent(pIntent);
            }
        }

        // Reached by every path that did not return early, popup messages included.
        NotificationManager notificationManager =
                (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Required from Android 8 (API 26) before posting to "com.CHANNEL_ID"; recreating an
            // existing channel on each call keeps the importance the user chose and only updates
            // the name.
            NotificationChannel channel = new NotificationChannel("com.CHANNEL_ID",
                    "Genel",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // Posts the notification with the clock-derived id from the top, replacing any shown
        // notification that has the same id.
        notificationManager.notify(notificationNumber /* ID of notification */, builder.build());
    }
}
