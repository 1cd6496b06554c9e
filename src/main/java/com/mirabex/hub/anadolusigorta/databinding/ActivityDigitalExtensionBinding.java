package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton;

/**
 * Data binding base for the activity_digital_extension layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityDigitalExtensionBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnClean;

  @NonNull
  public final MaksimumRoundedButton btnFilter;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llMain;

  protected ActivityDigitalExtensionBinding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btnClean, MaksimumRoundedButton btnFilter, LinearLayout llFilter, LinearLayout llMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClean = btnClean;
    this.btnFilter = btnFilter;
    this.llFilter = llFilter;
    this.llMain = llMain;
  }

  @NonNull
  public static ActivityDigitalExtensionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDigitalExtensionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDigitalExtensionBinding>inflateInternal(inflater, R.layout.activity_digital_extension, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDigitalExtensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDigitalExtensionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDigitalExtensionBinding>inflateInternal(inflater, R.layout.activity_digital_extension, null, false, component);
  }

  public static ActivityDigitalExtensionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDigitalExtensionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityDigitalExtensionBinding)bind(component, view, R.layout.activity_digital_extension);
  }
}
