/*
 * Declares the data-bound holder for the plus campaigns detail fragment layout: toolbar, scrolling
 * content, days-left card, campaign image and three action buttons. The layout has no binding
 * variables, so the class only exposes fields and factory methods. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind for this one layout id, using the default
 * binding component when none is passed.
 */
package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.lottery.R;
import tr.com.seldefen.pazarama.resources.databinding.PzPlusToolbarTitleBinding;

public abstract class PzLotteryPlusCampaignsDetailFragmentBinding extends ViewDataBinding {
  /**
   * Binding of an included layout rather than a view; the toolbar's own views are reached through
   * its fields.
   */
  @NonNull
  public final PzPlusToolbarTitleBinding appbar;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView content;

  @NonNull
  public final CardView cvDaysLeft;

  @NonNull
  public final MaterialButton generateCoupon;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final MaterialButton oldCoupons;

  @NonNull
  public final MaterialButton registerPlus;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvDaysLeft;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Called by a concrete subclass with views it has already resolved; _localFieldCount is passed
   * unchanged to ViewDataBinding.
   */
  public PzLotteryPlusCampaignsDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PzPlusToolbarTitleBinding appbar, LinearLayout buttonContainer,
      TextView content, CardView cvDaysLeft, MaterialButton generateCoupon, AppCompatImageView image,
      CardView imageCard, MaterialButton oldCoupons, MaterialButton registerPlus,
      ScrollView scrollView, TextView tvDaysLeft, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.buttonContainer = buttonContainer;
    this.content = content;
    this.cvDaysLeft = cvDaysLeft;
    this.generateCoupon = generateCoupon;
    this.image = image;
    this.imageCard = imageCard;
    this.oldCoupons = oldCoupons;
    this.registerPlus = registerPlus;
    this.scrollView = scrollView;
    this.tvDaysLeft = tvDaysLeft;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the component set through DataBindingUtil.setDefaultComponent, which is null when none
   * was set.
   */
  @NonNull
  public static PzLotteryPlusCampaignsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PzLotteryPlusCampaignsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters when it is non-null.
    return ViewDataBinding.<PzLotteryPlusCampaignsDetailFragmentBinding>inflateInternal(inflater, R.layout.pz_lottery_plus_campaigns_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PzLotteryPlusCampaignsDetailFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which inflates without a parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PzLotteryPlusCampaignsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PzLotteryPlusCampaignsDetailFragmentBinding>inflateInternal(inflater, R.layout.pz_lottery_plus_campaigns_detail_fragment, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; the layout id passed below selects the binding
   * class.
   */
  public static PzLotteryPlusCampaignsDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PzLotteryPlusCampaignsDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding looked up for this layout id is a subclass of this type.
    return (PzLotteryPlusCampaignsDetailFragmentBinding)bind(component, view, R.layout.pz_lottery_plus_campaigns_detail_fragment);
  }
}
