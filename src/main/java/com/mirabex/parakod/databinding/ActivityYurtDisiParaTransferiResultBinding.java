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
 * Abstract binding for activity_yurt_disi_para_transferi_result. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityYurtDisiParaTransferiResultBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton btnHome;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvAmount;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvCardInfo;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvDate;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvTransferType;

  protected ActivityYurtDisiParaTransferiResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton btnHome,
      com.mirabex.parakod.customComponents.MaksimumTextView tvAmount,
      com.mirabex.parakod.customComponents.MaksimumTextView tvCardInfo,
      com.mirabex.parakod.customComponents.MaksimumTextView tvDate,
      com.mirabex.parakod.customComponents.MaksimumTextView tvTransferType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHome = btnHome;
    this.tvAmount = tvAmount;
    this.tvCardInfo = tvCardInfo;
    this.tvDate = tvDate;
    this.tvTransferType = tvTransferType;
  }

  @NonNull
  public static ActivityYurtDisiParaTransferiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYurtDisiParaTransferiResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYurtDisiParaTransferiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYurtDisiParaTransferiResultBinding>inflateInternal(inflater, R.layout.activity_yurt_disi_para_transferi_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityYurtDisiParaTransferiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityYurtDisiParaTransferiResultBinding>inflateInternal(inflater, R.layout.activity_yurt_disi_para_transferi_result, null, false, component);
  }

  public static ActivityYurtDisiParaTransferiResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYurtDisiParaTransferiResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityYurtDisiParaTransferiResultBinding)bind(component, view, R.layout.activity_yurt_disi_para_transferi_result);
  }
}
