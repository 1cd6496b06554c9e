/*
 * Collects two digits of a card password, at the positions the server response leaves out, and
 * submits them to validate the chosen card before moving on to the password-expiry screen.
 * onCreate reads the response and card index from the intent and works out which two of the four
 * digit positions the user must type. It then builds the views, attaches listeners, fills in the
 * card details and focuses the input. The user types into one two-character field whose characters
 * are mirrored into the two open digit boxes, with pinFilledFlags tracking which box still waits
 * for a digit. The continue button is enabled only when both boxes hold a digit, and it sends the
 * request; the outcome either opens the next screen, closes this one or clears the input for
 * another try.
 */
package com.mirabex.parakod.instantPassword.card.password;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.customComponents.MaksimumEdittextForCreditCardPin;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.instantPassword.birth.InstantPinValidateSecurityInfoFlow;
import com.mirabex.parakod.instantPassword.birth.InstantPinValidateSecurityInfoRequest;
import com.mirabex.parakod.instantPassword.card.selection.IPCardSelectionObj;
import com.mirabex.parakod.instantPassword.main.InstantPinCheckIGABaseResponse;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.AnalyticsService;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.login.PasswordExpireActivity;

import java.util.ArrayList;

public class IPCardPasswordActivity extends BaseWalletActivity {
    private MaksimumEdittext firstPinBox, secondPinBox;
    /**
     * Positions 1 to 4 of the digits the user types, set in onCreate; setupViews subtracts one
     * from each, so both must be non-null before it runs.
     */
    private Integer firstPinIndex = null, secondPinIndex = null;
    /**
     * Positions read from PasswordOrderField; these are the ones left out of entry.
     */
    private Integer firstPinPosition;
    private Integer secondPinPosition;
    private InstantPinCheckIGABaseResponse instantPinResponse;
    private IPCardSelectionObj selectedCard;
    private MaksimumEdittextForCreditCardPin pinEditText;
    private RelativeLayout passwordContainer;
    private TextView cardTitle, cardNumber;
    private LinearLayout pinBoxes;
    private MaksimumTextView headerInfoText, pinInfoText;
    private MaksimumRoundedButton continueButton;
    /**
     * Two Boolean flags, index 0 for the first box and 1 for the second; true means the box still
     * waits for its digit, so the text watcher copies a character into it only once until
     * backspace or resetPinInput sets the flag back.
     */
    private ArrayList pinFilledFlags = new ArrayList();


    private void setupViews() {
        // actionbar
        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        String actionBarTitle = getString(R.string.ipMainTitle);
        setToolBar(LoginStatusEnum.NonLogin, actionBarTitle, "", myToolbar);
        this.ActionBarStepTextView.setText("Adım 3/4");

        // header
        RelativeLayout headerInfoRelativeLayout = (RelativeLayout) findViewById(R.id.header_info_relative_id);
        headerInfoText = headerInfoRelativeLayout.findViewById(R.id.headerInfoText);
        headerInfoText.setText(getResources().getString(R.string.text_sifrem_yok_header_info_step1));

        cardTitle = findViewById(R.id.tvCardTitle);
        cardNumber = findViewById(R.id.tvCardNo);
        pinBoxes = findViewById(R.id.linear_pin_boxes);
        pinInfoText = findViewById(R.id.textview_creditcard_pin_info);
        continueButton = findViewById(R.id.btnContinue);
        pinEditText = findViewById(R.id.password_pin_edittext);
        // The entry field holds at most the two digits; the listeners mirror each character into
        // one of the two open boxes.
        pinEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
        passwordContainer = findViewById(R.id.relative_musteri_sifre);


        // Each child of pinBoxes is one digit position; the children at firstPinIndex-1 and
        // secondPinIndex-1 stay open and the rest are disabled and shown filled. With indices 2
        // and 4, children 1 and 3 stay open, and because the loop runs in layout order the first
        // of them becomes firstPinBox.
        for (int i = 0; i < pinBoxes.getChildCount(); i++) {
            MaksimumEdittext editText = (MaksimumEdittext) pinBoxes.getChildAt(i);

            if (i == firstPinIndex - 1 || i == secondPinIndex - 1) { // open as typable
                if (firstPinBox == null) {
                    firstPinBox = editText;
                } else {
                    secondPinBox = editText;
                }
            } else { // close as gray filled
                editText.setEnabled(false);
                editText.setFocusable(false);
                editText.setText("");
                editText.setBackgroundResource(R.drawable.digit_filled_color);
            }
        }
        // Starts disabled; updateContinueButton turns it on once both boxes hold a digit.
        continueButton.setEnabledCustom(false);
    }

