/*
 * Shows and changes the contactless (HCE) settings of one card, whose UI model and a list of
 * related cards arrive as intent extras. onCreate reads the extras, picks a card type, hides every
 * managed view and then reveals only the set that fits that type and whether the card is already
 * an HCE card. The linked HCE card is found by scanning the related-cards list for an HCE entry
 * whose main card number equals the selected card's number while its own number differs; several
 * getters repeat that scan to read its status code, digital card id, token, limit and label.
 * Clicks start network flows (add card, update limit, update status) or HCEManager default-card
 * calls. A stored "registration_status" preference decides whether the device must first be
 * registered through registerHceCard. Many success dialogs are given onSuccessAction, which opens
 * the home page when they are dismissed.
 */
package com.mirabex.parakod.cardsettings.common;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.sylatix.mcbp.core.BusinessServices;
import com.sylatix.mcbp.core.mcbpcards.MCBPCard;
import com.sylatix.mcbp.mirabex.HCEProcessType;
import com.sylatix.mcbp.mirabex.MyDateUtil;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.DialogStatusEnum;
import com.mirabex.parakod.enums.HCECardType;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.facelift.base.ActivityNavigation;
import com.mirabex.parakod.facelift.creditcards.nfc.HCECompatibilityHelper;
import com.mirabex.parakod.flows.AddDebitHCECardFlow;
import com.mirabex.parakod.flows.AddHCECardFlow;
import com.mirabex.parakod.flows.AddPrepaidHCECardFlow;
import com.mirabex.parakod.flows.GetCustomerCardsMergedFlow;
import com.mirabex.parakod.flows.UpdateHCECardLimitFlow;
import com.mirabex.parakod.flows.UpdateHCECardStatusFlow;
import com.mirabex.parakod.hce.listener.HCEManagerListener;
import com.mirabex.parakod.hce.utils.HCEManager;
import com.mirabex.parakod.home.HomePageActivity;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.maximum_wallet.WalletApplication;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.CustomDialogClass;
import com.mirabex.parakod.utils.CustomTextWatcher;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.DoubleTextWatcher;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.PreferenceConnector;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CreditCardObj;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity state is built once in onCreate and changed afterwards only by click handlers and flow
 * callbacks on this screen.
 */
public class ContactlessCardSettingsActivity extends BaseWalletActivity {
    /**
     * Passed unchanged as the same request field to every add-card and limit-update flow this
     * screen starts.
     */
    private final String sourceTag = "F";

    /**
     * Groups thousands using the default locale's separator and shows no decimals, so a limit of
     * 25000 is shown as 25,000 or 25.000.
     */
    private static final DecimalFormat amountFormat = new DecimalFormat("#,###,###");

    //region View fields
    private RelativeLayout hceMainLayout;
    /**
     * The view fields below are bound in initViews and must not be used before it runs.
     */
    private MaksimumTextView periodText;
    private MaksimumTextView defaultCardTitleText;
    private MaksimumTextView defaultStatusText;
    private MaksimumTextView availableLimitText;
    private LinearLayout availableLimitLayout;
    private ImageView passiveImage;
    private ImageView activeImage;
    private RelativeLayout limitLayout;
    private MaksimumTextView limitLabelText;
    private MaksimumTextView tlIconText;
    private MaksimumTextView availableLimitLabel;
    private MaksimumTextView limitDescText;
    private MaksimumTextView descriptionText;
    private Button okButton;
    private EditText limitEditText;

    /**
     * Shown when contactless is off or unavailable; a click goes to handleOnOffClick.
     */
    private ImageView onOffImage;
    /**
     * Shown when the linked HCE card is active; a click goes to handleHceToggle.
     */
    private ImageView hceOnImage;
    /**
     * Shown when the linked HCE card is not the default payment card; a click makes it the
     * default.
     */
    private ImageView setDefaultOffImage;
    /**
     * Shown when the linked HCE card is the default; a click hands the default to another HCE
     * card.
     */
    private ImageView setDefaultOnImage;
    //endregion

    //region State fields
    private boolean isHceCard;
    /**
     * Set by the limit text watcher on any edit and never cleared, so after one edit submitLimit
     * always takes the limit-update path for an HCE card.
     */
    private boolean limitedit;
    /**
     * Read from the UI model in loadIntentData; together with the two flags below it decides the
     * card type in initViews.
     */
    private boolean isDebitCard;
    private boolean isPrepaidCard;
    private boolean isYbCard;

    /**
     * Status code of the linked HCE card, or "" when no linked card is found; it is compared with
     * "GK" in many branches, and "" never matches.
     */
    private String cardCode;
    /**
     * Set in initViews and left null when no branch there matches; updateCardViews switches on it,
     * so initViews must run first.
     */
    private HCECardType cardType;
    private ContactlessCardSettingsUIModel uiModel;
    private BusinessServices businessServices;
    /**
     * The activity itself, kept for HCEManager and preference calls made from inside callbacks.
     */
    private Context context;

    /**
     * Held in a field so the status callback can read the response of the same singleton instance
     * that sent the request.
     */
    public UpdateHCECardStatusFlow updateStatusFlow;
    /**
     * Built in listeners() and passed as the dismiss action of success dialogs; it must be set
     * before any flow callback fires.
     */
    private Runnable onSuccessAction;
    //endregion

    //region Intent key constants
    private static final String EXTRA_UI_MODEL_KEY = "EXTRA_UI_MODEL_KEY";
    /**
     * Key for the list of related card UI models that getOtherCardsList reads back.
     */
    private static final String EXTRA_UI_MODEL_OTHER_CARDS_LIST_KEY = "EXTRA_UI_MODEL_OTHER_CARDS_LIST_KEY";
    //endregion

    public static ActivityNavigation createNavigation(CreditCardObj creditCardObj, List cardsList, Boolean isHCE) {
        // Wraps the bundle from createArguments with the request code 1005 for ActivityNavigation.
        return new ActivityNavigation(ContactlessCardSettingsActivity.class, createArguments(creditCardObj, isHCE, cardsList), 1005);
    }

    /**
     * The card is stored twice: as a parcelable UI model that this screen reads, and as the
     * serializable object under "CARD_OBJ"; the related cards list is converted to UI models.
     */
    public static Bundle createArguments(CreditCardObj creditCardObj, Boolean isHCE, List cardsList) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(EXTRA_UI_MODEL_KEY, new ContactlessCardSettingsUIModel(creditCardObj));
        arguments.putParcelableArrayList(EXTRA_UI_MODEL_OTHER_CARDS_LIST_KEY, ContactlessCardSettingsUIModel.toUiModels(cardsList));
        arguments.putSerializable("CARD_OBJ", creditCardObj);
        // The caller's isHCE argument travels under "isListHCE"; the "isHCE" key read by
        // loadIntentData is always set to true on the next line.
        arguments.putSerializable("isListHCE", isHCE);
        arguments.putSerializable("isHCE", true);
        return arguments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // loadIntentData must run before initViews, because initViews reads the card flags and
        // cardCode that it fills in.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contactless_card_settings);
        context = this;

        loadIntentData();
        initViews();
        // Every managed view is hidden first, so updateCardViews only has to turn on the views the
        // current case needs.
        hideAllViews();
        updateCardViews(cardType, isHceCard);

