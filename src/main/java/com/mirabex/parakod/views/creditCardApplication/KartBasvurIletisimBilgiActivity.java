/*
 * Runs the contact-details step of a credit card application. It fills the screen from the step 1
 * customer info that KartBasvurKartTuruActivity holds in a static field. The user picks a
 * residence type, a delivery option, a fallback contact with a phone, and a monthly income, and
 * each choice is written back into that customer info as it is made. onCreate copies the shared
 * step 1 and step 2 responses before initViews runs, because initViews reads partyId and
 * applicationId from them. Four flags (address, income, second contact, phone) feed
 * updateContinueState, which turns the continue button on or off. Continue opens a card-info or
 * work-info screen, while the info-call row either confirms and sends the step 3 request through
 * CreditCardApplicationStep3Flow or opens another screen.
 */
package com.mirabex.parakod.views.creditCardApplication;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.ApplicationOptionEnum;
import com.mirabex.parakod.enums.DialogStatusEnum;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.CreditCardApplicationStep3Flow;
import com.mirabex.parakod.home.HomePageActivity;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomDialogClass;
import com.mirabex.parakod.utils.CustomTextWatcher;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.DoubleTextWatcher;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep1Res;
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep2Res;

import java.util.ArrayList;

/**
 * Most fields are views found in initViews, or flags set by the intent extras, the text watchers
 * and the residence picker result.
 */
public class KartBasvurIletisimBilgiActivity extends BaseWalletActivity {
    private int applicationId;
    private CreditCardApplicationStep3Flow applicationFlow;
    private MaksimumRoundedButton continueButton;
    private Context context;
    private RadioButton emailRadio;
    private MaksimumTextView emailText;
    /**
     * Read from the "IncomeText" extra and only passed on to the next screens.
     */
    private boolean hasIncomeText;
    private MaksimumTextView headerText;
    private RelativeLayout headerInfoLayout;
    private MaksimumTextView homeAddressText;
    private MaksimumTextView homePhoneText;
    private boolean isEmailEnabled;
    private boolean isFromExistingCard;
    /**
     * True from the start for IsteUni and youth-uni cards; otherwise checkIncomeInput sets it once
     * the income field holds at least three characters.
     */
    private boolean isIncomeValid;
    private boolean isPhoneValid;
    /**
     * True while the fallback contact name field has text; while true, a 10-digit fallback phone
     * is also needed before continue is enabled.
     */
    private boolean isSecondContactValid;
    private boolean isUploadPhoto;
    private MaksimumEdittext monthlyIncomeEdit;
    private RelativeLayout monthlyIncomeLayout;
    /**
     * Taken from KartBasvurKartTuruActivity.previousStep1Response; submitApplication sends this
     * object's customer info, not step1Response's, and the monthly income is written into both.
     */
    private CreditCardApplicationStep1Res otherStep1Response;
    /**
     * Left null when reading it from step1Response throws; a null value skips all prefilling and
     * disables email delivery.
     */
    public CreditCardApplicationStep1Res.MbyCustomerInfoBean customerInfo;
    private int partyId;
    private RadioButton smsRadio;
    /**
     * Residence type, delivery option, second contact and income edits are written into this
     * response's customer info as soon as the user makes them.
     */
    private CreditCardApplicationStep1Res step1Response;
    public CreditCardApplicationStep2Res step2Response;
    private String unreachableContactName;
    private MaksimumEdittext unreachableContactEdit;
    private RelativeLayout unreachableContactLayout;
    private RelativeLayout unreachablePhoneLayout;
    private MaksimumEdittext unreachablePhoneEdit;
    /**
     * Starts empty and is replaced by KartBasvurDosyaYuklemeActivity.selectedPhotos when the
     * IsUploadPhoto extra is set; it is passed as is to the step 3 request.
     */
    public ArrayList uploadedFiles;
    private RelativeLayout workAddressLayout;
    private MaksimumTextView workAddressText;
    private RelativeLayout workPhoneLayout;
    private MaksimumTextView workPhoneText;
    private MaksimumTextView currencyText;
    private RelativeLayout homePhoneLayout;
    private RelativeLayout emailLayout;
    private RelativeLayout mobilePhoneLayout;
    private MaksimumTextView mobilePhoneText;
    private RelativeLayout homeResidenceLayout;
    private MaksimumTextView residenceTypeText;
    private RelativeLayout workAddressRowLayout;
    private RelativeLayout infoCallLayout;
    private RelativeLayout incomeWarningLayout;
    private String residenceTypeName;
    /**
     * dialogMessage and extraData have no initializers, so they start as empty strings here;
     * deliveryOption gets its "5" from its own initializer, which runs before this body.
     */
    public KartBasvurIletisimBilgiActivity() {
        uploadedFiles = (ArrayList) new ArrayList();
        isSecondContactValid = false;
        dialogMessage = "";
        extraData = "";
    }

