/*
 * Binds the checkout address section: two radio buttons, each inside its own LinearLayout, plus a
 * billing checkbox, a divider, four text views and four included layouts. The included layouts are
 * exposed as nested bindings of three types: two address item bindings (one for the default
 * address, one for billing), a delivery point address binding and an empty-state binding. Both
 * inflate forms funnel into bind. bind looks up fourteen children in a fixed order and stops at
 * the first one that is absent, so an instance exists only when every field is non-null.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.checkout.R;

public final class PzPaymentFragmentAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any widget with this ID satisfies the lookup, and no cast is made.
   */
  @NonNull
  public final View billAddressDivider;

  @NonNull
  public final MaterialCheckBox cbPickBillAddress;

  /**
   * layoutBillingAddress and layoutDefaultAddress share one binding type but are separate
   * instances, each bound to its own included view.
   */
  @NonNull
  public final PzPaymentDeliveryAddressItemViewBinding layoutBillingAddress;

  @NonNull
  public final PzPaymentDeliveryAddressItemViewBinding layoutDefaultAddress;

  @NonNull
  public final PzPaymentKtnAddressLayoutBinding layoutDeliveryPointAddress;

  @NonNull
  public final PzPaymentDeliveryAddressEmptyItemViewBinding layoutPointEmptyView;

  @NonNull
  public final LinearLayout llAddressSelection;

  @NonNull
  public final LinearLayout llDeliveryPointSelection;

  @NonNull
  public final MaterialRadioButton rbAddressSelection;

  @NonNull
  public final MaterialRadioButton rbDeliveryPointSelection;

  @NonNull
  public final MaterialTextView tvAddOrEditAddress;

  @NonNull
  public final MaterialTextView tvAddOrEditInvoiceAddress;

  @NonNull
  public final MaterialTextView tvDeliveryAddress;

  @NonNull
  public final MaterialTextView tvInvoiceAddress;

  /**
   * Private, so bind is the only way to create an instance, and its non-null checks cannot be
   * bypassed.
   */
  private PzPaymentFragmentAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull View billAddressDivider, @NonNull MaterialCheckBox cbPickBillAddress,
      @NonNull PzPaymentDeliveryAddressItemViewBinding layoutBillingAddress,
      @NonNull PzPaymentDeliveryAddressItemViewBinding layoutDefaultAddress,
      @NonNull PzPaymentKtnAddressLayoutBinding layoutDeliveryPointAddress,
      @NonNull PzPaymentDeliveryAddressEmptyItemViewBinding layoutPointEmptyView,
      @NonNull LinearLayout llAddressSelection, @NonNull LinearLayout llDeliveryPointSelection,
      @NonNull MaterialRadioButton rbAddressSelection,
      @NonNull MaterialRadioButton rbDeliveryPointSelection,
      @NonNull MaterialTextView tvAddOrEditAddress,
      @NonNull MaterialTextView tvAddOrEditInvoiceAddress,
      @NonNull MaterialTextView tvDeliveryAddress, @NonNull MaterialTextView tvInvoiceAddress) {
    this.rootView = rootView;
    this.billAddressDivider = billAddressDivider;
    this.cbPickBillAddress = cbPickBillAddress;
    this.layoutBillingAddress = layoutBillingAddress;
    this.layoutDefaultAddress = layoutDefaultAddress;
    this.layoutDeliveryPointAddress = layoutDeliveryPointAddress;
    this.layoutPointEmptyView = layoutPointEmptyView;
    this.llAddressSelection = llAddressSelection;
    this.llDeliveryPointSelection = llDeliveryPointSelection;
    this.rbAddressSelection = rbAddressSelection;
    this.rbDeliveryPointSelection = rbDeliveryPointSelection;
    this.tvAddOrEditAddress = tvAddOrEditAddress;
    this.tvAddOrEditInvoiceAddress = tvAddOrEditInvoiceAddress;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvInvoiceAddress = tvInvoiceAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPaymentFragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentFragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment forced off and attaches afterwards, so bind always receives the
    // inflated root itself. Passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_payment_fragment_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentFragmentAddressBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a check fails and breaks out of this block, it
    // still holds the failing ID for the error below. The order of the lookups is therefore the
    // order in which missing views are reported.
    missingId: {
        id = R.id.billAddressDivider;
      View billAddressDivider = ViewBindings.findChildViewById(rootView, id);
      if (billAddressDivider == null) {
          break missingId;
      }
        id = R.id.cbPickBillAddress;
      MaterialCheckBox cbPickBillAddress = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbPickBillAddress == null) {
          break missingId;
      }
        id = R.id.layoutBillingAddress;
      // Included layouts are looked up as plain Views and then handed to their binding's bind. The
      // null check comes first, so that bind never receives null.
      View layoutBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutBillingAddress == null) {
          break missingId;
      }
      PzPaymentDeliveryAddressItemViewBinding binding_layoutBillingAddress = PzPaymentDeliveryAddressItemViewBinding.bind(layoutBillingAddress);
        id = R.id.layoutDefaultAddress;
      View layoutDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefaultAddress == null) {
          break missingId;
      }
      PzPaymentDeliveryAddressItemViewBinding binding_layoutDefaultAddress = PzPaymentDeliveryAddressItemViewBinding.bind(layoutDefaultAddress);
        id = R.id.layoutDeliveryPointAddress;
      View layoutDeliveryPointAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryPointAddress == null) {
          break missingId;
      }
      // The delivery point include is bound with its own binding type, unlike the two address
      // items, which share one.
      PzPaymentKtnAddressLayoutBinding binding_layoutDeliveryPointAddress = PzPaymentKtnAddressLayoutBinding.bind(layoutDeliveryPointAddress);
        id = R.id.layoutPointEmptyView;
      View layoutPointEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (layoutPointEmptyView == null) {
          break missingId;
      }
      PzPaymentDeliveryAddressEmptyItemViewBinding binding_layoutPointEmptyView = PzPaymentDeliveryAddressEmptyItemViewBinding.bind(layoutPointEmptyView);
        id = R.id.llAddressSelection;
      LinearLayout llAddressSelection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAddressSelection == null) {
          break missingId;
      }
        id = R.id.llDeliveryPointSelection;
      LinearLayout llDeliveryPointSelection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryPointSelection == null) {
          break missingId;
      }
        // The layout IDs for the two radio buttons are rb_address_selection and
        // rb_delivery_point_selection, while the fields use camel case. Search the layout by those
        // IDs, not by the field names.
        id = R.id.rb_address_selection;
      MaterialRadioButton rbAddressSelection = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbAddressSelection == null) {
          break missingId;
      }
        id = R.id.rb_delivery_point_selection;
      MaterialRadioButton rbDeliveryPointSelection = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbDeliveryPointSelection == null) {
          break missingId;
      }
        id = R.id.tvAddOrEditAddress;
      MaterialTextView tvAddOrEditAddress = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddOrEditAddress == null) {
          break missingId;
      }
        id = R.id.tvAddOrEditInvoiceAddress;
      MaterialTextView tvAddOrEditInvoiceAddress = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddOrEditInvoiceAddress == null) {
          break missingId;
      }
        id = R.id.tvDeliveryAddress;
      MaterialTextView tvDeliveryAddress = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
          break missingId;
      }
        id = R.id.tvInvoiceAddress;
      MaterialTextView tvInvoiceAddress = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceAddress == null) {
          break missingId;
      }
        // Reached only after all fourteen lookups succeed. The root is cast to ConstraintLayout,
        // so a different root type fails with a ClassCastException.
        return new PzPaymentFragmentAddressBinding((ConstraintLayout) rootView, billAddressDivider,
          cbPickBillAddress, binding_layoutBillingAddress, binding_layoutDefaultAddress,
          binding_layoutDeliveryPointAddress, binding_layoutPointEmptyView, llAddressSelection,
          llDeliveryPointSelection, rbAddressSelection, rbDeliveryPointSelection,
          tvAddOrEditAddress, tvAddOrEditInvoiceAddress, tvDeliveryAddress, tvInvoiceAddress);
    }
    // getResourceName yields a package-qualified name such as package:id/tvInvoiceAddress, so the
    // message points to the exact layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
