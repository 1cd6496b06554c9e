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
 * Abstract binding for activity_ik_result. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityIkResultBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView amountText;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView dateText;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton homeButton;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton receiptButton;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView titleText;

  protected ActivityIkResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumTextView amountText,
      com.mirabex.parakod.customComponents.MaksimumTextView dateText,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton homeButton,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton receiptButton,
      com.mirabex.parakod.customComponents.MaksimumTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.dateText = dateText;
    this.homeButton = homeButton;
    this.receiptButton = receiptButton;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityIkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIkResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIkResultBinding>inflateInternal(inflater, R.layout.activity_ik_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityIkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIkResultBinding>inflateInternal(inflater, R.layout.activity_ik_result, null, false, component);
  }

  public static ActivityIkResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIkResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIkResultBinding)bind(component, view, R.layout.activity_ik_result);
  }
}
