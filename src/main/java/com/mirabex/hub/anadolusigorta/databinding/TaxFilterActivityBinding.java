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
 * Data binding base for the tax_filter_activity layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class TaxFilterActivityBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btn;

  @NonNull
  public final MaksimumRoundedButton clearFilter;

  @NonNull
  public final LinearLayout scrollContent;

  protected TaxFilterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btn, MaksimumRoundedButton clearFilter, LinearLayout scrollContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.clearFilter = clearFilter;
    this.scrollContent = scrollContent;
  }

  @NonNull
  public static TaxFilterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaxFilterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaxFilterActivityBinding>inflateInternal(inflater, R.layout.tax_filter_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TaxFilterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaxFilterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TaxFilterActivityBinding>inflateInternal(inflater, R.layout.tax_filter_activity, null, false, component);
  }

  public static TaxFilterActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaxFilterActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (TaxFilterActivityBinding)bind(component, view, R.layout.tax_filter_activity);
  }
}
