/*
 * Collects the details of an additional card for a credit card application and sends the
 * application's third step. onCreate takes step1Response and step2Response from static fields of
 * KartBasvurKartTuruActivity, and bindViews takes kpsResponse the same way. Text watchers and
 * radio handlers copy each input into step1Response's customer info as the user edits, and set
 * slots in the static validationFlags list. Most handlers end in updateSubmitState, which enables
 * the continue button only when every flag is true and the email, shopping-choice, statement-date
 * and percentage conditions also hold. The continue button and the contact row both send the
 * request through CreditCardApplicationStep3Flow. The statement day and the country code are
 * chosen in other activities and come back through onActivityResult under request codes 4000 and
 * 105.
 */
package com.mirabex.parakod.views.creditCardApplication;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.DrawableCompat;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.ApplicationOptionEnum;
import com.mirabex.parakod.enums.DialogStatusEnum;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.CreditCardApplicationStep3Flow;
import com.mirabex.parakod.home.HomePageActivity;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomDialogClass;
import com.mirabex.parakod.utils.CustomDialogSpannableTextClass;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.signup.CountryCodeSelectionListActivity;
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep1Res;
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep2Res;

import java.util.ArrayList;

/**
 * Screen for the additional-card form; each handler writes straight into shared response objects,
 * so nothing is collected at submit time except the limit percentage and the two internet-shopping
 * choices.
 */
public class KartBasvurEkKartActivty extends BaseWalletActivity {
    /**
     * Read from KartBasvurKartTuruActivity in onCreate; supplies the party id, the selected card
     * and the application id for both step-3 requests.
     */
    CreditCardApplicationStep2Res step2Response;
    /**
     * step1Response receives every additional-card field typed here; kpsResponse, read in
     * bindViews, supplies the two customer-info objects passed to prepareRequest.
     */
    CreditCardApplicationStep1Res step1Response, kpsResponse;
    private ImageView arrowImage, errorImage;
    private RelativeLayout statementDateLayout, contactLayout, countryCodeLayout, headerLayout;
    private MaksimumTextView statementDateView, statementDescView, headerText, ratioText;
    /**
     * domesticChosen and abroadChosen must both be true before submit is allowed;
     * ratioLimitSelected is true only while the set-ratio option is active and switches on the
     * percentage and statement-date checks.
     */
    private boolean ratioLimitSelected = false, domesticChosen, abroadChosen, inputValid, isBasvuru;
    /**
     * Last value parsed from percentInput, 0 until a number is typed; sent on continue as the
     * additional card's limit percentage.
     */
    private int limitPercentage;
    /**
     * Passed unchanged to both step-3 requests.
     */
    ArrayList selectedItems = new ArrayList<>();
    private Toolbar toolbar;
    /**
     * emailValid starts true because an empty email counts as valid; percentValid only matters
     * while ratioLimitSelected is true.
     */
    private boolean percentValid = false, emailValid = true, domesticInternetShopping, abroadInternetShopping;
    private RadioButton myPointYesRadio, myPointNoRadio, commonLimitRadio, setRatioRadio, domesticYesRadio, domesticNoRadio, abroadYesRadio, abroadNoRadio;
    private MaksimumEdittext nameInput, surnameInput, phoneInput, emailInput, tcknInput, countryCodeInput, percentInput;
    private MaksimumRoundedButton continueButton;
    /**
     * countryCode holds only the code returned by the picker, while countryCodeInput shows the
     * country name with the code in brackets.
     */
    private String validatedName, countryCode, name, surname, email, phone, tckn;
    private View tcknView, nameView, phoneView, surnameView, emailView;
    /**
     * statementDateText must be non-empty for submit while the statement date row is visible;
     * statementDay is the picked day as text.
     */
    private String sessionId, statementDateText, statementDay;
    private String resultMessage = "";
    /**
     * Long unless the contact row is used: that row sets Fast, and cancelling its dialog sets Long
     * again; startLongApplication sends whatever value this holds.
     */
    private ApplicationOptionEnum applicationOption = ApplicationOptionEnum.Long;
    /**
     * Reference number from the step-3 response, shown in the success dialog.
     */
    private int applicationId;
    /**
     * Fetched through getInstance on each submit; the listeners read response and errorResponse
     * from it after the call returns.
     */
    private CreditCardApplicationStep3Flow step3Flow;
    /**
     * Submit gate flags. Slot 0 is TCKN, 1 is name, 2 is surname and 3 is phone and country code.
     * Slot 4 is added by the limit radios. The field is static, so every instance of this activity
     * shares it; onCreate replaces it with a fresh list.
     */
    private static ArrayList validationFlags;

