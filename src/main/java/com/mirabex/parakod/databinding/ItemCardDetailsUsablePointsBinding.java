package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.R;

public abstract class ItemCardDetailsUsablePointsBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardDetailsUsablePointsDescription;

  @NonNull
  public final ImageView cardDetailsUsablePointsImage;

  @NonNull
  public final TextView cardDetailsUsablePointsPoints;

  protected ItemCardDetailsUsablePointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardDetailsUsablePointsDescription, ImageView cardDetailsUsablePointsImage,
      TextView cardDetailsUsablePointsPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDetailsUsablePointsDescription = cardDetailsUsablePointsDescription;
    this.cardDetailsUsablePointsImage = cardDetailsUsablePointsImage;
    this.cardDetailsUsablePointsPoints = cardDetailsUsablePointsPoints;
  }

  @NonNull
  public static ItemCardDetailsUsablePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardDetailsUsablePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardDetailsUsablePointsBinding>inflateInternal(inflater, R.layout.item_card_details_usable_points, root, attachToRoot, component);
  }

  public static ItemCardDetailsUsablePointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardDetailsUsablePointsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCardDetailsUsablePointsBinding)bind(component, view, R.layout.item_card_details_usable_points);
  }
}
