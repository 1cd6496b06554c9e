/*
 * Declares the data-bound view tree for the product detail fragment. It holds typed fields for the
 * toolbar, the pager, the like, share and basket controls and the skeleton placeholder, two nested
 * bindings, and one bindable variable, a ProductDetailUIModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the fragment layout id, and every bind overload ends in
 * ViewDataBinding.bind with the same id. The object callers receive is therefore whichever binding
 * is registered for that layout. Setting the model goes through the abstract
 * setProductDetailResponse. The subclass shown implements it by storing the value, marking it
 * dirty and requesting a rebind.
 */
package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.SavingMotionLayout;
import tr.com.seldefen.pazarama.components.likeView.LikeView;
import tr.com.seldefen.pazarama.components.skeleton.ui.SkeletonView;
import tr.com.seldefen.pazarama.detail.R;
import tr.com.seldefen.pazarama.model.ProductDetailUIModel;

/**
 * Abstract: this class fixes the public fields and factory methods that callers compile against,
 * while change tracking and executeBindings live in a subclass.
 */
public abstract class PzProductDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final PzProductDetailToolbarBinding appbar;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final MaterialTextView badgeCount;

  @NonNull
  public final AppCompatImageView basketIcon;

  /**
   * A nested data binding for the included detail layout. The subclass feeds it this binding's
   * model on every rebind that covers the model.
   */
  @NonNull
  public final PzProductDetailLayoutBinding contentProductDetail;

  @NonNull
  public final Guideline guidelineToolbarBottom;

  @NonNull
  public final CardView imageLikeButton;

  @NonNull
  public final AppCompatImageView imageViewLikeMyFavorite;

  @NonNull
  public final LikeView likeIcon;

  @NonNull
  public final LinearLayoutCompat linearLayoutPagerIndicator;

  @NonNull
  public final SavingMotionLayout motionLayout;

  @NonNull
  public final LinearLayout productDetailStamps;

  @NonNull
  public final TextView productDetailSubtitle;

  @NonNull
  public final TabLayout productImageViewPagerTabLayout2;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final SkeletonView skeletonView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View productDetailToolbar;

  @NonNull
  public final View pzProductDetaileTopAiSummary;

  /**
   * The subclass setter writes this field and then notifies observers with
   * BR.productDetailResponse. It is read back through getProductDetailResponse.
   */
  @Bindable
  protected ProductDetailUIModel mProductDetailResponse;

  /**
   * _localFieldCount is the number of observed sources the subclass tracks for change callbacks.
   * The subclass passes 1, for contentProductDetail.
   */
  public PzProductDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PzProductDetailToolbarBinding appbar, AppCompatImageView backIcon,
      MaterialTextView badgeCount, AppCompatImageView basketIcon,
      PzProductDetailLayoutBinding contentProductDetail, Guideline guidelineToolbarBottom,
      CardView imageLikeButton, AppCompatImageView imageViewLikeMyFavorite, LikeView likeIcon,
      LinearLayoutCompat linearLayoutPagerIndicator, SavingMotionLayout motionLayout,
      LinearLayout productDetailStamps, TextView productDetailSubtitle,
      TabLayout productImageViewPagerTabLayout2, NestedScrollView scroll,
      AppCompatImageView shareIcon, SkeletonView skeletonView, ViewPager2 viewPager,
      View productDetailToolbar, View pzProductDetaileTopAiSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.backIcon = backIcon;
    this.badgeCount = badgeCount;
    this.basketIcon = basketIcon;
    this.contentProductDetail = contentProductDetail;
    this.guidelineToolbarBottom = guidelineToolbarBottom;
    this.imageLikeButton = imageLikeButton;
    this.imageViewLikeMyFavorite = imageViewLikeMyFavorite;
    this.likeIcon = likeIcon;
    this.linearLayoutPagerIndicator = linearLayoutPagerIndicator;
    this.motionLayout = motionLayout;
    this.productDetailStamps = productDetailStamps;
    this.productDetailSubtitle = productDetailSubtitle;
    this.productImageViewPagerTabLayout2 = productImageViewPagerTabLayout2;
    this.scroll = scroll;
    this.shareIcon = shareIcon;
    this.skeletonView = skeletonView;
    this.viewPager = viewPager;
    this.productDetailToolbar = productDetailToolbar;
    this.pzProductDetaileTopAiSummary = pzProductDetaileTopAiSummary;
  }

  /**
   * null is accepted. With null, the subclass shown passes null to contentProductDetail and sets
   * the like view to not favorite.
   */
  public abstract void setProductDetailResponse(@Nullable ProductDetailUIModel productDetailResponse);

  /**
   * Returns the last value stored by the setter, or null before any model is set.
   */
  @Nullable
  public ProductDetailUIModel getProductDetailResponse() {
    return mProductDetailResponse;
  }

  @NonNull
  public static PzProductDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overloads pass DataBindingUtil.getDefaultComponent() as the binding component and delegate to
    // the deprecated variants.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PzProductDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PzProductDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the fragment layout and returns the binding registered for that
    // layout id. The type argument casts it to this class.
    return ViewDataBinding.<PzProductDetailFragmentBinding>inflateInternal(inflater, R.layout.pz_product_detail_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static PzProductDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PzProductDetailFragmentBinding>inflateInternal(inflater, R.layout.pz_product_detail_fragment, null, false, bindingComponent);
  }

  /**
   * The layout id is fixed, so view is expected to be the root of a tree inflated from the
   * fragment layout.
   */
  public static PzProductDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PzProductDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast succeeds only when the binding created for this layout id is a
    // PzProductDetailFragmentBinding.
    return (PzProductDetailFragmentBinding)bind(bindingComponent, view, R.layout.pz_product_detail_fragment);
  }
}