    /**
     * Builds the form, wires every listener and then clicks the default options so the shared
     * customer info and the flags start in a known state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kart_basvur_ek_kart_bilgileri);
        // Both responses must already be set by the previous screen; bindViews on the next line
        // writes into step1Response, so these reads have to come first.
        step2Response = KartBasvurKartTuruActivity.step2Response;
        step1Response = KartBasvurKartTuruActivity.step1Response;

        bindViews();

        // Created before any listener can fire, because the performClick calls further down run
        // handlers that read its size; four false slots, one per required text input.
        validationFlags = new ArrayList<Object>();
        for (int i = 0; i < 4; i++) {
            validationFlags.add(false);
        }
        L.logInfo("ValidationSize", validationFlags.size() + "");
        tcknInput.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            public void afterTextChanged(Editable s) {
                // Eleven characters must remain once spaces are removed, e.g. "123 456 789 01"
                // gives 11 and sets slot 0; the stored value keeps the spaces as typed.
                if (tcknInput.getText().toString().replace(" ", "").length() == 11) {
                    inputValid = true;
                    tckn = tcknInput.getText().toString();
                    step1Response.getMbyCustomerInfo().setAdditionalCardTckn(tckn);
                    validationFlags.set(0, true);
                } else {
                    validationFlags.set(0, false);
                }
                updateSubmitState();
            }
        });
        //Name&Surname Validation
        nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty name clears slot 1; otherwise the slot is set before validateNameInput,
                // whose setText can drop a character and run this watcher again.
                if (TextUtils.isEmpty(s.toString()))
                    validationFlags.set(1, false);
                else {
                    validationFlags.set(1, true);
                    validateNameInput(nameInput);
                    // Read after validateNameInput, so a rejected last character is not stored.
                    name = nameInput.getText().toString();
                    step1Response.getMbyCustomerInfo().setAdditionalCardName(name);
                }
                updateSubmitState();
            }
        });
        surnameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString()))
                    validationFlags.set(2, false);
                else {
                    validationFlags.set(2, true);
                    validateNameInput(surnameInput);
                    surname = surnameInput.getText().toString();
                    step1Response.getMbyCustomerInfo().setAdditionalCardSurname(surname);
                }
                updateSubmitState();
            }
        });
        phoneInput.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            public void afterTextChanged(Editable s) {
                // A lone "0" is cleared so the number cannot start with it; the setText runs this
                // watcher again with empty text, which clears slot 3.
                if (phoneInput.getText().toString().equalsIgnoreCase("0")) phoneInput.setText("");
                // Ten characters must remain once spaces are removed. Slot 3 is shared with the
                // country code watcher, so it also requires a chosen country code.
                if (phoneInput.getText().toString().replace(" ", "").length() == 10) {
                    inputValid = true;
                    phone = phoneInput.getText().toString();
                    step1Response.getMbyCustomerInfo().setAdditionalCardPhone(phone);
                    validationFlags.set(3, countryCodeInput.getText().toString().length() > 0);
                } else {
                    validationFlags.set(3, false);
                }
                updateSubmitState();
            }
        });
        emailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Email is optional: blank or space-only text counts as valid with a gray
                // underline, and any other text must pass Utility.isValidEmail or the underline
                // turns to the title color and submit stays blocked.
                if (emailInput.getText().toString().replace(" ", "").length() >= 1) {
                    if (Utility.isValidEmail(emailInput.getText())) {
                        emailValid = true;
                        emailView.setBackgroundColor(getResources().getColor(R.color.wallet_light_gray));
                    } else {
                        emailValid = false;
                        emailView.setBackgroundColor(getResources().getColor(R.color.wallet_title_color));
                    }
                } else {
                    emailValid = true;
                    emailView.setBackgroundColor(getResources().getColor(R.color.wallet_light_gray));
                }
                // Stored on every change, even while the address is invalid.
                email = emailInput.getText().toString();
                step1Response.getMbyCustomerInfo().setAdditionalCardEmail(email);
                updateSubmitState();
            }
        });

        // The click on No runs its handler, so use-my-point ends as false even though bindViews
        // set it to true.
        myPointYesRadio.setOnClickListener(this::onMyPointYesChecked);
        myPointNoRadio.setOnClickListener(this::onMyPointNoChecked);
        myPointNoRadio.performClick();

        statementDateLayout.setOnClickListener(this::openStatementDatePicker);
        commonLimitRadio.setOnClickListener(this::onCommonLimitSelected);
        // Switches to a custom limit ratio: shows the statement date row with placeholder text and
        // the percentage field, and resets percentValid so submit waits for a valid number and a
        // chosen date.
        setRatioRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                // A false slot 4 is added only when the list holds exactly four flags; otherwise
                // slot 4 keeps its value and the date requirement is checked in updateSubmitState
                // through statementDateText.
                if (validationFlags.size() == 4)
                    validationFlags.add(false);
                L.logInfo("ValidationSize", validationFlags.size() + "");
                statementDescView.setVisibility(View.VISIBLE);
                statementDateView.setText("Tarih seçin");
                statementDateLayout.setVisibility(View.VISIBLE);
                ratioLimitSelected = true;
                percentValid = false;
                L.logWithSource(getClass().toString(), "OranBelirleRadioBtn", ratioLimitSelected + "");
                step1Response.getMbyCustomerInfo().setAdditionalCardUseCommonlimit(false);
                percentInput.setVisibility(View.VISIBLE);
                ratioText.setVisibility(View.VISIBLE);
                percentInput.setEnabled(true);
                percentInput.requestFocus();
                updateSubmitState();
            }
        });
        // Runs onCommonLimitSelected at start, which appends a true slot 4 to the four text slots
        // and makes the common limit the default.
        commonLimitRadio.performClick();
        percentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text and a lone "%" are skipped. A lone "0" is cleared; that setText
                // re-enters this watcher, which returns early, and this run then sees empty text
                // and marks the field invalid. Otherwise the number is parsed and must be at least
                // 25, e.g. "30" is valid and "20" is not.
                if ((s != null && !s.toString().isEmpty()) && !(s.toString().equals("%"))) {
                    if (percentInput.getText().toString().equalsIgnoreCase("0")) percentInput.setText("");
                    if (!percentInput.getText().toString().equalsIgnoreCase("")) {
                        limitPercentage = Integer.parseInt(percentInput.getText().toString());
                        if (limitPercentage >= 25) {
                            percentValid = true;
                            setViewHighlight(percentInput, true);
                        } else {
                            percentValid = false;
                            setViewHighlight(percentInput, false);
                        }
                    } else {
                        percentValid = false;
                        setViewHighlight(percentInput, false);
                    }
                    updateSubmitState();
                }
            }
        });

        // Offers a fast application instead of filling in the form; the option is set to Fast
        // before the dialog so that continuing sends it, and cancelling restores Long.
        contactLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                applicationOption = ApplicationOptionEnum.Fast;
                CustomDialogClass dialog1 = new CustomDialogClass(ctx, DialogStatusEnum.TwoButtonWithImage, getResources().getString(R.string.text_bilgi), getResources().getString(R.string.kart_basvuru_ulasim), getResources().getString(R.string.text_vazgec), getResources().getString(R.string.text_devam_et), 2);
                dialog1.setCancelable(false);
                dialog1.show();
                dialog1.firstButton.setOnClickListener(view -> {
                    applicationOption = ApplicationOptionEnum.Long;
                    dialog1.dismiss();
                });
                dialog1.secondButton.setOnClickListener(view -> {
                    dialog1.dismiss();
                    startFastApplication();
                });
            }
        });

        domesticNoRadio.setOnClickListener(this::onDomesticNoChecked);
        domesticYesRadio.setOnClickListener(this::onDomesticYesChecked);
        abroadNoRadio.setOnClickListener(this::onAbroadNoChecked);
        abroadYesRadio.setOnClickListener(this::onAbroadYesChecked);

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                // Clears underline marks and the error icon left by an earlier warning dialog
                // before sending again.
                tcknView.setBackgroundColor(getResources().getColor(R.color.wallet_light_gray));
                nameView.setBackgroundColor(getResources().getColor(R.color.wallet_light_gray));
                surnameView.setBackgroundColor(getResources().getColor(R.color.wallet_light_gray));
                errorImage.setVisibility(View.INVISIBLE);
                // With the common limit the additional card takes the main card's statement date;
                // with a ratio, onActivityResult has already stored the picked day.
                if (!ratioLimitSelected)
                    step1Response.getMbyCustomerInfo().setAdditionalCardStatementDate(step1Response.getMbyCustomerInfo().getCardStatementDate());
                // Limit percentage and the two shopping choices are only copied here, so they
                // reach the request only through this button.
                step1Response.getMbyCustomerInfo().setAdditionalCardDemanded(true);
                step1Response.getMbyCustomerInfo().setAdditionalcardLimitPercentage(limitPercentage);
                step1Response.getMbyCustomerInfo().setAdditionalCardAbroadInternetShoppingAuthority(abroadInternetShopping);
                step1Response.getMbyCustomerInfo().setAdditionalCardDomesticInternetShoppingAuthority(domesticInternetShopping);
                startLongApplication();
            }
        });
        arrowImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                // The arrow and the code field both delegate to the row, so the picker is started
                // from one place.
                countryCodeLayout.performClick();
            }
        });
        countryCodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                Intent intent = new Intent(KartBasvurEkKartActivty.this, CountryCodeSelectionListActivity.class);
                // Request code 105 routes the picked country to onActivityResult.
                startActivityForResult(intent, 105);
            }
        });
        countryCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires when onActivityResult writes the display text; slot 3 becomes true only if
                // the phone also has ten digits once spaces are removed, mirroring the phone
                // watcher.
                if (countryCodeInput.getText().toString().length() > 0) {
                    validationFlags.set(3, phoneInput.getText().toString().replace(" ", "").length() == 10);
                    step1Response.getMbyCustomerInfo().setAdditionalCardCountryCode(countryCode);
                } else {
                    validationFlags.set(3, false);
                }
                updateSubmitState();
            }

        });
        countryCodeInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                countryCodeLayout.performClick();
            }
        });
        // callOnClick runs the handlers without changing which radio is checked, and they only act
        // on a checked radio, so the four fields below are then set directly; both shopping
        // permissions start allowed.
        abroadYesRadio.callOnClick();
        domesticYesRadio.callOnClick();
        abroadInternetShopping = true;
        abroadChosen = true;
        domesticInternetShopping = true;
        domesticChosen = true;
    }

    /**
     * Records that abroad internet shopping is refused, only if the No radio is checked.
     */
    private void onAbroadNoChecked(View v) {
        if (abroadNoRadio.isChecked()) {
            abroadInternetShopping = false;
            abroadChosen = true;
        }
        updateSubmitState();
    }

