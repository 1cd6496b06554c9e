/*
 * Gives typed, non-null access to the views of the
 * pz_orders_fragment_insurance_policy_cancel_success layout. Both inflate overloads build the view
 * tree and hand its root to bind, and callers with an already inflated root can call bind
 * directly. bind looks up each required child by ID in a fixed order. It builds the object through
 * the private constructor only when every lookup succeeds, and otherwise fails with an exception.
 * getRoot returns the root ConstraintLayout for the caller to attach or return.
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

/**
 * Instances come only from bind, so every public field is assigned exactly once and is never null;
 * callers read the fields instead of calling findViewById.
 */
public final class PzOrdersFragmentInsurancePolicyCancelSuccessBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGoOrders;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ConstraintLayout demandAppbar;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView header;

  @NonNull
  public final MaterialTextView subject;

  @NonNull
  public final AppCompatImageView successViewRefund;

  @NonNull
  public final MaterialTextView toolbarTitle;

  /**
   * Private so that bind, after all its lookups pass, is the only way to create a binding.
   */
  private PzOrdersFragmentInsurancePolicyCancelSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGoOrders, @NonNull AppCompatImageView close,
      @NonNull ConstraintLayout demandAppbar, @NonNull MaterialTextView description,
      @NonNull MaterialTextView header, @NonNull MaterialTextView subject,
      @NonNull AppCompatImageView successViewRefund, @NonNull MaterialTextView toolbarTitle) {
    this.rootView = rootView;
    this.btnGoOrders = btnGoOrders;
    this.close = close;
    this.demandAppbar = demandAppbar;
    this.description = description;
    this.header = header;
    this.subject = subject;
    this.successViewRefund = successViewRefund;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attaching, the root gets no layout params from a parent and stays
   * detached.
   */
  @NonNull
  public static PzOrdersFragmentInsurancePolicyCancelSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because parent.addView is then called
   * on it.
   */
  @NonNull
  public static PzOrdersFragmentInsurancePolicyCancelSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs, while
    // the parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.pz_orders_fragment_insurance_policy_cancel_success, parent, false);
    // Attaching by hand after inflation keeps the returned view equal to the layout root rather
    // than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersFragmentInsurancePolicyCancelSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID goes into the exception.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it holds the ID of the view that was
      // not found.
      id = R.id.btnGoOrders;
      MaterialButton btnGoOrders = ViewBindings.findChildViewById(rootView, id);
      if (btnGoOrders == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.demand_appbar;
      ConstraintLayout demandAppbar = ViewBindings.findChildViewById(rootView, id);
      if (demandAppbar == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.subject;
      MaterialTextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.success_view_refund;
      AppCompatImageView successViewRefund = ViewBindings.findChildViewById(rootView, id);
      if (successViewRefund == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new PzOrdersFragmentInsurancePolicyCancelSuccessBinding((ConstraintLayout) rootView,
          btnGoOrders, close, demandAppbar, description, header, subject, successViewRefund,
          toolbarTitle);
    }
    // getResourceName turns the int into the full resource name; if subject were missing, the
    // message would end in id/subject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
