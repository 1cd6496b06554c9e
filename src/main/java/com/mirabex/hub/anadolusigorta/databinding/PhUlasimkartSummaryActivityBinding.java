package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView;

/**
 * Data binding base for the ph_ulasimkart_summary_activity layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class PhUlasimkartSummaryActivityBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnPay;

  @NonNull
  public final MaksimumTextView tvAmount;

  @NonNull
  public final MaksimumTextView tvBalance;

  @NonNull
  public final MaksimumTextView tvCardName;

  @NonNull
  public final MaksimumTextView tvCityCardNo;

  @NonNull
  public final MaksimumTextView tvFeeAmount;

  @NonNull
  public final MaksimumTextView tvLimit;

  @NonNull
  public final MaksimumTextView tvTotalAmount;

  protected PhUlasimkartSummaryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btnPay, MaksimumTextView tvAmount, MaksimumTextView tvBalance, MaksimumTextView tvCardName, MaksimumTextView tvCityCardNo, MaksimumTextView tvFeeAmount, MaksimumTextView tvLimit, MaksimumTextView tvTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvCardName = tvCardName;
    this.tvCityCardNo = tvCityCardNo;
    this.tvFeeAmount = tvFeeAmount;
    this.tvLimit = tvLimit;
    this.tvTotalAmount = tvTotalAmount;
  }

  @NonNull
  public static PhUlasimkartSummaryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhUlasimkartSummaryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhUlasimkartSummaryActivityBinding>inflateInternal(inflater, R.layout.ph_ulasimkart_summary_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PhUlasimkartSummaryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhUlasimkartSummaryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PhUlasimkartSummaryActivityBinding>inflateInternal(inflater, R.layout.ph_ulasimkart_summary_activity, null, false, component);
  }

  public static PhUlasimkartSummaryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhUlasimkartSummaryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (PhUlasimkartSummaryActivityBinding)bind(component, view, R.layout.ph_ulasimkart_summary_activity);
  }
}
