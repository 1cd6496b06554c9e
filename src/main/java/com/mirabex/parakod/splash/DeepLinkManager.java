/*
 * Routes a deep link to the screen it names, where other code has stored the link's string id on
 * the WalletApplication singleton. navigateToDeepLink compares application.deepLinkId with fixed
 * ids. For most targets it first stores the destination class in application.pendingActivity and
 * asks Utility.ensureCustomerActivated whether activation must come first; only when that returns
 * false does it start the screen and reset deepLinkId and deepLinkRes. resumePendingNavigation
 * completes that handshake later by mapping the stored pendingActivity, or for a few cases the
 * still-set deepLinkId, back to the same destinations. openTransactionsMenu handles two more ids
 * on its own, and the private helpers fetch menu or card data before opening a screen, share the
 * app, or close the activity tracked by MyLifecycleHandler.launchActivity.
 */
package com.mirabex.parakod.splash;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.example.sharedconstants.HceProcessType;
import com.sylatix.mcbp.mirabex.CustomerSession;
import com.mirabex.hub.anadolusigorta.ui.greenCard.step1.GreenCardStep1Activity;
import com.mirabex.hub.anadolusigorta.ui.kasko.step1.KaskoStep1Activity;
import com.mirabex.hub.anadolusigorta.ui.main.AnadoluSigortaMainActivity;
import com.mirabex.hub.anadolusigorta.ui.traffic.trafficStep1.TrafficStep1Activity;
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.step1.UcusumGuvendeStep1Activity;
import com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.step1.YurtDisiSeyahatStep1Activity;
import com.mirabex.hub.enums.InstitutionType;
import com.mirabex.hub.model.PHItem;
import com.mirabex.hub.network.PaymentHubCustomerSession;
import com.mirabex.hub.network.PaymentHubInit;
import com.mirabex.hub.ui.PHDonationHomeActivity;
import com.mirabex.hub.ui.debtPayAndTnaCancel.PHDebtPaymentCancelActivity;
import com.mirabex.hub.ui.digitalExtension.DigitalExtensionActivty;
import com.mirabex.hub.ui.leftmenu.view.PHAgreementAndFormsActivity;
import com.mirabex.hub.ui.moi.formandotp.MoiFormActivity;
import com.mirabex.hub.ui.pays.billPayment.PayBillActivity;
import com.mirabex.hub.ui.pays.bkmqr.home.BKMQRSelectOptionActivity;
import com.mirabex.hub.ui.pays.faturasizHatOdeme.FaturasizHatOdemeStep1Activity;
import com.mirabex.hub.ui.pays.faturasizHatlara.FaturasizHatActivity;
import com.mirabex.hub.ui.pays.universite.UniversityPaysActivity;
import com.mirabex.hub.ui.sgk.PHSgkActivity;
import com.mirabex.hub.ui.ulasimkart.citylist.PHUlasimKartCityList;
import com.mirabex.parakod.R;
import com.mirabex.parakod.atmTransactions.atmTransaction.AtmTransactionsActivity;
import com.mirabex.parakod.businessVirtualCard.cardSelection.CreateBusinessVirtualCardSelectionActivity;
import com.mirabex.parakod.cardApplication.step1.CCCardSelectionActivity;
import com.mirabex.parakod.cardsettings.common.CardLimitIncreaseActivity;
import com.mirabex.parakod.checkoutStamp.home.COSHomeActivity;
import com.mirabex.parakod.debtPayment.home.DebtPaymentHomeActivity;
import com.mirabex.parakod.dispute.disputeCardSelection.DisputeCardSelectionActivity;
import com.mirabex.parakod.enums.CityCardTypesEnum;
import com.mirabex.parakod.enums.PHInstitutionType;
import com.mirabex.parakod.enums.UserStatusEnum;
import com.mirabex.parakod.facelift.creditcards.alltransactions.TransactionsMenuActivity;
import com.mirabex.parakod.facelift.deeplink.DeeplinkNavigationScreen;
import com.mirabex.parakod.facelift.homepage.cardselection.FaceliftCardSelectionActivity;
import com.mirabex.parakod.facelift.util.ResourceHelperImpl;
import com.mirabex.parakod.faceliftMMHome.hamburgerMenu.limit.list.MenuLimitListActivity;
import com.mirabex.parakod.fastCardOperations.CardApplicationStatusActivity;
import com.mirabex.parakod.fastCardOperations.cash_advance.CashAdvanceMainActivity;
import com.mirabex.parakod.fastCardOperations.installments.close.HizliIslemCloseInstallmentStep1Activity;
import com.mirabex.parakod.flows.GetCustomerCityCardsListFlow;
import com.mirabex.parakod.flows.GetMenuFlow;
import com.mirabex.parakod.hce.MyLifecycleHandler;
import com.mirabex.parakod.hgsOgsPayments.general.transactions.HGSOGSTransactionSelectionActivity;
import com.mirabex.parakod.home.HomePageActivity;
import com.mirabex.parakod.home.HomePageConfigurator;
import com.mirabex.parakod.home.MenuActivity;
import com.mirabex.parakod.leftMenu.HelpActivity;
import com.mirabex.parakod.leftMenu.GuidanceActivity;
import com.mirabex.parakod.leftMenu.SecurityNotificationsActivity;
import com.mirabex.parakod.leftMenu.settings.SettingsActivity;
import com.mirabex.parakod.maxiPara.views.MaxiParaCardApplicationActivity;
import com.mirabex.parakod.maxiPara.views.MaxiParaDashboardActivity;
import com.mirabex.parakod.maximilTransfer.ui.MaximilTransferActivity;
import com.mirabex.parakod.maximumPayApi.MaxiPayActivity;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.maximum_wallet.WalletApplication;
import com.mirabex.parakod.moneyTransferLimits.MoneyTransferLimitActivity;
import com.mirabex.parakod.mtvandtaxpayment.home.views.MTVSetPlakaInfoActivity;
import com.mirabex.parakod.notifications.home.views.NotificationsActivity;
import com.mirabex.parakod.payAtCar.genericClasses.gasStationActivity.GasStationsActivity;
import com.mirabex.parakod.payAtCar.poas.views.PoasMainActivity;
import com.mirabex.parakod.restrictions.RestrictionsLandingActivity;
import com.mirabex.parakod.sendMoney.moneysend.SendMoneyTransferTypeSelectionActivity;
import com.mirabex.parakod.spendingLimits.home.SpendingLimitsHomeActivity;
import com.mirabex.parakod.taxPayment.home.TaxPaymentHomeActivity;
import com.mirabex.parakod.trafficPenalty.view.TPCHomeActivity;
import com.mirabex.parakod.ulasimkart.dashboard_has_card.UlasimKartDashboardHasCardActivity;
import com.mirabex.parakod.ulasimkart.dashboard_no_card.UlasimKartTutorialActivity;
import com.mirabex.parakod.utils.AnalyticsService;
import com.mirabex.parakod.utils.AndroidExtensionsKt;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.PreferenceConnector;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.utils.UtilityKT;
import com.mirabex.parakod.views.campaings.CampaignsDetailActivity;
import com.mirabex.parakod.views.campaings.CampaignsHomeActivity;
import com.mirabex.parakod.views.creditCardApplication.KartBasvurDebitKartActivity;
import com.mirabex.parakod.views.creditCardApplication.KartBasvurDebitMaxiparaActivity;
import com.mirabex.parakod.views.creditCardApplication.KartBasvurEkKartEkleActivity;
import com.mirabex.parakod.views.creditCardApplication.KartBasvurKartTuruActivity;
import com.mirabex.parakod.views.payqr.QRCodeInformationActivity;
import com.mirabex.parakod.views.payqr.ScanQRCodeActivity;
import com.mirabex.parakod.walletObjects.CreditCardObj;
import com.mirabex.parakod.watchItems.walkthrough.WalkThroughPhoneActivity;
import com.mirabex.parakod.watchItems.walkthrough.WalletCreatedWalkThroughActivity;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import tr.com.seldefen.pazarama.PzSDKContainer;

/**
 * Manager class to handle deep link navigation logic
 */
public class DeepLinkManager {

    /**
     * Used to start screens and, in most branches, cast to Activity for the activation check,
     * dialogs and error messages, so callers that reach those branches must pass an Activity.
     * Several launches omit FLAG_ACTIVITY_NEW_TASK, which Android accepts only from an Activity
     * context.
     */
    private final Context context;
    /**
     * Assigned only by the (Context, ViewPager2) constructor and null otherwise. Ids "32" and
     * "33", and the matching branch in resumePendingNavigation, call setCurrentItem on it, so they
     * need an instance built with a pager.
     */
    private ViewPager2 viewPager;
    /**
     * Static, so every instance shares one value. The (Activity, String) constructor overwrites it
     * for all of them, and it keeps the last value written. Id "175" passes it on to
     * MoneyTransferLimitActivity.
     */
    public static String deepLinkParam = null;
    /**
     * Recomputed on every navigateToDeepLink call that has a non-null id; it only feeds the
     * login-flow check there.
     */
    boolean needsActivation;
    /**
     * Starts false and is written only by onActivationResult, so on a fresh instance the
     * activation path returns early until that callback stores true. Nothing in this class resets
     * it afterwards.
     */
    boolean isConfirmed;

    /**
     * The only constructor that sets viewPager. The Context may be a non-Activity one, but then
     * any branch that casts it to Activity throws ClassCastException.
     */
    public DeepLinkManager(Context context, ViewPager2 viewPager) {
        this.context = context;
        this.viewPager = viewPager;
    }
    /**
     * Besides storing the context, it replaces the shared static deepLinkParam, which every other
     * instance then sees too.
     */
    public DeepLinkManager(Activity context, String s) {

        this.context = context;
        deepLinkParam = s;
    }
    /**
     * Leaves viewPager null and deepLinkParam unchanged.
     */
    public DeepLinkManager(Activity context) {
        this.context = context;
    }

