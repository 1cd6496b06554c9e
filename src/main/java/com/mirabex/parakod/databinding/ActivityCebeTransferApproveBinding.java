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
 * Abstract binding for activity_cebe_transfer_approve. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityCebeTransferApproveBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton approveButton;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView cardNoText;

  @NonNull
  public final android.widget.CheckBox checkInfoLayout;

  @NonNull
  public final android.widget.CheckBox confirmCheckBox;

  @NonNull
  public final android.view.View kcptMessageLayout;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView kcptMessageText;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView paymentTypeText;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView secInfoText;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView targetNameText;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView targetPhoneText;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView targetTcknText;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView transferAmountText;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView transferFeeText;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView transferTotalText;

  @NonNull
  public final android.view.View value;

  protected ActivityCebeTransferApproveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton approveButton,
      com.mirabex.parakod.customComponents.MaksimumTextView cardNoText,
      android.widget.CheckBox checkInfoLayout,
      android.widget.CheckBox confirmCheckBox,
      android.view.View kcptMessageLayout,
      com.mirabex.parakod.customComponents.MaksimumTextView kcptMessageText,
      com.mirabex.parakod.customComponents.MaksimumTextView paymentTypeText,
      com.mirabex.parakod.customComponents.MaksimumTextView secInfoText,
      com.mirabex.parakod.customComponents.MaksimumTextView targetNameText,
      com.mirabex.parakod.customComponents.MaksimumTextView targetPhoneText,
      com.mirabex.parakod.customComponents.MaksimumTextView targetTcknText,
      com.mirabex.parakod.customComponents.MaksimumTextView transferAmountText,
      com.mirabex.parakod.customComponents.MaksimumTextView transferFeeText,
      com.mirabex.parakod.customComponents.MaksimumTextView transferTotalText,
      android.view.View value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approveButton = approveButton;
    this.cardNoText = cardNoText;
    this.checkInfoLayout = checkInfoLayout;
    this.confirmCheckBox = confirmCheckBox;
    this.kcptMessageLayout = kcptMessageLayout;
    this.kcptMessageText = kcptMessageText;
    this.paymentTypeText = paymentTypeText;
    this.secInfoText = secInfoText;
    this.targetNameText = targetNameText;
    this.targetPhoneText = targetPhoneText;
    this.targetTcknText = targetTcknText;
    this.transferAmountText = transferAmountText;
    this.transferFeeText = transferFeeText;
    this.transferTotalText = transferTotalText;
    this.value = value;
  }

  @NonNull
  public static ActivityCebeTransferApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCebeTransferApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCebeTransferApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCebeTransferApproveBinding>inflateInternal(inflater, R.layout.activity_cebe_transfer_approve, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCebeTransferApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCebeTransferApproveBinding>inflateInternal(inflater, R.layout.activity_cebe_transfer_approve, null, false, component);
  }

  public static ActivityCebeTransferApproveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCebeTransferApproveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCebeTransferApproveBinding)bind(component, view, R.layout.activity_cebe_transfer_approve);
  }
}