        /**
         * The button's background, enabled state and clickability always change together: pink and
         * active for true, light gray and inert for false.
         */
        public void setContinueEnabled(boolean v) {
        if (v) {
            continueButton.setBackgroundResource(R.drawable.rounded_pink_background);
            continueButton.setEnabled(true);
            continueButton.setClickable(true);
            return;
        }
        continueButton.setEnabled(false);
        continueButton.setBackgroundResource(R.drawable.rounded_light_gray_background);
        continueButton.setClickable(false);
    }

    /**
     * Called from the contact watcher's afterTextChanged. Text made only of letters and spaces,
     * including the Turkish letters in the class, is stored as the contact name. Any other text
     * loses its last character, and because setText fires the watcher again, the shorter text is
     * checked in turn, so "Ali1" becomes "Ali". Empty text clears the name and hides the fallback
     * phone row.
     */
    public void validateContactName(EditText editText) {
        if (editText.getText().toString().length() > 0) {
            if (editText.getText().toString().matches("[ a-zA-Z\u015f\u015e\u0131\u0130\u00e7\u00c7\u00f6\u00d6\u00fc\u00dc\u011e\u011f ]+")) {
                unreachableContactName = editText.getText().toString();
                return;
            }
            // Drop the last typed character when it is not a letter
            editText.setText(String.valueOf(editText.getEditableText()).substring(0, editText.getText().toString().length() - 1));
            // After setText the cursor is moved back to the end so that typing continues after the
            // kept text.
            editText.setSelection(editText.getText().length());
            return;
        }
        unreachableContactName = null;
        unreachablePhoneLayout.setVisibility(View.GONE);
    }

    private String sessionId;
    /**
     * "5" means SMS and "4" means email, as the two radio handlers set them.
     */
    private String deliveryOption = "5";
    /**
     * Becomes true only when a residence is picked in onActivityResult or on the existing-card
     * path.
     */
    private boolean isAddressReady;
    private boolean isIsteUniCard;
    private boolean isYouthCard;
    private boolean isYouthUni;
    private Toolbar toolbar;
    private String graduationDate;
    private String residenceTypeCode;
    private double monthlyIncome;
    private String dialogMessage;
    private int referenceNumber;
    private String contactName;
    private String extraData;

