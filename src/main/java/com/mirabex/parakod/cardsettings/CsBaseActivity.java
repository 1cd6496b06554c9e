/*
 * Routes taps on card settings rows to screens, confirmation dialogs or server requests, all for
 * the single card held in creditCardObj. onRowClick passes each row to dispatchNodeClick, which
 * branches on node type into a child menu, a switch handler chosen by menu type, or a screen
 * launcher chosen by menu type. Most switch handlers show a progress dialog and send one request
 * through a flow object. On a failed response they revert or reset the row's checked state and
 * call the subclass's notifyItemChanged. Screens started for a result return through
 * onActivityResult under request codes 1000, 1033 and 1004. On back press, hasChanges decides
 * whether RESULT_OK with extra "ext_0" is sent to the caller.
 */
package com.mirabex.parakod.cardsettings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.sharedconstants.HceProcessType;
import com.mirabex.parakod.R;
import com.mirabex.parakod.cardDetail.cardSkt.approve.CardDetailChangeDeliveryActivity;
import com.mirabex.parakod.cardsettings.common.CardLimitUpdateActivity;
import com.mirabex.parakod.cardsettings.common.ContactlessCardSettingsActivity;
import com.mirabex.parakod.cardsettings.common.CsCloseCardActivity;
import com.mirabex.parakod.cardsettings.common.KartAyarlariHKTDegistirmeActivity;
import com.mirabex.parakod.cardsettings.common.KartAyarlariHOPBDegistirmeActivity;
import com.mirabex.parakod.cardsettings.common.KartAyarlariKartUcretiOdemesiStep1Activity;
import com.mirabex.parakod.cardsettings.common.KartAyarlariKayipCalintiActivity;
import com.mirabex.parakod.cardsettings.common.KartAyarlariOtomatikOdemeTalimatiStep1Activity;
import com.mirabex.parakod.cardsettings.common.SetChangeCardPinActivity;
import com.mirabex.parakod.cardsettings.common.YouthCardInfoActivity;
import com.mirabex.parakod.cardsettings.maxiParaAuthorizations.MaxiParaAuthorizationActivity;
import com.mirabex.parakod.cardsettings.maxiParaAuthorizations.data.UpdateMaxiparaCardAppRequest;
import com.mirabex.parakod.cardsettings.maxiParaAuthorizations.flow.RetrievePrepaidProductDetailsForNewApplicationFlow;
import com.mirabex.parakod.cardsettings.maxiParaAuthorizations.flow.UpdateMaxiparaCardApp;
import com.mirabex.parakod.cardsettings.model.CardSettingMenuType;
import com.mirabex.parakod.cardsettings.model.CsMenuItem;
import com.mirabex.parakod.cardsettings.model.SettingsNodeType;
import com.mirabex.parakod.cardsettings.otc.OTCSelectionActivity;
import com.mirabex.parakod.cardsettings.qrsettings.QrRequestMoneyActivity;
import com.mirabex.parakod.cardsettings.settingschild.CsChildMenuActivity;
import com.mirabex.parakod.cardsettings.timeConstraints.MaxiParaTimeConstrainActivity;
import com.mirabex.parakod.cardsettings.transactionpermission.CardTransactionPermissionActivity;
import com.mirabex.parakod.dcvv.DCVVHome2Activity;
import com.mirabex.parakod.enums.DialogStatusEnum;
import com.mirabex.parakod.facelift.DefaultFaceLiftResponseLister;
import com.mirabex.parakod.facelift.creditcards.CreditCardsListFlow;
import com.mirabex.parakod.facelift.creditcards.model.GetCreditCardsListResponse;
import com.mirabex.parakod.flows.CreateVirtualCardFlow;
import com.mirabex.parakod.flows.CreateVirtualCardInitFlow;
import com.mirabex.parakod.flows.GetLimitIncreaseFlow;
import com.mirabex.parakod.flows.SetCardSettingsFlow;
import com.mirabex.parakod.flows.UpdateCardsDeliveryOptionsFlow;
import com.mirabex.parakod.flows.UpdateCustomerDefaultCardFlow;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.BusProvider;
import com.mirabex.parakod.utils.CustomDialogClass;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.PreferenceConnector;
import com.mirabex.parakod.utils.RowClickListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.virtualcard.CreateVirtualCardActivity;
import com.mirabex.parakod.views.virtualcard.VirtualCardLimitAktarmaActivity;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.CreateVirtualCardResponse;
import com.mirabex.parakod.walletObjects.CreditCardObj;
import com.mirabex.parakod.walletObjects.DeliveryOptions;
import com.mirabex.parakod.walletObjects.GetLimitIncreaseReq;
import com.mirabex.parakod.walletObjects.SetCardSettingResponseObj;
import com.mirabex.parakod.watchItems.walkthrough.WalkThroughPhoneActivity;
import com.mirabex.parakod.watchItems.watchContactlessSettings.WatchContactlessCardSettingsActivity;

import java.util.List;

/**
 * CsBaseActivity is the main host activity for the card settings screen.
 * It wires the row click events to navigation, dialog confirmations
 * and network flows.
 */
