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
 * Abstract binding for activity_mtvdocument_list. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityMtvdocumentListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView documentRecyclerView;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton selectButton;

  @NonNull
  public final ToolBarBinding toolbarLayout;

  protected ActivityMtvdocumentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView documentRecyclerView,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton selectButton,
      ToolBarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentRecyclerView = documentRecyclerView;
    this.selectButton = selectButton;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityMtvdocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMtvdocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMtvdocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMtvdocumentListBinding>inflateInternal(inflater, R.layout.activity_mtvdocument_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMtvdocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMtvdocumentListBinding>inflateInternal(inflater, R.layout.activity_mtvdocument_list, null, false, component);
  }

  public static ActivityMtvdocumentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMtvdocumentListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMtvdocumentListBinding)bind(component, view, R.layout.activity_mtvdocument_list);
  }
}
