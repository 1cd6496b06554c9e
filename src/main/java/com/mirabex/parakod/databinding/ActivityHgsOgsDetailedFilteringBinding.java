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
 * Abstract binding for activity_hgs_ogs_detailed_filtering. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityHgsOgsDetailedFilteringBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton confirmButton;

  @NonNull
  public final android.widget.RelativeLayout firstDateLayout;

  @NonNull
  public final android.widget.RelativeLayout lastDateLayout;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView firstDateTextView;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView lastDateTextView;

  protected ActivityHgsOgsDetailedFilteringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton confirmButton,
      android.widget.RelativeLayout firstDateLayout,
      android.widget.RelativeLayout lastDateLayout,
      com.mirabex.parakod.customComponents.MaksimumTextView firstDateTextView,
      com.mirabex.parakod.customComponents.MaksimumTextView lastDateTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.firstDateLayout = firstDateLayout;
    this.lastDateLayout = lastDateLayout;
    this.firstDateTextView = firstDateTextView;
    this.lastDateTextView = lastDateTextView;
  }

  @NonNull
  public static ActivityHgsOgsDetailedFilteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHgsOgsDetailedFilteringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHgsOgsDetailedFilteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHgsOgsDetailedFilteringBinding>inflateInternal(inflater, R.layout.activity_hgs_ogs_detailed_filtering, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHgsOgsDetailedFilteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHgsOgsDetailedFilteringBinding>inflateInternal(inflater, R.layout.activity_hgs_ogs_detailed_filtering, null, false, component);
  }

  public static ActivityHgsOgsDetailedFilteringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHgsOgsDetailedFilteringBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHgsOgsDetailedFilteringBinding)bind(component, view, R.layout.activity_hgs_ogs_detailed_filtering);
  }
}
