/*
 * Runs the additional-card application screen: it loads step-2 data for the card passed in the
 * "cardObj" extra, builds a step-3 request from the response, and sends that request when the user
 * continues. Text watchers, radio buttons and picker results (request codes 100 to 106) each write
 * into the request and into a static seven-slot validation list, then call updateSubmitState to
 * enable or disable the continue button. The continue button either opens the youth card info
 * screen first, when the chosen card type needs a file, or calls prepareAndSubmit directly.
 * onCreate must call initViews before listeners, because listeners uses the views bound there.
 * applicationRequest stays null until the step-2 response arrives; the TCKN, name, surname and
 * email watchers check for that before writing to it.
 */
package com.mirabex.parakod.views.creditCardApplication;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.DrawableCompat;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.cardsettings.common.YouthCardInfoActivity;
import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.ApplicationOptionEnum;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.CreditCardApplicationStep2ChannelForAddedCardFlow;
import com.mirabex.parakod.flows.CreditCardApplicationStep3ChannelForAddedCardFlow;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.leftMenu.nearBranches.NearBranchesListActivity;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.AndroidExtensionsKt;
import com.mirabex.parakod.utils.CustomTextWatcher;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.L;
import com.mirabex.hub.util.MoneyTextWatcher;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.signup.CountryCodeSelectionListActivity;
import com.mirabex.parakod.walletObjects.AdditionalCardTypeListObj;
import com.mirabex.parakod.walletObjects.CListObj;
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep2ChannelForAddedCardRes;
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep3ChannelForAddedCardReqObj;
import com.mirabex.parakod.walletObjects.GetCardDeliveryOptionBranchListResObj;
import com.mirabex.parakod.walletObjects.MainCardDeliveryBranchObj;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;

public class KartBasvurEkKartEkleStep2Activity extends BaseWalletActivity {

    /**
     * Seven Boolean slots, created in listeners(): 0 TCKN, 1 name, 2 surname, 3 phone, 4 card
     * type, 5 country, 6 birth date. Each slot is true only while its input passes its check. The
     * list is static, so it is shared across instances and null until listeners() runs.
     */
    private static ArrayList validationFlags;
    /**
     * Filled from the youth card info result (request 105) and sent with the application. It is
     * static, so a new application on this screen starts it empty.
     */
    public static ArrayList attachedImages = new ArrayList<>();

    /**
     * False while the full name is longer than 26 characters and no shorter name has been picked
     * (request 106). Every name or surname change recomputes it.
     */
    private boolean nameSelectionValid = false;
    /**
     * Short name chosen on the name-selection screen. It is reset to null whenever the name or
     * surname changes, and is sent as is at submission.
     */
    private String optionalName;

    private String cardName;
    private String cardSurname;
    private String firstName;
    private String cardNameS = "";
    private RelativeLayout chooseNameLayout;
    private MaksimumTextView chooseNameText;
    private View nameView;
    private View surnameView;
    private MaksimumTextView nameSelectionText;
    private String tckn;
    private String phone;
    private String email;
    private String branchCode;
    private String branchName;
    private String countryCode;
    private String graduationDate;
    private String birthDate;
    private String fullName;
    private String selectedBranchName;
    private MaksimumEdittext tcknEdit;
    private MaksimumEdittext nameEdit;
    private MaksimumEdittext surnameEdit;
    private MaksimumEdittext phoneEdit;
    private MaksimumEdittext emailEdit;
    private MaksimumEdittext branchEdit;
    private MaksimumEdittext documentEdit;
    private MaksimumEdittext countryEdit;
    private CreditCardApplicationStep3ChannelForAddedCardReqObj applicationRequest;
    private MaksimumEdittext cardTypeEdit;
    private CreditCardApplicationStep2ChannelForAddedCardFlow step2Flow;
    /**
     * Position in cardTypes returned by the card type picker (request 102). It stays 0 until a
     * type is picked, and the limit range checks read the entry at this position.
     */
    private int selectedCardTypeIndex;
    private RelativeLayout statementDateLayout;
    private RadioButton ratioRadio;
    private RadioButton sharedLimitRadio;
    /**
     * Branch code written into the request at submission. It starts as the selected card's branch
     * code and is replaced by the branch picked on request 103.
     */
    private int deliveryBranchCode;
    private CreditCardApplicationStep2ChannelForAddedCardRes step2Response;
    private RelativeLayout cardTypeLayout;
    private RelativeLayout dateOfBirthLayout;
    private RelativeLayout internetAuthLayout;
    private RelativeLayout countryLayout;
    private RelativeLayout documentLayout;
    private RelativeLayout deliveryBranchLayout;
    private MaksimumTextView statementDescText;
    private ImageView documentArrowImage;
    private ImageView countryArrowImage;
    private ImageView cardTypeArrowImage;
    private MaksimumTextView statementDateText;
    private MaksimumTextView errorText;
    /**
     * Card types from the step-2 response. They stay null until that response succeeds, and are
     * passed to the type picker and indexed by selectedCardTypeIndex.
     */
    private ArrayList cardTypes = null;
    private ApplicationOptionEnum applicationOption = ApplicationOptionEnum.Long;
    private boolean statementDateSelected;
    /**
     * True after the ratio radio is chosen and false after the shared-limit radio. It decides
     * whether the limit range and statement date gate submission.
     */
    private boolean ratioMode;
    /**
     * Kept by the limit text watcher: true only when the amount is at or above the type's minimum
     * and below its maximum.
     */
    private boolean ratioValid;
    /**
     * True in shared-limit mode. In that mode it alone decides the button once the common checks
     * pass.
     */
    private boolean sharedLimitUsed = true;
    private boolean inputChanged;
    /**
     * Ensures the range-checking watcher is added to limitEdit only once, however often the field
     * gains focus.
     */
    private boolean limitWatcherAdded;
    private boolean branchSelected;
    private View ratioView;
    private MaksimumEdittext limitEdit;
    private RadioButton yesRadio;
    private RadioButton noRadio;
    private RadioButton domesticYesRadio;
    private RadioButton abroadYesRadio;
    private RadioButton domesticNoRadio;
    private RadioButton abroadNoRadio;
    /**
     * Sent as the domestic internet shopping authority. It starts true in initViews and follows
     * the domestic yes/no radios.
     */
    private boolean domesticInternetAuth;
    private boolean abroadInternetAuth;
    private CListObj selectedCard;
    private RadioButton abroadPhysicalYesRadio;
    private RadioButton abroadPhysicalNoRadio;
    /**
     * Sent as outerUsageAuth. It starts true and follows the abroad physical-use yes/no radios.
     */
    private boolean outerUsageAuth;
    /**
     * Set true in initViews and by any abroad radio. It is one of the conditions checked in
     * updateSubmitState.
     */
    private boolean abroadOptionSelected;
    private String defaultCode = "5";
    /**
     * Set true in initViews and by the domestic radios. It is one of the conditions checked in
     * updateSubmitState.
     */
    private boolean optionSelected;
    private MaksimumEdittext birthDateEdit;
    private ArrayList extraList = new ArrayList<>();
    /**
     * Branch shown on the success screen. It is replaced by the response's main card delivery
     * branch when one is present, and its code and name are overwritten on a branch pick.
     */
    private MainCardDeliveryBranchObj deliveryBranch = new MainCardDeliveryBranchObj();
    private ImageView deltaErrorImage;
    private ImageView nameErrorImage;
    private ImageView surnameErrorImage;
    private boolean emailValid;
    private MaksimumTextView toolbarTitle;
    private View tcknView;
    private Toolbar toolbar;
    private View phoneView;
    private View emailView;
    private MaksimumRoundedButton continueButton;
    private MaksimumTextView headerText;
    private RelativeLayout headerInfoLayout;
    private MaksimumTextView headerInfoText;
    /**
     * Copied from the picked card type's isFileRequired. When true, the continue button routes
     * through the youth card info screen (request 105) before submitting.
     */
    private boolean fileRequired;
    private ImageView infoImage;

