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
 * Abstract binding for activity_doldurgec_main. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityDoldurgecMainBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton addPlateButton;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView kvkInfoText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView plateRecyclerView;

  @NonNull
  public final ToolBarBinding toolbarLayout;

  protected ActivityDoldurgecMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton addPlateButton,
      com.mirabex.parakod.customComponents.MaksimumTextView kvkInfoText,
      androidx.recyclerview.widget.RecyclerView plateRecyclerView,
      ToolBarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPlateButton = addPlateButton;
    this.kvkInfoText = kvkInfoText;
    this.plateRecyclerView = plateRecyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityDoldurgecMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDoldurgecMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoldurgecMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoldurgecMainBinding>inflateInternal(inflater, R.layout.activity_doldurgec_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDoldurgecMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDoldurgecMainBinding>inflateInternal(inflater, R.layout.activity_doldurgec_main, null, false, component);
  }

  public static ActivityDoldurgecMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoldurgecMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDoldurgecMainBinding)bind(component, view, R.layout.activity_doldurgec_main);
  }
}
