/*
 * Runs a screen where the user types three six-digit PINs into eighteen one-character boxes, laid
 * out as rows pin1, pin2 and pin3, then submits the new PIN with a chosen validity period. Every
 * keystroke goes into one hidden EditText. Its TextWatcher copies the newest character into the
 * box whose position equals the text length, and a 500 ms CountDownTimer then masks that box; the
 * key listener clears boxes on delete. filledFlags holds one Boolean per box and decides which box
 * may be written again. checkPinsMatch rebuilds the three PIN strings after changes and toggles
 * the continue button. The continue click sends the second PIN through PinControlFlow and handles
 * its exception, success and unauthorized callbacks; onCreate must fill filledFlags before
 * initialize installs the listeners that index into it.
 */
package com.mirabex.parakod.leftMenu.settings;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.DialogStatusEnum;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.PinControlFlow;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.CustomDialogClass;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.Utility;
import com.sylatix.mcbp.mirabex.CustomerSession;

import java.util.ArrayList;

/**
 * Uses setToolBar, hideToolbar, showMdialog, dismissMdialog and the ActionBarBackButton field from
 * BaseWalletActivity. Its state lives in instance fields, apart from openedWithExtra, which is
 * static.
 */
public class ChangePinActivity extends BaseWalletActivity {
    /**
     * Both this and parentPanel are passed to hideToolbar each time checkPinsMatch finds the PINs
     * incomplete or different, so they must be looked up in initialize before the first check can
     * run.
     */
    Toolbar toolbar;
    RelativeLayout parentPanel;
    /**
     * Set to this in onCreate before initialize runs; the pin-area click handler uses it to fetch
     * the InputMethodManager, so a null here would make that click fail.
     */
    private Context context;
    /**
     * Read only by the continue click to choose ApplicationConstants.pinValidityDays. The checks
     * go one-month first, then three-month, and anything else, including neither being checked,
     * falls through to "180".
     */
    private RadioButton oneMonthRadio, sixMonthRadio, threeMonthRadio;
    private MaksimumTextView headerInfoText;
    private MaksimumRoundedButton continueButton;
    /**
     * Milliseconds a newly typed digit stays visible before its CountDownTimer finishes and masks
     * it. Raising it delays both the masking and, for most positions, the checkPinsMatch call that
     * may enable the continue button.
     */
    private int hideDelayMs = 500;

    /**
     * The boxes map to positions of the hidden input: row r, digit d is filled when the hidden
     * text reaches length 6*(r-1)+d and uses filledFlags index one lower. For example, pin2Digit3
     * is position 9 and flag 8, and pin3Digit6 is position 18 and flag 17.
     */
    private MaksimumEdittext pin1Digit1, pin1Digit2, pin1Digit3, pin1Digit4, pin1Digit5, pin1Digit6,
            pin2Digit1, pin2Digit2, pin2Digit3, pin2Digit4, pin2Digit5, pin2Digit6,
            pin3Digit1, pin3Digit2, pin3Digit3, pin3Digit4, pin3Digit5, pin3Digit6;

    /**
     * The underline views mark focus by colour: turquoise for the box waiting for input and
     * regular gray for the rest. focusThief is only handed to Utility.hideKeyboard once the
     * eighteenth character arrives.
     */
    private View focusThief, pin1Underline1, pin1Underline2, pin1Underline3, pin1Underline4, pin1Underline5, pin1Underline6,
            pin2Underline1, pin2Underline2, pin2Underline3, pin2Underline4, pin2Underline5, pin2Underline6,
            pin3Underline1, pin3Underline2, pin3Underline3, pin3Underline4, pin3Underline5, pin3Underline6;

    /**
     * Receives all typed characters. Its current length, from 0 to 18, acts as the single cursor
     * across the three rows, and every box update is derived from that length.
     */
    private EditText hiddenInput;
    private RelativeLayout pinRequestLayout;

    /**
     * Rebuilt by checkPinsMatch from the box texts. The continue click reads these fields rather
     * than the boxes, so they hold whatever the last check saw; a box still empty counts as "",
     * which makes the string shorter than 6.
     */
    String pin1Value = "", pin2Value = "", pin3Value = "";
    /**
     * Static, so it is shared by every instance of this activity and holds the value from the most
     * recent onCreate. When true, the back button and back press call showMdialog instead of
     * finishing.
     */
    public static boolean openedWithExtra;

    private PinControlFlow pinControlFlow;

    /**
     * Raw list of 18 Boolean values, one per box, indexed by hidden-text length minus one. True
     * lets the TextWatcher write that box. The masking timer sets it false, and a delete or
     * resetPinInputs sets it true again. The (boolean) casts unbox the entries, so the list must
     * already hold 18 Booleans before any listener fires.
     */
    private ArrayList filledFlags = new ArrayList();
    /**
     * Tick interval handed to each CountDownTimer. Every onTick here is empty, so only onFinish,
     * after hideDelayMs, has any effect.
     */
    private int tickIntervalMs = 100;

    /**
     * Sets enabled, clickable and the background drawable together: pink when enabled, light gray
     * when disabled. continueButton must already be assigned, so this cannot be called before
     * initialize looks it up.
     */
    public void setContinueButtonEnabled(boolean enable) {
        if (enable) {
            continueButton.setEnabled(true);
            continueButton.setClickable(true);
            continueButton.setBackgroundResource(R.drawable.rounded_pink_background);
        } else {
            continueButton.setClickable(false);
            continueButton.setEnabled(false);
            continueButton.setBackgroundResource(R.drawable.rounded_light_gray_background);
        }

    }


    /**
     * Looks up every view and installs three listeners: the pin-area click, the hidden-input
     * TextWatcher and its key listener. It must run after setContentView and after onCreate has
     * filled filledFlags, because the watcher and key handler read and write that list by index.
     */
    public void initialize() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        RelativeLayout headerRelativeLayout = this.findViewById(R.id.header_info_relative_id);
        headerInfoText = headerRelativeLayout.findViewById(R.id.headerInfoText);
        // Sets the first header text. resetPinInputs later replaces it with a different string
        // resource, so after any reset the header no longer shows this one.
        headerInfoText.setText(getResources().getString(R.string.text_alti_hane_pin_degistir));

