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
 * Abstract binding for fragment_maximil_transfer_summary. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class FragmentMaximilTransferSummaryBinding extends ViewDataBinding {
  @NonNull
  public final HeaderInfoLayoutBinding header;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton btnBack;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton btnConfirm;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvSenderCardNo;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvAmount;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvReceiverCardNo;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvReceiverName;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvDescription;

  @NonNull
  public final android.widget.RelativeLayout rlRoot;

  protected FragmentMaximilTransferSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton btnBack,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton btnConfirm,
      com.mirabex.parakod.customComponents.MaksimumTextView tvSenderCardNo,
      com.mirabex.parakod.customComponents.MaksimumTextView tvAmount,
      com.mirabex.parakod.customComponents.MaksimumTextView tvReceiverCardNo,
      com.mirabex.parakod.customComponents.MaksimumTextView tvReceiverName,
      com.mirabex.parakod.customComponents.MaksimumTextView tvDescription,
      android.widget.RelativeLayout rlRoot,
      HeaderInfoLayoutBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.tvSenderCardNo = tvSenderCardNo;
    this.tvAmount = tvAmount;
    this.tvReceiverCardNo = tvReceiverCardNo;
    this.tvReceiverName = tvReceiverName;
    this.tvDescription = tvDescription;
    this.rlRoot = rlRoot;
  }

  @NonNull
  public static FragmentMaximilTransferSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMaximilTransferSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaximilTransferSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaximilTransferSummaryBinding>inflateInternal(inflater, R.layout.fragment_maximil_transfer_summary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMaximilTransferSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMaximilTransferSummaryBinding>inflateInternal(inflater, R.layout.fragment_maximil_transfer_summary, null, false, component);
  }

  public static FragmentMaximilTransferSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaximilTransferSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMaximilTransferSummaryBinding)bind(component, view, R.layout.fragment_maximil_transfer_summary);
  }
}
