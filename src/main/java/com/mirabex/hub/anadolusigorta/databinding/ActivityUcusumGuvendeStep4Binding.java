package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;

/**
 * Data binding base for the activity_ucusum_guvende_step4 layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityUcusumGuvendeStep4Binding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton btnContinue;

  @NonNull
  public final android.widget.LinearLayout layoutText;

  @NonNull
  public final ToolbarStepsBinding viewToolbar;

  protected ActivityUcusumGuvendeStep4Binding(Object _bindingComponent, View _root, int _localFieldCount, com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton btnContinue, android.widget.LinearLayout layoutText, ToolbarStepsBinding viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.layoutText = layoutText;
    this.viewToolbar = viewToolbar;
  }

  @NonNull
  public static ActivityUcusumGuvendeStep4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUcusumGuvendeStep4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUcusumGuvendeStep4Binding>inflateInternal(inflater, R.layout.activity_ucusum_guvende_step4, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUcusumGuvendeStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUcusumGuvendeStep4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUcusumGuvendeStep4Binding>inflateInternal(inflater, R.layout.activity_ucusum_guvende_step4, null, false, component);
  }

  public static ActivityUcusumGuvendeStep4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUcusumGuvendeStep4Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityUcusumGuvendeStep4Binding)bind(component, view, R.layout.activity_ucusum_guvende_step4);
  }
}
