package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.R;

public abstract class ItemCardDetailsOtherCardOperationsBinding extends ViewDataBinding {
  protected ItemCardDetailsOtherCardOperationsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCardDetailsOtherCardOperationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardDetailsOtherCardOperationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardDetailsOtherCardOperationsBinding>inflateInternal(inflater, R.layout.item_card_details_other_card_operations, root, attachToRoot, component);
  }

  public static ItemCardDetailsOtherCardOperationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardDetailsOtherCardOperationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCardDetailsOtherCardOperationsBinding)bind(component, view, R.layout.item_card_details_other_card_operations);
  }
}
