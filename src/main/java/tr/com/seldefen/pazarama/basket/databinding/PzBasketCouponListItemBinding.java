/*
 * Holds typed references to the views of the coupon list item layout, so callers reach them
 * without repeated id lookups. Both inflate overloads build the layout and pass its root to bind,
 * which finds each child by id, stops at the first absent one and otherwise hands every reference
 * to the private constructor. bind can also be called directly on a view that was inflated
 * elsewhere. The root view also fills the ticket field, so ticket and getRoot return the same
 * ConstraintLayout, and no reference changes after construction.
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

public final class PzBasketCouponListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from View to
   * ConstraintLayout so callers need no cast.
   */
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

  /**
   * Not found by id: bind assigns the root view itself here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout ticket;

  /**
   * Private so that instances come only from bind, after every argument has been checked as
   * non-null.
   */
  private PzBasketCouponListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton applyButton, @NonNull AppCompatButton applyButtonDone,
      @NonNull LinearLayout applyll, @NonNull LinearLayout buttonll,
      @NonNull MaterialTextView couponDetail, @NonNull MaterialTextView couponText,
      @NonNull MaterialTextView discountAmount, @NonNull LinearLayout icll,
      @NonNull MaterialTextView lastDay, @NonNull MaterialTextView lastHour,
      @NonNull LinearLayout parcentAmount, @NonNull MaterialTextView percent,
      @NonNull MaterialTextView splitCoupon, @NonNull ConstraintLayout ticket) {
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
    this.ticket = ticket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBasketCouponListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root is detached and the caller must add
    // it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBasketCouponListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the call returns the layout's own root rather than the parent;
    // the parent is still passed so the root gets layout parameters suited to it, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.pz_basket_coupon_list_item, parent, false);
    // With attachToParent true, parent must be non-null for addView to be reached safely.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, not only one produced by inflate.
   */
  @NonNull
  public static PzBasketCouponListItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The label lets any failed lookup jump past the constructor to the error path below, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.applyButton;
      AppCompatButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.applyButtonDone;
      AppCompatButton applyButtonDone = ViewBindings.findChildViewById(rootView, id);
      if (applyButtonDone == null) {
        break missingId;
      }

      id = R.id.applyll;
      LinearLayout applyll = ViewBindings.findChildViewById(rootView, id);
      if (applyll == null) {
        break missingId;
      }

      id = R.id.buttonll;
      LinearLayout buttonll = ViewBindings.findChildViewById(rootView, id);
      if (buttonll == null) {
        break missingId;
      }

      id = R.id.couponDetail;
      MaterialTextView couponDetail = ViewBindings.findChildViewById(rootView, id);
      if (couponDetail == null) {
        break missingId;
      }

      id = R.id.couponText;
      MaterialTextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.discountAmount;
      MaterialTextView discountAmount = ViewBindings.findChildViewById(rootView, id);
      if (discountAmount == null) {
        break missingId;
      }

      id = R.id.icll;
      LinearLayout icll = ViewBindings.findChildViewById(rootView, id);
      if (icll == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so if both last_day and percent were absent, the message
      // would name last_day because it is checked first.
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

      id = R.id.parcentAmount;
      LinearLayout parcentAmount = ViewBindings.findChildViewById(rootView, id);
      if (parcentAmount == null) {
        break missingId;
      }

      id = R.id.percent;
      MaterialTextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.splitCoupon;
      MaterialTextView splitCoupon = ViewBindings.findChildViewById(rootView, id);
      if (splitCoupon == null) {
        break missingId;
      }

      // The root serves as ticket; this cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout ticket = (ConstraintLayout) rootView;

      return new PzBasketCouponListItemBinding((ConstraintLayout) rootView, applyButton,
          applyButtonDone, applyll, buttonll, couponDetail, couponText, discountAmount, icll,
          lastDay, lastHour, parcentAmount, percent, splitCoupon, ticket);
    }
    // Reached only through a break: getResourceName turns the numeric id into its full resource
    // name, so the message names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the missing id named, instead of leaving a null field to fail at a
    // later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
