/*
 * Binds a row of pz_product_detail_variant_items: a ConstraintLayout root containing another
 * ConstraintLayout, a radio button and a text view. The inflate overloads feed bind, which
 * resolves the three children and throws on the first absent one.
 */
package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.detail.R;

public final class PzProductDetailVariantItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Distinct from rootView: bind looks it up by id among the root's descendants, never the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout clVariant;

  @NonNull
  public final MaterialRadioButton rbSelect;

  @NonNull
  public final MaterialTextView tvVariant;

  private PzProductDetailVariantItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVariant, @NonNull MaterialRadioButton rbSelect,
      @NonNull MaterialTextView tvVariant) {
    this.rootView = rootView;
    this.clVariant = clVariant;
    this.rbSelect = rbSelect;
    this.tvVariant = tvVariant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductDetailVariantItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, the row keeps no container layout params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductDetailVariantItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the row's root, not parent, is returned and bound; parent only
    // sets its layout params.
    View root = inflater.inflate(R.layout.pz_product_detail_variant_items, parent, false);
    // Needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductDetailVariantItemsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // If rbSelect is missing, the block exits with id holding R.id.rbSelect, and tvVariant is
    // never looked up.
    missingId: {
      id = R.id.clVariant;
      ConstraintLayout clVariant = ViewBindings.findChildViewById(rootView, id);
      if (clVariant == null) {
        break missingId;
      }

      id = R.id.rbSelect;
      MaterialRadioButton rbSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.tvVariant;
      MaterialTextView tvVariant = ViewBindings.findChildViewById(rootView, id);
      if (tvVariant == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new PzProductDetailVariantItemsBinding((ConstraintLayout) rootView, clVariant, rbSelect,
          tvVariant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
