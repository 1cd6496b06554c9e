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
 * Abstract binding for activity_doldurgec_nearest_station. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityDoldurgecNearestStationBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton continueButton;

  @NonNull
  public final android.view.View mapFragment;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton navigationButton;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView selectedStationText;

  @NonNull
  public final android.view.View stationPicker;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected ActivityDoldurgecNearestStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton continueButton,
      android.view.View mapFragment,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton navigationButton,
      com.mirabex.parakod.customComponents.MaksimumTextView selectedStationText,
      android.view.View stationPicker,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.mapFragment = mapFragment;
    this.navigationButton = navigationButton;
    this.selectedStationText = selectedStationText;
    this.stationPicker = stationPicker;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDoldurgecNearestStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDoldurgecNearestStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoldurgecNearestStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoldurgecNearestStationBinding>inflateInternal(inflater, R.layout.activity_doldurgec_nearest_station, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDoldurgecNearestStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDoldurgecNearestStationBinding>inflateInternal(inflater, R.layout.activity_doldurgec_nearest_station, null, false, component);
  }

  public static ActivityDoldurgecNearestStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoldurgecNearestStationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDoldurgecNearestStationBinding)bind(component, view, R.layout.activity_doldurgec_nearest_station);
  }
}
