/*
 * Binds the coupon toolbar layout, whose LinearLayout root holds a back image and two text views.
 * Besides standing alone, its bind is called by the coupons fragment binding on that layout's
 * appbar view, so the two root types and ids must stay in step. bind checks the three ids in order
 * and throws on the first one that is absent.
 */
package tr.com.seldefen.pazarama.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.basket.R;

public final class PzBasketCouponToolbarBinding implements ViewBinding {
  /**
   * A LinearLayout root; a view handed to bind must have this type or the final cast fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView pzBackButton;

  /**
   * Found under the id toolbarInfo; it and toolbarTitle are both checked before the binding is
   * built.
   */
  @NonNull
  public final MaterialTextView toolbarInfo;

  @NonNull
  public final MaterialTextView toolbarTitle;

  private PzBasketCouponToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView pzBackButton, @NonNull MaterialTextView toolbarInfo,
      @NonNull MaterialTextView toolbarTitle) {
    this.rootView = rootView;
    this.pzBackButton = pzBackButton;
    this.toolbarInfo = toolbarInfo;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBasketCouponToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBasketCouponToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below, so the value passed to bind is always the inflated
    // toolbar root.
    View root = inflater.inflate(R.layout.pz_basket_coupon_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBasketCouponToolbarBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Any break carries the failing id out of this block to the error path.
    missingId: {
      id = R.id.pzBackButton;
      AppCompatImageView pzBackButton = ViewBindings.findChildViewById(rootView, id);
      if (pzBackButton == null) {
        break missingId;
      }

      id = R.id.toolbarInfo;
      MaterialTextView toolbarInfo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInfo == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // When reached through the coupons fragment binding, this cast applies to its appbar view,
      // which must therefore be a LinearLayout.
      return new PzBasketCouponToolbarBinding((LinearLayout) rootView, pzBackButton, toolbarInfo,
          toolbarTitle);
    }
    // Turns the failing integer id into its resource name so the message says which toolbar view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
