package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton;

/**
 * Data binding base for the fragment_pay_bill_step2 layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class FragmentPayBillStep2Binding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnContinue;

  @NonNull
  public final CheckBox checkboxAmount;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentPayBillStep2Binding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btnContinue, CheckBox checkboxAmount, LinearLayout llAmount, LinearLayout llMain, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.checkboxAmount = checkboxAmount;
    this.llAmount = llAmount;
    this.llMain = llMain;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentPayBillStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayBillStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPayBillStep2Binding>inflateInternal(inflater, R.layout.fragment_pay_bill_step2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayBillStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayBillStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPayBillStep2Binding>inflateInternal(inflater, R.layout.fragment_pay_bill_step2, null, false, component);
  }

  public static FragmentPayBillStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayBillStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (FragmentPayBillStep2Binding)bind(component, view, R.layout.fragment_pay_bill_step2);
  }
}
