package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.R;

public abstract class ActivityCardApplicationStatusBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnFilter;

  @NonNull
  public final RecyclerView rvCardApplications;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final MaksimumTextView tvNoApplication;

  @NonNull
  public final MaksimumTextView tvSelectedType;

  protected ActivityCardApplicationStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaksimumRoundedButton btnFilter,
      RecyclerView rvCardApplications,
      ToolbarBinding toolbar,
      MaksimumTextView tvNoApplication,
      MaksimumTextView tvSelectedType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilter = btnFilter;
    this.rvCardApplications = rvCardApplications;
    this.toolbar = toolbar;
    this.tvNoApplication = tvNoApplication;
    this.tvSelectedType = tvSelectedType;
  }

  @NonNull
  public static ActivityCardApplicationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardApplicationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardApplicationStatusBinding>inflateInternal(inflater, R.layout.activity_card_application_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardApplicationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardApplicationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCardApplicationStatusBinding>inflateInternal(inflater, R.layout.activity_card_application_status, null, false, component);
  }

  public static ActivityCardApplicationStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardApplicationStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCardApplicationStatusBinding)bind(component, view, R.layout.activity_card_application_status);
  }
}