    /**
     * Records that abroad internet shopping is allowed, only if the Yes radio is checked.
     */
    private void onAbroadYesChecked(View v) {
        if (abroadYesRadio.isChecked()) {
            abroadInternetShopping = true;
            abroadChosen = true;
        }
        updateSubmitState();
    }

    /**
     * Records that domestic internet shopping is refused; unlike the other three shopping handlers
     * it does not refresh the submit state.
     */
    private void onDomesticNoChecked(View v) {
        if (domesticNoRadio.isChecked()) {
            domesticInternetShopping = false;
            domesticChosen = true;
        }
    }

    /**
     * Records that domestic internet shopping is allowed, only if the Yes radio is checked.
     */
    private void onDomesticYesChecked(View v) {
        if (domesticYesRadio.isChecked()) {
            domesticInternetShopping = true;
            domesticChosen = true;
        }
        updateSubmitState();
    }

    /**
     * Returns to the shared limit. A sixth flag is dropped if present, and a true slot 4 is
     * appended only when the list holds exactly four; a slot 4 already in place keeps its value.
     */
    private void onCommonLimitSelected(View v) {
        if (validationFlags.size() == 6)
            validationFlags.remove(5);
        if (validationFlags.size() == 4)
            validationFlags.add(true);

        statementDescView.setVisibility(View.GONE);
        statementDateLayout.setVisibility(View.GONE);
        ratioLimitSelected = false;

        // Field is cleared and hidden; the cleared text makes the percentage watcher return early,
        // so limitPercentage keeps its last parsed value.
        percentInput.clearFocus();
        percentInput.setEnabled(false);
        percentInput.setText("");
        percentInput.setVisibility(View.GONE);
        ratioText.setVisibility(View.GONE);
        percentValid = false;
        percentInput.setHint("% Oran Giriniz");
        step1Response.getMbyCustomerInfo().setAdditionalCardUseCommonlimit(true);
        updateSubmitState();
    }

