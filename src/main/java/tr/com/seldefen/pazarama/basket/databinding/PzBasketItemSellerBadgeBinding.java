package tr.com.seldefen.pazarama.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.basket.R;

/**
 * A view binding class for the {@code pz_basket_item_seller_badge} layout.
 * <p>
 * This class implements the {@link ViewBinding} interface, which provides a type-safe and
 * null-safe way to access views in the layout.
 */
public final class PzBasketItemSellerBadgeBinding implements ViewBinding {
  /**
   * The root view of the {@code pz_basket_item_seller_badge} layout.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Required child of the root card. bind throws if no descendant of the root carries
   * R.id.message.
   */
  @NonNull
  public final MaterialTextView message;

  /**
   * The root card of the layout, exposed under its own ID.
   */
  @NonNull
  public final MaterialCardView messageArea;

  /**
   * Constructs a new {@code PzBasketItemSellerBadgeBinding} instance.
   * <p>
   * It takes the root view of the layout and the views contained within it as parameters,
   * and it initializes the corresponding fields.
   */
  private PzBasketItemSellerBadgeBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView message, @NonNull MaterialCardView messageArea) {
    this.rootView = rootView;
    this.message = message;
    this.messageArea = messageArea;
  }

  /**
   * Returns the same card instance that bind cast from the given view, which is also stored in
   * messageArea.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Binds the given view to the layout of the {@code pz_basket_item_seller_badge} layout.
   *
   * @param view the view to bind
   * @return the bound view
   */
  @NonNull
  public static PzBasketItemSellerBadgeBinding bind(@NonNull View view) {
    int id;
    // Labelled block. A failed lookup breaks out with id still holding the ID that was not found,
    // so the exception below names that view. A full pass returns from inside the block and never
    // reaches the throw.
    missingId: {
      id = R.id.message;
      MaterialTextView message = ViewBindings.findChildViewById(view, id);
      if (message == null) {
        break missingId;
      }

      // The child lookup does not match the root itself, so messageArea is the root taken by cast.
      // A root of any other type fails with ClassCastException.
      MaterialCardView messageArea = (MaterialCardView) view;

      return new PzBasketItemSellerBadgeBinding((MaterialCardView) view, message, messageArea);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns a new instance of the {@code pz_basket_item_seller_badge} layout.
   *
   * @param inflater the LayoutInflater to use
   * @return the new layout
   */
  @NonNull
  public static PzBasketItemSellerBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns a new instance of the {@code pz_basket_item_seller_badge} layout.
   *
   * @param inflater the LayoutInflater to use
   * @param parent the parent view to inflate the layout into
   * @param attachToParent true if the new layout should be attached to the parent view
   * @return the new layout
   */
  @NonNull
  public static PzBasketItemSellerBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with true it returns the parent and bind
    // would get the wrong view. Passing parent still gives the root its layout params.
    @NonNull
    View root = inflater.inflate(R.layout.pz_basket_item_seller_badge, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
