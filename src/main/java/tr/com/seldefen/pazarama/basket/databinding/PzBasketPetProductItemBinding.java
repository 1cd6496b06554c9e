/*
 * Binds the pz_basket_pet_product_item layout to a MaterialCardView root and seven child views
 * held in public final fields. inflate builds the view tree and passes its root to bind, and bind
 * can also be called directly on a view already inflated from that layout. bind looks up each
 * child by id in a fixed order and builds the object only after every lookup succeeds; otherwise
 * it throws and names the first id that was absent.
 */
package tr.com.seldefen.pazarama.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.basket.R;

public final class PzBasketPetProductItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object that bind received, cast to MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RelativeLayout petBasketAddRl;

  @NonNull
  public final AppCompatImageView petBasketImage;

  @NonNull
  public final MaterialTextView petBasketMessage;

  @NonNull
  public final MaterialTextView petBasketPrice;

  @NonNull
  public final MaterialTextView petBasketPriceTwo;

  @NonNull
  public final MaterialTextView petBasketTitle;

  @NonNull
  public final MaterialTextView petBasketWeightInfo;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every field has
   * been checked to be non-null before it is stored.
   */
  private PzBasketPetProductItemBinding(@NonNull MaterialCardView rootView,
      @NonNull RelativeLayout petBasketAddRl, @NonNull AppCompatImageView petBasketImage,
      @NonNull MaterialTextView petBasketMessage, @NonNull MaterialTextView petBasketPrice,
      @NonNull MaterialTextView petBasketPriceTwo, @NonNull MaterialTextView petBasketTitle,
      @NonNull MaterialTextView petBasketWeightInfo) {
    this.rootView = rootView;
    this.petBasketAddRl = petBasketAddRl;
    this.petBasketImage = petBasketImage;
    this.petBasketMessage = petBasketMessage;
    this.petBasketPrice = petBasketPrice;
    this.petBasketPriceTwo = petBasketPriceTwo;
    this.petBasketTitle = petBasketTitle;
    this.petBasketWeightInfo = petBasketWeightInfo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBasketPetProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no ViewGroup to build layout params from, so the root's
    // layout attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBasketPetProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflating with true would return the
    // parent instead of the new root. The parent is still passed so that the root gets layout
    // params of the parent's type.
    View root = inflater.inflate(R.layout.pz_basket_pet_product_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this call throws NullPointerException and
      // bind is never reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBasketPetProductItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the exception below, which names its id.
    int id;
    missingId: {
      id = R.id.petBasketAddRl;
      RelativeLayout petBasketAddRl = ViewBindings.findChildViewById(rootView, id);
      if (petBasketAddRl == null) {
        break missingId;
      }

      id = R.id.petBasketImage;
      AppCompatImageView petBasketImage = ViewBindings.findChildViewById(rootView, id);
      if (petBasketImage == null) {
        break missingId;
      }

      id = R.id.petBasketMessage;
      MaterialTextView petBasketMessage = ViewBindings.findChildViewById(rootView, id);
      if (petBasketMessage == null) {
        break missingId;
      }

      id = R.id.petBasketPrice;
      MaterialTextView petBasketPrice = ViewBindings.findChildViewById(rootView, id);
      if (petBasketPrice == null) {
        break missingId;
      }

      id = R.id.petBasketPriceTwo;
      MaterialTextView petBasketPriceTwo = ViewBindings.findChildViewById(rootView, id);
      if (petBasketPriceTwo == null) {
        break missingId;
      }

      id = R.id.petBasketTitle;
      MaterialTextView petBasketTitle = ViewBindings.findChildViewById(rootView, id);
      if (petBasketTitle == null) {
        break missingId;
      }

      id = R.id.petBasketWeightInfo;
      MaterialTextView petBasketWeightInfo = ViewBindings.findChildViewById(rootView, id);
      if (petBasketWeightInfo == null) {
        break missingId;
      }

      // The cast runs only after all seven children are found; a root of any other type throws
      // ClassCastException here.
      return new PzBasketPetProductItemBinding((MaterialCardView) rootView, petBasketAddRl,
          petBasketImage, petBasketMessage, petBasketPrice, petBasketPriceTwo, petBasketTitle,
          petBasketWeightInfo);
    }
    // id still holds the id that failed. For example, if petBasketImage and petBasketTitle are
    // both absent, the block stops at petBasketImage because it is checked first. getResourceName
    // then gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
