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
 * Abstract binding for activity_generic_new_result. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityGenericNewResultBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton campaignButton;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton cardsButton;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView infoText;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton paymentsButton;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton targetButton;

  protected ActivityGenericNewResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton campaignButton,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton cardsButton,
      com.mirabex.parakod.customComponents.MaksimumTextView infoText,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton paymentsButton,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton targetButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.campaignButton = campaignButton;
    this.cardsButton = cardsButton;
    this.infoText = infoText;
    this.paymentsButton = paymentsButton;
    this.targetButton = targetButton;
  }

  @NonNull
  public static ActivityGenericNewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGenericNewResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGenericNewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGenericNewResultBinding>inflateInternal(inflater, R.layout.activity_generic_new_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGenericNewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGenericNewResultBinding>inflateInternal(inflater, R.layout.activity_generic_new_result, null, false, component);
  }

  public static ActivityGenericNewResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGenericNewResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGenericNewResultBinding)bind(component, view, R.layout.activity_generic_new_result);
  }
}
