/*
 * Wraps a layout whose root is a single TextView with no looked-up children, so the binding holds
 * only that root. inflate builds it from pz_basket_fragment_delivery_selection_listitem, and bind
 * wraps the given view.
 */
package tr.com.seldefen.pazarama.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tr.com.seldefen.pazarama.basket.R;

public final class PzBasketFragmentDeliverySelectionListitemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private PzBasketFragmentDeliverySelectionListitemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBasketFragmentDeliverySelectionListitemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBasketFragmentDeliverySelectionListitemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.pz_basket_fragment_delivery_selection_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBasketFragmentDeliverySelectionListitemBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null argument would yield a binding
    // whose getRoot returns null instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a TextView.
    return new PzBasketFragmentDeliverySelectionListitemBinding((TextView) rootView);
  }
}
