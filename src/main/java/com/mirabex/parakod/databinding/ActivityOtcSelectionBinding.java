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

import com.mirabex.parakod.R;

public abstract class ActivityOtcSelectionBinding extends ViewDataBinding {
  @NonNull
  public final HelpHeaderBinding helpHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding toolbar;

  protected ActivityOtcSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HelpHeaderBinding helpHeader,
      RecyclerView recyclerView,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpHeader = helpHeader;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityOtcSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtcSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtcSelectionBinding>inflateInternal(inflater, R.layout.activity_otc_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtcSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtcSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOtcSelectionBinding>inflateInternal(inflater, R.layout.activity_otc_selection, null, false, component);
  }

  public static ActivityOtcSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtcSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOtcSelectionBinding)bind(component, view, R.layout.activity_otc_selection);
  }
}
