/*
 * Runs the device's HCE payment wallet as one process-wide object. It checks whether the payment
 * library is registered and ready, then drives asynchronous server flows: registration, card
 * provisioning and deletion, card lists, transaction history, waiting jobs and the mobile PIN set,
 * change and reset flows. Each outcome goes to a listener the caller supplies. The PIN flows and
 * auto-replenish end by running manage, whose result type decides follow-up work such as picking a
 * default card. Caller arguments are also kept in fields so that dispatchOperation can replay a
 * flow after the library re-initialises.
 */
package com.mirabex.parakod.hce.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.os.Handler;
import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.sylatix.mcbp.core.BusinessServices;
import com.sylatix.mcbp.core.lde.LDEEventListener;
import com.sylatix.mcbp.core.lde.WipeWalletResult;
import com.sylatix.mcbp.core.lde.data.DcSuk;
import com.sylatix.mcbp.core.lde.data.SessionKey;
import com.sylatix.mcbp.core.lde.services.LDERemoteManagementService;
import com.sylatix.mcbp.core.mcbpcards.MCBPCard;
import com.sylatix.mcbp.core.mcbpcards.profile.VisaKey;
import com.sylatix.mcbp.mirabex.CustomerSession;
import com.sylatix.mcbp.mirabex.HCEProcessType;
import com.sylatix.mcbp.mirabex.MyDateUtil;
import com.sylatix.mcbp.mirabex.wspresponse.HCECardObject;
import com.sylatix.mcbp.userinterface.InitializationListener;
import com.sylatix.mcbp.userinterface.MCBPError;
import com.sylatix.mcbp.userinterface.MakeDefaultListener;
import com.sylatix.mcbp.userinterface.UIMCBPHelper;
import com.sylatix.mcbp.userinterface.WSPChangeMobilePINListener;
import com.sylatix.mcbp.userinterface.WSPGetCardsListener;
import com.sylatix.mcbp.userinterface.WSPInitiateListener;
import com.sylatix.mcbp.userinterface.WSPManageListener;
import com.sylatix.mcbp.userinterface.WSPRegisterListener;
import com.sylatix.mcbp.userinterface.WSPTransactionHistoryListener;
import com.sylatix.mobile_api.bytes.ByteArray;
import com.mirabex.parakod.enums.DialogStatusEnum;
import com.mirabex.parakod.facelift.creditcards.CreditCardsListTabFragment;
import com.mirabex.parakod.flows.GetCustomerCardsMergedFlow;
import com.mirabex.parakod.hce.MCBPActivity;
import com.mirabex.parakod.hce.listener.CampainListener;
import com.mirabex.parakod.hce.listener.HCEGetCardsListener;
import com.mirabex.parakod.hce.listener.HCEManagerListener;
import com.mirabex.parakod.hce.listener.HCETranListener;
import com.mirabex.parakod.interfaces.AsyncListener;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.maximum_wallet.WalletApplication;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.BusProvider;
import com.mirabex.parakod.utils.CustomDialogClass;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.NetworkUtil;
import com.mirabex.parakod.utils.PreferenceConnector;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CreditCardObj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Instances are only made through getInstance, because the constructor is private. The onMpa…
 * hooks and getApplicationContext used below are inherited from MCBPActivity.
 */
public class HCEManager extends MCBPActivity {
    /**
     * Set to true only in init's onMPAReady callback; nothing in this class sets it back to false.
     */
    public static boolean hceInitialized;
    /**
     * Starts as true; no method in this class changes it.
     */
    public static boolean hceEnabled = true;
    /**
     * volatile, so the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile HCEManager instance = null;


    public final long timeout = 180;
    public String message = "";
    private static String logPrefix = "HCEManager ";
    /**
     * The listener and argument fields from here on hold the values of the most recent call of
     * each flow, so dispatchOperation can replay that flow with the same inputs. A new call
     * overwrites them, so only the latest inputs per flow are kept.
     */
    private HCEManagerListener hceListener;
    private HCEGetCardsListener getCardsListener;
    private HCETranListener tranListener;
    /**
     * The last list given out by getHceCards or passed to setHceCards; getHceCards fills it with
     * HCECardObject elements.
     */
    private List hceCards;
    private Object notificationData;
    private String mainCardToken;
    private String cmsDcId;
    private String currentPin;
    private String newPin;
    private String limit;
    private String startDate;
    private String endDate;
    private String limitRatio;
    private String limitUsage;
    /**
     * setPendingCards replaces this reference with the caller's list rather than copying its
     * elements.
     */
    private ArrayList pendingCards = new ArrayList<>();

    /**
     * Both maps are created empty in the constructor. orderedCache is a LinkedHashMap and keeps
     * insertion order; cardCache is a HashMap and does not.
     */
    public Map cardCache;
    public Map orderedCache;

    /**
     * Counts register re-entries while the library still has no registration id. It starts at 1
     * and register sets it back to 1 once an id is present or after the retry limit.
     */
    int registrationAttempts = 1;
    public SessionKey sessionKey;
    /**
     * Set by setDefaultCard when a local card with the new default id is found.
     */
    public MCBPCard defaultCard;
    public MCBPCard selectedCard;
    /**
     * Written by manage's onInitiateStartedForManage and read back in onInitiateManageSuccess. A
     * manage run therefore relies on the started callback arriving before the success callback.
     */
    public HCEProcessType processType;
    public boolean busy;
    public boolean hceActive;

    /**
     * Consumed by the DELETECARD branch of handleProcessType. When more than one local card
     * remains it triggers setDefaultCard and is then cleared.
     */
    public boolean pendingDefault = false;
    public int replenishIndex;
    /** HCE management pushes waiting for their turn (PushUtil), first come first: message to arrival time. */
    public Map<String, String> mapPushMessagePool = new LinkedHashMap<>();
    /** How many times each management push has been started (PushUtil retries up to five). */
    public Map<String, Integer> retryCounts = new HashMap<>();
    /** True while a management push runs; the others wait in mapPushMessagePool. */
    public boolean isProcessing;
    /**
     * Index into the list given to replenishCards. It moves on after each card's outcome and goes
     * back to 0 after the last card, and it keeps its value between calls.
     */
    private int replenishCounter = 0;




    /**
     * Formats an amount and currency pair for display by handing both entirely to UIMCBPHelper.
     */
    public static String getDisplayableAmount(final ByteArray amount, final ByteArray currency) {
        return UIMCBPHelper.getDisplayableAmountAndCurrency(amount, currency);
    }

