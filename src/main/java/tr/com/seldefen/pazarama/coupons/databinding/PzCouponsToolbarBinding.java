/*
 * Holds typed references to the coupon toolbar views under a ConstraintLayout root: a
 * LinearLayout, an image view and two text views. inflate creates the layout and delegates to
 * bind, which looks up the four children in a fixed order and throws an exception naming the first
 * one missing. A constructed instance therefore has every child field set.
 */
package tr.com.seldefen.pazarama.coupons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.coupons.R;

public final class PzCouponsToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addCouponButton;

  /**
   * Shares the pzBackButton id with the sheet fragment layout's back icon; each binding searches
   * only beneath its own root, so the two do not collide.
   */
  @NonNull
  public final AppCompatImageView pzBackButton;

  @NonNull
  public final MaterialTextView pzCouponsCountTextView;

  @NonNull
  public final MaterialTextView toolbarTitle;

  private PzCouponsToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addCouponButton, @NonNull AppCompatImageView pzBackButton,
      @NonNull MaterialTextView pzCouponsCountTextView,
      @NonNull MaterialTextView toolbarTitle) {
    this.rootView = rootView;
    this.addCouponButton = addCouponButton;
    this.pzBackButton = pzBackButton;
    this.pzCouponsCountTextView = pzCouponsCountTextView;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzCouponsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzCouponsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the toolbar root that bind
    // expects.
    View root = inflater.inflate(R.layout.pz_coupons_toolbar, parent, false);
    // parent must be non-null here; with attachToParent true and a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzCouponsToolbarBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return below and leaves id on the view whose lookup failed.
    missingId: {
      id = R.id.addCouponButton;
      LinearLayout addCouponButton = ViewBindings.findChildViewById(rootView, id);
      if (addCouponButton == null) {
        break missingId;
      }

      id = R.id.pzBackButton;
      AppCompatImageView pzBackButton = ViewBindings.findChildViewById(rootView, id);
      if (pzBackButton == null) {
        break missingId;
      }

      id = R.id.pzCouponsCountTextView;
      MaterialTextView pzCouponsCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (pzCouponsCountTextView == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Because the cast comes after the lookups, a root that is not a ConstraintLayout throws
      // ClassCastException only when all four children were found.
      return new PzCouponsToolbarBinding((ConstraintLayout) rootView, addCouponButton, pzBackButton,
          pzCouponsCountTextView, toolbarTitle);
    }
    // Resolves the id's resource name for the exception message; for example, it ends in
    // id/toolbarTitle if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
