package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.orders.R;
import tr.com.seldefen.pazarama.resources.databinding.PzToolbarAccountCommonBinding;

/**
 * Holds the views of the ask-the-seller screen: the toolbar, the seller, the products to ask about and the ask button.
 */
public final class PzOrdersFragmentAskSellerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PzToolbarAccountCommonBinding appbar;

  @NonNull
  public final MaterialButton askButton;

  @NonNull
  public final MaterialTextView orderSellerValue;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final MaterialTextView sellerScore;

  @NonNull
  public final MaterialTextView tvHeader;

  private PzOrdersFragmentAskSellerBinding(@NonNull ConstraintLayout rootView, @NonNull PzToolbarAccountCommonBinding appbar, @NonNull MaterialButton askButton, @NonNull MaterialTextView orderSellerValue, @NonNull RecyclerView rvProducts, @NonNull MaterialTextView sellerScore, @NonNull MaterialTextView tvHeader) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.askButton = askButton;
    this.orderSellerValue = orderSellerValue;
    this.rvProducts = rvProducts;
    this.sellerScore = sellerScore;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersFragmentAskSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersFragmentAskSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_orders_fragment_ask_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersFragmentAskSellerBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      PzToolbarAccountCommonBinding binding_appbar = PzToolbarAccountCommonBinding.bind(appbar);

      id = R.id.askButton;
      MaterialButton askButton = ViewBindings.findChildViewById(rootView, id);
      if (askButton == null) {
        break missingId;
      }

      id = R.id.orderSellerValue;
      MaterialTextView orderSellerValue = ViewBindings.findChildViewById(rootView, id);
      if (orderSellerValue == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.sellerScore;
      MaterialTextView sellerScore = ViewBindings.findChildViewById(rootView, id);
      if (sellerScore == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      MaterialTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new PzOrdersFragmentAskSellerBinding((ConstraintLayout) rootView, binding_appbar, askButton, orderSellerValue, rvProducts, sellerScore, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