    /**
     * Opens the private SharedPreferences file named after the app package; saveRegistrationStatus
     * writes its flag here.
     */
    private SharedPreferences getPreferences(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(),
                MODE_PRIVATE);
        return preferences;
    }

    /**
     * Neither map has a field initializer, so both null checks always pass and each new instance
     * gets two fresh empty maps.
     */
    private HCEManager() {
        super();
        if (cardCache == null) {
            cardCache = new HashMap<>();
        }
        if (orderedCache == null) {
            orderedCache = new LinkedHashMap<>();
        }
    }

    /**
     * Creates the single instance lazily with double-checked locking. The outer null test skips
     * the lock once the instance exists; the inner one stops two threads that both saw null from
     * building two instances. If the constructor throws, the stack trace is printed, null is
     * returned and a later call tries again.
     */
    public static HCEManager getInstance() {
        if (instance == null) {
            synchronized (HCEManager.class) {
                if (instance == null) {
                    try {
                        instance = new HCEManager();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        }

        return instance;
    }

    /**
     * Reports whether any installed card's digital card id equals cardId, ignoring case; a null
     * card array gives false. cardId must not be null, because equalsIgnoreCase is called on it.
     * Each local id is logged at verbose level during the scan.
     */
    private boolean hasLocalCard(String cardId, BusinessServices services) {
        MCBPCard[] localCards = getInstance().getLocalCards(services);
        if (null == localCards) {
            return false;
        }



        for (int k = 0; k < localCards.length; k++) {
            L.verbose(this.getClass().toString(), "local card "+k,localCards[k].getDcId());
            if (cardId.equalsIgnoreCase(localCards[k].getDcId())) {

                return true;
            }
        }
        return false;
    }

    public void setPendingCards(final ArrayList pendingCards) {
        this.pendingCards = pendingCards;
    }

    public void setHceCards(List hceCards) {
        this.hceCards = hceCards;
    }

    /**
     * Returns true only when all three hold: the new default id was stored, a local card has that
     * id, and setContactlessDefault did not return -1. An empty cardId returns false without
     * touching storage. The context parameter is not used.
     */
    public boolean setDefaultCard(Context context, String cardId, BusinessServices services) {

        if (cardId.length() > 0) {
            // The old default is deleted first. A failed delete is only logged, so the insert
            // below still runs.
            boolean status = services.delete_defaultCard();
            if (status) {
                L.log("HCE Process", logPrefix + "Previos default card is successfully deleted.");
            } else {
                L.log("HCE Process", logPrefix + "ERROR : Previos default card could NOT be DELETED !!!");
            }
            // Once this insert succeeds the stored default id has changed, even if no local card
            // matches and the method goes on to return false.
            status = services.insert_defaultCard(cardId);
            if (status) {
                L.log("HCE Process", logPrefix + "New default card is successfully inserted.");
                MCBPCard[] localCards = getLocalCards(services);
                if (localCards != null) {
                    for (int k = 0; k < localCards.length; k++) {
                        if (cardId.equalsIgnoreCase(localCards[k].getDcId())) {
                            // Cached in the public field before the contactless steps, so it is
                            // updated even when setContactlessDefault later fails.
                            defaultCard = localCards[k];
                            // setAsDefaultContactless runs at most once per process, guarded by
                            // the shared ApplicationConstants flag. Its callbacks are empty, and
                            // the flag is set right after the call without waiting for them.
                            if (!ApplicationConstants.isDefaultContactlessSet) {
                                services.getDefaultCardsManager().setAsDefaultContactless(localCards[k], new MakeDefaultListener() {
                                    @Override
                                    public void onAbort() {
                                    }

                                    @Override
                                    public void onSuccess() {
                                    }
                                });
                                ApplicationConstants.isDefaultContactlessSet = true;
                            }
                            // -1 from setContactlessDefault is treated as failure; any other value
                            // counts as success.
                            if (services.setContactlessDefault(localCards[k]) != -1) {

                                return true;
                            }

                            // Returns at the first matching card, so a duplicate id later in the
                            // array is never looked at.
                            return false;
                        }
                    }
                }
            } else {
                L.log("HCE Process", logPrefix + "ERROR : New default card could NOT be INSERTED !!!");
            }
        }
        return false;
    }

    /**
     * Passes the ATC bytes straight to the storage call and returns its success flag.
     */
    public boolean updateVisaKeyAtc(BusinessServices services, String cardId, byte[] atc) {
        return services.update_visa_key_atc(cardId, atc);
    }

    /**
     * Does nothing for a null or finishing activity, so flows that pass null, such as
     * dispatchOperation's replays, show no dialog. The dialog has one button and can be cancelled;
     * the button logs the click event before dismissing it.
     */
    public void showDialog(final Activity activity, String text) {
        if (activity == null) return;
        if (activity.isFinishing()) return;
        final CustomDialogClass dialog = new CustomDialogClass(activity, DialogStatusEnum.OneButtonWithImage,
                "", text, activity.getResources().getString(com.mirabex.parakod.R.string.text_tamam_buyuk), "", 1);
        dialog.setCancelable(true);
        dialog.show();
        dialog.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                dialog.dismiss();
            }
        });
    }

    /**
     * Refreshes keys for one card. It sends the reset-mobile-PIN request with this flow's own
     * function code, then feeds the manage message it gets back into manage with isReplenish set
     * to true. The token, card id and listener are stored for dispatchOperation. If the library is
     * not ready it returns after two log lines, and no callback reaches hceManagerListener.
     */
    public void autoReplenish(final BusinessServices services, final Context context, final String logPrefix, final String cardToken,
                              final String cardId, final HCEManagerListener hceManagerListener) {
        hceListener = hceManagerListener;
        mainCardToken = cardToken;
        cmsDcId = cardId;
        // The CMS service is told which digital card the request is for before the request starts.
        services.setCMSService_DcId(cardId);
        ReadyState isNeeded = getReadyState(services);
        if (isNeeded == ReadyState.MPA_NOT_READY) {
            L.log("HCE Process", logPrefix + " NO NEED TO INITIALIZE MPA AGAIN !!!!!!! +");
            L.log("HCE Process", logPrefix + " BUT NEED TO REGISTER   TO HCE !!!!!!!!!! -");
            return;
        }

        L.log("HCE Process", logPrefix + "_autoReplenish starting.....");
        // This flow reuses the reset-mobile-PIN request; what sets it apart is the FunctionCode
        // written in onStarted.
        services.resetMobilePIN(new WSPChangeMobilePINListener() {
            @Override
            public void onStarted() {
                // requestMap is shared on services, so it is cleared before this request's keys
                // are written. Without the clear, keys left by an earlier flow would go out with
                // this request.
                services.requestMap.clear();
                services.requestMap.put("mainCardToken", cardToken);
                services.requestMap.put("FunctionCode", "128");
                L.log("HCE Process", logPrefix + "_autoReplenish | onStarted");
                hceManagerListener.onStartedHCE();
            }

            @Override
            public void onError(String message) {
                L.log("HCE Process", logPrefix + "_autoReplenish | onError | Error Code : " + message);
                // The server message is only logged; the caller receives onErrorHCE with null.
                hceManagerListener.onErrorHCE(null);
            }

            @Override
            public void onSuccess(String manageMessage, WSPChangeMobilePINListener wspChangeMobilePINListener) {
                L.log("HCE Process", logPrefix + "_autoReplenish | onSuccess");
                L.log("HCE Process", logPrefix + "_autoReplenish | onSuccess | Manage HELLO REQUEST is starting...");

                // Wraps the caller. A successful manage is forwarded to hceManagerListener, while
                // every manage failure is sent back through wspChangeMobilePINListener, the
                // listener handed over with this success. onStartedHCE only logs and onLogoutHCE
                // does nothing.
                HCEManagerListener listener = new HCEManagerListener() {
                    @Override
                    public void onStartedHCE() {
                        L.log("HCE Process", logPrefix + "_autoReplenish | hceManagerListener | onStartedHCE");
                    }

                    @Override
                    public void onSuccessHCE(HCEProcessType hceProcessType, String cardId) {
                        L.log("HCE Process", logPrefix + "_autoReplenish | hceManagerListener | onSuccessHCE (manage done!)");
                        hceManagerListener.onSuccessHCE(hceProcessType, cardId);
                    }

                    @Override
                    public void onSessionErrorHCE(String title, String message) {
                        L.log("HCE Process", logPrefix + "****** ERROR | _autoReplenish | hceManagerListener | onSessionErrorHCE");
                        wspChangeMobilePINListener.onSessionError(title, message);
                    }

                    @Override
                    public void onNetWorkErrorHCE() {
                        L.log("HCE Process", logPrefix + "****** ERROR | _autoReplenish | hceManagerListener | onNetWorkError");
                        wspChangeMobilePINListener.onNetWorkError();
                    }

                    @Override
                    public void onErrorHCE(String message) {
                        L.log("HCE Process", logPrefix + "_autoReplenish | hceManagerListener | onErrorHCE");
                        wspChangeMobilePINListener.onError(message);
                    }

                    @Override
                    public void onLogoutHCE() {

                    }

                };
                // true marks this manage run as a replenish run for initiateManage; the PIN flows
                // pass false.
                manage(manageMessage, context, services, logPrefix, listener, true);


            }

            @Override
            public void onNetWorkError() {
                L.log("HCE Process", logPrefix + "****** ERROR | _autoReplenish | onNetWorkError");
                // Network and session errors from the first request go straight to the caller
                // without any dialog, unlike the PIN flows.
                hceManagerListener.onNetWorkErrorHCE();
            }

            @Override
            public void onSessionError(String title, String msg) {
                L.log("HCE Process", logPrefix + "****** ERROR | _autoReplenish | onSessionError");
                hceManagerListener.onSessionErrorHCE(title, msg);

            }
        });

    }

    /**
     * Replenishes the given cards one after another, starting at replenishCounter. Each success or
     * error callback moves to the next card by calling this method again. Example with three cards
     * and the counter at 0: cards 0, 1 and 2 run in turn, and after card 2 the counter returns to
     * 0. cards must be non-empty and the counter below its size. If autoReplenish or manage
     * returns early, no callback fires, so the chain stops and the counter stays where it is.
     */
    public void replenishCards(final List<CreditCardObj> cards, BusinessServices services) {

        // this, the single instance, is passed as the context for the manage follow-up.
        autoReplenish(services, this, logPrefix, cards.get(replenishCounter).getAkil_cardToken(), cards.get(replenishCounter).getAkil_digitalCardId(), new HCEManagerListener() {
            @Override
            public void onStartedHCE() {
                L.debug(getClass().toString(), "Replenish_Service", "startedHce");
            }

            @Override
            public void onSuccessHCE(HCEProcessType hceProcessType, String cardId) {
                L.debug(getClass().toString(), "Replenish_Service", "onSuccessHce");
                // At the last index the counter is reset and the chain ends without another call.
                if (replenishCounter == cards.size() - 1) {
                    L.debug(getClass().toString(), "Replenish_Service", "onSuccessHce index alarm 0");

                    replenishCounter = 0;
                } else {
                    replenishCounter = replenishCounter + 1;
                    replenishCards(cards, services);
                }
            }

            @Override
            public void onSessionErrorHCE(String title, String message) {
                L.debug(getClass().toString(), "Replenish_Service", "onSessionErrorHCE: ");

                // Errors advance exactly like a success does, so one failing card does not hold up
                // the rest.
                if (replenishCounter == cards.size() - 1) {
                    replenishCounter = 0;
                } else {
                    replenishCounter = replenishCounter + 1;
                    replenishCards(cards, services);
                }
            }

            @Override
            public void onNetWorkErrorHCE() {
                L.debug(getClass().toString(), "Replenish_Service", "onNetWorkErrorHCE: ");
                if (replenishCounter == cards.size() - 1) {
                    replenishCounter = 0;
                } else {
                    replenishCounter = replenishCounter + 1;
                    replenishCards(cards, services);
                }
            }

            @Override
            public void onErrorHCE(String message) {
                L.debug(getClass().toString(), "Replenish_Service", "onErrorHCE: ");
                if (replenishCounter == cards.size() - 1) {
                    replenishCounter = 0;
                } else {
                    replenishCounter = replenishCounter + 1;
                    replenishCards(cards, services);
                }
            }

            // onLogoutHCE is empty, so a logout signal neither advances nor ends the chain.
            @Override
            public void onLogoutHCE() {

            }

        });
    }



    /**
     * Changes the mobile PIN. The current and new PIN, token and card id are stored for
     * dispatchOperation, the change request sends them, and on success the returned manage message
     * is handed to manage.
     */
    public void changeMobilePin(final BusinessServices services, final Context context, final AsyncListener listener, String logPrefix, final String currentPin, final String newPin, final String cardToken, String cardId, final HCEManagerListener hceManagerListener) {
        hceListener = hceManagerListener;
        this.currentPin = currentPin;
        this.newPin = newPin;
        mainCardToken = cardToken;
        cmsDcId = cardId;
        services.setCMSService_DcId(cardId);
        // Copied into a final local so the anonymous listeners can capture it.
        final String logPrefixx = logPrefix;

        ReadyState isNeeded = getReadyState(services);
        if (isNeeded == ReadyState.MPA_NOT_READY) {
            L.log("HCE Process", logPrefixx + " NO NEED TO INITIALIZE MPA AGAIN !!!!!!! +");
            L.log("HCE Process", logPrefixx + " BUT NEED TO REGISTER   TO HCE !!!!!!!!!! -");
            // The toast takes the place of any listener callback, so the caller is not told that
            // the flow ended.
            showToast(context, "İşleminiz gerçekleştirilemedi. HCE aktivasyonunuz bulunmuyor.", "_changeMobilePIN | MPA_NOT_READY");
            return;
        }

        L.log("HCE Process", logPrefixx + "_changeMobilePIN starting.....");
        services.changeMobilePIN(new WSPChangeMobilePINListener() {
            @Override
            public void onStarted() {
                services.requestMap.clear();
                services.requestMap.put("currentPIN", currentPin);
                services.requestMap.put("newPIN", newPin);
                services.requestMap.put("mainCardToken", cardToken);
                services.requestMap.put("FunctionCode", "123");
                L.log("HCE Process", logPrefixx + "changeMobilePIN | onActivationStarted");
                hceManagerListener.onStartedHCE();
            }


            @Override
            public void onError(String message) {
                L.log("HCE Process", logPrefixx + "changeMobilePIN | onActivationError");

                // A fixed text is shown instead of the server message, and the caller receives
                // onErrorHCE with null.
                showErrorMessage("Hata", "Şifreniz değiştirilemedi. Lütfen daha sonra tekrar deneyiniz.", context, "_changeMobilePIN | onError");
                hceManagerListener.onErrorHCE(null);
            }

            @Override
            public void onSuccess(String manageMessage, WSPChangeMobilePINListener wspChangeMobilePINListener) {
                L.log("HCE Process", logPrefixx + "changeMobilePIN | onSuccess");
                L.log("HCE Process", logPrefixx + "changeMobilePIN | onSuccess | Manage HELLO REQUEST is starting...");

                // Wrapped in the same way as in autoReplenish: success goes to the caller, and
                // failures go back through wspChangeMobilePINListener.
                HCEManagerListener listener = new HCEManagerListener() {
                    @Override
                    public void onStartedHCE() {
                        L.log("HCE Process", logPrefixx + "changeMobilePIN | hceManagerListener | onStartedHCE");
                    }

                    @Override
                    public void onSuccessHCE(HCEProcessType hceProcessType, String cardId) {
                        L.log("HCE Process", logPrefixx + "changeMobilePIN | hceManagerListener | onSuccessHCE (manage done!)");
                        hceManagerListener.onSuccessHCE(hceProcessType, cardId);
                    }

                    @Override
                    public void onSessionErrorHCE(String title, String message) {
                        L.log("HCE Process", logPrefixx + "****** ERROR | changeMobilePIN | hceManagerListener | onSessionErrorHCE");
                        wspChangeMobilePINListener.onSessionError(title, message);
                    }

                    @Override
                    public void onNetWorkErrorHCE() {
                        L.log("HCE Process", logPrefixx + "****** ERROR | changeMobilePIN | hceManagerListener | onNetWorkError");
                        wspChangeMobilePINListener.onNetWorkError();
                    }

                    @Override
                    public void onErrorHCE(String message) {
                        L.log("HCE Process", logPrefixx + "changeMobilePIN | hceManagerListener | onActivationError");
                        wspChangeMobilePINListener.onError(message);
                    }

                    @Override
                    public void onLogoutHCE() {

                    }

                };
                // false here, since a PIN change is not a replenish run.
                manage(manageMessage, context, services, logPrefixx, listener, false);


            }

            @Override
            public void onNetWorkError() {
                L.log("HCE Process", logPrefixx + "****** ERROR | changeMobilePIN | onNetWorkError");
                showErrorMessage("Network Hatası", "Lütfen internet bağlantınızı kontrol ediniz.", context, "_changeMobilePIN | onNetWorkError");
                hceManagerListener.onNetWorkErrorHCE();
            }

            @Override
            public void onSessionError(String title, String msg) {
                L.log("HCE Process", logPrefixx + "****** ERROR | changeMobilePIN | onSessionError");
                // The caller receives onSessionErrorHCE right away, and onLogoutHCE later when the
                // user closes the dialog.
                showErrorDialog(title, msg, context, "_changeMobilePIN | onSessionError", hceManagerListener, null, null, null);
                hceManagerListener.onSessionErrorHCE(title, msg);

            }
        });


    }

    /**
     * Fetches the customer's cards from the wallet server, keeps them in hceCards and hands them
     * to getCardsListener. Unlike the other flows it does not stop when the library is not ready:
     * it logs and still sends the request.
     */
    public void getHceCards(final BusinessServices services, final Context context, final AsyncListener listener, String logPrefix, final HCEGetCardsListener getCardsListener) {
        this.getCardsListener = getCardsListener;
        ReadyState isNeeded = getReadyState(services);
        if (isNeeded == ReadyState.MPA_NOT_READY) {
            L.log("HCE Process", logPrefix + " NO NEED TO INITIALIZE MPA AGAIN !!!!!!! +");
            L.log("HCE Process", logPrefix + " BUT NEED TO REGISTER   TO HCE !!!!!!!!!! -");
        }
        final String logPrefixx = logPrefix;

        services.getHCECardsFromWSP(new WSPGetCardsListener() {
            @Override
            public void onStarted() {
                L.log("HCE Process", logPrefixx + "getHCECardsFromWSP | onActivationStarted");
                getCardsListener.onStarted();
            }

            @Override
            public void onError(String message) {
                L.log("HCE Process", logPrefixx + "getHCECardsFromWSP | onActivationError");

                // The server message is shown as received; getCardsListener.onError carries no
                // detail.
                showErrorMessage("Hata", message, context, "_getHCECardsFromWSP | onError");
                getCardsListener.onError();
            }

            @Override
            public void onSuccess(List cards) {
                if (cards != null) {
                    L.log("HCE Process", logPrefixx + "AKIL'den gelen kart sayisi = " + cards.size());
                } else {
                    L.log("HCE Process", logPrefixx + "AKIL'den gelen kart sayisi = NULL");
                }


                // A card flagged as HCE (isHceCard equals "true", ignoring case) with a non-empty
                // digital card id is kept only if that id is installed on this device. Every other
                // card is kept as is. Example: server cards A (HCE, installed), B (HCE, not
                // installed) and C (not HCE) leave A and C.
                List<HCECardObject> filteredCards = new ArrayList<>();
                if ((cards != null) && (cards.size() > 0)) {
                    for (int j = 0; j < cards.size(); j++) {
                        if ((((HCECardObject) cards.get(j)).getIsHceCard().equalsIgnoreCase("true")) && (((HCECardObject) cards.get(j)).getDigitalCardId().length() > 0)) {
                            L.log("HCE Process", logPrefixx + "AKIL'den gelen dc_id = " + ((HCECardObject) cards.get(j)).getDigitalCardId());
                            // Reads the installed cards again for every flagged card, so there is
                            // one library read per such card.
                            if (!HCEManager.getInstance().hasLocalCard(((HCECardObject) cards.get(j)).getDigitalCardId(), services)) {
                                L.log("HCE Process", logPrefixx + "ERROR | AKIL'den gelen dc_id telefonda yok = " + ((HCECardObject) cards.get(j)).getDigitalCardId());
                            } else {
                                L.log("HCE Process", logPrefixx + "AKIL'den gelen dc_id telefonda yüklü - OK");
                                filteredCards.add((HCECardObject) cards.get(j));
                            }
                        } else {
                            filteredCards.add((HCECardObject) cards.get(j));
                        }
                    }
                } else {
                    // A null or empty server list is passed on unchanged, so
                    // getCardsListener.onSuccess can receive null.
                    filteredCards = cards;
                }

                // The raw list is null-checked because filteredCards is that same null reference
                // in that case.
                if (cards != null) {
                    L.log("HCE Process", logPrefixx + "AKIL'den gelen filtreli kart sayisi = " + filteredCards.size());
                } else {
                    L.log("HCE Process", logPrefixx + "AKIL'den gelen filtreli kart sayisi = NULL");
                }
                HCEManager.this.setHceCards(filteredCards);
                L.log("HCE Process", logPrefixx + "getHCECardsFromWSP | onInitiateSuccess");
                getCardsListener.onSuccess(filteredCards);
            }

            @Override
            public void onNetWorkError() {
                L.log("HCE Process", logPrefixx + "****** ERROR | getHCECardsFromWSP | onNetWorkError");
                showErrorMessage("Network Hatası", "Lütfen internet bağlantınızı kontrol ediniz.", context, "_getHCECardsFromWSP | onNetWorkError");
                getCardsListener.onNetWorkError();
            }

            @Override
            public void onSessionError(String title, String msg) {
                L.log("HCE Process", logPrefixx + "****** ERROR | getHCECardsFromWSP | onSessionError");
                // Only getCardsListener is passed, so closing the dialog sends it onLogout after
                // the onSessionError below.
                showErrorDialog(title, msg, context, "_getHCECardsFromWSP | onSessionError", null, getCardsListener, null, null);
                getCardsListener.onSessionError();

            }
        });
    }


    /**
     * Requests a card's transaction history between two dates. The dates, token and listener are
     * stored for dispatchOperation, and the request values are written into requestMap when the
     * request starts. If the library is not ready it shows a toast and returns without a callback.
     */
    public void getTransactionHistory(final String startDate, final String endDate, final String cardToken, final BusinessServices services, final Context context, final AsyncListener listener, String logPrefix, final HCETranListener tranListener) {
        this.tranListener = tranListener;
        this.startDate = startDate;
        this.endDate = endDate;
        mainCardToken = cardToken;
        final String logPrefixx = logPrefix;

        ReadyState isNeeded = getReadyState(services);
        if (isNeeded == ReadyState.MPA_NOT_READY) {
            L.log("HCE Process", logPrefixx + " NO NEED TO INITIALIZE MPA AGAIN !!!!!!! +");
            L.log("HCE Process", logPrefixx + " BUT NEED TO REGISTER   TO HCE !!!!!!!!!! -");
            showToast(context, "İşleminiz gerçekleştirilemedi. HCE aktivasyonunuz bulunmuyor.", "_getTransactionHistory | MPA_NOT_READY");
            return;
        }
        services.getTransactionHistory(new WSPTransactionHistoryListener() {
            @Override
            public void onStarted() {
                L.log("HCE Process", logPrefixx + "getTransactionHistory | onStarted");
                services.requestMap.clear();
                // The dates go out as the strings the caller gave; no format check is done here.
                services.requestMap.put("startDate", startDate);
                services.requestMap.put("endDate", endDate);
                services.requestMap.put("mainCardToken", cardToken);
                tranListener.onStarted();
            }

            @Override
            public void onError(String error) {
                L.log("HCE Process", logPrefixx + "getTransactionHistory | onError");
                showErrorMessage("Hata", error, context, "_getTransactionHistory | onError");
                tranListener.onError();
            }

            @Override
            public void onNetWorkError() {
                L.log("HCE Process", logPrefixx + "****** ERROR | getTransactionHistory | onNetWorkError");
                showErrorMessage("Network Hatası", "Lütfen internet bağlantınızı kontrol ediniz.", context, "_getTransactionHistory | onNetWorkError");
                tranListener.onNetWorkError();
            }

            @Override
            public void onSessionError(String title, String msg) {
                L.log("HCE Process", logPrefixx + "****** ERROR | getTransactionHistory | onSessionError");
                // Closing the dialog later sends tranListener its onLogout, after the
                // onSessionError below.
                showErrorDialog(title, msg, context, "_getTransactionHistory | onSessionError", null, null, tranListener, null);
                tranListener.onSessionError();
            }

            @Override
            public void onSuccess(List transactionHistoryResponses) {
                L.log("HCE Process", logPrefixx + "getTransactionHistory | onSuccess");
                // The list is passed on untouched; its element type comes from the library.
                tranListener.onSuccess(transactionHistoryResponses);
            }
        });
    }

    /**
     * Asks the server to run the jobs waiting for this wallet. Success carries no process type or
     * card id, so onSuccessHCE receives two nulls.
     */
    public void getWaitingJobs(final BusinessServices services, final Context context, String logPrefix, final HCEManagerListener hceManagerListener) {
        hceListener = hceManagerListener;
        final String logPrefixx = logPrefix;

        ReadyState isNeeded = getReadyState(services);
        if (isNeeded == ReadyState.MPA_NOT_READY) {
            L.log("HCE Process", logPrefixx + " NO NEED TO INITIALIZE MPA AGAIN !!!!!!! +");
            L.log("HCE Process", logPrefixx + " BUT NEED TO REGISTER   TO HCE !!!!!!!!!! -");
            showToast(context, "İşleminiz gerçekleştirilemedi. HCE aktivasyonunuz bulunmuyor.", "_getWaitingJobs | MPA_NOT_READY");
            return;
        }

        services.getWaitingJobs(new WSPInitiateListener() {
            @Override
            public void onInitiateStarted() {
                L.log("HCE Process", logPrefixx + "getWaitingJobs | onActivationStarted");
                hceManagerListener.onStartedHCE();
            }

            @Override
            public void onInitiateError(String message) {
                L.log("HCE Process", logPrefixx + "getWaitingJobs | onActivationError");

                // The server message is shown as is, and the caller receives onErrorHCE with null.
                showErrorMessage("Hata", message, context, "_getWaitingJobs | onInitiateError");
                hceManagerListener.onErrorHCE(null);
            }

            @Override
            public void onInitiateSuccess() {
                L.log("HCE Process", logPrefixx + "getWaitingJobs | onInitiateSuccess");
                hceManagerListener.onSuccessHCE(null, null);
            }

            @Override
            public void onNetWorkError() {
                L.log("HCE Process", logPrefixx + "****** ERROR | getWaitingJobs | onNetWorkError");
                showErrorMessage("Network Hatası", "Lütfen internet bağlantınızı kontrol ediniz.", context, "_getWaitingJobs | onNetWorkError");
                hceManagerListener.onNetWorkErrorHCE();
            }

            @Override
            public void onSessionError(String title, String msg) {
                L.log("HCE Process", logPrefixx + "****** ERROR | getWaitingJobs | onSessionError");
                // Closing this dialog later sends onLogoutHCE to hceManagerListener.
                showErrorDialog(title, msg, context, "_getWaitingJobs | onSessionError", hceManagerListener, null, null, null);
                hceManagerListener.onSessionErrorHCE(title, msg);

            }
        });
    }

    /**
     * Starts deletion of a card on the server, sending the main card number and token through
     * requestMap. All feedback goes through showDialog on the given activity, so with a null
     * activity (as from dispatchOperation) the user sees nothing, but the listener is still
     * called.
     */
    public void deleteCard(final Activity activity, final String mainCardNumber, final String cardToken, final BusinessServices services, final Context context, String logPrefix, final HCEManagerListener hceManagerListener) {
        hceListener = hceManagerListener;
        final String logPrefixx = logPrefix;

        ReadyState isNeeded = getReadyState(services);
        if (isNeeded == ReadyState.MPA_NOT_READY) {
            L.log("HCE Process", logPrefixx + " NO NEED TO INITIALIZE MPA AGAIN !!!!!!! +");
            L.log("HCE Process", logPrefixx + " BUT NEED TO REGISTER   TO HCE !!!!!!!!!! -");
            showDialog(activity, "İşleminiz gerçekleştirilemedi. HCE aktivasyonunuz bulunmuyor.");
            return;
        }

        services.initiateDelete(new WSPInitiateListener() {
            @Override
            public void onInitiateStarted() {
                L.log("HCE Process", logPrefixx + "initiateDELETE | onActivationStarted");
                // Cleared first because every flow on services shares this map.
                services.requestMap.clear();
                services.requestMap.put("mainCardNumber", mainCardNumber);
                services.requestMap.put("cardToken", cardToken);

                hceManagerListener.onStartedHCE();
            }

            @Override
            public void onInitiateError(String message) {
                L.log("HCE Process", logPrefixx + "initiateDELETE | onInitiateError");
                showDialog(activity, message);
                hceManagerListener.onErrorHCE(null);
            }

            @Override
            public void onInitiateSuccess() {
                L.log("HCE Process", logPrefixx + "initiateDELETE | onInitiateSuccess");
                hceManagerListener.onSuccessHCE(null, null);
            }

            @Override
            public void onNetWorkError() {
                L.log("HCE Process", logPrefixx + "****** ERROR | initiateDELETE | onNetWorkError");
                showDialog(activity, "Network Hatası");
                hceManagerListener.onNetWorkErrorHCE();
            }

            @Override
            public void onSessionError(String title, String msg) {
                L.log("HCE Process", logPrefixx + "****** ERROR | initiateDELETE | onSessionError");
                // Only the session error's title is shown to the user; title and message both go
                // to the listener.
                showDialog(activity, title);
                hceManagerListener.onSessionErrorHCE(title, msg);

            }
        });
    }



    /**
     * Runs a manage request for notificationData, which is a push payload or the message returned
     * by a PIN flow. It stops without any callback when the library is not ready, or when the
     * message is null or empty by toString. On success, handleProcessType runs before the listener
     * is told, so the default-card and notification work has started by the time onSuccessHCE
     * runs.
     */
    public void manage(final Object notificationData, final Context context, final BusinessServices services, String logPrefix, final HCEManagerListener hceManagerListener, final boolean isReplenish) {
        hceListener = hceManagerListener;
        final String logPrefixx = logPrefix;

        ReadyState isNeeded = getReadyState(services);
        if (isNeeded == ReadyState.MPA_NOT_READY) {
            L.log("HCE Process", logPrefixx + " NO NEED TO INITIALIZE MPA AGAIN !!!!!!! +");
            L.log("HCE Process", logPrefixx + " BUT NEED TO REGISTER   TO HCE !!!!!!!!!! -");
            return;
        }

        if ((null == notificationData) || (notificationData.toString().length() == 0)) {
            L.log("HCE Process", logPrefixx + "****** ERROR | _initiateManage | notification Message is null");
            return;
        }
        L.log("HCE Process", logPrefixx + "Customer.userID = " + CustomerSession.userID);

        // The user id is restored from the library only when the preference flag is "1", which
        // registerToCms writes after storing the id. Otherwise the request goes ahead with the id
        // still empty.
        if ((CustomerSession.userID == null) || (CustomerSession.userID.length() == 0)) {
            L.log("HCE Process", logPrefixx + "*Customer.userID = " + CustomerSession.userID);
            String is_Parakod_UserID_Fetched = PreferenceConnector.readString(context, "parakod_UserId", "0");
            if ("1".equalsIgnoreCase(is_Parakod_UserID_Fetched)) {
                CustomerSession.userID = getParakodUserId(services);
                L.log("HCE Process", logPrefixx + "Customer.userID = " + CustomerSession.userID + " uygulama kapalı ya da login değil");
            } else {
                L.log("HCE Process", logPrefixx + "PROBLEM : Customer.userID , PreferenceConnector.readString sonucu 0 ama 1 olmalıydı");
            }
        }
        // isReplenish is passed through to initiateManage unchanged as the third argument.
        services.initiateManage(new WSPManageListener() {

            @Override
            public void onInitiateStartedForManage(HCEProcessType processType) {
                L.log("HCE Process", logPrefixx + "_initiateManage | onInitiateStartedForManage");
                // Stored on the single instance, which is the same object as HCEManager.this
                // because instances only come from getInstance; the success callback reads it back
                // from there.
                HCEManager.getInstance().processType = processType;
                hceManagerListener.onStartedHCE();
            }

            @Override
            public void onInitiateManageSuccess(String cardId) {
                L.log("HCE Process", logPrefixx + "_initiateManage | onInitiateManageSuccess");
                // The local follow-up runs first, on the same thread, and only then is the caller
                // told of success.
                handleProcessType(cardId, HCEManager.this.processType, services, context);
                hceManagerListener.onSuccessHCE(HCEManager.this.processType, cardId);
            }

            @Override
            public void onInitiateError(String errorMsg, String errorCode) {
                L.log("HCE Process", logPrefixx + "_initiateManage | onActivationError ErrorMessage:" + errorMsg + " errorCode:" + errorCode);
                // Only the error code reaches the listener; the message is only logged.
                hceManagerListener.onErrorHCE(errorCode);
            }

            @Override
            public void onNetWorkError() {
                L.log("HCE Process", logPrefixx + "****** ERROR | _initiateManage | onNetWorkError");
                hceManagerListener.onNetWorkErrorHCE();
            }

            @Override
            public void onSessionError(String title, String msg) {
                L.log("HCE Process", logPrefixx + "****** ERROR | _initiateManage | onSessionError");
                hceManagerListener.onSessionErrorHCE(title, msg);

            }
        }, notificationData, isReplenish);
    }

    /**
     * Does the local follow-up of a finished manage: it writes a notification text for the card
     * and, depending on the process type, picks a default card or reloads the card list. Process
     * types other than ADDCARD, DELETECARD and REPLENISH do nothing.
     */
    private void handleProcessType(String cardId, HCEProcessType processType, BusinessServices services, Context context) {
        switch (processType) {
            case ADDCARD:
                insertNotification("HCE kartınız kullanıma hazır.", cardId, services, "0");
                // The new card is made default now and again ten seconds later (10 × 1000 ms), and
                // the delayed run also signals the card list tab to refresh. new Handler() binds
                // to the calling thread's Looper, so this must run on a thread that has one.
                HCEManager.getInstance().setDefaultCard(context, cardId, services);
                new Handler().postDelayed(() -> {
                    getInstance().setDefaultCard(context, cardId, services);
                    CreditCardsListTabFragment.Companion.getRefreshTrigger().postValue(true);
                }, 10 * 1000);
                break;
            case DELETECARD:
                insertNotification("mobil temassız kartınız kullanımdan kaldırılmıştır.", cardId, services, "0");
                // Reloads the merged card list, then settles the default. With one local card
                // left, that card becomes default. With more than one, this manage's card id is
                // made default only when pendingDefault was set, and the flag is then cleared.
                GetCustomerCardsMergedFlow.getInstance().execute(new WalletResponseStatusListener() {
                    @Override
                    public void Success() {
                        MCBPCard[] localCards = HCEManager.this.getLocalCards(services);
                        if (localCards != null && localCards.length != 0) {
                            if (localCards.length == 1) {
                                L.debug(getClass().toString(), "Default", "Success: localcards not null");
                                // With exactly one card left its own id is used, not the id from
                                // the manage result.
                                HCEManager.getInstance().setDefaultCard(context, localCards[0].getDcId(), services);
                            } else if (localCards.length > 1 && HCEManager.this.pendingDefault) {
                                HCEManager.getInstance().setDefaultCard(context, cardId, services);
                                HCEManager.this.pendingDefault = false;
                            }
                            // Posted only when at least one local card remains; with none, only
                            // the log line below is written.
                            BusProvider.getInstance().post(GetCustomerCardsMergedFlow.getInstance().response);
                            return;
                        }
                        L.debug(getClass().toString(), "Default", "Success: localcards null");
                    }

                    // Exception and unAuthorized do nothing, so the default card stays as it was.
                    @Override
                    public void Exception() {
                    }

                    @Override
                    public void unAuthorized() {
                    }
                });

                break;
            case REPLENISH:
                // REPLENISH only writes the notification; the default card and the card list are
                // left as they are.
                insertNotification("Kartınızın keyleri güncellendi.", cardId, services, "0");
                break;
            default:
                break;
        }
    }

    /**
     * The fourth argument is passed through unchanged; every caller in this class passes "0".
     */
    private void insertNotification(String text, String cardId, BusinessServices services, String undefined) {
        services.getRemoteManagmentService().insert_notification_message(cardId, text, undefined);
    }


    /**
     * Starts provisioning of a new HCE card, sending the limit values and main card token through
     * requestMap. With a null activity no dialog is shown in any branch.
     */
    public void addCard(final Activity activity, final String limit, final String limitRatio, final String limitUsage, final String cardToken, final BusinessServices services, final Context context, String logPrefix, final HCEManagerListener hceManagerListener) {
        hceListener = hceManagerListener;
        final String logPrefixx = logPrefix;
        ReadyState isNeeded = getReadyState(services);
        if (isNeeded == ReadyState.MPA_NOT_READY) {
            L.log("HCE Process", logPrefixx + " NO NEED TO INITIALIZE MPA AGAIN !!!!!!! +");
            L.log("HCE Process", logPrefixx + " BUT NEED TO REGISTER   TO HCE !!!!!!!!!! -");
            if (activity != null) {
                showDialog(activity, "İşleminiz gerçekleştirilemedi. HCE aktivasyonunuz bulunmuyor.");
            }
            return;
        }

        services.initiateProvision(new WSPInitiateListener() {
            @Override
            public void onInitiateStarted() {
                services.requestMap.clear();

                services.requestMap.put("limit", limit);
                services.requestMap.put("limitRatio", limitRatio);
                services.requestMap.put("limitUsage", limitUsage);
                services.requestMap.put("mainCardToken", cardToken);

                L.log("HCE Process", logPrefixx + "initiatePROVISION | onActivationStarted");
                hceManagerListener.onStartedHCE();
            }

            @Override
            public void onInitiateError(String message) {
                L.log("HCE Process", logPrefixx + "initiatePROVISION | onActivationError");
                if (activity != null) {
                    showDialog(activity, message);
                }
                // Unlike most flows here, the error callback passes the server message on to the
                // caller.
                hceManagerListener.onErrorHCE(message);
            }

            @Override
            public void onInitiateSuccess() {
                L.log("HCE Process", logPrefixx + "initiatePROVISION | onInitiateSuccess");
                hceManagerListener.onSuccessHCE(null, null);
            }

            @Override
            public void onNetWorkError() {
                L.log("HCE Process", logPrefixx + "****** ERROR | initiatePROVISION | onNetWorkError");
                if (activity != null) {
                    showDialog(activity, "Lütfen internet bağlantınızı kontrol ediniz.");
                }
                hceManagerListener.onNetWorkErrorHCE();
            }

            @Override
            public void onSessionError(String title, String msg) {
                L.log("HCE Process", logPrefixx + "****** ERROR | initiatePROVISION | onSessionError");
                if (activity != null) {
                    showDialog(activity, title);
                }
                hceManagerListener.onSessionErrorHCE(title, msg);

            }
        });
    }


    /**
     * Registers the wallet. If the library has no registration id yet, it re-initialises and,
     * through dispatchOperation, calls register again. Otherwise it resets the library to its
     * installed state, and only in onLDEReset does it register with the CMS. onStartedHCE is sent
     * on every entry, including each re-entry.
     */
    public void register(final BusinessServices services, final Context context, final AsyncListener listener, String logPrefix, final HCEManagerListener hceManagerListener, String cardId) {
        hceListener = hceManagerListener;
        final String logPrefixx = logPrefix;

        hceManagerListener.onStartedHCE();
        ReadyState isNeeded = getReadyState(services);
        // The counter is raised before the check, so starting from 1 it allows up to 99
        // re-initialisations. The call that lifts it to 101 resets it to 1 and reports
        // MAX_GCM_TRY_ERROR_CODE. A re-initialisation error dispatches nothing, so the loop ends
        // there without a listener callback.
        if (isNeeded == ReadyState.IS_REGISTRATION_NEEDED) {
            registrationAttempts++;
            if (registrationAttempts > 100) {
                registrationAttempts = 1;
                L.log("HCE Process", logPrefixx + "ERROR : GCM Reg ID Max 1000 kez denendi ama alınamadı, network sorunu olmalı");
                hceManagerListener.onErrorHCE("MAX_GCM_TRY_ERROR_CODE");
                return;
            }
            L.log("HCE Process", logPrefixx + "****** AGAIN | initializeMPA starts.....");
            initializeMpa(services, context, listener, logPrefixx, OperationType.REGISTER, cardId);
            return;
        } else if (isNeeded == ReadyState.READY) {
            L.log("HCE Process", logPrefixx + "NO NEED TO INITIALIZE MPA AGAIN !!!!!!! +");
            L.log("HCE Process", logPrefixx + "NO NEED TO REGISTER      TO HCE !!!!!!! +");
        }
        // A registration id is present at this point, so the retry count starts over for the next
        // time.
        registrationAttempts = 1;
        // Registration waits for onLDEReset so that it starts after the reset; the other two reset
        // callbacks only log.
        HCEManager.getInstance().resetMpaToInstalled(services, new LDEEventListener() {
            @Override
            public void userInformationDelivered(final ByteArray userInformation) {
                L.log("HCE Process", logPrefixx + "resetMPAToInstalledState | userInformationDelivered");
            }

            @Override
            public void onCardsUpdated() {
                L.log("HCE Process", logPrefixx + "resetMPAToInstalledState | onCardsUpdated");
            }

            @Override
            public void onLDEReset() {
                L.log("HCE Process", logPrefixx + "resetMPAToInstalledState | onLDEReset");
                L.log("HCE Process", logPrefixx + "REGISTER TO HCE starting.....");
                registerToCms(services, logPrefixx, context, hceManagerListener);
            }


        });
    }

    /**
     * Resets the mobile PIN to newPin for a card. It follows the changeMobilePin pattern (stored
     * fields, a toast when not ready, manage on success) but sends no current PIN and uses its own
     * function code.
     */
    public void resetMobilePin(final BusinessServices services, final Context context, final AsyncListener listener, String logPrefix, final String newPin, final String cardToken, String cardId, final HCEManagerListener hceManagerListener) {
        hceListener = hceManagerListener;
        this.newPin = newPin;
        mainCardToken = cardToken;
        cmsDcId = cardId;
        services.setCMSService_DcId(cardId);
        final String logPrefixx = logPrefix;

        ReadyState isNeeded = getReadyState(services);
        if (isNeeded == ReadyState.MPA_NOT_READY) {
            L.log("HCE Process", logPrefixx + " NO NEED TO INITIALIZE MPA AGAIN !!!!!!! +");
            L.log("HCE Process", logPrefixx + " BUT NEED TO REGISTER   TO HCE !!!!!!!!!! -");
            showToast(context, "İşleminiz gerçekleştirilemedi. HCE aktivasyonunuz bulunmuyor.", "_resetMobilePIN | MPA_NOT_READY");
            return;
        }

        L.log("HCE Process", logPrefixx + "_resetMobilePIN starting.....");
        services.resetMobilePIN(new WSPChangeMobilePINListener() {
            @Override
            public void onStarted() {
                services.requestMap.clear();
                services.requestMap.put("newPIN", newPin);
                services.requestMap.put("mainCardToken", cardToken);
                services.requestMap.put("FunctionCode", "126");
                L.log("HCE Process", logPrefixx + "resetMobilePIN | onActivationStarted");
                hceManagerListener.onStartedHCE();
            }


            @Override
            public void onError(String message) {
                L.log("HCE Process", logPrefixx + "resetMobilePIN | onError | Error Code : " + message);
                String resultError = "Şifreniz değiştirilemedi. Lütfen daha sonra tekrar deneyiniz.";
                // The server code "2010" swaps the generic failure text for a specific one; any
                // other code, or null, keeps the generic text.
                if (message != null && message.equalsIgnoreCase("2010")) {
                    resultError = "Şifreniz son 3 şifreniz ile aynı olamaz.";

                }
                L.log("HCE Process", logPrefixx + "resetMobilePIN | onError");
                showErrorMessage("Hata", resultError, context, "_resetMobilePIN | onError");
                hceManagerListener.onErrorHCE(null);
            }

            @Override
            public void onSuccess(String manageMessage, WSPChangeMobilePINListener wspChangeMobilePINListener) {
                L.log("HCE Process", logPrefixx + "resetMobilePIN | onSuccess");
                L.log("HCE Process", logPrefixx + "resetMobilePIN | onSuccess | Manage HELLO REQUEST is starting...");

                HCEManagerListener listener = new HCEManagerListener() {
                    @Override
                    public void onStartedHCE() {
                        L.log("HCE Process", logPrefixx + "resetMobilePIN | hceManagerListener | onStartedHCE");
                    }

                    @Override
                    public void onSuccessHCE(HCEProcessType hceProcessType, String cardId) {
                        L.log("HCE Process", logPrefixx + "resetMobilePIN | hceManagerListener | onSuccessHCE (manage done!)");
                        hceManagerListener.onSuccessHCE(hceProcessType, cardId);
                    }

                    @Override
                    public void onSessionErrorHCE(String title, String message) {
                        L.log("HCE Process", logPrefixx + "****** ERROR | resetMobilePIN | hceManagerListener | onSessionErrorHCE");
                        wspChangeMobilePINListener.onSessionError(title, message);
                    }

                    @Override
                    public void onNetWorkErrorHCE() {
                        L.log("HCE Process", logPrefixx + "****** ERROR | resetMobilePIN | hceManagerListener | onNetWorkError");
                        wspChangeMobilePINListener.onNetWorkError();
                    }

                    @Override
                    public void onErrorHCE(String message) {
                        L.log("HCE Process", logPrefixx + "resetMobilePIN | hceManagerListener | onErrorHCE");
                        wspChangeMobilePINListener.onError(message);
                    }

                    @Override
                    public void onLogoutHCE() {

                    }

                };
                manage(manageMessage, context, services, logPrefixx, listener, false);


            }

            @Override
            public void onNetWorkError() {
                L.log("HCE Process", logPrefixx + "****** ERROR | resetMobilePIN | onNetWorkError");
                showErrorMessage("Network Hatası", "Lütfen internet bağlantınızı kontrol ediniz.", context, "_resetMobilePIN | onNetWorkError");
                hceManagerListener.onNetWorkErrorHCE();
            }

            @Override
            public void onSessionError(String title, String msg) {
                L.log("HCE Process", logPrefixx + "****** ERROR | resetMobilePIN | onSessionError");
                showErrorDialog(title, msg, context, "_resetMobilePIN | onSessionError", hceManagerListener, null, null, null);
                hceManagerListener.onSessionErrorHCE(title, msg);

            }
        });
    }

    /**
     * Sets a first mobile PIN. The flow is the same as resetMobilePin except for the request call,
     * its function code and the error text.
     */
    public void setMobilePin(final BusinessServices services, final Context context, final AsyncListener listener, String logPrefix, final String newPin, final String cardToken, String cardId, final HCEManagerListener hceManagerListener) {
        hceListener = hceManagerListener;
        this.newPin = newPin;
        mainCardToken = cardToken;
        cmsDcId = cardId;
        services.setCMSService_DcId(cardId);
        final String logPrefixx = logPrefix;

        ReadyState isNeeded = getReadyState(services);
        if (isNeeded == ReadyState.MPA_NOT_READY) {
            L.log("HCE Process", logPrefixx + " NO NEED TO INITIALIZE MPA AGAIN !!!!!!! +");
            L.log("HCE Process", logPrefixx + " BUT NEED TO REGISTER   TO HCE !!!!!!!!!! -");
            showToast(context, "İşleminiz gerçekleştirilemedi. HCE aktivasyonunuz bulunmuyor.", "_setMobilePIN | MPA_NOT_READY");
            return;
        }

        L.log("HCE Process", logPrefixx + "_setMobilePIN starting.....");
        services.setMobilePIN(new WSPChangeMobilePINListener() {
            @Override
            public void onStarted() {
                services.requestMap.clear();
                services.requestMap.put("newPIN", newPin);
                services.requestMap.put("mainCardToken", cardToken);
                services.requestMap.put("FunctionCode", "125");
                L.log("HCE Process", logPrefixx + "setMobilePIN | onActivationStarted");
                hceManagerListener.onStartedHCE();
            }


            @Override
            public void onError(String message) {
                L.log("HCE Process", logPrefixx + "setMobilePIN | onActivationError");
                showErrorMessage("Hata", "Şifreniz oluşturulamadı. Lütfen daha sonra tekrar deneyiniz.", context, "_setMobilePIN | onError");
                hceManagerListener.onErrorHCE(null);
            }

            @Override
            public void onSuccess(String manageMessage, WSPChangeMobilePINListener wspChangeMobilePINListener) {
                L.log("HCE Process", logPrefixx + "setMobilePIN | onSuccess");
                L.log("HCE Process", logPrefixx + "setMobilePIN | onSuccess | Manage HELLO REQUEST is starting...");

                HCEManagerListener listener = new HCEManagerListener() {
                    @Override
                    public void onStartedHCE() {
                        L.log("HCE Process", logPrefixx + "setMobilePIN | hceManagerListener | onStartedHCE");
                    }

                    @Override
                    public void onSuccessHCE(HCEProcessType hceProcessType, String cardId) {
                        L.log("HCE Process", logPrefixx + "setMobilePIN | hceManagerListener | onSuccessHCE (manage done!)");
                        hceManagerListener.onSuccessHCE(hceProcessType, cardId);
                    }

                    @Override
                    public void onSessionErrorHCE(String title, String message) {
                        L.log("HCE Process", logPrefixx + "****** ERROR | setMobilePIN | hceManagerListener | onSessionErrorHCE");
                        wspChangeMobilePINListener.onSessionError(title, message);
                    }

                    @Override
                    public void onNetWorkErrorHCE() {
                        L.log("HCE Process", logPrefixx + "****** ERROR | setMobilePIN | hceManagerListener | onNetWorkError");
                        wspChangeMobilePINListener.onNetWorkError();
                    }

                    @Override
                    public void onErrorHCE(String message) {
                        L.log("HCE Process", logPrefixx + "setMobilePIN | hceManagerListener | onActivationError");
                        wspChangeMobilePINListener.onError(message);
                    }

                    @Override
                    public void onLogoutHCE() {

                    }

                };
                manage(manageMessage, context, services, logPrefixx, listener, false);


            }

            @Override
            public void onNetWorkError() {
                L.log("HCE Process", logPrefixx + "****** ERROR | setMobilePIN | onNetWorkError");
                showErrorMessage("Network Hatası", "Lütfen internet bağlantınızı kontrol ediniz.", context, "_setMobilePIN | onNetWorkError");
                hceManagerListener.onNetWorkErrorHCE();
            }

            @Override
            public void onSessionError(String title, String msg) {
                L.log("HCE Process", logPrefixx + "****** ERROR | setMobilePIN | onSessionError");
                showErrorDialog(title, msg, context, "_setMobilePIN | onSessionError", hceManagerListener, null, null, null);
                hceManagerListener.onSessionErrorHCE(title, msg);

            }
        });
    }



    /**
     * Returns the stored single-use keys for a digital card id. The key checks below use the list
     * size as the number of keys left.
     */
    public List getSuksByDcId(String dcId, BusinessServices services) {

        List<DcSuk> sukList = services.getAllSuksByDCID(dcId);

        return sukList;
    }

    /**
     * Reads the installed cards from the library on every call; callers treat a null result as no
     * cards.
     */
    public MCBPCard[] getLocalCards(BusinessServices services) {

        MCBPCard[] localCards = services.getLDEBusinessLogicService().getCards();
        return localCards;
    }


    /**
     * Picks the installed cards whose keys need replenishing and returns the matching akilCards
     * entries, ready for replenishCards. A null or empty local card array returns null, not an
     * empty list. Local cards with no akilCards entry are skipped. Non-Visa cards qualify when
     * their key count is below MASTER_KEY_TRESHOLD. Visa cards need key info and qualify when they
     * have no keys, when their use count reaches VISA_KEY_TRESHOLD, or when the key is too old.
     */
    public ArrayList getCardsToReplenish(BusinessServices services, List<CreditCardObj> akilCards, Context context) {

        MCBPCard[] localCards = getInstance().getLocalCards(services);
        ArrayList<CreditCardObj> replenishCards = new ArrayList<>();

        if (null == localCards) {
            return null;
        }

        if (localCards.length == 0) {
            return null;
        }

        for (int k = 0; k < localCards.length; k++) {
            CreditCardObj card = null;
            // Matching is by digital card id, ignoring case, and stops at the first match.
            for (int j = 0; j < akilCards.size(); j++) {
                if (localCards[k].getDcId().equalsIgnoreCase(akilCards.get(j).getAkil_digitalCardId())) {
                    card = akilCards.get(j);
                    break;
                }
            }

            if (card != null) {
                List sukList = getInstance().getSuksByDcId(localCards[k].getDcId(), services);

                // Any payment network string other than "Visa" (ignoring case) takes this
                // key-count branch.
                if (!localCards[k].getPaymentNetwork().equalsIgnoreCase("Visa")) {  // MASTER CARD
                    L.debug(this.getClass().toString(), "Replenish", "getCardsToReplenish: card is MC");


                    // A missing or non-numeric preference falls back to the built-in constant;
                    // every threshold below uses the same pattern.
                    int treshold = 0;
                    try {
                        treshold = Integer.valueOf(Utility.getPreferenceString(context, "MASTER_KEY_TRESHOLD"));
                    } catch (NullPointerException | NumberFormatException e) {
                        treshold = Integer.valueOf(ApplicationConstants.masterKeyTreshold);
                    }
                    // Example: with a threshold of 5, three keys left gives 3 < 5 and the card is
                    // added; with five keys it is not.
                    if (sukList.size() < treshold) {
                        replenishCards.add(card);
                    }

                } else { // VISA CARD
                    L.debug(this.getClass().toString(), "Replenish", "getCardsToReplenish: card is Visa");

                    VisaKey key = getInstance().getVisaKeyInfo(services, localCards[k].getDcId());
                    int payCount = 0;
                    // Without key info a Visa card is never added.
                    if (key != null) {
                        if (key.getUseCount() != null) {
                            // A null use count counts as 0 uses; a non-numeric one throws
                            // NumberFormatException out of this method.
                            payCount = Integer.parseInt(key.getUseCount());
                        }
                        L.debug(this.getClass().toString(), "Replenish", "getCardsToReplenish: paycount is " + payCount);

                        if (sukList != null) {

                            if (sukList.size() > 0) {
                                // Only the first key's IDN is parsed; its second value is the hour
                                // figure behind the age limit.
                                List parsedValues = getInstance().parseVisaKeyLimits(((DcSuk) sukList.get(0)).getTEMP_KEY_CONTENT().getIDN().getHexString());
                                int treshold = 0;
                                try {
                                    treshold = Integer.valueOf(Utility.getPreferenceString(context, "VISA_KEY_TRESHOLD"));
                                } catch (NullPointerException | NumberFormatException e) {
                                    treshold = Integer.valueOf(ApplicationConstants.visaKeyTreshold);
                                }
                                // Usage is checked first: reaching the threshold adds the card
                                // without looking at the key's age.
                                if (payCount >= treshold) { //usage
                                    replenishCards.add(card);
                                } else {
                                    // The key's age in whole hours, from its creation time to now.
                                    long keyDate = MyDateUtil.calculateDateDifferenceInHours(key.getCreatedDate(), MyDateUtil.getCurrentTime());
                                    double maxKeyLimits = 0;
                                    try {
                                        // The multiplier is parsed as a double, so fractional
                                        // values such as 1.5 work.
                                        maxKeyLimits = Double.valueOf(Utility.getPreferenceString(context, "VISA_KEY_MAX_SUK_DAY_COUNT"));
                                    } catch (NullPointerException | NumberFormatException e) {
                                        maxKeyLimits = Double.valueOf(ApplicationConstants.visaKeyMaxSukDayCount);
                                    }
                                    // Age limit = the second IDN value times the multiplier.
                                    // Example: 24 × 2.0 = 48.0, so a key 50 hours old is added and
                                    // one 30 hours old is not. get(1) needs both IDN values to
                                    // have been parsed.
                                    double maxlimit = ((Integer) parsedValues.get(1)).intValue() * maxKeyLimits;
                                    L.debug(this.getClass().toString(), "Replenish", "getCardsToReplenish: diff " + keyDate + " maxlimit: " + maxlimit);
                                    if (keyDate >= maxlimit) { //date older
                                        L.debug(this.getClass().toString(), "Replenish", "getCardsToReplenish: diff > maxlimit");
                                        replenishCards.add(card);
                                    }
                                }
                            } else {
                                // A Visa card that has key info but no keys at all is always
                                // added.
                                replenishCards.add(card);
                            }

                        }
                    }

                }
            }

        }
        return replenishCards;
    }


    /**
     * Returns true as soon as any installed card needs keys; null or no local cards give false.
     * The tests follow getCardsToReplenish, but without matching against a server list.
     */
    public boolean isKeyCountCritical(BusinessServices services, Context context) {

        MCBPCard[] localCards = getInstance().getLocalCards(services);

        if (null == localCards) {
            return false;
        }

        if (localCards.length == 0) {
            return false;
        }


        for (int k = 0; k < localCards.length; k++) {


            List sukList = getInstance().getSuksByDcId(localCards[k].getDcId(), services);

            // Non-Visa cards are critical when fewer keys remain than MASTER_KEY_TRESHOLD.
            if (!localCards[k].getPaymentNetwork().equalsIgnoreCase("Visa")) {  // MASTER CARD

                L.debug(this.getClass().toString(), "isKeyNumberCritical", ": MC paycount is " + sukList.size());
                L.debug(this.getClass().toString(), "isKeyNumberCritical", ": card is MC");

                int treshold = 0;
                try {
                    treshold = Integer.valueOf(Utility.getPreferenceString(context, "MASTER_KEY_TRESHOLD"));
                } catch (NullPointerException | NumberFormatException e) {
                    treshold = Integer.valueOf(ApplicationConstants.masterKeyTreshold);
                }

                if (sukList.size() < treshold) {
                    return true;
                }

            } else { // VISA CARD

                L.debug(this.getClass().toString(), "isKeyNumberCritical", ": card is Visa");
                VisaKey key = getInstance().getVisaKeyInfo(services, localCards[k].getDcId());
                // Visa cards without key info are skipped, not counted as critical.
                if (key == null) {
                    continue;
                }

                // A missing use count is critical straight away, whereas getCardsToReplenish
                // treats it as 0 uses.
                if (key.getUseCount() == null) {
                    return true;
                }
                int payCount = 0;
                payCount = Integer.parseInt(key.getUseCount());
                L.debug(this.getClass().toString(), "isKeyNumberCritical", ": paycount is " + payCount);
                // Having no keys left is critical before the IDN is parsed at all.
                if (sukList.size() == 0) {
                    return true;
                }
                List parsedValues = getInstance().parseVisaKeyLimits(((DcSuk) sukList.get(0)).getTEMP_KEY_CONTENT().getIDN().getHexString());
                int treshold = 0;
                try {
                    treshold = Integer.valueOf(Utility.getPreferenceString(context, "VISA_KEY_TRESHOLD"));
                } catch (NullPointerException | NumberFormatException e) {
                    treshold = Integer.valueOf(ApplicationConstants.visaKeyTreshold);
                }
                if (payCount >= treshold) { //usage
                    return true;
                }
                long keyDate = MyDateUtil.calculateDateDifferenceInHours(key.getCreatedDate(), MyDateUtil.getCurrentTime());
                double maxKeyLimits = 0;
                try {
                    maxKeyLimits = Double.valueOf(Utility.getPreferenceString(context, "VISA_KEY_MAX_SUK_DAY_COUNT"));
                } catch (NullPointerException | NumberFormatException e) {
                    maxKeyLimits = Double.valueOf(ApplicationConstants.visaKeyMaxSukDayCount);
                }
                double maxlimit = ((Integer) parsedValues.get(1)).intValue() * maxKeyLimits;
                L.debug(this.getClass().toString(), "isKeyNumberCritical", ": diff " + keyDate + " maxlimit: " + maxlimit);
                // The loop only moves on to the next card when this age test is also false.
                if (keyDate >= maxlimit) { //date older
                    L.debug(this.getClass().toString(), "isKeyNumberCritical", ": diff > maxlimit");
                    return true;


                }


            }

        }


        return false;
    }

    /**
     * Looks for a card with no usable keys, a stricter test than isKeyCountCritical. Non-Visa
     * cards must have zero keys. Visa cards with key info must have no keys, a use count exactly
     * equal to VISA_KEY_COUNT, or a key older than the age limit. Null or empty local cards give
     * false.
     */
    public boolean areKeysExhausted(BusinessServices services, Context context) {

        MCBPCard[] localCards = getInstance().getLocalCards(services);

        if (null == localCards) {
            return false;
        }

        if (localCards.length == 0) {
            return false;
        }

        for (int k = 0; k < localCards.length; k++) {

            List sukList = getInstance().getSuksByDcId(localCards[k].getDcId(), services);

            if (!localCards[k].getPaymentNetwork().equalsIgnoreCase("Visa")) {  // MASTER CARD
                // A non-Visa card counts as exhausted only at zero keys, not merely when below the
                // threshold.
                if (sukList.size() == 0) {
                    return true;
                }
            } else { // VISA CARD
                VisaKey key = getInstance().getVisaKeyInfo(services, localCards[k].getDcId());
                if (key != null) {
                    // A null use count counts as 0.
                    int payCount = key.getUseCount() != null ? Integer.parseInt(key.getUseCount()) : 0;
                    if (sukList != null) {
                        if (sukList.size() > 0) {
                            List parsedValues = getInstance().parseVisaKeyLimits(((DcSuk) sukList.get(0)).getTEMP_KEY_CONTENT().getIDN().getHexString());
                            int keyCount = 0;
                            try {
                                keyCount = Integer.valueOf(Utility.getPreferenceString(context, "VISA_KEY_COUNT"));
                            } catch (NullPointerException | NumberFormatException e) {
                                keyCount = Integer.valueOf(ApplicationConstants.visaKeyCount);
                            }
                            // This is an equality test, not >=: a use count above VISA_KEY_COUNT
                            // does not match here and leaves the card to the age test.
                            if (payCount == keyCount) {
                                return true;
                            }
                            long keyDate = MyDateUtil.calculateDateDifferenceInHours(key.getCreatedDate(), MyDateUtil.getCurrentTime());
                            double maxlimit;
                            // If the IDN could not be parsed, the age limit falls back to 1.0
                            // hour, so any key at least an hour old counts as exhausted. Example:
                            // a key 2 hours old with an unparseable IDN returns true.
                            if (parsedValues.size() > 0) {
                                double maxKeyLimits = 0;
                                try {
                                    maxKeyLimits = Double.valueOf(Utility.getPreferenceString(context, "VISA_KEY_MAX_SUK_DAY_COUNT"));
                                } catch (NullPointerException | NumberFormatException e) {
                                    maxKeyLimits = Double.valueOf(ApplicationConstants.visaKeyMaxSukDayCount);
                                }
                                maxlimit = ((Integer) parsedValues.get(1)).intValue() * maxKeyLimits;
                            } else {
                                maxlimit = 1.0;
                            }
                            if (keyDate >= maxlimit) { //date older
                                return true;
                            }
                        } else {
                            // A Visa card that has key info but no keys is exhausted.
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * Returns the installed card whose digital card id matches dcId, ignoring case. It returns
     * null when dcId is null, when there are no local cards or when nothing matches.
     */
    public MCBPCard findCardByDcId(BusinessServices services, String dcId) {
        MCBPCard foundCard = null;
        MCBPCard[] localCards = getInstance().getLocalCards(services);

        if (localCards != null) {
            if (dcId != null) {

                for (int k = 0; k < localCards.length; k++) {
                    if (dcId.equalsIgnoreCase(localCards[k].getDcId())) {

                        return localCards[k];


                    }
                }
            }
        }
        return foundCard;
    }


    /**
     * fetchDefaultCard and readDefaultCard both return the same contactless default from the
     * library.
     */
    public MCBPCard fetchDefaultCard(BusinessServices services) {

        return services.getDefaultCardsManager().getContactlessDefault();
    }


    public MCBPCard readDefaultCard(BusinessServices services) {
        return services.getDefaultCardsManager().getContactlessDefault();
    }

    /**
     * Reads two hex fields from a Visa key IDN string: characters 18 to 21 become the first value
     * and characters 26 to 29 the second. Each is four hex digits, so 0 to 65535; for example,
     * "0010" at 18 to 21 gives 16. Any failure (null, too short, non-hex) is logged and an empty
     * list is returned, so callers that read index 1 depend on a successful parse.
     */
    public List parseVisaKeyLimits(String idn) {

        List returnParams = new ArrayList();

        L.log("HCE Process", logPrefix + "Visa key idn = " + idn);
        int transactionCountThreshold = 0;
        int keyExpirationThresholdInHours = 0;

        try {
            String hexMaxCount = idn.substring(18, 22);
            String hexExpireMins = idn.substring(26, 30);

            transactionCountThreshold = Integer.parseInt(hexMaxCount, 16);
            keyExpirationThresholdInHours = Integer.parseInt(hexExpireMins, 16);
            L.log("HCE Process", logPrefix + "Visa key maxCount = " + transactionCountThreshold);
            L.log("HCE Process", logPrefix + "Visa key expireTime (hours) = " + keyExpirationThresholdInHours);
            returnParams.add(transactionCountThreshold);
            returnParams.add(keyExpirationThresholdInHours);
        } catch (Exception e) {
            L.log("HCE Process", logPrefix + "ERROR: getKey_ExpireTime_And_MaxTransactionRight msg:" + e.getMessage());
        }

        return returnParams;
    }

    public VisaKey getVisaKeyInfo(BusinessServices services, String dcId) {
        // Returns the library's key usage record for the card. It can be null, and every key check
        // in this class tests for that.
        VisaKey mcbpKey = services.getVisaKeyPayInfo(dcId);
        return mcbpKey;
    }

    public LDERemoteManagementService getRemoteManagementService(BusinessServices services) {
        return services.getRemoteManagmentService();
    }

    /**
     * The order matters: a missing or empty registration id is reported before readiness is
     * checked, so a device without an id always gets IS_REGISTRATION_NEEDED. A null services gives
     * READY.
     */
    private ReadyState getReadyState(BusinessServices services) {
        if ((services != null) && ((services.getRegID() == null) || (services.getRegID().length() == 0))) {
            return ReadyState.IS_REGISTRATION_NEEDED;
        }

        if ((services != null) && (!services.isMPAReady())) {
            return ReadyState.MPA_NOT_READY;
        }

        return ReadyState.READY;
    }

    /**
     * Reads the stored user id; manage uses it to refill CustomerSession.userID.
     */
    public String getParakodUserId(BusinessServices services) {
        String parakodUserId = services.getParakodUserID();
        return parakodUserId;
    }

    /**
     * Returns the library's success flag; registerToCms writes "1" to the parakod_UserId
     * preference only when this is true.
     */
    public boolean insertParakodUserId(BusinessServices services, String id) {
        boolean status = services.insertParakodUserID(id);
        return status;
    }

    /**
     * Starts the HCE payment library (initializeMPA) with no operation to replay: only the
     * initialisation callbacks run. hceInitialized is set once the library reports ready.
     */
    public void init(final BusinessServices services) {
        // The second argument is the digital card id, which is null here; initializeMpa passes its
        // dcId instead.
        services.initializeMPA(new InitializationListener() {
            @Override
            public void onRegistrationNeeded() {
                onMpaRegistrationNeeded();
            }

            @Override
            public void onMPAReady() {
                hceInitialized = true;
                onMpaInitialized();
            }

            @Override
            public void onError(MCBPError error) {
                onMpaInitializationError(error);
            }
        }, null);
    }

    /**
     * Initialises the library for a card and then replays operationType through dispatchOperation,
     * whether the library reports ready or registration needed. On error only the inherited error
     * hook runs and nothing is replayed.
     */
    private void initializeMpa(final BusinessServices services, final Context context, final AsyncListener listener, final String logPrefix, final OperationType operationType, final String dcId) {
        services.initializeMPA(new InitializationListener() {
            @Override
            public void onRegistrationNeeded() {
                L.log("HCE Process", logPrefix + "initializeMPA | onRegistrationNeeded");
                onMpaRegistrationNeeded();
                dispatchOperation(services, context, listener, logPrefix, operationType, dcId);
            }

            @Override
            public void onMPAReady() {
                L.log("HCE Process", logPrefix + "initializeMPA | onMPAReady :)");
                onMpaInitialized();
                dispatchOperation(services, context, listener, logPrefix, operationType, dcId);
            }

            @Override
            public void onError(MCBPError error) {
                // A null error skips both the log line and the error hook.
                if (error != null) {
                    L.log("HCE Process", logPrefix + "****** ERROR | initializeMPA | onRegistrationNeeded err:" + error.toString());
                    onMpaInitializationError(error);

                }
            }
        }, dcId);
    }

    /**
     * Replays a stored operation with the arguments kept in fields by the latest call of that
     * flow, using hceListener, getCardsListener or tranListener as the callback target. Activity
     * arguments are null, so flows that report through showDialog stay silent. In this class only
     * register passes an operation, REGISTER. Types without a branch, such as NONE or SUSPEND, do
     * nothing.
     */
    private void dispatchOperation(final BusinessServices services, final Context context, final AsyncListener listener, final String logPrefix, final OperationType operationType, final String dcId) {
        if (operationType == OperationType.REGISTER) {
            register(services, context, listener, logPrefix, hceListener, dcId);
        } else if (operationType == OperationType.ADDCARD) {
            addCard(null, limit, limitRatio, limitUsage, mainCardToken, services, context, logPrefix, hceListener);
        } else if (operationType == OperationType.DELETECARD) {
            // mainCardToken is sent as the main card number and the card token as null.
            deleteCard(null, mainCardToken, null, services, context, logPrefix, hceListener);
        } else if (operationType == OperationType.GETCARDS) {
            getHceCards(services, context, listener, logPrefix, getCardsListener);
        } else if (operationType == OperationType.MANAGE) {
            manage(notificationData, context, services, logPrefix, hceListener, false);
        } else if (operationType == OperationType.GETWAITINGJOBS) {
            getWaitingJobs(services, context, logPrefix, hceListener);
        } else if (operationType == OperationType.CHANGEMOBILEPIN) {
            changeMobilePin(services, context, listener, logPrefix, currentPin, newPin, mainCardToken, cmsDcId, hceListener);
        } else if (operationType == OperationType.GETTRANSACTIONHISTORY) {
            getTransactionHistory(startDate, endDate, mainCardToken, services, context, listener, logPrefix, tranListener);
        } else if (operationType == OperationType.SETMOBILEPIN) {
            setMobilePin(services, context, listener, logPrefix, newPin, mainCardToken, cmsDcId, hceListener);
        } else if (operationType == OperationType.RESETMOBILEPIN) {
            resetMobilePin(services, context, listener, logPrefix, newPin, mainCardToken, cmsDcId, hceListener);
        }
    }

    /**
     * Shows an alert, falling back to the application context when context is null; if neither is
     * available, only a log line is written. Any exception while showing it is caught and logged,
     * so callers go on to their listener callbacks.
     */
    private void showErrorMessage(String title, String message, Context context, String logDetail) {
        try {
            if (context == null) {
                L.log("HCE Process", logPrefix + "INFO : utility_actOnErrorMessage | context is NULL logDetail:" + logDetail);
                Context mainContext = getApplicationContext();
                if (mainContext != null) {
                    Utility.showAlertDialog(title, message, mainContext);
                } else {
                    L.log("HCE Process", logPrefix + "ERROR : utility_actOnErrorMessage | context is NULL again! :" + logDetail);
                }
            } else {
                Utility.showAlertDialog(title, message, context);
            }
        } catch (Exception ex) {
            L.log("HCE Process", logPrefix + "ERROR : utility_actOnErrorMessage | msg:" + ex.getMessage() + " logDetail:" + logDetail);
        }
    }

    /**
     * Shows an error alert whose dismissal calls notifyListenersDismissed. With no context
     * available, the listeners are notified at once. If showing throws, the exception is logged
     * and no notification is sent.
     */
    private void showErrorDialog(final String title, final String message, Context context, final String logDetail, final HCEManagerListener hceManagerListener, final HCEGetCardsListener getCardsListener, final HCETranListener tranListener, final CampainListener campainListener) {
        try {
            if (context == null) {
                L.log("HCE Process", logPrefix + "INFO : utility_actOnErrorMessageWithCode | context is NULL logDetail:" + logDetail);
                Context mainContext = getApplicationContext();
                if (mainContext != null) {
                    Utility.showAlertWithError(title, message, mainContext).setOnDismissListener((dialog) ->
                            notifyListenersDismissed(hceManagerListener, getCardsListener, tranListener, campainListener));
                } else {
                    L.log("HCE Process", logPrefix + "ERROR : utility_actOnErrorMessageWithCode | context is NULL again! logDetail:" + logDetail);
                    notifyListenersDismissed(hceManagerListener, getCardsListener, tranListener, campainListener);
                }
            } else {
                Utility.showAlertWithError(title, message, context).setOnDismissListener((dialog) ->
                        notifyListenersDismissed(hceManagerListener, getCardsListener, tranListener, campainListener));
            }
        } catch (Exception ex) {
            L.log("HCE Process", logPrefix + "ERROR : utility_actOnErrorMessageWithCode | msg:" + ex.getMessage() + " logDetail:" + logDetail);
        }
    }

    /**
     * Sends a logout signal only to the first non-null listener, in the order hceManagerListener,
     * getCardsListener, tranListener, campainListener. It then logs logout success even when all
     * four were null.
     */
    private void notifyListenersDismissed(HCEManagerListener hceManagerListener, HCEGetCardsListener getCardsListener, HCETranListener tranListener, CampainListener campainListener) {
        if (hceManagerListener != null) {
            hceManagerListener.onLogoutHCE();
        } else if (getCardsListener != null) {
            getCardsListener.onLogout();
        } else if (tranListener != null) {
            tranListener.onLogout();
        } else if (campainListener != null) {
            campainListener.onLogout();
        }
        logLogOutSuccess();
    }

    /**
     * Writes registration_status to the package-named file from getPreferences. commit writes
     * synchronously, and its success result is ignored.
     */
    private void saveRegistrationStatus(Context context, boolean status) {
        SharedPreferences appSharedPref = getPreferences(context);
        SharedPreferences.Editor prefsEditor = appSharedPref.edit();

        prefsEditor.putBoolean("registration_status", status);
        prefsEditor.commit();

    }

    private void logLogOutSuccess() {
        L.log("HCE Process", logPrefix + "logOut_Customer | Succeded");

    }

    /**
     * Resets the library to its installed state after a failed CMS registration. The callers
     * report the failure right after requesting the reset, without waiting for these callbacks,
     * which only log.
     */
    private void resetMpaAfterRegistrationError(BusinessServices services) {
        HCEManager.getInstance().resetMpaToInstalled(services, new LDEEventListener() {
            @Override
            public void userInformationDelivered(final ByteArray userInformation) {
                L.log("HCE Process", logPrefix + "resetMPAToInstalledState | userInformationDelivered");
            }

            @Override
            public void onCardsUpdated() {
                L.log("HCE Process", logPrefix + "resetMPAToInstalledState | onCardsUpdated");
            }

            @Override
            public void onLDEReset() {
                L.log("HCE Process", logPrefix + "resetMPAToInstalledState | onLDEReset");
            }
        });
    }

    /**
     * Registers the wallet with the CMS. When the request starts, the session user id is stored in
     * the library once, flagged by the parakod_UserId preference. Every failure resets the library
     * and reports the error. Activation reports success and then saves registration_status as
     * true.
     */
    private void registerToCms(final BusinessServices services, final String logPrefix, final Context context, final HCEManagerListener hceManagerListener) {
        services.registerToCMS(new WSPRegisterListener() {
            @Override
            public void onActivationError(String message) {
                L.log("HCE Process", logPrefix + "****** ERROR | registerToCMS | onActivationError ex: " + message);
                resetMpaAfterRegistrationError(services);

                // Only null reaches the listener; the server message is only logged.
                hceManagerListener.onErrorHCE(null);
            }

            @Override
            public void onActivationStarted() {
                L.log("HCE Process", logPrefix + "registerToCMS | onActivationStarted");
                String is_Parakod_UserID_Fetched = PreferenceConnector.readString(context, "parakod_UserId", "0");

                // The id is stored only when the session has one and the flag is not already "1",
                // so an id that was stored before is not written again.
                if ((CustomerSession.userID != null) && (CustomerSession.userID.length() > 0) && (!"1".equalsIgnoreCase(is_Parakod_UserID_Fetched))) {
                    boolean status = insertParakodUserId(services, CustomerSession.userID);
                    if (status) {
                        L.log("HCE Process", logPrefix + "Customer.userID , insertParakodUserID done!");
                        PreferenceConnector.writeString(context, "parakod_UserId", "1");
                    } else {
                        L.log("HCE Process", logPrefix + "PROBLEM   Customer.userID , insertParakodUserID fail!");
                    }
                }
                hceManagerListener.onStartedHCE();
            }

            @Override
            public void onNetWorkError() {
                L.log("HCE Process", logPrefix + "****** ERROR | registerToCMS | onNetWorkError");
                resetMpaAfterRegistrationError(services);
                hceManagerListener.onNetWorkErrorHCE();
            }

            @Override
            public void onSessionError(String title, String msg) {
                L.log("HCE Process", logPrefix + "****** ERROR | registerToCMS | onSessionError");
                resetMpaAfterRegistrationError(services);
                // A session error resets the library and, once the dialog is dismissed, also sends
                // onLogoutHCE.
                showErrorDialog(title, msg, context, "_registerToHCE | onSessionError", hceManagerListener, null, null, null);
                hceManagerListener.onSessionErrorHCE(title, msg);

            }

            @Override
            public void onWalletActivated() {
                L.log("HCE Process", logPrefix + "registerToCMS | onWalletActivated");
                hceManagerListener.onSuccessHCE(null, null);
                // The listener hears of success before the flag is saved.
                saveRegistrationStatus(context, true);
            }
        });
    }

    /**
     * Shows a toast, using the application context when context is null; failures are logged and
     * swallowed.
     */
    private void showToast(Context context, String message, String logDetail) {
        try {
            if (context == null) {
                L.log("HCE Process", logPrefix + "INFO : utility_showToast | context is NULL logDetail:" + logDetail);
                Context mainContext = getApplicationContext();
                if (mainContext != null) {
                    Utility.showToast(mainContext, message, 2000);

                } else {
                    L.log("HCE Process", logPrefix + "ERROR : utility_showToast | context is NULL again! logDetail:" + logDetail);
                }
            } else {
                Utility.showToast(context, message, 2000);
            }
        } catch (Exception ex) {
            L.log("HCE Process", logPrefix + "ERROR : utility_showToast | msg:" + ex.getMessage() + " logDetail:" + logDetail);
        }
    }

    public boolean isDefaultCard(BusinessServices services, MCBPCard card) {

        return services.getDefaultCardsManager().isDefaultContactless(card);
    }

    public boolean isWalletReady() {
        return true;
    }

    /** True when the device has NFC hardware, whether or not it is switched on. */
    public boolean isNfcAvailable(Context context) {
        return NfcAdapter.getDefaultAdapter(context) != null;
    }

    /**
     * False when the device has no NFC adapter or NFC is switched off.
     */
    public boolean isNfcEnabled(Context context) {
        boolean nfcEnabled = false;
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(context);
        if (nfcAdapter != null && nfcAdapter.isEnabled()) {
            nfcEnabled = true;
        }
        return nfcEnabled;
    }

    /**
     * True only when the package manager reports NFC, the global hceDisabled flag is off and
     * isHceAllowed agrees (it returns true). The disabled flag wins even on NFC devices.
     */
    public boolean isHceSupported(Context context) {
        boolean hceSupported = false;
        PackageManager pm = context.getPackageManager();
        hceSupported = pm.hasSystemFeature(PackageManager.FEATURE_NFC);
        if (ApplicationConstants.hceDisabled) {
            return false;
        }
        return hceSupported && isHceAllowed();
    }

    public boolean isHceAllowed() {
        return true;
    }

    /** Wipes the HCE wallet of this device (its cards and keys), as when the device is deactivated. */
    public void resetWallet(Context context) {
        // The context argument is not used; the wipe runs on the application's BusinessServices.
        remoteWipe(WalletApplication.getInstance().getBusinessServices());
    }

    /**
     * isWalletReady returns true, so the result depends on services alone: null gives
     * ERROR_UNINITIALIZED_LDE, and otherwise the library's wipe result is returned.
     */
    public WipeWalletResult remoteWipe(BusinessServices services) {
        L.log("HCE Process", logPrefix + "remoteWipeWallet ...");

        if (!HCEManager.getInstance().isWalletReady()) {
            return WipeWalletResult.ERROR_UNINITIALIZED_LDE;
        } else {
            if (services != null) {
                // The network session is cleared before the wipe starts, even if the wipe then
                // fails.
                NetworkUtil.clearSession();
                return services.remoteWipeWallet();
            } else {
                return WipeWalletResult.ERROR_UNINITIALIZED_LDE;
            }
        }
    }

    /**
     * Asks the remote management service to return the library to its installed state. The
     * listener receives the reset callbacks, including the onLDEReset that register waits for.
     */
    public void resetMpaToInstalled(BusinessServices services, LDEEventListener listener) {
        services.getRemoteManagmentService().resetMPAToInstalledState(listener);
    }

    /**
     * Operations that dispatchOperation can replay; only those it has a branch for are acted on.
     */
    private enum OperationType {
        NONE, REGISTER, ADDCARD, DELETECARD, GETCARDS, MANAGE, SUSPEND, RESUME, GETWAITINGJOBS,
        CHANGEMOBILEPIN, GETTRANSACTIONHISTORY, UPDATEHCECARDLIMIT, SETMOBILEPIN, RESETMOBILEPIN, AUTO_REPLENISH;
    }

    /**
     * Library states as judged by getReadyState, listed in the order it checks them.
     */
    private enum ReadyState {
        READY, IS_REGISTRATION_NEEDED, MPA_NOT_READY
    }
}