        // Turns off the action bar's built-in title so that only the title passed to setToolBar on
        // the next line is shown.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setToolBar(LoginStatusEnum.NonLogin, getResources().getString(R.string.text_pin_degistir), "", toolbar);
        // Back arrow on the toolbar. It applies the same rule as onBackPressed, so both exits
        // behave the same for a given openedWithExtra value.
        ActionBarBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                // openedWithExtra is only set in onCreate after initialize returns, but this
                // branch runs later, on a click, so by then it reflects the intent extra.
                if (openedWithExtra) {
                    showMdialog();
                } else {
                    finish();
                }
            }
        });

        continueButton = findViewById(R.id.button_devam);
        // The button starts disabled. Only checkPinsMatch, after all eighteen boxes are filled and
        // the last two rows agree, turns it on.
        setContinueButtonEnabled(false);
        parentPanel = findViewById(R.id.parent_relative_panel);

        pin1Digit1 = findViewById(R.id.pas_one_pin1);
        pin1Digit2 = findViewById(R.id.pas_two_pin1);
        pin1Digit3 = findViewById(R.id.pas_three_pin1);
        pin1Digit4 = findViewById(R.id.pas_four_pin1);
        pin1Digit5 = findViewById(R.id.pas_five_pin1);
        pin1Digit6 = findViewById(R.id.pas_six_pin1);

        pin1Underline1 = findViewById(R.id.password_one_underline_view_pin1);
        pin1Underline2 = findViewById(R.id.password_two_underline_view_pin1);
        pin1Underline3 = findViewById(R.id.password_three_underline_view_pin1);
        pin1Underline4 = findViewById(R.id.password_four_underline_view_pin1);
        pin1Underline5 = findViewById(R.id.password_five_underline_view_pin1);
        pin1Underline6 = findViewById(R.id.password_six_underline_view_pin1);


        pin2Digit1 = findViewById(R.id.pas_one_pin2);
        pin2Digit2 = findViewById(R.id.pas_two_pin2);
        pin2Digit3 = findViewById(R.id.pas_three_pin2);
        pin2Digit4 = findViewById(R.id.pas_four_pin2);
        pin2Digit5 = findViewById(R.id.pas_five_pin2);
        pin2Digit6 = findViewById(R.id.pas_six_pin2);

        pin2Underline1 = findViewById(R.id.password_one_underline_view_pin2);
        pin2Underline2 = findViewById(R.id.password_two_underline_view_pin2);
        pin2Underline3 = findViewById(R.id.password_three_underline_view_pin2);
        pin2Underline4 = findViewById(R.id.password_four_underline_view_pin2);
        pin2Underline5 = findViewById(R.id.password_five_underline_view_pin2);
        pin2Underline6 = findViewById(R.id.password_six_underline_view_pin2);

        pin3Digit1 = findViewById(R.id.pas_one_pin3);
        pin3Digit2 = findViewById(R.id.pas_two_pin3);
        pin3Digit3 = findViewById(R.id.pas_three_pin3);
        pin3Digit4 = findViewById(R.id.pas_four_pin3);
        pin3Digit5 = findViewById(R.id.pas_five_pin3);
        pin3Digit6 = findViewById(R.id.pas_six_pin3);

        pin3Underline1 = findViewById(R.id.password_one_underline_view_pin3);
        pin3Underline2 = findViewById(R.id.password_two_underline_view_pin3);
        pin3Underline3 = findViewById(R.id.password_three_underline_view_pin3);
        pin3Underline4 = findViewById(R.id.password_four_underline_view_pin3);
        pin3Underline5 = findViewById(R.id.password_five_underline_view_pin3);
        pin3Underline6 = findViewById(R.id.password_six_underline_view_pin3);

        // Kept as a field so the final-character branch of the TextWatcher can hand it to
        // Utility.hideKeyboard.
        focusThief = findViewById(R.id.focus_thief);

        oneMonthRadio = findViewById(R.id.checkbox_bir_ay);
        sixMonthRadio = findViewById(R.id.checkbox_alti_ay);
        threeMonthRadio = findViewById(R.id.checkbox_uc_ay);


        // The EditText that actually receives keystrokes. The digit boxes only mirror its
        // characters, one per position.
        hiddenInput = findViewById(R.id.hello_edittext);


        pinRequestLayout = findViewById(R.id.pin_request_relative);
        // Tapping anywhere on the PIN area focuses the hidden input, moves its cursor to the end
        // and asks for the soft keyboard. It then restyles the box for the next position, which is
        // the current length plus one.
        pinRequestLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                hiddenInput.requestFocus();
                // Putting the selection at the end keeps new characters appended, so the text
                // length keeps matching the box order the TextWatcher relies on.
                hiddenInput.setSelection(hiddenInput.length());
                imm.showSoftInput(hiddenInput, InputMethodManager.SHOW_IMPLICIT);

                L.debug(getClass().toString(), "Hello Edittext length:", (hiddenInput.length() + 1) + " TexTR: " + pin2Digit6.getText().length());
                // The case value is the one-based position of the next box. With 7 characters
                // typed, for example, the value is 8 and pin2Digit2 is restyled. The case order in
                // the source does not matter; only the value picks the branch.
                switch (hiddenInput.length() + 1) {
                    case 1:
                        // An empty box gets the active placeholder and a turquoise underline. A
                        // box that already holds text gets the highlight placeholder and a gray
                        // underline instead.
                        if (pin1Digit1.getText().length() == 0) {
                            pin1Digit1.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                            pin1Underline1.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                        } else {
                            pin1Digit1.setBackgroundResource(R.drawable.placeholder_digit_active_higlight_color);
                            pin1Underline1.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                        }
                        break;
                    case 2:
                        if (pin1Digit2.getText().length() == 0) {
                            pin1Digit2.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                            pin1Underline2.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                        } else {
                            pin1Digit2.setBackgroundResource(R.drawable.placeholder_digit_active_higlight_color);
                            pin1Underline2.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                        }
                        break;
                    case 3:
                        if (pin1Digit3.getText().length() == 0) {
                            pin1Digit3.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                            pin1Underline3.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                        } else {
                            pin1Digit3.setBackgroundResource(R.drawable.placeholder_digit_active_higlight_color);
                            pin1Underline3.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                        }
                        break;
                    case 4:
                        if (pin1Digit4.getText().length() == 0) {
                            pin1Digit4.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                            pin1Underline4.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                        } else {
                            pin1Digit4.setBackgroundResource(R.drawable.placeholder_digit_active_higlight_color);
                            pin1Underline4.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                        }
                        break;
                    case 5:
                        if (pin1Digit5.getText().length() == 0) {
                            pin1Digit5.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                            pin1Underline5.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                        } else {
                            pin1Digit5.setBackgroundResource(R.drawable.placeholder_digit_active_higlight_color);
                            pin1Underline5.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                        }
                        break;
                    case 6:
                        if (pin1Digit6.getText().length() == 0) {
                            pin1Digit6.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                            pin1Underline6.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                        } else {
                            pin1Digit6.setBackgroundResource(R.drawable.placeholder_digit_active_higlight_color);
                            pin1Underline6.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                        }
                        break;
                    // Position 12 is the last box of the second row. It is reached when 11
                    // characters have been typed, even though this case appears before positions 7
                    // to 11 in the source.
                    case 12:
                        if (pin2Digit6.getText().length() == 0) {
                            pin2Digit6.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                            pin2Underline6.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                        } else {
                            pin2Digit6.setBackgroundResource(R.drawable.placeholder_digit_active_higlight_color);
                            pin2Underline6.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                        }
                        break;
                    // Position 18 is reached with 17 characters typed, meaning only the final box
                    // of the third row is still open.
                    case 18:
                        if (pin3Digit6.getText().length() == 0) {
                            pin3Digit6.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                            pin3Underline6.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                        } else {
                            pin3Digit6.setBackgroundResource(R.drawable.placeholder_digit_active_higlight_color);
                            pin3Underline6.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                        }
                        break;
                    case 7:
                        if (pin2Digit1.getText().length() == 0) {
                            pin2Digit1.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                            pin2Underline1.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                        } else {
                            pin2Digit1.setBackgroundResource(R.drawable.placeholder_digit_active_higlight_color);
                            pin2Underline1.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                        }
                        break;
                    case 8:
                        if (pin2Digit2.getText().length() == 0) {
                            pin2Digit2.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                            pin2Underline2.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                        } else {
                            pin2Digit2.setBackgroundResource(R.drawable.placeholder_digit_active_higlight_color);
                            pin2Underline2.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                        }
                        break;
                    case 9:
                        if (pin2Digit3.getText().length() == 0) {
                            pin2Digit3.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                            pin2Underline3.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                        } else {
                            pin2Digit3.setBackgroundResource(R.drawable.placeholder_digit_active_higlight_color);
                            pin2Underline3.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                        }
                        break;
                    case 10:
                        if (pin2Digit4.getText().length() == 0) {
                            pin2Digit4.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                            pin2Underline4.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                        } else {
                            pin2Digit4.setBackgroundResource(R.drawable.placeholder_digit_active_higlight_color);
                            pin2Underline4.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                        }
                        break;
                    case 11:
                        if (pin2Digit5.getText().length() == 0) {
                            pin2Digit5.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                            pin2Underline5.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                        } else {
                            pin2Digit5.setBackgroundResource(R.drawable.placeholder_digit_active_higlight_color);
                            pin2Underline5.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                        }
                        break;

                    case 13:
                        if (pin3Digit1.getText().length() == 0) {
                            pin3Digit1.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                            pin3Underline1.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                        } else {
                            pin3Digit1.setBackgroundResource(R.drawable.placeholder_digit_active_higlight_color);
                            pin3Underline1.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                        }
                        break;
                    case 14:
                        if (pin3Digit2.getText().length() == 0) {
                            pin3Digit2.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                            pin3Underline2.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                        } else {
                            pin3Digit2.setBackgroundResource(R.drawable.placeholder_digit_active_higlight_color);
                            pin3Underline2.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                        }
                        break;
                    case 15:
                        if (pin3Digit3.getText().length() == 0) {
                            pin3Digit3.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                            pin3Underline3.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                        } else {
                            pin3Digit3.setBackgroundResource(R.drawable.placeholder_digit_active_higlight_color);
                            pin3Underline3.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                        }
                        break;
                    case 16:
                        if (pin3Digit4.getText().length() == 0) {
                            pin3Digit4.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                            pin3Underline4.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                        } else {
                            pin3Digit4.setBackgroundResource(R.drawable.placeholder_digit_active_higlight_color);
                            pin3Underline4.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                        }
                        break;
                    case 17:
                        if (pin3Digit5.getText().length() == 0) {
                            pin3Digit5.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                            pin3Underline5.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                        } else {
                            pin3Digit5.setBackgroundResource(R.drawable.placeholder_digit_active_higlight_color);
                            pin3Underline5.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                        }
                        break;
                    // Reached when the hidden text already holds 18 or more characters. Only
                    // pin3Digit6's background is restyled here, and no underline is touched,
                    // unlike the numbered cases.
                    default:
                        if (pin3Digit6.getText().length() == 0) {
                            pin3Digit6.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                        } else {
                            pin3Digit6.setBackgroundResource(R.drawable.placeholder_digit_active_higlight_color);
                        }
                        break;
                }
            }
        });

        // Only onTextChanged does work; the other two callbacks are empty. Each change writes only
        // the box at the new length, so a change that adds several characters at once fills just
        // the last of them. Lengths of 0 or above 18 match no branch.
        hiddenInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, int before, int count) {
                L.debug(getClass().toString(), "Str Len", s.length() + "");
                // First position: the flag at index 0 must still be true. After the timer masks
                // pin1Digit1 the flag turns false, so a later change that lands on length 1 again
                // without a delete key event leaves the box untouched.
                if (s.length() == 1 && (boolean) filledFlags.get(0)) {
                    // Copies the newest character into the box, which shows it in the normal text
                    // colour until the timer below masks it.
                    pin1Digit1.setText(s.toString().charAt(0) + "");
                    // Moves the active placeholder and turquoise underline on to the next box and
                    // grays the underline of the box just filled, so the highlight follows the
                    // cursor.
                    pin1Digit2.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                    pin1Digit1.setBackgroundColor(Color.TRANSPARENT);
                    pin1Underline2.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                    pin1Underline1.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                    // Each typed box gets its own timer. If several digits are typed within 500
                    // ms, their timers overlap, and each one masks only its own box.
                    CountDownTimer countDownTimer = new CountDownTimer(hideDelayMs, tickIntervalMs) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            // If the box was cleared by a delete or by resetPinInputs before the
                            // delay ended, masking is skipped. That leaves its flag true so the
                            // position can be typed again.
                            if (pin1Digit1.getText().length() == 0) return;
                            // Masks the digit by making its text transparent while keeping the
                            // character, because checkPinsMatch still reads the text to build the
                            // PIN strings.
                            pin1Digit1.setTextColor(Color.TRANSPARENT);
                            pin1Digit1.setBackgroundResource(R.drawable.placeholder_digit_active_filled_color);
                            // Marks the position as filled. From now on the TextWatcher ignores
                            // this length until the key listener or resetPinInputs sets the flag
                            // back to true.
                            filledFlags.set(0, false);
                            // The match check runs after masking, so the continue button state
                            // changes about 500 ms after the digit was typed.
                            checkPinsMatch();
                        }
                    }.start();

                } else if (s.length() == 2 && (boolean) filledFlags.get(1)) {
                    // Second position: charAt(1) is the newest character because the text is two
                    // long. The same pattern repeats for every following position n, using
                    // charAt(n-1) and flag n-1.
                    pin1Digit2.setText(s.toString().charAt(1) + "");
                    pin1Digit3.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                    pin1Underline3.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                    pin1Underline2.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                    pin1Digit2.setBackgroundColor(Color.TRANSPARENT);

                    CountDownTimer countDownTimer = new CountDownTimer(hideDelayMs, tickIntervalMs) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            if (pin1Digit2.getText().length() == 0) return;
                            pin1Digit2.setTextColor(Color.TRANSPARENT);
                            pin1Digit2.setBackgroundResource(R.drawable.placeholder_digit_active_filled_color);
                            filledFlags.set(1, false);
                            checkPinsMatch();
                        }
                    }.start();

                } else if (s.length() == 3 && (boolean) filledFlags.get(2)) {
                    // Unlike the first two positions, the transparent background is set before the
                    // text here; the order does not matter, since both finish before the next
                    // frame draws.
                    pin1Digit3.setBackgroundColor(Color.TRANSPARENT);
                    pin1Digit3.setText(s.toString().charAt(2) + "");
                    pin1Digit4.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                    pin1Underline4.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                    pin1Underline3.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                    CountDownTimer countDownTimer = new CountDownTimer(hideDelayMs, tickIntervalMs) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            if (pin1Digit3.getText().length() == 0) return;
                            pin1Digit3.setTextColor(Color.TRANSPARENT);
                            pin1Digit3.setBackgroundResource(R.drawable.placeholder_digit_active_filled_color);
                            filledFlags.set(2, false);
                            checkPinsMatch();
                        }
                    }.start();
                } else if (s.length() == 4 && (boolean) filledFlags.get(3)) {
                    pin1Digit4.setBackgroundColor(Color.TRANSPARENT);
                    pin1Digit4.setText(s.toString().charAt(3) + "");
                    pin1Digit5.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                    pin1Underline5.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                    pin1Underline4.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                    CountDownTimer countDownTimer = new CountDownTimer(hideDelayMs, tickIntervalMs) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            if (pin1Digit4.getText().length() == 0) return;
                            pin1Digit4.setTextColor(Color.TRANSPARENT);
                            pin1Digit4.setBackgroundResource(R.drawable.placeholder_digit_active_filled_color);
                            filledFlags.set(3, false);
                            checkPinsMatch();
                        }
                    }.start();
                } else if (s.length() == 5 && (boolean) filledFlags.get(4)) {
                    pin1Digit5.setBackgroundColor(Color.TRANSPARENT);
                    pin1Digit5.setText(s.toString().charAt(4) + "");
                    pin1Digit6.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                    pin1Underline6.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                    pin1Underline5.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                    CountDownTimer countDownTimer = new CountDownTimer(hideDelayMs, tickIntervalMs) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            if (pin1Digit5.getText().length() == 0) return;
                            pin1Digit5.setTextColor(Color.TRANSPARENT);
                            pin1Digit5.setBackgroundResource(R.drawable.placeholder_digit_active_filled_color);
                            filledFlags.set(4, false);
                            checkPinsMatch();
                        }
                    }.start();
                } else if (s.length() == 6 && (boolean) filledFlags.get(5)) {
                    // Last box of the first row. The highlight crosses rows here, moving to
                    // pin2Digit1 and its underline.
                    pin1Digit6.setBackgroundColor(Color.TRANSPARENT);
                    pin1Digit6.setText(s.toString().charAt(5) + "");
                    pin1Underline6.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                    pin2Digit1.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                    pin2Underline1.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                    // For this position alone the match check runs at once, and the timer's
                    // onFinish below only masks and sets flag 5 without checking again.
                    checkPinsMatch();
                    CountDownTimer countDownTimer = new CountDownTimer(hideDelayMs, tickIntervalMs) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            if (pin1Digit6.getText().length() == 0) return;
                            pin1Digit6.setTextColor(Color.TRANSPARENT);
                            pin1Digit6.setBackgroundResource(R.drawable.placeholder_digit_active_filled_color);
                            filledFlags.set(5, false);

                        }
                    }.start();

                } else if (s.length() == 7 && (boolean) filledFlags.get(6)) {
                    // First box of the second row: the text is 7 long, so charAt(6) is copied into
                    // pin2Digit1 and flag 6 gates the write.
                    pin2Digit1.setBackgroundColor(Color.TRANSPARENT);
                    pin2Digit1.setText(s.toString().charAt(6) + "");
                    pin2Digit2.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                    pin2Underline2.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                    pin2Underline1.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                    CountDownTimer countDownTimer = new CountDownTimer(hideDelayMs, tickIntervalMs) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            if (pin2Digit1.getText().length() == 0) return;
                            pin2Digit1.setTextColor(Color.TRANSPARENT);
                            pin2Digit1.setBackgroundResource(R.drawable.placeholder_digit_active_filled_color);
                            filledFlags.set(6, false);
                            checkPinsMatch();
                        }
                    }.start();
                } else if (s.length() == 8 && (boolean) filledFlags.get(7)) {
                    pin2Digit2.setBackgroundColor(Color.TRANSPARENT);
                    pin2Digit2.setText(s.toString().charAt(7) + "");
                    pin2Digit3.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                    pin2Underline3.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                    pin2Underline2.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                    CountDownTimer countDownTimer = new CountDownTimer(hideDelayMs, tickIntervalMs) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            if (pin2Digit2.getText().length() == 0) return;
                            pin2Digit2.setTextColor(Color.TRANSPARENT);
                            pin2Digit2.setBackgroundResource(R.drawable.placeholder_digit_active_filled_color);
                            filledFlags.set(7, false);
                            checkPinsMatch();
                        }
                    }.start();
                } else if (s.length() == 9 && (boolean) filledFlags.get(8)) {
                    pin2Digit3.setBackgroundColor(Color.TRANSPARENT);
                    pin2Digit3.setText(s.toString().charAt(8) + "");
                    pin2Digit4.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                    pin2Underline4.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                    pin2Underline3.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                    CountDownTimer countDownTimer = new CountDownTimer(hideDelayMs, tickIntervalMs) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            if (pin2Digit3.getText().length() == 0) return;
                            pin2Digit3.setTextColor(Color.TRANSPARENT);
                            pin2Digit3.setBackgroundResource(R.drawable.placeholder_digit_active_filled_color);
                            filledFlags.set(8, false);
                            checkPinsMatch();
                        }
                    }.start();
                } else if (s.length() == 10 && (boolean) (filledFlags.get(9))) {
                    pin2Digit4.setBackgroundColor(Color.TRANSPARENT);
                    pin2Digit4.setText(s.toString().charAt(9) + "");
                    pin2Digit5.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                    pin2Underline5.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                    pin2Underline4.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                    CountDownTimer countDownTimer = new CountDownTimer(hideDelayMs, tickIntervalMs) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            if (pin2Digit4.getText().length() == 0) return;
                            pin2Digit4.setTextColor(Color.TRANSPARENT);
                            pin2Digit4.setBackgroundResource(R.drawable.placeholder_digit_active_filled_color);
                            filledFlags.set(9, false);
                            checkPinsMatch();
                        }
                    }.start();
                } else if (s.length() == 11 && (boolean) filledFlags.get(10)) {
                    pin2Digit5.setBackgroundColor(Color.TRANSPARENT);
                    pin2Digit5.setText(s.toString().charAt(10) + "");
                    pin2Digit6.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                    pin2Underline6.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                    pin2Underline5.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                    CountDownTimer countDownTimer = new CountDownTimer(hideDelayMs, tickIntervalMs) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            if (pin2Digit5.getText().length() == 0) return;
                            pin2Digit5.setTextColor(Color.TRANSPARENT);
                            pin2Digit5.setBackgroundResource(R.drawable.placeholder_digit_active_filled_color);
                            filledFlags.set(10, false);
                            checkPinsMatch();
                        }
                    }.start();
                } else if (s.length() == 12 && (boolean) filledFlags.get(11)) {
                    // Last box of the second row. Twelve characters are present, and the highlight
                    // moves across to pin3Digit1.
                    pin2Digit6.setBackgroundColor(Color.TRANSPARENT);
                    pin2Digit6.setText(s.toString().charAt(11) + "");
                    pin3Digit1.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                    pin3Underline1.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                    pin2Underline6.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                    CountDownTimer countDownTimer = new CountDownTimer(hideDelayMs, tickIntervalMs) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            if (pin2Digit6.getText().length() == 0) return;
                            pin2Digit6.setTextColor(Color.TRANSPARENT);
                            // The underline of pin2Digit6 was already grayed when the digit
                            // arrived. Setting it again when the timer finishes keeps it gray even
                            // if a tap on the PIN area recoloured it during the delay.
                            pin2Underline6.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                            pin2Digit6.setBackgroundResource(R.drawable.placeholder_digit_active_filled_color);
                            filledFlags.set(11, false);
                            checkPinsMatch();
                        }
                    }.start();
                } else if (s.length() == 13 && (boolean) filledFlags.get(12)) {
                    // First box of the third row: the text is 13 long, so charAt(12) goes into
                    // pin3Digit1 under flag 12.
                    pin3Digit1.setBackgroundColor(Color.TRANSPARENT);
                    pin3Digit1.setText(s.toString().charAt(12) + "");
                    pin3Digit2.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                    pin3Underline2.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                    pin3Underline1.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                    CountDownTimer countDownTimer = new CountDownTimer(hideDelayMs, tickIntervalMs) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            if (pin3Digit1.getText().length() == 0) return;
                            pin3Digit1.setTextColor(Color.TRANSPARENT);
                            pin3Digit1.setBackgroundResource(R.drawable.placeholder_digit_active_filled_color);
                            filledFlags.set(12, false);
                            checkPinsMatch();
                        }
                    }.start();
                } else if (s.length() == 14 && (boolean) filledFlags.get(13)) {
                    pin3Digit2.setBackgroundColor(Color.TRANSPARENT);
                    pin3Digit2.setText(s.toString().charAt(13) + "");
                    pin3Digit3.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                    pin3Underline3.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                    pin3Underline2.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                    CountDownTimer countDownTimer = new CountDownTimer(hideDelayMs, tickIntervalMs) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            if (pin3Digit2.getText().length() == 0) return;
                            pin3Digit2.setTextColor(Color.TRANSPARENT);
                            pin3Digit2.setBackgroundResource(R.drawable.placeholder_digit_active_filled_color);
                            filledFlags.set(13, false);
                            checkPinsMatch();
                        }
                    }.start();
                } else if (s.length() == 15 && (boolean) filledFlags.get(14)) {
                    pin3Digit3.setBackgroundColor(Color.TRANSPARENT);
                    pin3Digit3.setText(s.toString().charAt(14) + "");
                    pin3Digit4.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                    pin3Underline4.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                    pin3Underline3.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                    CountDownTimer countDownTimer = new CountDownTimer(hideDelayMs, tickIntervalMs) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            if (pin3Digit3.getText().length() == 0) return;
                            pin3Digit3.setTextColor(Color.TRANSPARENT);
                            pin3Digit3.setBackgroundResource(R.drawable.placeholder_digit_active_filled_color);
                            filledFlags.set(14, false);
                            checkPinsMatch();
                        }
                    }.start();
                } else if (s.length() == 16 && (boolean) filledFlags.get(15)) {
                    pin3Digit4.setBackgroundColor(Color.TRANSPARENT);
                    pin3Digit4.setText(s.toString().charAt(15) + "");
                    pin3Digit5.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                    pin3Underline5.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                    pin3Underline4.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                    CountDownTimer countDownTimer = new CountDownTimer(hideDelayMs, tickIntervalMs) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            if (pin3Digit4.getText().length() == 0) return;
                            pin3Digit4.setTextColor(Color.TRANSPARENT);
                            pin3Digit4.setBackgroundResource(R.drawable.placeholder_digit_active_filled_color);
                            filledFlags.set(15, false);
                            checkPinsMatch();
                        }
                    }.start();
                } else if (s.length() == 17 && (boolean) filledFlags.get(16)) {
                    pin3Digit5.setBackgroundColor(Color.TRANSPARENT);
                    pin3Digit5.setText(s.toString().charAt(16) + "");
                    pin3Digit6.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                    pin3Underline6.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                    pin3Underline5.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                    CountDownTimer countDownTimer = new CountDownTimer(hideDelayMs, tickIntervalMs) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            if (pin3Digit5.getText().length() == 0) return;
                            pin3Digit5.setTextColor(Color.TRANSPARENT);
                            pin3Digit5.setBackgroundResource(R.drawable.placeholder_digit_active_filled_color);
                            filledFlags.set(16, false);
                            checkPinsMatch();
                        }
                    }.start();
                } else if (s.length() == 18 && (boolean) filledFlags.get(17)) {
                    // Final position, with 18 characters. No box follows, so no highlight moves on
                    // and the keyboard is hidden through focusThief.
                    pin3Digit6.setBackgroundColor(Color.TRANSPARENT);
                    pin3Digit6.setText(s.toString().charAt(17) + "");
                    Utility.hideKeyboard(focusThief);
                    CountDownTimer countDownTimer = new CountDownTimer(hideDelayMs, tickIntervalMs) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            if (pin3Digit6.getText().length() == 0) return;
                            pin3Digit6.setTextColor(Color.TRANSPARENT);
                            pin3Underline6.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                            pin3Digit6.setBackgroundResource(R.drawable.placeholder_digit_active_filled_color);
                            filledFlags.set(17, false);
                            // For a fully typed form, this is the check that can enable continue:
                            // pin3Value reaches six characters here and is compared with
                            // pin2Value.
                            checkPinsMatch();
                        }
                    }.start();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        // Handles deletion through key events. Only ACTION_DOWN of KEYCODE_DEL does anything, and
        // the listener returns false, so the EditText still removes the character itself
        // afterwards.
        hiddenInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        // The listener runs before the EditText applies the delete, so the length
                        // read here still counts the character about to be removed. With 18
                        // characters, the box being emptied is pin3Digit6 at flag 17.
                        if (hiddenInput.getText().length() == 18) {
                            pin3Digit6.setText("");
                            pin3Digit6.setTextColor(Color.BLACK);
                            pin3Digit6.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                            pin3Underline6.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));

                            // Restores the flag so the TextWatcher writes the box again when the
                            // text grows back to length 18.
                            filledFlags.set(17, true);
                        } else if (hiddenInput.getText().length() == 17) {
                            // With 17 characters, pin3Digit5 is emptied and becomes active again.
                            // pin3Digit6, which was the pending next box, goes back to the
                            // no-input placeholder and its underline to gray.
                            pin3Digit5.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                            pin3Digit6.setBackgroundResource(R.drawable.placeholder_digit_no_input_black);
                            pin3Underline6.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                            pin3Underline5.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                            pin3Digit5.setText("");
                            pin3Digit5.setTextColor(Color.BLACK);
                            filledFlags.set(16, true);
                        } else if (hiddenInput.getText().length() == 16) {
                            pin3Digit4.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                            pin3Digit5.setBackgroundResource(R.drawable.placeholder_digit_no_input_black);
                            pin3Underline5.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                            pin3Underline4.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                            pin3Digit4.setText("");
                            pin3Digit4.setTextColor(Color.BLACK);
                            filledFlags.set(15, true);
                        } else if (hiddenInput.getText().length() == 15) {
                            pin3Digit3.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                            pin3Digit4.setBackgroundResource(R.drawable.placeholder_digit_no_input_black);
                            pin3Underline4.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                            pin3Underline3.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                            pin3Digit3.setText("");
                            pin3Digit3.setTextColor(Color.BLACK);
                            filledFlags.set(14, true);
                        } else if (hiddenInput.getText().length() == 14) {
                            pin3Digit2.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                            pin3Digit3.setBackgroundResource(R.drawable.placeholder_digit_no_input_black);
                            pin3Underline3.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                            pin3Underline2.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                            pin3Digit2.setText("");
                            pin3Digit2.setTextColor(Color.BLACK);
                            filledFlags.set(13, true);
                        } else if (hiddenInput.getText().length() == 13) {
                            pin3Digit1.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                            pin3Digit2.setBackgroundResource(R.drawable.placeholder_digit_no_input_black);
                            pin3Underline2.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                            pin3Underline1.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                            pin3Digit1.setText("");
                            pin3Digit1.setTextColor(Color.BLACK);
                            filledFlags.set(12, true);
                        } else if (hiddenInput.getText().length() == 12) {
                            // Row boundary: with 12 characters, the cleared box is pin2Digit6,
                            // while pin3Digit1, the pending next box, is reset. The highlight
                            // steps back into the second row.
                            pin2Digit6.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                            pin3Digit1.setBackgroundResource(R.drawable.placeholder_digit_no_input_black);
                            pin3Underline1.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                            pin2Underline6.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                            pin2Digit6.setText("");
                            pin2Digit6.setTextColor(Color.BLACK);
                            filledFlags.set(11, true);
                        } else if (hiddenInput.getText().length() == 11) {
                            pin2Digit5.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                            pin2Digit6.setBackgroundResource(R.drawable.placeholder_digit_no_input_black);
                            pin2Underline6.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                            pin2Underline5.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                            pin2Digit5.setText("");
                            pin2Digit5.setTextColor(Color.BLACK);
                            filledFlags.set(10, true);
                        } else if (hiddenInput.getText().length() == 10) {
                            pin2Digit4.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                            pin2Digit5.setBackgroundResource(R.drawable.placeholder_digit_no_input_black);
                            pin2Underline5.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                            pin2Underline4.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                            pin2Digit4.setText("");
                            pin2Digit4.setTextColor(Color.BLACK);
                            filledFlags.set(9, true);
                        } else if (hiddenInput.getText().length() == 9) {
                            pin2Digit3.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                            pin2Digit4.setBackgroundResource(R.drawable.placeholder_digit_no_input_black);
                            pin2Underline4.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                            pin2Underline3.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                            pin2Digit3.setText("");
                            pin2Digit3.setTextColor(Color.BLACK);
                            filledFlags.set(8, true);
                        } else if (hiddenInput.getText().length() == 8) {
                            pin2Digit2.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                            pin2Digit3.setBackgroundResource(R.drawable.placeholder_digit_no_input_black);
                            pin2Underline3.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                            pin2Underline2.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                            pin2Digit2.setText("");
                            pin2Digit2.setTextColor(Color.BLACK);
                            filledFlags.set(7, true);
                        } else if (hiddenInput.getText().length() == 7) {
                            pin2Digit1.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                            pin2Digit2.setBackgroundResource(R.drawable.placeholder_digit_no_input_black);
                            pin2Underline2.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                            pin2Underline1.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                            pin2Digit1.setText("");
                            pin2Digit1.setTextColor(Color.BLACK);
                            filledFlags.set(6, true);
                        } else if (hiddenInput.getText().length() == 6) {
                            // Row boundary: with 6 characters, pin1Digit6 is cleared and
                            // re-activated, and pin2Digit1 loses its pending highlight.
                            pin1Digit6.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                            pin2Digit1.setBackgroundResource(R.drawable.placeholder_digit_no_input_black);
                            pin2Underline1.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                            pin1Underline6.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                            pin1Digit6.setText("");
                            pin1Digit6.setTextColor(Color.BLACK);
                            filledFlags.set(5, true);
                        } else if (hiddenInput.getText().length() == 5) {
                            pin1Digit5.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                            pin1Digit6.setBackgroundResource(R.drawable.placeholder_digit_no_input_black);
                            pin1Underline6.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                            pin1Underline5.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                            pin1Digit5.setText("");
                            pin1Digit5.setTextColor(Color.BLACK);
                            filledFlags.set(4, true);
                        } else if (hiddenInput.getText().length() == 4) {
                            pin1Digit4.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                            pin1Digit5.setBackgroundResource(R.drawable.placeholder_digit_no_input_black);
                            pin1Underline5.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                            pin1Underline4.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                            pin1Digit4.setText("");
                            pin1Digit4.setTextColor(Color.BLACK);
                            filledFlags.set(3, true);
                        } else if (hiddenInput.getText().length() == 3) {
                            pin1Digit3.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                            pin1Digit4.setBackgroundResource(R.drawable.placeholder_digit_no_input_black);
                            pin1Underline4.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                            pin1Underline3.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                            pin1Digit3.setText("");
                            pin1Digit3.setTextColor(Color.BLACK);
                            filledFlags.set(2, true);
                        } else if (hiddenInput.getText().length() == 2) {
                            pin1Digit2.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                            pin1Digit3.setBackgroundResource(R.drawable.placeholder_digit_no_input_black);
                            pin1Underline3.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                            pin1Underline2.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                            pin1Digit2.setText("");
                            pin1Digit2.setTextColor(Color.BLACK);
                            filledFlags.set(1, true);
                        } else if (hiddenInput.getText().length() == 1) {
                            // With 1 character, pin1Digit1 is cleared and flag 0 restored. With an
                            // empty text, no branch matches and only the match check below runs.
                            pin1Digit1.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                            pin1Digit2.setBackgroundResource(R.drawable.placeholder_digit_no_input_black);
                            pin1Underline2.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                            pin1Underline1.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                            pin1Digit1.setText("");
                            pin1Digit1.setTextColor(Color.BLACK);
                            filledFlags.set(0, true);
                        }
                        // Runs after every delete key-down, whichever branch matched. A cleared
                        // box makes its PIN shorter than six characters, so this disables the
                        // continue button.
                        checkPinsMatch();
                    }
                }
                // Returning false leaves the key unconsumed, so the EditText still performs the
                // actual deletion after this bookkeeping.
                return false;
            }
        });

    }

    /**
     * Puts all eighteen boxes back to empty, black text and the no-input placeholder, then clears
     * the hidden input and restores every flag. It is called after each outcome of the submit flow
     * and after the local mismatch dialog.
     */
    public void resetPinInputs() {
        pin1Digit1.setBackgroundResource(R.drawable.placeholder_digit_no_input_black);
        pin1Digit2.setBackgroundResource(R.drawable.placeholder_digit_no_input_black);
        pin1Digit3.setBackgroundResource(R.drawable.placeholder_digit_no_input_black);
        pin1Digit4.setBackgroundResource(R.drawable.placeholder_digit_no_input_black);
        pin1Digit5.setBackgroundResource(R.drawable.placeholder_digit_no_input_black);
        pin1Digit6.setBackgroundResource(R.drawable.placeholder_digit_no_input_black);

        pin1Digit1.setText("");
        pin1Digit2.setText("");
        pin1Digit3.setText("");
        pin1Digit4.setText("");
        pin1Digit5.setText("");
        pin1Digit6.setText("");

        pin1Digit1.setTextColor(Color.BLACK);
        pin1Digit2.setTextColor(Color.BLACK);
        pin1Digit3.setTextColor(Color.BLACK);
        pin1Digit4.setTextColor(Color.BLACK);
        pin1Digit5.setTextColor(Color.BLACK);
        pin1Digit6.setTextColor(Color.BLACK);

        // Among the digit boxes, only pin1Digit1 is left enabled and the other seventeen are
        // disabled. Typing still goes through hiddenInput.
        pin1Digit1.setEnabled(true);
        pin1Digit2.setEnabled(false);
        pin1Digit3.setEnabled(false);
        pin1Digit4.setEnabled(false);
        pin1Digit5.setEnabled(false);
        pin1Digit6.setEnabled(false);
        pin2Digit1.setBackgroundResource(R.drawable.placeholder_digit_no_input_black);
        pin2Digit2.setBackgroundResource(R.drawable.placeholder_digit_no_input_black);
        pin2Digit3.setBackgroundResource(R.drawable.placeholder_digit_no_input_black);
        pin2Digit4.setBackgroundResource(R.drawable.placeholder_digit_no_input_black);
        pin2Digit5.setBackgroundResource(R.drawable.placeholder_digit_no_input_black);
        pin2Digit6.setBackgroundResource(R.drawable.placeholder_digit_no_input_black);

        pin2Digit1.setText("");
        pin2Digit2.setText("");
        pin2Digit3.setText("");
        pin2Digit4.setText("");
        pin2Digit5.setText("");
        pin2Digit6.setText("");

        pin2Digit1.setTextColor(Color.BLACK);
        pin2Digit2.setTextColor(Color.BLACK);
        pin2Digit3.setTextColor(Color.BLACK);
        pin2Digit4.setTextColor(Color.BLACK);
        pin2Digit5.setTextColor(Color.BLACK);
        pin2Digit6.setTextColor(Color.BLACK);

        pin2Digit1.setEnabled(false);
        pin2Digit2.setEnabled(false);
        pin2Digit3.setEnabled(false);
        pin2Digit4.setEnabled(false);
        pin2Digit5.setEnabled(false);
        pin2Digit6.setEnabled(false);
        // Replaces the header text set in initialize. Because it runs on every reset, any screen
        // that has been reset shows this string.
        headerInfoText.setText(getResources().getString(R.string.text_step_two_header_info_create_pin));
        setContinueButtonEnabled(false);
        pin3Digit1.setBackgroundResource(R.drawable.placeholder_digit_no_input_black);
        pin3Digit2.setBackgroundResource(R.drawable.placeholder_digit_no_input_black);
        pin3Digit3.setBackgroundResource(R.drawable.placeholder_digit_no_input_black);
        pin3Digit4.setBackgroundResource(R.drawable.placeholder_digit_no_input_black);
        pin3Digit5.setBackgroundResource(R.drawable.placeholder_digit_no_input_black);
        pin3Digit6.setBackgroundResource(R.drawable.placeholder_digit_no_input_black);

        pin3Digit1.setText("");
        pin3Digit2.setText("");
        pin3Digit3.setText("");
        pin3Digit4.setText("");
        pin3Digit5.setText("");
        pin3Digit6.setText("");

        pin3Digit1.setTextColor(Color.BLACK);
        pin3Digit2.setTextColor(Color.BLACK);
        pin3Digit3.setTextColor(Color.BLACK);
        pin3Digit4.setTextColor(Color.BLACK);
        pin3Digit5.setTextColor(Color.BLACK);
        pin3Digit6.setTextColor(Color.BLACK);

        pin3Digit1.setEnabled(false);
        pin3Digit2.setEnabled(false);
        pin3Digit3.setEnabled(false);
        pin3Digit4.setEnabled(false);
        pin3Digit5.setEnabled(false);
        pin3Digit6.setEnabled(false);

        // Clearing the text fires onTextChanged with length 0, which matches no branch, so no box
        // is rewritten. A timer still pending finds its box empty and skips masking.
        hiddenInput.setText("");
        hiddenInput.setSelection(0);
        // Uses set, not add, so filledFlags must already hold its 18 entries from onCreate. All
        // positions become writable again.
        for(int i = 0;i<18;i++)
            filledFlags.set(i,true);

    }

    /**
     * Returns true and enables continue only when all three rows hold six characters and the third
     * row equals the second, ignoring case. Otherwise it disables the button, calls hideToolbar
     * and returns false.
     */
    public boolean checkPinsMatch() {
        // Empty boxes contribute "", so each string's length counts the filled boxes in its row.
        // For example, four typed digits give pin1Value a length of 4. Masked boxes still
        // contribute their characters, because only the text colour changed.
        pin1Value = pin1Digit1.getText() + "" + pin1Digit2.getText()
                + pin1Digit3.getText() + "" + pin1Digit4.getText() + ""
                + pin1Digit5.getText() + "" + pin1Digit6.getText() + "";

        pin2Value = pin2Digit1.getText() + "" + pin2Digit2.getText()
                + pin2Digit3.getText() + "" + pin2Digit4.getText() + ""
                + pin2Digit5.getText() + "" + pin2Digit6.getText() + "";
        pin3Value = pin3Digit1.getText() + "" + pin3Digit2.getText()
                + pin3Digit3.getText() + "" + pin3Digit4.getText() + ""
                + pin3Digit5.getText() + "" + pin3Digit6.getText() + "";

        // pin1Value must only be six long, and its digits are not compared with the others. For
        // example, pin2 "654321" against pin3 "65432" fails on length, and typing the final "1"
        // into pin3 makes the check pass.
        if (pin1Value.length() == 6 && pin2Value.length() == 6 && pin3Value.length() == 6
                && pin3Value.equalsIgnoreCase(pin2Value)) {
            setContinueButtonEnabled(true);
            return true;
        }
        setContinueButtonEnabled(false);
        // Reached on every incomplete or differing state, which includes each keystroke before all
        // eighteen boxes are filled.
        hideToolbar(toolbar, parentPanel);

        return false;
    }


    /**
     * Same rule as the toolbar back button: with openedWithExtra set, showMdialog is shown and the
     * activity stays open; otherwise it finishes.
     */
    @Override
    public void onBackPressed() {
        if (openedWithExtra) {
            showMdialog();
        } else {
            finish();
        }
    }

    /**
     * Order matters: the layout is set first, then context and the 18 flags, then initialize wires
     * the listeners, then openedWithExtra is read. The continue listener is attached last because
     * continueButton is only assigned inside initialize.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets a global flag in ApplicationConstants on every creation of this screen. Nothing in
        // the shown code sets it back.
        ApplicationConstants.pinScreenOpened = true;

        setContentView(R.layout.activity_change_pin);
        context = this;
        // Adds 18 true entries before initialize runs. The listeners cast filledFlags.get(i) to
        // boolean, so a shorter list would throw IndexOutOfBoundsException on the first keystroke.
        for (int i = 0; i < 18; i++)
            filledFlags.add(i, true);

        initialize();
        // Any nonzero int under "ext_name" sets the static flag, and a missing extra defaults to
        // 0, which clears it.
        if (getIntent().getIntExtra("ext_name", 0) == 0) {
            openedWithExtra = false;
        } else {
            openedWithExtra = true;
        }

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the click first. The period is picked before any PIN check, so it is
                // stored even when the PINs are rejected below.
                AppConnectInternal.collectButtonClickEvent(v);

                // Maps the radio selection to a day count stored as a string: one-month gives "30"
                // and three-month gives "90". Every other state, including the six-month option,
                // gives "180".
                if (oneMonthRadio.isChecked()) {
                    ApplicationConstants.pinValidityDays = "30";
                } else if (threeMonthRadio.isChecked()) {
                    ApplicationConstants.pinValidityDays = "90";
                } else {
                    ApplicationConstants.pinValidityDays = "180";
                }

                L.info(getClass().toString(), "Create Pin", ApplicationConstants.pinValidityDays);
                if (pin1Value != null && pin2Value != null && pin3Value != null) {
                    // Rechecks the fields last built by checkPinsMatch: the first row must be six
                    // long and rows two and three must be exactly equal. Otherwise the warning
                    // dialog in the else branch is shown.
                    if (pin1Value.length() == 6 && pin2Value.equals(pin3Value)) {
                        // showMdialog is shown before the request and is closed with
                        // dismissMdialog in every callback path below.
                        showMdialog();
                        // Only pin2Value is handed to the flow, through setPin2, before
                        // sendPinControl starts the request and reports back through the listener.
                        pinControlFlow = PinControlFlow.getInstance();
                        pinControlFlow.setPin2(pin2Value);
                        pinControlFlow.sendPinControl(new WalletResponseStatusListener() {
                            @Override
                            public void Exception() {
                                // On an exception the progress dialog is closed and a
                                // non-cancelable error dialog shows the generic error_desc text.
                                // Its OK button dismisses it and resets every box.
                                dismissMdialog();
                                final CustomDialogClass cdc = new CustomDialogClass(ChangePinActivity.this, DialogStatusEnum.OneButtonWithImage, "",
                                        getResources().getString(R.string.error_desc), getResources().getString(R.string.text_tamam_buyuk), "", 1);
                                cdc.setCancelable(false);
                                cdc.show();
                                cdc.okButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        AppConnectInternal.collectButtonClickEvent(v);
                                        cdc.dismiss();
                                        resetPinInputs();
                                    }
                                });
                            }

                            @Override
                            public void Success() {
                                // Success only means a response arrived. Its isSuccess flag
                                // separates an accepted PIN from one rejected with an error
                                // description.
                                if (pinControlFlow.response.isSuccess()) {
                                    try {
                                        // Stores the accepted second-row PIN in
                                        // CustomerSession.pin before the inputs are wiped, since
                                        // resetPinInputs does not touch the pin2Value field.
                                        CustomerSession.pin = pin2Value;
                                        L.log("Parola");
                                        // Repeats the mapping from the click, using whichever
                                        // radio is checked when the response arrives, so a change
                                        // made while waiting is what gets stored.
                                        if (oneMonthRadio.isChecked()) {
                                            ApplicationConstants.pinValidityDays = "30";
                                        } else if (threeMonthRadio.isChecked()) {
                                            ApplicationConstants.pinValidityDays = "90";
                                        } else {
                                            ApplicationConstants.pinValidityDays = "180";
                                        }

                                        // Clears the boxes and closes the progress dialog. No
                                        // success dialog is shown and the activity stays open on a
                                        // blank form.
                                        resetPinInputs();
                                        dismissMdialog();
                                    } catch (Exception e) {
                                        // Any exception while storing or resetting is logged, and
                                        // the progress dialog is still dismissed so it does not
                                        // stay on screen.
                                        L.error(e);
                                        dismissMdialog();
                                    }
                                } else {
                                    // On a rejected request the inputs are reset before the dialog
                                    // opens, so the user re-enters all three rows after reading
                                    // the error.
                                    resetPinInputs();
                                    dismissMdialog();
                                    // The message comes from the response's error description, not
                                    // from a local resource, and the dialog is made non-cancelable
                                    // just after it is shown.
                                    final CustomDialogClass cdc = new CustomDialogClass(ChangePinActivity.this, DialogStatusEnum.OneButtonWithImage, "",
                                            pinControlFlow.response.getRError().getDescription(), getResources().getString(R.string.text_tamam_buyuk), "", 1);
                                    cdc.show();
                                    cdc.setCancelable(false);
                                    cdc.okButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            AppConnectInternal.collectButtonClickEvent(v);
                                            cdc.dismiss();
                                            // Only disables the button on OK, because
                                            // resetPinInputs already ran before this dialog
                                            // appeared.
                                            setContinueButtonEnabled(false);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void unAuthorized() {
                                // The text comes from pinControlFlow.errorResponse, not from
                                // response. OK resets the inputs after dismissing.
                                dismissMdialog();
                                final CustomDialogClass cdc = new CustomDialogClass(ChangePinActivity.this, DialogStatusEnum.OneButtonWithImage, getResources().getString(R.string.text_uyari),
                                        pinControlFlow.errorResponse.getErrorText(), getResources().getString(R.string.text_tamam_buyuk), "", 1);
                                cdc.show();
                                cdc.setCancelable(false);
                                cdc.okButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        AppConnectInternal.collectButtonClickEvent(v);
                                        cdc.dismiss();
                                        resetPinInputs();
                                    }
                                });
                            }
                        });
                    } else {
                        // Local rejection with no request sent: a non-cancelable warning dialog
                        // using the text_hata_um006 resource.
                        final CustomDialogClass errorDialog = new CustomDialogClass(ChangePinActivity.this, DialogStatusEnum.OneButtonWithImage,
                                getResources().getString(R.string.text_uyari), getResources().getString(R.string.text_hata_um006),
                                getResources().getString(R.string.text_tamam_buyuk), "", 1);
                        errorDialog.setCancelable(false);
                        errorDialog.show();
                        errorDialog.okButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AppConnectInternal.collectButtonClickEvent(v);
                                errorDialog.dismiss();
                                // Clears all three rows after the warning, so the user starts the
                                // whole entry again from pin1Digit1.
                                resetPinInputs();
                            }
                        });
                    }
                }
            }

        });


    }
}
