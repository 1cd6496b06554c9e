package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView;

/**
 * Data binding base for the include_select_card_container layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class IncludeSelectCardContainerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCityLogo;

  @NonNull
  public final LinearLayout layoutCardInfo;

  @NonNull
  public final LinearLayout layoutEmptyCard;

  @NonNull
  public final LinearLayout layoutNoCard;

  @NonNull
  public final LinearLayout layoutSelectedCard;

  @NonNull
  public final LinearLayout linearCardInfo;

  @NonNull
  public final MaksimumTextView tvAvailableLimit;

  @NonNull
  public final MaksimumTextView tvBalance;

  @NonNull
  public final MaksimumTextView tvButtonName;

  @NonNull
  public final MaksimumTextView tvCardBalance;

  @NonNull
  public final MaksimumTextView tvCardDate;

  @NonNull
  public final MaksimumTextView tvCardInfo;

  @NonNull
  public final MaksimumTextView tvCardLimit;

  @NonNull
  public final MaksimumTextView tvCardName;

  @NonNull
  public final MaksimumTextView tvCardNo;

  @NonNull
  public final MaksimumTextView tvCardNumber;

  @NonNull
  public final MaksimumTextView tvSelectCard;

  protected IncludeSelectCardContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCityLogo, LinearLayout layoutCardInfo, LinearLayout layoutEmptyCard, LinearLayout layoutNoCard, LinearLayout layoutSelectedCard, LinearLayout linearCardInfo, MaksimumTextView tvAvailableLimit, MaksimumTextView tvBalance, MaksimumTextView tvButtonName, MaksimumTextView tvCardBalance, MaksimumTextView tvCardDate, MaksimumTextView tvCardInfo, MaksimumTextView tvCardLimit, MaksimumTextView tvCardName, MaksimumTextView tvCardNo, MaksimumTextView tvCardNumber, MaksimumTextView tvSelectCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCityLogo = ivCityLogo;
    this.layoutCardInfo = layoutCardInfo;
    this.layoutEmptyCard = layoutEmptyCard;
    this.layoutNoCard = layoutNoCard;
    this.layoutSelectedCard = layoutSelectedCard;
    this.linearCardInfo = linearCardInfo;
    this.tvAvailableLimit = tvAvailableLimit;
    this.tvBalance = tvBalance;
    this.tvButtonName = tvButtonName;
    this.tvCardBalance = tvCardBalance;
    this.tvCardDate = tvCardDate;
    this.tvCardInfo = tvCardInfo;
    this.tvCardLimit = tvCardLimit;
    this.tvCardName = tvCardName;
    this.tvCardNo = tvCardNo;
    this.tvCardNumber = tvCardNumber;
    this.tvSelectCard = tvSelectCard;
  }

  @NonNull
  public static IncludeSelectCardContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSelectCardContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeSelectCardContainerBinding>inflateInternal(inflater, R.layout.include_select_card_container, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSelectCardContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSelectCardContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeSelectCardContainerBinding>inflateInternal(inflater, R.layout.include_select_card_container, null, false, component);
  }

  public static IncludeSelectCardContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSelectCardContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (IncludeSelectCardContainerBinding)bind(component, view, R.layout.include_select_card_container);
  }
}
