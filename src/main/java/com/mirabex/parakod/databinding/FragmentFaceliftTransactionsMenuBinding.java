package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.R;

public abstract class FragmentFaceliftTransactionsMenuBinding extends ViewDataBinding {
  protected FragmentFaceliftTransactionsMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFaceliftTransactionsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaceliftTransactionsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFaceliftTransactionsMenuBinding>inflateInternal(inflater, R.layout.fragment_facelift_transactions_menu, root, attachToRoot, component);
  }

  public static FragmentFaceliftTransactionsMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaceliftTransactionsMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFaceliftTransactionsMenuBinding)bind(component, view, R.layout.fragment_facelift_transactions_menu);
  }
}
