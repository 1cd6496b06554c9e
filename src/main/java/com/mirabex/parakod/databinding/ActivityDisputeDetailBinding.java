package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.R;

public abstract class ActivityDisputeDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton backButton;

  @NonNull
  public final LinearLayout summaryContainer;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @Bindable
  protected Object mViewModel;

  protected ActivityDisputeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaksimumRoundedButton backButton,
      LinearLayout summaryContainer,
      ToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.summaryContainer = summaryContainer;
    this.toolbarLayout = toolbarLayout;
  }

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @NonNull
  public static ActivityDisputeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisputeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDisputeDetailBinding>inflateInternal(inflater, R.layout.activity_dispute_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDisputeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisputeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDisputeDetailBinding>inflateInternal(inflater, R.layout.activity_dispute_detail, null, false, component);
  }

  public static ActivityDisputeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDisputeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDisputeDetailBinding)bind(component, view, R.layout.activity_dispute_detail);
  }
}
