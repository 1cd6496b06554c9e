/*
 * Holds typed references to one product row of a market order detail: an image container, the
 * product image, name, count and price views, and a ConstraintLayout with the id productField.
 * inflate creates the layout and hands it to bind, or bind can be called on a view that is already
 * inflated. bind searches for the six ids in a fixed order and throws on the first one it cannot
 * find, so a returned binding never has a null field. All references are final and are assigned
 * only by the private constructor.
 */
package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.PzPriceView;
import tr.com.seldefen.pazarama.orders.R;

public final class PzOrdersItemOrderMarketDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat orderImageContainer;

  @NonNull
  public final MaterialTextView productCount;

  @NonNull
  public final ConstraintLayout productField;

  @NonNull
  public final ShapeableImageView productImage;

  @NonNull
  public final MaterialTextView productName;

  @NonNull
  public final PzPriceView productPrice;

  /**
   * Reached only from bind, once all six lookups have returned non-null views.
   */
  private PzOrdersItemOrderMarketDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat orderImageContainer, @NonNull MaterialTextView productCount,
      @NonNull ConstraintLayout productField, @NonNull ShapeableImageView productImage,
      @NonNull MaterialTextView productName, @NonNull PzPriceView productPrice) {
    this.rootView = rootView;
    this.orderImageContainer = orderImageContainer;
    this.productCount = productCount;
    this.productField = productField;
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersItemOrderMarketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersItemOrderMarketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root; attach is
    // always false here, and attaching happens through addView below. A true attachToParent with a
    // null parent fails on that call.
    View root = inflater.inflate(R.layout.pz_orders_item_order__market_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersItemOrderMarketDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so on a break it names the view that was missing. For
    // example, if order_image_container and product_count resolve but productField does not, id is
    // R.id.productField when the block is left, and that is the name shown in the exception.
    missingId: {
      id = R.id.order_image_container;
      LinearLayoutCompat orderImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderImageContainer == null) {
        break missingId;
      }

      id = R.id.product_count;
      MaterialTextView productCount = ViewBindings.findChildViewById(rootView, id);
      if (productCount == null) {
        break missingId;
      }

      id = R.id.productField;
      ConstraintLayout productField = ViewBindings.findChildViewById(rootView, id);
      if (productField == null) {
        break missingId;
      }

      id = R.id.product_image;
      ShapeableImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      MaterialTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_price;
      // The found view must be a PzPriceView; if the layout puts another view type under this id,
      // the assignment fails with ClassCastException.
      PzPriceView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new PzOrdersItemOrderMarketDetailBinding((ConstraintLayout) rootView,
          orderImageContainer, productCount, productField, productImage, productName, productPrice);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
