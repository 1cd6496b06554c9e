/*
 * Binds the header row of the other-payment-methods section: a top divider, an expand/collapse
 * icon and a title, all under a ConstraintLayout root. Both inflate overloads end in bind. Code
 * that already has an inflated view can call bind directly. bind looks up each required child by
 * id and throws if any is absent, so every field is non-null once an instance exists.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.checkout.R;

public final class PzPaymentItemOtherPaymentMethodsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final AppCompatImageView ivExpandCollapseIcon;

  /**
   * Refers to the same object as the root; bind fills it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout otherPaymentMethodsHeaderLayout;

  @NonNull
  public final MaterialTextView tvOtherPaymentMethodsTitle;

  private PzPaymentItemOtherPaymentMethodsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerTop, @NonNull AppCompatImageView ivExpandCollapseIcon,
      @NonNull ConstraintLayout otherPaymentMethodsHeaderLayout,
      @NonNull MaterialTextView tvOtherPaymentMethodsTitle) {
    this.rootView = rootView;
    this.dividerTop = dividerTop;
    this.ivExpandCollapseIcon = ivExpandCollapseIcon;
    this.otherPaymentMethodsHeaderLayout = otherPaymentMethodsHeaderLayout;
    this.tvOtherPaymentMethodsTitle = tvOtherPaymentMethodsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPaymentItemOtherPaymentMethodsHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentItemOtherPaymentMethodsHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as this layout's own root rather
    // than parent; addView then attaches it, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.pz_payment_item_other_payment_methods_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentItemOtherPaymentMethodsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so on any break the id left in place is the first
    // missing one, in the order dividerTop, ivExpandCollapseIcon, tvOtherPaymentMethodsTitle.
    missingId: {
      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.ivExpandCollapseIcon;
      AppCompatImageView ivExpandCollapseIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandCollapseIcon == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException before the
      // title lookup runs.
      ConstraintLayout otherPaymentMethodsHeaderLayout = (ConstraintLayout) rootView;

      id = R.id.tvOtherPaymentMethodsTitle;
      MaterialTextView tvOtherPaymentMethodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPaymentMethodsTitle == null) {
        break missingId;
      }

      return new PzPaymentItemOtherPaymentMethodsHeaderBinding((ConstraintLayout) rootView,
          dividerTop, ivExpandCollapseIcon, otherPaymentMethodsHeaderLayout,
          tvOtherPaymentMethodsTitle);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