    /**
     * Opens the statement day picker; its result arrives in onActivityResult under request code
     * 4000.
     */
    private void openStatementDatePicker(View v) {
        final Intent statementDateIntent = new Intent(ctx, KartBasvurHesapKesimActivity.class);
        startActivityForResult(statementDateIntent, 4000);
    }

    /**
     * Sets use-my-point to true only when the Yes radio is checked.
     */
    private void onMyPointYesChecked(View v) {
        if (myPointYesRadio.isChecked())
            step1Response.getMbyCustomerInfo().setAdditionalCardUseMyPoint(true);
    }

    /**
     * Sets use-my-point to false unconditionally.
     */
    private void onMyPointNoChecked(View v) {
        step1Response.getMbyCustomerInfo().setAdditionalCardUseMyPoint(false);
    }

    /**
     * Sends step 3 with the Fast option regardless of applicationOption, using the party id, card
     * and application id from step2Response and the customer info from kpsResponse. A successful
     * response shows the reference number and then returns to HomePageActivity; a failed one shows
     * the error description; an exception finishes this screen after a message.
     */
    private void startFastApplication() {
        showMdialog();
        step3Flow = CreditCardApplicationStep3Flow.getInstance();

        step3Flow.prepareRequest(
                step2Response.getPartyId(),
                step2Response.getSelectedCardInfo(),
                kpsResponse.getMbyCustomerInfo(),
                kpsResponse.getKpsCustomerInfo(),
                step2Response.getBasvuruID(),
                ApplicationOptionEnum.Fast,
                selectedItems,
                false,
                false, "", ""
        );
        step3Flow.sendStep3Request(new WalletResponseStatusListener() {
            @Override
            public void Success() {
                if (step3Flow.response.isSuccess()) {
                    dismissMdialog();
                    Utility.trackEventWithItems("KREDIKARTIBASVURUBITIS");
                    applicationId = step3Flow.response.getBasvuruID();
                    // Reference number placed between two string resources, e.g. id 12345 gives
                    // "<first text> 12345 <second text>".
                    resultMessage = getResources().getString(R.string.text_kart_basvurunuzu) + " " + applicationId + " " + getResources().getString(R.string.text_kart_basvuru_ref_numarasi);
                    CustomDialogClass dialog = new CustomDialogClass(ctx, DialogStatusEnum.OneButtonWithImage, "", resultMessage, getResources().getString(R.string.text_tamam_buyuk), "", 2);
                    dialog.show();
                    dialog.setCancelable(false);
                    dialog.firstButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppConnectInternal.collectButtonClickEvent(v);
                            dialog.dismiss();
                            Intent i = new Intent(ctx, HomePageActivity.class);
                            // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing
                            // HomePageActivity in the task before showing it.
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                            ctx.finish();
                        }
                    });

                } else {
                    dismissMdialog();
                    Utility.showSimpleError(ctx, getResources().getString(R.string.text_uyari), step3Flow.response.getRError().getDescription(), null);
                }
            }

