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
 * Abstract binding for maxi_point_view. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class MaxiPointViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layoutPointInput;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext etPoint;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchPoint;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchUsePoint;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvMaxiPoint;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvPazaramaPoint;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvPointInfo;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvRemainingAmount;

  protected MaxiPointViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumEdittext etPoint,
      androidx.appcompat.widget.SwitchCompat switchPoint,
      androidx.appcompat.widget.SwitchCompat switchUsePoint,
      com.mirabex.parakod.customComponents.MaksimumTextView tvMaxiPoint,
      com.mirabex.parakod.customComponents.MaksimumTextView tvPazaramaPoint,
      com.mirabex.parakod.customComponents.MaksimumTextView tvPointInfo,
      com.mirabex.parakod.customComponents.MaksimumTextView tvRemainingAmount,
      android.widget.LinearLayout layoutPointInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPoint = etPoint;
    this.switchPoint = switchPoint;
    this.switchUsePoint = switchUsePoint;
    this.tvMaxiPoint = tvMaxiPoint;
    this.tvPazaramaPoint = tvPazaramaPoint;
    this.tvPointInfo = tvPointInfo;
    this.tvRemainingAmount = tvRemainingAmount;
    this.layoutPointInput = layoutPointInput;
  }

  @NonNull
  public static MaxiPointViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MaxiPointViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaxiPointViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MaxiPointViewBinding>inflateInternal(inflater, R.layout.maxi_point_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MaxiPointViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MaxiPointViewBinding>inflateInternal(inflater, R.layout.maxi_point_view, null, false, component);
  }

  public static MaxiPointViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaxiPointViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MaxiPointViewBinding)bind(component, view, R.layout.maxi_point_view);
  }
}
