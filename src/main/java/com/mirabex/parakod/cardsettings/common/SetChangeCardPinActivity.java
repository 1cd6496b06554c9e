/*
 * Lets the user type a new four-digit card PIN twice and sends it for the card passed in through
 * the launching intent. All keystrokes go into one hidden edit field. Its text watcher copies the
 * n-th character into the n-th of eight visible boxes: four for the PIN and four for the repeat.
 * Each digit shows briefly and is then masked, and a key listener clears one box per delete press.
 * A list of eight flags, shared by the watcher, the delete handler and the mismatch reset, decides
 * which box may be written next. When both rows hold four digits the button is enabled; pressing
 * it compares the two PINs and either starts the PIN-setting flow or shows a warning and clears
 * the form.
 */
package com.mirabex.parakod.cardsettings.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.customComponents.MaksimumEdittextForCreditCardPin;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.DialogStatusEnum;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.facelift.base.ActivityNavigation;
import com.mirabex.parakod.flows.SendOTPSmsBeforePinChangeFlow;
import com.mirabex.parakod.flows.SetCCardPinFlow;
import com.mirabex.parakod.home.HomePageActivity;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomDialogClass;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CreditCardObj;

import java.util.ArrayList;

/**
 * Relies on the wallet base activity for the progress dialog (showMdialog and dismissMdialog), the
 * toolbar setup and the ActionBarBackButton used below.
 */
public class SetChangeCardPinActivity extends BaseWalletActivity {
    //Xml variables
    Toolbar toolbar;
    /**
     * Tapping this layout moves focus to hiddenPinInput and highlights the box that will take the
     * next digit. setupPinInputs clicks it once at start so the keyboard comes up without a tap.
     */
    private RelativeLayout pinRequestLayout;
    RelativeLayout parentPanel;
    /**
     * First row holds the new PIN, one character per box. They never take touch focus, so they
     * only change through the hidden field's watcher, the delete handler and the mismatch reset.
     * checkPinsFilled joins their texts into firstPin.
     */
    private MaksimumEdittext firstPinBox1, secondPinBox1, thirdPinBox1, fourthPinBox1;
    /**
     * Underline under each first-row box: turquoise marks the box that takes the next digit, gray
     * marks the rest.
     */
    private View firstUnderline1, secondUnderline1, thirdUnderline1, fourthUnderline1;
    /**
     * Second row holds the repeated PIN, fed by positions 5 to 8 of the hidden field and joined
     * into secondPin.
     */
    private MaksimumEdittext firstPinBox2, secondPinBox2, thirdPinBox2, fourthPinBox2;
    /**
     * Underlines for the second row, coloured the same way as the first row's.
     */
    private View firstUnderline2, secondUnderline2, thirdUnderline2, fourthUnderline2;
    /**
     * The only field that receives keystrokes. Its text length n, from 1 to 8, decides which box
     * the watcher writes, and its length on a delete press decides which box is cleared.
     */
    private MaksimumEdittextForCreditCardPin hiddenPinInput;
    /**
     * Passed to Utility.hideKeyboard when the eighth digit arrives.
     */
    private View focusThiefView;
    /**
     * Stays disabled until checkPinsFilled finds four characters in each row.
     */
    private MaksimumRoundedButton createPinButton;
    /**
     * Shows the PIN instruction text, and is set back to the same resource after a mismatch.
     */
    private MaksimumTextView headerInfoText;
    //Non xml stuff
    String firstPin = "", secondPin = "";
    /**
     * Set to this activity in onCreate. It is read through getActivityContext inside listeners and
     * directly in setupPinInputs, so it must be set before that call.
     */
    private Context context;
    /**
     * Read from extra ext_1. It is true only when the activity was built through
     * buildNavigationFromProvider.
     */
    private boolean fromHomeFlow = false;
    /**
     * One Boolean per hidden-field position 0 to 7. true means the watcher may write that
     * position's box. The blink timer sets it false once the digit is masked, and a delete press
     * or the mismatch reset sets it true again. When a delete shrinks the text from n to n-1, flag
     * n-2 is already false, so the watcher leaves box n-1 alone instead of writing it again.
     */
    private ArrayList pinDigitFlags = new ArrayList();
    /**
     * Card whose PIN is set. Its token, expiry and CVV go into the request, and its pre-credit
     * flag picks where the back button goes. It comes from extra ext_0, so it is null if that
     * extra is absent.
     */
    private CreditCardObj creditCard;
    SendOTPSmsBeforePinChangeFlow otpFlow;
    /**
     * A typed digit stays visible for blinkTotalMs (80 ms) before it is masked. The 20 ms ticks do
     * nothing, so only the total affects the delay.
     */
    private int blinkTotalMs = 80, blinkTickMs = 20;
    /**
     * Tag passed along with the Create Pin log event.
     */
    public static String pinLogTag = "30";

