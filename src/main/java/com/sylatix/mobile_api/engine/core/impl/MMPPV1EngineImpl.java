/*
 * Turns the cardholder's UI actions into calls on a contactless payment application, the secure
 * element and the view controller: starting and cancelling a payment, acknowledging, PIN change
 * and unblock, settings, and making the card default or not. Many PIN-protected actions take two
 * steps. A method stores a next-action code in engine_info and shows the PIN view, and verifyPin
 * later sends the entered PIN to the handler that matches that code. After a tap,
 * processEndOfTransaction reads the transaction context and then ends the payment, starts a
 * second-tap step asking for PIN or acknowledgement, or shows an error. Timers started through
 * setAck, startDualTapTimer and verifyPin call cancelPayment when they expire, and many card calls
 * close with application.disconnect() in a finally block.
 */
package com.sylatix.mobile_api.engine.core.impl;

import com.sylatix.mobile_api.configuration.PropertiesManager;
import com.sylatix.mobile_api.database.DBAdapter;
import com.sylatix.mobile_api.engine.core.MMPPV1Engine;
import com.sylatix.mobile_api.engine.views.CancellableView;
import com.sylatix.mobile_api.engine.views.EngineContextInfo;
import com.sylatix.mobile_api.engine.views.PINView;
import com.sylatix.mobile_api.engine.views.SettingsView;
import com.sylatix.mobile_api.engine.views.ViewController;
import com.sylatix.mobile_api.payment.CardHolderConfigurableOptions;
import com.sylatix.mobile_api.payment.IncorrectPinException;
import com.sylatix.mobile_api.payment.InvalidPinException;
import com.sylatix.mobile_api.payment.MCII;
import com.sylatix.mobile_api.payment.MobilePaypassV1;
import com.sylatix.mobile_api.payment.PinBlockedException;
import com.sylatix.mobile_api.payment.TimeoutListener;
import com.sylatix.mobile_api.payment.TransactionContext;
import com.sylatix.mobile_api.payment.TransactionRecord;
import com.sylatix.mobile_api.payment.cld.CLD;
import com.sylatix.mobile_api.secureelement.CardException;
import com.sylatix.mobile_api.secureelement.CardletNotFoundException;
import com.sylatix.mobile_api.secureelement.CardletSecurityException;
import com.sylatix.mobile_api.secureelement.SecureElementController;
import com.sylatix.mobile_api.secureelement.SecureElementSelector;
import com.sylatix.mobile_api.task.ExecutorListener;
import com.sylatix.mobile_api.task.ThreadedExecutorFactory;
import com.sylatix.mobile_api.timers.TimerAPICallBack;
import com.sylatix.mobile_api.timers.TimerFactory;
import com.sylatix.mobile_api.utils.Date;
import com.sylatix.mobile_api.utils.DateFactory;
import com.sylatix.mobile_api.utils.MobileInteractions;
import com.sylatix.mobile_api.utils.Utils;
import com.sylatix.mobile_api.utils.logs.Logger;
import com.sylatix.mobile_api.utils.logs.LoggerFactory;

import java.util.List;

/**
 * engine_info, viewController, service, oneShotStarted, isDefaultPayementApplication, isUnlocked,
 * waitingView, currentDisplayable and mCurrentSettingsView are not declared here, so they come
 * from EMVEngineImpl and are shared with it. Which contactless activation path is used always
 * follows PropertiesManager: PPSE_MODE_IN_EXT equal to 1 uses the PPSE helpers, otherwise CRS
 * enable/disable when isCRSAvailable() is true, else application.setCLStatus.
 */
public class MMPPV1EngineImpl extends EMVEngineImpl implements MMPPV1Engine {
    // ---------------------------------------------------------------------------------------------------------------------
    // Constants
    public static final int STATE_IDLE = 0;
    /**
     * Values of the state field. initiatePayment sets PAYMENT_INITIATED so that a second
     * overlapping call returns at once, and sets it back to STATE_IDLE in its finally block.
     */
    public static final int PAYMENT_INITIATED = 1;

    /**
     * Next-action code read by verifyPin. It routes the entered PIN to processUnlock and is set by
     * activateApplication.
     */
    public static final int ACTION_UNLOCK_APPLICATION = 5;
    /**
     * Next-action code that routes the PIN to processResetLS. processLostAndStolenCounterReset
     * sets it, either at once or when its timer fires.
     */
    public static final int ACTION_RESET_LS = 9;

    /**
     * Special values of TIMEOUT_FOR_COUNTER_RESET: -1 only finishes the view and 0 asks for the
     * PIN immediately. Any positive value is a delay in seconds. Other negative values match no
     * branch, so nothing happens.
     */
    public static final int LS_TIMER_DEACTIVATED = -1;
    public static final int LS_TIMER_IMMEDIATE = 0;

    /**
     * The same object is passed to the superclass and kept here with its concrete type for the
     * methods that only it provides. Anonymous listeners reach it through applicationOf.
     */
    private final MobilePaypassV1 application;

    // ---------------------------------------------------------------------------------------------------------------------
    // Members
    CardHolderConfigurableOptions cardHolderOptions;

    /**
     * Written only by initiatePayment and by the finally block of cancelPayment's background task.
     * getState(boolean) declares its own local of the same name and never reads this field.
     */
    protected int state;
    /**
     * Filled on first use by getMcii with getMCII(true). initiatePayment and
     * processEndOfTransaction overwrite it with a fresh getMCII(false) read on every call.
     */
    protected MCII mcii;

    /**
     * Set when a cancellation starts and cleared in the background task's finally block, so cancel
     * requests that arrive while one is running are dropped instead of queued.
     */
    boolean canceling = false;

    /**
     * Re-entry guard shared by makeDefaultCard and unMakeDefaultCard. It is reset in their finally
     * blocks, so it only covers the time one of those methods is running.
     */
    private boolean buttonPressed;
    /**
     * Set when a PIN try counter reaches 0 or PinBlockedException is thrown, and cleared by a
     * successful changePin or unblockPin. getState(true) refreshes it from the card.
     */
    protected boolean isCardBlocked = false;

    Logger logger = LoggerFactory.getInstance().getLogger(this);

    public MMPPV1EngineImpl(MobilePaypassV1 application) {
        super(application);
        this.application = application;
        this.buttonPressed = false;
    }

    // ---------------------------------------------------------------------------------------------------------------------
    // UI Actions
    @Override
    public void activateApplication() {
        // The PIN view then sends the PIN through verifyPin to processUnlock.
        // processEndOfTransaction also calls this method when the card asks for an offline PIN
        // change.
        engine_info.setNextAction(ACTION_UNLOCK_APPLICATION);
        engine_info.setPINViewMessage(6);
        engine_info.setTransactionAmount("");
        viewController.displayPINView();
    }

