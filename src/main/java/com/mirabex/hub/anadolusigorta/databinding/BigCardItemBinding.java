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
 * Data binding base for the big_card_item layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class BigCardItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final MaksimumTextView tvBalance;

  @NonNull
  public final MaksimumTextView tvCardName;

  @NonNull
  public final MaksimumTextView tvCardNumber;

  @NonNull
  public final MaksimumTextView tvDetail;

  @NonNull
  public final MaksimumTextView tvLimit;

  @NonNull
  public final android.widget.ImageView Arrow;

  @NonNull
  public final android.widget.LinearLayout containerSelectedText;

  @NonNull
  public final android.widget.LinearLayout containerSelectedCard;

  @NonNull
  public final com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView tvBalanceText;

  @NonNull
  public final com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView cvBalancetitle;

  protected BigCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCard, ImageView ivLogo, MaksimumTextView tvBalance, MaksimumTextView tvCardName, MaksimumTextView tvCardNumber, MaksimumTextView tvDetail, MaksimumTextView tvLimit, android.widget.ImageView Arrow, android.widget.LinearLayout containerSelectedText, android.widget.LinearLayout containerSelectedCard, com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView tvBalanceText, com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView cvBalancetitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Arrow = Arrow;
    this.containerSelectedText = containerSelectedText;
    this.containerSelectedCard = containerSelectedCard;
    this.tvBalanceText = tvBalanceText;
    this.cvBalancetitle = cvBalancetitle;
    this.ivCard = ivCard;
    this.ivLogo = ivLogo;
    this.tvBalance = tvBalance;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvDetail = tvDetail;
    this.tvLimit = tvLimit;
  }

  @NonNull
  public static BigCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BigCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BigCardItemBinding>inflateInternal(inflater, R.layout.big_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static BigCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BigCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BigCardItemBinding>inflateInternal(inflater, R.layout.big_card_item, null, false, component);
  }

  public static BigCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BigCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (BigCardItemBinding)bind(component, view, R.layout.big_card_item);
  }
}