    private void submitPin() {
        InstantPinValidateSecurityInfoRequest request = new InstantPinValidateSecurityInfoRequest();

        request.CookieOsc = instantPinResponse.CookieOsc;
        request.CookieF5Osc = instantPinResponse.CookieF5Osc;
        request.CardIndex = selectedCard.Index;
        // getEnteredPin joins the two box texts, so each box must hold exactly one digit; the
        // continue button is only enabled in that state.
        request.Pin1 = Character.getNumericValue(getEnteredPin().charAt(0));
        request.Pin2 = Character.getNumericValue(getEnteredPin().charAt(1));

        showMdialog();
        InstantPinValidateSecurityInfoFlow flow = InstantPinValidateSecurityInfoFlow.getInstance();
        flow.execute(request, new CustomWalletResponseStatusListener() {
            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, flow.header);
            }

            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, "", null);
            }

            @Override
            public void Success() {
                dismissMdialog();

                // A successful validation passes the same response to the next screen with 3 as
                // its second extra; onActivityResult matches request code 1001.
                if (flow.response.isSuccess()) {
                    Intent intent = new Intent(ctx, PasswordExpireActivity.class)
                            .putExtra("ext_1", instantPinResponse)
                            .putExtra("ext_2", 3);
                    startActivityForResult(intent, 1001);
                } else {
                    // W917 and W918 close this screen once the error is dismissed; any other error
                    // code clears the digits so the user can retry.
                    if (flow.response.getRError().getCode().equalsIgnoreCase("W917") ||
                            flow.response.getRError().getCode().equalsIgnoreCase("W918")) {
                        Utility.showResponseError(ctx, flow.response.getRError(), () -> finish());
                    } else {
                        Utility.showResponseError(ctx, flow.response.getRError(), () -> resetPinInput());
                    }
                }
            }
        });
    }

    private void listeners() {
        continueButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);

                submitPin();
            }
        });

        // Looks up the same view that setupViews already stored.
        pinEditText = (MaksimumEdittextForCreditCardPin) findViewById(R.id.password_pin_edittext);
        pinEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence series, int start, int before, int count) {
                // The flag checks stop a box from being rewritten when the text changes again at
                // the same length. Typing 7 puts 7 in the first box, hides it with a transparent
                // colour, marks the box filled and highlights the second box; typing 3 next fills
                // the second box the same way.
                if (series.length() == 1 && (Boolean) pinFilledFlags.get(0)) {
                    firstPinBox.setText("" + series.toString().charAt(0));
                    firstPinBox.setTextColor(Color.TRANSPARENT);
                    firstPinBox.setBackgroundResource(R.drawable.digit_filled_color);
                    secondPinBox.setBackgroundResource(R.drawable.digit_active_color);
                    pinFilledFlags.set(0, false);
                    updateContinueButton();
                } else if (series.length() == 2 && (Boolean) pinFilledFlags.get(1)) {
                    secondPinBox.setEnabled(true);
                    secondPinBox.setText("" + series.toString().charAt(1));
                    secondPinBox.setTextColor(Color.TRANSPARENT);
                    secondPinBox.setBackgroundResource(R.drawable.digit_filled_color);
                    pinFilledFlags.set(1, false);
                    updateContinueButton();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        pinEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The key listener runs before the field applies the key, so the length read here
                // still includes the digit being deleted: length 2 means the second digit goes and
                // length 1 means the first. Clearing a box also sets its flag back to true, so the
                // watcher fills it again when a digit is retyped.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_DEL:
                            //this is for backspace
                            if (pinEditText.getText().length() == 2) {
                                secondPinBox.setText("");
                                secondPinBox.setTextColor(Color.BLACK);
                                secondPinBox.setBackgroundResource(R.drawable.digit_active_color);
                                pinFilledFlags.set(1, true);
                            } else if (pinEditText.getText().length() == 1) {
                                firstPinBox.setBackgroundResource(R.drawable.digit_active_color);
                                secondPinBox.setBackgroundResource(R.drawable.digit_no_input_black);
                                firstPinBox.setText("");
                                firstPinBox.setTextColor(Color.BLACK);
                                pinFilledFlags.set(0, true);
                            }
                            updateContinueButton();
                            break;
                    }
                }
                // Returning false lets the field still carry out the deletion itself.
                return false;
            }
        });

        // Tapping the container focuses the entry field, moves the cursor to its end and asks for
        // the soft keyboard, then highlights the box that takes the next digit.
        passwordContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);

                pinEditText.setFocusable(true);
                pinEditText.setFocusableInTouchMode(true);
                pinEditText.requestFocus();
                InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
                pinEditText.setSelection(pinEditText.length());
                imm.showSoftInput(pinEditText, InputMethodManager.SHOW_IMPLICIT);
                // pinNo is the number of the next digit to enter. A value of 1 highlights the
                // first box; 2, or 3 when the field is already full, highlights the second box,
                // shown as active-empty or active-filled depending on its text.
                int pinNo = pinEditText.length() + 1;
                {
                    switch (pinNo) {
                        case 1:
                            if (firstPinBox.getText().length() == 0)
                                firstPinBox.setBackgroundResource(R.drawable.digit_active_color);
                            else
                                firstPinBox.setBackgroundResource(R.drawable.digit_active_filled_color);
                            break;
                        case 2:
                            if (secondPinBox.getText().length() == 0)
                                secondPinBox.setBackgroundResource(R.drawable.digit_active_color);
                            else
                                secondPinBox.setBackgroundResource(R.drawable.digit_active_filled_color);
                            break;
                        default:
                            if (secondPinBox.getText().length() == 0)
                                secondPinBox.setBackgroundResource(R.drawable.digit_active_color);
                            else
                                secondPinBox.setBackgroundResource(R.drawable.digit_active_filled_color);
                            break;
                    }
                }
            }
        });
    }


    private void bindCardInfo() {
        // Both format strings receive the two positions to type, so the header and the hint name
        // the same digits that setupViews left open.
        this.headerInfoText.setText(getString(R.string.ipCardPasswordInfoText, firstPinIndex, secondPinIndex));
        pinInfoText.setText(getString(R.string.ipCardPasswordInfoTextview, firstPinIndex, secondPinIndex));
        cardTitle.setText(selectedCard.ProductName);
        cardNumber.setText(selectedCard.No);
    }


    /**
     * Returns the screen to its starting state after a failed validation. Both boxes and the entry
     * field are emptied and both flags go back to true. updateContinueButton then turns the button
     * off, and the entry field is refocused with the keyboard shown.
     */
    private void resetPinInput() {
        // Clear both pin input boxes
        firstPinBox.setText("");
        secondPinBox.setText("");
        pinEditText.setText("");
        pinEditText.setSelection(0);

// Reset both pin input boxes to default state
        firstPinBox.setBackgroundResource(R.drawable.digit_no_input_black);
        secondPinBox.setBackgroundResource(R.drawable.digit_no_input_black);
        this.firstPinBox.setEnabled(true);
        this.secondPinBox.setEnabled(false);

        // Allow user input in both pin input boxes
        for (int i = 0; i < 2; i++) {
            pinFilledFlags.set(i, true);
        }
        updateContinueButton();

        pinEditText.setFocusable(true);
        pinEditText.setFocusableInTouchMode(true);
        pinEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        pinEditText.setSelection(pinEditText.length());
        imm.showSoftInput(pinEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ip_card_password);
        AnalyticsService.trackScreen("M45_Anında_Şifre_ŞifremYok_Adım3_4");

        // The response and card index arrive under the keys that createIntent writes.
        instantPinResponse = (InstantPinCheckIGABaseResponse) getIntent().getSerializableExtra("ext_1");

        firstPinPosition = instantPinResponse.PasswordOrderField.get(0);
        secondPinPosition = instantPinResponse.PasswordOrderField.get(1);

        // Both boxes start out waiting for a digit.
        for (int i = 0; i < 2; i++) {
            pinFilledFlags.add(i, true);
        }

        // The two positions not listed in PasswordOrderField are the ones the user enters
        for (int i = 1; i < 5; i++) {
            // Each position from 1 to 4 that is not listed is taken; with PasswordOrderField [1,
            // 3] this gives firstPinIndex 2 and secondPinIndex 4. If more than two positions
            // qualify, later ones overwrite secondPinIndex.
            if (i != firstPinPosition && i != secondPinPosition) {
                if (firstPinIndex == null) {
                    firstPinIndex = i;
                } else {
                    secondPinIndex = i;
                }
            }
        }

        int cardSelectionIndex = getIntent().getIntExtra("ext_2", 0);
        // With no ext_2 extra, the first card in CreditCardList is used.
        selectedCard = instantPinResponse.CreditCardList.get(cardSelectionIndex);

        // setupViews needs the indices computed above, and listeners and bindCardInfo need the
        // views it finds, so this order is required. The performClick afterwards runs the
        // container listener to focus the first empty box.
        setupViews();

        listeners();

        bindCardInfo();
        passwordContainer.performClick();
        Utility.toggleKeyboard(ctx);
    }

    private String getEnteredPin() {
        return firstPinBox.getText().toString() + secondPinBox.getText().toString();
    }

    private void updateContinueButton() {
        // Enabled only when the two boxes together hold exactly two characters; the keyboard is
        // hidden once that happens.
        continueButton.setEnabledCustom(firstPinBox.length() + secondPinBox.length() == 2);
        if (firstPinBox.length() + secondPinBox.length() == 2) {
            Utility.hideKeyboard(continueButton);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // When the next screen, started with 1001, ends with RESULT_OK, that result is passed back
        // to this screen's caller and this screen closes; any other result leaves it open.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    /**
     * Builds the intent that onCreate expects: the response under ext_1 and the index into its
     * CreditCardList under ext_2.
     */
    public static Intent createIntent(Context context, InstantPinCheckIGABaseResponse response, int selectedCardIndex) {
        return new Intent(context, IPCardPasswordActivity.class).putExtra("ext_1", response).putExtra("ext_2", selectedCardIndex);
    }

}
