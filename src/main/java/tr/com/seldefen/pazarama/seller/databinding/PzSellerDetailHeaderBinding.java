/*
 * Declares the data-binding contract for the seller detail header layout: fourteen view references
 * and one bindable SellerDetailViewModel variable. The concrete subclass supplies the views
 * through the constructor and implements the setter. The static inflate and bind methods all
 * funnel into ViewDataBinding. The non-deprecated ones supply DataBindingUtil's default component,
 * so callers normally use those and receive the concrete binding the data binding library resolves
 * for this layout id.
 */
package tr.com.seldefen.pazarama.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.seller.R;
import tr.com.seldefen.pazarama.seller.ui.sellerdetail.SellerDetailViewModel;

public abstract class PzSellerDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton followSellerBtn;

  @NonNull
  public final MaterialCardView followerCard;

  @NonNull
  public final MaterialTextView followerCountText;

  @NonNull
  public final MaterialTextView point;

  @NonNull
  public final AppCompatImageView sellerImage;

  @NonNull
  public final MaterialCardView sellerImageView;

  @NonNull
  public final MaterialTextView sellerName;

  @NonNull
  public final ConstraintLayout sellerNameAndRatingLayout;

  @NonNull
  public final AppCompatImageView sellerRatingInfo;

  @NonNull
  public final RecyclerView sellerTagsRv;

  @NonNull
  public final LinearLayoutCompat storeRatingLayout;

  @NonNull
  public final LinearLayoutCompat tagLayout;

  @NonNull
  public final MaterialButton unfollowSellerBtn;

  @NonNull
  public final AppCompatImageView verifiedSellerIcon;

  /**
   * Holds the last view model passed to the setter; it stays null until one is set, and the getter
   * returns it unchanged.
   */
  @Bindable
  protected SellerDetailViewModel mSellerDetailViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for change
   * listeners. Each view argument is stored unchanged in the matching public field.
   */
  public PzSellerDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton followSellerBtn, MaterialCardView followerCard,
      MaterialTextView followerCountText, MaterialTextView point, AppCompatImageView sellerImage,
      MaterialCardView sellerImageView, MaterialTextView sellerName,
      ConstraintLayout sellerNameAndRatingLayout, AppCompatImageView sellerRatingInfo,
      RecyclerView sellerTagsRv, LinearLayoutCompat storeRatingLayout,
      LinearLayoutCompat tagLayout, MaterialButton unfollowSellerBtn,
      AppCompatImageView verifiedSellerIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followSellerBtn = followSellerBtn;
    this.followerCard = followerCard;
    this.followerCountText = followerCountText;
    this.point = point;
    this.sellerImage = sellerImage;
    this.sellerImageView = sellerImageView;
    this.sellerName = sellerName;
    this.sellerNameAndRatingLayout = sellerNameAndRatingLayout;
    this.sellerRatingInfo = sellerRatingInfo;
    this.sellerTagsRv = sellerTagsRv;
    this.storeRatingLayout = storeRatingLayout;
    this.tagLayout = tagLayout;
    this.unfollowSellerBtn = unfollowSellerBtn;
    this.verifiedSellerIcon = verifiedSellerIcon;
  }

  /**
   * getSellerDetailViewModel reads mSellerDetailViewModel, so implementations store the value
   * there as well as scheduling a rebind.
   */
  public abstract void setSellerDetailViewModel(@Nullable SellerDetailViewModel sellerDetailViewModel);

  @Nullable
  public SellerDetailViewModel getSellerDetailViewModel() {
    return mSellerDetailViewModel;
  }

  @NonNull
  public static PzSellerDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so any binding adapters registered through DataBindingUtil apply.
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PzSellerDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated pz_seller_detail_header layout, since the binding is
   * resolved from that layout id.
   */
  public static PzSellerDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PzSellerDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding in one step. Its return type is
    // inferred from this method's declared result.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pz_seller_detail_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PzSellerDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PzSellerDetailHeaderBinding>inflateInternal(inflater, R.layout.pz_seller_detail_header, null, false, component);
  }

  @Deprecated
  public static PzSellerDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding resolved for this layout id being a
    // PzSellerDetailHeaderBinding subclass.
    return (PzSellerDetailHeaderBinding)bind(component, view, R.layout.pz_seller_detail_header);
  }
}