    /**
     * Must run after setContentView and after step1Response and step2Response are set, since it
     * finds views and reads partyId and applicationId from step2Response. It reads the session id
     * and card-type flags from the launching intent's extras, works out the starting validity
     * flags, and prefills each contact row from the customer info.
     */
    public void initViews() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_pay_gray_filter_search);
        this.toolbar = toolbar;
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getResources().getString(R.string.isbank_kart_basvur), "", this.toolbar);
        this.headerInfoLayout = (RelativeLayout) findViewById(R.id.header_info_relative_id);
        this.currencyText = (MaksimumTextView) findViewById(R.id.tvCurrency);
        this.homePhoneLayout = (RelativeLayout) findViewById(R.id.relative_ev_telefonu);
        this.workAddressLayout = (RelativeLayout) findViewById(R.id.relative_is_adresi);
        this.workAddressRowLayout = (RelativeLayout) findViewById(R.id.relative_is_adresi);
        this.workPhoneLayout = (RelativeLayout) findViewById(R.id.relative_is_telefonu);
        this.emailLayout = (RelativeLayout) findViewById(R.id.relative_eposta);
        this.mobilePhoneLayout = (RelativeLayout) findViewById(R.id.relative_cep_telefonu);
        this.homeResidenceLayout = (RelativeLayout) findViewById(R.id.relative_oturulan_ev);
        this.unreachableContactLayout = (RelativeLayout) findViewById(R.id.relative_ulasilamama_durumu_kisi);
        this.unreachablePhoneLayout = (RelativeLayout) findViewById(R.id.relative_ulasilamama_durumu_telefon);
        this.infoCallLayout = (RelativeLayout) findViewById(R.id.relative_bilgi_icin_aranmak);
        this.monthlyIncomeLayout = (RelativeLayout) findViewById(R.id.relative_aylik_ortalama_gelir);
        this.incomeWarningLayout = (RelativeLayout) findViewById(R.id.relative_gelir_uyari_text);
        this.homePhoneText = (MaksimumTextView) findViewById(R.id.text_ev_telefonu);
        this.homeAddressText = (MaksimumTextView) findViewById(R.id.text_ev_adresi);
        this.workAddressText = (MaksimumTextView) findViewById(R.id.text_is_adresi);
        this.workPhoneText = (MaksimumTextView) findViewById(R.id.text_is_telefonu);
        this.emailText = (MaksimumTextView) findViewById(R.id.text_eposta);
        this.mobilePhoneText = (MaksimumTextView) findViewById(R.id.text_cep_telefonu);
        this.residenceTypeText = (MaksimumTextView) findViewById(R.id.title_oturulan_ev);
        this.unreachableContactEdit = (MaksimumEdittext) findViewById(R.id.edit_ulasilamama_durumu_kisi);
        this.unreachablePhoneEdit = (MaksimumEdittext) findViewById(R.id.edit_ulasilamama_durumu_telefon);
        this.smsRadio = (RadioButton) findViewById(R.id.radiobutton_sms);
        this.emailRadio = (RadioButton) findViewById(R.id.radiobutton_eposta);
        this.headerText = (MaksimumTextView) this.headerInfoLayout.findViewById(R.id.headerInfoText);
        this.headerText.setText(getResources().getString(R.string.iletisim_bilgileri));
        this.monthlyIncomeEdit = (MaksimumEdittext) findViewById(R.id.edit_aylik_ortalama_gelir);
        this.continueButton = (MaksimumRoundedButton) findViewById(R.id.btnDevam);
        // Continue starts disabled; later only setContinueEnabled calls from updateContinueState
        // or checkIncomeInput change it.
        setContinueEnabled(false);
        Bundle extras = getIntent().getExtras();
        this.sessionId = extras.getString("SessionIdLogin");
        L.log(getClass().toString(), "SesStep1Id", this.sessionId);
        this.isFromExistingCard = extras.getBoolean("ext_0");
        L.log(getClass().toString(), "KartBasvuruSecenek", "" + this.isFromExistingCard);
        this.isUploadPhoto = extras.getBoolean("IsUploadPhoto", false);
        this.hasIncomeText = extras.getBoolean("IncomeText");
        this.isIsteUniCard = extras.getBoolean("IsteUniCard");
        this.isYouthCard = extras.getBoolean("isYouthCard");
        this.graduationDate = extras.getString("graduationDate");
        this.isYouthUni = extras.getBoolean("isYouthUni");
        this.extraData = (String) getIntent().getSerializableExtra("ext_7");
        // Income starts valid only for IsteUni or youth-uni cards and otherwise waits for
        // checkIncomeInput. The income watcher never calls checkIncomeInput for youth-uni, so
        // there it stays true.
        boolean incomeValid = true;
        if (!this.isIsteUniCard && !this.isYouthUni) {
            incomeValid = false;
        }
        this.isIncomeValid = incomeValid;
        if (this.isYouthUni) {
            this.isIncomeValid = true;
        }
        if (this.isUploadPhoto) {
            this.uploadedFiles = KartBasvurDosyaYuklemeActivity.selectedPhotos;
        }
        // On the existing-card path the residence and fallback contact rows are hidden, so their
        // three flags are set true here; without this, continue could never be enabled.
        if (this.isFromExistingCard) {
            this.homeResidenceLayout.setVisibility(View.GONE);
            this.unreachableContactLayout.setVisibility(View.GONE);
            this.unreachablePhoneLayout.setVisibility(View.GONE);
            this.isAddressReady = true;
            this.isPhoneValid = true;
            this.isSecondContactValid = true;
        }
        this.partyId = this.step2Response.getPartyId();
        this.applicationId = this.step2Response.getBasvuruID();
        // A failure reading the customer info is logged and leaves customerInfo null, which skips
        // the prefill block below.
        try {
            this.customerInfo = this.step1Response.getMbyCustomerInfo();
        } catch (Exception e) {
            L.logException(e);
        }
        this.otherStep1Response = KartBasvurKartTuruActivity.previousStep1Response;
        if (this.customerInfo != null) {
            // A stored option of "4" checks email and sets deliveryOption to "4"; "5" checks SMS;
            // any other value leaves both radios unchecked while deliveryOption stays "5".
            if (this.step1Response.getMbyCustomerInfo().getApplicationResultDeliveryOption() != null) {
                if (this.step1Response.getMbyCustomerInfo().getApplicationResultDeliveryOption().equals("4")) {
                    this.emailRadio.setChecked(true);
                    this.deliveryOption = "4";
                }
                if (this.step1Response.getMbyCustomerInfo().getApplicationResultDeliveryOption().equals("5")) {
                    this.smsRadio.setChecked(true);
                }
            }
            // A null home phone leaves the row as laid out, while an empty one hides the row.
            if (this.customerInfo.getHomePhone() != null) {
                if (!Utility.isNullOrEmpty(this.customerInfo.getHomePhone())) {
                    this.homePhoneText.setText(this.customerInfo.getHomePhone());
                } else {
                    this.homePhoneLayout.setVisibility(View.GONE);
                }
            }
            if (this.customerInfo.getHomeAddress() != null) {
                this.homeAddressText.setText(this.customerInfo.getHomeAddress());
            }
            if (this.customerInfo.getWorkAddress() != null) {
                this.workAddressText.setText(this.customerInfo.getWorkAddress());
            }
            if (this.customerInfo.getWorkPhone() != null) {
                this.workPhoneText.setText(this.customerInfo.getWorkPhone());
            }
            if (this.customerInfo.getEmailAddress() != null) {
                this.emailText.setText(this.customerInfo.getEmailAddress().trim());
            }
            if (this.customerInfo.getMobilePhone() != null) {
                String mobilePhone = this.customerInfo.getMobilePhone();
                // Numbers shorter than 10 characters are not shown at all. For "5321234567",
                // characters 0–2 and 8–9 are kept, giving "0532 *** **67".
                if (mobilePhone.length() >= 10) {
                    // Show the mobile number masked, keeping only the prefix and the last two digits
                    this.mobilePhoneText.setText("0" + mobilePhone.substring(0, 3) + " *** **" + mobilePhone.substring(8, 10));
                }
            }
            if (this.customerInfo.getTypeOfResidence() != null && !this.customerInfo.getTypeOfResidence().equalsIgnoreCase("")) {
                this.residenceTypeText.setText(this.customerInfo.getTypeOfResidence());
            }
            if (this.customerInfo.getSecondContactName() != null && !this.customerInfo.getSecondContactName().equalsIgnoreCase("")) {
                this.unreachableContactEdit.setText(this.customerInfo.getSecondContactName());
            }
            if (this.customerInfo.getSecondContactPhone() != null && !this.customerInfo.getSecondContactPhone().equalsIgnoreCase("")) {
                this.unreachablePhoneEdit.setText(this.customerInfo.getSecondContactPhone());
            }
        }
        // Email delivery can't be chosen without an address: the radio is disabled when
        // customerInfo is null or its email is null or empty.
        if (this.customerInfo == null || this.customerInfo.getEmailAddress() == null || this.customerInfo.getEmailAddress().equals("")) {
            this.emailRadio.setEnabled(false);
            this.isEmailEnabled = false;
        }
        // The stored delivery option is overwritten with the current deliveryOption, which starts
        // as "5", or "4" when that was stored. After this it changes only when a radio button is
        // tapped.
        if (this.customerInfo != null) {
            this.step1Response.getMbyCustomerInfo().setApplicationResultDeliveryOption(this.deliveryOption);
        }
        // The income warning is hidden only when the card is both a youth card and youth-uni.
        if (this.isYouthCard && this.isYouthUni) {
            this.incomeWarningLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Continue is enabled when the address and income are ready and the fallback contact is either
     * left out or given with a valid phone. For example, with address and income ready, name "Ali"
     * and phone "532 123", the contact is valid but the phone is not, so the button is disabled.
     */
    public void updateContinueState() {
        if (this.isAddressReady && this.isIncomeValid) {
            if (this.isSecondContactValid && this.isPhoneValid) {
                this.setContinueEnabled(true);
            } else if (!this.isSecondContactValid) {
                this.setContinueEnabled(true);
            } else {
                this.setContinueEnabled(false);
            }
        } else {
            this.setContinueEnabled(false);
        }
    }

    /**
     * Called by the income watcher for every card except youth-uni. An empty field disables
     * continue without touching isIncomeValid; otherwise text under three characters is invalid,
     * so "99" fails and "150" passes, and updateContinueState makes the final decision.
     */
    public void checkIncomeInput() {
        if (monthlyIncomeEdit.getText().toString().equalsIgnoreCase("")) {
            setContinueEnabled(false);
            return;
        }
        this.isIncomeValid = monthlyIncomeEdit.getText().toString().length() < 3 ? false : true;
        updateContinueState();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        L.log(getClass().toString(), "Bilet Al Activity", requestCode + " Request Code:" + resultCode);
        // 4000 is the request code used by openHomeInfoActivity. A cancelled picker leaves
        // isAddressReady unchanged.
        if (requestCode == 4000 && resultCode == RESULT_OK) {
            // "ext_0" carries the residence name shown on screen and "ext_1" the code stored in
            // the customer info.
            this.residenceTypeName = intent.getStringExtra("ext_0");
            this.residenceTypeCode = intent.getStringExtra("ext_1");
            L.log(getClass().toString(), "OturmaKod", this.residenceTypeCode);
            this.step1Response.getMbyCustomerInfo().setTypeOfResidence(this.residenceTypeCode);
            this.residenceTypeText.setText(this.residenceTypeName);
            this.residenceTypeText.setTextColor(getResources().getColor(R.color.wallet_dark_gray));
            L.log(getClass().toString(), "oturmaKodu", this.residenceTypeCode);
            this.step1Response.getMbyCustomerInfo().setTypeOfResidence(this.residenceTypeCode);
            // Apart from the existing-card path, picking a residence is the only way the address
            // counts as ready.
            this.isAddressReady = true;
            updateContinueState();
        }
    }

        /**
         * Sends the step 3 request while the progress dialog is shown. Customer and KPS info come
         * from otherStep1Response, and card info and ids from step2Response, with the Fast option,
         * the uploaded files and the graduation date. A success response shows the reference
         * number and its button goes home; an error response shows the error description and its
         * button only closes the dialog.
         */
        private void submitApplication() {
            showMdialog();

            applicationFlow = CreditCardApplicationStep3Flow.getInstance();

            applicationFlow.prepareRequest(partyId,
                    step2Response.getSelectedCardInfo(), otherStep1Response.getMbyCustomerInfo(), otherStep1Response.getKpsCustomerInfo(),
                    applicationId,
                    ApplicationOptionEnum.Fast, uploadedFiles, false, false, graduationDate, ""
                    );
            applicationFlow.sendStep3Request(new CustomWalletResponseStatusListener() {
                @Override
                public void Success() {


                    // Both branches dismiss the progress dialog before showing their result
                    // dialog.
                    if (applicationFlow.response.isSuccess()) {
                        dismissMdialog();
                        Utility.trackEventWithItems("KREDIKARTIBASVURUBITIS");
                        // The reference number is the response's application id, placed between
                        // two string resources in the message.
                        referenceNumber = applicationFlow.response.getBasvuruID();
                        dialogMessage = getResources().getString(R.string.text_kart_basvurunuzu) + " " + referenceNumber + " " + getResources().getString(R.string.text_kart_basvuru_ref_numarasi);
                        CustomDialogClass cdc = new CustomDialogClass(ctx, DialogStatusEnum.OneButtonWithImage, "",
                                dialogMessage,
                                getResources().getString(R.string.text_tamam_buyuk),
                                "",
                                1);
                        cdc.show();
                        // With setCancelable(false) the dialog can only be left through its
                        // button.
                        cdc.setCancelable(false);
                        cdc.firstButton.setOnClickListener((view) -> navigateToHome(cdc, view));
                    } else {
                        dismissMdialog();
                        CustomDialogClass cdc = new CustomDialogClass(ctx, DialogStatusEnum.OneButtonWithImage,
                                getResources().getString(R.string.text_uyari),
                                applicationFlow.response.getRError().getDescription(),
                                getResources().getString(R.string.text_tamam_buyuk),
                                "",
                                1);
                        cdc.show();
                        cdc.setCancelable(false);
                        cdc.firstButton.setOnClickListener((view) -> closeDialog(cdc, view));
                    }
                }

                @Override
                public void Exception() {
                    // A thrown request shows a generic error with an empty title; an unauthorized
                    // reply shows the flow's errorResponse instead.
                    Utility.showErrorMessage(ctx, "", null);
                }

                @Override
                public void unAuthorized() {
                    Utility.showHeaderError(ctx, applicationFlow.errorResponse);
                }

                @Override
                public void Failed(ArrayList exceptions) {

                }
            });
        }

        /**
         * FLAG_ACTIVITY_CLEAR_TOP brings an existing HomePageActivity forward and removes the
         * activities above it in the task, and finish ends this one as well.
         */
        private void navigateToHome(CustomDialogClass cdc, View view) {
            cdc.dismiss();
            Intent homePageIntent = new Intent(ctx, HomePageActivity.class);
            homePageIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(homePageIntent);
            finish();
        }

        /**
         * Used by the error dialog's button; dismissDialog below does the same for the
         * confirmation dialog's first button.
         */
        private void closeDialog(CustomDialogClass cdc, View view) {
            cdc.dismiss();
        }

        private void dismissDialog(CustomDialogClass cdc, View view) {
            cdc.dismiss();
        }

        /**
         * Second button of the confirmation dialog; the dialog is dismissed before the request
         * starts and the progress dialog appears.
         */
        private void dismissAndSubmit(final CustomDialogClass dialog, final View v) {
            dialog.dismiss();
            submitApplication();
        }

        /**
         * The chosen residence comes back in onActivityResult under the same 4000 code.
         */
        private void openHomeInfoActivity(View view) {
            startActivityForResult(new Intent(ctx, KartBasvurEvBilgiActivity.class), 4000);
        }

        /**
         * The choice goes into step1Response's customer info at once, matching the "4" that
         * initViews reads back for email.
         */
        private void selectEmailDelivery(View view) {
            deliveryOption = "4";
            step1Response.getMbyCustomerInfo().setApplicationResultDeliveryOption(deliveryOption);
        }

        private void selectSmsDelivery(View view) {
            deliveryOption = "5";
            step1Response.getMbyCustomerInfo().setApplicationResultDeliveryOption(deliveryOption);
        }

        /**
         * Bound to the info-call row. With a valid income, the amount is parsed and stored in both
         * step 1 customer infos, then a confirmation dialog opens whose second button submits.
         * Otherwise it opens KartBasvurDigerBankaMusteriActivity with OtherBank set to false.
         */
        private void onIncomeClicked(View view) {
            String formattedAmount;
            Intent intent;
            if (isIncomeValid) {
                // The field text goes through Utility.cleanAmount and then Utility.parseAmount to
                // get the number that is stored.
                formattedAmount = Utility.cleanAmount(monthlyIncomeEdit.getText().toString());
                monthlyIncome = Utility.parseAmount(formattedAmount);
                step1Response.getMbyCustomerInfo().setMonthlyIncome(monthlyIncome);
                otherStep1Response.getMbyCustomerInfo().setMonthlyIncome(monthlyIncome);
                CustomDialogClass cdc = new CustomDialogClass(ctx, DialogStatusEnum.TwoButtonWithImage,
                        getResources().getString(R.string.text_bilgi),
                        getResources().getString(R.string.kart_basvuru_ulasim),
                        getResources().getString(R.string.text_vazgec),
                        getResources().getString(R.string.text_devam_et),
                        2);
                cdc.setCancelable(false);
                cdc.show();
                cdc.firstButton.setOnClickListener((view1) -> dismissDialog(cdc, view1));
                cdc.secondButton.setOnClickListener((view1) -> dismissAndSubmit(cdc, view1));
            } else {
                intent = new Intent(ctx, KartBasvurDigerBankaMusteriActivity.class);
                intent.putExtra("IncomeText", hasIncomeText);
                intent.putExtra("OtherBank", false);
                startActivity(intent);
            }
        }

        /**
         * Stores the income in both step 1 customer infos, then picks the next screen. The
         * existing-card path goes to KartBasvurKartBilgiActivity; otherwise it goes to
         * KartBasvurCalismaBilgileriActivity with OtherBank true and the graduation date. Both
         * screens receive the session id and the ext_7 data.
         */
        private void onContinueClicked(View v) {
            String formattedAmount = Utility.cleanAmount(monthlyIncomeEdit.getText().toString());
            monthlyIncome = Utility.parseAmount(formattedAmount);
            step1Response.getMbyCustomerInfo().setMonthlyIncome(monthlyIncome);
            otherStep1Response.getMbyCustomerInfo().setMonthlyIncome(monthlyIncome);

            if (isFromExistingCard) {
                Intent intent = new Intent(ctx, KartBasvurKartBilgiActivity.class);
                intent.putExtra("ext_0", isFromExistingCard);
                intent.putExtra("SessionIdLogin", sessionId);
                intent.putExtra("ext_7", extraData);
                if (getIntent() != null) {
                    if (getIntent().getExtras() != null) {
                        // ZeroLimit is copied only when true; leaving out a false value looks the
                        // same to a reader using getBoolean's false default.
                        if (getIntent().getExtras().getBoolean("ZeroLimit")) {
                            intent.putExtra("ZeroLimit", getIntent().getExtras().getBoolean("ZeroLimit"));
                        }
                    }
                }

                startActivity(intent);
                return;
            }

            Intent intent = new Intent(ctx, KartBasvurCalismaBilgileriActivity.class);
            intent.putExtra("SessionIdLogin", sessionId);
            intent.putExtra("IncomeText", hasIncomeText);
            intent.putExtra("OtherBank", true);
            intent.putExtra("graduationDate", graduationDate);
            intent.putExtra("ext_7", extraData);
            if (getIntent() != null) {
                if (getIntent().getExtras() != null) {
                    if (getIntent().getExtras().getBoolean("ZeroLimit")) {
                        intent.putExtra("ZeroLimit", getIntent().getExtras().getBoolean("ZeroLimit"));
                    }
                }
            }
            startActivity(intent);
        }

    /**
     * step1Response and step2Response are copied before initViews, which reads them. The watchers
     * are attached only after initViews, so a prefilled contact name or phone does not run
     * validation, and isSecondContactValid and isPhoneValid stay false until the user edits those
     * fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        step2Response = KartBasvurKartTuruActivity.step2Response;
        step1Response = KartBasvurKartTuruActivity.step1Response;

        setContentView(R.layout.activity_kart_basvur_iletisim_bilgileri);

        this.context = this;
        this.initViews();

        homeResidenceLayout.setOnClickListener(this::openHomeInfoActivity);
        emailRadio.setOnClickListener(this::selectEmailDelivery);
        smsRadio.setOnClickListener(this::selectSmsDelivery);


        unreachableContactEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence i, int start, int before, int count) {
                // The flag follows the current text, so it is already correct when
                // afterTextChanged runs.
                if (i != null) {
                    isSecondContactValid = i.length() > 0;
                } else {
                    isSecondContactValid = false;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence i, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // validateContactName may shorten the text and so run this watcher again before
                // the lines below. After that, a non-empty name shows the phone row, and empty
                // text has already hidden it.
                validateContactName(unreachableContactEdit);
                updateContinueState();
                contactName = unreachableContactEdit.getText().toString();
                if (contactName != null) {
                    if (contactName.length() > 0) {
                        isSecondContactValid = true;
                        unreachablePhoneLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    isSecondContactValid = false;
                    unreachablePhoneLayout.setVisibility(View.GONE);
                }
                // The name and the surname both get the same full text.
                step1Response.getMbyCustomerInfo().setSecondContactName(contactName);
                step1Response.getMbyCustomerInfo().setSecondContactSurName(contactName);
            }
        });
        unreachablePhoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence i, int start, int before, int count) {
                // A lone "0" is cleared as soon as it is typed, so the number can't start with 0;
                // setText then fires this watcher again on the empty text.
                if(unreachablePhoneEdit.getText().toString().equalsIgnoreCase("0"))   {
                    unreachablePhoneEdit.setText("");
                }
                // Spaces are not counted: "532 123 45 67" has 10 characters left and is valid.
                String pn = unreachablePhoneEdit.getText().toString().replace(" ", "");
                isPhoneValid = pn.length() == 10;
                updateContinueState();
            }

            @Override
            public void beforeTextChanged(CharSequence i, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                isPhoneValid = unreachablePhoneEdit.getText().toString().replace(" ", "").length() == 10;
                updateContinueState();
            }
        });
        infoCallLayout.setOnClickListener(this::onIncomeClicked);
        monthlyIncomeEdit.addTextChangedListener(new DoubleTextWatcher(monthlyIncomeEdit, 100000, 0));
        // Added after DoubleTextWatcher, so it runs after it on each change. The currency label is
        // shown only while the field has text, and youth-uni cards skip the income check because
        // their income is already valid.
        monthlyIncomeEdit.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                currencyText.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);
                if (!isYouthUni)
                    checkIncomeInput();
            }
        });
        continueButton.setOnClickListener(this::onContinueClicked);

    }
}
