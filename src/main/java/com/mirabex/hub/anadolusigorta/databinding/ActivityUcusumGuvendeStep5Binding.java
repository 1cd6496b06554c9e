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
 * Data binding base for the activity_ucusum_guvende_step5 layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityUcusumGuvendeStep5Binding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton btnDevam;

  @NonNull
  public final android.widget.LinearLayout llPartnerName;

  @NonNull
  public final ToolbarStepsBinding toolbar;

  @NonNull
  public final com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView tvPartnerName;

  @NonNull
  public final com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView tvSelectAccount;

  protected ActivityUcusumGuvendeStep5Binding(Object _bindingComponent, View _root, int _localFieldCount, com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton btnDevam, android.widget.LinearLayout llPartnerName, ToolbarStepsBinding toolbar, com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView tvPartnerName, com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView tvSelectAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDevam = btnDevam;
    this.llPartnerName = llPartnerName;
    this.toolbar = toolbar;
    this.tvPartnerName = tvPartnerName;
    this.tvSelectAccount = tvSelectAccount;
  }

  @NonNull
  public static ActivityUcusumGuvendeStep5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUcusumGuvendeStep5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUcusumGuvendeStep5Binding>inflateInternal(inflater, R.layout.activity_ucusum_guvende_step5, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUcusumGuvendeStep5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUcusumGuvendeStep5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUcusumGuvendeStep5Binding>inflateInternal(inflater, R.layout.activity_ucusum_guvende_step5, null, false, component);
  }

  public static ActivityUcusumGuvendeStep5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUcusumGuvendeStep5Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityUcusumGuvendeStep5Binding)bind(component, view, R.layout.activity_ucusum_guvende_step5);
  }
}
