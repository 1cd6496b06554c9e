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
 * Abstract binding for activity_doldurgec_summary. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityDoldurgecSummaryBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton btnContinue;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext etPump;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext etTutar;

  @NonNull
  public final MaxiPointViewBinding includePoint;

  @NonNull
  public final ToolBarBinding includeToolbar;

  @NonNull
  public final android.widget.LinearLayout layoutPoints;

  @NonNull
  public final android.widget.LinearLayout layoutSelectCard;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvBalance;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvCardName;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvFuelType;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvLimit;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvStation;

  protected ActivityDoldurgecSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton btnContinue,
      com.mirabex.parakod.customComponents.MaksimumEdittext etPump,
      com.mirabex.parakod.customComponents.MaksimumEdittext etTutar,
      MaxiPointViewBinding includePoint,
      ToolBarBinding includeToolbar,
      android.widget.LinearLayout layoutPoints,
      android.widget.LinearLayout layoutSelectCard,
      com.mirabex.parakod.customComponents.MaksimumTextView tvBalance,
      com.mirabex.parakod.customComponents.MaksimumTextView tvCardName,
      com.mirabex.parakod.customComponents.MaksimumTextView tvFuelType,
      com.mirabex.parakod.customComponents.MaksimumTextView tvLimit,
      com.mirabex.parakod.customComponents.MaksimumTextView tvStation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.etPump = etPump;
    this.etTutar = etTutar;
    this.includePoint = includePoint;
    this.includeToolbar = includeToolbar;
    this.layoutPoints = layoutPoints;
    this.layoutSelectCard = layoutSelectCard;
    this.tvBalance = tvBalance;
    this.tvCardName = tvCardName;
    this.tvFuelType = tvFuelType;
    this.tvLimit = tvLimit;
    this.tvStation = tvStation;
  }

  @NonNull
  public static ActivityDoldurgecSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDoldurgecSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoldurgecSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoldurgecSummaryBinding>inflateInternal(inflater, R.layout.activity_doldurgec_summary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDoldurgecSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDoldurgecSummaryBinding>inflateInternal(inflater, R.layout.activity_doldurgec_summary, null, false, component);
  }

  public static ActivityDoldurgecSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoldurgecSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDoldurgecSummaryBinding)bind(component, view, R.layout.activity_doldurgec_summary);
  }
}
