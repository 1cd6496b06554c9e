/*
 * Binds one refund row: a check box, a product image, name, count, total-price and seller texts, a
 * not-returnable text, a nested RecyclerView named insurances and a plain bottom view, under a
 * LinearLayoutCompat root. Both inflate overloads end in bind. Bind is the only caller of the
 * private constructor, so every field on an instance refers to a found child. The insurances list
 * is only referenced here; the caller must give it a layout manager and adapter before it shows
 * any items.
 */
package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.orders.R;

/**
 * Fields are final and set once; a recycled row is rebound by calling bind on its root, which
 * returns a new object.
 */
public final class PzOrdersItemMakeRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final RecyclerView insurances;

  @NonNull
  public final MaterialTextView notReturnableText;

  @NonNull
  public final MaterialTextView productCount;

  @NonNull
  public final ShapeableImageView productImage;

  @NonNull
  public final MaterialTextView productName;

  @NonNull
  public final MaterialTextView productTotalPrice;

  @NonNull
  public final MaterialTextView sellerName;

  private PzOrdersItemMakeRefundBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View bottomView, @NonNull MaterialCheckBox checkbox,
      @NonNull RecyclerView insurances, @NonNull MaterialTextView notReturnableText,
      @NonNull MaterialTextView productCount, @NonNull ShapeableImageView productImage,
      @NonNull MaterialTextView productName, @NonNull MaterialTextView productTotalPrice,
      @NonNull MaterialTextView sellerName) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.checkbox = checkbox;
    this.insurances = insurances;
    this.notReturnableText = notReturnableText;
    this.productCount = productCount;
    this.productImage = productImage;
    this.productName = productName;
    this.productTotalPrice = productTotalPrice;
    this.sellerName = sellerName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersItemMakeRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no LayoutParams; pass the parent
    // through the other overload when sizing matters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersItemMakeRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row rather than the parent; the parent still
    // supplies LayoutParams, and addView attaches the row and needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_orders_item_make_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersItemMakeRefundBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Nine lookups run in field order; the first failure breaks out with id holding that ID, and
    // only a full pass reaches the return.
    missingId: {
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // A layout without this list fails to bind here, even if every other child is present.
      id = R.id.insurances;
      RecyclerView insurances = ViewBindings.findChildViewById(rootView, id);
      if (insurances == null) {
        break missingId;
      }

      id = R.id.notReturnableText;
      MaterialTextView notReturnableText = ViewBindings.findChildViewById(rootView, id);
      if (notReturnableText == null) {
        break missingId;
      }

      id = R.id.productCount;
      MaterialTextView productCount = ViewBindings.findChildViewById(rootView, id);
      if (productCount == null) {
        break missingId;
      }

      id = R.id.productImage;
      ShapeableImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productName;
      MaterialTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productTotalPrice;
      MaterialTextView productTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (productTotalPrice == null) {
        break missingId;
      }

      id = R.id.sellerName;
      MaterialTextView sellerName = ViewBindings.findChildViewById(rootView, id);
      if (sellerName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new PzOrdersItemMakeRefundBinding((LinearLayoutCompat) rootView, bottomView, checkbox,
          insurances, notReturnableText, productCount, productImage, productName, productTotalPrice,
          sellerName);
    }
    // Example: with bottomView, checkbox, insurances and notReturnableText found but productCount
    // absent, id is R.id.productCount and the message ends in "id/productCount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
