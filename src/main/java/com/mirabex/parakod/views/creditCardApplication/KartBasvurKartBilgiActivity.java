/*
 * Collects the remaining credit-card application details from the user and submits the application
 * through CreditCardApplicationStep3Flow. The details are the card name, deposit account,
 * statement date, auto-payment, statement preference, card and statement delivery, branch,
 * internet-shopping permissions and additional-card choice. onCreate takes the step 1 and step 2
 * responses from KartBasvurKartTuruActivity's static fields, then runs initViews and bindListeners
 * in that order. Each choice is written into step1Response's customer-info object. A choice made
 * in a child screen returns through onActivityResult under its own request code. Most choices also
 * set one slot of the shared validationFlags list, and refreshSubmitState turns those flags plus a
 * few radio-group checks into the enabled state of the continue button.
 */
package com.mirabex.parakod.views.creditCardApplication;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.customComponents.generalList.GeneralListActivity;
import com.mirabex.parakod.customComponents.generalList.GeneralListModel;
import com.mirabex.parakod.enums.ApplicationOptionEnum;
import com.mirabex.parakod.enums.DialogStatusEnum;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.CreditCardApplicationStep3Flow;
import com.mirabex.parakod.home.HomePageActivity;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.leftMenu.nearBranches.NearBranchesListActivity;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomDialogClass;
import com.mirabex.parakod.utils.CustomDialogSpannableTextClass;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep1Res;
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep2Res;
import com.mirabex.parakod.walletObjects.CreditCardExtreDate;
import com.mirabex.parakod.walletObjects.GetCardDeliveryOptionBranchListResObj;

import java.util.ArrayList;

/**
 * Expects KartBasvurKartTuruActivity's static step1Response, step2Response, previousStep1Response
 * and selectedCardIndex to be filled before it starts, because it reads them directly instead of
 * from its Intent.
 */
public class KartBasvurKartBilgiActivity extends BaseWalletActivity {

    //region Public Declerations
    public CreditCardApplicationStep1Res initialStep1Response;
    /**
     * Assigned the same reference that KartBasvurKartTuruActivity holds, so every setter on
     * getMbyCustomerInfo() here changes that shared object, and the step 3 request is built from
     * it.
     */
    public CreditCardApplicationStep1Res step1Response;
    /**
     * Supplies the card names, account list, statement codes and application identifiers. When it
     * is null, initViews and bindListeners both stop early and the screen gets no listeners.
     */
    public CreditCardApplicationStep2Res step2Response;

    public ImageView zeroLimitInfoIcon;
    public ImageView maximumLimitInfoIcon;

    /**
     * Both groups are read by checked id in refreshSubmitState and checkZeroLimitConflict, where
     * -1 means no button in the group is checked.
     */
    public RadioGroup maximumCardGroup;
    public RadioGroup zeroLimitGroup;

    public LinearLayout maximumLimitInfoLayout;

    /**
     * Replaced in initViews by KartBasvurDosyaYuklemeActivity.selectedPhotos and passed as it is
     * to prepareRequest.
     */
    public ArrayList attachedFiles = new ArrayList<>();
    //endregion

    //region Private Declerations
    private Context context;

    /**
     * Fetched again through getInstance on every submission; the response callbacks read its
     * response and errorResponse fields.
     */
    private CreditCardApplicationStep3Flow step3Flow;

    private RelativeLayout depositAccountLayout;
    private RelativeLayout branchLayout;
    private RelativeLayout cardNameLayout;
    private RelativeLayout customerLimitLayout;
    private RelativeLayout statementDateLayout;
    private RelativeLayout autoPaymentLayout;
    private RelativeLayout postChannelLayout;
    private RelativeLayout statementPreferenceLayout;
    private RelativeLayout additionalCardLayout;
    private RelativeLayout contactLayout;
    private RelativeLayout deliveryInfoLayout;

    private MaksimumTextView cardNameText;
    private MaksimumTextView branchSelectText;
    private MaksimumTextView depositAccountText;
    private MaksimumTextView currentLimitText;
    private MaksimumTextView statementDateText;
    private MaksimumTextView autoPaymentText;
    private MaksimumTextView statementPreferenceText;
    private MaksimumTextView deliveryInfoText;

    private ImageView cardNameArrow;
    private ImageView infoIcon;
    private ImageView noAccountInfoIcon;

    private MaksimumTextView headerInfoText;

    private RadioButton homeAddressRadio;
    private RadioButton workAddressRadio;
    private RadioButton emailDeliveryRadio;
    private RadioButton postDeliveryRadio;
    private RadioButton homePostRadio;
    private RadioButton workPostRadio;
    private RadioButton additionalCardYesRadio;
    private RadioButton additionalCardNoRadio;
    private RadioButton domesticShoppingNoRadio;
    private RadioButton domesticShoppingYesRadio;
    private RadioButton abroadShoppingNoRadio;
    private RadioButton abroadShoppingYesRadio;

    private CheckBox smsCheckBox;
    private CheckBox additionalLimitCheckBox;
    private CheckBox linkToAccountCheckBox;

    private RadioButton zeroLimitYesRadio;
    private RadioButton zeroLimitNoRadio;

    /**
     * Description and code of the chosen statement date, filled by the 4000 result branch; the
     * code is parsed to an int for the model.
     */
    private String extreDescription;
    private String extreCurrencyCode;
    private String statementDateDescription;
    private String statementDateCode;

    private MaksimumRoundedButton continueButton;

    /**
     * Makes the post-delivery warning dialog appear only on the first post click; afterwards
     * onPostDeliveryClick switches to post directly.
     */
    private boolean showPostWarning = true;
    /**
     * initViews sets this to true and no other method in this class changes it, so the e-mail
     * handler takes its first branch.
     */
    private boolean hasEmail;
    private boolean isSimplifiedRequest;
    /**
     * Outside simplified mode the continue button stays disabled while this is false. It becomes
     * true when the user answers the additional-card question either way, or when the card is a
     * university or youth card.
     */
    private boolean additionalCardAllowed;
    private boolean simplifiedMode = false;
    /**
     * Starts false, and the only other assignment (in onAdditionalCardYesClick) also writes false.
     * While false, initViews hides the zero-limit section and refreshSubmitState skips its
     * zero-limit checks.
     */
    private boolean zeroLimitEnabled = false;
    private boolean zeroLimitAccepted;
    private boolean additionalCardDemanded;
    private boolean abroadShoppingAuthorized;
    private boolean domesticShoppingAuthorized;
    /**
     * Set only when a branch comes back under request 1000. Because validationRequired is true,
     * the continue button cannot be enabled until this is set.
     */
    private boolean branchSelected;

    private int applicationId;
    private int accountBranchCode;
    private int accountNumber;

    private String deliveryInfoMessage = "";
    /**
     * Statement delivery code copied into the model before each submission; the handlers below
     * switch it between "4", "6" and "7", and their existing comments name those options.
     */
    private String extreDeliveryOption = "4";
    private String cardDisplayName;

    private String cardDeliveryOption;
    private String sessionId;
    private String autoPaymentDescription;
    private String autoPaymentOptionCode;
    private String graduationDate;
    private String referenceMessage = "";

    private Toolbar toolbar;
    /**
     * Seven Boolean slots that refreshSubmitState requires all true: 0 deposit account, 1 card
     * name, 2 statement date, 3 statement preference, 4 auto-payment, 5 domestic shopping answer,
     * 6 abroad shopping answer. The list is static and is rebuilt in each onCreate.
     */
    private static ArrayList validationFlags;

