package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.orders.R;

// ViewBinding class for the "pz_orders_bottomsheet_seller_info" layout file
public final class PzOrdersBottomsheetSellerInfoBinding implements ViewBinding {

  // Root view of the binding (LinearLayoutCompat)
  @NonNull
  private final LinearLayoutCompat rootView;

  // Close button
  @NonNull
  public final Button closeButton;

  // Header text
  @NonNull
  public final MaterialTextView header;

  // RecyclerView for the items
  @NonNull
  public final RecyclerView rvItems;

  // Private constructor to initialize views
  private PzOrdersBottomsheetSellerInfoBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull Button closeButton,
      @NonNull MaterialTextView header,
      @NonNull RecyclerView rvItems
  ) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.header = header;
    this.rvItems = rvItems;
  }

  // Return the root view
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  // Inflate the layout using the provided inflater
  @NonNull
  public static PzOrdersBottomsheetSellerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // Inflate the layout using the provided inflater and parent
  @NonNull
  public static PzOrdersBottomsheetSellerInfoBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // false keeps the inflater from attaching, so the root is added at most once, below. The
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.pz_orders_bottomsheet_seller_info, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when parent is null, since only the flag is checked.
      parent.addView(root);
    }
    return bind(root);
  }

  // Bind the views from the root view
  @NonNull
  public static PzOrdersBottomsheetSellerInfoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the view just looked up, so after a break it names the first one
    // missing.
    missingId: {
      // Find the views by ID and create the binding instance
      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, else ClassCastException. closeButton only needs to
      // be a Button, so any Button subclass in the layout fits.
      return new PzOrdersBottomsheetSellerInfoBinding((LinearLayoutCompat) rootView, closeButton,
          header, rvItems);
    }
    // For a missing header, the message ends in a name like "<package>:id/header".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
