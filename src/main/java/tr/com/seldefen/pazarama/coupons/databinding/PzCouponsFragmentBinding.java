/*
 * Holds typed references to the views of the pz_coupons_fragment layout, including a nested
 * binding for the appbar child. The inflate overloads create the view tree from that layout and
 * pass its root to bind. bind looks up each required child by ID in a fixed order, wraps the
 * appbar view in a PzCouponsToolbarBinding, and throws a NullPointerException naming the first
 * absent ID. Only after every lookup succeeds does it call the private constructor, so an instance
 * always has all its fields set and refers to exactly one view tree.
 */
package tr.com.seldefen.pazarama.coupons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.coupons.R;

/**
 * One instance per inflated tree; every field is final and is set only through bind, so references
 * cannot be swapped later.
 */
public final class PzCouponsFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast to ConstraintLayout in bind, so a layout whose top view is
   * another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View allCouponsIndicator;

  /**
   * Holds a binding object rather than a view; the toolbar's own children are reached through it,
   * not through fields of this class.
   */
  @NonNull
  public final PzCouponsToolbarBinding appbar;

  @NonNull
  public final LinearLayoutCompat btnSeeAllCoupons;

  @NonNull
  public final MaterialTextView btnSeeAllCouponsText;

  @NonNull
  public final LinearLayoutCompat btnSeeMySpecialCoupons;

  @NonNull
  public final MaterialTextView btnSeeMySpecialCouponsText;

  @NonNull
  public final AppCompatImageView cancelIcon;

  @NonNull
  public final RecyclerView categoriesRv;

  @NonNull
  public final RecyclerView couponRecyclerView;

  @NonNull
  public final LinearLayout emptyCouponLl;

  /**
   * emptyCouponRl and productCl are ConstraintLayout children separate from the root, so getRoot
   * returns neither of them.
   */
  @NonNull
  public final ConstraintLayout emptyCouponRl;

  @NonNull
  public final RelativeLayout emptyProductButton;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final MaterialTextView noCouponTitle;

  @NonNull
  public final ConstraintLayout productCl;

  @NonNull
  public final TextInputEditText searchAreaTv;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final MaterialCardView searchLayout;

  @NonNull
  public final LinearLayout searchNotLl;

  /**
   * Typed as a plain TextView, so any TextView subclass under this ID is accepted.
   */
  @NonNull
  public final TextView searchNotText;

  @NonNull
  public final View specialCouponsIndicator;

  @NonNull
  public final View viewLine;

  /**
   * Private, so callers must go through bind; it copies each argument into its field and does no
   * checking of its own.
   */
  private PzCouponsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View allCouponsIndicator, @NonNull PzCouponsToolbarBinding appbar,
      @NonNull LinearLayoutCompat btnSeeAllCoupons,
      @NonNull MaterialTextView btnSeeAllCouponsText,
      @NonNull LinearLayoutCompat btnSeeMySpecialCoupons,
      @NonNull MaterialTextView btnSeeMySpecialCouponsText, @NonNull AppCompatImageView cancelIcon,
      @NonNull RecyclerView categoriesRv, @NonNull RecyclerView couponRecyclerView,
      @NonNull LinearLayout emptyCouponLl, @NonNull ConstraintLayout emptyCouponRl,
      @NonNull RelativeLayout emptyProductButton, @NonNull AppCompatTextView emptyText,
      @NonNull MaterialTextView noCouponTitle, @NonNull ConstraintLayout productCl,
      @NonNull TextInputEditText searchAreaTv, @NonNull AppCompatImageView searchIcon,
      @NonNull MaterialCardView searchLayout, @NonNull LinearLayout searchNotLl,
      @NonNull TextView searchNotText, @NonNull View specialCouponsIndicator,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.allCouponsIndicator = allCouponsIndicator;
    this.appbar = appbar;
    this.btnSeeAllCoupons = btnSeeAllCoupons;
    this.btnSeeAllCouponsText = btnSeeAllCouponsText;
    this.btnSeeMySpecialCoupons = btnSeeMySpecialCoupons;
    this.btnSeeMySpecialCouponsText = btnSeeMySpecialCouponsText;
    this.cancelIcon = cancelIcon;
    this.categoriesRv = categoriesRv;
    this.couponRecyclerView = couponRecyclerView;
    this.emptyCouponLl = emptyCouponLl;
    this.emptyCouponRl = emptyCouponRl;
    this.emptyProductButton = emptyProductButton;
    this.emptyText = emptyText;
    this.noCouponTitle = noCouponTitle;
    this.productCl = productCl;
    this.searchAreaTv = searchAreaTv;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.searchNotLl = searchNotLl;
    this.searchNotText = searchNotText;
    this.specialCouponsIndicator = specialCouponsIndicator;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Overrides ViewBinding.getRoot with the narrower ConstraintLayout type; it is the same object
    // passed to bind.
    return rootView;
  }

  @NonNull
  public static PzCouponsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the new root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzCouponsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded here, because LayoutInflater would then return the parent
    // rather than the new view; the new view is added below instead, so root is always the
    // layout's own top view.
    View root = inflater.inflate(R.layout.pz_coupons_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // The root is already in parent at this point, so a missing child makes bind throw while the
    // view stays attached.
    return bind(root);
  }

  @NonNull
  public static PzCouponsFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block
    // and its ID is reported in the exception below.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so the exception after the block can name whichever
      // view was not found.
      id = R.id.allCouponsIndicator;
      // findChildViewById searches the children of rootView and returns null when none has the ID;
      // the local's declared type sets the cast, so a wrong widget class fails with a
      // ClassCastException instead.
      View allCouponsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (allCouponsIndicator == null) {
        break missingId;
      }

      id = R.id.appbar;
      // Looked up as a plain View, so no widget type is required here; its type is handled by the
      // nested binding below.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Runs before any of the later IDs are checked, so an exception raised inside
      // PzCouponsToolbarBinding.bind surfaces ahead of any missing view further down.
      PzCouponsToolbarBinding binding_appbar = PzCouponsToolbarBinding.bind(appbar);

      id = R.id.btnSeeAllCoupons;
      LinearLayoutCompat btnSeeAllCoupons = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAllCoupons == null) {
        break missingId;
      }

      id = R.id.btnSeeAllCouponsText;
      MaterialTextView btnSeeAllCouponsText = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAllCouponsText == null) {
        break missingId;
      }

      id = R.id.btnSeeMySpecialCoupons;
      LinearLayoutCompat btnSeeMySpecialCoupons = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMySpecialCoupons == null) {
        break missingId;
      }

      id = R.id.btnSeeMySpecialCouponsText;
      MaterialTextView btnSeeMySpecialCouponsText = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMySpecialCouponsText == null) {
        break missingId;
      }

      id = R.id.cancelIcon;
      AppCompatImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.categoriesRv;
      RecyclerView categoriesRv = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRv == null) {
        break missingId;
      }

      id = R.id.couponRecyclerView;
      RecyclerView couponRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (couponRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyCouponLl;
      LinearLayout emptyCouponLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyCouponLl == null) {
        break missingId;
      }

      id = R.id.emptyCouponRl;
      ConstraintLayout emptyCouponRl = ViewBindings.findChildViewById(rootView, id);
      if (emptyCouponRl == null) {
        break missingId;
      }

      id = R.id.emptyProductButton;
      RelativeLayout emptyProductButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyProductButton == null) {
        break missingId;
      }

      id = R.id.emptyText;
      AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.noCouponTitle;
      MaterialTextView noCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (noCouponTitle == null) {
        break missingId;
      }

      id = R.id.productCl;
      ConstraintLayout productCl = ViewBindings.findChildViewById(rootView, id);
      if (productCl == null) {
        break missingId;
      }

      id = R.id.searchAreaTv;
      TextInputEditText searchAreaTv = ViewBindings.findChildViewById(rootView, id);
      if (searchAreaTv == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      MaterialCardView searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchNotLl;
      LinearLayout searchNotLl = ViewBindings.findChildViewById(rootView, id);
      if (searchNotLl == null) {
        break missingId;
      }

      id = R.id.searchNotText;
      TextView searchNotText = ViewBindings.findChildViewById(rootView, id);
      if (searchNotText == null) {
        break missingId;
      }

      id = R.id.specialCouponsIndicator;
      View specialCouponsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (specialCouponsIndicator == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all 22 lookups have succeeded; the field receives binding_appbar, not
      // the raw appbar view.
      return new PzCouponsFragmentBinding((ConstraintLayout) rootView, allCouponsIndicator,
          binding_appbar, btnSeeAllCoupons, btnSeeAllCouponsText, btnSeeMySpecialCoupons,
          btnSeeMySpecialCouponsText, cancelIcon, categoriesRv, couponRecyclerView, emptyCouponLl,
          emptyCouponRl, emptyProductButton, emptyText, noCouponTitle, productCl, searchAreaTv,
          searchIcon, searchLayout, searchNotLl, searchNotText, specialCouponsIndicator, viewLine);
    }
    // getResourceName gives the package:type/entry form of the ID, so a missing searchLayout is
    // reported by a name ending in id/searchLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so it passes up through bind and the inflate overloads unless the
    // caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
