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
 * Abstract binding for activity_doldurgec_post_auth. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityDoldurgecPostAuthBinding extends ViewDataBinding {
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
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvPumpNo;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvStation;

  protected ActivityDoldurgecPostAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolBarBinding toolbarLayout,
      com.mirabex.parakod.customComponents.MaksimumTextView tvAmount,
      com.mirabex.parakod.customComponents.MaksimumTextView tvCard,
      com.mirabex.parakod.customComponents.MaksimumTextView tvFuelType,
      com.mirabex.parakod.customComponents.MaksimumTextView tvPlate,
      com.mirabex.parakod.customComponents.MaksimumTextView tvPumpNo,
      com.mirabex.parakod.customComponents.MaksimumTextView tvStation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.tvAmount = tvAmount;
    this.tvCard = tvCard;
    this.tvFuelType = tvFuelType;
    this.tvPlate = tvPlate;
    this.tvPumpNo = tvPumpNo;
    this.tvStation = tvStation;
  }

  @NonNull
  public static ActivityDoldurgecPostAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDoldurgecPostAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoldurgecPostAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoldurgecPostAuthBinding>inflateInternal(inflater, R.layout.activity_doldurgec_post_auth, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDoldurgecPostAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDoldurgecPostAuthBinding>inflateInternal(inflater, R.layout.activity_doldurgec_post_auth, null, false, component);
  }

  public static ActivityDoldurgecPostAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoldurgecPostAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDoldurgecPostAuthBinding)bind(component, view, R.layout.activity_doldurgec_post_auth);
  }
}
