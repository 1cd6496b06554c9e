package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView;

/**
 * Data binding base for the small_card_item layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class SmallCardItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final MaksimumTextView tvBalance;

  @NonNull
  public final MaksimumTextView tvCardName;

  @NonNull
  public final MaksimumTextView tvCardNumber;

  @NonNull
  public final MaksimumTextView tvLimit;

  protected SmallCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCard, MaksimumTextView tvBalance, MaksimumTextView tvCardName, MaksimumTextView tvCardNumber, MaksimumTextView tvLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
    this.tvBalance = tvBalance;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvLimit = tvLimit;
  }

  @NonNull
  public static SmallCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmallCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmallCardItemBinding>inflateInternal(inflater, R.layout.small_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static SmallCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmallCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SmallCardItemBinding>inflateInternal(inflater, R.layout.small_card_item, null, false, component);
  }

  public static SmallCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmallCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (SmallCardItemBinding)bind(component, view, R.layout.small_card_item);
  }
}