            @Override
            public void Exception() {
                dismissMdialog();
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), new Runnable() {
                    @Override
                    public void run() {
                        ctx.finish();
                    }
                });
            }

            @Override
            public void unAuthorized() {
                dismissMdialog();
                Utility.showErrorWithReturn(ctx, step3Flow.errorResponse.getErrorText());
            }
        });
    }

    /**
     * Same request as startFastApplication but sends applicationOption; success returns home on
     * tab 1 with isLogin set, and a failure either shows the warning dialog or an error that leads
     * home.
     */
    private void startLongApplication() {
        showMdialog();
        step3Flow = CreditCardApplicationStep3Flow.getInstance();
        step3Flow.prepareRequest(
                step2Response.getPartyId(),
                step2Response.getSelectedCardInfo(),
                kpsResponse.getMbyCustomerInfo(),
                kpsResponse.getKpsCustomerInfo(),
                step2Response.getBasvuruID(),
                applicationOption,
                selectedItems,
                false,
                false, "", ""
        );
        step3Flow.sendStep3Request(new WalletResponseStatusListener() {
            @Override
            public void Success() {
                if (step3Flow.response.isSuccess()) {
                    dismissMdialog();
                    Utility.trackEventWithItems("KREDIKARTIBASVURUBITIS");
                    applicationId = step3Flow.response.getBasvuruID();
                    resultMessage = getResources().getString(R.string.text_kart_basvurunuzu) + " " + applicationId + " " + getResources().getString(R.string.text_kart_basvuru_ref_numarasi);
                    CustomDialogClass dialog = new CustomDialogClass(ctx, DialogStatusEnum.OneButtonWithImage, "", resultMessage, getResources().getString(R.string.text_tamam_buyuk), "", 2);
                    dialog.show();
                    dialog.setCancelable(false);
                    dialog.firstButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppConnectInternal.collectButtonClickEvent(v);
                            dialog.dismiss();
                            Intent i = new Intent(ctx, HomePageActivity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            i.putExtra("TabIndex", 1);
                            i.putExtra("isLogin", true);
                            startActivity(i);
                            finish();
                        }
                    });
                } else {
                    dismissMdialog();
                    // Builds a bold span over the fixed phrase; indexOfHighlight gives 0 when it
                    // is absent and the end is clamped to the message length. The phrase is 21
                    // characters long: at index 10 the span is 10 to 31, and in a 15-character
                    // message without it the span is 0 to 15.
                    String errorWarningTotal = step3Flow.response.getRError().getDescription();
                    SpannableString warningTotal = new SpannableString(errorWarningTotal);
                    int highlight1Start = indexOfHighlight(errorWarningTotal);
                    int highlight1End = Math.min(indexOfHighlight(errorWarningTotal) + "Ek kart talep etmeden".length(), errorWarningTotal.length());
                    warningTotal.setSpan(new StyleSpan(Typeface.BOLD), highlight1Start, highlight1End, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // These three codes get a dialog that lets the user correct the fields or
                    // continue without the additional card; any other code shows the error and
                    // returns home.
                    if (step3Flow.response.getRError().getCode().equals("W321") || step3Flow.response.getRError().getCode().equals("W322") || step3Flow.response.getRError().getCode().equals("W323")) {
                        showWarningDialog(warningTotal);
                    } else {
                        Utility.showErrorMessage(ctx, step3Flow.response.getRError().getDescription(), new Runnable() {
                            @Override
                            public void run() {
                                Intent i = new Intent(ctx, HomePageActivity.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(i);
                                ctx.finish();
                            }
                        });
                    }
                }
            }

            @Override
            public void Exception() {
                dismissMdialog();
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                });
            }

            @Override
            public void unAuthorized() {
                dismissMdialog();
                Utility.showErrorWithReturn(ctx, step3Flow.errorResponse.getErrorText());
            }
        });
    }

    /**
     * Start index of the fixed phrase in the message, or 0 when the message does not contain it.
     */
    private int indexOfHighlight(String originalErrorString) {
        if (originalErrorString.contains("Ek kart talep etmeden"))
            return originalErrorString.indexOf("Ek kart talep etmeden");
        return 0;
    }

    /**
     * Shows the bold warning with two choices. The first marks the fields that match the error
     * code (TCKN alone, TCKN with phone, or TCKN with name and surname), shows the error icon and
     * leaves the form open for editing. The second sends the application again without the
     * additional card.
     */
    public void showWarningDialog(SpannableString errorString) {
        CustomDialogSpannableTextClass dialog = new CustomDialogSpannableTextClass(ctx, DialogStatusEnum.TwoButtonNoImage, getResources().getString(R.string.text_uyari), errorString, getResources().getString(R.string.text_duzelt), getResources().getString(R.string.text_devam_et_buyuk), R.drawable.icon_dialog_warning);
        dialog.setCancelable(false);
        dialog.show();
        dialog.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                switch (step3Flow.response.getRError().getCode()) {
                    case "W322":
                        setViewHighlight(tcknView, false);
                        break;
                    case "W323":
                        setViewHighlight(tcknView, false);
                        setViewHighlight(phoneView, false);
                        break;
                    case "W321":
                        setViewHighlight(tcknView, false);
                        setViewHighlight(nameView, false);
                        setViewHighlight(surnameView, false);
                        break;
                    default:
                        break;
                }
                dialog.dismiss();
                errorImage.setVisibility(View.VISIBLE);
            }
        });
        dialog.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                dialog.dismiss();
                // Marks the additional card as not demanded and blanks its personal fields before
                // the resend.
                step1Response.getMbyCustomerInfo().setAdditionalCardDemanded(false);
                step1Response.getMbyCustomerInfo().setAdditionalCardName("");
                step1Response.getMbyCustomerInfo().setAdditionalCardSurname("");
                kpsResponse.getMbyCustomerInfo().setAdditionalCardTckn("");
                step1Response.getMbyCustomerInfo().setAdditionalCardEmail("");
                step1Response.getMbyCustomerInfo().setAdditionalCardPhone("");
                step1Response.getMbyCustomerInfo().setAdditionalCardCountryCode("");

                startLongApplication();
            }
        });
    }

    /**
     * Handles the two pickers: 4000 stores the statement text and day and satisfies slot 4, and
     * 105 fills the country code field.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.logWithSource(getClass().toString(), "HESAP_KESIM Activity", requestCode + " " + "Request Code:" + resultCode);
        switch (requestCode) {
            case 4000:
                if (resultCode == RESULT_OK) {
                    statementDateText = data.getStringExtra("ext_0");
                    statementDay = data.getStringExtra("ext_1");
                    // The picked day arrives as text and is parsed to the number stored as the
                    // additional card's statement date.
                    int dateNo = Integer.parseInt(statementDay);
                    L.logDebug("EkstreDate", dateNo + "");
                    statementDateView.setTextColor(getResources().getColor(R.color.wallet_dark_gray));
                    statementDateView.setText(statementDateText);
                    step1Response.getMbyCustomerInfo().setAdditionalCardStatementDate(dateNo);
                    validationFlags.set(4, true);
                    updateSubmitState();
                }
                break;
            case 105:
                if (resultCode == RESULT_OK) {
                    String country_name = data.getExtras().getString("ext_0");
                    // countryCode is set before setText because setText runs the country code
                    // watcher, which copies countryCode into the customer info.
                    countryCode = data.getExtras().getString("ext_1");
                    countryCodeInput.setText(country_name + " (" + countryCode + ")");
                }
        }
    }

    /**
     * Button colour, enabled and clickable state are changed together so the visual state matches
     * whether taps are accepted.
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
     * An empty flag list keeps the button disabled, and any false flag disables it. Example:
     * common limit chosen, five true flags, empty email, both shopping choices made and the date
     * row hidden, so the button turns on.
     */
    public void updateSubmitState() {
        boolean enabled = !validationFlags.isEmpty();

        for (int i = 0; i < validationFlags.size(); i++)
            if (!((boolean) validationFlags.get(i))) {
                enabled = false;
                break;
            }

        // A visible statement date row needs a chosen date; a custom ratio needs a valid percentage
        if (!(emailValid && domesticChosen && abroadChosen)
                || !(statementDateLayout.getVisibility() == View.GONE
                || (statementDateLayout.getVisibility() == View.VISIBLE && !Utility.isNullOrEmpty(statementDateText)))
                || (ratioLimitSelected && !percentValid))
            enabled = false;

        setSubmitEnabled(enabled);
    }
    /**
     * Tints the view's current background; mutate keeps the tint off other views that share the
     * same drawable state. focus true gives the normal light gray, false the title colour used to
     * mark an error.
     */
    public void setViewHighlight(View view, boolean focus) {
        Drawable back = DrawableCompat.wrap(view.getBackground());
        if (focus)
            DrawableCompat.setTint(back.mutate(), getResources().getColor(R.color.wallet_light_gray));
        else
            DrawableCompat.setTint(back.mutate(), getResources().getColor(R.color.wallet_title_color));
        view.setBackgroundDrawable(back);
    }
    /**
     * Allows only ASCII letters, the listed Turkish letters and spaces. On a mismatch the last
     * character is dropped, e.g. "Ali5" becomes "Ali", and the cursor moves to the end; the
     * setText runs the field's watcher again.
     */
    public void validateNameInput(EditText editText) {
        if (editText.getText().toString().length() <= 0)
            validatedName = null;
        else if (!editText.getText().toString().matches("[ a-zA-ZşŞıİçÇöÖüÜĞğ ]+")) {
            String text = String.valueOf(editText.getEditableText());

            editText.setText(text.substring(0, editText.getText().toString().length() - 1));
            editText.setSelection(editText.getText().length());
        } else
            validatedName = editText.getText().toString();
    }

    /**
     * Also reads kpsResponse and the intent extras and sets the additional card's default options,
     * so it needs step1Response to be set first.
     */
    public void bindViews() {
        kpsResponse = KartBasvurKartTuruActivity.previousStep1Response;
        toolbar = (Toolbar) findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getResources().getString(R.string.isbank_kart_basvur), "", toolbar);
        headerLayout = (RelativeLayout) findViewById(R.id.header_info_relative_id);
        headerText = (MaksimumTextView) headerLayout.findViewById(R.id.headerInfoText);
        headerText.setText(getResources().getString(R.string.text_ek_kart_header));
        statementDateView = (MaksimumTextView) findViewById(R.id.text_hesap_kesim_tarih);
        statementDescView = (MaksimumTextView) findViewById(R.id.text_hesap_kesim_desc);
        statementDateLayout = (RelativeLayout) findViewById(R.id.relative_hesap_kesim_tarih);
        contactLayout = (RelativeLayout) findViewById(R.id.relative_bilgi_icin_aranmak);
        countryCodeLayout = (RelativeLayout) findViewById(R.id.relative_ek_kart_ulke_kod);
        statementDateLayout.setVisibility(View.GONE);
        statementDescView.setVisibility(View.GONE);
        errorImage = (ImageView) findViewById(R.id.error_delta);

        nameInput = (MaksimumEdittext) findViewById(R.id.edit_ek_kart_ad);
        surnameInput = (MaksimumEdittext) findViewById(R.id.edit_ek_kart_soyad);
        phoneInput = (MaksimumEdittext) findViewById(R.id.edit_ek_kart_cep_telefonu);
        emailInput = (MaksimumEdittext) findViewById(R.id.edit_ek_kart_eposta);
        percentInput = (MaksimumEdittext) findViewById(R.id.edit_oran_tutar_gir);
        tcknInput = (MaksimumEdittext) findViewById(R.id.edit_ek_kart_tc);
        countryCodeInput = (MaksimumEdittext) findViewById(R.id.edit_ek_kart_ulke_kod);
        ratioText = (MaksimumTextView) findViewById(R.id.text_ek_kart_oran);

        arrowImage = (ImageView) findViewById(R.id.arrow_image_ulke);
        myPointYesRadio = (RadioButton) findViewById(R.id.radiobtn_evet);
        myPointNoRadio = (RadioButton) findViewById(R.id.radiobtn_hayir);
        commonLimitRadio = (RadioButton) findViewById(R.id.radiobtn_ortak_kullan);
        setRatioRadio = (RadioButton) findViewById(R.id.radiobtn_oran_belirle);
        domesticYesRadio = (RadioButton) findViewById(R.id.radio_yurtici_evet);
        abroadYesRadio = (RadioButton) findViewById(R.id.radio_yurtdisi_evet);
        domesticNoRadio = (RadioButton) findViewById(R.id.radio_yurtici_hayir);
        abroadNoRadio = (RadioButton) findViewById(R.id.radio_yurtdisi_hayir);

        tcknView = (View) findViewById(R.id.view_tckn);
        nameView = (View) findViewById(R.id.view_name);
        phoneView = (View) findViewById(R.id.view_phone);
        surnameView = (View) findViewById(R.id.view_surname);
        emailView = (View) findViewById(R.id.view_eposta);

        continueButton = (MaksimumRoundedButton) findViewById(R.id.btnDevam);

        // Button starts disabled; the first updateSubmitState decides its state from the flags.
        setSubmitEnabled(false);
        Bundle getData = getIntent().getExtras();
        sessionId = getData.getString("SessionIdLogin");
        isBasvuru = getData.getBoolean("IsBasvuru", false);

        // Defaults: shared limit, use-my-point on (later switched off by the No click in
        // onCreate), and the main card's statement date.
        step1Response.getMbyCustomerInfo().setAdditionalCardUseCommonlimit(true);
        step1Response.getMbyCustomerInfo().setAdditionalCardUseMyPoint(true);
        step1Response.getMbyCustomerInfo().setAdditionalCardStatementDate(step1Response.getMbyCustomerInfo().getCardStatementDate());

        // Application mode replaces the ratio warning text with a different string.
        if (isBasvuru) {
            ratioText.setText(getString(R.string.text_ek_kart_limit_oran_uyari_basvuru));
        }

    }


}
