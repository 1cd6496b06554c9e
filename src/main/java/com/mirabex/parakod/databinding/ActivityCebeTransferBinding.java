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
 * Abstract binding for activity_cebe_transfer. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityCebeTransferBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext amountInput;

  @NonNull
  public final android.view.View cardLayout;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView cardText;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton contactsButton;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton continueButton;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext identityNumberInput;

  @NonNull
  public final android.view.View paymentTypeLayout;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView paymentTypeText;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext phoneInput;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext senderNameInput;

  protected ActivityCebeTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumEdittext amountInput,
      android.view.View cardLayout,
      com.mirabex.parakod.customComponents.MaksimumTextView cardText,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton contactsButton,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton continueButton,
      com.mirabex.parakod.customComponents.MaksimumEdittext identityNumberInput,
      android.view.View paymentTypeLayout,
      com.mirabex.parakod.customComponents.MaksimumTextView paymentTypeText,
      com.mirabex.parakod.customComponents.MaksimumEdittext phoneInput,
      com.mirabex.parakod.customComponents.MaksimumEdittext senderNameInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInput = amountInput;
    this.cardLayout = cardLayout;
    this.cardText = cardText;
    this.contactsButton = contactsButton;
    this.continueButton = continueButton;
    this.identityNumberInput = identityNumberInput;
    this.paymentTypeLayout = paymentTypeLayout;
    this.paymentTypeText = paymentTypeText;
    this.phoneInput = phoneInput;
    this.senderNameInput = senderNameInput;
  }

  @NonNull
  public static ActivityCebeTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCebeTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCebeTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCebeTransferBinding>inflateInternal(inflater, R.layout.activity_cebe_transfer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCebeTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCebeTransferBinding>inflateInternal(inflater, R.layout.activity_cebe_transfer, null, false, component);
  }

  public static ActivityCebeTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCebeTransferBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCebeTransferBinding)bind(component, view, R.layout.activity_cebe_transfer);
  }
}