    @Override
    public void cancelPayment(final CancellableView cancellableView) {
        // Cancellation runs on a background executor. The view passed in is only finished from
        // onPostExecute after the card work succeeded. Timer listeners pass null, which skips that
        // step.
        if (canceling) { //already in progress
            return;
        }
        canceling = true;

        ExecutorListener asyncTask = new ExecutorListener() {
            // Written in onRun and read in onPostExecute, so the error view is chosen after the
            // background work ends.
            boolean error = false;

            @Override
            public void onRun() {
                try {
                    try {
                        // If stopping the timer or resetting the acknowledgement fails, the
                        // contactless state is left untouched, but the finally block still
                        // disconnects and resets the engine.
                        application.cancelTimer(false);
                        application.resetAckCvmTrans(false); // clear ACK/CVM attempt
                    } catch (CardException | CardletNotFoundException | CardletSecurityException e) {
                        error = true;
                    }

                    if (!error) {
                        try {
                            // PPSE mode 1: a normal PPSE override is cancelled outright. With
                            // CREDENSE_NXP_PPSE set, the PPSE is updated with null only when a
                            // one-shot activation was started.
                            if (PropertiesManager.getInstance().getPPSE_MODE_IN_EXT() == 1) {
                                if (!PropertiesManager.getInstance().isCREDENSE_NXP_PPSE()) {
                                    SecureElementSelector.getInstance().getDefaultSecureElement().cancelPPSEOverride();
                                } else {
                                    if (oneShotStarted) {
                                        SecureElementSelector.getInstance().getDefaultSecureElement()
                                                .ppseUpdate(null, false);

                                        oneShotStarted = false;
                                    }
                                }

                                // The application is disabled only when it is not the default card
                                // and CRS is available, so a default card stays enabled after a
                                // cancelled payment.
                                if (!isCardDefault(false, false) &&  PropertiesManager.getInstance().isCRSAvailable()) {
                                    SecureElementSelector.getInstance().getDefaultSecureElement()
                                            .disableApplication(application.getAID());
                                }

                            } else {
                                // In the other modes the contactless state is restored only if a
                                // one-shot activation was started: disabled through CRS when the
                                // card is not default and CRS is available, otherwise
                                // setCLStatus(1, 0, false).
                                if (oneShotStarted) {
                                    if (!isCardDefault(false, false) &&  PropertiesManager.getInstance().isCRSAvailable()) {
                                        SecureElementSelector.getInstance().getDefaultSecureElement()
                                                .disableApplication(application.getAID());
                                    } else {
                                        application.setCLStatus((byte) 1, (byte) 0, false);
                                    }
                                    oneShotStarted = false;
                                }
                            }
                        } catch (Throwable t) {
                            // failures while restoring the contactless state are ignored
                        }
                    }
                } finally {
                    // Runs even when onRun throws, so canceling is always cleared and a later
                    // cancel request is accepted.
                    application.disconnect();
                    state = STATE_IDLE;
                    canceling = false;
                    clearTransactionInfo();
                }
            }

            @Override
            public void onPreExecute() {
            }

            @Override
            public void onPostExecute() {
                // An error from the timer or acknowledgement reset shows error view 1. Without an
                // error the caller's view is closed if one was given.
                if (error) {
                    viewController.displayErrorView(1);
                } else if (cancellableView != null) {
                    cancellableView.finishView();
                }
            }
        };

        ThreadedExecutorFactory.getInstance().getThreadedExecutor().execute(asyncTask);
    }

    @Override
    public void changePin(byte[] currentPin, boolean isPreEncoded, byte[] newPinBlock, PINView pinView) {
        // Exceptions map to the same reactions used by every PIN handler in this class:
        // CardletSecurityException shows error view 2, CardletNotFoundException and CardException
        // show error view 1, InvalidPinException calls onInvalidPin, IncorrectPinException reports
        // the remaining tries or a lock, and PinBlockedException marks the card blocked and calls
        // onPinLocked.
        try {
            application.changeOfflinePin(currentPin, isPreEncoded, newPinBlock);

            // Reached only after the card accepted the change, so the change-required flag and the
            // blocked flag are cleared only on success.
            application.setChangePinRequired(false);
            isCardBlocked = false;
            pinView.finishView();

            // When the change was started from a settings view (mCurrentSettingsView set), that
            // view gets onSuccess(false). Otherwise the home view is shown.
            if (mCurrentSettingsView != null) {
                mCurrentSettingsView.onSuccess(false);
            } else {
                viewController.displayHomeView();
            }

        } catch (CardletSecurityException exc) {
            viewController.displayErrorView(2);
        } catch (CardletNotFoundException e) {
            viewController.displayErrorView(1);
        } catch (InvalidPinException e) {
            pinView.onInvalidPin();
        } catch (IncorrectPinException e) {
            // A counter above zero means more tries remain. For example, 2 calls
            // onIncorrectPin(2), while 0 marks the card blocked and shows the lock screen.
            int tryCounter = e.getPinTryCounter();
            if (tryCounter > 0) {
                pinView.onIncorrectPin(tryCounter);
            } else {
                isCardBlocked = true;
                pinView.onPinLocked();
            }
        } catch (CardException e) {
            viewController.displayErrorView(1);
        } catch (PinBlockedException e) {
            isCardBlocked = true;
            pinView.onPinLocked();
        }
    }

