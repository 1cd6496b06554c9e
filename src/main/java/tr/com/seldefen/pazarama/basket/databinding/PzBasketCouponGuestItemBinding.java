/*
 * Binds the pz_basket_coupon_guest_item layout, rooted in a ConstraintLayout, to typed fields. The
 * inflate methods inflate the layout and give its root to bind. bind finds fourteen required
 * children by id in a fixed order and then casts the root. It then builds the holder through the
 * private constructor, or throws naming the first missing id. Callers use the public fields
 * directly; each field is set once, in the constructor.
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

public final class PzBasketCouponGuestItemBinding implements ViewBinding {
  /**
   * Same object as ticket, because both come from the one root passed to bind.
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

  @NonNull
  public final MaterialTextView superCoupon;

  /**
   * Not looked up by id; bind assigns the cast root, so ticket and getRoot refer to the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout ticket;

  /**
   * Only bind calls this, after every child has been checked; the constructor stores the views
   * without checking them again.
   */
  private PzBasketCouponGuestItemBinding(@NonNull ConstraintLayout rootView,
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
  public static PzBasketCouponGuestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no layout params from a parent, for when the caller will
    // place the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBasketCouponGuestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. parent only shapes the root's layout
    // params, and the addView below performs the attach.
    View root = inflater.inflate(R.layout.pz_basket_coupon_guest_item, parent, false);
    // Needs a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBasketCouponGuestItemBinding bind(@NonNull View rootView) {
    // Keeps the id under test so the code after the labelled block knows which view was missing.
    int id;
    missingId: {
      id = R.id.applyButton;
      // Each lookup returns null when no descendant of the root has the id, and that null sends
      // control past the block. For example, a layout lacking applyButtonDone fails on the second
      // check with id set to R.id.applyButtonDone.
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

      // The id and field names differ in form here: id last_day fills lastDay, and an error
      // message would show last_day.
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

      id = R.id.superCoupon;
      MaterialTextView superCoupon = ViewBindings.findChildViewById(rootView, id);
      if (superCoupon == null) {
        break missingId;
      }

      // The cast comes after all fourteen lookups, so a missing child is reported before the root
      // type is checked. With every child present, a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout ticket = (ConstraintLayout) rootView;

      // The same root is passed as both rootView and ticket.
      return new PzBasketCouponGuestItemBinding((ConstraintLayout) rootView, applyButton,
          applyButtonDone, applyll, buttonll, couponDetail, couponText, discountAmount, icll,
          lastDay, lastHour, parcentAmount, percent, splitCoupon, superCoupon, ticket);
    }
    // getResourceName gives the failing id's name in "package:type/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that name, e.g. one ending in id/last_hour when the tenth lookup
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
