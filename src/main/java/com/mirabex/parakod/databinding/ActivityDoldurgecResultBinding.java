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
 * Abstract binding for activity_doldurgec_result. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityDoldurgecResultBinding extends ViewDataBinding {
  @NonNull
  public final ToolBarBinding toolbarLayout;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvAmount;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvCard;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvFuelType;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvPlate;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvStation;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvLiter;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvUnitAmount;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton btnFinish;

  protected ActivityDoldurgecResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolBarBinding toolbarLayout,
      com.mirabex.parakod.customComponents.MaksimumTextView tvAmount,
      com.mirabex.parakod.customComponents.MaksimumTextView tvCard,
      com.mirabex.parakod.customComponents.MaksimumTextView tvFuelType,
      com.mirabex.parakod.customComponents.MaksimumTextView tvPlate,
      com.mirabex.parakod.customComponents.MaksimumTextView tvStation,
      com.mirabex.parakod.customComponents.MaksimumTextView tvLiter,
      com.mirabex.parakod.customComponents.MaksimumTextView tvUnitAmount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton btnFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.tvAmount = tvAmount;
    this.tvCard = tvCard;
    this.tvFuelType = tvFuelType;
    this.tvPlate = tvPlate;
    this.tvStation = tvStation;
    this.tvLiter = tvLiter;
    this.tvUnitAmount = tvUnitAmount;
    this.btnFinish = btnFinish;
  }

  @NonNull
  public static ActivityDoldurgecResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDoldurgecResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoldurgecResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoldurgecResultBinding>inflateInternal(inflater, R.layout.activity_doldurgec_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDoldurgecResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDoldurgecResultBinding>inflateInternal(inflater, R.layout.activity_doldurgec_result, null, false, component);
  }

  public static ActivityDoldurgecResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoldurgecResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDoldurgecResultBinding)bind(component, view, R.layout.activity_doldurgec_result);
  }
}