    /**
     * Initialized true and never reassigned in this class, so both branches of refreshSubmitState
     * require a selected branch before enabling the continue button.
     */
    private boolean validationRequired = true;

    /**
     * Starts as Fast. initViews sets it to Short for a simplified request and onContinueClick sets
     * it to Long before a normal submission; submitFastApplication ignores it and passes Fast
     * itself.
     */
    private ApplicationOptionEnum applicationOption = ApplicationOptionEnum.Fast;
    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = KartBasvurKartBilgiActivity.this;
        setContentView(R.layout.activity_kart_basvur_kart_bilgileri);
        // Must come before initViews, which dereferences both responses and the card list inside
        // step1Response.
        step2Response = KartBasvurKartTuruActivity.step2Response;
        step1Response = KartBasvurKartTuruActivity.step1Response;
        // A fresh list of seven false values, so every requirement starts unmet and the continue
        // button starts disabled.
        validationFlags = new ArrayList();
        for (int i = 0; i < 7; i++) {
            validationFlags.add(false);
        }
        // initViews must run first, because bindListeners attaches listeners to the views it finds
        // and its performClick on the home radio writes into step1Response.
        initViews();
        bindListeners();
    }

    //region Private Methods
    private void initViews() {
        // Kept only as a field; nothing else in this class reads it.
        initialStep1Response = KartBasvurKartTuruActivity.previousStep1Response;
        toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getResources().getString(R.string.isbank_kart_basvur), "", toolbar);
        RelativeLayout mainLayout = (RelativeLayout) findViewById(R.id.header_info_relative_id);
        headerInfoText = (MaksimumTextView) mainLayout.findViewById(R.id.headerInfoText);
        headerInfoText.setText(getResources().getString(R.string.kredi_kart_basvur));
        additionalCardLayout = findViewById(R.id.relative_ek_kart_talep);
        statementPreferenceLayout = findViewById(R.id.relative_ekstre_tercih);
        contactLayout = findViewById(R.id.relative_bilgi_icin_aranmak);
        statementPreferenceText = findViewById(R.id.text_ekstre_tercih);
        homeAddressRadio = findViewById(R.id.radiobtn_evadresi);
        workAddressRadio = findViewById(R.id.radiobtn_isadresi);
        emailDeliveryRadio = findViewById(R.id.radiobutton_eposta);
        postDeliveryRadio = (RadioButton) findViewById(R.id.radiobutton_posta);
        additionalCardYesRadio = findViewById(R.id.radiobtn_ek_kart_evet);
        additionalCardNoRadio = findViewById(R.id.radiobtn_ek_kart_hayır);
        zeroLimitYesRadio = findViewById(R.id.rd_zero_limit_evet);
        zeroLimitNoRadio = findViewById(R.id.rd_zero_limit_hayir);
        additionalLimitCheckBox = findViewById(R.id.checkbox_ek_kart_limit);
        // Stays disabled until updateAdditionalLimitCheck sees a linked account, a chosen account
        // (or no accounts) and an auto-payment option other than "Unwanted".
        additionalLimitCheckBox.setEnabled(false);
        linkToAccountCheckBox = findViewById(R.id.checkbox_link_to_account);
        noAccountInfoIcon = findViewById(R.id.imageview_info_no_account);
        // Checked by default, so the deposit-account and auto-payment rows start enabled and flags
        // 0 and 4 must be earned by actually choosing them; unchecking goes through
        // onLinkToAccountClick.
        linkToAccountCheckBox.setChecked(true);
        domesticShoppingYesRadio = findViewById(R.id.radio_yurtici_evet);
        abroadShoppingYesRadio = findViewById(R.id.radio_yurtdisi_evet);
        domesticShoppingNoRadio = findViewById(R.id.radio_yurtici_hayir);
        abroadShoppingNoRadio = findViewById(R.id.radio_yurtdisi_hayir);
        maximumLimitInfoLayout = findViewById(R.id.ll_info_maksimum_kart_tahsis);
        // This runs before the step2Response null check and reads step1Response's card list at the
        // selected index, so step1Response must be present even when step2Response is not.
        if (!isMaximilesCard()) {
            maximumLimitInfoLayout.setVisibility(View.GONE);
        }
        zeroLimitInfoIcon = findViewById(R.id.imageview_info_zero_limit);
        maximumLimitInfoIcon = findViewById(R.id.imageview_info_maksimum_kart_tahsis);
        // zeroLimitEnabled is still false here, so the zero-limit section is hidden on every
        // start.
        if (!zeroLimitEnabled) {
            LinearLayout zeroLimitLayout = findViewById(R.id.llZeroLimit);
            zeroLimitLayout.setVisibility(View.GONE);
        }
        zeroLimitGroup = findViewById(R.id.rdGroupZeroLimit);
        maximumCardGroup = findViewById(R.id.rdGroupMaksimumKartTahsis);
        homePostRadio = findViewById(R.id.radiobutton_posta_ev);
        workPostRadio = findViewById(R.id.radiobutton_posta_is);
        smsCheckBox = findViewById(R.id.checkbox_sms_bilgilendirme);
        cardNameText = findViewById(R.id.text_kart_ismi_sec);
        branchSelectText = findViewById(R.id.text_sube_sec);
        depositAccountText = findViewById(R.id.edit_mevduat_hesabi);
        currentLimitText = findViewById(R.id.text_mevcut_limit);
        statementDateText = findViewById(R.id.text_hesap_kesim_tarih);
        autoPaymentText = findViewById(R.id.text_otomatik_odeme);
        depositAccountLayout = findViewById(R.id.relative_mevduat_hesabi);
        branchLayout = findViewById(R.id.relative_sube_sec);
        cardNameLayout = findViewById(R.id.relative_kart_ismi_sec);
        customerLimitLayout = findViewById(R.id.relative_musteri_limiti);
        statementDateLayout = findViewById(R.id.relative_hesap_kesim_tarih);
        autoPaymentLayout = findViewById(R.id.relative_otomatik_odeme);
        postChannelLayout = findViewById(R.id.relative_bildirim_kanal_posta);
        cardNameArrow = findViewById(R.id.down_kart_ismi);
        infoIcon = findViewById(R.id.imageview_info);
        deliveryInfoLayout = findViewById(R.id.rlGonderimSekliInfo);
        deliveryInfoText = findViewById(R.id.tvGonderimSekliInfoMessage);
        // An optional message passed under "ext_7"; when it is null or empty the info banner is
        // hidden, otherwise it is shown with that text.
        deliveryInfoMessage = (String) getIntent().getSerializableExtra("ext_7");
        if (Utility.isNullOrEmpty(deliveryInfoMessage)) {
            deliveryInfoLayout.setVisibility(View.GONE);
        } else {
            deliveryInfoLayout.setVisibility(View.VISIBLE);
            deliveryInfoText.setText(deliveryInfoMessage);
        }

        // Without a step 2 response the rest of the setup is skipped, leaving continueButton
        // unassigned; bindListeners makes the same check and returns too.
        if (step2Response == null)
            return;

        currentLimitText.setText(step1Response.getMbyCustomerInfo().getCurrentCustomerLimit());
        L.debug(this.getClass().toString(), "MevcutMusteriLimiti", "" + step1Response.getMbyCustomerInfo().getCurrentCustomerLimit());

        // Writes the same delivery code that onHomeAddressDeliveryClick writes, so the model has a
        // card delivery option even before any address radio is touched.
        cardDeliveryOption = "6";
        step1Response.getMbyCustomerInfo().setCardDeliveryOption(cardDeliveryOption);
        continueButton = findViewById(R.id.btnDevam);
        // Disabled until refreshSubmitState finds every requirement met.
        setSubmitEnabled(false);
        Bundle bundle = getIntent().getExtras();
        sessionId = bundle.getString("SessionIdLogin");
        graduationDate = bundle.getString("graduationDate");
        // The boolean "ext_0" extra selects the simplified flow, which hides the additional-card
        // section and submits with the Short option.
        isSimplifiedRequest = bundle.getBoolean("ext_0", false);
        attachedFiles = KartBasvurDosyaYuklemeActivity.selectedPhotos;
        // With e-mail assumed available, the post-channel row is hidden and e-mail statement
        // delivery ("4") stays the default.
        hasEmail = true;
        postChannelLayout.setVisibility(View.GONE);
        L.debug(this.getClass().toString(), "IsThereEmail", hasEmail + "");
        // A missing or empty work address disables both work radios, so only the home options
        // remain for card and statement delivery.
        if (step1Response.getMbyCustomerInfo().getWorkAddress() == null || step1Response.getMbyCustomerInfo().getWorkAddress().equals("")) {
            workAddressRadio.setEnabled(false);
            workPostRadio.setEnabled(false);
        }
        // In simplified mode the limit text is reformatted as currency. For example, "15000"
        // parses to 15000.0 and is shown through Utility.formatLiraWithSymbol. If parsing fails
        // the error is logged and the raw text set above stays.
        if (isSimplifiedRequest) {
            applicationOption = ApplicationOptionEnum.Short;
            simplifiedMode = true;
            additionalCardLayout.setVisibility(View.GONE);
            String limitJson = "" + step1Response.getMbyCustomerInfo().getCurrentCustomerLimit();
            try {
                double limit = Double.parseDouble(limitJson);
                currentLimitText.setText(Utility.formatLiraWithSymbol(context, limit));
            } catch (Exception error) {
                L.exception(error);
            }
        }
        // Universite ve Youth kart = no Additional
        if (step1Response.getCardList().get(KartBasvurKartTuruActivity.selectedCardIndex).isUniversite()
                || step1Response.getCardList().get(KartBasvurKartTuruActivity.selectedCardIndex).isYouthCard()) {
            // University and youth cards hide the additional-card question, so
            // additionalCardAllowed is set here; otherwise a non-simplified submission could never
            // be enabled, since only the hidden radios would set it.
            additionalCardLayout.setVisibility(View.GONE);
            additionalCardAllowed = true;
        }
        // With exactly one available name it is chosen automatically, the row is locked and its
        // arrow hidden, and flag 1 is marked met; otherwise the user picks through request 2000.
        if (step2Response.getAvailableNames().size() == 1) {
            cardDisplayName = step2Response.getAvailableNames().get(0);
            cardNameText.setTextColor(getResources().getColor(R.color.wallet_dark_gray));
            cardNameText.setText(step2Response.getAvailableNames().get(0) + "");
            cardNameLayout.setEnabled(false);
            cardNameArrow.setVisibility(View.GONE);
            validationFlags.set(1, true);
            step1Response.getMbyCustomerInfo().setCardDisplayName(cardDisplayName);
        }
        // The field changes to "8" without a setCardDeliveryOption call; instead the model gets
        // the branch-delivery flag, and the branch row is shown so a branch can be picked under
        // request 1000.
        cardDeliveryOption = "8";
        step1Response.getMbyCustomerInfo().setCardDeliveryOptionBranch(true);
        branchLayout.setVisibility(View.VISIBLE);
        step1Response.getMbyCustomerInfo().setExtreDeliveryOption(extreDeliveryOption);
        // Runs while most flags are still false, so the continue button stays disabled here.
        refreshSubmitState();
        // callOnClick only invokes an attached click listener and does not check the button;
        // bindListeners has not run yet, so the following lines set both shopping answers and
        // flags 5 and 6 themselves.
        abroadShoppingYesRadio.callOnClick();
        domesticShoppingYesRadio.callOnClick();
        abroadShoppingAuthorized = true;
        validationFlags.set(6, true);
        domesticShoppingAuthorized = true;
        validationFlags.set(5, true);
        // Reuses the 4000 result branch to apply the server's default statement date as if the
        // user had picked it, which also marks flag 2 met.
        if (step2Response.DefaultStmtCode != null)
            onActivityResult(4000, Activity.RESULT_OK, new Intent().putExtra("selected", step2Response.DefaultStmtCode));

    }

    /**
     * Case-insensitive substring test on the selected card's demand code; for example
     * "MAXIMILES_GOLD" lowercases to "maximiles_gold" and returns true.
     */
    public boolean isMaximilesCard() {
        String demandCode = step1Response.getCardList().get(KartBasvurKartTuruActivity.selectedCardIndex).getDemandCode();
        return demandCode.toLowerCase().contains("maximiles");
    }

    /**
     * Recomputes whether the continue button may be enabled from the flags, the address radios,
     * the maximum-card and zero-limit groups, the simplified mode, additionalCardAllowed and
     * branchSelected. Every choice handler and every child-screen result ends by calling it.
     */
    public void refreshSubmitState() {
        boolean temp = false;
        // Logical AND over the flags that stops at the first false one; for example [true, true,
        // false, …] ends at index 2 with temp false. An empty list would leave temp false.
        for (int i = 0; i < validationFlags.size(); i++) {
            L.verbose(this.getClass().toString(), "Mevcut Limit:", simplifiedMode + " Tempbool:" + temp + " Validationlist" + i + " " + validationFlags.get(i));
            if ((boolean) validationFlags.get(i) == false) {
                temp = false;
                break;
            } else {
                temp = true;
            }
        }
        // Unless the occupation status contains "MENSUP", a home or work card-delivery address
        // must be checked; bindListeners disables both radios for two MENSUP statuses, which this
        // exemption lets through.
        if (!step1Response.getMbyCustomerInfo().getOccupationStatus().contains("MENSUP")) {
            if (!workAddressRadio.isChecked() && !homeAddressRadio.isChecked()) {
                temp = false;
            }
        }
        // For Maximiles cards a maximum-card answer is required, a zero-limit answer too when that
        // section is enabled, and the pair "no" on maximum card with "yes" on zero limit is
        // rejected.
        if (isMaximilesCard()) {
            if (maximumCardGroup.getCheckedRadioButtonId() != -1) {
                int maximumChecked = maximumCardGroup.getCheckedRadioButtonId();
                int zeroLimitChecked = zeroLimitGroup.getCheckedRadioButtonId();
                if (maximumChecked == -1 || (zeroLimitChecked == -1 && zeroLimitEnabled)) {
                    temp = false;
                }
                if (maximumChecked == R.id.rd_maksimum_kart_hayir && zeroLimitChecked == R.id.rd_zero_limit_evet && zeroLimitEnabled) {
                    temp = false;
                }
            } else {
                temp = false;
            }
        } else {
            // For other cards only an unanswered zero-limit group can block, and only while the
            // section is enabled.
            if (zeroLimitEnabled) {
                if (zeroLimitGroup.getCheckedRadioButtonId() == -1) {
                    temp = false;
                }
            }
        }

        // Simplified mode ignores additionalCardAllowed, while the normal flow also requires it;
        // in both, with validationRequired true, a selected branch is the last requirement.
        if (simplifiedMode) {
            if (temp) {
                if (validationRequired) {
                    if (branchSelected) {
                        setSubmitEnabled(true);
                    } else {
                        setSubmitEnabled(false);
                    }
                } else {
                    setSubmitEnabled(true);
                }
            } else {
                setSubmitEnabled(false);
            }
        } else {
            if (temp && additionalCardAllowed) {
                if (validationRequired) {
                    if (branchSelected) {
                        setSubmitEnabled(true);
                    } else {
                        setSubmitEnabled(false);
                    }
                } else {
                    setSubmitEnabled(true);
                }
            } else {
                setSubmitEnabled(false);
            }
        }
    }

    /**
     * Keeps the enabled state, clickability and pink or gray background in step. It dereferences
     * continueButton, so it may only run after initViews has assigned it.
     */
    public void setSubmitEnabled(boolean active) {
        if (active) {
            continueButton.setBackgroundResource(R.drawable.rounded_pink_background);
            continueButton.setEnabled(true);
            continueButton.setClickable(true);
        } else {
            continueButton.setEnabled(false);
            continueButton.setBackgroundResource(R.drawable.rounded_light_gray_background);
            continueButton.setClickable(false);
        }
    }

    private void bindListeners() {
        // Without a step 2 response, initViews skipped the rest of the setup, so nothing is bound.
        if (step2Response == null)
            return;
        zeroLimitInfoIcon.setOnClickListener(v -> showZeroLimitInfo(v));
        noAccountInfoIcon.setOnClickListener(v -> showNoAccountInfo(v));
        maximumLimitInfoIcon.setOnClickListener(v -> showMaximumCardInfo(v));
        // Any change in either group re-runs the conflict check, updates the stored state and
        // recomputes the continue button.
        maximumCardGroup.setOnCheckedChangeListener((group, checkedId) -> onMaximumCardChanged(group, checkedId));
        zeroLimitGroup.setOnCheckedChangeListener((group, checkedId) -> onZeroLimitChanged(group, checkedId));
        depositAccountLayout.setOnClickListener(v -> openAccountSelection(v));
        cardNameLayout.setOnClickListener(v -> openCardNameSelection(v));
        homeAddressRadio.setOnClickListener(v -> onHomeAddressDeliveryClick(v));
        workAddressRadio.setOnClickListener(v -> onWorkAddressDeliveryClick(v));

        // Two occupation statuses get both address radios disabled and unchecked. Every other
        // status gets a performClick on the home radio, which checks it and runs
        // onHomeAddressDeliveryClick; that works only because the listener was attached a few
        // lines above.
        String occupationStatus = step1Response.getMbyCustomerInfo().getOccupationStatus();
        if (occupationStatus.equals("CLSDR_MENSUP") || occupationStatus.equals("CLSDR_EMEKLIMENSUP")) {
            homeAddressRadio.setEnabled(false);
            homeAddressRadio.setChecked(false);
            workAddressRadio.setEnabled(false);
            workAddressRadio.setChecked(false);
        } else {
            homeAddressRadio.performClick();
        }
        branchLayout.setOnClickListener(v -> openNearBranches(v));
        statementDateLayout.setOnClickListener(v -> openStatementDateList(v));
        autoPaymentLayout.setOnClickListener(v -> openAutoPaymentOptions(v));
        emailDeliveryRadio.setOnClickListener(v -> onEmailDeliveryClick(v));
        postDeliveryRadio.setOnClickListener(v -> onPostDeliveryClick(v));
        homePostRadio.setOnClickListener(v -> onHomePostClick(v));
        workPostRadio.setOnClickListener(v -> onWorkPostClick(v));
        smsCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onSmsCheckedChanged(buttonView, isChecked));
        additionalLimitCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onOverdraftCheckedChanged(buttonView, isChecked));
        additionalCardYesRadio.setOnClickListener(v -> onAdditionalCardYesClick(v));
        additionalCardNoRadio.setOnClickListener(v -> onAdditionalCardNoClick(v));
        domesticShoppingNoRadio.setOnClickListener(v -> onDomesticShoppingNoClick(v));
        domesticShoppingYesRadio.setOnClickListener(v -> onDomesticShoppingYesClick(v));
        abroadShoppingNoRadio.setOnClickListener(v -> onAbroadShoppingNoClick(v));
        abroadShoppingYesRadio.setOnClickListener(v -> onAbroadShoppingYesClick(v));
        statementPreferenceLayout.setOnClickListener(v -> openStatementPreference(v));
        infoIcon.setOnClickListener(v -> showAccountInfo(v));
        continueButton.setOnClickListener(v -> onContinueClick(v));
        contactLayout.setOnClickListener(v -> showTransportDialog(v));
        linkToAccountCheckBox.setOnClickListener(v -> onLinkToAccountClick(v));
        // With no accounts there is nothing to pick, so the row is disabled, the selection is
        // cleared in the model and flag 0 is marked met.
        if (Utility.isEmptyList(step2Response.getAccountList())) {
            depositAccountLayout.setEnabled(false);
            depositAccountText.setText("");
            step1Response.getMbyCustomerInfo().setSelectedAccountBranchCode(0);
            step1Response.getMbyCustomerInfo().setSelectedAccountNumber(null);
            validationFlags.set(0, true);
        }
    }

    /**
     * Chooses the zero-limit tooltip text by card type; all four info icons go through
     * showInfoDialog with the same gravity value.
     */
    private void showZeroLimitInfo(View clickedDraw) {
        String zeroLimitInfoText;
        if (isMaximilesCard()) {
            zeroLimitInfoText = getString(R.string.str_zero_limit_info_maximiles);
        } else {
            zeroLimitInfoText = getString(R.string.str_zero_limit_info_normal);
        }
        showInfoDialog(clickedDraw, zeroLimitInfoText, 11);
    }

    /**
     * Called by resetZeroLimitSelection to attach the same handler again after the group has been
     * cleared without it.
     */
    private void bindZeroLimitListener() {
        zeroLimitGroup.setOnCheckedChangeListener((group, checkedId) -> onZeroLimitChanged(group, checkedId));
    }

    private void showMaximumCardInfo(View clickedDraw) {
        showInfoDialog(clickedDraw, getString(R.string.str_maksimum_kart_tahsis_info), 11);
    }

    private void showNoAccountInfo(View clickedDraw) {
        showInfoDialog(clickedDraw, getString(R.string.str_no_account_info), 11);
    }

    private void showAccountInfo(View clickedDraw) {
        showInfoDialog(clickedDraw, getString(R.string.text_basvuru_ek_hesap_bilgi), 11);
    }

    /**
     * Shared by every info icon; the tooltip is anchored to the tapped view and uses the activity
     * context inherited from the base activity.
     */
    private void showInfoDialog(View clickedDraw, String text, int gravity) {
        Utility.showPopupTooltip(ctx, text, clickedDraw, gravity, 0, 110);
    }

    /**
     * The conflict check runs first, so its error dialog appears for the new combination before
     * the stored state and the button are updated.
     */
    private void onMaximumCardChanged(RadioGroup group, int checkedId) {
        checkZeroLimitConflict();
        updateMaximumCardState();
        refreshSubmitState();
    }

    /**
     * Returns early only for a non-Maximiles card with the zero-limit section enabled; with
     * zeroLimitEnabled false the check runs for every card. When "no" on maximum card meets "yes"
     * on zero limit, it shows an error whose callback clears the zero-limit choice.
     */
    private void checkZeroLimitConflict() {
        if (!isMaximilesCard() && zeroLimitEnabled) {
            return;
        }

        int maximumChecked = maximumCardGroup.getCheckedRadioButtonId();
        int zeroLimitChecked = zeroLimitGroup.getCheckedRadioButtonId();
        if (maximumChecked == R.id.rd_maksimum_kart_hayir && zeroLimitChecked == R.id.rd_zero_limit_evet) {
            Utility.showSimpleError(ctx, getString(R.string.text_uyari),
                    getString(R.string.str_zero_limit_maksimum_kart_error), () -> resetZeroLimitSelection());
        }
    }

    /**
     * The listener is removed first because clearCheck reports a change with id -1 to it, which
     * would run onZeroLimitChanged again. The button state is refreshed and the handler attached
     * again afterwards.
     */
    private void resetZeroLimitSelection() {
        zeroLimitGroup.setOnCheckedChangeListener(null);
        zeroLimitGroup.clearCheck();
        refreshSubmitState();
        bindZeroLimitListener();
    }

    /**
     * Same order as onMaximumCardChanged, for changes to the zero-limit group.
     */
    private void onZeroLimitChanged(RadioGroup group, int checkedId) {
        checkZeroLimitConflict();
        updateZeroLimitState();
        refreshSubmitState();
    }

    public void updateMaximumCardState() {
        if (isMaximilesCard()) {
            maximumCardGroup.getCheckedRadioButtonId();
        }
    }

    /**
     * Recomputed only while the section is enabled; otherwise the value stays as the
     * additional-card handlers last set it (false).
     */
    public void updateZeroLimitState() {
        if (zeroLimitEnabled) {
            zeroLimitAccepted = zeroLimitGroup.getCheckedRadioButtonId() == R.id.rd_zero_limit_evet;
        }
    }

    /**
     * refreshSubmitState here runs before the branch list returns; the chosen branch arrives under
     * request 1000 in onActivityResult, which refreshes again.
     */
    private void openNearBranches(View view) {
        Intent tempIntent = NearBranchesListActivity.createIntent(ctx, null, false);
        startActivityForResult(tempIntent, 1000);
        refreshSubmitState();
    }

    /**
     * The card-name screen answers under request 2000 with the chosen name in "ext_0".
     */
    private void openCardNameSelection(View v) {
        Intent tempIntent = new Intent(this, KartBasvurKartIsmiActivity.class);
        startActivityForResult(tempIntent, 2000);
    }

    /**
     * The account screen answers under request 3000 with the branch code in "ext_0" and the
     * account number in "ext_1".
     */
    private void openAccountSelection(View v) {
        Intent tempIntent = new Intent(this, KartBasvurHesapSecActivity.class);
        startActivityForResult(tempIntent, 3000);
    }

    /**
     * The auto-payment screen answers under request 5000 with a description in "ext_0" and an
     * option code in "ext_1".
     */
    private void openAutoPaymentOptions(View v) {
        Intent tempIntent = new Intent(this, KartBasvurOtomatikOdemeActivity.class);
        startActivityForResult(tempIntent, 5000);
    }

    /**
     * The statement-preference screen answers under request 6000 with a description in "ext_0" and
     * a currency code in "ext_1".
     */
    private void openStatementPreference(View v) {
        Intent tempIntent = new Intent(this, KartBasvurEkstreTercihActivity.class);
        startActivityForResult(tempIntent, 6000);
    }

    /**
     * Builds a generic checkable list from the statement codes; the static global callback
     * supplies each row's text, and the pick returns under request 4000 as the "selected" extra.
     */
    private void openStatementDateList(View v) {
        GeneralListModel<CreditCardExtreDate> listModel = new GeneralListModel<>();
        listModel.setItems(step2Response.StmtCodes);
        listModel.setScreenTitle(str(R.string.str_hkt));
        listModel.setShowHeaderInfoText(true);
        listModel.setInfoText(str(R.string.str_select_new_hkt_date));
        listModel.setShowRowChecks(true);
        GeneralListModel.setGlobalCallback(obj -> getStatementDescription(obj));
        Intent tempIntent = GeneralListActivity.createIntent(ctx, listModel);
        startActivityForResult(tempIntent, 4000);
    }

    /**
     * Row-text callback for the generic list; any item that is not a CreditCardExtreDate fails the
     * cast.
     */
    private static String getStatementDescription(Object obj) {
        CreditCardExtreDate curDate = (CreditCardExtreDate) obj;
        String mDescription = curDate.Description;
        return mDescription;
    }

    /**
     * Writes the home-address delivery code into the model and re-evaluates the button, since
     * refreshSubmitState requires an address radio for most occupation statuses.
     */
    private void onHomeAddressDeliveryClick(View v) {
        cardDeliveryOption = "6";
        step1Response.getMbyCustomerInfo().setCardDeliveryOption(cardDeliveryOption);
        refreshSubmitState();
    }

    /**
     * Same as the home handler but with the work-address code; initViews disables this radio when
     * no work address exists.
     */
    private void onWorkAddressDeliveryClick(View v) {
        cardDeliveryOption = "7";
        step1Response.getMbyCustomerInfo().setCardDeliveryOption(cardDeliveryOption);
        refreshSubmitState();
    }

    /**
     * With e-mail available, the post-channel row is hidden and the "4" code is used. Otherwise a
     * one-button dialog appears, and its button switches the radios to post. In both cases the
     * current code is written to the model.
     */
    private void onEmailDeliveryClick(View v) {
        if (hasEmail) {
            postChannelLayout.setVisibility(View.GONE);
            extreDeliveryOption = "4"; // EPOSTA
        } else {
            CustomDialogClass customDialog = new CustomDialogClass(this, DialogStatusEnum.OneButtonWithImage,
                    getResources().getString(R.string.text_uyari), getResources().getString(R.string.kart_basvuru_eposta_subeden_guncelle),
                    getResources().getString(R.string.text_tamam_buyuk), "", 1);
            customDialog.show();
            customDialog.setCancelable(false);
            customDialog.firstButton.setOnClickListener(v1 -> onEmailDialogConfirmed(customDialog, v1));

        }
        step1Response.getMbyCustomerInfo().setExtreDeliveryOption(extreDeliveryOption);
    }

    /**
     * setChecked does not fire click listeners, so onPostDeliveryClick does not run and
     * extreDeliveryOption keeps its value.
     */
    private void onEmailDialogConfirmed(CustomDialogClass cdc, View v) {
        cdc.dismiss();
        emailDeliveryRadio.setChecked(false);
        postDeliveryRadio.setChecked(true);
    }

    /**
     * The bold span covers characters 0 to 28, so the warning string must be at least 28
     * characters long or setSpan throws. On the first click the model gets the unchanged code at
     * the end, because the dialog handlers change only the field. Both submit methods copy the
     * field into the model before sending.
     */
    private void onPostDeliveryClick(View v) {
        Resources res = getResources();
        String text = res.getString(R.string.kart_basvuru_posta_secme_cevre_mesaji);
        SpannableString sb = new SpannableString(text);
        sb.setSpan(new StyleSpan(Typeface.BOLD), 0, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        postChannelLayout.setVisibility(View.VISIBLE);
        if (hasEmail) {
            if (showPostWarning) {
                CustomDialogSpannableTextClass customDialog1 = new CustomDialogSpannableTextClass(this, DialogStatusEnum.TwoButtonNoImage,
                        getResources().getString(R.string.text_uyari), sb,
                        getResources().getString(R.string.text_hayir), getResources().getString(R.string.text_evet),
                        R.drawable.icon_dialog_warning);

                customDialog1.setCancelable(false);
                customDialog1.show();

                customDialog1.firstButton.setOnClickListener(v1 -> onPostWarningConfirmed(customDialog1, v1));
                customDialog1.secondButton.setOnClickListener(v1 -> onPostWarningCancelled(customDialog1, v1));
                showPostWarning = false;
            } else {
                postChannelLayout.setVisibility(View.VISIBLE);
                extreDeliveryOption = "6";
            }
        }
        step1Response.getMbyCustomerInfo().setExtreDeliveryOption(extreDeliveryOption);
    }

    /**
     * Keeps post delivery and sets the home-post code; the model is updated from this field at
     * submission.
     */
    private void onPostWarningConfirmed(CustomDialogSpannableTextClass cdstc, View v1) {
        cdstc.dismiss();
        postChannelLayout.setVisibility(View.VISIBLE);
        extreDeliveryOption = "6"; //POSTA EV
    }

    /**
     * Moves back to e-mail. Checking the radio programmatically does not run onEmailDeliveryClick,
     * so this handler resets the code and hides the post row itself.
     */
    private void onPostWarningCancelled(CustomDialogSpannableTextClass cdstc, View v1) {
        cdstc.dismiss();
        emailDeliveryRadio.setChecked(true);
        extreDeliveryOption = "4"; // EPOSTA
        postChannelLayout.setVisibility(View.GONE);
    }

    /**
     * Chooses the home-post statement code and writes it to the model right away.
     */
    private void onHomePostClick(View v) {
        extreDeliveryOption = "6";
        step1Response.getMbyCustomerInfo().setExtreDeliveryOption(extreDeliveryOption);
        refreshSubmitState();
    }

    /**
     * Chooses the work-post statement code; initViews disables this radio when no work address
     * exists.
     */
    private void onWorkPostClick(View v) {
        extreDeliveryOption = "7"; // POSTA IS
        step1Response.getMbyCustomerInfo().setExtreDeliveryOption(extreDeliveryOption);
        refreshSubmitState();
    }

    /**
     * Mirrors the SMS checkbox into the model's SMS statement flag on every change.
     */
    private void onSmsCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (smsCheckBox.isChecked()) {
            step1Response.getMbyCustomerInfo().setExtreDeliveryOptionSms(true);
        } else {
            step1Response.getMbyCustomerInfo().setExtreDeliveryOptionSms(false);
        }
    }

    /**
     * Also runs when updateAdditionalLimitCheck unchecks the box, so the model's overdraft flag
     * returns to false at the same moment.
     */
    private void onOverdraftCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        step1Response.getMbyCustomerInfo().setUsedOverDraftForPayment(additionalLimitCheckBox.isChecked());
    }

    /**
     * Choosing yes marks the additional card demanded, satisfies additionalCardAllowed, and
     * disables and clears the zero-limit choices. Clearing fires onZeroLimitChanged, and nothing
     * in this class sets zeroLimitEnabled back to true.
     */
    private void onAdditionalCardYesClick(View v) {
        if (additionalCardYesRadio.isChecked()) {
            this.additionalCardDemanded = true;
            additionalCardAllowed = true;
            zeroLimitEnabled = false;
            zeroLimitYesRadio.setEnabled(false);
            zeroLimitNoRadio.setEnabled(false);
            zeroLimitGroup.clearCheck();
            zeroLimitAccepted = false;
        } else {
            this.additionalCardDemanded = false;
            additionalCardAllowed = false;
        }
        refreshSubmitState();
    }

    /**
     * Choosing no also satisfies additionalCardAllowed and re-enables the zero-limit radios with
     * no choice; with additionalCardDemanded false, continue submits directly instead of opening
     * the additional-card screen.
     */
    private void onAdditionalCardNoClick(View v) {
        if (additionalCardNoRadio.isChecked()) {
            this.additionalCardDemanded = false;
            additionalCardAllowed = true;
            zeroLimitYesRadio.setEnabled(true);
            zeroLimitNoRadio.setEnabled(true);
            zeroLimitGroup.clearCheck();
            zeroLimitAccepted = false;
        } else {
            this.additionalCardDemanded = false;
            additionalCardAllowed = false;
        }
        refreshSubmitState();
    }

    /**
     * Either answer marks flag 5 met; domesticShoppingAuthorized records which answer was chosen
     * and is copied into the model on continue.
     */
    private void onDomesticShoppingYesClick(View v) {
        if (domesticShoppingYesRadio.isChecked()) {
            domesticShoppingAuthorized = true;
            validationFlags.set(5, true);
        }
        refreshSubmitState();
    }

    /**
     * A "no" answer still satisfies flag 5, because the flag records that the question was
     * answered, not that permission was granted.
     */
    private void onDomesticShoppingNoClick(View v) {
        if (domesticShoppingNoRadio.isChecked()) {
            domesticShoppingAuthorized = false;
            validationFlags.set(5, true);
        }
        refreshSubmitState();
    }

    /**
     * Either answer marks flag 6 met; abroadShoppingAuthorized holds the answer until
     * onContinueClick copies it to the model.
     */
    private void onAbroadShoppingYesClick(View v) {
        if (abroadShoppingYesRadio.isChecked()) {
            abroadShoppingAuthorized = true;
            validationFlags.set(6, true);
        }
        refreshSubmitState();
    }

    /**
     * A "no" answer still satisfies flag 6, for the same reason as the domestic shopping handler.
     */
    private void onAbroadShoppingNoClick(View v) {
        if (abroadShoppingNoRadio.isChecked()) {
            abroadShoppingAuthorized = false;
            validationFlags.set(6, true);
        }
        refreshSubmitState();
    }

    /**
     * The progress dialog is shown first and the three answers are copied into the model before
     * routing. A simplified request submits with Short, a demanded additional card moves to the
     * additional-card screen, and everything else submits with Long.
     */
    private void onContinueClick(View v) {
        showMdialog();
        step1Response.getMbyCustomerInfo().setAdditionalCardDemanded(additionalCardDemanded);
        step1Response.getMbyCustomerInfo().setAbroadInternetShoppingAuthority(abroadShoppingAuthorized);
        step1Response.getMbyCustomerInfo().setDomesticInternetShoppingAuthority(domesticShoppingAuthorized);
        if (isSimplifiedRequest) {
            submitApplication();
            return;
        }
        // No request is sent from here in this case; the progress dialog is closed and the
        // additional-card screen is opened with the session id while this screen stays on the
        // stack.
        if (additionalCardDemanded) {
            dismissMdialog();
            Intent intent = new Intent(this, KartBasvurEkKartActivty.class);
            intent.putExtra("SessionIdLogin", sessionId);
            intent.putExtra("IsBasvuru", true);
            startActivity(intent);
        } else {
            applicationOption = ApplicationOptionEnum.Long;
            submitApplication();
        }
    }

    /**
     * Copies the statement delivery code into the model again, since the post dialogs change only
     * the field, then builds and sends the request. The account-link argument is the negation of
     * the checkbox, so true means not linked.
     */
    private void submitApplication() {
        step1Response.getMbyCustomerInfo().setExtreDeliveryOption(extreDeliveryOption);
        step3Flow = CreditCardApplicationStep3Flow.getInstance();
        step3Flow.prepareRequest(step2Response.getPartyId(), step2Response.getSelectedCardInfo(), step1Response.getMbyCustomerInfo(),
                step1Response.getKpsCustomerInfo(), step2Response.getBasvuruID(), applicationOption, attachedFiles, !linkToAccountCheckBox.isChecked(),
                false, graduationDate, "");
        step3Flow.sendStep3Request(new WalletResponseStatusListener() {
            @Override
            public void Success() {
                // Success only means a response arrived; isSuccess decides between the
                // reference-number dialog and the server's error description.
                if (step3Flow.response.isSuccess()) {
                    dismissMdialog();
                    Utility.trackEventWithItems("KREDIKARTIBASVURUBITIS");
                    // The returned application id is placed between two string resources to build
                    // the reference message shown to the user.
                    applicationId = step3Flow.response.getBasvuruID();
                    referenceMessage = getResources().getString(R.string.text_kart_basvurunuzu) + ", " + applicationId + " " + getResources().getString(R.string.text_kart_basvuru_ref_numarasi);
                    CustomDialogClass customDialog = new CustomDialogClass(KartBasvurKartBilgiActivity.this, DialogStatusEnum.OneButtonWithImage,
                            "", referenceMessage,
                            getResources().getString(R.string.text_tamam_buyuk), "", 2);
                    customDialog.show();
                    customDialog.setCancelable(false);
                    customDialog.firstButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppConnectInternal.collectButtonClickEvent(v);
                            customDialog.dismiss();
                            Intent intent = new Intent(KartBasvurKartBilgiActivity.this, HomePageActivity.class);
                            // Returns to the home screen with FLAG_ACTIVITY_CLEAR_TOP, asking for
                            // tab 1 and the logged-in state, and closes this screen.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("TabIndex", 1);
                            intent.putExtra("isLogin", true);
                            startActivity(intent);
                            finish();
                        }
                    });
                } else {
                    // On a business failure the user sees the server's description and stays on
                    // this screen with the inputs intact.
                    dismissMdialog();
                    CustomDialogClass errorDialog = new CustomDialogClass(KartBasvurKartBilgiActivity.this, DialogStatusEnum.OneButtonWithImage
                            , getResources().getString(R.string.text_uyari)
                            , step3Flow.response.getRError().getDescription(), getResources().getString(R.string.text_tamam_buyuk), "", 1);
                    errorDialog.show();
                    errorDialog.setCancelable(false);
                    errorDialog.firstButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppConnectInternal.collectButtonClickEvent(v);
                            errorDialog.dismiss();
                        }
                    });
                }
            }

            @Override
            public void unAuthorized() {
                // Only the header error is shown in this callback.
                Utility.showHeaderError(KartBasvurKartBilgiActivity.this, step3Flow.errorResponse);
            }

            @Override
            public void Exception() {
                // On a transport failure a generic error is shown, and its button closes this
                // screen.
                dismissMdialog();
                CustomDialogClass errorDialog = new CustomDialogClass(KartBasvurKartBilgiActivity.this,
                        DialogStatusEnum.OneButtonWithImage,
                        "",
                        getResources().getString(R.string.error_desc),
                        getResources().getString(R.string.text_tamam_buyuk),
                        "",
                        1);
                errorDialog.show();
                errorDialog.setCancelable(false);
                errorDialog.firstButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppConnectInternal.collectButtonClickEvent(v);
                        errorDialog.dismiss();
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Shown when the contact row is tapped. The first button only closes the dialog; the second
     * closes it and submits the application as Fast.
     */
    private void showTransportDialog(View view) {
        CustomDialogClass transportDialog = new CustomDialogClass(KartBasvurKartBilgiActivity.this, DialogStatusEnum.TwoButtonWithImage,
                getResources().getString(R.string.text_bilgi),
                getResources().getString(R.string.kart_basvuru_ulasim),
                getResources().getString(R.string.text_vazgec),
                getResources().getString(R.string.text_devam_et),
                2);
        transportDialog.setCancelable(false);
        transportDialog.show();
        transportDialog.firstButton.setOnClickListener(v -> dismissDialog(transportDialog, v));
        transportDialog.secondButton.setOnClickListener(v -> confirmAndSubmit(transportDialog, v));
    }

    private static void dismissDialog(CustomDialogClass dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Closes the dialog before submitting so that submitFastApplication's progress dialog is the
     * only one shown.
     */
    private void confirmAndSubmit(CustomDialogClass dialog, View v) {
        dialog.dismiss();
        submitFastApplication();
    }

    /**
     * Runs without onContinueClick, so it shows its own progress dialog and does not copy the
     * additional-card or shopping answers into the model. It always sends the Fast option, uses a
     * fixed reference text and returns home without tab extras.
     */
    private void submitFastApplication() {
        showMdialog();
        step1Response.getMbyCustomerInfo().setExtreDeliveryOption(extreDeliveryOption);
        step3Flow = CreditCardApplicationStep3Flow.getInstance();
        step3Flow.prepareRequest(step2Response.getPartyId(), step2Response.getSelectedCardInfo(), step1Response.getMbyCustomerInfo(),
                step1Response.getKpsCustomerInfo(), step2Response.getBasvuruID(), ApplicationOptionEnum.Fast, attachedFiles, !linkToAccountCheckBox.isChecked(),
                false, graduationDate, "");
        step3Flow.sendStep3Request(new WalletResponseStatusListener() {
            @Override
            public void Success() {
                if (step3Flow.response.isSuccess()) {
                    dismissMdialog();
                    Utility.trackEventWithItems("KREDIKARTIBASVURUBITIS");
                    applicationId = step3Flow.response.getBasvuruID();
                    referenceMessage = "Kart Başvurunuzu, " + applicationId + " referans numarası ile \u201cKredi Kartı / Limit Artışı Başvurum Ne Durumda\u201d ekranından takip edebilirsiniz";
                    CustomDialogClass customDialog = new CustomDialogClass(KartBasvurKartBilgiActivity.this, DialogStatusEnum.OneButtonWithImage,
                            "", referenceMessage,
                            getResources().getString(R.string.text_tamam_buyuk), "", 2);
                    customDialog.show();
                    customDialog.setCancelable(false);
                    customDialog.firstButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppConnectInternal.collectButtonClickEvent(v);
                            customDialog.dismiss();
                            Intent intent = new Intent(KartBasvurKartBilgiActivity.this, HomePageActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        }
                    });
                } else {
                    dismissMdialog();
                    CustomDialogClass errorDialog = new CustomDialogClass(KartBasvurKartBilgiActivity.this, DialogStatusEnum.OneButtonWithImage
                            , getResources().getString(R.string.text_uyari)
                            , step3Flow.response.getRError().getDescription(), getResources().getString(R.string.text_tamam_buyuk), "", 1);
                    errorDialog.show();
                    errorDialog.setCancelable(false);
                    errorDialog.firstButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppConnectInternal.collectButtonClickEvent(v);
                            errorDialog.dismiss();
                        }
                    });
                }
            }

            @Override
            public void unAuthorized() {
                // Closes the progress dialog before showing the header error.
                dismissMdialog();
                Utility.showHeaderError(KartBasvurKartBilgiActivity.this, step3Flow.errorResponse);
            }

            @Override
            public void Exception() {
                dismissMdialog();
                // On a transport failure a generic error is shown, and its button closes this
                // screen.
                CustomDialogClass errorDialog = new CustomDialogClass(KartBasvurKartBilgiActivity.this, DialogStatusEnum.OneButtonWithImage,
                        "", getResources().getString(R.string.error_desc), getResources().getString(R.string.text_tamam_buyuk), "", 1);
                errorDialog.show();
                errorDialog.setCancelable(false);
                errorDialog.firstButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppConnectInternal.collectButtonClickEvent(v);
                        errorDialog.dismiss();
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Checking enables the account and auto-payment rows and sets flags 0 and 4 to false so they
     * must be picked again. Unchecking disables the rows and marks both flags met. Either way the
     * previous account and auto-payment choices are cleared. With no accounts, flag 0 keeps the
     * true value set in bindListeners.
     */
    private void onLinkToAccountClick(View v) {
        boolean checkedState = linkToAccountCheckBox.isChecked();
        if (!Utility.isEmptyList(step2Response.getAccountList())) {
            depositAccountLayout.setEnabled(checkedState);
            validationFlags.set(0, !checkedState);
        }
        autoPaymentLayout.setEnabled(checkedState);
        validationFlags.set(4, !checkedState);
        depositAccountText.setText("");
        step1Response.getMbyCustomerInfo().setSelectedAccountBranchCode(0);
        step1Response.getMbyCustomerInfo().setSelectedAccountNumber(null);
        accountBranchCode = 0;

        autoPaymentText.setText("");
        autoPaymentOptionCode = null;
        autoPaymentDescription = "";
        step1Response.getMbyCustomerInfo().setCardAutomaticPaymentOptionCode(null);
        updateAdditionalLimitCheck();
        refreshSubmitState();
    }

    /**
     * The checkbox is enabled only when the account link is checked, an account was chosen (branch
     * code above 0) or none exist, and an auto-payment code other than "Unwanted" is set. For
     * example, branch 1234 with code "X" enables it, and "Unwanted" disables it.
     */
    private void updateAdditionalLimitCheck() {
        boolean canEnableAdditionalLimit = linkToAccountCheckBox.isChecked()
                && (accountBranchCode > 0 || Utility.isEmptyList(step2Response.getAccountList()))
                && (autoPaymentOptionCode != null && !autoPaymentOptionCode.equals("Unwanted"));
        if (canEnableAdditionalLimit) {
            additionalLimitCheckBox.setEnabled(true);
        } else {
            // Unchecking happens before disabling, so the checkbox listener writes false to the
            // model's overdraft flag.
            additionalLimitCheckBox.setChecked(false);
            additionalLimitCheckBox.setEnabled(false);
        }
    }

    /**
     * Non-OK results return before refreshSubmitState, leaving every flag as it was. initViews
     * also calls this method directly with request 4000 to apply the default statement code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.debug(this.getClass().toString(), "HESAP_KESIM Activity", requestCode + " Request Code:" + resultCode);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1000:
                // The branch code is parsed with Integer.parseInt, so a non-numeric code throws
                // here. A successful pick sets branchSelected, the last requirement for the
                // continue button.
                GetCardDeliveryOptionBranchListResObj.BranchModel selectedBranch = (GetCardDeliveryOptionBranchListResObj.BranchModel) data.getSerializableExtra("ext_1");
                branchSelected = true;
                step1Response.getMbyCustomerInfo().setCardDeliveryOptionBranchCode(Integer.parseInt(selectedBranch.getCode()));
                branchSelectText.setTextColor(getResources().getColor(R.color.wallet_dark_gray));
                branchSelectText.setText(selectedBranch.getName());
                break;
            case 2000:
                // Stores the picked name in the model and on screen and marks flag 1 met.
                cardDisplayName = data.getStringExtra("ext_0");
                step1Response.getMbyCustomerInfo().setCardDisplayName(cardDisplayName);
                cardNameText.setTextColor(getResources().getColor(R.color.wallet_dark_gray));
                cardNameText.setText(cardDisplayName);
                validationFlags.set(1, true);
                break;
            case 3000:
                // Missing extras fall back to 1 for both the branch code and the account number;
                // the account number is stored as text in the model and shown as "branch -
                // number".
                accountBranchCode = data.getIntExtra("ext_0", 1);
                accountNumber = data.getIntExtra("ext_1", 1);
                step1Response.getMbyCustomerInfo().setSelectedAccountBranchCode(accountBranchCode);
                step1Response.getMbyCustomerInfo().setSelectedAccountNumber(accountNumber + "");
                depositAccountText.setTextColor(getResources().getColor(R.color.wallet_dark_gray));
                depositAccountText.setText(accountBranchCode + " - " + accountNumber);
                validationFlags.set(0, true);
                updateAdditionalLimitCheck();
                break;
            case 4000:
                // A null selection keeps the earlier description but still marks flag 2 met; a
                // present one has its StmtCode parsed to an int for the model.
                CreditCardExtreDate selectedDate = (CreditCardExtreDate) data.getSerializableExtra("selected");
                if (selectedDate != null) {
                    statementDateDescription = selectedDate.Description;
                    statementDateCode = selectedDate.StmtCode;
                    step1Response.getMbyCustomerInfo().setCardStatementDate(Integer.parseInt(statementDateCode));
                }
                L.debug(this.getClass().toString(), "EkstreDate", statementDateDescription + "");
                statementDateText.setTextColor(getResources().getColor(R.color.wallet_dark_gray));
                statementDateText.setText(statementDateDescription);
                validationFlags.set(2, true);
                break;
            case 5000:
                // Both values are assigned before updateAdditionalLimitCheck, which reads
                // autoPaymentOptionCode to decide whether the overdraft checkbox may be enabled.
                L.print(autoPaymentOptionCode);
                autoPaymentDescription = data.getStringExtra("ext_0");
                autoPaymentOptionCode = data.getStringExtra("ext_1");
                updateAdditionalLimitCheck();
                autoPaymentText.setTextColor(getResources().getColor(R.color.wallet_dark_gray));
                autoPaymentText.setText(autoPaymentDescription);
                step1Response.getMbyCustomerInfo().setCardAutomaticPaymentOptionCode(autoPaymentOptionCode);
                validationFlags.set(4, true);
                break;
            case 6000:
                // Saves the statement currency code and marks flag 3 met; this case has no break
                // and falls into default, which only breaks.
                extreDescription = data.getStringExtra("ext_0");
                extreCurrencyCode = data.getStringExtra("ext_1");
                statementPreferenceText.setTextColor(getResources().getColor(R.color.wallet_dark_gray));
                statementPreferenceText.setText(extreDescription);
                step1Response.getMbyCustomerInfo().setExtreCurrencyCode(extreCurrencyCode);
                updateAdditionalLimitCheck();
                validationFlags.set(3, true);
            default:
                break;
        }
        // Runs after every accepted result so that each new choice can enable or disable the
        // continue button.
        refreshSubmitState();
    }
    //endregion
}