public abstract class CsBaseActivity extends BaseWalletActivity implements RowClickListener<CsMenuItem> {
    /**
     * Set when a row is clicked or the default card is updated; reported to the caller on back press.
     */
    public boolean hasChanges = false;

    /**
     * Credit card object that drives all card settings (cardToken, product name, etc.).
     */
    public CreditCardObj creditCardObj;

    /**
     * Cached card list returned from the latest cards fetch.
     */
    private List behaviorSubjectList;

    /**
     * Flag passed to the contactless card settings screen.
     */
    public boolean contactlessEnabled;

    /**
     * Opens Maxipara authorization screen (instant/regular/auto money load).
     * It first fetches the prepaid product details, then navigates with them.
     */
    private void openMaxiParaAuthorization(CsMenuItem item) {
        // The progress dialog goes up before the request, and the Success callback dismisses it
        // before reading the response.
        showMdialog();

        // A new flow object is created for every click, and the listener below reads response and
        // errorResponse from this same instance.
        RetrievePrepaidProductDetailsForNewApplicationFlow retrievePrepaidProductDetails =
                new RetrievePrepaidProductDetailsForNewApplicationFlow();

        // Sends the card token, the user-or-applicant value and the row's menu type value, so the
        // Instant, Regularly and Auto money load rows share this call and differ only by getValue.
        retrievePrepaidProductDetails.execute(
                creditCardObj.getAkil_cardToken(),
                creditCardObj.getAkil_userOrApplicant(),
                item.getMenuType().getValue(),
                new CustomWalletResponseStatusListener() {
                    @Override
                    public void Success() {
                        dismissMdialog();
                        // Success only means the call completed; the response's own isSuccess flag
                        // chooses between opening the screen and showing the returned error
                        // description.
                        if (retrievePrepaidProductDetails.response.isSuccess()) {
                            // The fetched response goes into the intent with the row and the card,
                            // so the authorization screen opens with the product details already
                            // loaded.
                            startActivity(MaxiParaAuthorizationActivity.newIntent(ctx, item, creditCardObj,
                                    retrievePrepaidProductDetails.response));
                        } else {
                            Utility.showErrorDialog(ctx, retrievePrepaidProductDetails.response.getRError().getDescription(), null);
                        }
                    }

                    @Override
                    public void unAuthorized() {
                        // A session problem is passed, with the flow's errorResponse, to the
                        // shared unauthorized handler instead of showing a dialog here.
                        Utility.handleUnauthorized(ctx, retrievePrepaidProductDetails.errorResponse);
                    }

                    @Override
                    public void Exception() {
                        // Any exception in the request ends in a generic error dialog with an
                        // empty message.
                        Utility.showErrorDialog(ctx, "", null);
                    }
                });
    }

    /**
     * Confirms QR request money operation.
     */
    private void confirmQrMoneyRequest(CsMenuItem item) {
        // The setting code is written onto the row before the request. setQrRequestSetting sends
        // the row's setting id and rest id, so this code is only carried on the item.
        item.setSettingCode("16");
        setQrRequestSetting(creditCardObj, item);
    }

    /**
     * Cancels the active Dialog.
     */
    private static void dismissCancelDialog(CustomDialogClass cdc, View view) {
        // Only closes the dialog, so choosing this button starts no request.
        cdc.dismiss();
    }

    /**
     * Confirms virtual card creation.
     */
    private void confirmCreateVirtualCard(CustomDialogClass cdc, View view) {
        // The dialog closes first, so it is gone before initVirtualCardCreation shows its own
        // progress dialog.
        cdc.dismiss();
        initVirtualCardCreation();
    }

    /**
     * Confirms single card ekstra request.
     */
    private void confirmEkstreSingleCard(int position, CsMenuItem item, CustomDialogClass cdc, View view) {
        // Passing false makes updateDeliveryOptions send isApplyAllCards "0", which applies to
        // this card only. The dialog is closed after the request has been started.
        updateDeliveryOptions(position, item, false);
        cdc.dismiss();
    }

    /**
     * Confirms all cards ekstra request.
     */
    private void confirmEkstreAllCards(int position, CsMenuItem item, CustomDialogClass cdc, View view) {
        // Passing true makes updateDeliveryOptions send isApplyAllCards "1", which applies to all
        // cards. The dialog is closed after the request has been started.
        updateDeliveryOptions(position, item, true);
        cdc.dismiss();
    }

    /**
     * Opens card transaction permission screen.
     */
    private void openTransactionPermission(CsMenuItem item) {
        // Uses the same "creditCardObj" and "SelectedMenuItem" extra keys as the child menu screen
        // opened in dispatchNodeClick.
        Intent intent = new Intent(this, CardTransactionPermissionActivity.class);
        intent.putExtra("creditCardObj", creditCardObj);
        intent.putExtra("SelectedMenuItem", item);
        startActivity(intent);
    }

