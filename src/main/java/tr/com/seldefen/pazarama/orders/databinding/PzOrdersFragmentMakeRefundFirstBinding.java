/*
 * Wraps the view tree inflated from the pz_orders_fragment_make_refund_first layout and exposes
 * nine required child views as final public fields, with the toolbar held as a nested binding.
 * Callers either inflate the layout through one of the two inflate overloads or pass an already
 * inflated tree to bind. Both paths end in bind, which looks up every id in a fixed order and is
 * the only caller of the private constructor. Once built, the references never change, so callers
 * can hold the binding for as long as the view tree lives.
 */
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

public final class PzOrdersFragmentMakeRefundFirstBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which meets the ViewBinding contract with the
   * narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built over the view found under R.id.appbar, not the raw view, so the
   * toolbar's children are reached through this object.
   */
  @NonNull
  public final PzToolbarAccountCommonBinding appbar;

  @NonNull
  public final MaterialButton btnGoToRefundDetails;

  @NonNull
  public final View demandSeparator;

  @NonNull
  public final LinearLayoutCompat plusMessage;

  @NonNull
  public final MaterialTextView plusMessageText;

  @NonNull
  public final RecyclerView recyclerViewRefund;

  @NonNull
  public final MaterialTextView splitOrderRefundInfoMessage;

  @NonNull
  public final LinearLayoutCompat splitOrderRefundLayout;

  @NonNull
  public final MaterialTextView subtitle;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no argument is null in
   * practice.
   */
  private PzOrdersFragmentMakeRefundFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzToolbarAccountCommonBinding appbar, @NonNull MaterialButton btnGoToRefundDetails,
      @NonNull View demandSeparator, @NonNull LinearLayoutCompat plusMessage,
      @NonNull MaterialTextView plusMessageText, @NonNull RecyclerView recyclerViewRefund,
      @NonNull MaterialTextView splitOrderRefundInfoMessage,
      @NonNull LinearLayoutCompat splitOrderRefundLayout, @NonNull MaterialTextView subtitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnGoToRefundDetails = btnGoToRefundDetails;
    this.demandSeparator = demandSeparator;
    this.plusMessage = plusMessage;
    this.plusMessageText = plusMessageText;
    this.recyclerViewRefund = recyclerViewRefund;
    this.splitOrderRefundInfoMessage = splitOrderRefundInfoMessage;
    this.splitOrderRefundLayout = splitOrderRefundLayout;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersFragmentMakeRefundFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersFragmentMakeRefundFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be resolved against it, and
    // attaching is always deferred to the next step. Setting attachToParent to true with a null
    // parent therefore fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.pz_orders_fragment_make_refund_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersFragmentMakeRefundFirstBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // holds the id just searched for. Reaching the return at the end means all nine lookups
    // succeeded.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested binding is created as soon as the appbar view is found, before the remaining
      // ids are checked.
      PzToolbarAccountCommonBinding binding_appbar = PzToolbarAccountCommonBinding.bind(appbar);

      id = R.id.btnGoToRefundDetails;
      // The found view is cast to the declared local type, so a view with this id but a different
      // class throws ClassCastException here rather than a missing-view error.
      MaterialButton btnGoToRefundDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToRefundDetails == null) {
        break missingId;
      }

      id = R.id.demand_separator;
      View demandSeparator = ViewBindings.findChildViewById(rootView, id);
      if (demandSeparator == null) {
        break missingId;
      }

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

      id = R.id.recyclerViewRefund;
      RecyclerView recyclerViewRefund = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRefund == null) {
        break missingId;
      }

      id = R.id.splitOrderRefundInfoMessage;
      MaterialTextView splitOrderRefundInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (splitOrderRefundInfoMessage == null) {
        break missingId;
      }

      id = R.id.splitOrderRefundLayout;
      LinearLayoutCompat splitOrderRefundLayout = ViewBindings.findChildViewById(rootView, id);
      if (splitOrderRefundLayout == null) {
        break missingId;
      }

      id = R.id.subtitle;
      MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, so passing any other root type
      // to bind throws ClassCastException even when every child is present.
      return new PzOrdersFragmentMakeRefundFirstBinding((ConstraintLayout) rootView, binding_appbar,
          btnGoToRefundDetails, demandSeparator, plusMessage, plusMessageText, recyclerViewRefund,
          splitOrderRefundInfoMessage, splitOrderRefundLayout, subtitle);
    }
    // Example: if only plusMessageText is absent, the first four lookups pass and id is left at
    // R.id.plusMessageText. The message then ends with that id's full resource name, in
    // package:id/plusMessageText form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