        // When app notifications are off, a two-button dialog offers the system settings; the
        // second button finishes this screen.
        if (Utility.areNotificationsEnabled() == false) {
            Utility.showTwoButtonDialogWithTexts(ctx, "", str(R.string.notification_permission_text),
                    str(R.string.text_ayarlara_git),str(R.string.text_vazgec_buyuk), 1,
                    new Runnable() {
                        @Override
                        public void run() {
                            // API 26 (Android 8.0) added a settings screen for an app's
                            // notifications; older versions fall back to the app's details screen.
                            if (Build.VERSION.SDK_INT  >= 26) { // for android 8+
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                                ContactlessCardSettingsActivity.this.startActivity(intent);
                            } else {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                // The app details screen is chosen by a "package:" URI that names
                                // this app's package.
                                intent.setData(Uri.parse("package:" + ContactlessCardSettingsActivity.this.getPackageName()));
                                ContactlessCardSettingsActivity.this.startActivity(intent);
                            }
                        }
                    },
                    new Runnable() {
                        @Override
                        public void run() {
                            // Declining to open the settings closes the settings screen entirely.
                            finish();
                        }
                    }
            );
        }
    }

    /**
     * Reads extras without a null check, so the activity must be started with the bundle built by
     * createArguments.
     */
    private void loadIntentData() {
        Bundle extras = getIntent().getExtras();

        uiModel = (ContactlessCardSettingsUIModel) extras.getParcelable(EXTRA_UI_MODEL_KEY);
        isHceCard = extras.getBoolean("isHCE");
        // Publishes the selected card token in a static field that other screens can read.
        ApplicationConstants.selectedCardToken = uiModel.getAkil_cardToken();
        businessServices = ((WalletApplication) getApplication()).getBusinessServices();
        isDebitCard = uiModel.getAkil_isDebit();
        isPrepaidCard = uiModel.getAkil_isPrepaidCard();
        isYbCard = uiModel.getAkil_isYBCard();
        // Needs uiModel from above and the related cards list; the result is "" when no linked HCE
        // card exists.
        cardCode = getHceCardCode();
    }

    /**
     * Binds views, sets up the toolbar, enables the OK button where no typed limit is needed,
     * picks the card type and then wires the listeners.
     */
    public void initViews() {
        hceMainLayout = (RelativeLayout) findViewById(R.id.hceMainLayout);
        defaultCardTitleText = (MaksimumTextView) findViewById(R.id.text_varsayilan_kart);
        periodText = (MaksimumTextView) findViewById(R.id.textview_period);
        availableLimitText = (MaksimumTextView) findViewById(R.id.textview_available_limit);
        defaultStatusText = (MaksimumTextView) findViewById(R.id.text_default);
        availableLimitLayout = (LinearLayout) findViewById(R.id.layout_available_limit);
        passiveImage = (ImageView) findViewById(R.id.mobil_temassiz_image_pasif);
        activeImage = (ImageView) findViewById(R.id.mobil_temassiz_image_aktif);
        limitLayout = (RelativeLayout)findViewById(R.id.relative_hce_limit);
        limitLabelText = (MaksimumTextView) findViewById(R.id.text_view_hce_card_limit_label);
        tlIconText = (MaksimumTextView) findViewById(R.id.text_view_tl_icon);
        availableLimitLabel = (MaksimumTextView) findViewById(R.id.textview_available_limit_label);
        limitDescText = (MaksimumTextView) findViewById(R.id.text_view_hce_card_limit_label_desc);
        descriptionText = (MaksimumTextView) findViewById(R.id.textview_mobil_temassiz_aciklama);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // The toolbar title is disabled here because setToolBar supplies the screen's own
            // title text.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        setToolBar(LoginStatusEnum.NonLogin, getResources().getString(R.string.text_mobil_temassiz), "", toolbar);
        okButton = (Button)findViewById(R.id.btnOk);
        limitEditText = (EditText)findViewById(R.id.edittext_limit);
        onOffImage = (ImageView) findViewById(R.id.onoff);
        hceOnImage = (ImageView) findViewById(R.id.onOn);
        setDefaultOffImage = (ImageView) findViewById(R.id.offSetAsDefault);
        setDefaultOnImage= (ImageView) findViewById(R.id.onSetAsDefault);

        // Debit, prepaid and YB cards start with an enabled OK button; submitLimit does not ask
        // these types for a typed limit.
        if (isDebitCard || isPrepaidCard || isYbCard) {
            setOkButtonState(true);
        }
        // Order sets priority: a card flagged both YB and debit becomes YBCard, and prepaid cards
        // share DebitCard. GK is checked only for cards that are none of YB, debit, prepaid or
        // credit, and the TROY brand check comes last.
        if (isYbCard) {
            cardType = HCECardType.YBCard;
        } else if (isDebitCard || isPrepaidCard) {
            cardType = HCECardType.DebitCard;
        } else if (uiModel.getAkil_isCreditCard()) {
            cardType = HCECardType.CreditCard;
        } else if (cardCode.equalsIgnoreCase("GK")) {
            cardType = HCECardType.GKCard;
        } else if(uiModel.getCardBrand().contains("TROY")){
            cardType = HCECardType.TroyCard;
        }
        listeners();
    }
    /**
     * Must run after the views are bound, since it attaches listeners to them and builds
     * onSuccessAction, which the flow callbacks use.
     */
    public void listeners(){
        // Shared success action: after a completed change the user goes back to the home page
        // rather than staying on this screen.
        onSuccessAction = new Runnable() {
            @Override
            public void run() {
                openHomePage();
            }
        };

        limitEditText.addTextChangedListener(new DoubleTextWatcher(limitEditText, 1000000));
        // Any edit marks the limit as changed and enables OK only if the amount, with dots
        // stripped, parses above zero; "1.500" becomes "1500" and enables it.
        limitEditText.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                limitedit = true;
                boolean buttonState = false;
                if(Utility.parseAmount(limitEditText.getText().toString().replace(".", "")) > 0){
                    buttonState = true;
                }
                setOkButtonState(buttonState);
            }
        });
        setDefaultOffImage.setOnClickListener(this::setCardAsDefault);
        setDefaultOnImage.setOnClickListener(this::setOtherCardAsDefault);
        hceOnImage.setOnClickListener(ContactlessCardSettingsActivity::logViewPosition);
        // Clicks on the active HCE image go to handleHceToggle.
        hceOnImage.setOnClickListener(this::handleHceToggle);
        // Clicks on the off switch go to handleOnOffClick, which onActivityResult can also trigger
        // through callOnClick.
        onOffImage.setOnClickListener(this::handleOnOffClick);
        okButton.setOnClickListener(this::submitLimit);
    }

    /**
     * Two branches: a card that is not HCE always gets the passive picture and the on/off switch,
     * while an HCE card gets the active layout with limit and default controls, unless its code is
     * "GK" or its digital card is not supported.
     */
    private void updateCardViews(HCECardType cardType, boolean isHceCard) {
        if (!isHceCard) {
            // GKCard and TroyCard have no case here, so for them every view keeps the state that
            // hideAllViews left.
            switch (cardType) {
                case DebitCard: {
                    hceMainLayout.setVisibility(View.VISIBLE);
                    passiveImage.setVisibility(View.VISIBLE);
                    periodText.setVisibility(View.VISIBLE);
                    descriptionText.setVisibility(View.VISIBLE);
                    onOffImage.setVisibility(View.VISIBLE);
                    limitLabelText.setVisibility(View.GONE);
                    break;
                }
                case CreditCard: {
                    hceMainLayout.setVisibility(View.VISIBLE);
                    passiveImage.setVisibility(View.VISIBLE);
                    periodText.setVisibility(View.VISIBLE);
                    descriptionText.setVisibility(View.VISIBLE);
                    onOffImage.setVisibility(View.VISIBLE);
                    // Credit cards never show the default-card controls in this passive layout.
                    defaultStatusText.setVisibility(View.GONE);
                    setDefaultOnImage.setVisibility(View.GONE);
                    setDefaultOffImage.setVisibility(View.GONE);
                    break;
                }
                case YBCard: {
                    hceMainLayout.setVisibility(View.VISIBLE);
                    passiveImage.setVisibility(View.VISIBLE);
                    periodText.setVisibility(View.VISIBLE);
                    descriptionText.setVisibility(View.VISIBLE);
                    limitLabelText.setVisibility(View.GONE);
                    onOffImage.setVisibility(View.VISIBLE);
                    break;
                }
            }
        } else {
            // Stays 0 when the stored limit is empty, and the limit label then keeps the text set
            // in the layout.
            int limit = 0;
            switch (cardType) {
                case CreditCard: {
                    // A "GK" status or an unsupported digital card falls back to the passive
                    // layout with no limit or default controls.
                    if (cardCode.equalsIgnoreCase("GK") || !isCardSupported()) {
                        hceMainLayout.setVisibility(View.VISIBLE);
                        passiveImage.setVisibility(View.VISIBLE);
                        periodText.setVisibility(View.VISIBLE);
                        descriptionText.setVisibility(View.VISIBLE);
                        onOffImage.setVisibility(View.VISIBLE);
                        limitLayout.setVisibility(View.GONE);
                        defaultStatusText.setVisibility(View.GONE);
                        setDefaultOnImage.setVisibility(View.GONE);
                        setDefaultOffImage.setVisibility(View.GONE);
                    } else {
                        hceMainLayout.setVisibility(View.VISIBLE);
                        activeImage.setVisibility(View.VISIBLE);
                        descriptionText.setVisibility(View.VISIBLE);
                        limitEditText.setVisibility(View.VISIBLE);
                        periodText.setVisibility(View.VISIBLE);
                        limitLabelText.setVisibility(View.VISIBLE);
                        okButton.setVisibility(View.VISIBLE);
                        setOkButtonState(true);
                        defaultCardTitleText.setVisibility(View.VISIBLE);
                        defaultCardTitleText.setText(getHceCardLabelText());
                        availableLimitLayout.setVisibility(View.VISIBLE);
                        availableLimitText.setText(getSelectedCardDisplayNumber());
                        limitLayout.setVisibility(View.VISIBLE);
                        hceOnImage.setVisibility(View.VISIBLE);
                        // OK starts disabled here; the limit text watcher enables it once a
                        // positive amount is typed.
                        setOkButtonState(false);

                        String limitStr = getHceCardLimit();
                        if (!limitStr.equals("")) {
                            // The stored limit must be plain digits or empty; Integer.valueOf
                            // throws on any other text. With "2500" the label reads the limit
                            // prefix followed by ": ₺2,500" (separator per locale).
                            limit = Integer.valueOf(limitStr);
                        }
                        if (limit > 0) {
                            limitLabelText.setText(getResources().getString(R.string.text_hce_card_limit) + ": ₺" + amountFormat.format(limit));
                        }
                    }
                    limitDescText.setVisibility(View.GONE);
                    break;
                }
                case DebitCard: {
                    if (cardCode.equalsIgnoreCase("GK") || !isCardSupported()) {
                        hceMainLayout.setVisibility(View.VISIBLE);
                        passiveImage.setVisibility(View.VISIBLE);
                        periodText.setVisibility(View.VISIBLE);
                        descriptionText.setVisibility(View.VISIBLE);
                        limitLabelText.setVisibility(View.GONE);
                        onOffImage.setVisibility(View.VISIBLE);
                        limitLayout.setVisibility(View.GONE);
                        defaultStatusText.setVisibility(View.GONE);
                        setDefaultOnImage.setVisibility(View.GONE);
                        setDefaultOffImage.setVisibility(View.GONE);
                    } else {
                        hceMainLayout.setVisibility(View.VISIBLE);
                        activeImage.setVisibility(View.VISIBLE);
                        descriptionText.setVisibility(View.VISIBLE);
                        // Debit cards have no limit input; the stored limit appears only through
                        // the label.
                        limitEditText.setVisibility(View.GONE);
                        periodText.setVisibility(View.VISIBLE);
                        // INVISIBLE rather than GONE keeps the label's space in the layout while
                        // it has no text yet.
                        limitLabelText.setVisibility(View.INVISIBLE);
                        okButton.setVisibility(View.VISIBLE);
                        defaultCardTitleText.setVisibility(View.VISIBLE);
                        defaultCardTitleText.setText(getHceCardLabelText());
                        availableLimitLayout.setVisibility(View.GONE);
                        availableLimitText.setText(getSelectedCardDisplayNumber());
                        limitLayout.setVisibility(View.VISIBLE);
                        hceOnImage.setVisibility(View.VISIBLE);
                        setOkButtonState(false);
                        tlIconText.setVisibility(View.GONE);

                        String limitStr = getHceCardLimit();
                        if (!limitStr.equals("")) {
                            limit = Integer.valueOf(limitStr);
                        }
                        if (limit > 0) {
                            limitLabelText.setText(getResources().getString(R.string.text_hce_card_limit) + ": ₺" +  amountFormat.format(limit));

                        }
                    }
                    break;
                }
                case YBCard: {
                    if (cardCode.equalsIgnoreCase("GK") || !isCardSupported()) {
                        hceMainLayout.setVisibility(View.VISIBLE);
                        passiveImage.setVisibility(View.VISIBLE);
                        periodText.setVisibility(View.VISIBLE);
                        descriptionText.setVisibility(View.VISIBLE);
                        onOffImage.setVisibility(View.VISIBLE);
                        limitLayout.setVisibility(View.GONE);
                        defaultStatusText.setVisibility(View.GONE);
                        setDefaultOnImage.setVisibility(View.GONE);
                        setDefaultOffImage.setVisibility(View.GONE);
                    } else {
                        hceMainLayout.setVisibility(View.VISIBLE);
                        activeImage.setVisibility(View.VISIBLE);
                        descriptionText.setVisibility(View.VISIBLE);
                        // The input keeps its space but cannot be seen, so YB cards also have no
                        // typed limit.
                        limitEditText.setVisibility(View.INVISIBLE);
                        periodText.setVisibility(View.VISIBLE);
                        limitLabelText.setVisibility(View.VISIBLE);
                        okButton.setVisibility(View.VISIBLE);
                        setOkButtonState(true);
                        defaultCardTitleText.setVisibility(View.VISIBLE);
                        defaultCardTitleText.setText(getHceCardLabelText());
                        availableLimitLayout.setVisibility(View.GONE);
                        availableLimitText.setText(getSelectedCardDisplayNumber());
                        limitLayout.setVisibility(View.VISIBLE);
                        hceOnImage.setVisibility(View.VISIBLE);
                        setOkButtonState(false);
                        tlIconText.setVisibility(View.GONE);

                        String limitStr = getHceCardLimit();
                        if (!limitStr.equals("")) {
                            limit = Integer.valueOf(limitStr);
                        }
                        if (limit > 0) {
                            limitLabelText.setText(getResources().getString(R.string.text_hce_card_limit) + ": ₺" + amountFormat.format(limit));

                        }
                    }
                    break;
                }
            }
            // Default-card status is looked up only for cards whose code is not "GK"; for GK cards
            // those controls stay hidden.
            if (!cardCode.equalsIgnoreCase("GK")) {
                refreshDefaultCardState();
            }
        }
    }

    /**
     * Sends a status change for the card identified by the token in id, then moves the default
     * payment card according to value. With true, the stored default is cleared and the other HCE
     * card becomes default; with false, this card's linked HCE card becomes default.
     */
    public void updateCardStatus(String id, boolean value) {
        showMdialog();
        // The flow is a singleton, so the request is built on it before updateCardStatus sends it.
        updateStatusFlow = UpdateHCECardStatusFlow.getInstance();
        updateStatusFlow.createRequest(id, value, false);
        updateStatusFlow.updateCardStatus(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                // A completed call can still carry a failed business response, which gets the
                // generic error dialog instead.
                if (updateStatusFlow.response.isSuccess()) {
                    dismissMdialog();
                    if (value) {
                        // The stored default is deleted before the default is moved to the other
                        // HCE card, whose id is "" when no such card exists.
                        businessServices.delete_defaultCard();
                        HCEManager.getInstance().setDefaultCard(context, getOtherCardNumber(), businessServices);
                        Utility.showInfoDialog(ctx, "", str(R.string.text_mobil_temassiz_statu_update), onSuccessAction);
                    } else {
                        // With false, the confirmation is shown only when HCEManager reports that
                        // setting the default worked; otherwise nothing further is shown.
                        if (HCEManager.getInstance().setDefaultCard(context, getHceCardNumber(), businessServices)) {
                            Utility.showInfoDialog(ctx, "", str(R.string.text_mobil_temassiz_statu_update), onSuccessAction);
                        }
                    }
                } else {
                    dismissMdialog();
                    Utility.showSimpleError(ctx,"",str(R.string.error_desc),null);
                }
            }

            @Override
            public void Exception() {
                dismissMdialog();
                // A transport failure only closes the progress dialog and shows the generic error,
                // leaving the screen as it is.
                Utility.showErrorMessage(ctx,"",null);
            }

            @Override
            public void unAuthorized() {
                dismissMdialog();
                Utility.showErrorWithReturn(ctx,"");
            }
        });
    }

    /**
     * Scans the related cards with the linked-card rule and returns the first match's status code.
     * Example: the selected card number is "A"; an HCE entry with main number "A" and own number
     * "B" matches, while an entry whose own number is "A" is skipped.
     */
    private String getHceCardCode() {
        ArrayList<ContactlessCardSettingsUIModel> cardsList = getOtherCardsList();
        for (int i = 0; i < cardsList.size(); i++) {
            ContactlessCardSettingsUIModel creditCard = cardsList.get(i);
            boolean isHCECard = creditCard.getAkil_isHceCard();
            if (isHCECard && uiModel.getAkil_cardNo().equalsIgnoreCase(creditCard.getAkil_mainCardNo()) && !uiModel.getAkil_cardNo().equalsIgnoreCase(creditCard.getAkil_cardNo())) {
                return creditCard.getAkil_cardStatusCode();
            }
        }
        return "";
    }

    /**
     * Builds the label for the linked HCE card: its formatted HCE card number on a second line
     * when present, otherwise four asterisks and its last four digits; "" when no linked card
     * exists.
     */
    private String getHceCardLabelText() {
        L.info("getCardNoOfHceCard main: " + uiModel.getAkil_cardNo());

        ArrayList<ContactlessCardSettingsUIModel> cardsList = getOtherCardsList();
        for (int i = 0; i < cardsList.size(); i++){
            ContactlessCardSettingsUIModel creditCard = cardsList.get(i);
            boolean isHCECard = creditCard.getAkil_isHceCard();

            if(isHCECard && uiModel.getAkil_cardNo().equalsIgnoreCase(creditCard.getAkil_mainCardNo()) && !uiModel.getAkil_cardNo().equalsIgnoreCase(creditCard.getAkil_cardNo())){
                L.info("getCardNoOfHceCard sub: " + creditCard.getAkil_cardNo());

                String cardNo = creditCard.getAkil_hceCardNo();
                if (!Utility.isNullOrEmpty(cardNo)) {
                    // The number is formatted by Utility.formatCardNumber; the line break places
                    // it under the caption.
                    return "Mobil Temassız Kart Numarası:\n" + Utility.formatCardNumber(creditCard.getAkil_hceCardNo());
                } else {
                    return "Mobil Temassız Kart Numarası: " + "****" +  creditCard.getLastFourDigits();
                }
            }
        }

        return "";
    }

    /**
     * Sets the default-card controls only when the device is registered, a linked digital card id
     * exists, HCE is supported, the wallet is ready and the card is found by that id. In any other
     * case the controls keep their current visibility.
     */
    private void refreshDefaultCardState() {
        if (Utility.getBooleanPreference(context, "registration_status")) {
            String dCardId = getHceCardNumber();
            MCBPCard card = HCEManager.getInstance().findCardByDcId(businessServices, dCardId);
            // Stored default card id, used below as a fallback when HCEManager does not report
            // this card as the default.
            String defaultCard = businessServices.get_defaultCard();

            if (!TextUtils.isEmpty(dCardId)) {
                if (HCEManager.getInstance().isHceSupported(context) && HCEManager.getInstance().isWalletReady() && card != null && card.getDcId() != null) {
                    boolean isDefault = HCEManager.getInstance().isDefaultCard(businessServices, card);
                    L.verbose("default_card", "checked: " + isDefault);

                    if (!isDefault) {
                        Utility.checkHceDefaultCard();
                        // If the stored default id equals this card's id, the card counts as
                        // default even when isDefaultCard returned false.
                        if (dCardId.equals(defaultCard)) {
                            isDefault = true;
                        }
                    }

                    // The status text is shown in both outcomes; only which of the two images
                    // appears depends on isDefault.
                    defaultStatusText.setVisibility(View.VISIBLE);

                    if (isDefault) {
                        setDefaultOnImage.setVisibility(View.VISIBLE);
                        setDefaultOffImage.setVisibility(View.GONE);
                    } else {
                        setDefaultOnImage.setVisibility(View.GONE);
                        setDefaultOffImage.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }
    //region State & Layout Resetleme
    private void hideAllViews() {
        hceOnImage.setVisibility(View.GONE);
        onOffImage.setVisibility(View.GONE);
        setDefaultOnImage.setVisibility(View.GONE);
        setDefaultOffImage.setVisibility(View.GONE);
        defaultStatusText.setVisibility(View.GONE);
        limitEditText.setVisibility(View.GONE);
        limitLayout.setVisibility(View.GONE);
        hceMainLayout.setVisibility(View.GONE);
        limitLayout.setVisibility(View.GONE);
        okButton.setVisibility(View.GONE);
        availableLimitLayout.setVisibility(View.GONE);
        passiveImage.setVisibility(View.GONE);
        periodText.setVisibility(View.GONE);
        descriptionText.setVisibility(View.GONE);
    }

    //endregion

    //region Selected HCE Card Getter Methods
    private String getHceCardNumber() {
        // Returns the linked HCE card's digital card id, the value HCEManager uses to find, check
        // and set the default card.
        ArrayList<ContactlessCardSettingsUIModel> cardsList = getOtherCardsList();
        for (int i = 0; i < cardsList.size(); i++) {
            ContactlessCardSettingsUIModel creditCard = cardsList.get(i);
            if (creditCard.getAkil_isHceCard()) {
                if (uiModel.getAkil_cardNo().equalsIgnoreCase(creditCard.getAkil_mainCardNo()) && !uiModel.getAkil_cardNo().equalsIgnoreCase(creditCard.getAkil_cardNo())) {
                    L.debugValue(getClass().toString(), "creditCard cardNo()", creditCard.getAkil_digitalCardId());
                    return creditCard.getAkil_digitalCardId();
                }
            }
        }
        return "";
    }

    /**
     * Returns the digital card id of the first HCE card that is not this card's linked card and
     * whose status code is not "GK"; "" when there is none. It calls getHceCardNumber once per
     * entry, so each step repeats that scan.
     */
    private String getOtherCardNumber() {
        L.debugValue(getClass().toString(), "CardSettings", "onCheckedChanged:  dcid null");
        ArrayList<ContactlessCardSettingsUIModel> cardsList= getOtherCardsList();
        for(int i = 0; i < cardsList.size(); i++){
            ContactlessCardSettingsUIModel creditCard = cardsList.get(i);
            boolean isHCECard = creditCard.getAkil_isHceCard();
            if(isHCECard && isHCECard && !creditCard.getAkil_digitalCardId().equalsIgnoreCase(getHceCardNumber()) && !creditCard.getAkil_cardStatusCode().equalsIgnoreCase("GK")){
                L.debugValue("getDcIdOfHceCardofOther", "creditCard cardNo()", creditCard.getAkil_cardNo());
                return creditCard.getAkil_digitalCardId();
            }
        }
        return "";
    }

    /**
     * Returns the linked card's available-limit string, which updateCardViews puts into
     * availableLimitText.
     */
    private String getSelectedCardDisplayNumber() {
        ArrayList<ContactlessCardSettingsUIModel> cardsList = getOtherCardsList();
        for (int i = 0; i < cardsList.size(); i++) {
            ContactlessCardSettingsUIModel creditCard = cardsList.get(i);
            boolean isHCECard = creditCard.getAkil_isHceCard();
            if (isHCECard && uiModel.getAkil_cardNo().equalsIgnoreCase(creditCard.getAkil_mainCardNo()) && !uiModel.getAkil_cardNo().equalsIgnoreCase(creditCard.getAkil_cardNo())) {
                L.debugValue(getClass().toString(), "creditCard cardNo()", creditCard.getAkil_availableLimitStr());
                return creditCard.getAkil_availableLimitStr();
            }
        }
        return "";
    }

    /**
     * Returns the linked card's token; the status and limit flows use it to name the card on the
     * server.
     */
    private String getSelectedCardId() {
        ArrayList<ContactlessCardSettingsUIModel> cardsList = getOtherCardsList();
        for (int i = 0; i < cardsList.size(); i++) {
            ContactlessCardSettingsUIModel creditCard = cardsList.get(i);
            boolean isHCECard = creditCard.getAkil_isHceCard();
            if (isHCECard && uiModel.getAkil_cardNo().equalsIgnoreCase(creditCard.getAkil_mainCardNo()) && !uiModel.getAkil_cardNo().equalsIgnoreCase(creditCard.getAkil_cardNo())) {
                return creditCard.getAkil_cardToken();
            }
        }
        return "";
    }

    /**
     * Returns the linked card's limit as a string, used for the limit label and compared with the
     * new value in submitLimit.
     */
    private String getHceCardLimit() {
        ArrayList<ContactlessCardSettingsUIModel> cardsList = getOtherCardsList();
        for (int i = 0; i < cardsList.size(); i++){
            ContactlessCardSettingsUIModel creditCard = cardsList.get(i);
            boolean isHCECard = creditCard.getAkil_isHceCard();

            if(isHCECard && uiModel.getAkil_cardNo().equalsIgnoreCase(creditCard.getAkil_mainCardNo()) && !uiModel.getAkil_cardNo().equalsIgnoreCase(creditCard.getAkil_cardNo())){
                L.debugValue(getClass().toString(), "creditCard cardNo()", creditCard.getAkil_limit());
                return creditCard.getAkil_limit();
            }
        }
        return "";
    }
    //endregion

    //region Credit Card Wiring Steps
    private void addCreditCard() {
        // Set before the registration check, so it stays set while registration runs; every
        // callback of the flow below clears it.
        ApplicationConstants.isHceCardAdding = true;

        L.debug("Kart", "credit card");
        if (Utility.getBooleanPreference(context, "registration_status")) {
            showMdialog();
            AddHCECardFlow addHCECardFlow = AddHCECardFlow.getInstance();
            // The request carries the selected card's token, the source tag and the current time
            // for logging.
            addHCECardFlow.populateRequest("0", "0", sourceTag, uiModel.getAkil_cardToken(), MyDateUtil.getCurrentTimeForLog(), false);
            addHCECardFlow.addCard(new WalletResponseStatusListener() {
                @Override
                public void Success() {
                    dismissMdialog();
                    ApplicationConstants.isHceCardAdding = false;
                    if (addHCECardFlow.response.isSuccess()) {
                        // The success dialog and the default-card change run 500 ms later on the
                        // main thread, after the progress dialog has closed.
                        new Handler(Looper.getMainLooper()).postDelayed(this::showActivationSuccess, 500);
                    } else {
                        // For credit cards the error dialog also returns to the home page when
                        // dismissed; the prepaid and debit versions pass no action.
                        Utility.showSimpleError(ContactlessCardSettingsActivity.this, "Hata", addHCECardFlow.response.getRError().getDescription(), onSuccessAction);
                    }
                }

                // Shows the activation message and makes the linked HCE card the default payment
                // card; getHceCardNumber reads the cards list again at this point.
                private void showActivationSuccess() {
                    Utility.showInfoDialog(ContactlessCardSettingsActivity.this, "", getResources().getString(R.string.text_mobil_temassiz_acma), onSuccessAction);
                    HCEManager.getInstance().setDefaultCard(context, getHceCardNumber(), businessServices);
                }


                @Override
                public void Exception() {
                    ApplicationConstants.isHceCardAdding = false;
                    dismissMdialog();
                    Utility.showErrorMessage(ContactlessCardSettingsActivity.this, "", null);
                }

                @Override
                public void unAuthorized() {
                    dismissMdialog();
                    ApplicationConstants.isHceCardAdding = false;
                    Utility.showHeaderError(ContactlessCardSettingsActivity.this, addHCECardFlow.errorResponse);
                }
            });
        } else {
           registerHceCard(businessServices);
        }
    }

    /**
     * Same sequence as addCreditCard through the prepaid flow, but the adding flag is set only
     * once the device is registered.
     */
    private void addPrepaidCard() {
        if (Utility.getBooleanPreference(context, "registration_status")) {
            ApplicationConstants.isHceCardAdding  = true;
            showMdialog();

            AddPrepaidHCECardFlow addPrepaidHCECardFlow = AddPrepaidHCECardFlow.getInstance();
            addPrepaidHCECardFlow.populateRequest("0", "0", sourceTag, uiModel.getAkil_cardToken(), MyDateUtil.getCurrentTimeForLog(), false);
            addPrepaidHCECardFlow.addCard(new WalletResponseStatusListener() {
                @Override
                public void Success() {
                    dismissMdialog();
                    ApplicationConstants.isHceCardAdding = false;
                    if (addPrepaidHCECardFlow.response.isSuccess()) {
                        new Handler(Looper.getMainLooper()).postDelayed(this::showActivationSuccess, 500);
                    } else {
                        Utility.showSimpleError(ContactlessCardSettingsActivity.this, "Hata", addPrepaidHCECardFlow.response.getRError().getDescription(), null);
                    }
                }

                private void showActivationSuccess() {
                    Utility.showInfoDialog(ContactlessCardSettingsActivity.this, "", getResources().getString(R.string.text_mobil_temassiz_acma), onSuccessAction);
                    HCEManager.getInstance().setDefaultCard(context, getHceCardNumber(), businessServices);
                }

                @Override
                public void Exception() {
                    dismissMdialog();
                    ApplicationConstants.isHceCardAdding = false;
                    Utility.showErrorMessage(ContactlessCardSettingsActivity.this,"", null);
                }

                @Override
                public void unAuthorized() {
                    dismissMdialog();
                    Utility.showHeaderError(ContactlessCardSettingsActivity.this, addPrepaidHCECardFlow.errorResponse);
                }
            });
        } else {
            registerHceCard(businessServices);
        }
    }

    /**
     * Same sequence as addCreditCard through the debit flow, with the adding flag set only on the
     * registered path.
     */
    private void addDebitCard() {
        if (Utility.getBooleanPreference(context, "registration_status")) {
            ApplicationConstants.isHceCardAdding = true;
            showMdialog();

            AddDebitHCECardFlow addDebitCardFlow = AddDebitHCECardFlow.getInstance();
            addDebitCardFlow.populateRequest("0", "0", sourceTag, uiModel.getAkil_cardToken(), MyDateUtil.getCurrentTimeForLog(), false);
            addDebitCardFlow.addCard(new WalletResponseStatusListener() {
                @Override
                public void Success() {
                    ApplicationConstants.isHceCardAdding = false;
                    dismissMdialog();
                    if (addDebitCardFlow.response.isSuccess()) {
                        new Handler(Looper.getMainLooper()).postDelayed(this::showActivationSuccess, 500);
                    } else {
                        Utility.showSimpleError(ContactlessCardSettingsActivity.this, "Hata", addDebitCardFlow.response.getRError().getDescription(), null);
                    }
                }

                private void showActivationSuccess() {
                    Utility.showInfoDialog(ContactlessCardSettingsActivity.this, "", getResources().getString(R.string.text_mobil_temassiz_acma), onSuccessAction);
                    HCEManager.getInstance().setDefaultCard(context, getHceCardNumber(), businessServices);
                }

                @Override
                public void Exception() {
                    dismissMdialog();
                    ApplicationConstants.isHceCardAdding = false;
                    Utility.showErrorMessage(ContactlessCardSettingsActivity.this, "", null);
                }

                @Override
                public void unAuthorized() {
                    dismissMdialog();
                    Utility.showHeaderError(ContactlessCardSettingsActivity.this, addDebitCardFlow.errorResponse);
                }
            });
        } else {
            registerHceCard(businessServices);
        }
    }

    /**
     * Sends the new daily limit, as a digits-only string, for the card whose token
     * getSelectedCardId returns; an unregistered device is registered first.
     */
    private void updateCardLimit(String newLimit) {
        if (Utility.getBooleanPreference(context, "registration_status")) {
            showMdialog();

            UpdateHCECardLimitFlow updateHCECardLimitFlow = UpdateHCECardLimitFlow.getInstance();
            updateHCECardLimitFlow.createRequest(newLimit, "0", sourceTag, getSelectedCardId(), MyDateUtil.getCurrentTimeForLog());
            updateHCECardLimitFlow.updateCardLimit(new WalletResponseStatusListener() {
                @Override
                public void Success() {
                    dismissMdialog();
                    if (updateHCECardLimitFlow.response.isSuccess()) {
                        // On success the message appears after 500 ms, and the linked HCE card is
                        // set as default again.
                        new Handler(Looper.getMainLooper()).postDelayed(this::showUpdateSuccess, 500);
                    } else {
                        Utility.showSimpleError(ContactlessCardSettingsActivity.this, "Hata", updateHCECardLimitFlow.response.getRError().getDescription(), null);
                    }
                }

                private void showUpdateSuccess() {
                    // Confirms the limit change; dismissing the dialog returns to the home page
                    // through onSuccessAction.
                    Utility.showInfoDialog(ContactlessCardSettingsActivity.this, "", getResources().getString(R.string.text_mobil_temassiz_guncelleme), onSuccessAction);
                    HCEManager.getInstance().setDefaultCard(context, getHceCardNumber(), businessServices);
                }

                @Override
                public void Exception() {
                    dismissMdialog();
                    Utility.showErrorMessage(ContactlessCardSettingsActivity.this, "", null);
                }

                @Override
                public void unAuthorized() {
                    dismissMdialog();
                    Utility.showHeaderError(ContactlessCardSettingsActivity.this, updateHCECardLimitFlow.errorResponse);
                }
            });
        } else {
            registerHceCard(businessServices);
        }
    }

    // Registers the device for HCE, then continues with adding the card that fits its type.
    private void registerHceCard(BusinessServices services) {
        // When the wallet is not ready the method returns without showing anything.
        if (HCEManager.getInstance().isWalletReady()) {
            // Registration is tagged with a process name and uses the device token saved in
            // preferences.
            HCEManager.getInstance().register(services, context, null, "HCEDijitalKartEkle", new HCEManagerListener() {
                @Override
                public void onStartedHCE() {
                    showMdialog();
                }

                @Override
                public void onLogoutHCE() {
                    // Logout is handled like a network error: the progress dialog closes and
                    // nothing else is shown.
                    onNetWorkErrorHCE();
                }

                @Override
                public void onNetWorkErrorHCE() {
                    dismissMdialog();
                }

                @Override
                public void onSuccessHCE(HCEProcessType type, String message) {
                    dismissMdialog();
                    // The NFC dialog is shown at most once per process, since the static flag is
                    // never cleared in the code here.
                    if (!HCEManager.getInstance().isNfcEnabled(context) && !ApplicationConstants.isNfcDialogShown) {
                        showNfcSettingsDialog();
                        ApplicationConstants.isNfcDialogShown = true;
                    }
                    // Saving the preference before the add call matters: every add method checks
                    // it, and without it they would call registerHceCard again instead of sending
                    // the add request.
                    Utility.savePreferenceBoolean(context, "registration_status", Boolean.TRUE);
                    // Chooses the add flow from the model's own flags, so a YB card not flagged
                    // debit or prepaid goes through addCreditCard.
                    if (uiModel.getAkil_isDebit()) {
                        addDebitCard();
                    } else if (uiModel.getAkil_isPrepaidCard()) {
                        addPrepaidCard();
                    } else {
                        addCreditCard();
                    }
                }

                @Override
                public void onSessionErrorHCE(String code, String message) {
                    dismissMdialog();
                }

                @Override
                public void onErrorHCE(String errorCode) {
                    dismissMdialog();
                    // This error code gets the message about restricted internet access; any other
                    // code, or null, gets the message about a technical error.
                    if (errorCode != null && errorCode.equalsIgnoreCase("MAX_GCM_TRY_ERROR_CODE")) {
                        showErrorDialog("Mobil temassız işlem aktivasyonunuz internet erişim kısıtlamanızdan dolayı tamamlanamamıştır, lütfen daha sonra tekrar deneyin.");
                    } else {
                        showErrorDialog("Mobil temassız işlem aktivasyonunuz teknik bir hatadan dolayı tamamlanamamıştır, lütfen daha sonra tekrar deneyin.");
                    }
                }
            }, PreferenceConnector.getDeviceToken());
        }
    }

    /**
     * Source order: the list from the intent extras, then the cards held by the merged-cards
     * flow's last response, else an empty list so callers can loop without null checks.
     */
    private ArrayList<ContactlessCardSettingsUIModel> getOtherCardsList() {
        if (getIntent().getParcelableArrayListExtra(EXTRA_UI_MODEL_OTHER_CARDS_LIST_KEY) != null) {
            return getIntent().getParcelableArrayListExtra(EXTRA_UI_MODEL_OTHER_CARDS_LIST_KEY);
        }

        if (GetCustomerCardsMergedFlow.getInstance().response != null
                && GetCustomerCardsMergedFlow.getInstance().response.getCards() != null) {
            // The cast needs toUiModels to return an ArrayList; any other List type would throw
            // ClassCastException here.
            return (ArrayList<ContactlessCardSettingsUIModel>)
                    ContactlessCardSettingsUIModel.toUiModels(GetCustomerCardsMergedFlow.getInstance().response.getCards());
        }

        return new ArrayList<>();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // When the screen started with request code 1100 returns, whatever the result code, the
        // off-switch click is run again.
        if (requestCode == 1100) {
            onOffImage.callOnClick();
        }
    }
    //endregion

    //region OnClick Region
    private void handleHceToggle(View view) {
        if (isHceCard) {
            updateCardStatus(getSelectedCardId(), true);
        } else {
            onOffImage.setVisibility(View.VISIBLE);
            limitEditText.setVisibility(View.GONE);
            limitLayout.setVisibility(View.GONE);
            okButton.setVisibility(View.GONE);
            availableLimitLayout.setVisibility(View.GONE);
            defaultStatusText.setVisibility(View.GONE);
            okButton.setVisibility(View.GONE);
            hceOnImage.setVisibility(View.GONE);
            setDefaultOnImage.setVisibility(View.GONE);
            setDefaultOffImage.setVisibility(View.GONE);
            // No request is sent in this branch; only the views change.
            defaultCardTitleText.setVisibility(View.GONE);
        }
    }

    /**
     * With NFC off only the NFC dialog appears. A "GK" card sends a status change and shows the
     * limit entry at once, an unsupported card starts the add flow for its type, and any other
     * card reveals the limit entry.
     */
    private void handleOnOffClick(View view) {
        if (HCEManager.getInstance().isNfcEnabled(context)) {
            if (cardCode.equalsIgnoreCase("GK")) {
                // The limit views are shown right after the request is sent, without waiting for
                // its response.
                updateCardStatus(getSelectedCardId(), false);
                limitEditText.setVisibility(View.VISIBLE);
                limitLayout.setVisibility(View.VISIBLE);
                okButton.setVisibility(View.VISIBLE);
                availableLimitLayout.setVisibility(View.GONE);
                setOkButtonState(true);
                setDefaultOnImage.setVisibility(View.GONE);
                setDefaultOffImage.setVisibility(View.GONE);
                return;
            }

            if (!isCardSupported()) {
                if (cardCode.equalsIgnoreCase("GK")) {
                    updateCardStatus(getSelectedCardId(), false);
                }  else {
                    // The type check uses the isDebitCard field first and the model's prepaid flag
                    // second; everything else goes through the credit flow.
                    if (isDebitCard) {
                        addDebitCard();
                    } else if (uiModel.getAkil_isPrepaidCard()) {
                        addPrepaidCard();
                    } else {
                        addCreditCard();
                    }
                }
                return;
            }

            // For an HCE card the "not default" control and status text appear with the limit
            // entry.
            if (isHceCard) {
                setDefaultOffImage.setVisibility(View.VISIBLE);
                defaultStatusText.setVisibility(View.VISIBLE);
            }

            okButton.setVisibility(View.VISIBLE);
            hceOnImage.setVisibility(View.VISIBLE);
            setDefaultOnImage.setVisibility(View.GONE);
            onOffImage.setVisibility(View.GONE);
            limitEditText.setVisibility(View.VISIBLE);
            limitLayout.setVisibility(View.VISIBLE);
            // The hint asks for a daily limit; the typed value is sent only through the OK button.
            limitEditText.setHint(getString(R.string.text_hce_card_daily_limit));

            // Debit, YB and prepaid cards get a description and the stored limit label instead of
            // an input field, and OK is enabled at once.
            if (isDebitCard || isYbCard || isPrepaidCard) {
                limitDescText.setVisibility(View.VISIBLE);
                if (isDebitCard || isPrepaidCard) {
                    limitDescText.setText(getResources().getString(R.string.text_hce_card_limit_desc_debit));
                } else if (isYbCard) {
                    limitDescText.setText(getResources().getString(R.string.text_hce_card_limit_desc_yb));
                }
                tlIconText.setVisibility(View.GONE);
                setDefaultOnImage.setVisibility(View.GONE);
                setDefaultOffImage.setVisibility(View.GONE);
                defaultStatusText.setVisibility(View.GONE);
                limitEditText.setVisibility(View.GONE);
                limitLabelText.setVisibility(View.VISIBLE);
                okButton.setVisibility(View.VISIBLE);
                setOkButtonState(true);
            } else {
                availableLimitLabel.setVisibility(View.GONE);
                limitEditText.setVisibility(View.VISIBLE);
                limitLayout.setVisibility(View.VISIBLE);
                okButton.setVisibility(View.VISIBLE);
                setOkButtonState(false);
                availableLimitLayout.setVisibility(View.VISIBLE);
                limitDescText.setVisibility(View.GONE);
            }
        } else {
            showNfcSettingsDialog();
        }
    }
    //Kullanıcıya set edilen limiti değiştrimek için önce mevcut limit karşılastırılır iki değerde farklı olduğunda
    //değerin integer olup olmaması kontrol edilir.Aksi durumda hata verilir.
    private void submitLimit(View view) {
        // Only an HCE card whose limit text was edited takes the limit-update path; every other
        // click goes to the activation branch below.
        if (isHceCard && limitedit) {
            String newLimit = limitEditText.getText().toString();
            // Strips commas, spaces, dots and the lira sign after turning commas into dots, so
            // "₺1.500" and "1,500" both become "1500", and "1,50" becomes "150".
            newLimit = newLimit.replace(",", ".");
            newLimit = newLimit.replace(" ", "");
            newLimit = newLimit.replace(".", "");
            newLimit = newLimit.replace("₺", "");
            String oldLimit = getHceCardLimit();

            try {
                // A value equal to the stored limit is rejected with the "enter a different value"
                // dialog: with a stored "1500", typing "1.500" triggers it.
                if (!newLimit.equals(oldLimit)) {
                    // An empty string or a value of zero or less gets the "enter a bigger value"
                    // dialog; only positive values reach updateCardLimit.
                    if (newLimit.equals("") || Integer.parseInt(newLimit) <= 0) {
                        Utility.showInfoDialog(ContactlessCardSettingsActivity.this, "Bilgi",getResources().getString(R.string.enter_bigger_value),null);
                    } else {
                        updateCardLimit(newLimit);
                    }
                } else {
                    Utility.showInfoDialog(ContactlessCardSettingsActivity.this, "Bilgi",getResources().getString(R.string.enter_dif_value),null);
                }
            } catch (Exception ignored) {}
        } else {
            // Checks run in order: HCE support, wallet readiness, then NFC, and each failure shows
            // its own error dialog.
            if (HCEManager.getInstance().isHceSupported(context)) {
                if (!HCEManager.getInstance().isWalletReady()) {
                    showErrorDialog("Mobil Temassız ödeme özelliğini kullanabilmeniz için telefonunuza güncel Android versiyonunu yüklemeniz gerekmektedir.");
                } else if (!HCEManager.getInstance().isNfcEnabled(context)) {
                    showErrorDialog("Mobil temassız özelliğini kullanabilmeniz için lütfen telefonunuzun NFC özelliğini aktif hale getiriniz");
                } else {
                    // For an HCE card reaching this branch without an edited limit, only a "GK"
                    // card sends a status change; other HCE cards do nothing.
                    if (isHceCard) {
                        if (cardCode.equalsIgnoreCase("GK")) {
                            updateCardStatus(getSelectedCardId(), false);
                        }
                    } else {
                        if (!HCEManager.getInstance().isNfcEnabled(context) && !ApplicationConstants.isNfcDialogShown) {
                            showNfcSettingsDialog();
                            ApplicationConstants.isNfcDialogShown = true;
                        }

                        // A credit card that is not "GK" must have a limit typed before
                        // activation; debit, prepaid and YB cards skip this check.
                        if (limitEditText.getText().toString().trim().length() == 0 && !(isDebitCard || isPrepaidCard || isYbCard) && !cardCode.equalsIgnoreCase("GK")){
                            CustomDialogClass cdd = new CustomDialogClass(ContactlessCardSettingsActivity.this, DialogStatusEnum.OneButtonWithImage, getResources().getString(R.string.text_uyari),
                                    getResources().getString(R.string.please_fill_hce_limit), getResources().getString(R.string.text_tamam_buyuk), "",0);
                            cdd.show();
                            cdd.setCancelable(false);
                            // The warning's button only closes the warning and leaves the screen
                            // as it is.
                            cdd.confirmButton.setOnClickListener(clickedView -> dismissDialog(cdd, clickedView));
                        } else {
                            // A "GK" card is reactivated through a status change instead of being
                            // added again.
                            if (cardCode.equalsIgnoreCase("GK")) {
                                updateCardStatus(getSelectedCardId(), false);
                            } else {
                                if (isDebitCard) {
                                    addDebitCard();
                                } else if(uiModel.getAkil_isPrepaidCard()) {
                                    addPrepaidCard();
                                } else {
                                    addCreditCard();
                                }
                            }
                        }
                    }
                }
            } else {
                showErrorDialog("Telefonunuzun NFC özelliği bulunmadığından Mobil temassız ödeme özelliğini kullanamamaktasınız.");
            }
        }
    }
    //Kart set edildiğinde bilgilendirme mesajı gösterilir.
    private void setCardAsDefault(View view) {
        // Nothing happens when there is no linked digital card id.
        if (getHceCardNumber().length() > 0) {
            // The images switch before HCEManager answers; the result only decides which dialog
            // follows.
            setDefaultOffImage.setVisibility(View.GONE);
            defaultStatusText.setVisibility(View.GONE);
            setDefaultOnImage.setVisibility(View.VISIBLE);

            if (HCEManager.getInstance().setDefaultCard(context, getHceCardNumber(), businessServices)) {
                Utility.showInfoDialog(ContactlessCardSettingsActivity.this, "", getResources().getString(R.string.set_hce_as_default), onSuccessAction);
            } else {
                Utility.showSimpleError(ContactlessCardSettingsActivity.this, "", getResources().getString(R.string.error_desc), null);
            }
        }
    }

    private void setOtherCardAsDefault(View view) {
        // Acts only when another eligible HCE card exists; getOtherCardNumber is evaluated again
        // for the call below.
        if (getOtherCardNumber().length() > 0) {
            // The images switch back to the "not default" state before the default is passed to
            // the other card.
            setDefaultOffImage.setVisibility(View.VISIBLE);
            defaultStatusText.setVisibility(View.VISIBLE);
            setDefaultOnImage.setVisibility(View.GONE);

            if (HCEManager.getInstance().setDefaultCard(context, getOtherCardNumber(), businessServices)) {
                Utility.showInfoDialog(ContactlessCardSettingsActivity.this, "", getResources().getString(R.string.hce_set_other_as_default), onSuccessAction);
            } else {
                Utility.showSimpleError(ContactlessCardSettingsActivity.this, "", getResources().getString(R.string.error_desc), null);
            }
        }
    }
    //endregion

    //region Ui dialog helpers
    private void openHomePage() {
        ApplicationConstants.refreshHomeCards = true;
        Intent intent = new Intent((Context)this, HomePageActivity.class);
        intent.putExtra("TabIndex", 3);
        intent.setFlags(335544320);
        startActivity(intent);
    }
    //SHOW ERROR MESSAGE "PLEASE ENABLE YOUR NFC"
    private void showNfcSettingsDialog(){
        // The helper may return null, so the dialog is shown only when one was created.
        Dialog nfcDialog = Utility.createNfcSettingsDialog(this, null, getString(R.string.text_nfc_servisleri),
                                     getString(R.string.text_activate_nfc),null);
        if(nfcDialog != null) {
            nfcDialog.show();
        }
    }

    /**
     * A cancelable warning whose button closes both the progress dialog and the warning itself.
     */
    private void showErrorDialog(String message) {
        CustomDialogClass cdd = new CustomDialogClass(ContactlessCardSettingsActivity.this, DialogStatusEnum.OneButtonWithImage, "Uyarı",
                message,
                getResources().getString(R.string.text_tamam_buyuk), "",1);
        cdd.setCancelable(true);
        cdd.show();
        cdd.confirmButton.setOnClickListener(view -> dismissErrorDialog(cdd, view));
    }
    private void dismissErrorDialog(CustomDialogClass cdd, View view) {
        dismissMdialog();
        cdd.dismiss();
    }
    /**
     * The background, enabled state and clickable state change together, so the look always
     * matches whether the button responds.
     */
    private void setOkButtonState(boolean enabled) {
        int drawable = enabled ? R.drawable.rounded_pink_background : R.drawable.rounded_light_gray_background;
        okButton.setBackgroundResource(drawable);
        okButton.setEnabled(enabled);
        okButton.setClickable(enabled);
    }

    /**
     * Prints the view's vertical position as text.
     */
    private static void logViewPosition(View view) {
        L.print("" + view.getY());
    }

    /**
     * A card is supported only when its linked digital card id is non-empty and the compatibility
     * helper accepts that id; with no linked card the result is FALSE.
     */
    private Boolean isCardSupported() {
        if (!getHceCardNumber().isEmpty() && HCECompatibilityHelper.Companion.isCompatible(getHceCardNumber())) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /**
     * Closes only the dialog it is given; unlike dismissErrorDialog it leaves the progress dialog
     * alone.
     */
    private static void dismissDialog(CustomDialogClass cdd, View view) {
        cdd.dismiss();
    }
    //endregion
}