    /**
     * Sends a QR request money setting toggle request.
     * On success, navigates to a dedicated QR money request screen.
     */
    private void setQrRequestSetting(CreditCardObj creditCardObj, CsMenuItem item) {
        // The progress dialog is dismissed in Success before the response is checked.
        showMdialog();
        // The flow comes from getInstance, so setParameters must run before execute, and the
        // listener reads the response from that same object.
        final SetCardSettingsFlow setCardSettingsFlow = SetCardSettingsFlow.getInstance();
        // The state value is always "True", so this path only turns the QR request setting on.
        // Setting id and rest id are sent in a fixed order here, while toggleSettingSwitch swaps
        // them when rest id is nonzero.
        setCardSettingsFlow.setParameters(creditCardObj.getAkil_cardToken(),
                item.getSettingId(),
                "True", item.getRestId(), "");

        setCardSettingsFlow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                Utility.showErrorDialog(ctx, "", null);
            }

            @Override
            public void Success() {
                dismissMdialog();
                SetCardSettingResponseObj settingResponse = setCardSettingsFlow.response;
                if (settingResponse.isSuccess()) {
                    // Clearing the message means later taps on this row find an empty message in
                    // the QR_Setting case and open the screen directly, without the confirmation
                    // dialog.
                    item.setMessage("");
                    // Uses the same "ext_0" and "ext_1" extras as the direct branch in
                    // dispatchViewController, so both paths open the screen the same way.
                    Intent intent = new Intent(ctx, QrRequestMoneyActivity.class);
                    intent.putExtra("ext_0", creditCardObj);
                    intent.putExtra("ext_1", item.getDetail());
                    startActivity(intent);
                } else {
                    // On a failed response only the error is shown; the row is left as it was and
                    // no screen opens.
                    Utility.showResponseError(ctx, settingResponse.getRError(), null);
                }
            }

