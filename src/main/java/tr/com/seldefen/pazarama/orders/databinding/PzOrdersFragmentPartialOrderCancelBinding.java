package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.orders.R;
import tr.com.seldefen.pazarama.resources.databinding.PzToolbarAccountCommonBinding;

/**
 * Holds the views of the partial cancel screen: the toolbar, the products to cancel, the Plus note and the cancel button.
 */
public final class PzOrdersFragmentPartialOrderCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancelDemand;

  @NonNull
  public final PzToolbarAccountCommonBinding cancelAppbar;

  @NonNull
  public final LinearLayoutCompat plusMessage;

  @NonNull
  public final MaterialTextView plusMessageText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView subTitleInfo;

  private PzOrdersFragmentPartialOrderCancelBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnCancelDemand, @NonNull PzToolbarAccountCommonBinding cancelAppbar, @NonNull LinearLayoutCompat plusMessage, @NonNull MaterialTextView plusMessageText, @NonNull RecyclerView recyclerView, @NonNull MaterialTextView subTitleInfo) {
    this.rootView = rootView;
    this.btnCancelDemand = btnCancelDemand;
    this.cancelAppbar = cancelAppbar;
    this.plusMessage = plusMessage;
    this.plusMessageText = plusMessageText;
    this.recyclerView = recyclerView;
    this.subTitleInfo = subTitleInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersFragmentPartialOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersFragmentPartialOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_orders_fragment_partial_order_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersFragmentPartialOrderCancelBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnCancelDemand;
      MaterialButton btnCancelDemand = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDemand == null) {
        break missingId;
      }

      id = R.id.cancelAppbar;
      View cancelAppbar = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppbar == null) {
        break missingId;
      }
      PzToolbarAccountCommonBinding binding_cancelAppbar = PzToolbarAccountCommonBinding.bind(cancelAppbar);

      id = R.id.plusMessage;
      LinearLayoutCompat plusMessage = ViewBindings.findChildViewById(rootView, id);
      if (plusMessage == null) {
        break missingId;
      }

      id = R.id.plusMessageText;
      MaterialTextView plusMessageText = ViewBindings.findChildViewById(rootView, id);
      if (plusMessageText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subTitleInfo;
      MaterialTextView subTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (subTitleInfo == null) {
        break missingId;
      }

      return new PzOrdersFragmentPartialOrderCancelBinding((ConstraintLayout) rootView, btnCancelDemand, binding_cancelAppbar, plusMessage, plusMessageText, recyclerView, subTitleInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
