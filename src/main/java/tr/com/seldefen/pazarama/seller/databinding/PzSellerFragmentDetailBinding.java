/*
 * Declares the data-bound holder for the seller detail screen, with typed view fields,
 * nested-binding fields and a bindable view model slot. Every inflate and bind entry point
 * delegates to ViewDataBinding, which maps the pz_seller_fragment_detail layout and returns the
 * concrete subclass that fills these fields through the constructor. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), while the deprecated ones take a
 * component from the caller. Storing the view model is left to the subclass through setViewModel.
 */
package tr.com.seldefen.pazarama.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import tr.com.seldefen.pazarama.components.StateView;
import tr.com.seldefen.pazarama.resources.databinding.PzSearchLayoutBinding;
import tr.com.seldefen.pazarama.seller.R;
import tr.com.seldefen.pazarama.seller.ui.sellerdetail.SellerDetailViewModel;

public abstract class PzSellerFragmentDetailBinding extends ViewDataBinding {
  /**
   * Three fields here (appbar, searchInSellerLayout, sellerHeader) are bindings of included
   * layouts rather than views, so their children are reached through them.
   */
  @NonNull
  public final PzSearchLayoutBinding appbar;

  @NonNull
  public final PzSellerSearchLayoutWithInputBinding searchInSellerLayout;

  @NonNull
  public final AppCompatImageView sellerBackgroundImage;

  @NonNull
  public final MotionLayout sellerDetailLayout;

  @NonNull
  public final PzSellerDetailHeaderBinding sellerHeader;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final StateView stateView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Shared with the subclass, which writes it in setViewModel; getViewModel reads it back and
   * returns null until a model has been set.
   */
  @Bindable
  protected SellerDetailViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields to track for change callbacks;
   * the subclass passes the view and binding references in exactly this parameter order.
   */
  public PzSellerFragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PzSearchLayoutBinding appbar, PzSellerSearchLayoutWithInputBinding searchInSellerLayout,
      AppCompatImageView sellerBackgroundImage, MotionLayout sellerDetailLayout,
      PzSellerDetailHeaderBinding sellerHeader, AppCompatImageView shareButton,
      StateView stateView, TabLayout tabLayout, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.searchInSellerLayout = searchInSellerLayout;
    this.sellerBackgroundImage = sellerBackgroundImage;
    this.sellerDetailLayout = sellerDetailLayout;
    this.sellerHeader = sellerHeader;
    this.shareButton = shareButton;
    this.stateView = stateView;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  public abstract void setViewModel(@Nullable SellerDetailViewModel viewModel);

  @Nullable
  public SellerDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PzSellerFragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-taking overload with the default component, inflating without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PzSellerFragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PzSellerFragmentDetailBinding>inflateInternal(inflater, R.layout.pz_seller_fragment_detail, null, false, component);
  }

  @NonNull
  public static PzSellerFragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PzSellerFragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view and, when attachToRoot is true, also
    // receives it as a child.
    return ViewDataBinding.<PzSellerFragmentDetailBinding>inflateInternal(inflater, R.layout.pz_seller_fragment_detail, root, attachToRoot, component);
  }

  public static PzSellerFragmentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PzSellerFragmentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (PzSellerFragmentDetailBinding)bind(component, view, R.layout.pz_seller_fragment_detail);
  }
}
