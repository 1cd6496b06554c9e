/*
 * Binds the follow-to-win bottom sheet layout, which holds a title, a description, a follow button
 * and one embedded coupon row. inflate builds the view tree and delegates to bind, which finds the
 * four children by id. bind reuses the coupon row holder to bind the nested row and throws with
 * the missing id's resource name if any child is absent. The sheet's coupon row views are
 * therefore reached through couponItem rather than by lookups of their own.
 */
package tr.com.seldefen.pazarama.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.seller.R;

public final class PzSellerFollowToWinBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PzSellerFollowCouponItemBinding couponItem;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final AppCompatButton followSellerBtn;

  @NonNull
  public final MaterialTextView title;

  private PzSellerFollowToWinBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PzSellerFollowCouponItemBinding couponItem, @NonNull MaterialTextView description,
      @NonNull AppCompatButton followSellerBtn, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.couponItem = couponItem;
    this.description = description;
    this.followSellerBtn = followSellerBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzSellerFollowToWinBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzSellerFollowToWinBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-attach pattern as the coupon row: parent only supplies layout params here,
    // and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_seller_follow_to_win_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzSellerFollowToWinBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so with both couponItem and title missing, the exception names
      // couponItem.
      id = R.id.couponItem;
      View couponItem = ViewBindings.findChildViewById(rootView, id);
      if (couponItem == null) {
        break missingId;
      }
      PzSellerFollowCouponItemBinding binding_couponItem =
          PzSellerFollowCouponItemBinding.bind(couponItem);

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.followSellerBtn;
      AppCompatButton followSellerBtn = ViewBindings.findChildViewById(rootView, id);
      if (followSellerBtn == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayoutCompat; the cast throws otherwise.
      return new PzSellerFollowToWinBottomSheetBinding((LinearLayoutCompat) rootView,
          binding_couponItem, description, followSellerBtn, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
