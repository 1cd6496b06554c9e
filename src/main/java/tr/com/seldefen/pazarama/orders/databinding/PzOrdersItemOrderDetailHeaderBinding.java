/*
 * Holds typed references to the header row of an order detail item: a seller icon, the seller name
 * and score texts, and buttons for asking the seller, viewing the invoice and rating the seller.
 * Callers get an instance from inflate, which builds the layout and passes it to bind, or they
 * call bind on a view that already exists. bind looks up each child by id and throws at the first
 * one that is absent, so a returned instance always holds all six views. Every field is final and
 * is set once in the private constructor.
 */
package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.orders.R;

public final class PzOrdersItemOrderDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton askSeller;

  @NonNull
  public final MaterialButton buttonViewInvoice;

  @NonNull
  public final MaterialButton rateSeller;

  @NonNull
  public final AppCompatImageView sellerHeaderIcon;

  @NonNull
  public final MaterialTextView sellerName;

  @NonNull
  public final MaterialTextView sellerScore;

  /**
   * Private, so an instance can only come from bind, after every lookup has succeeded.
   */
  private PzOrdersItemOrderDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton askSeller, @NonNull MaterialButton buttonViewInvoice,
      @NonNull MaterialButton rateSeller, @NonNull AppCompatImageView sellerHeaderIcon,
      @NonNull MaterialTextView sellerName, @NonNull MaterialTextView sellerScore) {
    this.rootView = rootView;
    this.askSeller = askSeller;
    this.buttonViewInvoice = buttonViewInvoice;
    this.rateSeller = rateSeller;
    this.sellerHeaderIcon = sellerHeaderIcon;
    this.sellerName = sellerName;
    this.sellerScore = sellerScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersItemOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built for the root and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersItemOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true. The parent is still passed so
    // the inflater can build layout params for the root, and addView below does the attaching.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.pz_orders_item_order_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersItemOrderDetailHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of the labeled block while id still holds the id that was not
    // found. For example, if askSeller and buttonViewInvoice are found but rateSeller is not, id
    // is R.id.rateSeller when the break runs, and the message names that view. The lookup order
    // therefore decides which missing view is reported.
    missingId: {
      id = R.id.askSeller;
      MaterialButton askSeller = ViewBindings.findChildViewById(rootView, id);
      if (askSeller == null) {
        break missingId;
      }

      id = R.id.buttonViewInvoice;
      MaterialButton buttonViewInvoice = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewInvoice == null) {
        break missingId;
      }

      id = R.id.rateSeller;
      MaterialButton rateSeller = ViewBindings.findChildViewById(rootView, id);
      if (rateSeller == null) {
        break missingId;
      }

      id = R.id.sellerHeaderIcon;
      AppCompatImageView sellerHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (sellerHeaderIcon == null) {
        break missingId;
      }

      id = R.id.sellerName;
      MaterialTextView sellerName = ViewBindings.findChildViewById(rootView, id);
      if (sellerName == null) {
        break missingId;
      }

      id = R.id.sellerScore;
      MaterialTextView sellerScore = ViewBindings.findChildViewById(rootView, id);
      if (sellerScore == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new PzOrdersItemOrderDetailHeaderBinding((ConstraintLayout) rootView, askSeller,
          buttonViewInvoice, rateSeller, sellerHeaderIcon, sellerName, sellerScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
