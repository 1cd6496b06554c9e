package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.StateView;
import tr.com.seldefen.pazarama.orders.R;

/**
 * Holds the views of the order list: its title bar, the tab buttons, the date filter, the list and its empty and error state.
 */
public final class PzOrdersFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton allOrders;

  @NonNull
  public final MaterialTextView appbarTitle;

  @NonNull
  public final LinearLayoutCompat buttonLayout;

  @NonNull
  public final MaterialButton cancelledOrders;

  @NonNull
  public final MaterialButton insuredProducts;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final MaterialTextView orderChatbotMessageDetail;

  @NonNull
  public final RecyclerView ordersRecyclerView;

  @NonNull
  public final StateView ordersStateView;

  @NonNull
  public final AppCompatImageView pzBackButton;

  @NonNull
  public final MaterialButton refundedOrders;

  @NonNull
  public final MaterialTextView smartSort;

  @NonNull
  public final LinearLayoutCompat sortingPanel;

  @NonNull
  public final MaterialTextView sortingTime;

  @NonNull
  public final MaterialButton startShopping;

  private PzOrdersFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton allOrders, @NonNull MaterialTextView appbarTitle, @NonNull LinearLayoutCompat buttonLayout, @NonNull MaterialButton cancelledOrders, @NonNull MaterialButton insuredProducts, @NonNull MaterialTextView message, @NonNull MaterialTextView orderChatbotMessageDetail, @NonNull RecyclerView ordersRecyclerView, @NonNull StateView ordersStateView, @NonNull AppCompatImageView pzBackButton, @NonNull MaterialButton refundedOrders, @NonNull MaterialTextView smartSort, @NonNull LinearLayoutCompat sortingPanel, @NonNull MaterialTextView sortingTime, @NonNull MaterialButton startShopping) {
    this.rootView = rootView;
    this.allOrders = allOrders;
    this.appbarTitle = appbarTitle;
    this.buttonLayout = buttonLayout;
    this.cancelledOrders = cancelledOrders;
    this.insuredProducts = insuredProducts;
    this.message = message;
    this.orderChatbotMessageDetail = orderChatbotMessageDetail;
    this.ordersRecyclerView = ordersRecyclerView;
    this.ordersStateView = ordersStateView;
    this.pzBackButton = pzBackButton;
    this.refundedOrders = refundedOrders;
    this.smartSort = smartSort;
    this.sortingPanel = sortingPanel;
    this.sortingTime = sortingTime;
    this.startShopping = startShopping;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_orders_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersFragmentBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.allOrders;
      MaterialButton allOrders = ViewBindings.findChildViewById(rootView, id);
      if (allOrders == null) {
        break missingId;
      }

      id = R.id.appbarTitle;
      MaterialTextView appbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (appbarTitle == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayoutCompat buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cancelledOrders;
      MaterialButton cancelledOrders = ViewBindings.findChildViewById(rootView, id);
      if (cancelledOrders == null) {
        break missingId;
      }

      id = R.id.insuredProducts;
      MaterialButton insuredProducts = ViewBindings.findChildViewById(rootView, id);
      if (insuredProducts == null) {
        break missingId;
      }

      id = R.id.message;
      MaterialTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.orderChatbotMessageDetail;
      MaterialTextView orderChatbotMessageDetail = ViewBindings.findChildViewById(rootView, id);
      if (orderChatbotMessageDetail == null) {
        break missingId;
      }

      id = R.id.ordersRecyclerView;
      RecyclerView ordersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ordersRecyclerView == null) {
        break missingId;
      }

      id = R.id.ordersStateView;
      StateView ordersStateView = ViewBindings.findChildViewById(rootView, id);
      if (ordersStateView == null) {
        break missingId;
      }

      id = R.id.pzBackButton;
      AppCompatImageView pzBackButton = ViewBindings.findChildViewById(rootView, id);
      if (pzBackButton == null) {
        break missingId;
      }

      id = R.id.refundedOrders;
      MaterialButton refundedOrders = ViewBindings.findChildViewById(rootView, id);
      if (refundedOrders == null) {
        break missingId;
      }

      id = R.id.smartSort;
      MaterialTextView smartSort = ViewBindings.findChildViewById(rootView, id);
      if (smartSort == null) {
        break missingId;
      }

      id = R.id.sortingPanel;
      LinearLayoutCompat sortingPanel = ViewBindings.findChildViewById(rootView, id);
      if (sortingPanel == null) {
        break missingId;
      }

      id = R.id.sortingTime;
      MaterialTextView sortingTime = ViewBindings.findChildViewById(rootView, id);
      if (sortingTime == null) {
        break missingId;
      }

      id = R.id.startShopping;
      MaterialButton startShopping = ViewBindings.findChildViewById(rootView, id);
      if (startShopping == null) {
        break missingId;
      }

      return new PzOrdersFragmentBinding((ConstraintLayout) rootView, allOrders, appbarTitle, buttonLayout, cancelledOrders, insuredProducts, message, orderChatbotMessageDetail, ordersRecyclerView, ordersStateView, pzBackButton, refundedOrders, smartSort, sortingPanel, sortingTime, startShopping);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
