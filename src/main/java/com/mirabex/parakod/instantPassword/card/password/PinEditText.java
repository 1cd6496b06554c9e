/*
 * A single-digit numeric password box that moves focus between neighbouring boxes and changes its
 * background to show whether it is focused and whether it holds a digit. Entering a digit marks
 * the box filled and hands focus to the box on its right. Releasing backspace leaves the box empty
 * and moves focus to the left. Gaining or losing focus picks the active or idle background for the
 * current content.
 */
package com.mirabex.parakod.instantPassword.card.password;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

import com.mirabex.parakod.R;
import com.mirabex.parakod.utils.CustomTextWatcher;
import com.mirabex.parakod.utils.L;

public class PinEditText extends AppCompatEditText {

    public PinEditText(Context context) {
        // Delegates to the two-argument constructor, so the setup there applies whichever
        // constructor creates the box.
        this(context, null);
    }

    /**
     * Only stored and returned by its accessors; nothing in this class reads it.
     */
    private boolean lastPin;

    public boolean getLastPin() {
        return lastPin;
    }

    public String getValue() {
        return getText().toString();
    }

    public void setLastPin(boolean lastPin) {
        this.lastPin = lastPin;
    }

    private boolean isPinEmpty() {
        return getText().length() == 0;
    }

    public PinEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        // At most one character, entered as a number and shown as a password.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        setBackgroundResource(R.drawable.digit_no_input_black);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        setCursorVisible(false);
        setImeOptions(EditorInfo.IME_ACTION_NEXT);
        addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                L.log("afterTextChanged: " + s);
                if (isPinEmpty()) {
                    setBackgroundResource(R.drawable.digit_no_input_black);
                } else {
                    setBackgroundResource(R.drawable.digit_filled_color);
                    if (focusSearch(FOCUS_RIGHT) != null) {
                        focusSearch(FOCUS_RIGHT).requestFocus();
                    }
                }
            }
        });
        this.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                L.log("onKey: " + keyCode);
                // Key-down events are left to default handling. Backspace is acted on at key-up,
                // after that handling has removed any digit, so the box is then empty and focus
                // moves to its left neighbour if there is one.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    return false;
                }

                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_UP) {
                    if (isPinEmpty() && focusSearch(FOCUS_LEFT) != null) {
                        focusSearch(FOCUS_LEFT).requestFocus();
                    }
                }

                return false;
            }
        });
        this.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // A focused box shows active or active-filled and an unfocused box shows idle or
                // filled, chosen by whether it holds a digit.
                if (hasFocus) {
                    L.logWithTag("Focus", "Focus" + isPinEmpty());
                    if (isPinEmpty()) {
                        setBackgroundResource(R.drawable.digit_active_color);
                    } else {
                        setBackgroundResource(R.drawable.digit_active_filled_color);
                    }
                } else {
                    L.logWithTag("Not Focus", "Focus" + isPinEmpty());
                    if (isPinEmpty()) {
                        setBackgroundResource(R.drawable.digit_no_input_black);
                    } else {
                        setBackgroundResource(R.drawable.digit_filled_color);
                    }
                }
            }
        });
    }


}
