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
import com.mirabex.parakod.R;

public abstract class ActivityDisputeReasonSelectionBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton continueButton;

  @NonNull
  public final DescriptionLayoutBinding descriptionLayout;

  @NonNull
  public final RecyclerView reasonList;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @Bindable
  protected Object mViewModel;

  protected ActivityDisputeReasonSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaksimumRoundedButton continueButton,
      DescriptionLayoutBinding descriptionLayout,
      RecyclerView reasonList,
      ToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.descriptionLayout = descriptionLayout;
    this.reasonList = reasonList;
    this.toolbarLayout = toolbarLayout;
  }

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @NonNull
  public static ActivityDisputeReasonSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisputeReasonSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDisputeReasonSelectionBinding>inflateInternal(inflater, R.layout.activity_dispute_reason_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDisputeReasonSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisputeReasonSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDisputeReasonSelectionBinding>inflateInternal(inflater, R.layout.activity_dispute_reason_selection, null, false, component);
  }

  public static ActivityDisputeReasonSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDisputeReasonSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDisputeReasonSelectionBinding)bind(component, view, R.layout.activity_dispute_reason_selection);
  }
}