    /**
     * Stores the provider's card under ext_0 and sets ext_1 to true; onCreate reads both keys back
     * into creditCard and fromHomeFlow.
     */
    public static ActivityNavigation buildNavigationFromProvider(NavigationDependencyProvider dependencyProvider) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ext_0", dependencyProvider.getCreditCard());
        bundle.putBoolean("ext_1", true);
        return new ActivityNavigation(SetChangeCardPinActivity.class, bundle);
    }

    /**
     * Same as the provider variant but without ext_1, so onCreate's default leaves fromHomeFlow
     * false.
     */
    public static ActivityNavigation buildNavigationForCard(CreditCardObj creditCard) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ext_0", creditCard);
        return new ActivityNavigation(SetChangeCardPinActivity.class, bundle);
    }

    /**
     * Shows the progress dialog, then sends the PIN with the card's token, its CVV and the first
     * four characters of its expiry string. For a six-character expiry "ABCDEF", substring(0,2)
     * plus substring(2,4) gives "ABCD". An expiry shorter than four characters throws
     * StringIndexOutOfBoundsException before anything is sent.
     */
    private void sendPinChange(String pin) {
        showMdialog();
        SetCCardPinFlow flow = SetCCardPinFlow.getInstance();
        flow.sendPinRequest(creditCard.getAkil_cardToken(),
                creditCard.getAkil_expireDate().substring(0, 2) + creditCard.getAkil_expireDate().substring(2, 4),
                creditCard.getCvv(),pin);
        // Each callback dismisses the progress dialog first. Success only means a response
        // arrived; response.isSuccess() then picks the confirmation or the error dialog.
        flow.setListener(new CustomWalletResponseStatusListener() {

            @Override
            public void Success() {
                dismissMdialog();
                if(flow.response.isSuccess()) {
                    // This confirmation is not cancelable, so its button is the only way out. The
                    // button opens HomePageActivity on tab index 3 with NEW_TASK and CLEAR_TOP,
                    // which closes this screen along with anything stacked above an existing home
                    // page in the task.
                    final CustomDialogClass cdc = new CustomDialogClass(SetChangeCardPinActivity.this, DialogStatusEnum.OneButtonWithImage,
                            getResources().getString(R.string.kart_sifresi_belirlendi), flow.response.getInfoMessage(),
                            getResources().getString(R.string.text_tamam_buyuk), "", 2);
                    cdc.show();
                    cdc.setCancelable(false);
                    cdc.confirmButton.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            AppConnectInternal.collectButtonClickEvent(view);
                            cdc.dismiss();
                            Intent cardPinSetSucess = new Intent(getActivityContext(SetChangeCardPinActivity.this), HomePageActivity.class);
                            cardPinSetSucess.putExtra("TabIndex", 3);
                            cardPinSetSucess.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(cardPinSetSucess);

                        }
                    });
                } else
                {
                    // On a failed response the error description from the response is shown in a
                    // cancelable dialog. The boxes are left as they are, so the user can press the
                    // button again without retyping.
                    final CustomDialogClass cdc = new CustomDialogClass(SetChangeCardPinActivity.this, DialogStatusEnum.OneButtonWithImage,
                            "", flow.response.getRError().getDescription(), getResources().getString(R.string.text_tamam_buyuk), "", 3);
                    cdc.show();
                    cdc.setCancelable(true);
                    cdc.confirmButton.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            AppConnectInternal.collectButtonClickEvent(view);
                            cdc.dismiss();
                        }
                    });
                }
            }

            @Override
            public void Exception()
            {
                // An exception from the flow only shows the generic error text; the entered PIN
                // stays in the boxes.
                dismissMdialog();
                Utility.showErrorMessage(ctx,getString(R.string.error_desc), null);
            }

            @Override
            public void unAuthorized()
            {
                dismissMdialog();
                // Unauthorized responses are handed to the shared header-error display with the
                // flow's headerError.
                Utility.showHeaderError(SetChangeCardPinActivity.this, flow.headerError);
            }
        });
    }

    /**
     * Static entry point to the private sendPinChange, used by the create button's listener.
     */
    static void submitNewPin(SetChangeCardPinActivity pinActivity, String pin) {
        pinActivity.sendPinChange(pin);
    }

    /**
     * Must run after initialize because it uses the views bound there. It fills pinDigitFlags with
     * add, so the list only has its eight entries after one call; the mismatch reset uses set so
     * the size stays eight.
     */
    private void setupPinInputs(){
        //pin digit flags to handle backspaces
        for ( int i = 0; i < 8; i++ ){
            pinDigitFlags.add(i,true);
        }
        //Pin boxes take no touch focus; all input goes through the hidden field, which the layout click focuses
        firstPinBox1.setFocusableInTouchMode(false);        secondPinBox1.setFocusableInTouchMode(false);
        thirdPinBox1.setFocusableInTouchMode(false);        fourthPinBox1.setFocusableInTouchMode(false);
        firstPinBox2.setFocusableInTouchMode(false);        secondPinBox2.setFocusableInTouchMode(false);
        thirdPinBox2.setFocusableInTouchMode(false);        fourthPinBox2.setFocusableInTouchMode(false);
        otpFlow = SendOTPSmsBeforePinChangeFlow.getInstance();

        createPinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                L.logEvent(this.getClass().toString(),"Create Pin",pinLogTag);
                // The progress dialog goes up before the check. On the submit path it stays until
                // a flow callback dismisses it; on a mismatch it is dismissed right away before
                // the warning.
                showMdialog();
                // firstPin and secondPin were last written by checkPinsFilled, after the most
                // recent masked digit or delete press.
                if ( firstPin != null && secondPin != null )
                {
                    // Submits only when the first PIN has exactly four characters and equals the
                    // second. For example, "1234" and "1234" are submitted, while "1234" and
                    // "1243" fall through to the warning.
                    if ( firstPin.length() == 4 && firstPin.equals(secondPin) ) {
                        //Do pin creation
                        submitNewPin(SetChangeCardPinActivity.this, firstPin);
                        return;
                    }
                    dismissMdialog();
                    // Non-cancelable warning whose button is the only way to reset the form for a
                    // new attempt.
                    final CustomDialogClass warningDialog = new CustomDialogClass(SetChangeCardPinActivity.this, DialogStatusEnum.OneButtonWithImage, getResources().getString(R.string.text_uyari),
                            getResources().getString(R.string.text_hata_sifre_tekrar_hata), getResources().getString(R.string.text_tamam_buyuk), "", 1);
                    warningDialog.setCancelable(false);
                    warningDialog.show();
                    warningDialog.confirmButton.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            AppConnectInternal.collectButtonClickEvent(view);
                            // The warning closes first, then both rows go back to empty, unmasked
                            // boxes with black text and the no-input background.
                            warningDialog.dismiss();

                            //Reset fields

                            firstPinBox1.setBackgroundResource(R.drawable.placeholder_digit_no_input_black);
                            secondPinBox1.setBackgroundResource(R.drawable.placeholder_digit_no_input_black);
                            thirdPinBox1.setBackgroundResource(R.drawable.placeholder_digit_no_input_black);
                            fourthPinBox1.setBackgroundResource(R.drawable.placeholder_digit_no_input_black);

                            firstPinBox1.setText("");
                            secondPinBox1.setText("");
                            thirdPinBox1.setText("");
                            fourthPinBox1.setText("");

                            firstPinBox1.setTextColor(Color.BLACK);
                            secondPinBox1.setTextColor(Color.BLACK);
                            thirdPinBox1.setTextColor(Color.BLACK);
                            fourthPinBox1.setTextColor(Color.BLACK);

                            // Only firstPinBox1 stays enabled in the first row; the enabled state
                            // is purely visual here because all input comes through
                            // hiddenPinInput.
                            firstPinBox1.setEnabled(true);
                            secondPinBox1.setEnabled(false);
                            thirdPinBox1.setEnabled(false);
                            fourthPinBox1.setEnabled(false);

                            firstPinBox2.setBackgroundResource(R.drawable.placeholder_digit_no_input_black);
                            secondPinBox2.setBackgroundResource(R.drawable.placeholder_digit_no_input_black);
                            thirdPinBox2.setBackgroundResource(R.drawable.placeholder_digit_no_input_black);
                            fourthPinBox2.setBackgroundResource(R.drawable.placeholder_digit_no_input_black);

                            firstPinBox2.setText("");
                            secondPinBox2.setText("");
                            thirdPinBox2.setText("");
                            fourthPinBox2.setText("");

                            firstPinBox2.setTextColor(Color.BLACK);
                            secondPinBox2.setTextColor(Color.BLACK);
                            thirdPinBox2.setTextColor(Color.BLACK);
                            fourthPinBox2.setTextColor(Color.BLACK);

                            firstPinBox2.setEnabled(false);
                            secondPinBox2.setEnabled(false);
                            thirdPinBox2.setEnabled(false);
                            fourthPinBox2.setEnabled(false);

                            // The header and button go back to their start state; the button stays
                            // disabled until eight digits are typed again.
                            headerInfoText.setText(getResources().getString(R.string.text_dort_hane_pin_degistir));
                            setCreatePinEnabled(false);

                            // Clearing the hidden field makes the watcher see length 0, which
                            // matches no branch. Putting the caret at 0 makes the next digit
                            // arrive as length 1 for box one.
                            hiddenPinInput.setText("");
                            hiddenPinInput.setSelection(0);

                            // Every flag goes back to true so each of the eight positions can be
                            // written again.
                            for ( int i = 0; i < 8; i++ ){
                                pinDigitFlags.set(i, true);
                            }

                        }
                    });
                } else {
                    // Reached only if firstPin or secondPin is null; the generic error text is
                    // shown and the progress dialog is left to the error path.
                    Utility.showErrorMessage(SetChangeCardPinActivity.this, getResources().getString(R.string.error_desc), null);
                }
            }
        });

        //focus keyboard on launch.
        try {
            // The layout click focuses the hidden field and highlights box one, then
            // toggleSoftInput with SHOW_FORCED brings up the keyboard. Any exception from either
            // step is logged instead of stopping setup.
            pinRequestLayout.performClick();
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT);
        }catch(Exception e){
            L.logException(e);
        }

    }

    /**
     * Enabled state, clickability and background change together: a pink background means the
     * button can be pressed, light gray means it cannot.
     */
    public void setCreatePinEnabled(boolean isEnabled){
        if ( isEnabled ) {
            createPinButton.setEnabled(true);
            createPinButton.setClickable(true);
            createPinButton.setBackgroundResource(R.drawable.rounded_pink_background);
        } else {
            createPinButton.setClickable(false);
            createPinButton.setEnabled(false);
            createPinButton.setBackgroundResource(R.drawable.rounded_light_gray_background);
        }
    }

    /**
     * Rebuilds firstPin and secondPin from the box texts and returns whether both have length 4,
     * setting the button to match. Masked boxes still hold their digit, since only the text colour
     * turns transparent, so they count. For example, boxes 1,2,3,4 and 1,2,3 give lengths 4 and 3,
     * so it returns false and disables the button.
     */
    public boolean checkPinsFilled(){
        firstPin = new StringBuilder("").append(firstPinBox1.getText()).append(secondPinBox1.getText()).append(thirdPinBox1.getText()).append(fourthPinBox1.getText()).toString();
        secondPin = new StringBuilder("").append(firstPinBox2.getText()).append(secondPinBox2.getText()).append(thirdPinBox2.getText()).append(fourthPinBox2.getText()).toString();


        if ( firstPin.length() == 4 && secondPin.length() == 4 ) {
            setCreatePinEnabled(true);
            return true;
        } else {
            setCreatePinEnabled(false);
            return false;
        }
    }

    /**
     * Binds the views, sets up the toolbar, then wires the back button, the tap-to-type layout,
     * the text watcher and the delete handler. creditCard is not read here, only later inside the
     * back-button click.
     */
    public void initialize() {
        toolbar = (Toolbar) findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);

        RelativeLayout header_relative = (RelativeLayout) findViewById(R.id.header_info_relative_id);
        headerInfoText = (MaksimumTextView) header_relative.findViewById(R.id.headerInfoText);
        headerInfoText.setText(getResources().getString(R.string.text_dort_hane_pin_degistir));

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setToolBar(LoginStatusEnum.SearchTransaction, getResources().getString(R.string.text_kart_sifresi_belirle), "", toolbar);
        // A pre-credit card returns to the home page instead of just closing this screen.
        ActionBarBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                if ( creditCard.isAkil_IsPreCreditCard() ) {
                    startActivity(HomePageActivity.createIntent(ctx));
                    return;
                }

                finish();
            }
        });

        createPinButton = (MaksimumRoundedButton) findViewById(R.id.button_devam);
        // The button starts disabled; only checkPinsFilled turns it on.
        setCreatePinEnabled(false);

        parentPanel = (RelativeLayout)findViewById(R.id.parent_relative_panel);

        firstPinBox1 = (MaksimumEdittext)findViewById(R.id.pas_one_pin1); secondPinBox1 = (MaksimumEdittext)findViewById(R.id.pas_two_pin1);
        thirdPinBox1 = (MaksimumEdittext)findViewById(R.id.pas_three_pin1); fourthPinBox1 = (MaksimumEdittext)findViewById(R.id.pas_four_pin1);

        firstUnderline1 = (View)findViewById(R.id.password_one_underline_view_pin1); secondUnderline1 = (View)findViewById(R.id.password_two_underline_view_pin1);
        thirdUnderline1 = (View)findViewById(R.id.password_three_underline_view_pin1); fourthUnderline1 = (View)findViewById(R.id.password_four_underline_view_pin1);

        firstPinBox2 = (MaksimumEdittext)findViewById(R.id.pas_one_pin2); secondPinBox2 = (MaksimumEdittext)findViewById(R.id.pas_two_pin2);
        thirdPinBox2 = (MaksimumEdittext)findViewById(R.id.pas_three_pin2); fourthPinBox2 = (MaksimumEdittext)findViewById(R.id.pas_four_pin2);

        firstUnderline2 = (View)findViewById(R.id.password_one_underline_view_pin2); secondUnderline2 = (View)findViewById(R.id.password_two_underline_view_pin2);
        thirdUnderline2 = (View)findViewById(R.id.password_three_underline_view_pin2); fourthUnderline2 = (View)findViewById(R.id.password_four_underline_view_pin2);

        focusThiefView = (View)findViewById(R.id.focus_thief);

        hiddenPinInput = (MaksimumEdittextForCreditCardPin)findViewById(R.id.hello_edittext);
        pinRequestLayout = (RelativeLayout)findViewById(R.id.pin_request_relative);

        // Box one starts with the active look and a turquoise underline as the target of the first
        // digit.
        firstPinBox1.setBackgroundResource(R.drawable.placeholder_digit_active_color);
        firstUnderline1.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));

        // Setting the listener again here means this one is the listener that stays, so a back
        // press also hides the keyboard before leaving.
        ActionBarBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                Utility.hideKeyboard(hiddenPinInput);
                if ( creditCard.isAkil_IsPreCreditCard() ) {
                    startActivity(HomePageActivity.createIntent(ctx));
                    return;
                }

                finish();
            }
        });

        pinRequestLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                //Display keyboard
                InputMethodManager mgr = (InputMethodManager) getActivityContext(SetChangeCardPinActivity.this).getSystemService(Context.INPUT_METHOD_SERVICE);
                hiddenPinInput.requestFocus();
                Utility.toggleKeyboard(SetChangeCardPinActivity.this);
                // Moves the caret to the end so new digits are appended and the watcher's last
                // character is the newest one.
                hiddenPinInput.setSelection(hiddenPinInput.length());
                mgr.showSoftInput(hiddenPinInput, InputMethodManager.SHOW_IMPLICIT);

                // Highlights the box at position hidden length + 1. With three digits typed this
                // is case 4, which targets fourthPinBox1. An empty box gets the active look with a
                // turquoise underline; a box that already has text gets the highlight look with a
                // gray underline.
                switch(hiddenPinInput.length()+1) {
                    case 1: {
                        if ( firstPinBox1.getText().length() == 0) {
                            firstPinBox1.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                            firstUnderline1.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                        } else {
                            firstPinBox1.setBackgroundResource(R.drawable.placeholder_digit_active_higlight_color);
                            firstUnderline1.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                        }
                        break; }
                    case 2: {
                        if (secondPinBox1.getText().length() == 0 ) {
                            secondPinBox1.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                            secondUnderline1.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                        } else {
                            secondPinBox1.setBackgroundResource(R.drawable.placeholder_digit_active_higlight_color);
                            secondUnderline1.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                        }
                        break; }
                    case 3: {
                        if ( thirdPinBox1.getText().length() == 0) {
                            thirdPinBox1.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                            thirdUnderline1.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                        } else {
                            thirdPinBox1.setBackgroundResource(R.drawable.placeholder_digit_active_higlight_color);
                            thirdUnderline1.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                        }
                        break; }
                    case 4: {
                        if ( fourthPinBox1.getText().length() == 0) {
                            fourthPinBox1.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                            fourthUnderline1.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                        } else {
                            fourthPinBox1.setBackgroundResource(R.drawable.placeholder_digit_active_higlight_color);
                            fourthUnderline1.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                        }
                        break; }
                    case 5: {
                        if ( firstPinBox2.getText().length() == 0) {
                            firstPinBox2.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                            firstUnderline2.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                        } else {
                            firstPinBox2.setBackgroundResource(R.drawable.placeholder_digit_active_higlight_color);
                            firstUnderline2.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                        }
                        break; }
                    case 6: {
                        if ( secondPinBox2.getText().length() == 0) {
                            secondPinBox2.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                            secondUnderline2.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                        } else {
                            secondPinBox2.setBackgroundResource(R.drawable.placeholder_digit_active_higlight_color);
                            secondUnderline2.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                        }
                        break; }
                    case 7: {
                        if ( thirdPinBox2.getText().length() == 0) {
                            thirdPinBox2.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                            thirdUnderline2.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                        } else {
                            thirdPinBox2.setBackgroundResource(R.drawable.placeholder_digit_active_higlight_color);
                            thirdUnderline2.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                        }
                        break; }
                    case 8: {
                        if ( fourthPinBox2.getText().length() == 0) {
                            fourthPinBox2.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                            fourthUnderline2.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                        } else {
                            fourthPinBox2.setBackgroundResource(R.drawable.placeholder_digit_active_higlight_color);
                            fourthUnderline2.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                        }
                        break; }
                    // Reached when all eight digits are typed (length 8 gives 9). Only the last
                    // box's background changes here, and its underline is left as it is.
                    default:
                        if ( fourthPinBox2.getText().length() == 0) {
                            fourthPinBox2.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                        } else {
                            fourthPinBox2.setBackgroundResource(R.drawable.placeholder_digit_active_higlight_color);
                        }
                }

            }
        });

        hiddenPinInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int before, int count) {
                L.logDebug(this.getClass().toString(),"Str Len",charSequence.length()+"");
                // For length n, writes the last character into box n only while flag n-1 is true.
                // For example, typing the first digit gives length 1 with flag 0 true, so box one
                // is filled. After a delete the text drops to a length whose flag is already
                // false, so the watcher does nothing. Typing again returns to the longer length,
                // whose flag the delete handler has set back to true.
                if( charSequence.length() == 1 && (boolean)pinDigitFlags.get(0)){
                    firstPinBox1.setText(""+charSequence.toString().charAt( charSequence.length()-1 ));
                    // The next box gets the active look and turquoise underline, and this box
                    // turns transparent so its digit shows plainly until the timer masks it.
                    secondPinBox1.setBackgroundResource(R.drawable.placeholder_digit_active_color);

                    //Plain transparent background on firstPinBox
                    firstPinBox1.setBackgroundColor(Color.TRANSPARENT);

                    secondUnderline1.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                    firstUnderline1.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));

                    // After blinkTotalMs the digit's text colour becomes transparent and the
                    // filled background is set, so the digit is hidden but stays in the box text.
                    // Only then is the flag cleared and checkPinsFilled run, so the button can
                    // turn on at most 80 ms after the eighth digit.
                    new CountDownTimer(blinkTotalMs, blinkTickMs ) {

                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            firstPinBox1.setTextColor(Color.TRANSPARENT);
                            firstPinBox1.setBackgroundResource(R.drawable.placeholder_digit_active_filled_color);
                            pinDigitFlags.set(0,false);
                            checkPinsFilled();
                        }
                    }.start();

                } else if ( charSequence.length() == 2 && (boolean)pinDigitFlags.get(1)) {
                    // Second position: the same steps as the first, moving the highlight to box
                    // three.
                    secondPinBox1.setText(""+charSequence.toString().charAt(charSequence.length() - 1));
                    thirdPinBox1.setBackgroundResource(R.drawable.placeholder_digit_active_color);

                    thirdUnderline1.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                    secondUnderline1.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));

                    secondPinBox1.setBackgroundColor(Color.TRANSPARENT);

                    new CountDownTimer(blinkTotalMs,blinkTickMs ) {

                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            secondPinBox1.setTextColor(Color.TRANSPARENT);
                            secondPinBox1.setBackgroundResource(R.drawable.placeholder_digit_active_filled_color);
                            pinDigitFlags.set(1,false);
                            checkPinsFilled();
                        }
                    }.start();

                } else if ( charSequence.length() == 3 && (boolean)pinDigitFlags.get(2) ) {
                    // Third position: the same steps, except the background is cleared before the
                    // text is set.
                    thirdPinBox1.setBackgroundColor(Color.TRANSPARENT);
                    thirdPinBox1.setText(""+charSequence.toString().charAt(charSequence.length() - 1));
                    fourthPinBox1.setBackgroundResource(R.drawable.placeholder_digit_active_color);

                    fourthUnderline1.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                    thirdUnderline1.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));

                    new CountDownTimer(blinkTotalMs,blinkTickMs ) {

                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            thirdPinBox1.setTextColor(Color.TRANSPARENT);
                            thirdPinBox1.setBackgroundResource(R.drawable.placeholder_digit_active_filled_color);
                            pinDigitFlags.set(2,false);
                            checkPinsFilled();
                        }
                    }.start();
                } else if ( charSequence.length() == 4 && (boolean)pinDigitFlags.get(3) ) {
                    // Fourth position ends the first row; the highlight and turquoise underline
                    // move to the second row's first box.
                    fourthPinBox1.setBackgroundColor(Color.TRANSPARENT);
                    fourthPinBox1.setText(""+charSequence.toString().charAt(charSequence.length() - 1));
                    firstPinBox2.setBackgroundResource(R.drawable.placeholder_digit_active_color);

                    firstUnderline2.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                    fourthUnderline1.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));

                    new CountDownTimer(blinkTotalMs,blinkTickMs ) {

                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            fourthPinBox1.setTextColor(Color.TRANSPARENT);
                            fourthPinBox1.setBackgroundResource(R.drawable.placeholder_digit_active_filled_color);
                            pinDigitFlags.set(3,false);
                            checkPinsFilled();
                        }
                    }.start();
                } else if( charSequence.length() == 5 && (boolean)pinDigitFlags.get(4)){
                    // Positions five to seven repeat the pattern within the second row, each
                    // handing the highlight one box on.
                    firstPinBox2.setBackgroundColor(Color.TRANSPARENT);
                    firstPinBox2.setText(""+charSequence.toString().charAt(charSequence.length()-1));
                    secondPinBox2.setBackgroundResource(R.drawable.placeholder_digit_active_color);

                    secondUnderline2.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                    firstUnderline2.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));

                    new CountDownTimer(blinkTotalMs,blinkTickMs ) {

                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            firstPinBox2.setTextColor(Color.TRANSPARENT);
                            firstPinBox2.setBackgroundResource(R.drawable.placeholder_digit_active_filled_color);
                            pinDigitFlags.set(4,false);
                            checkPinsFilled();
                        }
                    }.start();
                }  else if( charSequence.length() == 6 && (boolean)pinDigitFlags.get(5)){
                    secondPinBox2.setBackgroundColor(Color.TRANSPARENT);
                    secondPinBox2.setText(""+charSequence.toString().charAt(charSequence.length()-1));
                    thirdPinBox2.setBackgroundResource(R.drawable.placeholder_digit_active_color);

                    thirdUnderline2.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                    secondUnderline2.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));

                    new CountDownTimer(blinkTotalMs,blinkTickMs ) {

                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            secondPinBox2.setTextColor(Color.TRANSPARENT);
                            secondPinBox2.setBackgroundResource(R.drawable.placeholder_digit_active_filled_color);
                            pinDigitFlags.set(5,false);
                            checkPinsFilled();
                        }
                    }.start();
                }  else if( charSequence.length() == 7 && (boolean)pinDigitFlags.get(6)){
                    thirdPinBox2.setBackgroundColor(Color.TRANSPARENT);
                    thirdPinBox2.setText(""+charSequence.toString().charAt(charSequence.length()-1));
                    fourthPinBox2.setBackgroundResource(R.drawable.placeholder_digit_active_color);

                    fourthUnderline2.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));
                    thirdUnderline2.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));

                    new CountDownTimer(blinkTotalMs,blinkTickMs ) {

                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            thirdPinBox2.setTextColor(Color.TRANSPARENT);
                            thirdPinBox2.setBackgroundResource(R.drawable.placeholder_digit_active_filled_color);
                            pinDigitFlags.set(6,false);
                            checkPinsFilled();
                        }
                    }.start();
                }  else if( charSequence.length() == 8 && (boolean)pinDigitFlags.get(7)){
                    // The eighth position has no next box to highlight, so its underline turns
                    // gray and the keyboard is hidden, with focusThiefView as the view passed.
                    fourthPinBox2.setBackgroundColor(Color.TRANSPARENT);
                    fourthPinBox2.setText("" + charSequence.toString().charAt(charSequence.length() - 1));

                    fourthUnderline2.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                    Utility.hideKeyboard(focusThiefView);
                    new CountDownTimer(blinkTotalMs,blinkTickMs ) {

                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            fourthPinBox2.setTextColor(Color.TRANSPARENT);
                            fourthPinBox2.setBackgroundResource(R.drawable.placeholder_digit_active_filled_color);
                            pinDigitFlags.set(7,false);
                            checkPinsFilled();
                        }
                    }.start();
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        //KeyListener for the hidden edit text to handle deletes, since the layout handles presses as an onclick.
        //The flags set with the deletions let the text watcher fill the cleared box again.
        hiddenPinInput.setOnKeyListener(new View.OnKeyListener() {
            // Runs before the field removes the character. At length n, box n is emptied, its text
            // turns black again, it gets the active look, and flag n-1 is set true, while box n+1
            // gets the no-input look. For example, at length 5 firstPinBox2 is cleared and flag 4
            // becomes true. The text then drops to 4, and the watcher skips it because flag 3 is
            // still false.
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of delete is handled, so one press clears exactly one box.
                if(event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                    // At length 8 there is no later box to reset, so only the last box and its
                    // underline change.
                    if ( hiddenPinInput.getText().length() == 8 ){
                        fourthPinBox2.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                        fourthUnderline2.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));

                        fourthPinBox2.setText(""); fourthPinBox2.setTextColor(Color.BLACK);
                        pinDigitFlags.set(7,true);
                    } else if ( hiddenPinInput.getText().length() == 7 ){
                        thirdPinBox2.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                        fourthPinBox2.setBackgroundResource(R.drawable.placeholder_digit_no_input_black);

                        fourthUnderline2.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                        thirdUnderline2.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));

                        thirdPinBox2.setText(""); thirdPinBox2.setTextColor(Color.BLACK);
                        pinDigitFlags.set(6,true);
                    } else if ( hiddenPinInput.getText().length() == 6 ){
                        secondPinBox2.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                        thirdPinBox2.setBackgroundResource(R.drawable.placeholder_digit_no_input_black);

                        thirdUnderline2.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                        secondUnderline2.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));

                        secondPinBox2.setText(""); secondPinBox2.setTextColor(Color.BLACK);
                        pinDigitFlags.set(5,true);
                    } else if ( hiddenPinInput.getText().length() == 5 ){
                        firstPinBox2.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                        secondPinBox2.setBackgroundResource(R.drawable.placeholder_digit_no_input_black);

                        secondUnderline2.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                        firstUnderline2.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));

                        firstPinBox2.setText(""); firstPinBox2.setTextColor(Color.BLACK);
                        pinDigitFlags.set(4,true);

                        //Last of the boxes on second panel, will switch to first panel now.
                    } else if ( hiddenPinInput.getText().length() == 4 ) {
                        fourthPinBox1.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                        firstPinBox2.setBackgroundResource(R.drawable.placeholder_digit_no_input_black);

                        firstUnderline2.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                        fourthUnderline1.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));

                        fourthPinBox1.setText("");  fourthPinBox1.setTextColor(Color.BLACK);
                        pinDigitFlags.set(3,true);
                    } else if ( hiddenPinInput.getText().length() == 3 ) {
                        thirdPinBox1.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                        fourthPinBox1.setBackgroundResource(R.drawable.placeholder_digit_no_input_black);

                        fourthUnderline1.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                        thirdUnderline1.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));

                        thirdPinBox1.setText("");  thirdPinBox1.setTextColor(Color.BLACK);
                        pinDigitFlags.set(2,true);
                    } else if ( hiddenPinInput.getText().length() == 2 ){
                        secondPinBox1.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                        thirdPinBox1.setBackgroundResource(R.drawable.placeholder_digit_no_input_black);

                        thirdUnderline1.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                        secondUnderline1.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));

                        secondPinBox1.setText(""); secondPinBox1.setTextColor(Color.BLACK);
                        pinDigitFlags.set(1,true);
                    } else if ( hiddenPinInput.getText().length() == 1){
                        // At length 1 the first box becomes the target again. At length 0 no
                        // branch runs and no box changes.
                        firstPinBox1.setBackgroundResource(R.drawable.placeholder_digit_active_color);
                        secondPinBox1.setBackgroundResource(R.drawable.placeholder_digit_no_input_black);

                        secondUnderline1.setBackgroundColor(getResources().getColor(R.color.wallet_regular_gray));
                        firstUnderline1.setBackgroundColor(getResources().getColor(R.color.wallet_turquase_regular));

                        firstPinBox1.setText(""); firstPinBox1.setTextColor(Color.BLACK);
                        pinDigitFlags.set(0,true);
                    }

                    // Rechecked on every delete press; since the cleared box is now empty, the
                    // button is always disabled here.
                    checkPinsFilled();
                }
                // Returning false leaves the event unconsumed, so the field still deletes its
                // character after the boxes are updated.
                return false;
            }
        });
    }

    /**
     * The static accessors from here on each return the named field of the given activity as is,
     * with no checks.
     */
    static View getFocusThiefView(SetChangeCardPinActivity pinActivity) {
        return pinActivity.focusThiefView;
    }

    static CreditCardObj getCreditCard2(SetChangeCardPinActivity pinActivity) {
        return pinActivity.creditCard;
    }

    static View getThirdUnderline2(SetChangeCardPinActivity pinActivity) {
        return pinActivity.thirdUnderline2;
    }

    static MaksimumEdittext getFirstPinBox2(SetChangeCardPinActivity pinActivity) {
        return pinActivity.firstPinBox2;
    }

    static MaksimumEdittext getSecondPinBox2(SetChangeCardPinActivity pinActivity) {
        return pinActivity.secondPinBox2;
    }

    static MaksimumEdittext getSecondPinBox1(SetChangeCardPinActivity pinActivity) {
        return pinActivity.secondPinBox1;
    }

    static View getSecondUnderline1(SetChangeCardPinActivity pinActivity) {
        return pinActivity.secondUnderline1;
    }

    static View getSecondUnderline2(SetChangeCardPinActivity pinActivity) {
        return pinActivity.secondUnderline2;
    }

    /**
     * Returns the live flag list, so a caller's changes affect both the watcher and the delete
     * handler.
     */
    static ArrayList getPinDigitFlags(SetChangeCardPinActivity pinActivity) {
        return pinActivity.pinDigitFlags;
    }

    static MaksimumEdittext getFirstPinBox1(SetChangeCardPinActivity pinActivity) {
        return pinActivity.firstPinBox1;
    }

    static MaksimumEdittextForCreditCardPin getHiddenPinInput(SetChangeCardPinActivity pinActivity) {
        return pinActivity.hiddenPinInput;
    }

    static MaksimumTextView getHeaderInfoText(SetChangeCardPinActivity pinActivity) {
        return pinActivity.headerInfoText;
    }

    static View getFirstUnderline2(SetChangeCardPinActivity pinActivity) {
        return pinActivity.firstUnderline2;
    }

    /**
     * Returns the context field, which stays null until onCreate assigns it.
     */
    static Context getActivityContext(SetChangeCardPinActivity pinActivity) {
        return pinActivity.context;
    }

    static MaksimumEdittext getThirdPinBox2(SetChangeCardPinActivity pinActivity) {
        return pinActivity.thirdPinBox2;
    }

    static MaksimumEdittext getThirdPinBox1(SetChangeCardPinActivity pinActivity) {
        return pinActivity.thirdPinBox1;
    }

    static MaksimumEdittext getFourthPinBox2(SetChangeCardPinActivity pinActivity) {
        return pinActivity.fourthPinBox2;
    }

    static MaksimumEdittext getFourthPinBox1(SetChangeCardPinActivity pinActivity) {
        return pinActivity.fourthPinBox1;
    }

    /**
     * Returns the delay in ms that each typed digit stays visible before masking.
     */
    static int getBlinkTotalMs(SetChangeCardPinActivity pinActivity) {
        return pinActivity.blinkTotalMs;
    }

    static int getBlinkTickMs(SetChangeCardPinActivity pinActivity) {
        return pinActivity.blinkTickMs;
    }

    static View getFirstUnderline1(SetChangeCardPinActivity pinActivity) {
        return pinActivity.firstUnderline1;
    }

    static View getThirdUnderline1(SetChangeCardPinActivity pinActivity) {
        return pinActivity.thirdUnderline1;
    }

    static View getFourthUnderline2(SetChangeCardPinActivity pinActivity) {
        return pinActivity.fourthUnderline2;
    }

    static View getFourthUnderline1(SetChangeCardPinActivity activity) {
        return activity.fourthUnderline1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_card_pin);
        // Extras are read before initialize so creditCard and fromHomeFlow are in place before any
        // listener can run.
        creditCard = (CreditCardObj) getIntent().getSerializableExtra("ext_0");
        fromHomeFlow = getIntent().getBooleanExtra("ext_1",false);
        // Must come before setupPinInputs, which uses context right away to get the input method
        // service.
        context = this;

        // initialize binds the views that setupPinInputs then configures; reversing the two calls
        // would leave the pin boxes and button null during setup.
        initialize();
        setupPinInputs();
    }


    /**
     * Lets a caller supply the card for buildNavigationFromProvider.
     */
    public interface NavigationDependencyProvider {
        CreditCardObj getCreditCard();
    }

}