    /**
     * Tapping the birth date row opens the date picker; the picker's callback fills slot 6.
     */
    private void onBirthDateLayoutClick(View view) {
        showDatePicker();
    }

    /**
     * Forwards taps on the birth date field to its row, so both open the same picker.
     */
    private void onBirthDateEditClick(View view) {
        this.dateOfBirthLayout.performClick();
    }

    /**
     * The IME "Done" action drops focus and closes the keyboard, which also triggers the
     * focus-loss range check. Other actions return false and keep their default handling.
     */
    private boolean onLimitEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        this.limitEdit.clearFocus();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.limitEdit.getWindowToken(), 0);
        return true;
    }

    /**
     * On focus gain, a text watcher keeps ratioValid in step with the chosen card type's limit
     * range: the minimum is included and the maximum is not. On focus loss in ratio mode, an amount
     * below the minimum or at or above the maximum shows a dialog and the inline error. Otherwise
     * the inline error is hidden.
     */
    private void onLimitFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            // Without this guard, every new focus gain would stack another identical watcher on
            // the field.
            if (limitWatcherAdded) {
                return;
            }
            limitWatcherAdded = true;
            // Re-validates the entered limit against the selected card type's range on every change
            limitEdit.addTextChangedListener(new CustomTextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    // Dots are stripped before parsing. For example, with a minimum of 1000 and a
                    // maximum of 50000, "1.000" gives 1000 and is valid, while "50.000" gives
                    // 50000 and fails the strict upper bound. This also needs cardTypes to be
                    // loaded.
                    ratioValid = Utility.parseAmount(limitEdit.getText().toString().replace(".", "")) >= ((AdditionalCardTypeListObj) cardTypes.get(selectedCardTypeIndex)).getSubCardMinLimit()
                            && Utility.parseAmount(limitEdit.getText().toString().replace(".", "")) < ((AdditionalCardTypeListObj) cardTypes.get(selectedCardTypeIndex)).getSubCardMaxLimit();
                    updateSubmitState();
                }
            });
            return;
        }
        // The shared-limit radio sets ratioMode to false before clearing focus, so switching modes
        // skips this range dialog.
        if (!ratioMode) {
            return;
        }
        // The same bounds as the watcher, inverted. For example, with a range of 1000 to 50000, an
        // amount of 500 or 50000 triggers the dialog and 49999 does not.
        if (Utility.parseAmount(this.limitEdit.getText().toString().replace(".", "")) < ((AdditionalCardTypeListObj) this.cardTypes.get(selectedCardTypeIndex)).getSubCardMinLimit()
                || Utility.parseAmount(this.limitEdit.getText().toString().replace(".", "")) >= ((AdditionalCardTypeListObj) this.cardTypes.get(selectedCardTypeIndex)).getSubCardMaxLimit()) {
            // A blocking dialog and the inline error text both show the allowed range taken from
            // the selected card type's preformatted strings.
            Utility.showSimpleError(ctx, "", "Ek kart limiti " + ((AdditionalCardTypeListObj) this.cardTypes.get(selectedCardTypeIndex)).getSubCardMinLimitStr() + " - " + ((AdditionalCardTypeListObj) this.cardTypes.get(selectedCardTypeIndex)).getSubCardMaxLimitStr() + " aras\u0131nda olmal\u0131d\u0131r.", null);
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(((AdditionalCardTypeListObj) this.cardTypes.get(selectedCardTypeIndex)).getSubCardMinLimitStr() + " - " + ((AdditionalCardTypeListObj) this.cardTypes.get(selectedCardTypeIndex)).getSubCardMaxLimitStr() + " aras\u0131nda bir tutar giriniz.");
            return;
        }
        errorText.setVisibility(View.GONE);
    }

    /**
     * The popup wraps its content in height, spans the full width and sits under the tapped info
     * icon. The background drawable is set so that touches outside the popup dismiss it.
     */
    private void showInfoPopup(View view) {
        PopupWindow popupWindow = new PopupWindow(this);
        // The content is inflated without a parent, so the popup sizes it through the width and
        // height set below.
        popupWindow.setContentView(getLayoutInflater().inflate(R.layout.popup_content_ekkart, null));
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(view);
    }

    /**
     * Passes the current full name to the name-selection screen. The chosen name comes back under
     * "name" on request 106.
     */
    private void onChooseNameClick(View view) {
        Intent intent = new Intent(this, CardSelectNameActivity.class);
        intent.putExtra("fullName", this.fullName);
        startActivityForResult(intent, 106);
    }

    /**
     * Runs on every name or surname change, so a short name chosen earlier is always discarded.
     * For example, a 12-letter name and a 15-letter surname give 28 characters with the space,
     * which shows the chooser and blocks submission until a name is picked.
     */
    private void updateNameSelection(String name) {
        boolean valid;
        // Names longer than 26 characters need a shortened name chosen for the card
        if (name.length() > 26) {
            this.nameSelectionText.setVisibility(View.VISIBLE);
            this.chooseNameLayout.setVisibility(View.VISIBLE);
            this.chooseNameText.setVisibility(View.VISIBLE);
            valid = false;
        } else {
            this.nameSelectionText.setVisibility(View.GONE);
            this.chooseNameLayout.setVisibility(View.GONE);
            this.chooseNameText.setVisibility(View.GONE);
            valid = true;
        }
        this.nameSelectionValid = valid;
        // The old choice no longer matches the edited name, so it is cleared and the label goes
        // back to its prompt text.
        this.optionalName = null;
        this.chooseNameText.setText(R.string.choose_name);
    }

    /**
     * cardName and cardSurname keep their last non-empty value, because the watchers do not clear
     * them when a field is emptied. The full name is therefore built from those last values once
     * both have been set.
     */
    private void updateFullName(String name, String surname) {
        if (!(name == null || surname == null)) {
            this.fullName = name + " " + surname;
            updateNameSelection(this.fullName);
        }
    }

    /**
     * The picker opens on today's date.
     */
    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based. For 5 March 2001 the callback gets day
                        // 5 and month 2; the field then shows "05.03.2001" and birthDate becomes
                        // "20010305".
                        month++;
                        String dayText = Integer.toString(dayOfMonth);
                        String monthText = Integer.toString(month);
                        String yearText = Integer.toString(year);
                        if (month < 10) {
                            monthText = "0".concat(Integer.toString(month));
                        }
                        if (dayOfMonth < 10) {
                            dayText = "0".concat(Integer.toString(dayOfMonth));
                        }
                        String shownDate = dayText + "." + monthText + "." + yearText;
                        KartBasvurEkKartEkleStep2Activity.this.birthDate = yearText.concat(monthText).concat(dayText);
                        birthDateEdit.setText(shownDate);
                        // Only the picker fills slot 6, and nothing shown sets it back to false.
                        validationFlags.set(6, Boolean.TRUE);
                        updateSubmitState();
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Relabels the positive and negative buttons. The dialog itself handles both.
        datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Se\u00e7", datePickerDialog);
        datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "\u0130ptal", datePickerDialog);
        datePickerDialog.show();
    }

    /**
     * Background, enabled state and clickable state change together, so a disabled button looks
     * grey and ignores taps.
     */
    public void setSubmitEnabled(boolean enabled) {
        if (enabled) {
            continueButton.setBackgroundResource(R.drawable.rounded_pink_background);
            continueButton.setEnabled(true);
            continueButton.setClickable(true);
        } else {
            continueButton.setEnabled(false);
            continueButton.setBackgroundResource(R.drawable.rounded_light_gray_background);
            continueButton.setClickable(false);
        }
    }

    /**
     * Binds every view, hides the ratio-mode controls, sets the internet and abroad defaults to
     * yes, then starts the step-2 request whose response creates applicationRequest.
     */
    public void initViews() {
        this.toolbarTitle = (MaksimumTextView) findViewById(R.id.toolbar_title);
        this.headerText = (MaksimumTextView) findViewById(R.id.headerInfoText);
        this.toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        this.headerText.setText("Ek kart talep edece\u011finiz kredi kart\u0131n\u0131z\u0131 se\u00e7iniz.");
        setSupportActionBar(this.toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getResources().getString(R.string.ek_kart_basvuru), "", this.toolbar);
        this.continueButton = (MaksimumRoundedButton) findViewById(R.id.btnDevam);
        this.headerInfoLayout = findViewById(R.id.header_info_relative_id);
        this.headerInfoText = (MaksimumTextView) this.headerInfoLayout.findViewById(R.id.headerInfoText);
        this.headerInfoText.setText(getResources().getString(R.string.text_ek_kart_header));
        this.statementDateText = findViewById(R.id.text_hesap_kesim_tarih);
        this.statementDescText = findViewById(R.id.text_hesap_kesim_desc);
        this.infoImage = findViewById(R.id.imageview_info);
        this.statementDateLayout = findViewById(R.id.relative_hesap_kesim_tarih);
        this.internetAuthLayout = findViewById(R.id.relative_internet_yetki);
        this.cardTypeLayout = findViewById(R.id.relative_ek_kart_tip);
        this.countryLayout = findViewById(R.id.relative_ek_kart_ulke_kod);
        this.deliveryBranchLayout = findViewById(R.id.relative_teslim_sube);
        this.documentLayout = findViewById(R.id.relative_ek_kart_belge);
        this.dateOfBirthLayout = findViewById(R.id.relative_ek_dogum_tarihi);
        this.chooseNameText = (MaksimumTextView) findViewById(R.id.tvChooseName);
        this.chooseNameLayout = (RelativeLayout) findViewById(R.id.rlChooseName);
        this.nameSelectionText = (MaksimumTextView) findViewById(R.id.tvNameSelection);
        this.deltaErrorImage = (ImageView) findViewById(R.id.error_delta);
        this.nameErrorImage = (ImageView) findViewById(R.id.error_image_ad);
        this.surnameErrorImage = (ImageView) findViewById(R.id.error_image_soyad);
        this.countryArrowImage = (ImageView) findViewById(R.id.arrow_image_ulke);
        this.documentArrowImage = (ImageView) findViewById(R.id.arrow_image_belge);
        this.cardTypeArrowImage = (ImageView) findViewById(R.id.arrow_image_tip);
        this.nameEdit = (MaksimumEdittext) findViewById(R.id.edit_ek_kart_ad);
        this.surnameEdit = (MaksimumEdittext) findViewById(R.id.edit_ek_kart_soyad);
        this.phoneEdit = (MaksimumEdittext) findViewById(R.id.edit_ek_kart_cep_telefonu);
        this.emailEdit = (MaksimumEdittext) findViewById(R.id.edit_ek_kart_eposta);
        this.limitEdit = (MaksimumEdittext) findViewById(R.id.edit_oran_tutar_gir);
        this.tcknEdit = (MaksimumEdittext) findViewById(R.id.edit_ek_kart_tc);
        this.cardTypeEdit = (MaksimumEdittext) findViewById(R.id.edit_ek_kart_tip);
        this.branchEdit = (MaksimumEdittext) findViewById(R.id.edit_teslim_sube);
        this.documentEdit = (MaksimumEdittext) findViewById(R.id.edit_ek_kart_belge);
        this.countryEdit = (MaksimumEdittext) findViewById(R.id.edit_ek_kart_ulke_kod);
        this.birthDateEdit = (MaksimumEdittext) findViewById(R.id.edit_ek_kart_dogum_tarih);
        this.yesRadio = (RadioButton) findViewById(R.id.radiobtn_evet);
        this.noRadio = (RadioButton) findViewById(R.id.radiobtn_hayir);
        this.sharedLimitRadio = (RadioButton) findViewById(R.id.radiobtn_ortak_kullan);
        this.ratioRadio = (RadioButton) findViewById(R.id.radiobtn_oran_belirle);
        this.domesticYesRadio = (RadioButton) findViewById(R.id.radio_yurtici_evet);
        this.abroadYesRadio = (RadioButton) findViewById(R.id.radio_yurtdisi_evet);
        this.domesticNoRadio = (RadioButton) findViewById(R.id.radio_yurtici_hayir);
        this.abroadNoRadio = (RadioButton) findViewById(R.id.radio_yurtdisi_hayir);
        this.abroadPhysicalYesRadio = (RadioButton) findViewById(R.id.radio_yurtdisi_fiziki_evet);
        this.abroadPhysicalNoRadio = (RadioButton) findViewById(R.id.radio_yurtdisi_fiziki_hayir);
        this.errorText = (MaksimumTextView) findViewById(R.id.tvError);
        this.ratioView = findViewById(R.id.oran_view);
        // Ratio-mode controls start hidden to match the default shared-limit mode. The ratio radio
        // shows them.
        this.statementDateLayout.setVisibility(View.GONE);
        this.statementDescText.setVisibility(View.GONE);
        this.limitEdit.setVisibility(View.GONE);
        this.ratioView.setVisibility(View.GONE);
        this.tcknView = findViewById(R.id.view_tckn);
        this.nameView = findViewById(R.id.view_name);
        this.phoneView = findViewById(R.id.view_phone);
        this.surnameView = findViewById(R.id.view_surname);
        this.emailView = findViewById(R.id.view_eposta);
        this.continueButton = (MaksimumRoundedButton) findViewById(R.id.btnDevam);

        setSubmitEnabled(false);
        continueButton.setEnabled(false);
        setSubmitEnabled(false);
        // callOnClick runs only an attached click listener, and listeners() attaches these only
        // after initViews returns. The yes defaults are therefore set directly on the fields
        // below.
        domesticYesRadio.callOnClick();
        abroadYesRadio.callOnClick();
        abroadPhysicalYesRadio.callOnClick();
        domesticInternetAuth = true;
        optionSelected = true;
        abroadInternetAuth = true;
        outerUsageAuth = true;
        abroadOptionSelected = true;
        // The selected card must be present in the intent, because its token and branch code are
        // read below.
        selectedCard = (CListObj) getIntent().getSerializableExtra("cardObj");
        limitEdit.addTextChangedListener(new MoneyTextWatcher(limitEdit, 1000000));
        // The loading dialog shown here is dismissed in Success before the response is read.
        showMdialogForInit();

        step2Flow = CreditCardApplicationStep2ChannelForAddedCardFlow.getInstance();
        // The card token has to be set on the shared flow instance before sendRequest, because the
        // request is built from it.
        step2Flow.setCardToken3(selectedCard.getCardToken());
        step2Flow.sendRequest(new CustomWalletResponseStatusListener() {
            private void closeScreen() {
                KartBasvurEkKartEkleStep2Activity.this.finish();
            }

            @Override
            public void Exception() {
                // On a transport failure the error dialog's callback closes this screen, since the
                // form cannot work without step-2 data.
                Utility.showErrorMessage(
                        KartBasvurEkKartEkleStep2Activity.this.ctx,
                        KartBasvurEkKartEkleStep2Activity.this.getString(R.string.error_desc),
                        () -> closeScreen());
            }

            @Override
            public void Success() {
                dismissMdialog();
                step2Response = step2Flow.getResponse();
                if (step2Response.isSuccess()) {
                    cardTypes = step2Response.getAdditionalCardTypeList();
                    // The request starts from the customer info in the response, with common limit
                    // and point use set to true, matching the default shared-limit mode and the
                    // default points choice.
                    applicationRequest = new CreditCardApplicationStep3ChannelForAddedCardReqObj();
                    applicationRequest.setMbyCustomerInfo(step2Response.getMbyCustomerInfo());
                    applicationRequest.setSelectedCardInfo(selectedCard.getCardToken());
                    applicationRequest.getMbyCustomerInfo().setAdditionalCardUseCommonlimit(true);
                    applicationRequest.getMbyCustomerInfo().setAdditionalCardUseMyPoint(true);
                    // When the response names a main card delivery branch, it is shown in the
                    // branch field and kept for the success screen.
                    if (step2Response.getMainCardDeliveryBranch() != null) {
                        branchEdit.setText(step2Response.getMainCardDeliveryBranch().getName());
                        deliveryBranch = step2Response.getMainCardDeliveryBranch();
                        applicationRequest.getMbyCustomerInfo().setAdditionalCardDeliveryBranch(step2Response.getMainCardDeliveryBranch().getCode());
                    }
                    // prepareAndSubmit writes deliveryBranchCode into the request. Unless the user
                    // picks a branch, the code sent is this card's branch code, not the one set
                    // just above.
                    deliveryBranchCode = selectedCard.getBranchCode();
                    return;
                }
                // An unsuccessful response shows its error description and passes finishRunnable
                // as the dialog callback.
                Utility.showSimpleError(KartBasvurEkKartEkleStep2Activity.this, "", step2Response.getRError().getDescription(), KartBasvurEkKartEkleStep2Activity.this.finishRunnable);
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(KartBasvurEkKartEkleStep2Activity.this.ctx, step2Flow.errorResponse);
            }
        });
    }

    /**
     * Sends the finished request through the step-3 flow and handles four outcomes: success, error
     * codes W330 and W332, and any other error.
     */
    public void submitApplication() {
        showMdialog();
        CreditCardApplicationStep3ChannelForAddedCardFlow step3Flow = CreditCardApplicationStep3ChannelForAddedCardFlow.getInstance();
        step3Flow.setRequest(this.applicationRequest);
        step3Flow.sendRequest(new WalletResponseStatusListener() {
            @Override
            public void Exception() {
                dismissMdialog();
                Utility.showErrorMessage(KartBasvurEkKartEkleStep2Activity.this, "", null);
            }

            @Override
            public void Success() {
                dismissMdialog();
                final Runnable goHomeRunnable = new Runnable() {
                    @Override
                    public void run() {
                        KartBasvurEkKartEkleStep2Activity.this.startActivity(AndroidExtensionsKt.createHomeIntent(KartBasvurEkKartEkleStep2Activity.this.ctx));
                        KartBasvurEkKartEkleStep2Activity.this.finish();
                    }
                };
                // The correct action marks the TCKN, name and surname lines and backgrounds in the
                // title colour and shows the delta error icon, so the user can edit them and
                // continue again.
                Runnable correctRunnable = new Runnable() {
                    @Override
                    public void run() {
                        setFieldTint(tcknEdit, false);
                        setFieldTint(nameEdit, false);
                        setFieldTint(surnameEdit, false);
                        deltaErrorImage.setVisibility(View.VISIBLE);
                        tcknView.setBackgroundColor(getResources().getColor(R.color.wallet_title_color));
                        nameView.setBackgroundColor(getResources().getColor(R.color.wallet_title_color));
                        surnameView.setBackgroundColor(getResources().getColor(R.color.wallet_title_color));
                    }
                };
                Runnable cancelRunnable = new Runnable() {
                    @Override
                    public void run() {
                        KartBasvurEkKartEkleStep2Activity.this.startActivity(AndroidExtensionsKt.createHomeIntent(KartBasvurEkKartEkleStep2Activity.this.ctx));
                        KartBasvurEkKartEkleStep2Activity.this.finish();
                    }
                };
                // On success the screen opens the success activity with the application id and
                // delivery branch, and does not finish itself.
                if (step3Flow.getResponse().isSuccess()) {
                    Utility.trackEventWithItems("EKKARTBASVURUBITIS");
                    Context context = KartBasvurEkKartEkleStep2Activity.this;
                    context.startActivity(KartBasvuruEkKartEkleSuccessActivity.Companion.createIntent(context, step3Flow.getResponse().getApplicationId().longValue(), deliveryBranch));
                } else if (step3Flow.getResponse().getRError().getCode().equalsIgnoreCase("W330")) {
                    Context context = KartBasvurEkKartEkleStep2Activity.this;
                    Utility.showTwoButtonDialogWithTexts(context, "", step3Flow.getResponse().getRError().getDescription(), getString(R.string.text_duzelt), context.getString(R.string.text_vazgec_buyuk), 1, correctRunnable, cancelRunnable);
                } else if (step3Flow.getResponse().getRError().getCode().equalsIgnoreCase("W332")) {
                    Context context = KartBasvurEkKartEkleStep2Activity.this;
                    Utility.showTwoButtonDialogWithTexts(context, "", step3Flow.getResponse().getRError().getDescription(), getString(R.string.text_duzelt), context.getString(R.string.text_vazgec_buyuk), 1, correctRunnable, cancelRunnable);
                } else {
                    // Any other error shows its description and then returns to home.
                    Utility.showSimpleError(KartBasvurEkKartEkleStep2Activity.this, "", step3Flow.getResponse().getRError().getDescription(), goHomeRunnable);
                }
            }

            @Override
            public void unAuthorized() {
                dismissMdialog();
                Utility.showHeaderError(KartBasvurEkKartEkleStep2Activity.this, step3Flow.errorResponse);
            }
        });
    }

    /**
     * Clears any highlight left by an earlier correct action, fills the request fields not kept by
     * the watchers, then calls submitApplication.
     */
    public void prepareAndSubmit() {
        this.tcknView.setBackgroundColor(getResources().getColor(R.color.wallet_light_gray));
        nameView.setBackgroundColor(getResources().getColor(R.color.wallet_light_gray));
        surnameView.setBackgroundColor(getResources().getColor(R.color.wallet_light_gray));
        this.deltaErrorImage.setVisibility(View.INVISIBLE);
        setFieldTint(tcknEdit, true);
        setFieldTint(nameEdit, true);
        setFieldTint(surnameEdit, true);
        // Outside ratio mode the statement date is sent as 0, so a day picked before switching
        // back to shared limit is not sent.
        if (!ratioMode) {
            applicationRequest.getMbyCustomerInfo().setAdditionalCardStatementDate(0);
        }
        // An empty limit field is sent as "0" rather than an empty string.
        if (Utility.cleanAmount(limitEdit.getText().toString().trim()).length() > 0) {
            this.applicationRequest.getMbyCustomerInfo().setAdditionalCardLimitAmount(Utility.cleanAmount(limitEdit.getText().toString().trim()));
        } else {
            this.applicationRequest.getMbyCustomerInfo().setAdditionalCardLimitAmount("0");
        }
        this.applicationRequest.getMbyCustomerInfo().setAdditionalCardDemanded(true);
        this.applicationRequest.getMbyCustomerInfo().setAdditionalCardAbroadInternetShoppingAuthority(abroadInternetAuth);
        this.applicationRequest.getMbyCustomerInfo().setAdditionalCardDomesticInternetShoppingAuthority(domesticInternetAuth);
        this.applicationRequest.getMbyCustomerInfo().setAdditionalCardDeliveryBranch(deliveryBranchCode);
        this.applicationRequest.getMbyCustomerInfo().setAdditionalCardPhone(phone);
        this.applicationRequest.getMbyCustomerInfo().setAdditionalCardCountryCode(this.countryCode);
        // The images come from the request-105 result, or an empty list when the youth card step
        // was skipped on a fresh start.
        this.applicationRequest.setAttachedImages(attachedImages);
        this.applicationRequest.setGraduationDate(this.graduationDate);
        this.applicationRequest.setBirthDate(this.birthDate);
        this.applicationRequest.optionalName = this.optionalName;
        this.applicationRequest.outerUsageAuth = this.outerUsageAuth;
        submitApplication();
    }

    /**
     * The field's background is wrapped and tinted: light grey when neutral is true, the title
     * colour otherwise. mutate() keeps the tint from spreading to other views that share the same
     * drawable state.
     */
    public void setFieldTint(View view, boolean neutral) {
        Drawable r = DrawableCompat.wrap(view.getBackground());
        if (neutral) {
            DrawableCompat.setTint(r.mutate(), getResources().getColor(R.color.wallet_light_gray));
        } else {
            DrawableCompat.setTint(r.mutate(), getResources().getColor(R.color.wallet_title_color));
        }
        view.setBackgroundDrawable(r);
    }

    /**
     * Enables the button only when all seven slots are true, optionSelected, abroadOptionSelected
     * and nameSelectionValid hold, and the limit mode's own check passes.
     */
    public void updateSubmitState() {
        int index = 0;
        boolean allValid = false;
        // allValid becomes true only after a slot passes and resets on the first false one. For
        // example, slots [T,T,F,...] stop at index 2 with false, and an empty list would also
        // leave it false.
        while (index < validationFlags.size()) {
            if (!(Boolean) validationFlags.get(index)) {
                allValid = false;
                break;
            }
            index++;
            allValid = true;
        }
        if (allValid && optionSelected && abroadOptionSelected && nameSelectionValid) {
            // In ratio mode both a limit inside the range and a picked statement date are needed.
            // In shared mode sharedLimitUsed decides.
            if (ratioMode) {
                if (ratioValid && statementDateSelected) {
                    setSubmitEnabled(true);
                } else {
                    setSubmitEnabled(false);
                }
            } else {
                setSubmitEnabled(sharedLimitUsed);
            }
        } else {
            setSubmitEnabled(false);
        }
    }

    /**
     * Accepts only spaces and Latin and Turkish letters. An empty field clears firstName.
     */
    public void validateName(EditText editText) {
        if (editText.getText().toString().length() <= 0) {
            this.firstName = null;
        } else if (!editText.getText().toString().matches("[ a-zA-Z\u015f\u015e\u0131\u0130\u00e7\u00c7\u00f6\u00d6\u00fc\u00dc\u011e\u011f ]+")) {
            // setText fires the field's watcher again, which calls this method again, so trailing
            // characters keep being removed until the text matches. For example, a pasted "A1bc"
            // becomes "A1b", then "A1", then "A".
            editText.setText(editText.getText().toString().substring(0, editText.getText().toString().length() - 1));
            // Moves the cursor to the end, because setText would otherwise leave it at the start.
            editText.setSelection(editText.getText().length());
        } else {
            this.firstName = editText.getText().toString();
        }
    }

    /**
     * Attaches every click, focus and text handler and creates validationFlags. Each click handler
     * first passes the view to AppConnectInternal.collectButtonClickEvent.
     */
    public void listeners() {
        infoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                showInfoPopup(view);
            }
        });
        // The Done action and focus loss together give the range check on the limit field.
        limitEdit.setOnEditorActionListener((textView, actionId, keyEvent) -> onLimitEditorAction(textView, actionId, keyEvent));
        limitEdit.setOnFocusChangeListener((view, hasFocus) -> onLimitFocusChanged(view, hasFocus));
        // The arrow icons and read-only fields forward their taps to their rows, so each picker
        // has one entry point.
        countryArrowImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                countryLayout.performClick();
            }
        });
        cardTypeArrowImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                cardTypeLayout.performClick();
            }
        });
        this.documentArrowImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                documentLayout.performClick();
            }
        });
        statementDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                Intent intent = new Intent(KartBasvurEkKartEkleStep2Activity.this, KartBasvurHesapKesimActivity.class);
                // The statement dates from the step-2 response go to the picker, which returns the
                // chosen day under "ext_1" on request 100.
                intent.putExtra("ext_0", (Serializable) step2Flow.response.extreDates);
                KartBasvurEkKartEkleStep2Activity.this.startActivityForResult(intent, 100);
            }
        });
        documentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                Intent intent = new Intent(KartBasvurEkKartEkleStep2Activity.this, KartBasvurEkKartDosyaYuklemeActivity.class);
                KartBasvurEkKartEkleStep2Activity.this.startActivityForResult(intent, 101);
            }
        });
        cardTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                Intent intent = new Intent(KartBasvurEkKartEkleStep2Activity.this, KartBasvurEkKartKartTipActivity.class);
                // cardTypes is null until step 2 succeeds. The picker returns the chosen index
                // under "position" on request 102.
                intent.putParcelableArrayListExtra("ext_1", cardTypes);
                KartBasvurEkKartEkleStep2Activity.this.startActivityForResult(intent, 102);
            }
        });
        countryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                Intent intent = new Intent(KartBasvurEkKartEkleStep2Activity.this, CountryCodeSelectionListActivity.class);
                KartBasvurEkKartEkleStep2Activity.this.startActivityForResult(intent, 104);
            }
        });
        deliveryBranchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                // The branch list returns a BranchModel under "ext_1" on request 103.
                KartBasvurEkKartEkleStep2Activity.this.startActivityForResult(NearBranchesListActivity.createIntent(KartBasvurEkKartEkleStep2Activity.this.ctx, null, false), 103);
            }
        });
        dateOfBirthLayout.setOnClickListener(view -> onBirthDateLayoutClick(view));
        birthDateEdit.setOnClickListener(view -> onBirthDateEditClick(view));
        branchEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                deliveryBranchLayout.performClick();
            }
        });
        documentEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                KartBasvurEkKartEkleStep2Activity.this.documentLayout.performClick();
            }
        });
        countryEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                KartBasvurEkKartEkleStep2Activity.this.countryLayout.performClick();
            }
        });
        cardTypeEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                KartBasvurEkKartEkleStep2Activity.this.cardTypeLayout.performClick();
            }
        });
        // Seven slots, one per index listed on the field declaration, all starting as false.
        validationFlags = new ArrayList<>();
        int i = 0;
        while (true) {
            if (i >= 7) {
                break;
            }
            validationFlags.add(Boolean.FALSE);
            i++;
        }
        L.logInfo("ValidationSize", validationFlags.size() + "");
        this.tcknEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Typing clears the red line left by a correct action.
                tcknView.setBackgroundColor(KartBasvurEkKartEkleStep2Activity.this.getResources().getColor(R.color.wallet_light_gray));
                // Slot 0 passes at 11 characters once spaces are removed. The stored TCKN keeps
                // the text as typed.
                if (tcknEdit.getText().toString().replace(" ", "").length() == 11) {
                    inputChanged = true;
                    tckn = tcknEdit.getText().toString();
                    if (!(applicationRequest == null || applicationRequest.getMbyCustomerInfo() == null)) {
                        applicationRequest.getMbyCustomerInfo().setAdditionalCardTckn(tckn);
                    }
                    validationFlags.set(0, Boolean.TRUE);
                } else {
                    validationFlags.set(0, Boolean.FALSE);
                }
                updateSubmitState();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        this.nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                KartBasvurEkKartEkleStep2Activity.this.nameView.setBackgroundColor(KartBasvurEkKartEkleStep2Activity.this.getResources().getColor(R.color.wallet_light_gray));
                if (TextUtils.isEmpty(editable.toString())) {
                    validationFlags.set(1, Boolean.FALSE);
                } else {
                    validationFlags.set(1, Boolean.TRUE);
                    validateName(nameEdit);
                    cardName = nameEdit.getText().toString();
                    if (applicationRequest != null) {
                        applicationRequest.getMbyCustomerInfo().setAdditionalCardName(cardName);
                    }
                }
                updateFullName(cardName, cardSurname);
                updateSubmitState();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        this.surnameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                KartBasvurEkKartEkleStep2Activity.this.surnameView.setBackgroundColor(KartBasvurEkKartEkleStep2Activity.this.getResources().getColor(R.color.wallet_light_gray));
                if (TextUtils.isEmpty(editable.toString())) {
                    validationFlags.set(2, Boolean.FALSE);
                } else {
                    validationFlags.set(2, Boolean.TRUE);
                    validateName(surnameEdit);
                    cardSurname = surnameEdit.getText().toString();
                    if (applicationRequest != null) {
                        applicationRequest.getMbyCustomerInfo().setAdditionalCardSurname(cardSurname);
                    }
                }
                updateFullName(cardName, cardSurname);
                updateSubmitState();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        this.phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // A lone leading "0" is cleared, and clearing it re-runs this watcher with an
                // empty text, which leaves slot 3 false.
                if (phoneEdit.getText().toString().equalsIgnoreCase("0")) {
                    phoneEdit.setText("");
                }
                // Slot 3 needs at least 10 characters once spaces are removed. Shorter input sets
                // it false but keeps the last accepted phone value.
                if (phoneEdit.getText().toString().replace(" ", "").length() > 9) {
                    inputChanged = true;
                    phone = phoneEdit.getText().toString();
                    validationFlags.set(3, Boolean.TRUE);
                } else {
                    validationFlags.set(3, Boolean.FALSE);
                }
                updateSubmitState();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        this.emailEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The red line appears only for non-empty text that fails the email check. The
                // text is written to the request whether or not it is valid.
                if (emailEdit.getText().toString().replace(" ", "").length() >= 1) {
                    if (Utility.isValidEmail(emailEdit.getText())) {
                        emailValid = true;
                        emailView.setBackgroundColor(getResources().getColor(R.color.wallet_light_gray));
                    } else {
                        emailValid = false;
                        emailView.setBackgroundColor(getResources().getColor(R.color.wallet_title_color));
                    }
                } else {
                    emailValid = false;
                    emailView.setBackgroundColor(getResources().getColor(R.color.wallet_light_gray));
                }
                // The email is copied into the request on every change.
                email = emailEdit.getText().toString();
                if (applicationRequest != null) {
                    applicationRequest.getMbyCustomerInfo().setAdditionalCardEmail(email);
                }
                updateSubmitState();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        this.countryEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Slot 5 is filled when the country result (request 104) writes "name (code)" into
                // this field.
                if (countryEdit.getText().toString().length() > 0) {
                    validationFlags.set(5, Boolean.TRUE);
                } else {
                    validationFlags.set(5, Boolean.FALSE);
                }
                updateSubmitState();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        // Points use defaults to true in the request, so only an explicit tap on no sets it false.
        this.yesRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                applicationRequest.getMbyCustomerInfo().setAdditionalCardUseMyPoint(true);
            }
        });
        this.noRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                applicationRequest.getMbyCustomerInfo().setAdditionalCardUseMyPoint(false);
            }
        });
        this.sharedLimitRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                statementDescText.setVisibility(View.GONE);
                statementDateLayout.setVisibility(View.GONE);
                limitEdit.setVisibility(View.GONE);
                errorText.setVisibility(View.GONE);
                // ratioMode is cleared before clearFocus, so the focus-loss range dialog is
                // skipped. The statement date choice is reset so it must be picked again if ratio
                // mode returns.
                KartBasvurEkKartEkleStep2Activity.this.ratioMode = false;
                KartBasvurEkKartEkleStep2Activity.this.statementDateSelected = false;
                KartBasvurEkKartEkleStep2Activity.this.limitEdit.clearFocus();
                KartBasvurEkKartEkleStep2Activity.this.limitEdit.setEnabled(false);
                KartBasvurEkKartEkleStep2Activity.this.sharedLimitUsed = true;
                KartBasvurEkKartEkleStep2Activity.this.applicationRequest.getMbyCustomerInfo().setAdditionalCardUseCommonlimit(true);
                KartBasvurEkKartEkleStep2Activity.this.updateSubmitState();
                ratioView.setVisibility(View.GONE);
            }
        });
        // Shows the ratio controls, resets the date label and clears the limit. The limit field
        // must then hold a valid amount and a statement date must be picked before submission is
        // enabled.
        this.ratioRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                L.logInfo("ValidationSize", KartBasvurEkKartEkleStep2Activity.validationFlags.size() + "");
                statementDescText.setVisibility(View.VISIBLE);
                statementDateText.setText("Tarih se\u00e7in");
                statementDateLayout.setVisibility(View.VISIBLE);
                limitEdit.setVisibility(View.VISIBLE);
                errorText.setVisibility(View.VISIBLE);
                KartBasvurEkKartEkleStep2Activity.this.ratioMode = true;
                L.logWithSource(getClass().toString(), "OranBelirleRadioBtn", KartBasvurEkKartEkleStep2Activity.this.ratioMode + "");
                KartBasvurEkKartEkleStep2Activity.this.applicationRequest.getMbyCustomerInfo().setAdditionalCardUseCommonlimit(false);
                // Clearing the text before focusing makes any watcher added earlier recompute
                // ratioValid. The first focus gain adds that watcher.
                KartBasvurEkKartEkleStep2Activity.this.limitEdit.setText("");
                KartBasvurEkKartEkleStep2Activity.this.limitEdit.setEnabled(true);
                KartBasvurEkKartEkleStep2Activity.this.limitEdit.requestFocus();
                KartBasvurEkKartEkleStep2Activity.this.sharedLimitUsed = false;
                ratioView.setVisibility(View.VISIBLE);
                KartBasvurEkKartEkleStep2Activity.this.updateSubmitState();
            }
        });
        // Each internet and abroad radio changes its value only when checked, then rechecks the
        // button state.
        this.domesticNoRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                if (domesticNoRadio.isChecked()) {
                    domesticInternetAuth = false;
                    optionSelected = true;
                }
                updateSubmitState();
            }
        });
        this.domesticYesRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                if (domesticYesRadio.isChecked()) {
                    domesticInternetAuth = true;
                    optionSelected = true;
                }
                updateSubmitState();
            }
        });
        this.abroadNoRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                if (abroadNoRadio.isChecked()) {
                    abroadInternetAuth = false;
                    abroadOptionSelected = true;
                }
                updateSubmitState();
            }
        });
        this.abroadYesRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                if (abroadYesRadio.isChecked()) {
                    abroadInternetAuth = true;
                    abroadOptionSelected = true;
                }
                updateSubmitState();
            }
        });
        this.abroadPhysicalNoRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                if (abroadPhysicalNoRadio.isChecked()) {
                    outerUsageAuth = false;
                    KartBasvurEkKartEkleStep2Activity.this.abroadOptionSelected = true;
                }
                KartBasvurEkKartEkleStep2Activity.this.updateSubmitState();
            }
        });
        this.abroadPhysicalYesRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                if (abroadPhysicalYesRadio.isChecked()) {
                    outerUsageAuth = true;
                    abroadOptionSelected = true;
                }
                updateSubmitState();
            }
        });
        // When the chosen type needs a file, the youth card screen runs first, and its OK result
        // (request 105) calls prepareAndSubmit.
        this.continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                if (fileRequired) {
                    Intent intent = new Intent(KartBasvurEkKartEkleStep2Activity.this.ctx, YouthCardInfoActivity.class);
                    intent.putExtra("isFromCardApp", true);
                    startActivityForResult(intent, 105);
                    return;
                }
                prepareAndSubmit();
            }
        });
        this.chooseNameLayout.setOnClickListener(view -> onChooseNameClick(view));
    }

    /**
     * Results other than RESULT_OK leave the screen state unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        L.logWithSource(getClass().toString(), "HESAP_KESIM Activity", requestCode + " Request Code:" + resultCode);
        // Request 100 returns the statement day as a string under "ext_1". For example, "15" is
        // shown, sent as day 15, and marks the date as picked.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                int statementDay = Integer.parseInt(intent.getStringExtra("ext_1"));
                L.logDebug("EkstreDate", statementDay + "");
                statementDateText.setTextColor(getResources().getColor(R.color.wallet_dark_gray));
                statementDateText.setText(statementDay + "");
                this.applicationRequest.getMbyCustomerInfo().setAdditionalCardStatementDate(statementDay);
                // Focus is cleared from the internet authorisation layout after the statement date
                // result is applied.
                this.internetAuthLayout.clearFocus();
                this.statementDateSelected = true;
                updateSubmitState();
            }
        } else if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                this.documentEdit.setText("Belge Eklendi");
            }
        } else if (requestCode == 102) {
            if (resultCode == RESULT_OK) {
                validationFlags.set(4, Boolean.TRUE);
                // The position falls back to 0 if the extra is missing. The limit range text and
                // the card type code both come from this entry.
                this.selectedCardTypeIndex = intent.getIntExtra("position", 0);
                this.cardTypeEdit.setHint(((AdditionalCardTypeListObj) this.cardTypes.get(this.selectedCardTypeIndex)).getSubCardLogoDescription());
                this.errorText.setText(((AdditionalCardTypeListObj) this.cardTypes.get(this.selectedCardTypeIndex)).getSubCardMinLimitStr() + " - " + ((AdditionalCardTypeListObj) this.cardTypes.get(this.selectedCardTypeIndex)).getSubCardMaxLimitStr() + " aras\u0131nda bir tutar giriniz.");
                this.applicationRequest.getMbyCustomerInfo().setAdditionalCardType(((AdditionalCardTypeListObj) this.cardTypes.get(this.selectedCardTypeIndex)).getSubCardLogoCode());
                updateSubmitState();
                // File and youth-card flags are read after the button state update, so they affect
                // the next continue tap.
                this.fileRequired = ((AdditionalCardTypeListObj) this.cardTypes.get(this.selectedCardTypeIndex)).isFileRequired();
                if (((AdditionalCardTypeListObj) this.cardTypes.get(this.selectedCardTypeIndex)).isYoungCard()) {
                    Utility.showInfoDialog(ctx, "", getString(R.string.youthcard_popup), null);
                }
            }
        } else if (requestCode == 103) {
            if (resultCode == RESULT_OK) {
                // The branch code arrives as a string and is parsed to an int. It is then kept
                // both for the request and for the success screen's branch.
                GetCardDeliveryOptionBranchListResObj.BranchModel branchModel = (GetCardDeliveryOptionBranchListResObj.BranchModel) intent.getSerializableExtra("ext_1");
                this.branchCode = branchModel.getCode();
                this.deliveryBranchCode = Integer.parseInt(this.branchCode);
                this.branchName = branchModel.getName();
                this.branchSelected = true;
                this.branchEdit.setText(this.branchName);
                this.selectedBranchName = this.branchName;
                // deliveryBranch may have been replaced by the response's branch object, and is
                // recreated here if it is null.
                if (this.deliveryBranch == null) {
                    this.deliveryBranch = new MainCardDeliveryBranchObj();
                }
                this.deliveryBranch.setCode(this.deliveryBranchCode);
                this.deliveryBranch.setName(this.branchName);
            }
        } else if (requestCode == 104 && resultCode == RESULT_OK) {
            // The country name and code are shown together. Setting the text fires the country
            // watcher, which sets slot 5.
            String countryName = intent.getExtras().getString("ext_0");
            this.countryCode = intent.getExtras().getString("ext_1");
            this.countryEdit.setText(countryName + " (" + this.countryCode + ")");
        } else if (requestCode == 105 && resultCode == RESULT_OK) {
            // The youth card screen returns the images and graduation date, and the application is
            // sent right away without another tap.
            attachedImages = (ArrayList) intent.getSerializableExtra("attachedImages");
            this.graduationDate = intent.getStringExtra("graduationDate");
            prepareAndSubmit();
        } else if (requestCode == 106 && resultCode == RESULT_OK) {
            // A name chosen on the name-selection screen unblocks submission until the name or
            // surname is edited again.
            this.optionalName = intent.getExtras().getString("name");
            this.chooseNameText.setText(this.optionalName);
            this.nameSelectionValid = true;
            updateSubmitState();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A fresh start clears the static image list. A recreation with a saved state keeps it.
        if (bundle == null) {
            attachedImages = new ArrayList<>();
        }
        setContentView(R.layout.activity_ekkart_basvuru);
        initViews();
        listeners();
    }
}
