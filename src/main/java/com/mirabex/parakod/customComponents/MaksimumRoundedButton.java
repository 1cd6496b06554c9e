package com.mirabex.parakod.customComponents;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The bank's rounded action button. setEnabledCustom enables it and shows it dimmed while
 * disabled.
 */
public class MaksimumRoundedButton extends AppCompatButton {

    private static final float DISABLED_ALPHA = 0.5f;

    public MaksimumRoundedButton(Context context) {
        super(context);
    }

    public MaksimumRoundedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaksimumRoundedButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Whether setEnabledCustom last enabled the button; with it, Kotlin callers read and set
     * isEnabledCustom as a property.
     */
    public boolean isEnabledCustom() {
        return isEnabled();
    }

    public void setEnabledCustom(boolean enabled) {
        setEnabled(enabled);
        setClickable(enabled);
        setAlpha(enabled ? 1f : DISABLED_ALPHA);
    }
}
