/*
 * Collects a person's identity and phone details for a card application. The person is either the
 * signed-in customer (selfMode 0 with no device matching needed: fields are prefilled and partly
 * locked) or a child looked up by TCKN and birth date. The lookupEnabled flag splits the screen
 * into two stages. While it is true, Continue sends the 11-character TCKN and the chosen birth
 * date to GetMaxiParaStep1ChildInfoFlow and fills the form from the reply. Once it is false,
 * Continue submits every field through MaxiParaBoardingForChildFlow. Text watchers copy entries
 * into the ResultObj singleton and recompute Continue's enabled state with isFormValid. After a
 * successful submit, the returned cards and contracts are stored and navigateNext opens the next
 * screen.
 */
package com.mirabex.parakod.maxiPara.views;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maxiPara.data.CardContracts;
import com.mirabex.parakod.maxiPara.data.CustomerInfoForChild;
import com.mirabex.parakod.maxiPara.data.GetMaxiParaStep1ChildInfoReq;
import com.mirabex.parakod.maxiPara.data.GetMaxiParaStep1ChildInfoRes;
import com.mirabex.parakod.maxiPara.data.MaxiParaBoardingModel;
import com.mirabex.parakod.maxiPara.data.MaxiParaCardList;
import com.mirabex.parakod.maxiPara.data.ResultObj;
import com.mirabex.parakod.maxiPara.data.Step2p2v2ResObj;
import com.mirabex.parakod.maxiPara.flow.GetMaxiParaStep1ChildInfoFlow;
import com.mirabex.parakod.maxiPara.flow.MaxiParaBoardingForChildFlow;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomTextWatcher;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.login.devicematching.DeviceMatchingUtil;
import com.mirabex.parakod.views.signup.CountryCodeSelectionListActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class MaxiForMyChildActivity extends BaseWalletActivity {
    private Toolbar toolbar;
    private DatePickerDialog datePickerDialog;
    private SimpleDateFormat dateFormatter;
    private MaksimumEdittext nameEdit, surnameEdit, fatherNameEdit, tcknEdit, birthPlaceEdit, phoneCodeEdit,
            phoneNumberEdit;
    private MaksimumRoundedButton continueButton;
    private MaksimumTextView birthDateText,headerInfoText;
    /**
     * Captured once in init and read only by setupDatePicker to build the picker's latest allowed
     * date.
     */
    private int todayYear, todayMonth, todayDay;
    // true while the child's identity still has to be looked up by TCKN and birth date
    private boolean lookupEnabled = true;
    /**
     * Comes from the "customerInfo" intent extra. It feeds the prefill and is the country-code
     * source for isTurkeyCountry until a country is picked.
     */
    private CustomerInfoForChild customerInfo;
    /**
     * countryCode is sent in the boarding request. It is set from customerInfo, from the country
     * picker result, or from the lookup reply, whichever ran last.
     */
    private String countryName, countryCode;
    /**
     * Once true, isTurkeyCountry reads the code that onActivityResult stored in ResultObj instead
     * of customerInfo's code.
     */
    private boolean countrySelected = false;
    /**
     * Read from the "self" extra, defaulting to 3. The value 0 picks the own-card header and
     * allows the prefill path, and the value is passed on in the boarding request.
     */
    private int selfMode;
    private Date maxDate;
    /**
     * Raw list from the "boardingModel" extra, replaced by the cards returned from a successful
     * submit. navigateNext casts its elements to MaxiParaBoardingModel.
     */
    private ArrayList boardingModels;
    private RelativeLayout birthDateLayout;
    private LinearLayout personalInfoLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_for_my_child);
        // Extras must be read before init, because init branches on selfMode and may prefill from
        // customerInfo. Listeners are attached only after init, so prefill setText calls do not
        // reach the watchers.
        readIntentExtras();
        init();
        listeners();

    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        customerInfo = (CustomerInfoForChild) intent.getSerializableExtra("customerInfo");
        boardingModels = (ArrayList) getIntent().getSerializableExtra("boardingModel");
        selfMode = intent.getIntExtra("self", 3);

    }

    private void init() {


        toolbar = (Toolbar) findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, "MaxiPara Kart Başvurusu", "", toolbar);

        headerInfoText= (MaksimumTextView) findViewById(R.id.headerInfoText);
        if (selfMode==0){
            headerInfoText.setText(getString(R.string.str_maxi_para_karitiniz));
        }else{
            headerInfoText.setText(getString(R.string.str_header_for_my_child));
        }
        nameEdit = findViewById(R.id.nameEdt);
        surnameEdit = findViewById(R.id.surNameEdt);
        tcknEdit = findViewById(R.id.tcknEdt);
        fatherNameEdit = findViewById(R.id.fatherNameEdt);
        birthPlaceEdit = findViewById(R.id.bornEdt);
        birthDateLayout = findViewById(R.id.taxPeriodCheckBox);
        birthDateText = findViewById(R.id.dogumTarihiTxt);
        phoneCodeEdit = findViewById(R.id.phoneCode);
        phoneNumberEdit = findViewById(R.id.phoneNumber);
        continueButton = findViewById(R.id.btnContinue);
        personalInfoLayout = findViewById(R.id.linear_personal_info);

        // Continue starts disabled and is re-enabled only by the watchers, onDateSet or the
        // validation helpers.
        continueButton.setEnabledCustom(false);

        dateFormatter = new SimpleDateFormat("dd.MM.yyyy", Locale.US);
        Calendar newCalendar = Calendar.getInstance();
        todayYear = newCalendar.get(Calendar.YEAR);
        todayMonth = newCalendar.get(Calendar.MONTH);
        todayDay = newCalendar.get(Calendar.DAY_OF_MONTH);
        // Prefill only when device matching is not required and the screen is for the customer's
        // own card. lookupEnabled then goes false, so the first Continue submits directly.
        // Otherwise the personal section is hidden (INVISIBLE keeps its space) until a lookup
        // succeeds.
        if (!DeviceMatchingUtil.isDeviceMatchingRequired(ctx) && selfMode==0) {
            fillFromCustomerInfo();
            fillChildInfo(View.VISIBLE, null);
            lookupEnabled = false;
        } else {
            personalInfoLayout.setVisibility(View.INVISIBLE);
        }

        setupDatePicker();
        // The birth-date row stays inactive until the TCKN watcher sees exactly 11 characters.
        birthDateLayout.setEnabled(false);
        birthDateLayout.setClickable(false);
    }

    private void listeners() {
        nameEdit.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                continueButton.setEnabledCustom(isFormValid());
                // Each edit overwrites the shared ResultObj value, so it always holds the current
                // field text.
                ResultObj.getInstance().name = s.toString();
            }
        });
        surnameEdit.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                continueButton.setEnabledCustom(isFormValid());
                ResultObj.getInstance().surname = s.toString();
            }
        });
        tcknEdit.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);


                // Exactly 11 characters opens the birth-date row, and any other length closes it
                // again. For example, deleting one digit of a full TCKN closes it. Continue is
                // recomputed in both branches.
                if (s.length() == 11) {
                    continueButton.setEnabledCustom(isFormValid());
                    birthDateLayout.setEnabled(true);
                    birthDateLayout.setClickable(true);
                } else {continueButton.setEnabledCustom(isFormValid());
                    birthDateLayout.setEnabled(false);
                    birthDateLayout.setClickable(false);}
            }
        });
        fatherNameEdit.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                continueButton.setEnabledCustom(isFormValid());
                ResultObj.getInstance().fatherName = s.toString();
            }
        });
        birthPlaceEdit.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                continueButton.setEnabledCustom(isFormValid());
                ResultObj.getInstance().birthPlace = s.toString();
            }
        });
        phoneCodeEdit.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Typing in the phone code enables the number field; nothing here disables it
                // again when the code is cleared.
                if (s.length()>0){
                    phoneNumberEdit.setEnabled(true);
                    phoneNumberEdit.setClickable(true);
                }
                continueButton.setEnabledCustom(isFormValid());
            }
        });
        phoneNumberEdit.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // The phone number sets the button first; isFormValid() can then still disable it
                // for the other fields.
                validatePhoneNumber(isTurkeyCountry(), s.toString());
                if (!isFormValid())
                    continueButton.setEnabledCustom(false);
                // The stored number is the raw text, including any intermediate value typed before
                // validation.
                ResultObj.getInstance().phoneNumber = s.toString();
            }
        });

        continueButton.setOnClickListener(this::onContinueClicked);

        birthDateLayout.setOnClickListener(this::onBirthDateClicked);

        phoneCodeEdit.setOnClickListener(this::onPhoneCodeClicked);

    }

    /**
     * String.matches needs the whole string to fit, so "000" and "0" return true, while "100" and
     * "" return false.
     */
    private boolean isAllZeros(String stringToCheck) {
        String pattern = "0+";
        return stringToCheck.matches(pattern);
    }

    /**
     * Sets Continue from the phone number alone. The caller may then disable it again through
     * isFormValid.
     */
    private void validatePhoneNumber(boolean isTurkeyCountry, String stringToCheck) {
        if (isTurkeyCountry) {
            // a Turkish number is entered without the leading zero
            if (stringToCheck.equals("0")) {
                // Clearing the field re-fires the number watcher with an empty string, which then
                // disables Continue because it is not 10 characters long.
                phoneNumberEdit.setText("");
            }
            // A Turkish number must be exactly 10 characters: 10 enables Continue and 9 or 11
            // disables it. onActivityResult also caps the field at 10 for code 90.
            continueButton.setEnabledCustom(stringToCheck.length() == 10);
        } else {
            // Other countries need at least 3 characters that are not all zeros. For example,
            // "000" disables Continue, "012" enables it, and "12" is rejected by the check below.
            if (stringToCheck.length() >= 3)

                continueButton.setEnabledCustom(!isAllZeros(stringToCheck));
            if (TextUtils.isEmpty(stringToCheck) || stringToCheck.length() < 3) {
                continueButton.setEnabledCustom(false);
            }
        }
    }

    private boolean isTurkeyCountry() {
        // Only ResultObj (after the picker) or customerInfo is consulted. The countryCode field
        // set by a lookup reply is not read here.
        String code = countrySelected ? ResultObj.getInstance().countryCode : customerInfo.getCountryCode();
        return code.equals("90");
    }

    /**
     * Returns a boxed Boolean whose rule depends on the stage. During lookup it needs only a
     * chosen birth date (neither empty nor the placeholder) and an 11-character TCKN.
     */
    public Boolean isFormValid() {
        if (lookupEnabled)
            return !birthDateText.getText().toString().equals("") &&
                    !birthDateText.getText().toString().equals(getString(R.string.str_dogum_tarihi)) &&
                    tcknEdit.getText().toString().length() == 11;
        // In the submit stage it needs a non-empty name, birth place and phone code, a surname and
        // father name of at least 3 characters, an 11-character TCKN, a phone number of at least
        // 10 characters and a real birth date. For example, surname "Ay" fails. Any number under
        // 10 characters keeps Continue off whatever the country.
        return !(nameEdit.getText().toString().equals("") || surnameEdit.getText().toString().length() <= 2 ||
                tcknEdit.getText().toString().length() != 11 || fatherNameEdit.getText().toString().length() <= 2 ||
                birthPlaceEdit.getText().toString().equals("") || phoneCodeEdit.getText().toString().equals("") ||
                phoneNumberEdit.getText().toString().length() <= 9 ||
                birthDateText.getText().toString().equals(getString(R.string.str_dogum_tarihi)));

    }

    private void onContinueClicked(View view) {
        // The same button drives both stages; lookupEnabled decides whether it looks up the child
        // or submits the application.
        if (lookupEnabled) {
            fetchChildInfo(tcknEdit.getText().toString(), birthDateText.getText().toString());
        } else {
            submitBoardingForChild();
        }

    }

    private void onBirthDateClicked(View v) {
        datePickerDialog.show();
    }

    private void onPhoneCodeClicked(View view) {
        // Request code 104 is matched in onActivityResult to read the picked country.
        startActivityForResult(new Intent(MaxiForMyChildActivity.this, CountryCodeSelectionListActivity.class), 104);
    }

    private void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar newDate = Calendar.getInstance();
        // Only the date part is used; it is formatted as dd.MM.yyyy, the same text later sent to
        // the lookup and boarding requests.
        newDate.set(year, monthOfYear, dayOfMonth);
        birthDateText.setText(dateFormatter.format(newDate.getTime()));
        continueButton.setEnabledCustom(isFormValid());
    }

    private void setupDatePicker() {
        Calendar newCalendar = Calendar.getInstance();

        // Uses the default locale and a slash pattern; it only needs to parse the string assembled
        // below.
        DateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        try {
            String y = String.valueOf(todayYear);
            // Calendar.MONTH is zero-based, the "MM" pattern is not
            String m = String.valueOf(todayMonth + 1);
            String d = String.valueOf(todayDay);

            // Evening end of today, 23:59, so the whole current day stays selectable.
            maxDate = format.parse(d + "/" + m + "/" + y + " " + "23:59");
        } catch (ParseException e) {
            L.logException(e);
        }


        // The dialog opens at the current year with fixed month and day indexes. The selection
        // goes through onDateSet, which formats it and refreshes Continue.
        datePickerDialog = new DatePickerDialog(this, (view1, year, monthOfYear, dayOfMonth) -> onDateSet(view1, year, monthOfYear, dayOfMonth), newCalendar.get(Calendar.YEAR), 2, 5);

        // Caps the picker at today so a future birth date cannot be chosen.
        datePickerDialog.getDatePicker().setMaxDate(maxDate.getTime());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 104 && resultCode == RESULT_OK) {
            countrySelected = true;
            // The picker returns the country name under "ext_0" and its dialing code under
            // "ext_1".
            countryName = data.getExtras().getString("ext_0");
            countryCode = data.getExtras().getString("ext_1");
            String fullName = countryName + " (" + countryCode + ")";
            phoneCodeEdit.setText(fullName);
            // setFilters replaces every filter on the field, so only this length cap remains: 10
            // characters for code 90 and 20 for any other code.
            if (Objects.equals(countryCode, "90")) {
                setMaxLength(phoneNumberEdit, 10);
            } else {
                setMaxLength(phoneNumberEdit, 20);
            }
            // Stored so isTurkeyCountry, now switched by countrySelected, sees the new code.
            ResultObj.getInstance().countryCode = countryCode;
            // The old number may break the new country's rules, so it is cleared. That clear fires
            // the watcher, and Continue is then forced off.
            phoneNumberEdit.setText("");
            if (TextUtils.isEmpty(phoneNumberEdit.getText()))
                continueButton.setEnabledCustom(false);
        }
    }

    private void setMaxLength(MaksimumEdittext edt, int len) {
        edt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(len)});
    }

    /**
     * Runs before listeners are attached, so these setText calls do not copy into ResultObj. That
     * is why the birth date is stored there explicitly.
     */
    private void fillFromCustomerInfo() {
        nameEdit.setText(customerInfo.getName());
        surnameEdit.setText(customerInfo.getSurname());
        tcknEdit.setText(customerInfo.getTckn());
        birthDateText.setText(customerInfo.getBirthDate());
        ResultObj.getInstance().birthDate = customerInfo.getBirthDate();
        // The shown code text is fixed, while countryCode comes from the customer record, as does
        // isTurkeyCountry until a country is picked.
        phoneCodeEdit.setText("090");
        countryCode = customerInfo.getCountryCode();
        phoneNumberEdit.setText(customerInfo.getPhoneNumber());
        // Father name and birth place are left editable because the customer record does not
        // supply them here.
        lockEdits(nameEdit, surnameEdit, tcknEdit, phoneCodeEdit, phoneNumberEdit);
    }

    /**
     * Blocks focus and taps but leaves the views enabled, unlike fillChildInfo, which calls
     * setEnabled(false).
     */
    private void lockEdits(MaksimumEdittext... edits) {
        for (MaksimumEdittext edit : edits) {
            edit.setFocusable(false);
            edit.setClickable(false);
            edit.setFocusableInTouchMode(false);
        }
    }

    /**
     * With a null child, only visibility and the disabled button change, which is the prefill
     * path. With a reply, the lookup keys are frozen and each non-empty returned field is filled
     * and disabled. Empty fields stay editable for the user to complete.
     */
    private void fillChildInfo(int visible, GetMaxiParaStep1ChildInfoRes child) {
        personalInfoLayout.setVisibility(visible);
        // The listeners are attached by now, so the setText calls below fire the watchers. Those
        // watchers copy the values into ResultObj and may re-enable Continue under the
        // submit-stage rule.
        continueButton.setEnabledCustom(false);
        if (child != null) {

            tcknEdit.setEnabled(false);
            tcknEdit.setClickable(false);

            birthDateLayout.setEnabled(false);
            birthDateLayout.setClickable(false);

            if (child.name.length() > 0) {
                nameEdit.setText(child.name);
                nameEdit.setEnabled(false);
                nameEdit.setClickable(false);
            }
            if (child.surname.length() > 0) {
                surnameEdit.setText(child.surname);
                surnameEdit.setEnabled(false);
                surnameEdit.setClickable(false);
            }
            if (child.birthPlace.length() > 0) {
                birthPlaceEdit.setText(child.birthPlace);
                birthPlaceEdit.setEnabled(false);
                birthPlaceEdit.setClickable(false);
            }
            if (child.fatherName.length() > 0) {
                fatherNameEdit.setText(child.fatherName);
                fatherNameEdit.setClickable(false);
                fatherNameEdit.setEnabled(false);
            }
            if (child.mobilePhoneNumber.length() > 0) {
                phoneNumberEdit.setText(child.mobilePhoneNumber);
                phoneNumberEdit.setEnabled(false);
                phoneNumberEdit.setClickable(false);
            }
            if (child.countryCode.length() > 0) {
                // The reply's code replaces countryCode for the boarding request, and the field
                // shows it as "country (code)".
                countryCode = child.countryCode;
                phoneCodeEdit.setText(child.country + " (" + child.countryCode + ")");
            }
        }
    }

    private void navigateNext(){
        // A single card skips selection: its name is stored and its id goes straight to the
        // address screen. An empty or multi-card list goes to the card selection screen.
        if (boardingModels.size() == 1) {
            ResultObj.getInstance().cardName = ((MaxiParaBoardingModel) boardingModels.get(0)).getCardName();

            startActivity(new Intent(ctx, MaxiParaSelectAdressActivity.class)
                    .putExtra("cardId", ((MaxiParaBoardingModel) boardingModels.get(0)).getCardId())
            );
        } else {
            startActivity(new Intent(MaxiForMyChildActivity.this, MaxiParaBoardingActivity.class)
                    .putExtra("boardingModel", boardingModels));
        }
    }

    private void fetchChildInfo(String tckn, String birthDate) {
        // Every callback below dismisses this progress dialog before showing anything else.
        showMdialog();
        GetMaxiParaStep1ChildInfoFlow flow = GetMaxiParaStep1ChildInfoFlow.getInstance();
        // The flow is a shared instance, so each call replaces its request before starting.
        flow.setRequest(new GetMaxiParaStep1ChildInfoReq(tckn, birthDate));
        flow.start(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                dismissMdialog();
                // Network or parsing failures show a generic error, and finishRunnable is passed
                // to that dialog.
                Utility.showErrorMessage(ctx, getString(R.string.error_desc),
                        finishRunnable);
            }

            @Override
            public void Success() {
                dismissMdialog();
                if (flow.response.isSuccess()) {
                    // The flag flips before fillChildInfo so the watchers triggered by its setText
                    // calls already judge the form with the submit-stage rule.
                    lookupEnabled = false;
                    fillChildInfo(View.VISIBLE, flow.response);
                } else {
                    // A rejected lookup keeps lookupEnabled true, so the user can change the TCKN
                    // or date and press Continue again.
                    Utility.showResponseError(ctx, flow.response.getRError(), null);
                }
            }

            @Override
            public void unAuthorized() {
                dismissMdialog();
                Utility.showHeaderError(ctx, flow.header);
            }
        });
    }

    private void submitBoardingForChild() {
        showMdialog();
        MaxiParaBoardingForChildFlow flow = MaxiParaBoardingForChildFlow.getInstance();
        // The birth date, names and phone values are taken from the screen as shown; countryCode
        // comes from whichever source last set it.
        flow.setCustomerInfo(new CustomerInfoForChild(selfMode,birthDateText.getText().toString(), countryCode, birthPlaceEdit.getText().toString(),
                tcknEdit.getText().toString(), fatherNameEdit.getText().toString(), phoneNumberEdit.getText().toString(),
                nameEdit.getText().toString(), surnameEdit.getText().toString()));
        flow.start(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                dismissMdialog();
                Utility.showErrorMessage(ctx, getString(R.string.error_desc),
                        finishRunnable);
            }

            @Override
            public void Success() {
                dismissMdialog();
                if (flow.response.isSuccess()) {
                    // The intent's list is discarded; navigateNext works only with cards returned
                    // by this submit.
                    boardingModels = new ArrayList<>();
                    for (MaxiParaCardList cardList : flow.response.getMaxiParaCardList()) {
                        boardingModels.add(new MaxiParaBoardingModel(cardList.getCardImage(), cardList.getCardName(), cardList.getCardId(),
                                cardList.getCardDescription(), new CardContracts(cardList.CardContracts.ContractContent, cardList.CardContracts.ContractName)));
                    }
                    // Contracts with ids "12" and "32" fill two separate ResultObj slots. A later
                    // match overwrites an earlier one, and no match leaves the previous values in
                    // place.
                    for (int i = 0; i < flow.response.getContractList().size(); i++) {
                        Step2p2v2ResObj.ChildContract contract = (Step2p2v2ResObj.ChildContract) flow.response.getContractList().get(i);
                        if (contract.contractId.equalsIgnoreCase("12")) {
                            ResultObj.getInstance().childContractContent = contract.contractContent;
                            ResultObj.getInstance().childContractName = contract.contractName;
                        }
                        if (contract.contractId.equalsIgnoreCase("32")) {
                            ResultObj.getInstance().approveContractContent = contract.contractContent;
                            ResultObj.getInstance().approveContractName = contract.contractName;
                        }
                    }
                    // Navigation happens only after the card list and contracts have been stored,
                    // since the next screens read them.
                    navigateNext();
                } else {
                    Utility.showResponseError(ctx, flow.response.getRError(), null);
                }
            }

            @Override
            public void unAuthorized() {
                dismissMdialog();
                Utility.showHeaderError(ctx, flow.header);
            }
        });
    }


}
