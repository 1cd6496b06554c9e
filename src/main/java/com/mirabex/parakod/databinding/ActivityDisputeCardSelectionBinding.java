package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.R;

public abstract class ActivityDisputeCardSelectionBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnContinue;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @Bindable
  protected Object mViewModel;

  protected ActivityDisputeCardSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaksimumRoundedButton btnContinue,
      TextView btnLeft,
      TextView btnRight,
      RecyclerView recyclerView,
      ToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @NonNull
  public static ActivityDisputeCardSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisputeCardSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDisputeCardSelectionBinding>inflateInternal(inflater, R.layout.activity_dispute_card_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDisputeCardSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisputeCardSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDisputeCardSelectionBinding>inflateInternal(inflater, R.layout.activity_dispute_card_selection, null, false, component);
  }

  public static ActivityDisputeCardSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDisputeCardSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDisputeCardSelectionBinding)bind(component, view, R.layout.activity_dispute_card_selection);
  }
}
