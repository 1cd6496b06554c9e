/*
 * Collects a new user's name, surname, an 11-character tckn value, birth date, optional email,
 * country code and phone, then submits them through SignUpOtherbankFlow. Every text change,
 * checkbox toggle, date pick and country code result runs validateForm, which enables the continue
 * button only when all fields and both consent checkboxes pass. Continue builds a
 * CustomerItemOBObj and a DeviceObject, hands both to the flow singleton, and on success starts
 * NonIsbankMokActivity for a result. That result either finishes this screen with RESULT_OK or
 * RESULT_CANCELED, or marks the phone field in error. onCreate must read the intent extras before
 * initViews, and must compute the date parts before setupDatePicker.
 */
package com.mirabex.parakod.views.signup;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.DialogStatusEnum;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.SignUpOtherbankFlow;
import com.mirabex.parakod.googleAndHuaweiServices.HuaweiServiceModule;
import com.mirabex.parakod.googleAndHuaweiServices.ServiceUtilities;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.AnalyticsService;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.CustomDialogClass;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.PreferenceConnector;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.login.devicematching.RequestRegisterDeviceForMatching;
import com.mirabex.parakod.walletObjects.CustomerItemOBObj;
import com.mirabex.parakod.walletObjects.DeviceObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Fields hold both the widgets and the last normalized input values. The validity flags are
 * written by validateForm and by the continue handler, and read by both.
 */
public class SignUpWelcomeNonIsbankActivity extends BaseWalletActivity {

    /**
     * Request code for NonIsbankMokActivity. onActivityResult dispatches on it, so it must stay
     * different from countryCodeRequestCode.
     */
    private final int mokRequestCode = 1000;
    /**
     * Length cap applied to phoneEdit through setMaxLength in initViews.
     */
    private final int maxPhoneLength = 25;
    private final int unusedCountThree = 3;
    private final int unusedCountFour = 4;
    private final int unusedTimeout = 1000;
    /**
     * The same cap applies to the name, surname and email fields.
     */
    private final int maxNameLength = 50;
    /**
     * Request code for CountryCodeSelectionListActivity, matched in onActivityResult.
     */
    private final int countryCodeRequestCode = 1001;
    private MaksimumTextView countryCodeText;
    private RelativeLayout nameLayout, tcknLayout, birthDateLayout, emailLayout;
    private RelativeLayout countryCodeLayout;
    private RelativeLayout phoneLayout;
    private MaksimumEdittext nameEdit, surnameEdit, emailEdit, tcknEdit;
    private MaksimumEdittext phoneEdit;
    private MaksimumTextView birthDateView;
    private CheckBox contractCheckBox, smsCheckBox;
    private MaksimumTextView contractApprovalText, headerText, smsApprovalText;
    private MaksimumRoundedButton continueButton;
    private ImageView arrowRightIcon;
    private ImageView clearNameIcon, clearSurnameIcon, clearTcknIcon, clearEmailIcon, clearDateIcon, clearPhoneIcon;

    /**
     * Normalized copies of the inputs. They are refreshed by validateForm and by the continue
     * handler, and read when the customer object is built.
     */
    private String name, surname, tckn, birthDateText, email;
    /**
     * Taken from intent extra ext_0 and copied into tcknEdit by initViews.
     */
    private String initialTckn;
    /**
     * yyyy.MM.dd string sent to the service. Only a valid date pick or the test-data branch sets
     * it.
     */
    private String serviceBirthDate;
    /**
     * emailValid starts true because an empty email counts as valid. birthDateSelected becomes
     * true only through the date picker or the test-data branch.
     */
    private boolean nameValid, surnameValid, tcknValid, emailValid = true,birthDateSelected;
    private DatePickerDialog datePickerDialog;
    /**
     * Latest birth date allowed: 23:59 on today's day and month, ageOffset years back.
     */
    private Date maxBirthDate;
    private SimpleDateFormat displayDateFormat, serviceDateFormat;
    private DeviceObject deviceObject;

