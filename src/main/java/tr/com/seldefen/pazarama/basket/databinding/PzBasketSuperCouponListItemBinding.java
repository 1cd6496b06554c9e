/*
 * Binds one super-coupon list item so callers reach its views through fields instead of repeated
 * id lookups. Either inflate method builds the view tree from the layout resource and passes its
 * root to bind. bind finds fourteen child views by id and stops at the first one absent, throwing
 * with that view's resource name. Only when every lookup succeeds does it call the private
 * constructor, which stores the views in final fields that never change afterwards.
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
 * Each instance belongs to one inflated view tree, and getRoot returns the same ConstraintLayout
 * every time.
 */
public final class PzBasketSuperCouponListItemBinding implements ViewBinding {
  /**
   * The top view of the item, handed back by getRoot, so the caller can place it in a list or
   * container.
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
   * The same object as rootView: bind casts the root to fill this field rather than looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout ticket;

  /**
   * Private, so bind is the only way to get an instance, and every field it receives has already
   * been checked as non-null.
   */
  private PzBasketSuperCouponListItemBinding(@NonNull ConstraintLayout rootView,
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
  public static PzBasketSuperCouponListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params from the root's layout attributes,
    // so the returned view has none until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBasketSuperCouponListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself below, so bind gets the
    // item's own root; inflating with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.pz_basket_super_coupon_list_item, parent, false);
    // Callers passing true must give a non-null parent, or addView is called on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBasketSuperCouponListItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this block to the throw below, and the return inside is
    // reached only when all fourteen views are found.
    missingId: {
      id = R.id.applyButton;
      // Searches the root's descendants for the id and returns null when no view has it; the
      // result is assigned straight to the declared view type.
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

      id = R.id.super_coupon;
      MaterialTextView superCoupon = ViewBindings.findChildViewById(rootView, id);
      if (superCoupon == null) {
        break missingId;
      }

      // No lookup for this field, because it is the root itself; if the root is not a
      // ConstraintLayout the cast throws ClassCastException.
      ConstraintLayout ticket = (ConstraintLayout) rootView;

      return new PzBasketSuperCouponListItemBinding((ConstraintLayout) rootView, applyButton,
          applyButtonDone, applyll, buttonll, couponDetail, couponText, discountAmount, icll,
          lastDay, lastHour, parcentAmount, percent, splitCoupon, superCoupon, ticket);
    }
    // Turns the int id into its full resource name, in the form package:id/entry, so a layout
    // without the percent view yields a message ending in id/percent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that lacks a required view as a NullPointerException at bind time, instead
    // of a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
