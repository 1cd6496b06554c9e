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

public abstract class ActivityBusinessCardSelectionBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton a;

  @NonNull
  public final RecyclerView d;

  @NonNull
  public final ToolBarGrayHelpBinding e;

  protected ActivityBusinessCardSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaksimumRoundedButton a,
      RecyclerView d,
      ToolBarGrayHelpBinding e) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.d = d;
    this.e = e;
  }

  @NonNull
  public static ActivityBusinessCardSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessCardSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessCardSelectionBinding>inflateInternal(inflater, R.layout.activity_business_card_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessCardSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessCardSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessCardSelectionBinding>inflateInternal(inflater, R.layout.activity_business_card_selection, null, false, component);
  }

  public static ActivityBusinessCardSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessCardSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBusinessCardSelectionBinding)bind(component, view, R.layout.activity_business_card_selection);
  }
}