    @Override
    public boolean unblockPin(byte[] newPinBlock) throws CardException {
        try {
            application.unblockPin(newPinBlock);
            isCardBlocked = false;
            return true;

        } catch (Exception e) {
            if (e.getClass() == CardException.class) {
                throw new CardException();
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean unblockPin(byte[] currentPinBlock, byte[] newPinBlock) throws IncorrectPinException {
        try {
            application.unblockPin(currentPinBlock, newPinBlock);
            application.setChangePinRequired(false);
            isCardBlocked = false;
            return true;

        } catch (Exception e) {
            if (e.getClass() == IncorrectPinException.class) {
                throw new IncorrectPinException();
            } else {
                return false;
            }
        } finally {
            // Runs whatever the outcome, so both PIN arrays are wiped before the method returns
            // and callers cannot reuse them afterwards.
            Utils.clearByteArray(currentPinBlock);
            Utils.clearByteArray(newPinBlock);
        }
    }

    @Override
    public void displaySettings() {
        // Reset first because refreshCardHolderConfigurableOptions swallows card errors. A null
        // value afterwards is therefore the only sign that loading failed.
        cardHolderOptions = null;
        refreshCardHolderConfigurableOptions();
        if (cardHolderOptions == null) {
            viewController.displayErrorView(1);
        } else {
            viewController.displayCardHolderConfigurableOptionsView();
        }
    }

    @Override
    public void deactivateCard(boolean disconnectAfter) {
        try {

            if (PropertiesManager.getInstance().getPPSE_MODE_IN_EXT() == 1) {
                doUnMakeDefault();
            } else {
                if (PropertiesManager.getInstance().isCRSAvailable()) {
                    SecureElementSelector.getInstance().getDefaultSecureElement()
                            .disableApplication(application.getAID());
                } else {
                    application.setCLStatus((byte) 1, (byte) 0, false);
                }
            }
            // Skipped when any step throws, because the exception is caught below.
            isDefaultPayementApplication = false;

        } catch (Exception e) {
            // The caught exception also stops the default flag from being cleared, so a failed
            // deactivation leaves isDefaultPayementApplication as it was.
            viewController.displayErrorView(1);
        } finally {
            if (disconnectAfter) {
                application.disconnect();
            }
        }
    }

    // ---------------------------------------------------------------------------------------------------------------------
    // Card Actions
    @Override
    public MobilePaypassV1 getApplication() {
        return application;
    }

    @Override
    public CLD getCLD() {
        return application.getCLD();
    }

    @Override
    public CardHolderConfigurableOptions getCardHolderConfigurableOptions() {
        // Holds the value loaded by displaySettings or the one passed to
        // updateCardHolderConfiguration. It is null before either has run or after a failed load.
        return this.cardHolderOptions;
    }

    /**
     * The first call reads the MCII with getMCII(true) and caches it. Later calls return whatever
     * the field holds, which initiatePayment or processEndOfTransaction may have replaced. Cardlet
     * errors are turned into a new CardException that carries no cause.
     */
    @Deprecated
    public MCII getMcii() throws CardException {
        //lazy mcii initialization
        if (mcii == null) {
            try {
                mcii = application.getMCII(true);

            } catch (CardException e) {
                throw e;
            } catch (CardletNotFoundException e) {
                throw new CardException();
            } catch (CardletSecurityException e) {
                throw new CardException();
            }
        }
        return mcii;
    }

    @Override
    public int getState() {
        // Always queries the card, so this overload can also disable contactless and always
        // disconnects.
        return getState(true);
    }

    /**
     * Precedence is blocked (1), then expired (2), then offline PIN change required (4), otherwise
     * 0. With callCard true the PIN try counter is read first. If that read fails, 32768 is
     * returned, and the finally block still disconnects on that early return.
     */
    @Override
    public int getState(boolean callCard) {
        // This local hides the state field, so the payment state used by initiatePayment is never
        // read or changed here.
        int state = 0;

        try {
            if (callCard) {
                try {
                    // A counter of 0 sets the blocked flag and any other value clears it, so this
                    // refresh can also undo an earlier blocked mark.
                    isCardBlocked = application.getPinTryCounter(false) == 0;
                } catch (Exception e) {
                    // PIN try counter could not be read
                    return 32768;
                }
            }

            if (isCardBlocked) {
                state = 1;
            } else if (hasExpired()) {
                state = 2;
            } else if (application.isOfflinePinChangeRequired()) {
                state = 4;
            } else {
                state = 0;
            }

            // Only when the card was queried and the state is blocked or expired. For example, a
            // card that expired yesterday with 3 PIN tries left yields state 2 and is removed from
            // contactless use. In the non-PPSE modes the one-shot flag is cleared as well.
            if (callCard && (state == 1 || state == 2)) {
                if (PropertiesManager.getInstance().getPPSE_MODE_IN_EXT() == 1) {
                    doUnMakeDefault();
                } else {
                    if (PropertiesManager.getInstance().isCRSAvailable()) {
                        SecureElementSelector.getInstance().getDefaultSecureElement()
                                .disableApplication(application.getAID());
                    } else {
                        application.setCLStatus((byte) 1, (byte) 0, false);
                    }
                    oneShotStarted = false;
                }
                isDefaultPayementApplication = false;
            }
        } catch (Exception e) {
            // the state computed so far is returned
        } finally {
            if (callCard) {
                application.disconnect();
            }
        }

        return state;
    }

    @Override
    public void hideAccountDetails() {
        super.hideAccountDetails();
        // After the superclass hides the details, the card-side CLD timer is stopped without
        // disconnecting, and the CLD is reset to its no-PIN form.
        application.cancelCLDTimer(false);
        application.setCLDNoPin();
    }

    @Override
    public void initiatePayment() {
        if (state == PAYMENT_INITIATED) {
            return;
        }
        state = PAYMENT_INITIATED;
        try {

            // A fresh read, getMCII(false), replaces any cached MCII so the decisions below use
            // the card's current flags.
            mcii = application.getMCII(false);
            logger.i("mcii OK");
            logger.i("mcii is pinprentry allowed: " + mcii.isPinPreEntryAllowed());
            logger.i("mcii is ackprentry allowed: " + mcii.isAckPreEntryAllowed());
            logger.i("mcii is isPinAlwaysReqIfCurrencyNotProvided: " + mcii.isPinAlwaysReqIfCurrencyNotProvided());
            logger.i("mcii is isPinAlwaysReqIfCurrencyProvided: " + mcii.isPinAlwaysReqIfCurrencyProvided());
            logger.i("mcii is isAckAlwaysRequiredIfCurrencyNotProvided: " + mcii.isAckAlwaysRequiredIfCurrencyNotProvided());
            logger.i("mcii is isAckAlwaysRequiredIfCurrencyProvided: " + mcii.isAckAlwaysRequiredIfCurrencyProvided());
            logger.i("mcii is isUpperConsCounter1LimitExceeded: " + mcii.isUpperConsCounter1LimitExceeded());
            logger.i("mcii is isUpperConsCounter2LimitExceeded: " + mcii.isUpperConsCounter2LimitExceeded());
            logger.i("mcii is mcii.getTrxContext().isLSExceeded(): " + mcii.getTrxContext().isLSExceeded());

            engine_info.setTransactionAmount("");
            //PIN has to be entered before the tap
            if ((mcii.isPinPreEntryAllowed() && (service.getCardholderOptions() == 1)) ||
                    mcii.isPinAlwaysReqIfCurrencyNotProvided() ||
                    mcii.isPinAlwaysReqIfCurrencyProvided() || PropertiesManager.getInstance().isALWAYS_ENTER_PIN()) {
                // The PIN-before-tap branch is taken when pre-entry is allowed and the cardholder
                // chose option 1, when either always-PIN flag is set, or when ALWAYS_ENTER_PIN is
                // configured. A new EngineContextInfo drops earlier context, and next action 8
                // makes verifyPin call processInitPaymentWithPin, which also activates
                // contactless.
                engine_info = new EngineContextInfo();
                engine_info.setNextAction(8);
                engine_info.setPINViewMessage(0);
                viewController.displayPINView();
            } else {
                //upper consecutive counter 2 exceeded or lost and stolen: PIN required
                if (mcii.isUpperConsCounter2LimitExceeded() || mcii.getTrxContext().isLSExceeded()) {
                    // Next action 1 routes the PIN to processVerify, which verifies without
                    // activating contactless. The existing engine_info is kept, with the amount
                    // already set to empty.
                    engine_info.setNextAction(1);
                    engine_info.setPINViewMessage(4);
                    viewController.displayPINView();
                } else {
                    //if ack is pre-entered or required
                    if (mcii.isAckPreEntryAllowed() || mcii.isAckAlwaysRequiredIfCurrencyNotProvided()
                            || mcii.isAckAlwaysRequiredIfCurrencyProvided()){
                        // Each path starts a card-side timer whose listener cancels the payment on
                        // timeout. setAck also records the acknowledgement, while
                        // startDefaultTimer only runs the countdown.
                        setAck();
                    } else {
                        startDefaultTimer();
                    }

                    // In PPSE mode 1 the PPSE is set up for a one-shot payment. Through CRS the
                    // application is enabled only when it is not already the default card.
                    if (PropertiesManager.getInstance().getPPSE_MODE_IN_EXT() == 1) {
                        updatePPSEforOneShot();

                        if (!isCardDefault(false, false) &&  PropertiesManager.getInstance().isCRSAvailable()) {
                            SecureElementSelector.getInstance().getDefaultSecureElement()
                                    .enableApplication(application.getAID(), true);
                        }

                    } else {
                        // A default card is already active, so only a non-default card is switched
                        // on. oneShotStarted records that, so cancelPayment or
                        // processEndOfTransaction can switch it off again.
                        if (!isCardDefault(false, false)) {
                            if (PropertiesManager.getInstance().isCRSAvailable()) {
                                SecureElementSelector.getInstance().getDefaultSecureElement()
                                        .enableApplication(application.getAID(), true);
                            } else {
                                application.setCLStatus((byte) 1, (byte) 1, false);
                            }

                            oneShotStarted = true;
                        }
                    }

                    // The argument here is false, while processAck and processVerifyAndActivate
                    // pass true.
                    viewController.displayWaitView(false);
                    application.cancelTransaction(false);
                }
            }
        } catch (Exception e) {
            // Any failure, including one from the MCII read, shows error view 1. The finally block
            // still resets the state.
            viewController.displayErrorView(1);
        } finally {
            application.disconnect();
            state = STATE_IDLE;
        }
    }

    @Override
    public boolean isCardInfoUnlocked() {
        // Returns the inherited flag that setCardInfoUnLock sets and that the CLD timeout listener
        // in processDisplayFullAccount clears.
        return isUnlocked;
    }

    @Override
    public void makeDefaultCard() {

        // Drops a repeated press while this method is still running.
        if (buttonPressed) {
            return;
        } else {
            buttonPressed = true;
        }

        try {
            if (application.getState().isCHVSupported()) {
                engine_info = new EngineContextInfo();
                engine_info.setNextAction(4);
                engine_info.setPINViewMessage(10);
                engine_info.setTransactionAmount("");
                viewController.displayPINView();
            } else {
                try {
                    if (PropertiesManager.getInstance().getPPSE_MODE_IN_EXT() == 1) {
                        // This direct path passes true as the third setCLStatus argument, while
                        // processMakeDefault passes false after a PIN check.
                        doMakeDefault();
                    } else {
                        if (PropertiesManager.getInstance().isCRSAvailable()) {

                            SecureElementSelector.getInstance().getDefaultSecureElement()
                                    .setDefaultPaymentApplication(application);
                        } else {
                            application.setCLStatus((byte) 1, (byte) 1, true);
                        }
                    }

                    // Reached only if the activation call did not throw, so the default flag
                    // follows the card's actual state.
                    isDefaultPayementApplication = true;

                } catch (CardException | CardletSecurityException | CardletNotFoundException e) {
                    viewController.displayErrorView(1);
                }
            }
        } finally {
            buttonPressed = false;
        }
    }

    @Override
    public void processAck() {
        try {
            setAck();

            if (PropertiesManager.getInstance().getPPSE_MODE_IN_EXT() == 1) {
                updatePPSEforOneShot();

                if (!isCardDefault(false, false) &&  PropertiesManager.getInstance().isCRSAvailable()) {
                    SecureElementSelector.getInstance().getDefaultSecureElement()
                            .enableApplication(application.getAID(), true);
                }

            } else {
                if (!isCardDefault(false, false)) {
                    if (PropertiesManager.getInstance().isCRSAvailable()) {
                        SecureElementSelector.getInstance().getDefaultSecureElement()
                                .enableApplication(application.getAID(), true);
                    } else {
                        application.setCLStatus((byte) 1, (byte) 1, false);
                    }
                    oneShotStarted = true;
                }
            }

            viewController.displayWaitView(true);
            application.cancelTransaction(false);

        } catch (CardException | CardletNotFoundException | CardletSecurityException e) {
            viewController.displayErrorView(1);
        } finally {
            application.disconnect();
        }
    }

    @Override
    public void processChangePin(boolean isChangeRequired) {
        engine_info.setNextAction(7);

        if (isChangeRequired) {
            engine_info.setPINViewMessage(8);
        } else {
            engine_info.setPINViewMessage(7);
        }

        engine_info.setTransactionAmount("");
        viewController.displayPINView();
    }

    @Override
    protected void processEndOfTransaction() {
        // cancelOneShot is set by the branches that end the payment. disconnect becomes true only
        // after a successful MCII read, so the finally block skips all card work when the card was
        // never reached.
        boolean cancelOneShot = false;
        boolean disconnect = false;

        try {
            try {
                application.cancelTimer(false);
                mcii = application.getMCII(false);
                disconnect = true;

            } catch (Exception t) { //Smart media error
                //failed to connect to the card
                MobileInteractions interactions = MobileInteractions.getInstance();
                // Vibration happens only when an interactions instance exists and the configured
                // duration is non-zero.
                if (interactions != null && PropertiesManager.getInstance().getVIBRATION_DURATION() != 0) {
                    interactions.vibrate();
                }
                Thread.sleep(1000L);  //gives the user time to move
                boolean tryToConnectAgain = true;
                int numberOfRetry = 0;
                // Each attempt waits 500 ms. The loop gives up once numberOfRetry exceeds 10, that
                // is after 11 failed attempts, about 1 s plus 11 × 0.5 s = 6.5 s of sleeping. It
                // then cancels the transaction, shows error view 1 and returns with disconnect
                // still false.
                while (tryToConnectAgain) {
                    try {
                        Thread.sleep(500L);
                        mcii = application.getMCII(false);
                        disconnect = true;
                        tryToConnectAgain = false;

                    } catch (Exception ex) {
                        numberOfRetry += 1;
                    }

                    if (numberOfRetry > 10) {
                        application.cancelTransaction(true);
                        viewController.displayErrorView(1);
                        return;
                    }
                }
            }

            TransactionContext trxctx = mcii.getTrxContext();

            logger.i("Is offline pin change requested = " + mcii.isOfflineChangedPinReq());
            logger.i("is isWarningCumOfflineLiitExceeded " + mcii.isWarningConsOfflineLimitExceeded());
            logger.i("is isUpperConsCounter1LimitExceeded " + mcii.isUpperConsCounter1LimitExceeded());
            logger.i("is isUpperConsCounter2LimitExceeded() " + mcii.isUpperConsCounter2LimitExceeded());
            logger.i("is isUpperCumAccum1LimitExceeded " + mcii.isUpperCumAccum1LimitExceeded());
            logger.i("is isUpperCumAccum2LimitExceeded " + mcii.isUpperCumAccum2LimitExceeded());
            logger.i("is trxctx.isLSExceeded() " + trxctx.isLSExceeded());
            logger.i("is Transaction conflicted: " + trxctx.isContextConflicted());

            // Amount text: empty when the context has no amount, the amount followed by " ?" when
            // the currency symbol is missing, otherwise the amount and the symbol. For example,
            // amount 12.50 and symbol $ give "12.50 $".
            if (trxctx.getAmount() == null) {
                engine_info.setTransactionAmount("");
            } else if (trxctx.getCurrencySymbol() == null) {
                engine_info.setTransactionAmount(trxctx.getAmount() + " ?");
            } else {
                engine_info.setTransactionAmount(trxctx.getAmount() + " " + trxctx.getCurrencySymbol());
            }

            // A required offline PIN change overrides the context. The transaction is cancelled
            // and the unlock PIN flow starts, and cancelOneShot stays false, so any one-shot
            // activation is kept.
            if (mcii.isOfflineChangedPinReq()) {
                application.cancelTransaction(true);
                activateApplication();
            } else {
                logger.i("transaction CONTEXT " + trxctx.getContext());
                // Contexts 0 and 2 end with status 400, and context 19 ends with status 300.
                // Context 3 reads the transaction log, and contexts 1 and 17 prepare a second tap.
                // Any other code changes no view but still passes through the finally block.
                switch (trxctx.getContext()) {
                    // Undefined context: the timer and acknowledgement/CVM state are reset, and
                    // the one-shot activation is marked for undoing.
                    case 0: {
                        application.cancelTransaction(true);
                        application.cancelTimer(false);
                        application.resetAckCvmTrans(false);
                        cancelOneShot = true;

                        logger.i("context not defined");
                        engine_info.setTransactionAmount("");
                        engine_info.setTransactionStatus(400);
                        viewController.displayTransactionCompleteView();
                        break;
                    }
                    // The sub-branches are tested in order: PIN status 2, then PIN status 1
                    // without acknowledgement status 2, then lost-and-stolen exceeded, then
                    // acknowledgement status 2. If none matches, no view changes and the one-shot
                    // activation stays in place.
                    case 1:
                    case 17: {
                        logger.i("FIRST_TAP_PRESENT : PIN STATUS= " + trxctx.getPinStatus());
                        int pinStatus = trxctx.getPinStatus();
                        // PIN status 2 starts the dual-tap timer and asks for the PIN with next
                        // action 1, so verifyPin sends it to processVerify before the second tap.
                        if (pinStatus == 2) {
                            application.cancelTransaction(true);
                            logger.i("TransactionContext.PIN_LOCKED:");
                            startDualTapProcess();

                            engine_info.setPINViewMessage(0);
                            engine_info.setNextAction(1);
                            viewController.displayPINView();
                        } else if (pinStatus == 1 && trxctx.getAckStatus() != 2) {
                            logger.i("PIN Entered but first tap: exiting");
                            application.cancelTransaction(true);
                            application.resetAckCvmTrans(false);
                            cancelOneShot = true;

                            engine_info.setTransactionStatus(400);
                            engine_info.setTransactionAmount("");
                            viewController.displayTransactionCompleteView();
                        } else if (trxctx.isLSExceeded()) {
                            //check if LS first
                            application.cancelTransaction(true);
                            // A new EngineContextInfo drops everything set earlier, including the
                            // amount built above, which is why the amount is built again here. No
                            // dual-tap timer is started on this path.
                            engine_info = new EngineContextInfo();
                            engine_info.setPINViewMessage(0);

                            if (trxctx.getAmount() == null) {
                                engine_info.setTransactionAmount("");
                            } else if (trxctx.getCurrencySymbol() == null) {
                                engine_info.setTransactionAmount(trxctx.getAmount() + " ?");
                            } else {
                                engine_info.setTransactionAmount(trxctx.getAmount() + " " + trxctx.getCurrencySymbol());
                            }

                            engine_info.setNextAction(1);
                            viewController.displayPINView();

                        } else if (trxctx.getAckStatus() == 2) {
                            application.cancelTransaction(true);
                            startDualTapProcess();
                            viewController.displayAckScreen();
                        }
                        break;
                    }
                    case 2: {
                        application.cancelTransaction(true);
                        application.cancelTimer(false);
                        application.resetAckCvmTrans(false);
                        cancelOneShot = true;

                        engine_info.setTransactionStatus(400);
                        engine_info.setTransactionAmount("");
                        viewController.displayTransactionCompleteView();
                        break;
                    }
                    // The previous transaction finished. The first record of
                    // getTransactionLog(true, false) supplies the first-GAC result: 2 gives status
                    // 300 (logged as ARQC), 0 gives 400 (AAC), 1 gives 200 (TC), and any other
                    // value leaves the status unchanged. A null record gives 400, and an empty log
                    // gives 300.
                    case 3: {
                        application.cancelTransaction(true);
                        application.cancelTimer(false);
                        logger.i("PREVIOUS_CONTEXT : Transaction Done");
                        application.resetAckCvmTrans(false);
                        cancelOneShot = true;

                        // The log is a raw List, so each entry is cast to TransactionRecord.
                        List transactionLog = application.getTransactionLog(true, false);
                        if (transactionLog.size() > 0) {
                            TransactionRecord record = (TransactionRecord) transactionLog.get(0);
                            if (record != null) {
                                byte firstGenACResult = record.getCardVerificationResult().getFirstGenACResult();
                                logger.i("TransactionRecord first gen ac result"
                                        + (int) record.getCardVerificationResult().getFirstGenACResult());
                                logger.i("TransactionRecord sec gen ac result"
                                        + (int) record.getCardVerificationResult().getSecondGenACResult());
                                logger.i("trx log app counter= " + record.getApplicationTransactionCounter());
                                logger.i("date = " + record.getTransactionDate());
                                logger.i("amount = " + record.getTransactionAmount());
                                logger.i("amount from mcii = " + mcii.getTrxContext().getAmount());
                                if (firstGenACResult == 2) {
                                    logger.i("ARQC detected");
                                    engine_info.setTransactionStatus(300);
                                } else if (firstGenACResult == 0) {
                                    logger.i("AAC detected");
                                    engine_info.setTransactionStatus(400);
                                } else if (firstGenACResult == 1) {
                                    logger.i("TC DETECTED");
                                    engine_info.setTransactionStatus(200);
                                }
                                // resetTrans is called only when a record was found. The
                                // null-record and empty-log paths skip it.
                                application.resetTrans();
                            } else {
                                engine_info.setTransactionStatus(400);
                            }
                        } else {
                            engine_info.setTransactionStatus(300);
                        }
                        // The lost-and-stolen flag goes to the completion view on every path of
                        // this case.
                        engine_info.setLostAndStolenRaised(trxctx.isLSExceeded());
                        viewController.displayTransactionCompleteView();
                        break;
                    }
                    // Context 19 ends with status 300 and resetTrans. Unlike contexts 0, 2 and 3,
                    // it does not call resetAckCvmTrans.
                    case 19: {
                        application.cancelTransaction(true);
                        application.cancelTimer(false);

                        engine_info.setTransactionStatus(300);
                        application.resetTrans();
                        viewController.displayTransactionCompleteView();
                        cancelOneShot = true;
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
        } catch (CardException | CardletNotFoundException | CardletSecurityException e) {
            // Card-specific exceptions and any other exception both show error view 1.
            viewController.displayErrorView(1);
        } catch (Exception e) {
            viewController.displayErrorView(1);
        } finally {
            // PPSE mode 1 undoes the one-shot the same way cancelPayment does. In the other modes
            // the one-shot is undone only if it was started, and the CRS branch here disables
            // without checking isCardDefault first. Errors during this cleanup are ignored so that
            // the disconnect below still runs.
            if (disconnect) {
                if (cancelOneShot) {
                    try {
                        SecureElementController defaultSecureElement = SecureElementSelector.getInstance()
                                .getDefaultSecureElement();

                        if (PropertiesManager.getInstance().getPPSE_MODE_IN_EXT() == 1) {
                            if (!PropertiesManager.getInstance().isCREDENSE_NXP_PPSE()) {
                                defaultSecureElement.cancelPPSEOverride();
                            } else {
                                if (oneShotStarted) {
                                    SecureElementSelector.getInstance().getDefaultSecureElement()
                                            .ppseUpdate(null, false);

                                    oneShotStarted = false;
                                }
                            }

                            if (!isCardDefault(false, false) &&
                                    PropertiesManager.getInstance().isCRSAvailable()) {
                                defaultSecureElement.disableApplication(application.getAID());
                            }

                        } else {
                            if (oneShotStarted) {
                                if (PropertiesManager.getInstance().isCRSAvailable()) {
                                    defaultSecureElement.disableApplication(application.getAID());
                                } else {
                                    application.setCLStatus((byte) 1, (byte) 0, false);
                                }
                                oneShotStarted = false;
                            }
                        }
                    } catch (Exception ex) {
                        // ignored
                    }
                }
                application.disconnect();
            }
        }
    }

    @Override
    public void processLostAndStolenCounterReset(CancellableView currentDisplayable) {
        int seconds = PropertiesManager.getInstance().getTIMEOUT_FOR_COUNTER_RESET();

        if (seconds == LS_TIMER_DEACTIVATED) {
            //Finish the view, but no timer is activated
            currentDisplayable.finishView();
        } else if (seconds == LS_TIMER_IMMEDIATE) {
            //request for the PIN Immediately
            engine_info.setNextAction(ACTION_RESET_LS);
            engine_info.setPINViewMessage(4);
            engine_info.setTransactionAmount("");
            viewController.displayPINView();
        } else if (seconds > 0) {

            //Finish the view, startTimer for x seconds
            currentDisplayable.finishView();
            TimerAPICallBack timerCallBack = new TimerAPICallBack() {

                @Override
                public void processCallBack(boolean unused) {

                    // engine_info is read when the timer fires, so these values go into whatever
                    // context object the engine holds at that moment.
                    engine_info.setNextAction(ACTION_RESET_LS);
                    engine_info.setPINViewMessage(4);
                    engine_info.setTransactionAmount("");
                    viewController.displayPINView();
                }

                @Override
                public void tick(int seconds) {

                }
            };
            // The timer is given the seconds and the callback. tick is left empty, so no countdown
            // is shown for this wait.
            TimerFactory.getInstance().getTimer().startTimer(seconds, timerCallBack);
        }
    }

    @Override
    public void processAck(CancellableView cancellableView) {
        // The view is finished even when processAck showed an error view, because processAck
        // handles its own exceptions.
        processAck();
        cancellableView.finishView();
    }

    @Override
    public void unMakeDefaultCard() {

        if (buttonPressed) {
            return;
        } else {
            buttonPressed = true;
        }

        try {
            if (application.getState().isCHVSupported()) {
                engine_info = new EngineContextInfo();
                engine_info.setNextAction(10);
                engine_info.setPINViewMessage(12);
                engine_info.setTransactionAmount("");
                viewController.displayPINView();
            } else {
                deactivateCard(true);
            }
        } finally {
            buttonPressed = false;
        }
    }

    @Override
    public void updateCardHolderConfiguration(CardHolderConfigurableOptions cardHolderOptions,
            SettingsView settingsView) {
        // Stored first so that processSaveSettings, which runs later through verifyPin action 6,
        // writes these options after the PIN is entered.
        this.cardHolderOptions = cardHolderOptions;
        CardHolderConfigurableOptions cprodOptionsToSave = cardHolderOptions;
        if (application.getState().isCHVSupported()) {
            mCurrentSettingsView = settingsView;
            engine_info.setNextAction(6);
            engine_info.setPINViewMessage(5);
            engine_info.setTransactionAmount("");
            viewController.displayPINView();
        } else {
            try {
                // Without cardholder verification the options are written with no PIN. On this
                // path the service's cardholder option is not updated and no settings view is
                // notified.
                application.setConfigurableCardOptions(cprodOptionsToSave, null, false);
            } catch (Exception e) {
                viewController.displayErrorView(1);
            }
        }
    }

    @Override
    public void verifyPin(byte[] pin, boolean isPreEncoded, PINView pinView) {
        switch (engine_info.getNextAction()) {
            case 1:
                processVerify(pin, isPreEncoded, pinView);
                break;

            case 3:
                processDisplayFullAccount(pin, isPreEncoded, pinView);
                break;

            case 4:
                processMakeDefault(pin, isPreEncoded, pinView);
                break;

            case ACTION_UNLOCK_APPLICATION:
                processUnlock(pin, isPreEncoded, pinView);
                break;

            case 6:
                processSaveSettings(pin, isPreEncoded, pinView);
                break;

            case 8:
                processInitPaymentWithPin(pin, isPreEncoded, pinView);
                break;

            case ACTION_RESET_LS:
                processResetLS(pin, isPreEncoded, pinView);
                break;

            case 10:
                processUnmakeDefault(pin, isPreEncoded, pinView);
                break;

            default:
                break;
        }
    }

    // ---------------------------------------------------------------------------------------------------------------------
    // Privates
    private void refreshCardHolderConfigurableOptions() {
        try {
            // If reading the options throws, the field keeps its previous value, which is null
            // when displaySettings called this. PIN pre-entry is then set from the stored
            // cardholder option: 1 turns it on and any other value turns it off.
            cardHolderOptions = application.getCardHolderConfigurableOptions();
            if (service.getCardholderOptions() == 1) {
                cardHolderOptions.setPinPreEntry(true);
            } else {
                cardHolderOptions.setPinPreEntry(false);
            }
        } catch (CardletNotFoundException | CardletSecurityException | CardException e) {
            // ignored
        }
    }

    /**
     * Verifies the PIN by asking the card for the full CLD. Success unlocks the card info and
     * closes the PIN view. When the card-side CLD timer ends, the info is locked again and the
     * current view is asked to refresh.
     */
    private void processDisplayFullAccount(byte[] pin, boolean isPreEncoded, PINView pinView) {
        try {
            application.getCLD(pin, isPreEncoded, new TimeoutListener() {
                @Override
                public void timeoutEvent(boolean isCLDTimeout) {
                    setCardInfoUnLock(false);
                    currentDisplayable.onNeedRefresh();
                }

                @Override
                public void tick(final int seconds) {

                }

                @Override
                public void timeOutEventwithError() {

                }
            });
            setCardInfoUnLock(true);
            pinView.finishView();
        } catch (CardletSecurityException exc) {
            viewController.displayErrorView(2);
        } catch (CardletNotFoundException e) {
            viewController.displayErrorView(1);
        } catch (InvalidPinException e) {
            pinView.onInvalidPin();
        } catch (IncorrectPinException e) {
            int tryCounter = e.getPinTryCounter();
            if (tryCounter > 0) {
                pinView.onIncorrectPin(tryCounter);
            } else {
                isCardBlocked = true;
                pinView.onPinLocked();
            }
        } catch (CardException e) {
            viewController.displayErrorView(1);
        } catch (PinBlockedException e) {
            isCardBlocked = true;
            pinView.onPinLocked();
        }
    }

    private void processInitPaymentWithPin(byte[] pin, boolean isPreEncoded, PINView pinView) {
        // true enables contactless before verification, because this is the PIN-before-tap payment
        // path.
        processVerifyAndActivate(pin, isPreEncoded, pinView, true);
    }

    private void processMasterPassPayment(byte[] pin, boolean isPreEncoded, PINView pinView) {
        // When cardholder verification is supported, this replaces engine_info with a context set
        // for next action 10 and message 12, but opens no view.
        if (application.getState().isCHVSupported()) {
            // initiate Engine info
            engine_info = new EngineContextInfo();
            engine_info.setNextAction(10);
            engine_info.setPINViewMessage(12);
            engine_info.setTransactionAmount("");
        }
    }

    private void processResetLS(byte[] pin, boolean isPreEncoded, PINView pinView) {
        // On success only the lost-and-stolen flag in engine_info is cleared. Errors follow the
        // same mapping as changePin.
        try {
            //Reset the lostAndStolenCounter
            application.checkPin(pin, isPreEncoded);

            engine_info.setLostAndStolenRaised(false);
            pinView.finishView();

        } catch (CardletSecurityException exc) {
            viewController.displayErrorView(2);
        } catch (CardletNotFoundException e) {
            viewController.displayErrorView(1);
        } catch (InvalidPinException e) {
            pinView.onInvalidPin();
        } catch (IncorrectPinException e) {
            int tryCounter = e.getPinTryCounter();
            if (tryCounter > 0) {
                pinView.onIncorrectPin(tryCounter);
            } else {
                isCardBlocked = true;
                pinView.onPinLocked();
            }
        } catch (CardException e) {
            viewController.displayErrorView(1);
        } catch (PinBlockedException e) {
            isCardBlocked = true;
            pinView.onPinLocked();
        }
    }

    /**
     * Writes the stored options to the card with the PIN. It then keeps the PIN pre-entry choice
     * in the service (1 or 0), saves the service to the database, shows home, closes the PIN view
     * and reports onSuccess(true) to the settings view.
     */
    private void processSaveSettings(byte[] pin, boolean isPreEncoded, PINView pinView) {
        try {
            application.setConfigurableCardOptions(cardHolderOptions, pin, isPreEncoded);
            if (cardHolderOptions.isPinPreEntry()) {
                service.setCardholderOptions(1);
            } else {
                service.setCardholderOptions(0);
            }
            DBAdapter.getInstance().saveService(service);
            viewController.displayHomeView();
            if (pinView != null) {
                pinView.finishView();
            }

            if (mCurrentSettingsView != null) {
                mCurrentSettingsView.onSuccess(true);
            }
        } catch (CardletSecurityException exc) {
            // Hard failures tell the settings view before the error view is shown. An invalid PIN,
            // or an incorrect PIN with tries left, does not notify it, so the user can try again.
            if (mCurrentSettingsView != null) {
                mCurrentSettingsView.onError();
            }

            viewController.displayErrorView(2);
        } catch (CardletNotFoundException e) {
            if (mCurrentSettingsView != null) {
                mCurrentSettingsView.onError();
            }
            viewController.displayErrorView(1);
        } catch (InvalidPinException e) {
            pinView.onInvalidPin();
        } catch (IncorrectPinException e) {
            int tryCounter = e.getPinTryCounter();
            if (tryCounter > 0) {
                pinView.onIncorrectPin(tryCounter);
            } else {
                isCardBlocked = true;

                if (mCurrentSettingsView != null) {
                    mCurrentSettingsView.onError();
                }
                pinView.onPinLocked();
            }
        } catch (CardException e) {
            if (mCurrentSettingsView != null) {
                mCurrentSettingsView.onError();
            }
            viewController.displayErrorView(1);
        } catch (PinBlockedException e) {
            isCardBlocked = true;
            if (mCurrentSettingsView != null) {
                mCurrentSettingsView.onError();
            }
            pinView.onPinLocked();
        }
    }

    /**
     * Only checks the PIN. It does not disconnect or change the blocked flag on success.
     */
    private void processUnlock(byte[] pin, boolean isPreEncoded, PINView pinView) {
        try {
            application.checkPin(pin, isPreEncoded);
            pinView.finishView();
        } catch (CardletSecurityException exc) {
            viewController.displayErrorView(2);
        } catch (CardletNotFoundException e) {
            viewController.displayErrorView(1);
        } catch (InvalidPinException e) {
            pinView.onInvalidPin();
        } catch (IncorrectPinException e) {
            int tryCounter = e.getPinTryCounter();
            if (tryCounter > 0) {
                pinView.onIncorrectPin(tryCounter);
            } else {
                isCardBlocked = true;
                pinView.onPinLocked();
            }
        } catch (CardException e) {
            viewController.displayErrorView(1);
        } catch (PinBlockedException e) {
            isCardBlocked = true;
            pinView.onPinLocked();
        }
    }

    /**
     * With isMakeDefault true, contactless is activated before the PIN is verified. Then verifyPin
     * starts a timer whose listener cancels the payment on timeout. The acknowledgement is
     * recorded with no listener, the waiting view opens and the PIN view closes. The finally block
     * always disconnects.
     */
    private void processVerifyAndActivate(byte[] pin, boolean isPreEncoded, PINView pinView, boolean isMakeDefault) {
        try {
            byte[] pinCopy;
            if (isMakeDefault) {
                if (PropertiesManager.getInstance().getPPSE_MODE_IN_EXT() == 1) {
                    updatePPSEforOneShot();

                    if (!isCardDefault(false, false) &&  PropertiesManager.getInstance().isCRSAvailable()) {
                        SecureElementSelector.getInstance().getDefaultSecureElement()
                                .enableApplication(application.getAID(), true);
                    }

                } else {
                    // Here isCardDefault gets true as its first argument, while the other callers
                    // in this class pass false.
                    if (!isCardDefault(true, false)) {

                        if (PropertiesManager.getInstance().isCRSAvailable()) {
                            SecureElementSelector.getInstance().getDefaultSecureElement()
                                    .enableApplication(application.getAID(), true);
                        } else {
                            // The first verifyPin gets a separate copy, so whatever it does with
                            // its array leaves pin as entered for the second verifyPin call below.
                            pinCopy = new byte[pin.length];
                            System.arraycopy(pin, 0, pinCopy, 0, pin.length);

                            // On the non-CRS path the PIN is verified before setCLStatus switches
                            // contactless on.
                            application.verifyPin(pinCopy, isPreEncoded, null, false);
                            application.setCLStatus((byte) 1, (byte) 1, false);
                        }

                        oneShotStarted = true;
                    }
                }
            }

            application.verifyPin(pin, isPreEncoded, new TimeoutListener() {
                @Override
                public void timeoutEvent(boolean timeout) {
                    // Acts only when called with false and the transaction was not cancelled
                    // already: it cancels, sets status 500 and shows the completion view. A call
                    // with true is ignored.
                    if (!applicationOf(MMPPV1EngineImpl.this).isTransCancelled() && !timeout) {
                        cancelPayment(null);
                        engine_info.setTransactionStatus(500);
                        engine_info.setTransactionAmount("");
                        viewController.displayTransactionCompleteView();
                    }
                }

                @Override
                public void tick(final int seconds) {
                    // The countdown goes to the waiting view only while one is shown.
                    if (waitingView != null) {
                        waitingView.updateCountDown(seconds);
                    }
                }

                @Override
                public void timeOutEventwithError() {
                    cancelPayment(null);
                }
            }, false);

            application.setAck(null, false); //set ack
            viewController.displayWaitView(true);
            pinView.finishView();
            application.cancelTransaction(false);

        } catch (CardletSecurityException exc) {
            viewController.displayErrorView(2);
        } catch (CardletNotFoundException e) {
            viewController.displayErrorView(1);
        } catch (InvalidPinException e) {
            pinView.onInvalidPin();
        } catch (IncorrectPinException e) {
            int tryCounter = e.getPinTryCounter();
            if (tryCounter > 0) {
                pinView.onIncorrectPin(tryCounter);
            } else {
                isCardBlocked = true;
                pinView.onPinLocked();
            }
        } catch (CardException e) {
            viewController.displayErrorView(1);
        } catch (PinBlockedException e) {
            isCardBlocked = true;
            pinView.onPinLocked();
        } finally {
            application.disconnect();
        }
    }

    // ---------------------------------------------------------------------------------------------------------------------
    // Utilities
    protected void startDualTapProcess() {

        // The current transaction is cancelled before the timer starts. Unlike the other
        // listeners, this timeout acts whatever value the timeout argument has, as long as the
        // transaction was not cancelled.
        application.cancelTransaction(false);
        logger.i("starting dual tap timer");
        application.startDualTapTimer(new TimeoutListener() {
            @Override
            public void timeoutEvent(boolean timeout) {
                if (!applicationOf(MMPPV1EngineImpl.this).isTransCancelled() ) {
                    cancelPayment(null);
                    engine_info.setTransactionStatus(500);
                    engine_info.setTransactionAmount("");
                    viewController.displayTransactionCompleteView();
                }
            }

            @Override
            public void tick(final int seconds) {
                logger.i("tick du dual tap : " + seconds);
            }

            @Override
            public void timeOutEventwithError() {
                cancelPayment(null);
            }
        });
    }

    /**
     * Runs the same card timer as the dual-tap process, but forwards the countdown to the waiting
     * view and cancels the transaction only after the timer has started. Card exceptions reach the
     * caller, and initiatePayment catches them.
     */
    protected void startDefaultTimer() throws CardException, CardletNotFoundException, CardletSecurityException {
        application.startDualTapTimer(new TimeoutListener() {
            @Override
            public void timeoutEvent(boolean timeout) {
                if (!timeout && !applicationOf(MMPPV1EngineImpl.this).isTransCancelled() ) {
                    cancelPayment(null);
                    engine_info.setTransactionStatus(500);
                    engine_info.setTransactionAmount("");
                    viewController.displayTransactionCompleteView();
                }
            }

            @Override
            public void tick(int seconds) {
                if (waitingView != null) {
                    waitingView.updateCountDown(seconds);
                }
            }

            @Override
            public void timeOutEventwithError() {
                cancelPayment(null);
            }
        });
        application.cancelTransaction(false);
    }

    /**
     * Compares year, then month, then day, and reports expiry only when today is strictly after
     * the expiry date. With equal year and month, a day of 15 against an expiry day of 14 is
     * expired, while 14 against 14 is not. A null expiry date counts as not expired.
     */
    public boolean hasExpired() {
        Date todayDate = DateFactory.getInstance().getTodaysDate();
        Date date = application.getExpiryDate(); // May return null

        if (date != null) {
            if (todayDate.getYear() > date.getYear()) {
                return true;
            } else if (todayDate.getYear() == date.getYear()) {
                if (todayDate.getMonth() > date.getMonth()) {
                    return true;
                } else if (todayDate.getMonth() == date.getMonth()) {
                    if (todayDate.getDay() > date.getDay()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Verifies the PIN, then makes the card default in the mode the properties select and sets the
     * default flag. Every error path returns before finishView, so the PIN view stays open for a
     * retry. The finally block resets the acknowledgement/CVM state on success and on failure.
     */
    protected void processMakeDefault(byte[] pin, boolean isPreEncoded, PINView pinView) {

        try {
            application.verifyPin(pin, isPreEncoded, null, false);

            if (PropertiesManager.getInstance().getPPSE_MODE_IN_EXT() == 1) {
                doMakeDefault();
            } else {
                if (PropertiesManager.getInstance().isCRSAvailable()) {
                    SecureElementSelector.getInstance().getDefaultSecureElement()
                            .setDefaultPaymentApplication(application);
                } else {
                    application.setCLStatus((byte) 1, (byte) 1, false);
                }
            }

            isDefaultPayementApplication = true;

        } catch (CardletSecurityException exc) {
            viewController.displayErrorView(2);
            return;
        } catch (CardletNotFoundException e) {
            viewController.displayErrorView(1);
            return;
        } catch (InvalidPinException e) {
            pinView.onInvalidPin();
            return;
        } catch (IncorrectPinException e) {
            int tryCounter = e.getPinTryCounter();

            if (tryCounter > 0) {
                pinView.onIncorrectPin(tryCounter);
            } else {
                isCardBlocked = true;
                pinView.onPinLocked();
            }
            return;
        } catch (CardException e) {
            viewController.displayErrorView(1);
            return;
        } catch (PinBlockedException e) {
            isCardBlocked = true;
            pinView.onPinLocked();
            return;
        } finally {
            // Runs before any of the returns above take effect. Failures here are ignored, so they
            // cannot hide the outcome of the PIN check.
            try {
                application.resetAckCvm();
            } catch (CardException | CardletNotFoundException | CardletSecurityException e) {
                // ignored
            }
        }
        pinView.finishView();
    }

    @Override
    public void processUnmakeDefault(byte[] pin, boolean isPreEncoded, PINView pinView) {
        try {
            application.verifyPin(pin, isPreEncoded, null, false);

            deactivateCard(false);

        } catch (CardletSecurityException exc) {
            viewController.displayErrorView(2);
            return;
        } catch (CardletNotFoundException e) {
            viewController.displayErrorView(1);
            return;
        } catch (InvalidPinException e) {
            pinView.onInvalidPin();
            return;
        } catch (IncorrectPinException e) {
            int tryCounter = e.getPinTryCounter();

            if (tryCounter > 0) {
                pinView.onIncorrectPin(tryCounter);
            } else {
                isCardBlocked = true;
                pinView.onPinLocked();
            }
            return;
        } catch (CardException e) {
            viewController.displayErrorView(1);
            return;
        } catch (PinBlockedException e) {
            isCardBlocked = true;
            pinView.onPinLocked();
            return;
        } finally {
            try {
                application.resetAckCvm();
            } catch (CardException | CardletNotFoundException | CardletSecurityException e) {
                // ignored
            }
        }
        pinView.finishView();
    }

    @Override
    public void processVerify(byte[] pin, boolean isPreEncoded, PINView pinView) {
        // false skips contactless activation. The PIN is verified and the acknowledgement recorded
        // for a card that is already active.
        processVerifyAndActivate(pin, isPreEncoded, pinView, false);
    }

    /**
     * Records the acknowledgement on the card and starts its timer. On timeout with false, if the
     * transaction was not already cancelled, the payment is cancelled and shown as status 500. An
     * error from the timer only cancels. Card exceptions reach the caller.
     */
    protected void setAck() throws CardException, CardletNotFoundException, CardletSecurityException {
        application.setAck(new TimeoutListener() {
            @Override
            public void timeoutEvent(boolean timeout) {
                if (!applicationOf(MMPPV1EngineImpl.this).isTransCancelled() && !timeout) {
                    cancelPayment(null);
                    engine_info.setTransactionStatus(500);
                    engine_info.setTransactionAmount("");
                    viewController.displayTransactionCompleteView();
                }
            }

            @Override
            public void tick(final int seconds) {
                logger.i("tick ack timer : " + seconds);
                if (waitingView != null) {
                    waitingView.updateCountDown(seconds);
                }
            }

            @Override
            public void timeOutEventwithError() {
                cancelPayment(null);
            }

        }, false);
    }

    @Override
    public void setCardInfoUnLock(boolean isUnlocked) {
        this.isUnlocked = isUnlocked;
    }

    @Override
    public void setcardBlocked(boolean isCardBlocked) {
        this.isCardBlocked = isCardBlocked;
    }

    @Override
    public void setViewController(ViewController viewController) {
        this.viewController = viewController;
    }

    /**
     * Lets the anonymous listeners, which run later, read the application to check
     * isTransCancelled.
     */
    static MobilePaypassV1 applicationOf(MMPPV1EngineImpl engine) {
        return engine.application;
    }
}
