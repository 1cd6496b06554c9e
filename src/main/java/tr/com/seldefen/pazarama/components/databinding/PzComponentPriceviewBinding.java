/*
 * Binds the two price text views of the pz_component_priceview layout, whose views are inflated
 * straight into a caller-given parent. The parent itself becomes the binding's root. For that
 * reason inflate takes no attach flag and has no overload without a parent.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.R;

public final class PzComponentPriceviewBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view the layout was inflated into or bind was
   * given.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView priceFloat;

  @NonNull
  public final MaterialTextView priceView;

  private PzComponentPriceviewBinding(@NonNull View rootView, @NonNull MaterialTextView priceFloat,
      @NonNull MaterialTextView priceView) {
    this.rootView = rootView;
    this.priceFloat = priceFloat;
    this.priceView = priceView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PzComponentPriceviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first so a missing parent fails at once with the message parent, before the inflater
    // is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the layout's views to parent. The
    // returned view is ignored because bind searches parent for the children.
    inflater.inflate(R.layout.pz_component_priceview, parent);
    return bind(parent);
  }

  @NonNull
  public static PzComponentPriceviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.priceFloat;
      MaterialTextView priceFloat = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (priceFloat == null) {
        break missingId;
      }

      id = R.id.price_view;
      MaterialTextView priceView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type is accepted as the root.
      return new PzComponentPriceviewBinding(rootView, priceFloat, priceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
