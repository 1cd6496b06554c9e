package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView;

/**
 * Data binding base for the row_new_insurance layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class RowNewInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRow;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final MaksimumTextView tvProductDescription;

  @NonNull
  public final MaksimumTextView tvProductName;

  protected RowNewInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRow, ImageView ivProduct, MaksimumTextView tvProductDescription, MaksimumTextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRow = clRow;
    this.ivProduct = ivProduct;
    this.tvProductDescription = tvProductDescription;
    this.tvProductName = tvProductName;
  }

  @NonNull
  public static RowNewInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNewInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowNewInsuranceBinding>inflateInternal(inflater, R.layout.row_new_insurance, root, attachToRoot, component);
  }

  @NonNull
  public static RowNewInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNewInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowNewInsuranceBinding>inflateInternal(inflater, R.layout.row_new_insurance, null, false, component);
  }

  public static RowNewInsuranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNewInsuranceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (RowNewInsuranceBinding)bind(component, view, R.layout.row_new_insurance);
  }
}
