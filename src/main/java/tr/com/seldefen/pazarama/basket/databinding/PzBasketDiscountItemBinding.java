/*
 * View binding for the discount item layout, whose root is a MaterialCardView with two
 * MaterialTextViews inside. inflate builds the tree and calls bind, which takes the card from the
 * root itself and finds the two text views by id. The same card object backs both getRoot and the
 * campaignCardView field. A missing text view makes bind throw a NullPointerException naming the
 * first id not found.
 */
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

public final class PzBasketDiscountItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView campaignCardView;

  @NonNull
  public final MaterialTextView infoDiscount;

  @NonNull
  public final MaterialTextView infoDiscountPrice;

  private PzBasketDiscountItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView campaignCardView, @NonNull MaterialTextView infoDiscount,
      @NonNull MaterialTextView infoDiscountPrice) {
    this.rootView = rootView;
    this.campaignCardView = campaignCardView;
    this.infoDiscount = infoDiscount;
    this.infoDiscountPrice = infoDiscountPrice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBasketDiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBasketDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the item root is returned; addView attaches it to the parent
    // when requested.
    View root = inflater.inflate(R.layout.pz_basket_discount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBasketDiscountItemBinding bind(@NonNull View rootView) {
    // No id lookup is done for the card: the root is used directly, so a root that is not a
    // MaterialCardView throws ClassCastException before any text view is searched for.
    MaterialCardView campaignCardView = (MaterialCardView) rootView;

    int id;
    // id is set before each lookup so that a break leaves it naming the missing view; if
    // infoDiscountPrice is absent, the message names that id and the found infoDiscount is
    // discarded.
    missingId: {
      id = R.id.infoDiscount;
      MaterialTextView infoDiscount = ViewBindings.findChildViewById(rootView, id);
      if (infoDiscount == null) {
        break missingId;
      }

      id = R.id.infoDiscountPrice;
      MaterialTextView infoDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (infoDiscountPrice == null) {
        break missingId;
      }

      // rootView and campaignCardView are passed the same object.
      return new PzBasketDiscountItemBinding((MaterialCardView) rootView, campaignCardView,
          infoDiscount, infoDiscountPrice);
    }
    // The id is converted to its resource name so the exception message shows a readable name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
