package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView;

/**
 * Data binding base for the row_package_offer_traffic layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class RowPackageOfferTrafficBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAddView;

  @NonNull
  public final View offerContainer;

  @NonNull
  public final CheckBox rbOffer;

  @NonNull
  public final MaksimumTextView tvOfferPrice;

  @NonNull
  public final MaksimumTextView tvOfferSale;

  @NonNull
  public final MaksimumTextView tvOfferTitle;

  protected RowPackageOfferTrafficBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llAddView, View offerContainer, CheckBox rbOffer, MaksimumTextView tvOfferPrice, MaksimumTextView tvOfferSale, MaksimumTextView tvOfferTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddView = llAddView;
    this.offerContainer = offerContainer;
    this.rbOffer = rbOffer;
    this.tvOfferPrice = tvOfferPrice;
    this.tvOfferSale = tvOfferSale;
    this.tvOfferTitle = tvOfferTitle;
  }

  @NonNull
  public static RowPackageOfferTrafficBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPackageOfferTrafficBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPackageOfferTrafficBinding>inflateInternal(inflater, R.layout.row_package_offer_traffic, root, attachToRoot, component);
  }

  @NonNull
  public static RowPackageOfferTrafficBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPackageOfferTrafficBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowPackageOfferTrafficBinding>inflateInternal(inflater, R.layout.row_package_offer_traffic, null, false, component);
  }

  public static RowPackageOfferTrafficBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPackageOfferTrafficBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (RowPackageOfferTrafficBinding)bind(component, view, R.layout.row_package_offer_traffic);
  }
}
