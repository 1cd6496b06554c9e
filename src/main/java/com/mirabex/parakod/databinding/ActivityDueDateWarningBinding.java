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

public abstract class ActivityDueDateWarningBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnClose;

  @NonNull
  public final MaksimumRoundedButton btnPayDebt;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityDueDateWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaksimumRoundedButton btnClose,
      MaksimumRoundedButton btnPayDebt,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnPayDebt = btnPayDebt;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityDueDateWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDueDateWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDueDateWarningBinding>inflateInternal(inflater, R.layout.activity_due_date_warning, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDueDateWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDueDateWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDueDateWarningBinding>inflateInternal(inflater, R.layout.activity_due_date_warning, null, false, component);
  }

  public static ActivityDueDateWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDueDateWarningBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDueDateWarningBinding)bind(component, view, R.layout.activity_due_date_warning);
  }
}