    /**
     * Today's day, 1-based month, and the current year minus ageOffset. setupDatePicker turns
     * these into maxBirthDate.
     */
    private int currentDay, currentMonth, maxYear;
    /**
     * From intent extra ext_1, defaulting to 18 when the extra is absent.
     */
    private int ageOffset;
    private SignUpOtherbankFlow signUpFlow;
    private CustomDialogClass warningDialog, errorDialog;
    /**
     * Starts false even though countryCode has a default, so the user must pick a code before
     * continue is enabled.
     */
    private boolean countryCodeSelected;

    /**
     * The default "90" is replaced by extra ext_1 from the country code selection result.
     */
    private String countryCode = "90", phone;
    private boolean phoneValid;
    /**
     * Built in the continue handler. submitSignUp sends it, and Success forwards it as the
     * CustomerObj extra.
     */
    private CustomerItemOBObj customerObj;

    private long minBirthDateMillis = 567648000000L;

    /**
     * Sets the enabled state and the background together so the button's look always matches
     * whether it can be clicked.
     */
    private void setContinueEnabled(boolean enabled) {
        if (enabled) {
            continueButton.setBackgroundResource(R.drawable.rounded_pink_background);
            continueButton.setEnabled(true);
        } else {
            continueButton.setEnabled(false);
            continueButton.setBackgroundResource(R.drawable.rounded_light_gray_background);
        }
    }

    /**
     * Both consents are required. validateForm uses this, but the continue handler does not
     * recheck it because the button stays disabled without it.
     */
    private boolean isContractsChecked() {
        return smsCheckBox.isChecked() && contractCheckBox.isChecked();
    }

