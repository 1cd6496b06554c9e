/*
 * Binds the coupons screen layout: a toolbar, a back button, a close card, two recycler lists with
 * their titles and a loading container. bind resolves each id in order; the appbar view is not
 * kept as a view but handed to the toolbar binding's bind, so the resulting binding holds a nested
 * binding for it. Any absent view stops binding with an exception naming its id, including ids
 * that are missing inside the toolbar. Inflating also goes through bind, so the same checks apply
 * either way.
 */
package tr.com.seldefen.pazarama.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import tr.com.seldefen.pazarama.basket.R;

public final class PzBasketCouponsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; the toolbar view itself is reached through
   * appbar.getRoot().
   */
  @NonNull
  public final PzBasketCouponToolbarBinding appbar;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final CardView closeCl;

  @NonNull
  public final RecyclerView couponRecycler;

  @NonNull
  public final AppCompatTextView couponTitle;

  /**
   * Found under the snake_case id loading_container, whereas most other ids here match their field
   * names.
   */
  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final AppCompatTextView superCouponTitle;

  /**
   * Found under the id supercouponRcycler, used here as spelled.
   */
  @NonNull
  public final RecyclerView supercouponRcycler;

  private PzBasketCouponsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzBasketCouponToolbarBinding appbar, @NonNull MaterialButton backButton,
      @NonNull CardView closeCl, @NonNull RecyclerView couponRecycler,
      @NonNull AppCompatTextView couponTitle, @NonNull FrameLayout loadingContainer,
      @NonNull AppCompatTextView superCouponTitle, @NonNull RecyclerView supercouponRcycler) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backButton = backButton;
    this.closeCl = closeCl;
    this.couponRecycler = couponRecycler;
    this.couponTitle = couponTitle;
    this.loadingContainer = loadingContainer;
    this.superCouponTitle = superCouponTitle;
    this.supercouponRcycler = supercouponRcycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBasketCouponsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBasketCouponsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout root; the parent only shapes the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.pz_basket_coupons_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBasketCouponsFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The label gives each failed lookup one exit, with id still holding the id that failed.
    missingId: {
      id = R.id.appbar;
      // Kept as a plain View because only the nested binding below needs its type.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups and throws its own exception; for
      // example, if both toolbarTitle and backButton were absent, the message would name
      // toolbarTitle, not backButton.
      PzBasketCouponToolbarBinding binding_appbar = PzBasketCouponToolbarBinding.bind(appbar);

      id = R.id.backButton;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.closeCl;
      CardView closeCl = ViewBindings.findChildViewById(rootView, id);
      if (closeCl == null) {
        break missingId;
      }

      id = R.id.couponRecycler;
      RecyclerView couponRecycler = ViewBindings.findChildViewById(rootView, id);
      if (couponRecycler == null) {
        break missingId;
      }

      id = R.id.couponTitle;
      AppCompatTextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.loading_container;
      FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.superCouponTitle;
      AppCompatTextView superCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (superCouponTitle == null) {
        break missingId;
      }

      id = R.id.supercouponRcycler;
      RecyclerView supercouponRcycler = ViewBindings.findChildViewById(rootView, id);
      if (supercouponRcycler == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; another root type throws ClassCastException here.
      return new PzBasketCouponsFragmentBinding((ConstraintLayout) rootView, binding_appbar,
          backButton, closeCl, couponRecycler, couponTitle, loadingContainer, superCouponTitle,
          supercouponRcycler);
    }
    // Only lookups made directly in this method reach this point; failures inside the toolbar are
    // reported by the toolbar binding's own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
