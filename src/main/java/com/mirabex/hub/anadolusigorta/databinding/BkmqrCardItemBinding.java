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
 * Data binding base for the bkmqr_card_item layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class BkmqrCardItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutCard;

  @NonNull
  public final CheckBox rbSelectCard;

  @NonNull
  public final MaksimumTextView tvCardInfo;

  @NonNull
  public final MaksimumTextView tvCardLimit;

  protected BkmqrCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutCard, CheckBox rbSelectCard, MaksimumTextView tvCardInfo, MaksimumTextView tvCardLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCard = layoutCard;
    this.rbSelectCard = rbSelectCard;
    this.tvCardInfo = tvCardInfo;
    this.tvCardLimit = tvCardLimit;
  }

  @NonNull
  public static BkmqrCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BkmqrCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BkmqrCardItemBinding>inflateInternal(inflater, R.layout.bkmqr_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static BkmqrCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BkmqrCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BkmqrCardItemBinding>inflateInternal(inflater, R.layout.bkmqr_card_item, null, false, component);
  }

  public static BkmqrCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BkmqrCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (BkmqrCardItemBinding)bind(component, view, R.layout.bkmqr_card_item);
  }
}