    /**
     * Checking the box opens the consent document. Unchecking does not. Both cases revalidate the
     * form.
     */
    private void onContractChecked(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            openDocument("ISMUVAFAKAT");
        }
        validateForm();
    }

    private void onSmsChecked(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            openDocument("KULLANICIBILGILENDIRME");
        }
        validateForm();
    }

    /**
     * The document type travels as the extra's key, not its value. The value is always 1.
     */
    private void openDocument(String openedType) {
        Intent intent = new Intent(this, BrowserActivity.class);
        intent.putExtra(openedType, 1);
        startActivity(intent);
    }

    /**
     * Must run after onCreate has set currentDay, currentMonth and maxYear. It builds the birth
     * date dialog capped at maxBirthDate and wires the three country code click targets.
     */
    private void setupDatePicker() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        try {
            // maxYear is the current year minus ageOffset, and currentMonth is already 1-based to
            // match "MM". For day 5 of month 3 with ageOffset 18 this parses "5/3/(year-18)
            // 23:59". This must run after currentDay, currentMonth and maxYear are set in
            // onCreate.
            maxBirthDate = sdf.parse(currentDay + "/" + currentMonth + "/" + (maxYear) + " 23:59");
        } catch (ParseException e) {
            L.logException(e);
        }
        datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // getInstance keeps the current time of day, and set changes only the date. A pick
                // on the boundary day therefore stays under the 23:59 cap and is accepted.
                Calendar newcal = Calendar.getInstance();
                newcal.set(year, month, day);
                L.logDebug(getClass().toString(), "TAGGG:", newcal.getTimeInMillis() + " " + maxBirthDate.getTime());
                //Doğum tarihi geçerli mi? Doğum tarihi geçerli ise edittext içine doğum tarihini basıyoruz ve arka planda service format tarihini oluşturuyoruz.
                if (newcal.getTimeInMillis() <= maxBirthDate.getTime()) {
                    // displayDateFormat and serviceDateFormat are created in onCreate after this
                    // method returns, but before any pick can happen, because the dialog only
                    // opens on touch. A rejected date changes nothing and shows no message.
                    birthDateView.setText(displayDateFormat.format(newcal.getTime()));
                    serviceBirthDate = serviceDateFormat.format(newcal.getTime());
                    headerText.setText(getResources().getString(R.string.text_step_two_header_otherbank_info_birthday));
                    birthDateSelected = true;
                    birthDateView.setTextColor(SignUpWelcomeNonIsbankActivity.this.getResources().getColor(R.color.wallet_regular_gray));
                    // The header ends on the email prompt, matching the focus move to emailEdit on
                    // the next line.
                    headerText.setText(getResources().getString(R.string.text_step_two_header_otherbank_info_email));
                    emailEdit.requestFocus();
                    SignUpWelcomeNonIsbankActivity.this.validateForm();
                }
            }
        }, 1981, 07, 26);
        // The picker cannot go past maxBirthDate. onDateSet repeats the same check on the chosen
        // time in millis.
        datePickerDialog.getDatePicker().setMaxDate(maxBirthDate.getTime());

        // Opens the country code list for a result. onActivityResult applies the choice under
        // countryCodeRequestCode.
        countryCodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                Intent intent = new Intent(SignUpWelcomeNonIsbankActivity.this, CountryCodeSelectionListActivity.class);
                startActivityForResult(intent, countryCodeRequestCode);
            }
        });

        // The code text and the arrow icon forward to the layout through performClick, so the
        // layout's listener is the only path that starts the list.
        countryCodeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                countryCodeLayout.performClick();
            }
        });

        arrowRightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                countryCodeLayout.performClick();
            }
        });
    }

    /**
     * The keyboard's next action moves name → surname → tckn → email. Phone and birth date are not
     * in this chain.
     */
    private void setNextFocusIds() {
        nameEdit.setNextFocusDownId(R.id.nonisbank_surname);
        surnameEdit.setNextFocusDownId(R.id.nonisbank_tckn);
        tcknEdit.setNextFocusDownId(R.id.nonisbank_eposta);
    }

    /**
     * Recomputes every normalized value and validity flag from the widgets, then enables or
     * disables continue. It runs on each edit, so it must stay cheap and must not change field
     * text.
     */
    private void validateForm() {

        // Runs of two or more whitespace characters collapse to one space, then the ends are
        // trimmed. "  Ali   Can " becomes "Ali Can", and " A " becomes "A", which fails the length
        // check below.
        name = nameEdit.getText().toString().replaceAll("\\s{2,}", " ").trim();
        // Surname, tckn and email drop every space, not just the outer ones.
        surname = surnameEdit.getText().toString().replace(" ", "");
        tckn = tcknEdit.getText().toString().replace(" ", "");
        phone = phoneEdit.getText().toString();
        // The hint string shown in the date view counts as no date. Validity still comes from
        // birthDateSelected, not from this text.
        if (birthDateView.getText().toString().equalsIgnoreCase(getResources().getString(R.string.text_musteri_birthday_hint)))
            birthDateText = "";
        else
            birthDateText = birthDateView.getText().toString().replace(" ", "");

        email = emailEdit.getText().toString().replace(" ", "");
        if (name.length() > 1) {
            nameValid = true;
        } else {
            nameValid = false;
        }
        if (surname.length() > 1) {
            surnameValid = true;
        } else {
            surnameValid = false;
        }

        // Exactly 11 characters after spaces are removed. No digit check is made here.
        if (tckn.length() == 11) {
            tcknValid = true;
        } else {
            tcknValid = false;
        }
        // Raw phone length, spaces included, must be at least 4.
        if (phone.length() >= 4) {
            phoneValid = true;
        } else {
            phoneValid = false;
        }
        // An empty email is allowed. A non-empty one is checked on the raw field text, spaces
        // included, and the field is tinted to show the result.
        if (email.length() >= 1) {
            if (Utility.isValidEmail(emailEdit.getText())) {
                emailValid = true;
                tintWidgetDefault(emailEdit);
            } else {
                tintWidgetError(emailEdit);
                emailValid = false;
            }
        } else {
            emailValid = true;
        }

        // Continue needs all eight conditions, including both consent checkboxes and an explicitly
        // chosen country code.
        boolean isAllValid = nameValid && surnameValid && tcknValid && emailValid && birthDateSelected && phoneValid && countryCodeSelected && isContractsChecked();
        setContinueEnabled(isAllValid);
    }

    private void submitSignUp() {
        // The serial number from this object's deviceInfo is used both as the unique id and as the
        // serial number of the device object.
        RequestRegisterDeviceForMatching RRDFM = new RequestRegisterDeviceForMatching(true);
        deviceObject = new DeviceObject();
        deviceObject.setDeviceType(ApplicationConstants.DEVICE_TYPE);
        deviceObject.setDeviceOperatingSystem(ApplicationConstants.DEVICE_OPERATING_SYSTEM);
        deviceObject.setDeviceUniqueId(RRDFM.deviceInfo.serialNumber);
        // The same stored FCM token fills the push id, the setter and the public field.
        deviceObject.setPushNotificationId(PreferenceConnector.getFcmToken());
        deviceObject.setFcmToken(PreferenceConnector.getFcmToken());
        deviceObject.setDeviceName(Utility.getDeviceName());
        deviceObject.fcmToken = PreferenceConnector.getFcmToken();
        deviceObject.setDeviceSerialNumber(RRDFM.deviceInfo.serialNumber);

        // Marks the token as a Huawei one when the active service module is the Huawei
        // implementation.
        if (ServiceUtilities.INSTANCE.getServiceModule() instanceof HuaweiServiceModule) {
            //huaweiAyarla
            deviceObject.setIsHuaweiToken("1");
        }
        // The flow is a shared singleton. setRequest must come before start, and the callbacks
        // read the result from signUpFlow.response and responseHeader.
        signUpFlow = SignUpOtherbankFlow.getInstance();
        signUpFlow.setRequest(customerObj, deviceObject);
        signUpFlow.start(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                L.log("Baska Banka Exception");
                dismissMdialog();
                if (signUpFlow.response != null && signUpFlow.response.getRError() != null) {
                    // For code W246, the dialog cannot be cancelled and its OK button closes this
                    // screen.
                    if (signUpFlow.response.getRError().getCode().equalsIgnoreCase("W246")) {
                        warningDialog = new CustomDialogClass(SignUpWelcomeNonIsbankActivity.this, DialogStatusEnum.OneButtonWithImage, getResources().getString(R.string.text_uyari), signUpFlow.response.getRError().getDescription(), getResources().getString(R.string.text_tamam_buyuk), getResources().getString(R.string.text_evet), 1);
                        warningDialog.setCancelable(false);
                        warningDialog.show();
                        warningDialog.okButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AppConnectInternal.collectButtonClickEvent(v);
                                warningDialog.dismiss();
                                finish();
                            }
                        });
                    } else if (signUpFlow.response.getRError().getCode().equalsIgnoreCase("W287")) {
                        warningDialog = new CustomDialogClass(SignUpWelcomeNonIsbankActivity.this, DialogStatusEnum.OneButtonWithImage, getResources().getString(R.string.text_uyari), signUpFlow.response.getRError().getDescription(), getResources().getString(R.string.text_tamam_buyuk), getResources().getString(R.string.text_evet), 1);
                        warningDialog.setCancelable(false);
                        warningDialog.show();
                        warningDialog.okButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AppConnectInternal.collectButtonClickEvent(v);
                                warningDialog.dismiss();
                                // Clearing focus first makes requestFocus a real focus change, so
                                // the phone focus listener runs again and sets the phone header.
                                phoneEdit.clearFocus();
                                phoneEdit.requestFocus();
                                tintWidgetError(phoneEdit);
                            }
                        });
                    } else {

                        // Any other error code shows its description in a plain dialog, and the
                        // form stays as it is.
                        errorDialog = new CustomDialogClass(SignUpWelcomeNonIsbankActivity.this, DialogStatusEnum.OneButtonWithImage, "", signUpFlow.response.getRError().getDescription(), getResources().getString(R.string.text_tamam_buyuk), "", 1);
                        errorDialog.show();
                        errorDialog.setCancelable(false);
                        errorDialog.okButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AppConnectInternal.collectButtonClickEvent(v);
                                errorDialog.dismiss();
                            }
                        });
                    }
                } else {
                    // With no response or no error object, the generic error_desc string is shown
                    // instead of a service description.
                    errorDialog = new CustomDialogClass(SignUpWelcomeNonIsbankActivity.this, DialogStatusEnum.OneButtonWithImage, "", getResources().getString(R.string.error_desc), getResources().getString(R.string.text_tamam_buyuk), "", 1);
                    errorDialog.show();
                    errorDialog.setCancelable(false);
                    errorDialog.okButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppConnectInternal.collectButtonClickEvent(v);
                            errorDialog.dismiss();
                        }
                    });
                }
            }

            @Override
            public void Failed(ArrayList errorList) {
                dismissMdialog();

            }

            @Override
            public void Success() {
                if (signUpFlow.response.getUserId() != null && signUpFlow.response.isSuccess()) {
                    Intent intent = new Intent(SignUpWelcomeNonIsbankActivity.this, NonIsbankMokActivity.class);
                    intent.putExtra("CustomerObj", customerObj);
                    intent.putExtra("ext_0", signUpFlow.response);
                    intent.putExtra("ext_1", deviceObject);
                    startActivityForResult(intent, mokRequestCode);
                    dismissMdialog();
                } else {
                    Utility.showErrorMessage(SignUpWelcomeNonIsbankActivity.this, signUpFlow.response.getRError().getDescription(), null);
                }
                dismissMdialog();
            }

            @Override
            public void unAuthorized() {
                // Hides progress before showing the header-based error from the flow's response
                // header.
                dismissMdialog();
                Utility.showHeaderError(SignUpWelcomeNonIsbankActivity.this, signUpFlow.responseHeader);
            }
        });
    }

    /**
     * Applies an underline, a click handler and a fixed colour to characters [startChar, endChar)
     * of the resource string. A tap on that range opens the document given by pageToBrowse. The
     * offsets must fall inside the string, or setSpan throws IndexOutOfBoundsException.
     */
    private SpannableString createClickableSpannableString(int textResId, int startChar, int endChar, String pageToBrowse) {

        SpannableString link = new SpannableString(getResources().getString(textResId));

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                openDocument(pageToBrowse);
            }
        };

        link.setSpan(new UnderlineSpan(),startChar, endChar, 0);
        link.setSpan(clickableSpan, startChar, endChar, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        link.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0d86")), startChar, endChar, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return link;
    }

    private void setTextViewClickableSpans(MaksimumTextView linkView, SpannableString link) {

        linkView.setText(link);
        // LinkMovementMethod is what lets the ClickableSpan receive taps. The transparent
        // highlight removes the pressed-state background on the link.
        linkView.setMovementMethod(LinkMovementMethod.getInstance());
        linkView.setHighlightColor(Color.TRANSPARENT);

    }

    /**
     * Finds every view, sets the length caps and letter filters, resets both global approval
     * flags, and builds the two consent texts. It runs after setContentView and before onCreate
     * attaches the listeners.
     */
    public void initViews() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        continueButton = findViewById(R.id.button_devam);

        RelativeLayout headerLayout = (RelativeLayout) findViewById(R.id.header_info_relative_id);
        // The header text view is looked up inside the header layout, not in the whole window.
        headerText = (MaksimumTextView) headerLayout.findViewById(R.id.headerInfoText);
        headerText.setText(getResources().getString(R.string.text_step_two_header_otherbank_info_namesurname));
        setToolBar(LoginStatusEnum.NonLogin, getResources().getString(R.string.text_sign_up), getResources().getString(R.string.text_step_one_of_three_toolbar), toolbar);
        nameLayout = findViewById(R.id.relative_musteri_name);
        tcknLayout = findViewById(R.id.relative_musteri_tckn);
        birthDateLayout = findViewById(R.id.relative_musteri_birthday);
        emailLayout = findViewById(R.id.relative_musteri_eposta);
        phoneLayout = findViewById(R.id.relative_musteri_phone);
        countryCodeLayout = findViewById(R.id.relative_ulke_kodu);
        nameEdit = (MaksimumEdittext) findViewById(R.id.nonisbank_name);
        surnameEdit = (MaksimumEdittext) findViewById(R.id.nonisbank_surname);
        birthDateView = (MaksimumTextView) findViewById(R.id.nonisbank_birthdate);
        emailEdit = (MaksimumEdittext) findViewById(R.id.nonisbank_eposta);
        tcknEdit = (MaksimumEdittext) findViewById(R.id.nonisbank_tckn);
        phoneEdit = findViewById(R.id.edittext_phone_number);
        phoneEdit.setMaxLength(phoneEdit,maxPhoneLength);
        countryCodeText = findViewById(R.id.nonisbank_ulke_kodu);
        clearDateIcon = findViewById(R.id.imageview_clear_date);
        clearEmailIcon = findViewById(R.id.imageview_clear_email);
        clearTcknIcon = findViewById(R.id.imageview_clear_tckn);
        clearSurnameIcon = findViewById(R.id.imageview_clear_surname);
        clearNameIcon = findViewById(R.id.imageview_clear_name);
        clearPhoneIcon = findViewById(R.id.imageview_clear_tel_no);
        arrowRightIcon = findViewById(R.id.nonisbank_arrow_right);

        contractCheckBox = (CheckBox) findViewById(R.id.checkbox_kullanici_sozlesmesi);
        smsCheckBox = (CheckBox) findViewById(R.id.checkbox_sms_sozlesmesi);
        contractApprovalText = (MaksimumTextView) findViewById(R.id.text_kullanici_sozlesme_onay);
        smsApprovalText = (MaksimumTextView) findViewById(R.id.text_kullanici_sms_onay);
        // Both global approval flags are reset each time this screen builds. The continue handler
        // sets them again from the checkboxes.
        ApplicationConstants.smsInfoApproved = false;
        ApplicationConstants.consentApproved = false;


        // Test data fills name, surname, tckn and birth date and marks the date as picked. A
        // country code, a phone number and both checkboxes are still needed before continue is
        // enabled.
        if (ApplicationConstants.isTestDataEnabled) {
            nameEdit.setText("DENEME");
            surnameEdit.setText("KULLANICI");
            tcknEdit.setText("12345678901");
            birthDateView.setText("01.01.1990");
            serviceBirthDate = "1990.01.01";
            birthDateSelected = true;
        }

        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);

        setNextFocusIds();
        nameEdit.setInputType(8193);
        surnameEdit.setInputType(8193);
        // The text watchers are attached later in onCreate, so this prefill does not run
        // validateForm.
        tcknEdit.setText(initialTckn);

        // Input made only of Latin letters, Turkish letters and spaces passes through unchanged.
        // Any other non-empty input loses its last character, so a single typed digit such as "5"
        // becomes empty and is dropped.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dstart,
                                       int dest, int dend) {
                if (source.equals("")) { // for backspace
                    return source;
                }
                if (source.toString().matches("[a-zA-ZİÖÜŞÇĞıöüşçğ ]+")) {
                    return source;
                }
                if (source.length() > 0) {
                    return source.subSequence(0, source.length() - 1);
                }
                return source;
            }
        };
        // The same filter instance serves both fields. It keeps no state, so sharing it is fine.
        nameEdit.setFilters(new InputFilter[]{filter});
        surnameEdit.setFilters(new InputFilter[]{filter});
        nameEdit.setMaxLength(nameEdit, maxNameLength);
        surnameEdit.setMaxLength(surnameEdit, maxNameLength);
        emailEdit.setMaxLength(emailEdit, maxNameLength);

        //KULLANICI BİLGİLENDİRME LİNK INDEXLERİ
        int smsApprovalTextLinkStart = 97;
        int smsApprovalTextLinkEnd = 110;

        //İŞBANK KARTI.. MUVAFAKATNAME LİNK INDEXLERİ
        int contractApprovalTextLinkStart = 97;
        int contractApprovalTextLinkEnd = 106;

        // The link offsets are character positions in the string resources: 97 to 106 marks nine
        // characters, and 97 to 110 marks thirteen. They must be changed whenever the resource
        // text changes.
        SpannableString muvafakatString = createClickableSpannableString(R.string.text_kvk_info_muvafakat, contractApprovalTextLinkStart, contractApprovalTextLinkEnd, "ISMUVAFAKAT");
        SpannableString smsString = createClickableSpannableString(R.string.text_kvk_3rd_sms_info_new, smsApprovalTextLinkStart, smsApprovalTextLinkEnd, "KULLANICIBILGILENDIRME");

        setTextViewClickableSpans(contractApprovalText, muvafakatString);
        setTextViewClickableSpans(smsApprovalText, smsString);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Two request codes are handled. Any other code, or any unmatched result code, leaves the
        // screen as it is.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == mokRequestCode) {

            // RESULT_OK from the next step is passed on to this screen's caller, and this screen
            // closes.
            if (resultCode == RESULT_OK) {

                Intent returnIntent = new Intent();
                setResult(RESULT_OK, returnIntent);
                finish();
            } else if (resultCode == 1) {
                if (data.getExtras().getString("W842").equalsIgnoreCase("W842")) {
                    tintWidgetError(phoneEdit);
                } else {
                    Intent returnIntent = new Intent();
                    setResult(RESULT_CANCELED, returnIntent);
                    finish();
                }

            }
        } else if (requestCode == countryCodeRequestCode) {

            if (resultCode == RESULT_OK) {

                // The selection returns a title in ext_0 and a code in ext_1. For title "X" and
                // code "44", the view shows "X ( 44 )".
                String countryCodeTitle = data.getExtras().getString("ext_0");
                countryCode = data.getExtras().getString("ext_1");
                countryCodeText.setTextColor(getResources().getColor(R.color.wallet_regular_gray));
                countryCodeText.setText(countryCodeTitle + " ( " + countryCode + " )");
                countryCodeSelected = true;
                // Validation runs before the focus moves, so continue may become enabled as soon
                // as the code is chosen.
                validateForm();
                headerText.setText(getResources().getString(R.string.text_step_two_header_otherbank_info_phone));
                phoneEdit.requestFocus();
                // Puts the cursor at the end of any phone text already typed.
                phoneEdit.setSelection(phoneEdit.length());

            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. Extras are read before initViews uses initialTckn, the date parts
        // are computed before setupDatePicker, and the listeners are attached after initViews has
        // found the views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_non_isbank);

        AnalyticsService.trackScreen(" N/C Aktivasyon Bilgiler");
        AnalyticsService.trackScreen("M53_Aktivasyon_Diğer_Banka_Kaydol");

        initialTckn = getIntent().getStringExtra("ext_0");
        ageOffset = getIntent().getIntExtra("ext_1", 18);
        initViews();

        ApplicationConstants.isNonIsbankSignUp = true;
        // This first snapshot of the fields is overwritten on the next validateForm call.
        name = nameEdit.getText().toString();
        surname = surnameEdit.getText().toString();
        tckn = tcknEdit.getText().toString();
        birthDateText = birthDateView.getText().toString();
        email = emailEdit.getText().toString();
        Calendar cal = Calendar.getInstance();
        // With current year Y and ageOffset 18, maxYear is Y − 18. Calendar.MONTH is 0-based, so
        // the month is shifted to 1-based for the "MM" pattern used in setupDatePicker.
        maxYear = cal.get(Calendar.YEAR) - ageOffset;
        currentMonth = (cal.get(Calendar.MONTH) + 1);
        currentDay = cal.get(Calendar.DAY_OF_MONTH);
        setupDatePicker();
        displayDateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.US);
        serviceDateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.US);
        // Any touch on the date view opens the dialog. Returning false lets the view handle the
        // event as usual.
        birthDateView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                datePickerDialog.show();
                return false;
            }
        });

        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lone space is cleared. That setText fires this watcher again with empty text,
                // which revalidates.
                if (s.toString().equalsIgnoreCase(" ")) {
                    nameEdit.setText("");
                }
                validateForm();
            }

        });

        // The tckn, surname and email watchers only revalidate the form.
        tcknEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                validateForm();
            }
        });

        surnameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                validateForm();
            }
        });

        emailEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                validateForm();
            }
        });

        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A lone "0" as the whole text is cleared, so the number cannot start with a
                // single typed 0. "05" pasted in one go is kept.
                if (phoneEdit.getText().toString().equalsIgnoreCase("0")) {
                    phoneEdit.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any phone edit clears the error tint left by W287 or W842 before revalidating.
                tintWidgetDefault(phoneEdit);
                validateForm();
            }
        });

        // Each focus listener shows the header prompt for the field that gained focus.
        tcknEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    headerText.setText(getResources().getString(R.string.text_step_two_header_otherbank_info_tckn));

                }
            }
        });
        nameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    headerText.setText(getResources().getString(R.string.text_step_two_header_otherbank_info_namesurname));
                }
            }
        });

        surnameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    headerText.setText(getResources().getString(R.string.text_step_two_header_otherbank_info_surname));
                }
            }
        });
        emailEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    headerText.setText(getResources().getString(R.string.text_step_two_header_otherbank_info_email));
                } else {
                    // When the email field loses focus, its error tint is removed. The next
                    // validateForm restores the tint if the email is still invalid.
                    tintWidgetDefault(emailEdit);
                }
            }
        });
        // Phone input type is set here, separately from the name fields configured in initViews.
        phoneEdit.setInputType(InputType.TYPE_CLASS_PHONE);

        phoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    headerText.setText(getResources().getString(R.string.text_step_two_header_otherbank_info_phone));

                } else {
                    tintWidgetDefault(phoneEdit);
                }
            }
        });
        // Drops the selected date and restores the hint text and colour. serviceBirthDate keeps
        // its old value, but it cannot be sent because continue requires birthDateSelected.
        clearDateIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                birthDateSelected = false;
                validateForm();
                birthDateView.setText(getResources().getString(R.string.text_musteri_birthday_hint));
                birthDateView.setTextColor(SignUpWelcomeNonIsbankActivity.this.getResources().getColor(R.color.wallet_koyu_gri));
            }
        });
        // Each clear icon empties its field. That fires the field's watcher, which revalidates the
        // form.
        clearEmailIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                emailEdit.setText("");
            }
        });
        clearTcknIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                tcknEdit.setText("");
            }
        });
        clearNameIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                nameEdit.setText("");
            }
        });
        clearSurnameIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                surnameEdit.setText("");
            }
        });
        clearPhoneIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                phoneEdit.setText("");
            }
        });
        // Both checkbox listeners route through onContractChecked and onSmsChecked, which open the
        // document when checked and revalidate.
        contractCheckBox.setOnCheckedChangeListener((button, isChecked) -> SignUpWelcomeNonIsbankActivity.this.onContractChecked(button, isChecked));
        smsCheckBox.setOnCheckedChangeListener((button, isChecked) -> SignUpWelcomeNonIsbankActivity.this.onSmsChecked(button, isChecked));

        // Repeats validateForm's normalization and checks without changing tints. Phone and
        // phoneValid come from the last validateForm, and the checkboxes are not rechecked because
        // the button is disabled without them.
        continueButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                AppConnectInternal.collectButtonClickEvent(v);
                name = nameEdit.getText().toString().replaceAll("\\s{2,}", " ").trim();
                surname = surnameEdit.getText().toString().replace(" ", "");
                tckn = tcknEdit.getText().toString().replace(" ", "");
                if (birthDateView.getText().toString().equalsIgnoreCase(getResources().getString(R.string.text_musteri_birthday_hint)))
                    birthDateText = "";
                else
                    birthDateText = birthDateView.getText().toString().replace(" ", "");
                email = emailEdit.getText().toString().replace(" ", "");

                if (name.length() > 1) {
                    nameValid = true;
                } else {
                    nameValid = false;
                }
                if (surname.length() > 1) {
                    surnameValid = true;
                } else {
                    surnameValid = false;
                }
                if (tckn.length() == 11) {
                    tcknValid = true;
                } else {
                    tcknValid = false;
                }
                if (email.length() >= 1) {
                    if (Utility.isValidEmail(emailEdit.getText())) {
                        emailValid = true;
                    } else {
                        emailValid = false;
                    }
                } else {
                    emailValid = true;
                }

                if (nameValid && surnameValid && tcknValid && emailValid && birthDateSelected && phoneValid && countryCodeSelected) {


                    customerObj = new CustomerItemOBObj();
                    customerObj.setName(name);
                    customerObj.setSurname(surname);
                    customerObj.setTckn(tckn);
                    customerObj.setEmail(email);
                    customerObj.setBirthDate(serviceBirthDate);
                    // Spaces are removed from the phone for the service, so "532 123" becomes
                    // "532123". The country code is sent separately.
                    customerObj.setPhone(phone.replace(" ", ""));
                    customerObj.setCountryCode(countryCode);
                    L.logInfo(getClass().toString(), "Dogum Tarihi servis:", serviceBirthDate);
                    // The progress dialog is shown before the flow starts. Each callback path
                    // hides it.
                    showMdialog();
                    submitSignUp();

                    // The global approval flags are set right after the flow has been started,
                    // from the current checkbox states.
                    if (smsCheckBox.isChecked()) {
                        ApplicationConstants.smsInfoApproved = true;
                    } else {
                        ApplicationConstants.smsInfoApproved = false;
                    }
                    if (contractCheckBox.isChecked()) {
                        ApplicationConstants.consentApproved = true;
                    } else {
                        ApplicationConstants.consentApproved = false;
                    }


                }


            }
        });


    }


}
