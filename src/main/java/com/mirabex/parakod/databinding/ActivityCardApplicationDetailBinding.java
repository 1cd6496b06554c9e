package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.R;
import com.mirabex.parakod.fastCardOperations.CardApplicationDetailViewModel;

public abstract class ActivityCardApplicationDetailBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding toolbar;

  @Bindable
  protected CardApplicationDetailViewModel mViewModel;

  protected ActivityCardApplicationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @Nullable
  public CardApplicationDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable CardApplicationDetailViewModel viewModel);

  @NonNull
  public static ActivityCardApplicationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardApplicationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardApplicationDetailBinding>inflateInternal(inflater, R.layout.activity_card_application_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardApplicationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardApplicationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCardApplicationDetailBinding>inflateInternal(inflater, R.layout.activity_card_application_detail, null, false, component);
  }

  public static ActivityCardApplicationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardApplicationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCardApplicationDetailBinding)bind(component, view, R.layout.activity_card_application_detail);
  }
}
