/*
 * Holds typed references to the views of the coupon list item layout, whose root is a
 * ConstraintLayout. Callers get an instance from inflate, which builds the layout and hands its
 * root to bind, or from bind directly on a view tree inflated elsewhere. bind looks up seventeen
 * child views by resource id in a fixed order and stops at the first one it cannot find, so every
 * looked-up field of a constructed binding is non-null. The instance keeps no other state, and the
 * referenced views stay owned by their view hierarchy.
 */
package tr.com.seldefen.pazarama.coupons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.coupons.R;

public final class PzCouponsItemBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind stores this same object here and in the public
   * rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final MaterialTextView couponDetail;

  @NonNull
  public final MaterialTextView couponText;

  @NonNull
  public final LinearLayout dateInfo;

  @NonNull
  public final RelativeLayout dateInfoRl;

  @NonNull
  public final LinearLayout discount;

  @NonNull
  public final LinearLayout icll;

  @NonNull
  public final MaterialTextView lastDay;

  @NonNull
  public final MaterialTextView lastHour;

  @NonNull
  public final MaterialTextView percent;

  @NonNull
  public final MaterialTextView percentText;

  @NonNull
  public final LinearLayout productll;

  /**
   * Refers to the same ConstraintLayout as rootView_, because bind passes the cast root for both
   * constructor arguments.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton showButton;

  @NonNull
  public final AppCompatButton soldButton;

  @NonNull
  public final MaterialTextView splitCoupon;

  @NonNull
  public final MaterialTextView superCoupon;

  @NonNull
  public final MaterialTextView validityDate;

  @NonNull
  public final MaterialTextView validityDateText;

  /**
   * Private, so instances come only from bind, which has already checked each view for null; the
   * constructor only stores its arguments.
   */
  private PzCouponsItemBinding(@NonNull ConstraintLayout rootView_,
      @NonNull MaterialTextView couponDetail, @NonNull MaterialTextView couponText,
      @NonNull LinearLayout dateInfo, @NonNull RelativeLayout dateInfoRl,
      @NonNull LinearLayout discount, @NonNull LinearLayout icll, @NonNull MaterialTextView lastDay,
      @NonNull MaterialTextView lastHour, @NonNull MaterialTextView percent,
      @NonNull MaterialTextView percentText, @NonNull LinearLayout productll,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatButton showButton,
      @NonNull AppCompatButton soldButton, @NonNull MaterialTextView splitCoupon,
      @NonNull MaterialTextView superCoupon, @NonNull MaterialTextView validityDate,
      @NonNull MaterialTextView validityDateText) {
    this.rootView_ = rootView_;
    this.couponDetail = couponDetail;
    this.couponText = couponText;
    this.dateInfo = dateInfo;
    this.dateInfoRl = dateInfoRl;
    this.discount = discount;
    this.icll = icll;
    this.lastDay = lastDay;
    this.lastHour = lastHour;
    this.percent = percent;
    this.percentText = percentText;
    this.productll = productll;
    this.rootView = rootView;
    this.showButton = showButton;
    this.soldButton = soldButton;
    this.splitCoupon = splitCoupon;
    this.superCoupon = superCoupon;
    this.validityDate = validityDate;
    this.validityDateText = validityDateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PzCouponsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzCouponsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, and that root is what bind must receive; passing parent still lets the inflater
    // build layout parameters that match it.
    View root = inflater.inflate(R.layout.pz_coupons_item, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzCouponsItemBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break out of the labeled block, it still holds the
    // id of the view that was not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below; reaching the
    // return means every lookup succeeded.
    missingId: {
      id = R.id.couponDetail;
      // findChildViewById searches only beneath rootView, not rootView itself, and the typed
      // result is cast on assignment, so a view of another class under this id throws
      // ClassCastException instead of yielding null.
      MaterialTextView couponDetail = ViewBindings.findChildViewById(rootView, id);
      if (couponDetail == null) {
        break missingId;
      }

      id = R.id.couponText;
      MaterialTextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.dateInfo;
      LinearLayout dateInfo = ViewBindings.findChildViewById(rootView, id);
      if (dateInfo == null) {
        break missingId;
      }

      id = R.id.dateInfoRl;
      RelativeLayout dateInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (dateInfoRl == null) {
        break missingId;
      }

      id = R.id.discount;
      LinearLayout discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.icll;
      LinearLayout icll = ViewBindings.findChildViewById(rootView, id);
      if (icll == null) {
        break missingId;
      }

      id = R.id.last_day;
      MaterialTextView lastDay = ViewBindings.findChildViewById(rootView, id);
      if (lastDay == null) {
        break missingId;
      }

      id = R.id.last_hour;
      MaterialTextView lastHour = ViewBindings.findChildViewById(rootView, id);
      if (lastHour == null) {
        break missingId;
      }

      id = R.id.percent;
      MaterialTextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.percentText;
      MaterialTextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.productll;
      LinearLayout productll = ViewBindings.findChildViewById(rootView, id);
      if (productll == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException right after the eleven lookups above succeed, and in that case a
      // missing showButton or later view is never reported.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.showButton;
      AppCompatButton showButton = ViewBindings.findChildViewById(rootView, id);
      if (showButton == null) {
        break missingId;
      }

      id = R.id.soldButton;
      AppCompatButton soldButton = ViewBindings.findChildViewById(rootView, id);
      if (soldButton == null) {
        break missingId;
      }

      id = R.id.splitCoupon;
      MaterialTextView splitCoupon = ViewBindings.findChildViewById(rootView, id);
      if (splitCoupon == null) {
        break missingId;
      }

      id = R.id.super_coupon;
      MaterialTextView superCoupon = ViewBindings.findChildViewById(rootView, id);
      if (superCoupon == null) {
        break missingId;
      }

      id = R.id.validityDate;
      MaterialTextView validityDate = ViewBindings.findChildViewById(rootView, id);
      if (validityDate == null) {
        break missingId;
      }

      id = R.id.validityDateText;
      MaterialTextView validityDateText = ViewBindings.findChildViewById(rootView, id);
      if (validityDateText == null) {
        break missingId;
      }

      // The first and thirteenth constructor arguments are the same root object, one cast again
      // inline and one the rootView_ local.
      return new PzCouponsItemBinding((ConstraintLayout) rootView, couponDetail, couponText,
          dateInfo, dateInfoRl, discount, icll, lastDay, lastHour, percent, percentText, productll,
          rootView_, showButton, soldButton, splitCoupon, superCoupon, validityDate,
          validityDateText);
    }
    // getResourceName turns the numeric id into a package:type/entry string; for example, a layout
    // lacking last_day yields a message ending in id/last_day. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The cause is an absent view, yet the exception type is NullPointerException, so a caller
    // that wants to catch it must match that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