    /**
     * Dispatches on application.deepLinkId through one if/else-if chain, so each call runs only
     * the first matching branch. A branch that completes sets deepLinkId to "", so the
     * numeric-literal branches no longer match on a later call. A branch stopped by
     * ensureCustomerActivated leaves the id and pendingActivity in place for
     * resumePendingNavigation. With a null id the method does nothing.
     */
    public void navigateToDeepLink() {


        // Every read and write below goes through this one application object, so the changes to
        // deepLinkId, deepLinkRes and pendingActivity are visible to resumePendingNavigation and
        // openTransactionsMenu.
        WalletApplication application = WalletApplication.getInstance();

        if (application.deepLinkId != null) {
            // Runs for every non-null id, before the login check and before dispatch, so the
            // payment-hub special-bank-code setting follows the current id even when the method
            // returns early below.
            PaymentHubInit.INSTANCE.setSpecialBankCode(Utility.isSpecialBankCode(application.deepLinkId));
            // The result of Utility.isEmptyString on the id, together with userStatus, decides
            // whether the login flow below is entered.
            needsActivation = Utility.isEmptyString(application.deepLinkId);
            // The login flow calls back into onActivationResult, which re-runs the navigation
            if (needsActivation && ApplicationConstants.userStatus == UserStatusEnum.Activation &&
                    ApplicationConstants.userStatus == UserStatusEnum.Activation) {
                // Requires an Activity context because of the cast. The method reference fits a
                // callback that takes two Booleans and returns Unit.
                Utility.checkLoginFlow((Activity) context, needsActivation, this::onActivationResult);
                // isConfirmed is true only after onActivationResult has stored true. Until then, a
                // call that enters the login flow stops here with deepLinkId and deepLinkRes
                // untouched, and the dispatch below is left to the re-run.
                if (!isConfirmed) {
                    return;
                }
            }

            // Because && binds tighter than ||, this reads (id is "1" and deepLinkRes is non-null)
            // or (id is "1" and isCampaignDeepLink). For example, id "1" with deepLinkRes null and
            // the flag true still enters, while id "1" with both unset moves on to the later
            // checks.
            if (application.deepLinkId.equals("1") && application.deepLinkRes != null || application.deepLinkId.equals("1") && ApplicationConstants.isCampaignDeepLink) {
                // This branch has no activation gate and stores no pendingActivity; it starts the
                // detail screen straight away.
                context.startActivity(new Intent(context, CampaignsDetailActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                // The object id is copied only when the feature flag is on and deepLinkRes exists.
                // The copy must come before deepLinkRes is nulled just below, or the ObjectId
                // would be lost.
                if (ApplicationConstants.isCampaignObjectIdEnabled) {
                    if (application.deepLinkRes != null) {
                        application.deepLinkObjectId = application.deepLinkRes.ObjectId;
                    }
                }

                // Clearing deepLinkRes and deepLinkId along with isCampaignDeepLink means neither
                // half of the entry condition can match again on the next call, since both require
                // id "1".
                application.deepLinkRes = null;
                application.deepLinkId = "";
                ApplicationConstants.isCampaignDeepLink = false;
            } else if (application.deepLinkId.equalsIgnoreCase("5")) {
                // pendingActivity is stored before the gate. When ensureCustomerActivated returns
                // true, this branch starts and clears nothing, and resumePendingNavigation later
                // finds the stored class and opens it. When the check returns false, the screen
                // opens at once and the id is cleared, while pendingActivity keeps its value.
                application.pendingActivity = MaxiPayActivity.class;

                // The Activity and the number 1002 are passed to the check unchanged; a false
                // result is the only path that opens the screen here.
                if (!Utility.ensureCustomerActivated((Activity) context, 1002)) {
                    context.startActivity(new Intent(context, MaxiPayActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    application.deepLinkRes = null;
                    application.deepLinkId = "";
                }
            } else if (application.deepLinkId.equals("19")) {
                application.pendingActivity = PayBillActivity.class;
                // The analytics event is logged before the gate, so it is recorded even when
                // activation delays the launch, and again each time the branch runs.
                AnalyticsService.logEvent("M9_Ödemeler_Fatura_Ödeme_görseli");
                if (!Utility.ensureCustomerActivated((Activity) context, 1002)) {
                    context.startActivity(new Intent(context, PayBillActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    application.deepLinkRes = null;
                    application.deepLinkId = "";
                }
            } else if (application.deepLinkId.equals("18")) {
                // Unlike its neighbours, this branch has no gate: the screen starts at once and
                // the id is cleared, while pendingActivity still points at the same class.
                application.pendingActivity = SendMoneyTransferTypeSelectionActivity.class;
                context.startActivity(new Intent(context, SendMoneyTransferTypeSelectionActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                application.deepLinkRes = null;

                application.deepLinkId = "";
            } else if (application.deepLinkId.equals("17") || application.deepLinkId.equals("152")) {
                application.pendingActivity = CardApplicationStatusActivity.class;
                if (!Utility.ensureCustomerActivated((Activity) context, 1002)) {
                    // Read only after the gate passes, with false as the default when the
                    // preference was never written. The value is sent as the IsOtherBankCustomer
                    // extra, alongside NoCard set to false.
                    boolean isOtherBankCustomer = PreferenceConnector.readBoolean(application, "is_other_activation", false);

                    context.startActivity(new Intent(context, CardApplicationStatusActivity.class)
                            .putExtra("IsOtherBankCustomer", isOtherBankCustomer).putExtra("NoCard", false)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    application.deepLinkRes = null;

                    application.deepLinkId = "";
                }
            } else if (application.deepLinkId.equals("13") || application.deepLinkId.equals("116")) {
                application.pendingActivity = KartBasvurDebitKartActivity.class;
                if (!Utility.ensureCustomerActivated((Activity) context, 1002)) {
                    boolean isOtherBankCustomer = PreferenceConnector.readBoolean(application, "is_other_activation", false);

                    context.startActivity(new Intent(context, KartBasvurDebitKartActivity.class)
                            .putExtra("IsOtherBankCustomer", isOtherBankCustomer).putExtra("NoCard", false)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    application.deepLinkRes = null;

                    application.deepLinkId = "";
                }
            } else if (application.deepLinkId.equals("12") || application.deepLinkId.equals("117")) {
                // The stored is_other_activation preference picks the destination: true opens
                // KartBasvurKartTuruActivity, and false or missing opens
                // KartBasvurDebitMaxiparaActivity. The chosen class is also the one stored in
                // pendingActivity.
                if (PreferenceConnector.readBoolean(application, "is_other_activation", false)) {
                    application.pendingActivity = KartBasvurKartTuruActivity.class;
                    if (!Utility.ensureCustomerActivated((Activity) context, 1002)) {
                        context.startActivity(new Intent(context, KartBasvurKartTuruActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        application.deepLinkRes = null;

                        application.deepLinkId = "";
                    }
                } else {
                    application.pendingActivity = KartBasvurDebitMaxiparaActivity.class;
                    if (!Utility.ensureCustomerActivated((Activity) context, 1002)) {
                        context.startActivity(new Intent(context, KartBasvurDebitMaxiparaActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        application.deepLinkRes = null;

                        application.deepLinkId = "";
                    }
                }
            } else if (application.deepLinkId.equals("15")) {
                application.pendingActivity = CashAdvanceMainActivity.class;
                if (!Utility.ensureCustomerActivated((Activity) context, 1002)) {
                    context.startActivity(new Intent(context, CashAdvanceMainActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    application.deepLinkRes = null;
                    application.deepLinkId = "";
                }
            } else if (application.deepLinkId.equals("16")) {
                application.pendingActivity = HizliIslemCloseInstallmentStep1Activity.class;
                if (!Utility.ensureCustomerActivated((Activity) context, 1002)) {
                    context.startActivity(new Intent(context, HizliIslemCloseInstallmentStep1Activity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    application.deepLinkRes = null;
                    application.deepLinkId = "";
                }
            } else if (application.deepLinkId.equals("20")) {
                application.pendingActivity = PoasMainActivity.class;
                if (!Utility.ensureCustomerActivated((Activity) context, 1002)) {
                    context.startActivity(new Intent(context, PoasMainActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    application.deepLinkRes = null;
                    application.deepLinkId = "";
                }
            } else if (application.deepLinkId.equals("14") || application.deepLinkId.equals("112")) {
                application.pendingActivity = CardLimitIncreaseActivity.class;
                if (!Utility.ensureCustomerActivated((Activity) context, 1002)) {
                    context.startActivity(new Intent(context, CardLimitIncreaseActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    application.deepLinkRes = null;

                    application.deepLinkId = "";
                }
            } else if (application.deepLinkId.equals("11")) {
                application.pendingActivity = HomePageActivity.class;
                if (!Utility.ensureCustomerActivated((Activity) context, 1002)) {
                    // The home-screen intent comes from its own factory with the configurator's
                    // default tab rather than from a plain Intent, and no flags are added here.
                    context.startActivity(HomePageActivity.newIntentWithTab(context, HomePageConfigurator.INSTANCE.getDefaultTab()));
                    application.deepLinkRes = null;

                    application.deepLinkId = "";
                }
            } else if (application.deepLinkId.equals("28")) {
                AnalyticsService.logEvent("Vergi Ödeme");
                application.pendingActivity = MTVSetPlakaInfoActivity.class;
                if (!Utility.ensureCustomerActivated((Activity) context, 1002)) {
                    context.startActivity(new Intent(context, MTVSetPlakaInfoActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    application.deepLinkRes = null;

                    application.deepLinkId = "";
                }
            } else if (application.deepLinkId.equals("30") || application.deepLinkId.equals("159")) {
                // No gate and no pendingActivity; both flags passed to createIntent are false.
                context.startActivity(PHUlasimKartCityList.createIntent(context, false, false).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                application.deepLinkRes = null;
                application.deepLinkId = "";
            } else if (application.deepLinkId.equals("22")) {
                AnalyticsService.logEvent("M1_Fırsatlar_Kampanyalar_görseli");
                context.startActivity(new Intent(context, CampaignsHomeActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                application.deepLinkRes = null;

                application.deepLinkId = "";
            } else if (application.deepLinkId.equals("21")) {
                // Only logs the event and clears the state; this id starts no screen.
                AnalyticsService.logEvent("M1_Fırsatlar_Kampanyalar_görseli");

                application.deepLinkRes = null;

                application.deepLinkId = "";
            } else if (application.deepLinkId.equals("31")) {
                application.pendingActivity = MaxiParaCardApplicationActivity.class;

                if (!Utility.ensureCustomerActivated((Activity) context, 1002)) {
                    context.startActivity(new Intent(context, MaxiParaCardApplicationActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    application.deepLinkRes = null;

                    application.deepLinkId = "";
                }
            } else if (application.deepLinkId.equals("32")) {
                application.pendingActivity = HomePageActivity.class;
                // Requires viewPager, which only the (Context, ViewPager2) constructor sets; with
                // any other constructor this call throws NullPointerException. The page index 3 is
                // used as given.
                viewPager.setCurrentItem(3);

                application.deepLinkRes = null;

                application.deepLinkId = "";
            } else if (application.deepLinkId.equals("33")) {
                application.pendingActivity = HomePageActivity.class;
                viewPager.setCurrentItem(3);
                // Does the same page switch as id "32", and also sets a static flag in
                // ApplicationConstants that stays true after this call for other code to read.
                ApplicationConstants.isMaxiParaTabRequested = true;

                application.deepLinkRes = null;

                application.deepLinkId = "";
            } else if (application.deepLinkId.equalsIgnoreCase("34")) {
                application.pendingActivity = MaxiParaDashboardActivity.class;
                if (!Utility.ensureCustomerActivated((Activity) context, 1002)) {
                    context.startActivity(new Intent(context, MaxiParaDashboardActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    application.deepLinkRes = null;

                    application.deepLinkId = "";
                }
            } else if (application.deepLinkId.equals("37")) {
                application.pendingActivity = SpendingLimitsHomeActivity.class;
                if (!Utility.ensureCustomerActivated((Activity) context, 1002)) {
                    context.startActivity(new Intent(context, SpendingLimitsHomeActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    application.deepLinkRes = null;

                    application.deepLinkId = "";
                }
            } else if (application.deepLinkId.equals("38")) {
                application.pendingActivity = COSHomeActivity.class;
                if (!Utility.ensureCustomerActivated((Activity) context, 1002)) {
                    // setFlags replaces every flag on the factory's intent with
                    // FLAG_ACTIVITY_NEW_TASK alone, whereas addFlags would keep the existing ones;
                    // the same holds for the other factory intents below.
                    context.startActivity(COSHomeActivity.createIntent(context).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    application.deepLinkRes = null;
                    application.deepLinkId = "";
                }
            } else if (application.deepLinkId.equals("44")) {
                application.pendingActivity = TaxPaymentHomeActivity.class;
                if (!Utility.ensureCustomerActivated((Activity) context, 1002)) {
                    context.startActivity(TaxPaymentHomeActivity.createIntent(context).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    application.deepLinkRes = null;

                    application.deepLinkId = "";
                }
            } else if (application.deepLinkId.equals("51")) {
                application.pendingActivity = GasStationsActivity.class;
                // No gate; the gas station screen opens with no extra. Ids "73", "75"/"158" and
                // "76"/"161" below open the same screen with one boolean extra each.
                context.startActivity(new Intent(context, GasStationsActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                application.deepLinkRes = null;
                application.deepLinkId = "";
            } else if (application.deepLinkId.equals("53")) {
                application.pendingActivity = DisputeCardSelectionActivity.class;
                if (!Utility.ensureCustomerActivated((Activity) context, 1002)) {
                    // SELECTED_TAB 0 is passed to the dispute screen, and resumePendingNavigation
                    // passes the same value.
                    context.startActivity(new Intent(context, DisputeCardSelectionActivity.class)
                            .putExtra("SELECTED_TAB", 0)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    application.deepLinkRes = null;
                    application.deepLinkId = "";
                }
            } else if (application.deepLinkId.equals("52")) {
                application.pendingActivity = DebtPaymentHomeActivity.class;
                if (!Utility.ensureCustomerActivated((Activity) context, 1002)) {
                    context.startActivity(DebtPaymentHomeActivity.createIntent(context).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    application.deepLinkRes = null;
                    application.deepLinkId = "";
                }
            } else if (application.deepLinkId.equals("55")) {
                application.pendingActivity = TPCHomeActivity.class;
                if (!Utility.ensureCustomerActivated((Activity) context, 1002)) {
                    context.startActivity(TPCHomeActivity.createIntent(context).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    application.deepLinkRes = null;

                    application.deepLinkId = "";
                }
            } else if (application.deepLinkId.equals("61")) {
                context.startActivity(new Intent(context, HGSOGSTransactionSelectionActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                application.deepLinkRes = null;

                application.deepLinkId = "";
            } else if (application.deepLinkId.equals("56")) {
                application.pendingActivity = KartBasvurEkKartEkleActivity.class;
                if (!Utility.ensureCustomerActivated((Activity) context, 1002)) {
                    context.startActivity(new Intent(context, KartBasvurEkKartEkleActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    application.deepLinkRes = null;

                    application.deepLinkId = "";
                }
            } else if (application.deepLinkId.equals("57")) {

                application.pendingActivity = PHDonationHomeActivity.class;
                if (!Utility.ensureCustomerActivated((Activity) context, 1002)) {
                    // The state is cleared before the intent is built, so the deep link is
                    // consumed even if building or starting the intent throws.
                    application.deepLinkRes = null;
                    application.deepLinkId = "";
                    // The list holds one PHItem, and a second, equal PHItem is passed separately
                    // as the first argument; both carry InstitutionType.BAGIS's value turned into
                    // a string.
                    PHItem fromSubMenuId = new PHItem("InstitutionType", String.valueOf(InstitutionType.BAGIS.getValue()));
                    ArrayList<PHItem> itemList = new ArrayList<>();
                    itemList.add(fromSubMenuId);

                    context.startActivity(PHDonationHomeActivity.createIntent(context,
                                    new PHItem("InstitutionType", String.valueOf(InstitutionType.BAGIS.getValue())), itemList)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            } else if (application.deepLinkId.equals("58")) {
                context.startActivity(PHSgkActivity.createIntent(context).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                application.deepLinkRes = null;
                application.deepLinkId = "";
            } else if (application.deepLinkId.equals("67")) {

                application.pendingActivity = DigitalExtensionActivty.class;
                if (!Utility.ensureCustomerActivated((Activity) context, 1002)) {
                    // Arguments are passed exactly as shown, including the title from the
                    // my_documents_and_digital_extensions string resource, an empty string and
                    // false.
                    context.startActivity(DigitalExtensionActivty.createIntent(context,
                                    new PHItem("InstitutionType", "7"), "GetComponents",
                                    context.getString(R.string.my_documents_and_digital_extensions), "", false)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    application.deepLinkRes = null;

                    application.deepLinkId = "";
                }

            } else if (application.deepLinkId.equals("73")) {
                application.pendingActivity = GasStationsActivity.class;
                Intent intent = new Intent(context, GasStationsActivity.class);
                // This extra is the only thing that sets id "73" apart from the other gas station
                // ids. resumePendingNavigation makes the same choice again by reading deepLinkId.
                intent.putExtra(GasStationsActivity.openAytemizExtra, true);
                context.startActivity(intent
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                application.deepLinkRes = null;


                application.deepLinkId = "";
            } else if (application.deepLinkId.equals("75") || application.deepLinkId.equals("158")) {
                application.pendingActivity = GasStationsActivity.class;
                Intent intent = new Intent(context, GasStationsActivity.class);
                intent.putExtra(GasStationsActivity.openDoldurGecExtra, true);
                context.startActivity(intent
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                application.deepLinkRes = null;
                application.deepLinkId = "";
            } else if (application.deepLinkId.equals("76") || application.deepLinkId.equals("161")) {
                application.pendingActivity = GasStationsActivity.class;
                Intent intent = new Intent(context, GasStationsActivity.class);
                intent.putExtra(GasStationsActivity.openOpetMainExtra, true);
                context.startActivity(intent
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                application.deepLinkRes = null;
                application.deepLinkId = "";
            } else if (application.deepLinkId.equals("157")) {
                application.pendingActivity = GasStationsActivity.class;
                Intent intent = new Intent(context, GasStationsActivity.class);
                context.startActivity(intent
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                application.deepLinkRes = null;
                application.deepLinkId = "";
            } else if ("59".equals(application.deepLinkId) || "63".equals(application.deepLinkId) || "64".equals(application.deepLinkId) ||
                    "65".equals(application.deepLinkId) || "68".equals(application.deepLinkId) || "72".equals(application.deepLinkId)) {
                // When deepLinkRes is null, nothing happens for these six ids, and deepLinkId and
                // deepLinkRes stay as they were.
                if (application.deepLinkRes != null) {
                    DeepLinkRes tempDeepLinkRes = application.deepLinkRes;
                    // ObjectId must hold a decimal integer, such as "42", which gives 42.
                    // Integer.parseInt throws NumberFormatException for null, empty or non-numeric
                    // text, and the state reset below then does not run.
                    int objectId = Integer.parseInt(tempDeepLinkRes.ObjectId);
                    handleObjectId(objectId);
                    application.deepLinkRes = null;
                    application.deepLinkId = "";

                }
            } else if (application.deepLinkId.equals("60")) {
                application.pendingActivity = AnadoluSigortaMainActivity.class;
                // Sets the payment-hub base URL and copies each CustomerSession field into
                // PaymentHubCustomerSession before the activity starts, so these values are in
                // place when it runs. The values are those CustomerSession holds at this moment.
                PaymentHubInit.INSTANCE.setBaseUrl(ApplicationConstants.BACKEND_URL);

                PaymentHubCustomerSession.INSTANCE.setUserId(CustomerSession.userID);
                PaymentHubCustomerSession.INSTANCE.setRandNo(CustomerSession.randNo);
                PaymentHubCustomerSession.INSTANCE.setSessionId(CustomerSession.sessionId);
                PaymentHubCustomerSession.INSTANCE.setCookie(CustomerSession.cookie);
                PaymentHubCustomerSession.INSTANCE.setAccessToken(CustomerSession.accessToken);
                PaymentHubCustomerSession.INSTANCE.setOwnerId(CustomerSession.ownerId);
                PaymentHubCustomerSession.INSTANCE.setFlowId(CustomerSession.flowId);
                PaymentHubCustomerSession.INSTANCE.setSealActive(CustomerSession.isSealActive);

                // This id has no activation gate, unlike "77" to "81" below, which do the same
                // session copy only after ensureCustomerActivated returns false.
                context.startActivity(new Intent(context, AnadoluSigortaMainActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                application.deepLinkRes = null;

                application.deepLinkId = "";

            } else if (application.deepLinkId.equals("77")) {

                application.pendingActivity = TrafficStep1Activity.class;
                // The hub session is filled only after the gate passes. When activation delays the
                // launch, resumePendingNavigation does the same copy before it starts the screen.
                if (!Utility.ensureCustomerActivated((Activity) context, 1002)) {
                    PaymentHubInit.INSTANCE.setBaseUrl(ApplicationConstants.BACKEND_URL);

                    PaymentHubCustomerSession.INSTANCE.setUserId(CustomerSession.userID);
                    PaymentHubCustomerSession.INSTANCE.setRandNo(CustomerSession.randNo);
                    PaymentHubCustomerSession.INSTANCE.setSessionId(CustomerSession.sessionId);
                    PaymentHubCustomerSession.INSTANCE.setCookie(CustomerSession.cookie);
                    PaymentHubCustomerSession.INSTANCE.setAccessToken(CustomerSession.accessToken);
                    PaymentHubCustomerSession.INSTANCE.setOwnerId(CustomerSession.ownerId);
                    PaymentHubCustomerSession.INSTANCE.setFlowId(CustomerSession.flowId);
                    PaymentHubCustomerSession.INSTANCE.setSealActive(CustomerSession.isSealActive);

                    context.startActivity(new Intent(context, TrafficStep1Activity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    application.deepLinkRes = null;

                    application.deepLinkId = "";
                }
            } else if (application.deepLinkId.equals("78")) {


                application.pendingActivity = KaskoStep1Activity.class;
                if (!Utility.ensureCustomerActivated((Activity) context, 1002)) {
                    PaymentHubInit.INSTANCE.setBaseUrl(ApplicationConstants.BACKEND_URL);

                    PaymentHubCustomerSession.INSTANCE.setUserId(CustomerSession.userID);
                    PaymentHubCustomerSession.INSTANCE.setRandNo(CustomerSession.randNo);
                    PaymentHubCustomerSession.INSTANCE.setSessionId(CustomerSession.sessionId);
                    PaymentHubCustomerSession.INSTANCE.setCookie(CustomerSession.cookie);
                    PaymentHubCustomerSession.INSTANCE.setAccessToken(CustomerSession.accessToken);
                    PaymentHubCustomerSession.INSTANCE.setOwnerId(CustomerSession.ownerId);
                    PaymentHubCustomerSession.INSTANCE.setFlowId(CustomerSession.flowId);
                    PaymentHubCustomerSession.INSTANCE.setSealActive(CustomerSession.isSealActive);

                    context.startActivity(new Intent(context, KaskoStep1Activity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    application.deepLinkRes = null;
                    application.deepLinkId = "";

                }

            } else if (application.deepLinkId.equals("79")) {
                application.pendingActivity = GreenCardStep1Activity.class;
                if (!Utility.ensureCustomerActivated((Activity) context, 1002)) {
                    PaymentHubInit.INSTANCE.setBaseUrl(ApplicationConstants.BACKEND_URL);

                    PaymentHubCustomerSession.INSTANCE.setUserId(CustomerSession.userID);
                    PaymentHubCustomerSession.INSTANCE.setRandNo(CustomerSession.randNo);
                    PaymentHubCustomerSession.INSTANCE.setSessionId(CustomerSession.sessionId);
                    PaymentHubCustomerSession.INSTANCE.setCookie(CustomerSession.cookie);
                    PaymentHubCustomerSession.INSTANCE.setAccessToken(CustomerSession.accessToken);
                    PaymentHubCustomerSession.INSTANCE.setOwnerId(CustomerSession.ownerId);
                    PaymentHubCustomerSession.INSTANCE.setFlowId(CustomerSession.flowId);
                    PaymentHubCustomerSession.INSTANCE.setSealActive(CustomerSession.isSealActive);

                    context.startActivity(new Intent(context, GreenCardStep1Activity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    application.deepLinkRes = null;
                    application.deepLinkId = "";

                }

            } else if (application.deepLinkId.equals("80")) {
                application.pendingActivity = YurtDisiSeyahatStep1Activity.class;
                if (!Utility.ensureCustomerActivated((Activity) context, 1002)) {

                    PaymentHubInit.INSTANCE.setBaseUrl(ApplicationConstants.BACKEND_URL);

                    PaymentHubCustomerSession.INSTANCE.setUserId(CustomerSession.userID);
                    PaymentHubCustomerSession.INSTANCE.setRandNo(CustomerSession.randNo);
                    PaymentHubCustomerSession.INSTANCE.setSessionId(CustomerSession.sessionId);
                    PaymentHubCustomerSession.INSTANCE.setCookie(CustomerSession.cookie);
                    PaymentHubCustomerSession.INSTANCE.setAccessToken(CustomerSession.accessToken);
                    PaymentHubCustomerSession.INSTANCE.setOwnerId(CustomerSession.ownerId);
                    PaymentHubCustomerSession.INSTANCE.setFlowId(CustomerSession.flowId);
                    PaymentHubCustomerSession.INSTANCE.setSealActive(CustomerSession.isSealActive);

                    context.startActivity(new Intent(context, YurtDisiSeyahatStep1Activity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    application.deepLinkRes = null;
                    application.deepLinkId = "";

                }
            } else if (application.deepLinkId.equals("81")) {
                application.pendingActivity = UcusumGuvendeStep1Activity.class;
                if (!Utility.ensureCustomerActivated((Activity) context, 1002)) {
                    PaymentHubInit.INSTANCE.setBaseUrl(ApplicationConstants.BACKEND_URL);

                    PaymentHubCustomerSession.INSTANCE.setUserId(CustomerSession.userID);
                    PaymentHubCustomerSession.INSTANCE.setRandNo(CustomerSession.randNo);
                    PaymentHubCustomerSession.INSTANCE.setSessionId(CustomerSession.sessionId);
                    PaymentHubCustomerSession.INSTANCE.setCookie(CustomerSession.cookie);
                    PaymentHubCustomerSession.INSTANCE.setAccessToken(CustomerSession.accessToken);
                    PaymentHubCustomerSession.INSTANCE.setOwnerId(CustomerSession.ownerId);
                    PaymentHubCustomerSession.INSTANCE.setFlowId(CustomerSession.flowId);
                    PaymentHubCustomerSession.INSTANCE.setSealActive(CustomerSession.isSealActive);

                    context.startActivity(new Intent(context, UcusumGuvendeStep1Activity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    application.deepLinkRes = null;
                    application.deepLinkId = "";
                }

            } else if (application.deepLinkId.equals("121")) {
                AnalyticsService.logEvent("Vergi Ödeme");
                // The sub-menu ids "121", "122", "119" and "120" each wrap a PHInstitutionType
                // name in a SubMenu item and fetch a menu through openSubMenu. They have no gate
                // and leave deepLinkId and deepLinkRes set.
                PHItem fromSubMenuId = new PHItem("SubMenu", PHInstitutionType.VERGI.name());
                openSubMenu(fromSubMenuId);
            } else if (application.deepLinkId.equals("122")) {
                PHItem fromSubMenuId = new PHItem("SubMenu", PHInstitutionType.TRAFIK.name());
                openSubMenu(fromSubMenuId);
            } else if (application.deepLinkId.equals("119")) {
                PHItem fromSubMenuId = new PHItem("SubMenu", PHInstitutionType.YURTDISIHARC.name());
                openSubMenu(fromSubMenuId);
            } else if (application.deepLinkId.equals("120")) {
                PHItem fromSubMenuId = new PHItem("SubMenu", PHInstitutionType.HARC.name());
                openSubMenu(fromSubMenuId);
            } else if (application.deepLinkId.equals("123")) {
                // Started without FLAG_ACTIVITY_NEW_TASK, so this needs an Activity context.
                application.deepLinkRes = null;
                application.deepLinkId = "";
                context.startActivity(new Intent(context, BKMQRSelectOptionActivity.class));
            } else if (application.deepLinkId.equals("136")) {
                // The feature flag is read here and again after the gate. Both reads must agree,
                // or pendingActivity and the started screen would differ.
                if (ApplicationConstants.isFaturasizHatOdemeEnabled) {
                    application.pendingActivity = FaturasizHatOdemeStep1Activity.class;
                } else {
                    application.pendingActivity = FaturasizHatActivity.class;
                }

                if (!Utility.ensureCustomerActivated((Activity) context, 1002)) {
                    application.deepLinkRes = null;

                    application.deepLinkId = "";
                    if (ApplicationConstants.isFaturasizHatOdemeEnabled) {
                        context.startActivity(new Intent(context, FaturasizHatOdemeStep1Activity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                    } else {
                        context.startActivity(new Intent(context, FaturasizHatActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                }
            } else if (application.deepLinkId.equals("137")) {
                // No gate: the state is cleared and the screen starts at once, while
                // pendingActivity is left set to the same class.
                application.pendingActivity = UniversityPaysActivity.class;

                application.deepLinkRes = null;

                application.deepLinkId = "";
                context.startActivity(new Intent(context, UniversityPaysActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

            } else if (application.deepLinkId.equals("139")) {
                application.deepLinkRes = null;
                application.deepLinkId = "";
                context.startActivity(new Intent(context, CampaignsHomeActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else if (application.deepLinkId.equals("140")) {
                application.pendingActivity = HomePageActivity.class;

                // launchActivity is a Reference held by MyLifecycleHandler, and get() can return
                // null. Because null instanceof anything is false, a cleared reference counts as
                // the home screen not showing, and the gate is consulted. If the Reference itself
                // is null, or the tracked activity is already a HomePageActivity, nothing starts
                // and the id stays "140".
                if (MyLifecycleHandler.launchActivity != null) {
                    if (!(MyLifecycleHandler.launchActivity.get() instanceof HomePageActivity)) {
                        if (!Utility.ensureCustomerActivated((Activity) context, 1002)) {
                            application.deepLinkRes = null;

                            application.deepLinkId = "";
                            context.startActivity(HomePageActivity.newIntent(context).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                    }
                }
            } else if (application.deepLinkId.equals("143")) {
                application.deepLinkRes = null;
                application.deepLinkId = "";
                // The state is cleared before the SDK call, so the link is consumed even if
                // opening fails.
                PzSDKContainer.INSTANCE.getInstance().openOnlineShoppingActivity(context);
                // overridePendingTransition(0, 0) turns off the window animation for the launch
                // just requested, which is only possible when context is an Activity.
                if (context instanceof Activity) {
                    ((Activity) context).overridePendingTransition(0, 0);
                }
            } else if (application.deepLinkId.equals("144")) {
                application.pendingActivity = SecurityNotificationsActivity.class;

                if (!Utility.ensureCustomerActivated((Activity) context, 1002)) {
                    application.deepLinkRes = null;

                    application.deepLinkId = "";
                    // Started without FLAG_ACTIVITY_NEW_TASK, like several later branches, so
                    // these rely on context being an Activity.
                    context.startActivity(new Intent(context, SecurityNotificationsActivity.class));
                }
            } else if (application.deepLinkId.equals("145")) {
                application.pendingActivity = NotificationsActivity.class;
                application.deepLinkRes = null;

                application.deepLinkId = "";
                context.startActivity(new Intent(context, NotificationsActivity.class));
            } else if (application.deepLinkId.equals("146")) {
                application.pendingActivity = SettingsActivity.class;

                if (!Utility.ensureCustomerActivated((Activity) context, 1002)) {
                    application.deepLinkRes = null;
                    application.deepLinkId = "";
                    context.startActivity(new Intent(context, SettingsActivity.class));
                }
            } else if (application.deepLinkId.equals("147")) {
                application.deepLinkRes = null;

                application.deepLinkId = "";
                context.startActivity(HelpActivity.createIntent(context));
            } else if (application.deepLinkId.equals("148")) {
                application.deepLinkRes = null;

                application.deepLinkId = "";
                context.startActivity(GuidanceActivity.createIntent(context));
            } else if (application.deepLinkId.equals("149")) {
                application.pendingActivity = PHAgreementAndFormsActivity.class;

                if (!Utility.ensureCustomerActivated((Activity) context, 1002)) {
                    application.deepLinkRes = null;

                    application.deepLinkId = "";
                    context.startActivity(new Intent(context, PHAgreementAndFormsActivity.class));
                }
            } else if (application.deepLinkId.equals("150")) {
                application.deepLinkRes = null;
                application.deepLinkId = "";
                // The id is consumed even when no launch activity is tracked, and in that case
                // nothing is shared.
                if (MyLifecycleHandler.launchActivity != null) {
                    shareApp();
                }
            } else if (application.deepLinkId.equals("110")) {
                application.pendingActivity = KartBasvurDebitMaxiparaActivity.class;
                if (!Utility.ensureCustomerActivated((Activity) context, 1002)) {
                    context.startActivity(KartBasvurDebitMaxiparaActivity.createIntent(context));
                    application.deepLinkRes = null;

                    application.deepLinkId = "";
                }
            } else if (application.deepLinkId.equals("119")) {
                application.pendingActivity = COSHomeActivity.class;
                if (!Utility.ensureCustomerActivated((Activity) context, 1002)) {
                    context.startActivity(COSHomeActivity.createIntent(context));
                }
            } else if (application.deepLinkId.equals("120")) {
                application.pendingActivity = TaxPaymentHomeActivity.class;
                if (!Utility.ensureCustomerActivated((Activity) context, 1002)) {
                    context.startActivity(TaxPaymentHomeActivity.createIntent(context));
                }
            } else if (application.deepLinkId.equals("121")) {
                application.pendingActivity = MTVSetPlakaInfoActivity.class;
                if (!Utility.ensureCustomerActivated((Activity) context, 1002)) {
                    context.startActivity(new Intent(context, MTVSetPlakaInfoActivity.class));
                }
            } else if (application.deepLinkId.equals("122")) {
                application.pendingActivity = TPCHomeActivity.class;
                if (!Utility.ensureCustomerActivated((Activity) context, 1002)) {
                    context.startActivity(TPCHomeActivity.createIntent(context));
                }
            } else if (application.deepLinkId.equals("123")) {
                application.pendingActivity = ScanQRCodeActivity.class;
                if (!Utility.ensureCustomerActivated((Activity) context, 1002)) {
                    context.startActivity(new Intent(context, QRCodeInformationActivity.class)
                            .putExtra("bill", false));
                }
            } else if (application.deepLinkId.equals("131")) {
                application.pendingActivity = PHDebtPaymentCancelActivity.class;
                // With a context that is not an AppCompatActivity, nothing happens and the id
                // stays. Otherwise the request code comes from an integer resource, and the
                // screen's result returns to that activity's onActivityResult.
                if (context instanceof AppCompatActivity) {
                    if (!Utility.ensureCustomerActivated((Activity) context, 1002)) {
                        application.deepLinkRes = null;
                        application.deepLinkId = "";
                        ((AppCompatActivity) context).startActivityForResult(new Intent(context, PHDebtPaymentCancelActivity.class)
                                        .putExtra("institutionType", InstitutionType.DEBT_PAYMENT_CANCEL),
                                ResourceHelperImpl.INSTANCE.getInteger(R.integer.DEBT_PAYMENT_CANCELLATION_REQUEST_CODE));
                    }
                }
            } else if (application.deepLinkId.equals("132")) {
                application.pendingActivity = PHDebtPaymentCancelActivity.class;
                if (context instanceof AppCompatActivity) {
                    if (!Utility.ensureCustomerActivated((Activity) context, 1002)) {
                        application.deepLinkRes = null;
                        application.deepLinkId = "";
                        ((AppCompatActivity) context).startActivityForResult(new Intent(context, PHDebtPaymentCancelActivity.class)
                                        .putExtra("institutionType", InstitutionType.TNA_CANCEL),
                                ResourceHelperImpl.INSTANCE.getInteger(R.integer.CASH_ADVANCE_CANCELLATION_REQUEST_CODE));
                    }
                }
            } else if (application.deepLinkId.equals(DeeplinkNavigationScreen.CREATE_BUSINESS_VIRTUAL_CARD.getId())) {
                application.pendingActivity = CreateBusinessVirtualCardSelectionActivity.class;
                if (context instanceof AppCompatActivity) {
                    if (!Utility.ensureCustomerActivated((Activity) context, 1002)) {
                        application.deepLinkRes = null;
                        application.deepLinkId = "";
                        ((AppCompatActivity) context).startActivityForResult(
                                new Intent(context, CreateBusinessVirtualCardSelectionActivity.class),
                                ResourceHelperImpl.INSTANCE.getInteger(R.integer.CREATE_BUSINESS_VIRTUAL_CARD_REQUEST_CODE));
                        // After the launch, deepLinkId is cleared again and pendingActivity is
                        // reset to null, so no destination stays stored.
                        application.deepLinkId = "";
                        application.pendingActivity = null;
                    }
                }
            } else if (application.deepLinkId.equals(DeeplinkNavigationScreen.CREATE_VIRTUAL_CARD.getId())) {
                application.pendingActivity = FaceliftCardSelectionActivity.class;
                if (!Utility.ensureCustomerActivated((Activity) context, 1002)) {
                    application.deepLinkRes = null;
                    application.deepLinkId = "";
                    ((Activity) context).startActivityForResult(
                            FaceliftCardSelectionActivity.newIntent(context, DeeplinkNavigationScreen.CREATE_VIRTUAL_CARD.getId()),
                            ResourceHelperImpl.INSTANCE.getInteger(R.integer.CREATE_VIRTUAL_CARD_SUMMARY_REQUEST_CODE));
                    application.deepLinkId = "";
                    application.pendingActivity = null;
                }
            } else if (application.deepLinkId.equals("153")) {

                // No gate, and deepLinkRes is left as it was; pendingActivity is reset even though
                // this branch never set it.
                context.startActivity(MoiFormActivity.Companion.createIntent(context));

                application.deepLinkId = "";
                application.pendingActivity = null;
            } else if (application.deepLinkId.equals("154")) {
                String travelSiteUrl = "https://www.holiday.example/";
                // Opens the fixed site address in an external viewer; addFlags keeps any flags
                // already on the intent.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(travelSiteUrl));
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Limiting the intent to one package makes startActivity throw
                // ActivityNotFoundException when that package is absent, and the catch handles
                // that case.
                i.setPackage("com.android.chrome");
                try {
                    context.startActivity(i);
                } catch (ActivityNotFoundException e) {
                    // Chrome is not available
                    i.setPackage(null);
                    // With the package cleared, any app that handles ACTION_VIEW for the address
                    // may open it. This retry is outside the try, so an ActivityNotFoundException
                    // from it is not caught here, and the lines after it do not run.
                    context.startActivity(i);
                }
                application.deepLinkId = "";
                application.pendingActivity = null;
            } else if (application.deepLinkId.equals("167")) {
                application.deepLinkId = "";
                application.pendingActivity = null;
                // Here the SDK container supplies the intent, whereas id "143" lets the container
                // start its own activity.
                context.startActivity(PzSDKContainer.INSTANCE.getInstance().userMergeCodeIntent(context));
                if (context instanceof Activity) {
                    ((Activity) context).overridePendingTransition(0, 0);
                }
            } else if (application.deepLinkId.equals("169")) {
                // From this id on, branches store no pendingActivity before the gate, so a delayed
                // launch leaves only deepLinkId behind.
                if (!Utility.ensureCustomerActivated((Activity) context, 1002)) {
                    application.deepLinkId = "";
                    application.pendingActivity = null;
                    // new Intent(Intent) copies the factory's intent, and setFlags then replaces
                    // all its flags with FLAG_ACTIVITY_NEW_TASK. The tab index 2 is passed as
                    // given.
                    context.startActivity(new Intent(HomePageActivity.newIntentWithTab(context, 2)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            } else if (application.deepLinkId.equals("168")) {
                if (!Utility.ensureCustomerActivated((Activity) context, 1002)) {
                    application.deepLinkId = "";
                    application.pendingActivity = null;
                    context.startActivity(new Intent(context, MaximilTransferActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            } else if (application.deepLinkId.equals("170")) {
                if (!Utility.ensureCustomerActivated((Activity) context, 1002)) {
                    application.deepLinkId = "";
                    application.pendingActivity = null;
                    // The id and pendingActivity are already cleared, so when notifications are
                    // off the link is dropped and the tracked foreground activity is closed after
                    // a short delay.
                    if (!Utility.areNotificationsEnabled()) {
                        closeAfterDelay();
                        return;
                    }
                    // Whether a wallet already exists picks the walkthrough: the created-wallet
                    // one, or the phone walkthrough started with the REGISTER_WALLET process type
                    // value.
                    if (PreferenceConnector.isWalletCreated()) {
                        Intent activity = WalletCreatedWalkThroughActivity.Companion.createIntent(context).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(activity);
                    } else {

                        Intent activity = WalkThroughPhoneActivity.Companion.createIntent(context, HceProcessType.REGISTER_WALLET.getValue()).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(activity);
                    }
                }
            } else if (application.deepLinkId.equals("171")) {
                if (!Utility.ensureCustomerActivated((Activity) context, 1002)) {
                    application.deepLinkId = "";
                    application.pendingActivity = null;
                    context.startActivity(AtmTransactionsActivity.Companion.createIntent(context).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            } else if (application.deepLinkId.equals("162")) {
                if (!Utility.ensureCustomerActivated((Activity) context, 1002)) {

                    application.deepLinkId = "";
                    application.pendingActivity = null;

                    // Started without FLAG_ACTIVITY_NEW_TASK, like ids "173" and "172" below, so
                    // these need an Activity context.
                    Intent intent = new Intent(context, MaxiParaCardApplicationActivity.class);

                    context.startActivity(intent);
                }
            } else if (application.deepLinkId.equals("173")) {
                if (!Utility.ensureCustomerActivated((Activity) context, 1002)) {

                    application.deepLinkId = "";
                    application.pendingActivity = null;

                    Intent intent = new Intent(context, MenuLimitListActivity.class);

                    context.startActivity(intent);
                }
            } else if (application.deepLinkId.equals("172")) {
                if (!Utility.ensureCustomerActivated((Activity) context, 1002)) {

                    application.deepLinkId = "";
                    application.pendingActivity = null;

                    Intent intent = new Intent(context, RestrictionsLandingActivity.class);

                    context.startActivity(intent);
                }
            } else if (application.deepLinkId.equals("175")) {
                if (!Utility.ensureCustomerActivated((Activity) context, 1002)) {

                    application.deepLinkId = "";
                    application.pendingActivity = null;

                    // deepLinkParam is the static value last written by the (Activity, String)
                    // constructor, or null if no such instance was built, and it is passed on
                    // unchanged.
                    context.startActivity(MoneyTransferLimitActivity.Companion.newIntent(context, deepLinkParam));
                }
            }
        }

    }
    public void handleObjectId(int objectId) {

    }

    /**
     * Returns the context given to the constructor of the passed instance; a null argument throws
     * NullPointerException.
     */
    static Context getContext(DeepLinkManager deepLinkManager) {
        return deepLinkManager.context;
    }

    /**
     * Requests the menu for one PHItem and, on success, opens MenuActivity with the returned
     * components and a new CreditCardObj. The outcome arrives through the listener, and the error
     * paths cast context to Activity.
     */
    private void openSubMenu(PHItem fromSubMenuId) {
        Map<String, Object> queryMap = new HashMap<>();
        // The item goes into the request under the single key KeyValue.
        queryMap.put("KeyValue", fromSubMenuId);
        GetMenuFlow flow = new GetMenuFlow();
        // Each callback uses this manager's context, so that context stays referenced until the
        // flow calls back.
        flow.requestMenu(queryMap, new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                // The error dialog gets an empty message and a null third argument.
                Utility.showErrorMessage((Activity) context,
                        "", null);
            }

            @Override
            public void Success() {
                // A completed request that reports failure opens nothing and shows no error.
                if (flow.response.isSuccess()) {
                    context.startActivity(MenuActivity.newIntent(context, flow.response.getComponents(), new CreditCardObj()));

                }
            }

            @Override
            public void unAuthorized() {
                // The unauthorized case reads flow.errorResponse here, while openIstanbulCardList
                // reads flow.headerError.
                Utility.showHeaderError((Activity) context, flow.errorResponse);
            }
        });
    }

    /**
     * Shows a progress dialog, fetches the customer's IstanbulCard city cards, and opens the
     * dashboard when at least one card exists or the tutorial when the list is empty. Within this
     * class it is called only by resumePendingNavigation, for a pending
     * UlasimKartDashboardHasCardActivity.
     */
    private void openIstanbulCardList() {

        // The cast works only when context is a BaseWalletActivity; for any other context the
        // ClassCastException is swallowed and no dialog appears.
        try {
            ((BaseWalletActivity) context).showMdialog();
        } catch (Exception ignored) {
        }
        // The flow is obtained through getInstance rather than new, unlike GetMenuFlow above, and
        // its card type must be set before execute.
        GetCustomerCityCardsListFlow flow = GetCustomerCityCardsListFlow.getInstance();
        flow.setCityCardType(CityCardTypesEnum.IstanbulCard);

        flow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                Utility.showErrorMessage((Activity) context, context.getString(R.string.error_desc), null);
            }

            @Override
            public void Success() {
                // Dismissed inside a try for the same reason as the show call; only the Success
                // callback dismisses the dialog.
                try {
                    ((BaseWalletActivity) context).dismissMdialog();
                } catch (Exception ignored) {
                }
                if (flow.response.isSuccess()) {
                    // The list size picks the screen: for example, 2 cards open the dashboard with
                    // the whole response as the cityCardList extra, and 0 open the tutorial.
                    if (flow.response.CityCardList.size() > 0) {
                        context.startActivity(new Intent(context, UlasimKartDashboardHasCardActivity.class)
                                .putExtra("cityCardList",
                                        flow.response).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } else {
                        context.startActivity(new Intent(context, UlasimKartTutorialActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                } else {
                    try {
                        // Any exception while showing the response error, including a failed cast
                        // of context, is swallowed.
                        Utility.showResponseError((Activity) context, flow.response.getRError(), null);
                    } catch (Exception ignored) {
                    }
                }
            }

            @Override
            public void unAuthorized() {
                // The unauthorized case shows flow.headerError.
                Utility.showHeaderError((Activity) context, flow.headerError);
            }
        });
    }

    /**
     * Static, so it needs no instance. It closes whatever activity MyLifecycleHandler tracks when
     * it runs, which may differ from this manager's context.
     */
    private static void closeCurrentActivity() {
        Reference activityRef = MyLifecycleHandler.launchActivity;
        if (activityRef != null && activityRef.get() != null) {
            AndroidExtensionsKt.closeActivity((Activity) MyLifecycleHandler.launchActivity.get());
        }
    }

    private void closeAfterDelay() {
        // new Handler() binds to the calling thread's Looper and throws if that thread has none,
        // so this must be called from a Looper thread such as the main thread. The close runs 350
        // ms later.
        new Handler().postDelayed(() -> closeCurrentActivity(), 350);
    }

    /**
     * Builds the share text from three string resources and starts a chooser from the tracked
     * launch activity rather than from context. It returns silently when the reference has been
     * cleared; its only caller has already checked that launchActivity itself is non-null.
     */
    private void shareApp() {
        String shareMenu = context.getString(R.string.shareMenu);
        String subject = context.getString(R.string.shareTitle);
        String message = context.getString(R.string.shareMessage);
        Object launchActivity = MyLifecycleHandler.launchActivity.get();
        if (launchActivity == null) {
            return;
        }
        ((Activity) launchActivity).startActivity(UtilityKT.INSTANCE.createEmailChooserIntent(
                (Context) launchActivity,
                subject,
                message,
                shareMenu));
    }
    /**
     * Callback passed to Utility.checkLoginFlow. It stores the first Boolean in isConfirmed and,
     * when that is true, re-enters navigateToDeepLink, which can then get past the early return.
     */
    private Unit onActivationResult(Boolean isPending, Boolean activationConfirmed) {
        isConfirmed = isPending;
        // On re-entry, the login-flow condition is checked and checkLoginFlow is called again
        // before dispatch continues. A false value leaves isConfirmed false, and this method does
        // nothing more.
        if (isPending)
            navigateToDeepLink();
        return null;
    }
    /**
     * Completes a navigation that navigateToDeepLink delayed. The chain is keyed mostly on
     * pendingActivity identity and runs the first match. Most branches start the stored screen and
     * set pendingActivity to null. The PHSgkActivity, DigitalExtensionActivty,
     * PHUlasimKartCityList and PaymentHubCustomerSession-filling branches instead clear deepLinkId
     * and deepLinkRes and leave pendingActivity set. Branches near the end match deepLinkId when
     * no class branch matched.
     */
    public void resumePendingNavigation() {
        // This local alias is read only by the gas station branch; the other branches call
        // getInstance directly.
        WalletApplication application = WalletApplication.getInstance();
        if (WalletApplication.getInstance().pendingActivity == SendMoneyTransferTypeSelectionActivity.class) {
            context.startActivity(new Intent(context, SendMoneyTransferTypeSelectionActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

            WalletApplication.getInstance().pendingActivity = null;
        } else if (WalletApplication.getInstance().pendingActivity == PayBillActivity.class) {
            context.startActivity(new Intent(context, PayBillActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            WalletApplication.getInstance().pendingActivity = null;
        } else if (WalletApplication.getInstance().pendingActivity == KartBasvurKartTuruActivity.class) {
            context.startActivity(new Intent(context, KartBasvurKartTuruActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            WalletApplication.getInstance().pendingActivity = null;
        } else if (WalletApplication.getInstance().pendingActivity == CCCardSelectionActivity.class) {
            context.startActivity(CCCardSelectionActivity.Companion.createIntent(context)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            WalletApplication.getInstance().pendingActivity = null;
        } else if (WalletApplication.getInstance().pendingActivity == KartBasvurDebitKartActivity.class) {
            context.startActivity(new Intent(context, KartBasvurDebitKartActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            WalletApplication.getInstance().pendingActivity = null;
        } else if (WalletApplication.getInstance().pendingActivity == KartBasvurDebitMaxiparaActivity.class) {
            context.startActivity(new Intent(context, KartBasvurDebitMaxiparaActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            WalletApplication.getInstance().pendingActivity = null;
        } else if (WalletApplication.getInstance().pendingActivity == CardApplicationStatusActivity.class) {
            context.startActivity(new Intent(context, CardApplicationStatusActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            WalletApplication.getInstance().pendingActivity = null;

        } else if (WalletApplication.getInstance().pendingActivity == CashAdvanceMainActivity.class) {
            context.startActivity(new Intent(context, CashAdvanceMainActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            WalletApplication.getInstance().pendingActivity = null;
        } else if (WalletApplication.getInstance().pendingActivity == HizliIslemCloseInstallmentStep1Activity.class) {
            context.startActivity(new Intent(context, HizliIslemCloseInstallmentStep1Activity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            WalletApplication.getInstance().pendingActivity = null;
        } else if (WalletApplication.getInstance().pendingActivity == PoasMainActivity.class) {
            context.startActivity(new Intent(context, PoasMainActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            WalletApplication.getInstance().pendingActivity = null;

        } else if (WalletApplication.getInstance().pendingActivity == CardLimitIncreaseActivity.class) {
            context.startActivity(new Intent(context, CardLimitIncreaseActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            WalletApplication.getInstance().pendingActivity = null;

        } else if (WalletApplication.getInstance().pendingActivity == MTVSetPlakaInfoActivity.class) {
            context.startActivity(new Intent(context, MTVSetPlakaInfoActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            WalletApplication.getInstance().pendingActivity = null;
        } else if (WalletApplication.getInstance().pendingActivity == UlasimKartDashboardHasCardActivity.class) {
            // pendingActivity is cleared as soon as openIstanbulCardList returns, whatever the
            // fetch outcome.
            openIstanbulCardList();
            WalletApplication.getInstance().pendingActivity = null;
        } else if (WalletApplication.getInstance().pendingActivity == MaxiParaCardApplicationActivity.class) {
            context.startActivity(new Intent(context, MaxiParaCardApplicationActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            WalletApplication.getInstance().pendingActivity = null;
        } else if (WalletApplication.getInstance().pendingActivity == HomePageActivity.class && ("32".equals(WalletApplication.getInstance().deepLinkId) || "33".equals(WalletApplication.getInstance().deepLinkId))) {
            context.startActivity(new Intent(context, MaxiParaCardApplicationActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            WalletApplication.getInstance().pendingActivity = null;
            viewPager.setCurrentItem(3);
        } else if (WalletApplication.getInstance().pendingActivity == HomePageActivity.class) {
            // If launchActivity is null, or the tracked activity is already a HomePageActivity,
            // nothing starts and pendingActivity stays set for a later call.
            if (MyLifecycleHandler.launchActivity != null) {
                if (!(MyLifecycleHandler.launchActivity.get() instanceof HomePageActivity)) {

                    context.startActivity(HomePageActivity.newIntentWithTab(context, HomePageConfigurator.INSTANCE.getDefaultTab()));
                    WalletApplication.getInstance().pendingActivity = null;
                }
            }
        } else if (WalletApplication.getInstance().pendingActivity == MaxiParaDashboardActivity.class) {
            context.startActivity(new Intent(context, MaxiParaDashboardActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            WalletApplication.getInstance().pendingActivity = null;
        } else if (WalletApplication.getInstance().pendingActivity == MaxiPayActivity.class) {
            // Unlike most branches, this launch adds no FLAG_ACTIVITY_NEW_TASK, so context must be
            // an Activity. The same holds for the DisputeCardSelectionActivity and
            // HGSOGSTransactionSelectionActivity branches below.
            context.startActivity(new Intent(context, MaxiPayActivity.class));

            WalletApplication.getInstance().pendingActivity = null;
        } else if (WalletApplication.getInstance().pendingActivity == SpendingLimitsHomeActivity.class) {
            context.startActivity(new Intent(context, SpendingLimitsHomeActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            WalletApplication.getInstance().pendingActivity = null;
        } else if (WalletApplication.getInstance().pendingActivity == COSHomeActivity.class) {
            context.startActivity(COSHomeActivity.createIntent(context).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            WalletApplication.getInstance().pendingActivity = null;

        } else if (WalletApplication.getInstance().pendingActivity == DisputeCardSelectionActivity.class) {
            context.startActivity(new Intent(context, DisputeCardSelectionActivity.class)
                    .putExtra("SELECTED_TAB", 0));
            WalletApplication.getInstance().pendingActivity = null;
        } else if (WalletApplication.getInstance().pendingActivity == DebtPaymentHomeActivity.class) {
            context.startActivity(DebtPaymentHomeActivity.createIntent(context).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            WalletApplication.getInstance().pendingActivity = null;
        } else if (WalletApplication.getInstance().pendingActivity == TPCHomeActivity.class) {
            context.startActivity(TPCHomeActivity.createIntent(context).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            WalletApplication.getInstance().pendingActivity = null;
        } else if (WalletApplication.getInstance().pendingActivity == HGSOGSTransactionSelectionActivity.class) {
            context.startActivity(new Intent(context, HGSOGSTransactionSelectionActivity.class));
            WalletApplication.getInstance().pendingActivity = null;
        } else if (WalletApplication.getInstance().pendingActivity == KartBasvurEkKartEkleActivity.class) {
            context.startActivity(new Intent(context, KartBasvurEkKartEkleActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            WalletApplication.getInstance().pendingActivity = null;
        } else if (WalletApplication.getInstance().pendingActivity == GasStationsActivity.class) {
            // Adds the same boolean extra as navigateToDeepLink, chosen from deepLinkId: for
            // example, "158" adds openDoldurGecExtra, while any other id, such as "51", opens the
            // plain screen. deepLinkId must be non-null, because equals is called on it.
            Intent intent = new Intent(context, GasStationsActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (application.deepLinkId.equals("73")) {
                intent.putExtra(GasStationsActivity.openAytemizExtra, true);
            } else if (application.deepLinkId.equals("75") || application.deepLinkId.equals("158")) {
                intent.putExtra(GasStationsActivity.openDoldurGecExtra, true);
            } else if (application.deepLinkId.equals("76") || application.deepLinkId.equals("161")) {
                intent.putExtra(GasStationsActivity.openOpetMainExtra, true);
            }
            context.startActivity(intent);
            WalletApplication.getInstance().pendingActivity = null;
            // This branch also clears deepLinkId, which it needed only to choose the extra.
            WalletApplication.getInstance().deepLinkId = "";
        } else if ("57".equals(WalletApplication.getInstance().deepLinkId)) {
            ArrayList<PHItem> itemList = new ArrayList<>();
            itemList.add(new PHItem("InstitutionType", String.valueOf(InstitutionType.BAGIS.getValue())));
            context.startActivity(
                    PHDonationHomeActivity.createIntent(context, new PHItem("InstitutionType", String.valueOf(InstitutionType.BAGIS.getValue()))
                            , itemList));

            WalletApplication.getInstance().pendingActivity = null;

        } else if (WalletApplication.getInstance().pendingActivity == PHSgkActivity.class) {
            // This branch and the ones that follow up to the PHUlasimKartCityList case clear the
            // id and deepLinkRes but leave pendingActivity set to their class.
            context.startActivity(PHSgkActivity.createIntent(context).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            WalletApplication.getInstance().deepLinkRes = null;
            WalletApplication.getInstance().deepLinkId = "";
        } else if (WalletApplication.getInstance().pendingActivity == DigitalExtensionActivty.class) {
            context.startActivity(DigitalExtensionActivty.createIntent(context,
                            new PHItem("InstitutionType", "7"), "GetComponents",
                            context.getString(R.string.my_documents_and_digital_extensions), "", false)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            WalletApplication.getInstance().deepLinkRes = null;
            WalletApplication.getInstance().deepLinkId = "";
        } else if (WalletApplication.getInstance().pendingActivity == AnadoluSigortaMainActivity.class) {
            // Sets the same base URL and copies the same session fields as navigateToDeepLink,
            // here at the moment the delayed launch happens.
            PaymentHubInit.INSTANCE.setBaseUrl(ApplicationConstants.BACKEND_URL);

            PaymentHubCustomerSession.INSTANCE.setUserId(CustomerSession.userID);
            PaymentHubCustomerSession.INSTANCE.setRandNo(CustomerSession.randNo);
            PaymentHubCustomerSession.INSTANCE.setSessionId(CustomerSession.sessionId);
            PaymentHubCustomerSession.INSTANCE.setCookie(CustomerSession.cookie);
            PaymentHubCustomerSession.INSTANCE.setAccessToken(CustomerSession.accessToken);
            PaymentHubCustomerSession.INSTANCE.setOwnerId(CustomerSession.ownerId);
            PaymentHubCustomerSession.INSTANCE.setFlowId(CustomerSession.flowId);
            PaymentHubCustomerSession.INSTANCE.setSealActive(CustomerSession.isSealActive);

            context.startActivity(new Intent(context, AnadoluSigortaMainActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            WalletApplication.getInstance().deepLinkRes = null;
            WalletApplication.getInstance().deepLinkId = "";
        } else if (WalletApplication.getInstance().pendingActivity == YurtDisiSeyahatStep1Activity.class) {
            PaymentHubInit.INSTANCE.setBaseUrl(ApplicationConstants.BACKEND_URL);

            PaymentHubCustomerSession.INSTANCE.setUserId(CustomerSession.userID);
            PaymentHubCustomerSession.INSTANCE.setRandNo(CustomerSession.randNo);
            PaymentHubCustomerSession.INSTANCE.setSessionId(CustomerSession.sessionId);
            PaymentHubCustomerSession.INSTANCE.setCookie(CustomerSession.cookie);
            PaymentHubCustomerSession.INSTANCE.setAccessToken(CustomerSession.accessToken);
            PaymentHubCustomerSession.INSTANCE.setOwnerId(CustomerSession.ownerId);
            PaymentHubCustomerSession.INSTANCE.setFlowId(CustomerSession.flowId);
            PaymentHubCustomerSession.INSTANCE.setSealActive(CustomerSession.isSealActive);

            context.startActivity(new Intent(context, YurtDisiSeyahatStep1Activity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            WalletApplication.getInstance().deepLinkRes = null;
            WalletApplication.getInstance().deepLinkId = "";

        } else if (WalletApplication.getInstance().pendingActivity == UcusumGuvendeStep1Activity.class) {
            PaymentHubInit.INSTANCE.setBaseUrl(ApplicationConstants.BACKEND_URL);

            PaymentHubCustomerSession.INSTANCE.setUserId(CustomerSession.userID);
            PaymentHubCustomerSession.INSTANCE.setRandNo(CustomerSession.randNo);
            PaymentHubCustomerSession.INSTANCE.setSessionId(CustomerSession.sessionId);
            PaymentHubCustomerSession.INSTANCE.setCookie(CustomerSession.cookie);
            PaymentHubCustomerSession.INSTANCE.setAccessToken(CustomerSession.accessToken);
            PaymentHubCustomerSession.INSTANCE.setOwnerId(CustomerSession.ownerId);
            PaymentHubCustomerSession.INSTANCE.setFlowId(CustomerSession.flowId);
            PaymentHubCustomerSession.INSTANCE.setSealActive(CustomerSession.isSealActive);

            context.startActivity(new Intent(context, UcusumGuvendeStep1Activity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            WalletApplication.getInstance().deepLinkRes = null;
            WalletApplication.getInstance().deepLinkId = "";
        } else if (WalletApplication.getInstance().pendingActivity == GreenCardStep1Activity.class) {
            PaymentHubInit.INSTANCE.setBaseUrl(ApplicationConstants.BACKEND_URL);

            PaymentHubCustomerSession.INSTANCE.setUserId(CustomerSession.userID);
            PaymentHubCustomerSession.INSTANCE.setRandNo(CustomerSession.randNo);
            PaymentHubCustomerSession.INSTANCE.setSessionId(CustomerSession.sessionId);
            PaymentHubCustomerSession.INSTANCE.setCookie(CustomerSession.cookie);
            PaymentHubCustomerSession.INSTANCE.setAccessToken(CustomerSession.accessToken);
            PaymentHubCustomerSession.INSTANCE.setOwnerId(CustomerSession.ownerId);
            PaymentHubCustomerSession.INSTANCE.setFlowId(CustomerSession.flowId);
            PaymentHubCustomerSession.INSTANCE.setSealActive(CustomerSession.isSealActive);

            context.startActivity(new Intent(context, GreenCardStep1Activity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            WalletApplication.getInstance().deepLinkRes = null;
            WalletApplication.getInstance().deepLinkId = "";
        } else if (WalletApplication.getInstance().pendingActivity == KaskoStep1Activity.class) {
            PaymentHubInit.INSTANCE.setBaseUrl(ApplicationConstants.BACKEND_URL);

            PaymentHubCustomerSession.INSTANCE.setUserId(CustomerSession.userID);
            PaymentHubCustomerSession.INSTANCE.setRandNo(CustomerSession.randNo);
            PaymentHubCustomerSession.INSTANCE.setSessionId(CustomerSession.sessionId);
            PaymentHubCustomerSession.INSTANCE.setCookie(CustomerSession.cookie);
            PaymentHubCustomerSession.INSTANCE.setAccessToken(CustomerSession.accessToken);
            PaymentHubCustomerSession.INSTANCE.setOwnerId(CustomerSession.ownerId);
            PaymentHubCustomerSession.INSTANCE.setFlowId(CustomerSession.flowId);
            PaymentHubCustomerSession.INSTANCE.setSealActive(CustomerSession.isSealActive);

            context.startActivity(new Intent(context, KaskoStep1Activity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            WalletApplication.getInstance().deepLinkRes = null;
            WalletApplication.getInstance().deepLinkId = "";
        } else if (WalletApplication.getInstance().pendingActivity == TrafficStep1Activity.class) {
            PaymentHubInit.INSTANCE.setBaseUrl(ApplicationConstants.BACKEND_URL);
            PaymentHubCustomerSession.INSTANCE.setUserId(CustomerSession.userID);
            PaymentHubCustomerSession.INSTANCE.setRandNo(CustomerSession.randNo);
            PaymentHubCustomerSession.INSTANCE.setSessionId(CustomerSession.sessionId);
            PaymentHubCustomerSession.INSTANCE.setCookie(CustomerSession.cookie);
            PaymentHubCustomerSession.INSTANCE.setAccessToken(CustomerSession.accessToken);
            PaymentHubCustomerSession.INSTANCE.setOwnerId(CustomerSession.ownerId);
            PaymentHubCustomerSession.INSTANCE.setFlowId(CustomerSession.flowId);
            PaymentHubCustomerSession.INSTANCE.setSealActive(CustomerSession.isSealActive);
            context.startActivity(new Intent(context, TrafficStep1Activity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            WalletApplication.getInstance().deepLinkRes = null;
            WalletApplication.getInstance().deepLinkId = "";
        } else if (WalletApplication.getInstance().pendingActivity == PHUlasimKartCityList.class) {
            context.startActivity(PHUlasimKartCityList.createIntent(context, false, false).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            WalletApplication.getInstance().deepLinkRes = null;

            WalletApplication.getInstance().deepLinkId = "";

        } else if (WalletApplication.getInstance().pendingActivity == BKMQRSelectOptionActivity.class) {
            context.startActivity(new Intent(context, BKMQRSelectOptionActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

            WalletApplication.getInstance().pendingActivity = null;
        } else if (WalletApplication.getInstance().pendingActivity == FaturasizHatActivity.class) {
            context.startActivity(new Intent(context, FaturasizHatActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

            WalletApplication.getInstance().pendingActivity = null;
        } else if (WalletApplication.getInstance().pendingActivity == FaturasizHatOdemeStep1Activity.class) {
            context.startActivity(new Intent(context, FaturasizHatOdemeStep1Activity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

            WalletApplication.getInstance().pendingActivity = null;
        } else if (WalletApplication.getInstance().pendingActivity == UniversityPaysActivity.class) {
            context.startActivity(new Intent(context, UniversityPaysActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

            WalletApplication.getInstance().pendingActivity = null;
        } else if (WalletApplication.getInstance().pendingActivity == SecurityNotificationsActivity.class) {
            context.startActivity(new Intent(context, SecurityNotificationsActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            WalletApplication.getInstance().pendingActivity = null;
        } else if (WalletApplication.getInstance().pendingActivity == NotificationsActivity.class) {
            context.startActivity(new Intent(context, NotificationsActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            WalletApplication.getInstance().pendingActivity = null;
        } else if (WalletApplication.getInstance().pendingActivity == SettingsActivity.class) {
            context.startActivity(new Intent(context, SettingsActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            WalletApplication.getInstance().pendingActivity = null;
        } else if (WalletApplication.getInstance().pendingActivity == PHAgreementAndFormsActivity.class) {
            context.startActivity(new Intent(context, PHAgreementAndFormsActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            WalletApplication.getInstance().pendingActivity = null;
        } else if ("139".equals(WalletApplication.getInstance().deepLinkId)) {
            WalletApplication.getInstance().deepLinkRes = null;

            WalletApplication.getInstance().deepLinkId = "";
            context.startActivity(new Intent(context, CampaignsHomeActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

        } else if ("140".equals(WalletApplication.getInstance().deepLinkId)) {
            WalletApplication.getInstance().deepLinkRes = null;

            WalletApplication.getInstance().deepLinkId = "";
            context.startActivity(HomePageActivity.newIntent(context).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else if ("121".equals(WalletApplication.getInstance().deepLinkId)) {
            AnalyticsService.logEvent("Vergi Ödeme");
            PHItem fromSubMenuId = new PHItem("SubMenu", PHInstitutionType.VERGI.name());
            openSubMenu(fromSubMenuId);
        } else if ("122".equals(WalletApplication.getInstance().deepLinkId)) {
            PHItem fromSubMenuId = new PHItem("SubMenu", PHInstitutionType.TRAFIK.name());
            openSubMenu(fromSubMenuId);
        } else if ("119".equals(WalletApplication.getInstance().deepLinkId)) {
            PHItem fromSubMenuId = new PHItem("SubMenu", PHInstitutionType.YURTDISIHARC.name());
            openSubMenu(fromSubMenuId);
        } else if ("120".equals(WalletApplication.getInstance().deepLinkId)) {
            PHItem fromSubMenuId = new PHItem("SubMenu", PHInstitutionType.HARC.name());
            openSubMenu(fromSubMenuId);
        } else if ("123".equals(WalletApplication.getInstance().deepLinkId)) {
            WalletApplication.getInstance().deepLinkRes = null;
            WalletApplication.getInstance().deepLinkId = "";
            context.startActivity(new Intent(context, BKMQRSelectOptionActivity.class));
        } else if (DeeplinkNavigationScreen.CREATE_BUSINESS_VIRTUAL_CARD.getId().equals(WalletApplication.getInstance().deepLinkId)) {
            ((Activity) context).startActivityForResult(
                    new Intent(context, CreateBusinessVirtualCardSelectionActivity.class),
                    ResourceHelperImpl.INSTANCE.getInteger(R.integer.CREATE_BUSINESS_VIRTUAL_CARD_REQUEST_CODE));
            // As in navigateToDeepLink, the id and pendingActivity are cleared after
            // startActivityForResult. This path casts context to Activity without an instanceof
            // check.
            WalletApplication.getInstance().deepLinkId = "";
            WalletApplication.getInstance().pendingActivity = null;
        } else if (DeeplinkNavigationScreen.CREATE_VIRTUAL_CARD.getId().equals(WalletApplication.getInstance().deepLinkId)) {

            ((Activity) context).startActivityForResult(
                    FaceliftCardSelectionActivity.newIntent(context, DeeplinkNavigationScreen.CREATE_VIRTUAL_CARD.getId()),
                    ResourceHelperImpl.INSTANCE.getInteger(R.integer.CREATE_VIRTUAL_CARD_SUMMARY_REQUEST_CODE));
            WalletApplication.getInstance().deepLinkId = "";
            WalletApplication.getInstance().pendingActivity = null;
        }
    }

    /**
     * Handles id "126" and the CASH_ADVANCE_CANCELLATION screen id apart from navigateToDeepLink.
     * If the current deepLinkId is one of them, it stores TransactionsMenuActivity as pending and,
     * when no activation is needed, opens it with the given position and package name. Any other
     * id returns without changes, and this method clears no state.
     */
    public void openTransactionsMenu(int position, String packageName) {

        List<String> internalMap = Arrays.asList(
                "126",
                DeeplinkNavigationScreen.CASH_ADVANCE_CANCELLATION.getId()
        );
        boolean containsInternalMap = false;
        for (String id : internalMap) {
            // The assignment inside the condition keeps the latest comparison in
            // containsInternalMap, and break stops at the first match: for deepLinkId "126" the
            // first comparison is true and the loop ends with true. TextUtils.equals accepts a
            // null deepLinkId and returns false rather than throwing.
            if (containsInternalMap = TextUtils.equals(WalletApplication.getInstance().deepLinkId, id))
                break;
        }
        if (!containsInternalMap)
            return;
        // Stored before the gate, following the same pattern as navigateToDeepLink.
        WalletApplication.getInstance().pendingActivity = TransactionsMenuActivity.class;
        // The cast requires an Activity context, and the number 1002 is passed unchanged, as in
        // the other gated branches.
        if (!Utility.ensureCustomerActivated((Activity) context, 1002)) {
            context.startActivity(
                    TransactionsMenuActivity.newIntent(context,
                            position, packageName)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            );
        }
    }
}
