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
 * Abstract binding for activity_hgs_ogs_balance_upgrade. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityHgsOgsBalanceUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton a;

  @NonNull
  public final android.view.View b;

  @NonNull
  public final android.view.View c;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext d;

  @NonNull
  public final ToolBarGrayHelpBinding g;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView i;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView j;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView k;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView l;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView m;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView o;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView q;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView r;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView s;

  protected ActivityHgsOgsBalanceUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton a,
      android.view.View b,
      android.view.View c,
      com.mirabex.parakod.customComponents.MaksimumEdittext d,
      ToolBarGrayHelpBinding g,
      com.mirabex.parakod.customComponents.MaksimumTextView i,
      com.mirabex.parakod.customComponents.MaksimumTextView j,
      com.mirabex.parakod.customComponents.MaksimumTextView k,
      com.mirabex.parakod.customComponents.MaksimumTextView l,
      com.mirabex.parakod.customComponents.MaksimumTextView m,
      com.mirabex.parakod.customComponents.MaksimumTextView o,
      com.mirabex.parakod.customComponents.MaksimumTextView q,
      com.mirabex.parakod.customComponents.MaksimumTextView r,
      com.mirabex.parakod.customComponents.MaksimumTextView s) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.g = g;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.o = o;
    this.q = q;
    this.r = r;
    this.s = s;
  }

  @NonNull
  public static ActivityHgsOgsBalanceUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHgsOgsBalanceUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHgsOgsBalanceUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHgsOgsBalanceUpgradeBinding>inflateInternal(inflater, R.layout.activity_hgs_ogs_balance_upgrade, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHgsOgsBalanceUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHgsOgsBalanceUpgradeBinding>inflateInternal(inflater, R.layout.activity_hgs_ogs_balance_upgrade, null, false, component);
  }

  public static ActivityHgsOgsBalanceUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHgsOgsBalanceUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHgsOgsBalanceUpgradeBinding)bind(component, view, R.layout.activity_hgs_ogs_balance_upgrade);
  }
}
