package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.R;

public abstract class ListItemFaceliftCardSectionBinding extends ViewDataBinding {
  protected ListItemFaceliftCardSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemFaceliftCardSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFaceliftCardSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemFaceliftCardSectionBinding>inflateInternal(inflater, R.layout.list_item_facelift_card_section, root, attachToRoot, component);
  }

  public static ListItemFaceliftCardSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFaceliftCardSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemFaceliftCardSectionBinding)bind(component, view, R.layout.list_item_facelift_card_section);
  }
}
