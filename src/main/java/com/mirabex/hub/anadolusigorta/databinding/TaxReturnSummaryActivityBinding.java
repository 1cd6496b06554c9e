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
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView;

/**
 * Data binding base for the tax_return_summary_activity layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class TaxReturnSummaryActivityBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btn;

  @NonNull
  public final View contentLayout;

  @NonNull
  public final LinearLayout llComponents;

  @NonNull
  public final MaksimumTextView tvHeaderInfo;

  protected TaxReturnSummaryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btn, View contentLayout, LinearLayout llComponents, MaksimumTextView tvHeaderInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.contentLayout = contentLayout;
    this.llComponents = llComponents;
    this.tvHeaderInfo = tvHeaderInfo;
  }

  @NonNull
  public static TaxReturnSummaryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaxReturnSummaryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaxReturnSummaryActivityBinding>inflateInternal(inflater, R.layout.tax_return_summary_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TaxReturnSummaryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaxReturnSummaryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TaxReturnSummaryActivityBinding>inflateInternal(inflater, R.layout.tax_return_summary_activity, null, false, component);
  }

  public static TaxReturnSummaryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaxReturnSummaryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (TaxReturnSummaryActivityBinding)bind(component, view, R.layout.tax_return_summary_activity);
  }
}
