package com.mirabex.parakod.customComponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

/**
 * The hidden field behind the PIN boxes. Soft keyboards delete text without sending key events,
 * so a one-character delete is passed on as a DEL key press, which the screen's key listener
 * reads to clear the last box.
 */
public class MaksimumEdittextForCreditCardPin extends MaksimumEdittext {

    public MaksimumEdittextForCreditCardPin(Context context) {
        super(context);
    }

    public MaksimumEdittextForCreditCardPin(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaksimumEdittextForCreditCardPin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection target = super.onCreateInputConnection(outAttrs);
        return target == null ? null : new PinInputConnection(target);
    }

    private static class PinInputConnection extends InputConnectionWrapper {

        PinInputConnection(InputConnection target) {
            super(target, true);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            if (beforeLength == 1 && afterLength == 0) {
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }
            return super.deleteSurroundingText(beforeLength, afterLength);
        }
    }
}
