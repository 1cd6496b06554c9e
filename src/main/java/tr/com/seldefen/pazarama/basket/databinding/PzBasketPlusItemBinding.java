/*
 * Binds the pz_basket_plus_item layout, a LinearLayout holding an image and a text view, to public
 * final fields. inflate creates the view tree and passes its root to bind, which looks up both
 * children by id and throws, naming the id, if either is missing.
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

public final class PzBasketPlusItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView basketPlusImage;

  @NonNull
  public final MaterialTextView basketPlusText;

  private PzBasketPlusItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView basketPlusImage, @NonNull MaterialTextView basketPlusText) {
    this.rootView = rootView;
    this.basketPlusImage = basketPlusImage;
    this.basketPlusText = basketPlusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBasketPlusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated view gets no parent, so its XML layout params are not applied and it is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBasketPlusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the new root. Attaching, when asked
    // for, is done by the addView call below.
    View root = inflater.inflate(R.layout.pz_basket_plus_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBasketPlusItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the exception below, which names its id.
    int id;
    missingId: {
      id = R.id.basketPlusImage;
      AppCompatImageView basketPlusImage = ViewBindings.findChildViewById(rootView, id);
      if (basketPlusImage == null) {
        break missingId;
      }

      id = R.id.basketPlusText;
      MaterialTextView basketPlusText = ViewBindings.findChildViewById(rootView, id);
      if (basketPlusText == null) {
        break missingId;
      }

      // This line is reached only when both children exist; a root that is not a LinearLayout
      // throws ClassCastException on the cast.
      return new PzBasketPlusItemBinding((LinearLayout) rootView, basketPlusImage, basketPlusText);
    }
    // If basketPlusImage is found but basketPlusText is not, id holds R.id.basketPlusText at the
    // break, so that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
