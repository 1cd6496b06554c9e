package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.R;

/**
 * Abstract binding for activity_tpc_debt_selection. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityTpcDebtSelectionBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView a;

  @NonNull
  public final ToolBarGrayHelpBinding b;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView c;

  protected ActivityTpcDebtSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView a,
      ToolBarGrayHelpBinding b,
      com.mirabex.parakod.customComponents.MaksimumTextView c) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
  }

  @NonNull
  public static ActivityTpcDebtSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTpcDebtSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTpcDebtSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTpcDebtSelectionBinding>inflateInternal(inflater, R.layout.activity_tpc_debt_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTpcDebtSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTpcDebtSelectionBinding>inflateInternal(inflater, R.layout.activity_tpc_debt_selection, null, false, component);
  }

  public static ActivityTpcDebtSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTpcDebtSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTpcDebtSelectionBinding)bind(component, view, R.layout.activity_tpc_debt_selection);
  }
}
