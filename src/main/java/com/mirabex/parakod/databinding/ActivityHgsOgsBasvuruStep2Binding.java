package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.R;

public abstract class ActivityHgsOgsBasvuruStep2Binding extends ViewDataBinding {
  protected ActivityHgsOgsBasvuruStep2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityHgsOgsBasvuruStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHgsOgsBasvuruStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHgsOgsBasvuruStep2Binding>inflateInternal(inflater, R.layout.activity_hgs_ogs_basvuru_step2, root, attachToRoot, component);
  }

  public static ActivityHgsOgsBasvuruStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHgsOgsBasvuruStep2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHgsOgsBasvuruStep2Binding)bind(component, view, R.layout.activity_hgs_ogs_basvuru_step2);
  }
}
