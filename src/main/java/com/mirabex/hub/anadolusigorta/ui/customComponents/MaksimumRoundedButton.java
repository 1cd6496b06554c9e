package com.mirabex.hub.anadolusigorta.ui.customComponents;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The hub's rounded action button. Screens switch it on and off with setEnabledCustom (or the
 * isEnabledCustom property from Kotlin); a switched-off button is dimmed and takes no clicks.
 */
public class MaksimumRoundedButton extends AppCompatButton {

  private boolean enabledCustom = true;

  public MaksimumRoundedButton(Context context) {
    super(context);
  }

  public MaksimumRoundedButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MaksimumRoundedButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public boolean isEnabledCustom() {
    return enabledCustom;
  }

  public void setEnabledCustom(boolean enabled) {
    enabledCustom = enabled;
    setEnabled(enabled);
    setAlpha(enabled ? 1f : 0.5f);
  }
}
