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
 * Data binding base for the row_installment layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class RowInstallmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout installmentLayout;

  @NonNull
  public final android.widget.RadioButton installmentRadioButton;

  @NonNull
  public final com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView installmentCountText;

  @NonNull
  public final com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView installmentMonthlyPriceText;

  @NonNull
  public final com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView installmentTotalPriceText;

  protected RowInstallmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout installmentLayout, android.widget.RadioButton installmentRadioButton, com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView installmentCountText, com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView installmentMonthlyPriceText, com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView installmentTotalPriceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.installmentLayout = installmentLayout;
    this.installmentRadioButton = installmentRadioButton;
    this.installmentCountText = installmentCountText;
    this.installmentMonthlyPriceText = installmentMonthlyPriceText;
    this.installmentTotalPriceText = installmentTotalPriceText;
  }

  @NonNull
  public static RowInstallmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowInstallmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowInstallmentBinding>inflateInternal(inflater, R.layout.row_installment, root, attachToRoot, component);
  }

  @NonNull
  public static RowInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowInstallmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowInstallmentBinding>inflateInternal(inflater, R.layout.row_installment, null, false, component);
  }

  public static RowInstallmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowInstallmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (RowInstallmentBinding)bind(component, view, R.layout.row_installment);
  }
}