            @Override
            public void unAuthorized() {
                Utility.handleUnauthorized(ctx, setCardSettingsFlow.errorResponse);
            }
        });
    }

    /**
     * Opens the watch contactless settings screen, or the phone walkthrough first.
     *
     * When the list is null, the cards are reloaded first.
     */
    private void openContactlessSettings(List list) {
        // A null list means no card list is cached. loadCreditCards fetches one, stores it in
        // behaviorSubjectList and calls back here, so the else branch runs on that second pass.
        if (list == null) {
            loadCreditCards();
        } else {
            // The watch screen opens only once a wallet exists; otherwise the phone walkthrough
            // runs first.
            if (PreferenceConnector.isWalletCreated()) {
                Intent intent = new Intent(ctx, WatchContactlessCardSettingsActivity.class);
                intent.putExtras(WatchContactlessCardSettingsActivity.Companion.createBundle(creditCardObj, list));
                startActivity(intent);
                // The cache is cleared after each use, so the next WATCH_HCE_ITEM tap fetches a
                // fresh card list.
                behaviorSubjectList = null;
            } else {
                // Request code 1004 brings the walkthrough result back to onActivityResult, which
                // calls this method again on RESULT_OK.
                startActivityForResult(WalkThroughPhoneActivity.Companion.createIntent(ctx, HceProcessType.REGISTER_WALLET_FROM_CARD_DETAIL.getValue()), 1004);
                // Because the cache is cleared, the 1004 result path passes null. The cards are
                // then fetched again and the wallet check runs a second time before the watch
                // screen can open.
                behaviorSubjectList = null;
            }
        }

    }

    /**
     * Routes clicks to either:
     * - child menu (NodeMenu)
     * - ViewController (opens new screen)
     * - switch toggle (boolean state)
     */
    private void dispatchNodeClick(int position, CsMenuItem item) {
        // Set before the node type is examined. Any tap, including one whose request later fails
        // or one that opens nothing, makes back press return RESULT_OK.
        hasChanges = true;

        switch (item.getNodeType()) {
            case NodeMenu:
                // A NodeMenu row with a non-null akilKey opens nothing here, although hasChanges
                // is already set.
                if (item.akilKey != null)
                    return;
                // The child menu gets the card and the tapped row, so it can show that row's
                // children.
                Intent intent = new Intent(this, CsChildMenuActivity.class);
                intent.putExtra("creditCardObj", creditCardObj);
                intent.putExtra("SelectedMenuItem", item);
                startActivity(intent);
                break;
            // Switch rows branch again on menu type in dispatchSwitchItem. Node types other than
            // these three only set hasChanges.
            case NodeSwitch:
                dispatchSwitchItem(position, item);
                break;
            // Screen rows branch on menu type in dispatchViewController, which may also show a
            // dialog or start a request instead of a screen.
            case NodeViewController:
                dispatchViewController(position, item);
                break;
        }
    }

    /**
     * Handles boolean switch toggles.
     * Includes a special case for TelecomItem, where a root click opens the OTC selection screen.
     */
    private void toggleSettingSwitch(final int position, final CsMenuItem item) {
        // A root tap on a TelecomItem never sends a request. If the row is checked nothing
        // happens; otherwise the flag is reset and the OTC selection screen opens.
        if (item.getMenuType() == CardSettingMenuType.TelecomItem && item.isSwitchRootClicked) {
            if (item.isChecked()) {
                return;
            } else {
                // The flag is reset before navigating, so a later tap takes the generic request
                // path unless isSwitchRootClicked is set again.
                item.isSwitchRootClicked = false;
                startActivity(OTCSelectionActivity.createIntent(ctx, item, creditCardObj));
                return;
            }
        }

        showMdialog();

        // The row's current checked state is the value sent. On a failed response the Success
        // callback flips it back.
        String stateStr = item.isChecked() ? "True" : "False";
        final SetCardSettingsFlow setCardSettingsFlow = SetCardSettingsFlow.getInstance();
        // The argument order depends on rest id. With restId "0" and settingId "12" the call is
        // (token, "12", state, "0", ""); with restId "5" it is (token, "5", state, "12", "").
        // getRestId must hold a decimal integer for parseInt.
        if (Integer.parseInt(item.getRestId()) == 0) {
            setCardSettingsFlow.setParameters(creditCardObj.getAkil_cardToken(), item.getSettingId(), stateStr, item.getRestId(), "");
        } else {
            setCardSettingsFlow.setParameters(creditCardObj.getAkil_cardToken(), item.getRestId(), stateStr, item.getSettingId(), "");
        }

        // Logs the rest id under this class's name so the chosen argument order can be traced.
        L.log(getClass().toString(), "Card Rest id adapter:", item.getRestId());

        setCardSettingsFlow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                Utility.showErrorDialog(ctx, "", null);
            }

            @Override
            public void Success() {
                dismissMdialog();
                SetCardSettingResponseObj baseResponseObj = setCardSettingsFlow.response;
                // Nothing on the row changes on success. Only a TelecomItem left unchecked is
                // posted on the bus for its subscribers.
                if (baseResponseObj.isSuccess()) {
                    if (item.getMenuType() == CardSettingMenuType.TelecomItem && !item.isChecked()) {
                        BusProvider.post(item);
                    }
                } else {
                    // Restores the state the row had before the tap, then has the subclass redraw
                    // that position before the error is shown.
                    item.setChecked(!item.isChecked());
                    notifyItemChanged(position);
                    Utility.showResponseError(ctx, baseResponseObj.getRError(), null);
                }
            }

            @Override
            public void unAuthorized() {
                Utility.handleUnauthorized(ctx, setCardSettingsFlow.errorResponse);
            }
        });
    }

    /**
     * Dispatches switch item based on setting type.
     * Some types have dedicated endpoints; others map to generic SetCardSettingsFlow.
     */
    private void dispatchSwitchItem(int position, final CsMenuItem item) {
        // Four menu types have their own request; every other switch goes through the default
        // branch.
        CardSettingMenuType itemType = item.getMenuType();
        switch (itemType) {
            case DefaultCardItem:
                updateDefaultCard(position, item);
                break;
            case AUTO_LIMIT_INCREASE:
                toggleLimitIncrease(position, item);
                break;
            case EKSTRE:
                toggleEkstreDelivery(position, item);
                break;
            case Cash_Withdraw_Authorization:
                toggleCashWithdrawAuthorization(position, item);
                break;
            default:
                // Without a custom setting the generic SetCardSettingsFlow request is sent; with
                // one, the subclass decides through handleCustomSetting.
                if (item.getCustomSetting() == null) {
                    toggleSettingSwitch(position, item);
                } else {
                    handleCustomSetting(item);
                }
                break;
        }
    }

    /**
     * Subclass hook to handle switch items that carry a custom setting.
     */
    public abstract void handleCustomSetting(CsMenuItem item);

    /**
     * Dispatches ViewController type items by selecting target activity and starting it.
     * Cases that start their own flow leave the intent null.
     */
    private void dispatchViewController(int position, CsMenuItem item) {

        CardSettingMenuType itemType = item.getMenuType();
        // The intent stays null in cases that start their own screen, dialog or request. The null
        // check after the switch then skips startActivity, and menu types with no case open
        // nothing.
        Intent intent = null;
        switch (itemType) {

            case TIME_CONSTRAIN:
                intent = MaxiParaTimeConstrainActivity.newIntent(ctx, item, creditCardObj);
                break;
            case PasswordItem:
                intent = new Intent(ctx, SetChangeCardPinActivity.class);
                intent.putExtra("ext_0", creditCardObj);
                break;
            case HceItem:
                // When hceDisabled is set, an HceItem tap does nothing beyond setting hasChanges.
                if (!ApplicationConstants.hceDisabled) {
                    showMdialog();
                    // A fresh card list is fetched on every tap, unlike WATCH_HCE_ITEM, which
                    // reuses the cached behaviorSubjectList.
                    CreditCardsListFlow cardsListFlow = new CreditCardsListFlow();
                    cardsListFlow.fetchCardList(new DefaultFaceLiftResponseLister<GetCreditCardsListResponse>() {
                        @Override
                        public void onSuccess(GetCreditCardsListResponse response) {
                            dismissMdialog();
                            Intent intent = new Intent(ctx, ContactlessCardSettingsActivity.class);
                            // The contactlessEnabled field and the fetched cards are packed with
                            // the card into the screen's arguments.
                            intent.putExtras(ContactlessCardSettingsActivity.createArguments(creditCardObj, contactlessEnabled, response.getCards()));
                            startActivity(intent);
                        }
                    });
                }

                break;
            case CloseToCard:
                // Close card is started for a result in openCloseCard, so the local intent stays
                // null.
                openCloseCard(position, item);
                break;
            case LimitChangeItem:
                intent = new Intent(ctx, CardLimitUpdateActivity.class);
                intent.putExtra("cardObj", creditCardObj);
                break;
            case AutoPaymentItem:
                intent = new Intent(ctx, KartAyarlariOtomatikOdemeTalimatiStep1Activity.class);
                intent.putExtra("akilCardToken", creditCardObj.getAkil_cardToken());
                intent.putExtra("akilCardNo", creditCardObj.getAkil_cardNo());
                intent.putExtra("cardLevel", creditCardObj.getAkil_cardLevel());
                break;
            // The statement date screen receives the date, token and card number as separate
            // extras, and also the whole card object under "cardObj".
            case StatementDate:
                intent = new Intent(ctx, KartAyarlariHKTDegistirmeActivity.class);
                intent.putExtra("statementDay", creditCardObj.getAkil_statementDate());
                intent.putExtra("akilCardToken", creditCardObj.getAkil_cardToken());
                intent.putExtra("akilCardNo", creditCardObj.getAkil_cardNo());
                intent.putExtra("cardObj", creditCardObj);
                break;
            case StatementCurrencyItem:
                intent = new Intent(ctx, KartAyarlariHOPBDegistirmeActivity.class);
                intent.putExtra("statementDay", creditCardObj.getAkil_statementDate());
                intent.putExtra("akilCardToken", creditCardObj.getAkil_cardToken());
                intent.putExtra("akilCardNo", creditCardObj.getAkil_cardNo());
                intent.putExtra("akil_postingModelCode", creditCardObj.getAkil_postingModelCode());
                break;
            case LostStolenItem:
                intent = KartAyarlariKayipCalintiActivity.newInstance(ctx, creditCardObj);
                break;
            case CARD_SUBSCRIPTION_PAYMENT_WITH_POINT:
                intent = new Intent(ctx, KartAyarlariKartUcretiOdemesiStep1Activity.class);
                intent.putExtra("akilCardToken", creditCardObj.getAkil_cardToken());
                intent.putExtra("akilCardNo", creditCardObj.getAkil_cardNo());
                break;

            case QR_Setting:
                // An empty or null message opens the screen at once. Otherwise the message is
                // shown for confirmation, and confirming runs confirmQrMoneyRequest, which turns
                // the setting on and opens the screen only after a successful response.
                if (Utility.isNullOrEmpty(item.getMessage())) {
                    intent = new Intent(ctx, QrRequestMoneyActivity.class);
                    intent.putExtra("ext_0", creditCardObj);
                    intent.putExtra("ext_1", item.getDetail());
                } else {
                    Utility.showTwoButtonDialog(ctx, getString(R.string.send_money_qr_auth), item.getMessage(), getString(R.string.confirm), 0, () -> confirmQrMoneyRequest(item));
                }
                break;
            case CREATE_VIRTUAL_CARD:
                // The dialog text joins the description and the card number with a space, so the
                // user sees which card the virtual card is created from.
                final CustomDialogClass cdc = new CustomDialogClass(ctx, DialogStatusEnum.TwoButtonWithImage,
                        str(R.string.text_sanal_kart_dialog_header),
                        str(R.string.text_sanal_kart_dialog_desc) + " " + creditCardObj.getAkil_cardNo(),
                        str(R.string.text_vazgec), str(R.string.text_onayla_buyuk), 2);
                // The dialog cannot be cancelled, so the user must choose a button: the first only
                // closes it, and the second starts virtual card creation.
                cdc.setCancelable(false);
                cdc.firstButton.setOnClickListener(view -> dismissCancelDialog(cdc, view));
                cdc.secondButton.setOnClickListener(view -> confirmCreateVirtualCard(cdc, view));
                cdc.show();
                break;


            // The three money load types fall through to one handler, which sends the type's value
            // to tell them apart.
            case Instant_Money_Load:
            case Regularly_Money_Load:
            case Auto_Money_Load:
                openMaxiParaAuthorization(item);
                break;

            case YouthCardSettings:
                intent = new Intent(ctx, YouthCardInfoActivity.class);
                break;

            case OTHER_SETTINGS:
                // This case and DGK start their screens directly, so the intent stays null and is
                // not started twice.
                startActivity(CardDetailChangeDeliveryActivity.Companion.createIntent2(ctx, creditCardObj.getAkil_cardToken()));
                break;
            case DGK:
                startActivity(DCVVHome2Activity.newIntent(ctx, creditCardObj));
                break;
            case WATCH_HCE_ITEM:

                // Passes the cached list. A null cache makes openContactlessSettings fetch the
                // cards first.
                openContactlessSettings(behaviorSubjectList);
                break;
            case CARD_TRANSACTION_PERMISSION:
                // Opens the permission screen with the card and the tapped row.
                openTransactionPermission(item);
                break;

        }
        // Only the cases that assigned an intent reach startActivity here.
        if (intent != null)
            startActivity(intent);
    }

    /**
     * Initializes sanal card creation flow by calling init endpoint.
     * Depending on response, triggers virtual card creation request.
     */
    private void initVirtualCardCreation() {
        // The dialog is dismissed in Success, before the init response is checked.
        showMdialog();
        final CreateVirtualCardInitFlow flow = CreateVirtualCardInitFlow.getInstance();
        // The init request is sent with this card's token, set on the shared flow instance before
        // sendInitRequest.
        flow.setCardToken2(creditCardObj.getAkil_cardToken());
        flow.sendInitRequest(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                Utility.showErrorDialog(ctx, "", "", null);
            }

            @Override
            public void Success() {
                dismissMdialog();
                // The token passed on comes from the init response's credit card item, not from
                // creditCardObj, so the second request uses the card chosen by the server.
                if (flow.response.isSuccess()) {
                    createVirtualCard(flow.response.getCreditCardItem().getCardToken());
                } else {
                    Utility.showErrorDialog(ctx, "", flow.response.getRError().getDescription(), null);
                }
            }

            @Override
            public void unAuthorized() {
                Utility.handleUnauthorized(ctx, flow.errorResponse);
            }
        });
    }

    /**
     * Calls create virtual card flow with selected card token.
     * On success, shows the result message and then opens CreateVirtualCardActivity.
     */
    private void createVirtualCard(String token) {
        // Second step of creation: it runs only after a successful init response.
        showMdialog();
        final CreateVirtualCardFlow createVirtualCardFlow = CreateVirtualCardFlow.getInstance();
        createVirtualCardFlow.setCardToken(token);
        createVirtualCardFlow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                Utility.showErrorDialog(ctx, "", "", null);
            }

            @Override
            public void Success() {
                dismissMdialog();
                if (createVirtualCardFlow.response.isSuccess()) {
                    // The screen opens only after the user closes the one-button dialog that shows
                    // the server's result message.
                    Utility.showOneButtonDialog(ctx, "", createVirtualCardFlow.response.getResultMessage(), 2, () -> startCreateActivity(createVirtualCardFlow));
                } else {
                    Utility.showErrorDialog(ctx, "", createVirtualCardFlow.response.getRError().getDescription(), null);
                }
            }

            @Override
            public void unAuthorized() {
                Utility.handleUnauthorized(ctx, createVirtualCardFlow.errorResponse);
            }

            // Packs the virtual card returned by this flow and the source card into the intent for
            // the creation screen.
            private void startCreateActivity(CreateVirtualCardFlow createVirtualCardFlow) {
                Intent intent = new Intent(ctx, CreateVirtualCardActivity.class);
                intent.putExtra("ext_0", createVirtualCardFlow.response.getVirtualCardItem());
                intent.putExtra("ext_1", creditCardObj);
                // Request code 1033 brings the created card back to onActivityResult, which opens
                // the limit transfer screen with it.
                startActivityForResult(intent, 1033);
            }
        });
    }

    /**
     * Toggles limit increase setting via GetLimitIncreaseFlow.
     * If backend responds with failure message, it turns the switch off and notifies adapter.
     */
    private void toggleLimitIncrease(final int position, final CsMenuItem item) {
        showMdialog();
        final GetLimitIncreaseFlow limitIncreaseFlow = GetLimitIncreaseFlow.getInstance();
        // A checked row sends "E" and an unchecked row sends "H" in the request.
        limitIncreaseFlow.execute(new GetLimitIncreaseReq(item.isChecked() ? "E" : "H"), new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                Utility.showErrorDialog(ctx, "", null);
            }

            @Override
            public void Success() {
                dismissMdialog();
                // Only a failed response is handled; after a success the switch keeps the state
                // the user chose.
                if (!limitIncreaseFlow.response.isSuccess()) {
                    // isSuccess is false here, so this always unchecks the row, whichever way the
                    // user toggled it.
                    item.setChecked(limitIncreaseFlow.response.isSuccess());
                    notifyItemChanged(position);
                    final CustomDialogClass cdc = new CustomDialogClass(ctx,
                            DialogStatusEnum.OneButtonWithImage,
                            "",
                            limitIncreaseFlow.response.getRError().getDescription(),
                            getResources().getString(R.string.text_tamam_buyuk),
                            "",
                            1);
                    // The dialog cannot be cancelled, so its single button, wired after show, is
                    // the only way to close it.
                    cdc.setCancelable(false);
                    cdc.show();
                    cdc.firstButton.setOnClickListener(v -> dismissDialog(cdc, v));
                }
            }

            // Only closes the error dialog; the switch was already unchecked and redrawn.
            private void dismissDialog(CustomDialogClass cdc, View v) {
                cdc.dismiss();
            }

            @Override
            public void unAuthorized() {
                Utility.handleUnauthorized(ctx, limitIncreaseFlow.errorResponse);
            }
        });
    }

    /**
     * Updates default card selection by calling UpdateCustomerDefaultCardFlow.
     */
    private void updateDefaultCard(final int position, final CsMenuItem item) {
        showMdialog();
        final UpdateCustomerDefaultCardFlow updateCustomerDefaultCard = UpdateCustomerDefaultCardFlow.getInstance();
        // The token sent is getCardToken followed directly by the currency code. For example,
        // token T1 with currency C becomes T1C, unlike the akil token used by the other requests.
        updateCustomerDefaultCard.setCardToken(creditCardObj.getCardToken() + creditCardObj.getAkil_currencyCode());
        updateCustomerDefaultCard.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                Utility.showErrorDialog(ctx, "", null);
            }

            @Override
            public void Success() {
                // Set again here even when the response fails, so back press still reports
                // changes.
                hasChanges = true;
                dismissMdialog();
                BaseResponseObj baseResponseObj = updateCustomerDefaultCard.response;

                // The row mirrors the response, not the tap: a success checks it and a failure
                // unchecks it.
                item.setChecked(baseResponseObj.isSuccess());
                notifyItemChanged(position);
                // The error description is shown only on failure; a success changes the row
                // without a message.
                if (!baseResponseObj.isSuccess())
                    Utility.showErrorDialog(ctx, baseResponseObj.getRError().getDescription(), null);
            }

            @Override
            public void unAuthorized() {
                Utility.handleUnauthorized(ctx, updateCustomerDefaultCard.errorResponse);
            }
        });
    }

    /**
     * Controls digital statement (ekstre) delivery toggle.
     * - Disabling e-posta mail delivery is blocked.
     * - Enabling shows a confirmation dialog (single vs all cards).
     */
    private void toggleEkstreDelivery(final int position, final CsMenuItem item) {
        // An unchecked row means the user tried to turn delivery off. A warning is shown, the row
        // is forced back to checked, and no request is sent.
        if (!item.isChecked()) {
            Utility.showWarningDialog(ctx, getString(R.string.text_uyari), getString(R.string.text_hesap_ozeti_eposta_kapat), null);
            item.setChecked(true);
            notifyItemChanged(position);
        } else {
            // Turning delivery on opens a non-cancelable dialog. Its first button applies the
            // change to this card and its second to all cards, through confirmEkstreSingleCard and
            // confirmEkstreAllCards.
            final CustomDialogClass cdc = new CustomDialogClass(ctx, DialogStatusEnum.TwoButtonWithImage,
                    "", str(R.string.dijital_ekstre_tum_kartlar_info), str(R.string.text_vazgec),
                    str(R.string.text_onayla_buyuk), 0);
            cdc.setCancelable(false);
            cdc.firstButton.setOnClickListener(view -> confirmEkstreSingleCard(position, item, cdc, view));
            cdc.secondButton.setOnClickListener(view -> confirmEkstreAllCards(position, item, cdc, view));
            cdc.show();

        }
    }

    /**
     * Sends delivery options update request through UpdateCardsDeliveryOptionsFlow.
     * The payload uses a string flag:
     * - "1" => apply to all cards
     * - "0" => apply to current card only
     */
    private void updateDeliveryOptions(final int position, final CsMenuItem item, boolean desision) {
        // The dialog is dismissed in Success, before the response is checked.
        showMdialog();
        DeliveryOptions deliveryOptions = new DeliveryOptions();
        deliveryOptions.setCardToken(creditCardObj.getAkil_cardToken());
        deliveryOptions.setProductName(creditCardObj.getAkil_productName());
        // Address "N", email "Y" and an empty sms option are fixed; only the apply-all flag
        // depends on the dialog choice.
        deliveryOptions.setAddressOption("N");
        deliveryOptions.setEmailOption("Y");
        deliveryOptions.setSmsOption("");
        // For example, choosing all cards sends "1" and choosing this card sends "0".
        if (desision) {
            deliveryOptions.setIsApplyAllCards("1");
        } else {
            deliveryOptions.setIsApplyAllCards("0");
        }

        final UpdateCardsDeliveryOptionsFlow updateCardsDeliveryOptions = UpdateCardsDeliveryOptionsFlow.getInstance();
        updateCardsDeliveryOptions.setDeliveryOptions(deliveryOptions);
        updateCardsDeliveryOptions.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                Utility.showErrorDialog(ctx, "", null);
            }

            @Override
            public void Success() {
                dismissMdialog();
                // Only enabling reaches this request, so on failure the row is unchecked to undo
                // the change, and the error is shown.
                if (!updateCardsDeliveryOptions.response.isSuccess()) {
                    item.setChecked(false);
                    notifyItemChanged(position);
                    Utility.showErrorDialog(ctx, updateCardsDeliveryOptions.response.getRError().getDescription(), null);
                }
            }

            @Override
            public void unAuthorized() {
                Utility.handleUnauthorized(ctx, updateCardsDeliveryOptions.errorResponse);
            }

            // Overridden with an empty body, so this request does nothing when another active
            // session is reported.
            @Override
            public void hasAnotherActiveSession() {
                //just ignore it
            }
        });
    }

    /**
     * Toggles cash withdrawal authorization.
     * On failure the switch is reverted.
     */
    private void toggleCashWithdrawAuthorization(int position, CsMenuItem item) {
        // The dialog is dismissed in Success, before the response is checked.
        showMdialog();
        final UpdateMaxiparaCardApp updateMaxiparaCardApp = new UpdateMaxiparaCardApp();
        // The request carries the card token, the menu type value and the row's new checked state.
        updateMaxiparaCardApp.execute(new UpdateMaxiparaCardAppRequest(creditCardObj.getAkil_cardToken(),
                        item.getMenuType().getValue(), item.isChecked()),
                new CustomWalletResponseStatusListener() {
                    @Override
                    public void Exception() {
                        Utility.showErrorDialog(ctx, "", null);
                    }

                    @Override
                    public void Success() {
                        dismissMdialog();
                        if (!updateMaxiparaCardApp.response.isSuccess()) {
                            // A failure inverts the state back to what it was before the tap, then
                            // the row is redrawn.
                            item.setChecked(!item.isChecked()); // OK --> NOK, Nok --> OK
                            notifyItemChanged(position);
                            Utility.showResponseError(ctx, updateMaxiparaCardApp.response.getRError(), null); // Show error msg
                        }
                    }

                    @Override
                    public void unAuthorized() {
                        Utility.handleUnauthorized(ctx, updateMaxiparaCardApp.errorResponse);
                    }
                });
    }

    /**
     * Notifies adapter that the item state has changed at the given position.
     */
    public abstract void notifyItemChanged(int position);

    /**
     * Every row tap from the adapter enters here and goes straight to dispatchNodeClick.
     */
    @Override
    public void onRowClick(int position, CsMenuItem item) {
        dispatchNodeClick(position, item);
    }

    /**
     * Handles result from child activities (close card / create virtual card / watch flows).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class sees every result first. Results other than RESULT_OK are then ignored
        // for all three request codes, so a cancelled walkthrough does not reopen the contactless
        // flow.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;

        if (requestCode == 1000) {
            // The close card screen returns the row under "ext_3", and the row is handed to the
            // subclass.
            CsMenuItem item = (CsMenuItem) data.getSerializableExtra("ext_3");
            onCloseCardResult(item);
        } else if (requestCode == 1033) {
            // Sanal card islemleri
            CreateVirtualCardResponse.VirtualCardItemBean virtualCardItemBean =
                    (CreateVirtualCardResponse.VirtualCardItemBean) data.getSerializableExtra("virtualCard");


            // Marks the returned virtual card as coming from creation before it is passed on. The
            // result data must carry it under "virtualCard".
            virtualCardItemBean.comingFromCreate = true;
            Intent intent = new Intent(ctx, VirtualCardLimitAktarmaActivity.class);
            intent.putExtra("ext_0", virtualCardItemBean);
            // The limit transfer screen gets the virtual card and, separately, that card's own
            // token.
            intent.putExtra("cardToken", virtualCardItemBean.akil_cardToken);
            startActivity(intent);
        } else if (requestCode == 1004) {
            // Runs again after the walkthrough. The cache was cleared when the walkthrough
            // started, so the cards are fetched again and the wallet check runs again.
            openContactlessSettings(behaviorSubjectList);
        }
    }

    /**
     * Opens the close card screen for a result.
     */
    private void openCloseCard(int position, CsMenuItem item) {
        // The close card screen gets the card and the tapped row, and should return the row under
        // "ext_3".
        Intent intent = new Intent(ctx, CsCloseCardActivity.class);
        intent.putExtra("ext_0", creditCardObj);
        intent.putExtra("ext_1", item);
        // Request code 1000 routes the result to onCloseCardResult through onActivityResult.
        startActivityForResult(intent, 1000);
    }

    /**
     * Fetches the latest card list, caches it and opens the watch contactless settings.
     */
    private void loadCreditCards() {
        // Only onSuccess is overridden; the dialog is dismissed there before the list is read.
        showMdialog();
        CreditCardsListFlow cardsListFlow = new CreditCardsListFlow();
        cardsListFlow.fetchCardList(new DefaultFaceLiftResponseLister<GetCreditCardsListResponse>() {
            @Override
            public void onSuccess(GetCreditCardsListResponse response) {
                dismissMdialog();
                // The fetched list is cached. A null list stops here, so openContactlessSettings
                // is not called with null, which would start yet another fetch.
                behaviorSubjectList = response.getCards();
                if (behaviorSubjectList == null) return;

                openContactlessSettings(behaviorSubjectList);
            }
        });
    }

    /**
     * Handles result returned from a "close card" flow activity.
     */
    public abstract void onCloseCardResult(CsMenuItem item);

    @Override
    public void onBackPressed() {
        // With changes, the activity returns RESULT_OK with "ext_0" set to true and finishes;
        // otherwise back press keeps its default behavior.
        if (hasChanges) {
            Intent intent = new Intent();
            intent.putExtra("ext_0", true);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Adds nothing to the base class's creation. creditCardObj is not assigned in this class,
        // so it must be set before any row tap reaches the handlers, which read it directly.
        super.onCreate(savedInstanceState);
    }
}
