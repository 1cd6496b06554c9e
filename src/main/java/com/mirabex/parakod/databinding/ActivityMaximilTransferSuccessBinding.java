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
 * Abstract binding for activity_maximil_transfer_success. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityMaximilTransferSuccessBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton completeButton;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView dateText;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView amountText;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView messageText;

  @NonNull
  public final com.mirabex.parakod.customviews.IsCepInfoMessageView isCepInfoMessageView;

  protected ActivityMaximilTransferSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton completeButton,
      com.mirabex.parakod.customComponents.MaksimumTextView dateText,
      com.mirabex.parakod.customComponents.MaksimumTextView amountText,
      com.mirabex.parakod.customComponents.MaksimumTextView messageText,
      com.mirabex.parakod.customviews.IsCepInfoMessageView isCepInfoMessageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeButton = completeButton;
    this.dateText = dateText;
    this.amountText = amountText;
    this.messageText = messageText;
    this.isCepInfoMessageView = isCepInfoMessageView;
  }

  @NonNull
  public static ActivityMaximilTransferSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMaximilTransferSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaximilTransferSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMaximilTransferSuccessBinding>inflateInternal(inflater, R.layout.activity_maximil_transfer_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMaximilTransferSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMaximilTransferSuccessBinding>inflateInternal(inflater, R.layout.activity_maximil_transfer_success, null, false, component);
  }

  public static ActivityMaximilTransferSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaximilTransferSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMaximilTransferSuccessBinding)bind(component, view, R.layout.activity_maximil_transfer_success);
  }
}
