/*
 * Binds the seller search-item layout, a ConstraintLayout root holding an image and two text
 * views. The inflate overloads create the tree and hand its root to bind. bind resolves the three
 * children by id in a fixed order and either returns a binding with every field set or throws for
 * the first missing view.
 */
package tr.com.seldefen.pazarama.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.search.R;

public final class PzSearchItemSearchSellerBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final AppCompatImageView itemSearchSellerImage;

  @androidx.annotation.NonNull
  public final TextView itemSearchSellerText;

  @androidx.annotation.NonNull
  public final TextView itemSearchSellerTitle;

  private PzSearchItemSearchSellerBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull AppCompatImageView itemSearchSellerImage,
      @androidx.annotation.NonNull TextView itemSearchSellerText,
      @androidx.annotation.NonNull TextView itemSearchSellerTitle) {
    this.rootView = rootView;
    this.itemSearchSellerImage = itemSearchSellerImage;
    this.itemSearchSellerText = itemSearchSellerText;
    this.itemSearchSellerTitle = itemSearchSellerTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PzSearchItemSearchSellerBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PzSearchItemSearchSellerBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is kept out of inflate so the method always binds this layout's root. A non-null
    // parent only supplies layout parameters, and attachToParent set to true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.pz_search_item_search_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static PzSearchItemSearchSellerBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its id in id first, so a break leaves it naming the first missing view
      // in the order image, text, title. For example, a layout without the title view exits on the
      // third check with id equal to R.id.item_search_seller_title.
      id = R.id.item_search_seller_image;
      AppCompatImageView itemSearchSellerImage = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchSellerImage == null) {
        break missingId;
      }

      id = R.id.item_search_seller_text;
      TextView itemSearchSellerText = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchSellerText == null) {
        break missingId;
      }

      id = R.id.item_search_seller_title;
      TextView itemSearchSellerTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchSellerTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new PzSearchItemSearchSellerBinding((ConstraintLayout) rootView, itemSearchSellerImage,
          itemSearchSellerText, itemSearchSellerTitle);
    }
    // This line is reached only by a break, and the resource name of id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
