package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.R;

/**
 * Abstract binding for activity_aytemiz_balance_upgrade. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityAytemizBalanceUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View amountContainer;

  @NonNull
  public final android.widget.ListView balanceList;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton btnContinue;

  @NonNull
  public final android.view.View emptyCodesView;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext etTutar;

  @NonNull
  public final android.widget.LinearLayout layoutDots;

  @NonNull
  public final ToolBarBinding toolbarLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  protected ActivityAytemizBalanceUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View amountContainer,
      android.widget.ListView balanceList,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton btnContinue,
      android.view.View emptyCodesView,
      com.mirabex.parakod.customComponents.MaksimumEdittext etTutar,
      android.widget.LinearLayout layoutDots,
      ToolBarBinding toolbarLayout,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountContainer = amountContainer;
    this.balanceList = balanceList;
    this.btnContinue = btnContinue;
    this.emptyCodesView = emptyCodesView;
    this.etTutar = etTutar;
    this.layoutDots = layoutDots;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityAytemizBalanceUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAytemizBalanceUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAytemizBalanceUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAytemizBalanceUpgradeBinding>inflateInternal(inflater, R.layout.activity_aytemiz_balance_upgrade, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAytemizBalanceUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAytemizBalanceUpgradeBinding>inflateInternal(inflater, R.layout.activity_aytemiz_balance_upgrade, null, false, component);
  }

  public static ActivityAytemizBalanceUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAytemizBalanceUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAytemizBalanceUpgradeBinding)bind(component, view, R.layout.activity_aytemiz_balance_upgrade);
  }
}
