/*
 * Wraps one inflated coupon item layout in an object that holds typed, final references to its
 * root ConstraintLayout and its child views, so callers reach each view through a field instead of
 * repeated id lookups. Both inflate overloads build the view tree from
 * pz_basket_fragment_coupon_item and hand it to bind, the single place where children are found
 * and cast. bind either returns a fully populated instance or throws, so every public field is
 * non-null once an instance exists. The ticket field and getRoot return the same root object.
 */
package tr.com.seldefen.pazarama.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.basket.R;

/**
 * The constructor is private, so instances come only from bind, either directly or through
 * inflate. The fields are final, so the references stay fixed for the life of the binding.
 */
public final class PzBasketFragmentCouponItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton applyButton;

  @NonNull
  public final AppCompatButton applyButtonDone;

  @NonNull
  public final LinearLayout applyll;

  @NonNull
  public final LinearLayout buttonll;

  @NonNull
  public final MaterialTextView couponDetail;

  @NonNull
  public final MaterialTextView couponText;

  @NonNull
  public final MaterialTextView discountAmount;

  @NonNull
  public final LinearLayout icll;

  @NonNull
  public final MaterialTextView lastDay;

  @NonNull
  public final MaterialTextView lastHour;

  @NonNull
  public final LinearLayout parcentAmount;

  @NonNull
  public final MaterialTextView percent;

  @NonNull
  public final MaterialTextView splitCoupon;

  @NonNull
  public final MaterialTextView superCoupon;

  /**
   * This is not a child found by id: bind stores the root view itself here, so anything set
   * through ticket applies to the whole item.
   */
  @NonNull
  public final ConstraintLayout ticket;

  /**
   * Stores the views exactly as given and checks nothing; the non-null guarantee comes from bind,
   * which rejects any missing child before this runs.
   */
  private PzBasketFragmentCouponItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton applyButton, @NonNull AppCompatButton applyButtonDone,
      @NonNull LinearLayout applyll, @NonNull LinearLayout buttonll,
      @NonNull MaterialTextView couponDetail, @NonNull MaterialTextView couponText,
      @NonNull MaterialTextView discountAmount, @NonNull LinearLayout icll,
      @NonNull MaterialTextView lastDay, @NonNull MaterialTextView lastHour,
      @NonNull LinearLayout parcentAmount, @NonNull MaterialTextView percent,
      @NonNull MaterialTextView splitCoupon, @NonNull MaterialTextView superCoupon,
      @NonNull ConstraintLayout ticket) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.applyButtonDone = applyButtonDone;
    this.applyll = applyll;
    this.buttonll = buttonll;
    this.couponDetail = couponDetail;
    this.couponText = couponText;
    this.discountAmount = discountAmount;
    this.icll = icll;
    this.lastDay = lastDay;
    this.lastHour = lastHour;
    this.parcentAmount = parcentAmount;
    this.percent = percent;
    this.splitCoupon = splitCoupon;
    this.superCoupon = superCoupon;
    this.ticket = ticket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBasketFragmentCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere, so the caller must add it to a parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBasketFragmentCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself: parent is passed only so the root's layout parameters
    // are generated for it. Attaching by hand below keeps the returned root as the inflated view,
    // rather than the parent that inflate with attach set to true would return.
    View root = inflater.inflate(R.layout.pz_basket_fragment_coupon_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup casts to the declared field type, so a child that exists but has a different view
   * type fails with ClassCastException rather than with the missing-id error below.
   */
  @NonNull
  public static PzBasketFragmentCouponItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.applyButton;
      AppCompatButton applyButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.applyButtonDone;
      AppCompatButton applyButtonDone = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (applyButtonDone == null) {
        break missingId;
      }

      id = R.id.applyll;
      LinearLayout applyll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (applyll == null) {
        break missingId;
      }

      id = R.id.buttonll;
      LinearLayout buttonll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonll == null) {
        break missingId;
      }

      id = R.id.couponDetail;
      MaterialTextView couponDetail = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (couponDetail == null) {
        break missingId;
      }

      id = R.id.couponText;
      MaterialTextView couponText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.discountAmount;
      MaterialTextView discountAmount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (discountAmount == null) {
        break missingId;
      }

      id = R.id.icll;
      LinearLayout icll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (icll == null) {
        break missingId;
      }

      // These two ids are written with underscores while the fields use camel case; the lookup
      // depends on the resource id, not on the field name.
      id = R.id.last_day;
      MaterialTextView lastDay = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (lastDay == null) {
        break missingId;
      }

      id = R.id.last_hour;
      MaterialTextView lastHour = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (lastHour == null) {
        break missingId;
      }

      id = R.id.parcentAmount;
      LinearLayout parcentAmount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (parcentAmount == null) {
        break missingId;
      }

      id = R.id.percent;
      MaterialTextView percent = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.splitCoupon;
      MaterialTextView splitCoupon = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (splitCoupon == null) {
        break missingId;
      }

      id = R.id.superCoupon;
      MaterialTextView superCoupon = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (superCoupon == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the inflated root is not a
      // ConstraintLayout, and the same cast is repeated for rootView below.
      ConstraintLayout ticket = (ConstraintLayout) rootView;

      return new PzBasketFragmentCouponItemBinding((ConstraintLayout) rootView, applyButton,
          applyButtonDone, applyll, buttonll, couponDetail, couponText, discountAmount, icll,
          lastDay, lastHour, parcentAmount, percent, splitCoupon, superCoupon, ticket);
    }
    // Reached only through a break, so id holds the first child in the lookup order that was
    // absent. getResourceName turns that number into its full resource name, which makes the
    // message readable instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing layout child surfaces as NullPointerException, so callers that want to catch it
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
