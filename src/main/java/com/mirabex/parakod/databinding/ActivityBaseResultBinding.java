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
 * Abstract binding for activity_base_result. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityBaseResultBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView amountText;

  @NonNull
  public final android.widget.ImageView cardImage;

  @NonNull
  public final android.view.View cardInfoContainer;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView cardInfoText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout closeButton;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView dateText;

  @NonNull
  public final android.view.View extraInfoContainer;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView extraInfoText;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView headerText;

  @NonNull
  public final android.view.View maxiPuanLayout;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView maxiPuanText;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView paymentTypeText;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView successText;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton transactionReceiptButton;

  @NonNull
  public final android.view.View underSuccessLayout;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView underSuccessText;

  protected ActivityBaseResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumTextView amountText,
      android.widget.ImageView cardImage,
      android.view.View cardInfoContainer,
      com.mirabex.parakod.customComponents.MaksimumTextView cardInfoText,
      androidx.constraintlayout.widget.ConstraintLayout closeButton,
      com.mirabex.parakod.customComponents.MaksimumTextView dateText,
      android.view.View extraInfoContainer,
      com.mirabex.parakod.customComponents.MaksimumTextView extraInfoText,
      com.mirabex.parakod.customComponents.MaksimumTextView headerText,
      android.view.View maxiPuanLayout,
      com.mirabex.parakod.customComponents.MaksimumTextView maxiPuanText,
      com.mirabex.parakod.customComponents.MaksimumTextView paymentTypeText,
      com.mirabex.parakod.customComponents.MaksimumTextView successText,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton transactionReceiptButton,
      android.view.View underSuccessLayout,
      com.mirabex.parakod.customComponents.MaksimumTextView underSuccessText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.cardImage = cardImage;
    this.cardInfoContainer = cardInfoContainer;
    this.cardInfoText = cardInfoText;
    this.closeButton = closeButton;
    this.dateText = dateText;
    this.extraInfoContainer = extraInfoContainer;
    this.extraInfoText = extraInfoText;
    this.headerText = headerText;
    this.maxiPuanLayout = maxiPuanLayout;
    this.maxiPuanText = maxiPuanText;
    this.paymentTypeText = paymentTypeText;
    this.successText = successText;
    this.transactionReceiptButton = transactionReceiptButton;
    this.underSuccessLayout = underSuccessLayout;
    this.underSuccessText = underSuccessText;
  }

  @NonNull
  public static ActivityBaseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseResultBinding>inflateInternal(inflater, R.layout.activity_base_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBaseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseResultBinding>inflateInternal(inflater, R.layout.activity_base_result, null, false, component);
  }

  public static ActivityBaseResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBaseResultBinding)bind(component, view, R.layout.activity_base_result);
  }
}
