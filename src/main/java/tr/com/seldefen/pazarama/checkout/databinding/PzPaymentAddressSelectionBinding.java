/*
 * Holds typed references to the views of the pz_payment_address_selection layout, so checkout code
 * can reach its radio buttons, text views, containers and nested address layouts without repeated
 * lookups. An instance comes only from bind. Either inflate method calls bind after inflating the
 * layout, or a caller can call it on a root view it already has. bind looks up every required
 * child by id in a fixed order and throws on the first one it cannot find, so an instance exists
 * only when every field is filled.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.checkout.R;

public final class PzPaymentAddressSelectionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires; it is the
   * same view bind received, cast to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clDeliveryAndBillingAddressContainer;

  @NonNull
  public final ConstraintLayout clOnlyBillingAddressContainer;

  /**
   * This field and layoutOnlyBillingAddress both use PzPaymentAddressItemViewBinding, because the
   * same item layout appears twice under different ids; each gets its own binding so their inner
   * views stay apart.
   */
  @NonNull
  public final PzPaymentAddressItemViewBinding layoutDeliveryAddress;

  @NonNull
  public final PzPaymentKtnAddressLayoutBinding layoutDeliveryPointAddress;

  @NonNull
  public final PzPaymentAddressItemViewBinding layoutOnlyBillingAddress;

  @NonNull
  public final PzPaymentDeliveryAddressEmptyItemViewBinding layoutPointEmptyView;

  @NonNull
  public final ConstraintLayout llAddressSelection;

  @NonNull
  public final LinearLayout llDeliveryPointSelection;

  @NonNull
  public final ConstraintLayout llOnlyBillingAddressSelection;

  @NonNull
  public final MaterialRadioButton rbDeliveryAddress;

  @NonNull
  public final MaterialRadioButton rbDeliveryPoint;

  @NonNull
  public final MaterialRadioButton rbOnlyBillingAddress;

  @NonNull
  public final MaterialTextView tvBillingAddress;

  @NonNull
  public final MaterialTextView tvBillingAddressTitle;

  @NonNull
  public final MaterialTextView tvDeliveryAddress;

  @NonNull
  public final MaterialTextView tvOnlyBillingAddress;

  /**
   * Private so that bind is the only way to build an instance; it stores each argument unchanged
   * and does no checks of its own, relying on bind to have found every view.
   */
  private PzPaymentAddressSelectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clDeliveryAndBillingAddressContainer,
      @NonNull ConstraintLayout clOnlyBillingAddressContainer,
      @NonNull PzPaymentAddressItemViewBinding layoutDeliveryAddress,
      @NonNull PzPaymentKtnAddressLayoutBinding layoutDeliveryPointAddress,
      @NonNull PzPaymentAddressItemViewBinding layoutOnlyBillingAddress,
      @NonNull PzPaymentDeliveryAddressEmptyItemViewBinding layoutPointEmptyView,
      @NonNull ConstraintLayout llAddressSelection, @NonNull LinearLayout llDeliveryPointSelection,
      @NonNull ConstraintLayout llOnlyBillingAddressSelection,
      @NonNull MaterialRadioButton rbDeliveryAddress, @NonNull MaterialRadioButton rbDeliveryPoint,
      @NonNull MaterialRadioButton rbOnlyBillingAddress, @NonNull MaterialTextView tvBillingAddress,
      @NonNull MaterialTextView tvBillingAddressTitle, @NonNull MaterialTextView tvDeliveryAddress,
      @NonNull MaterialTextView tvOnlyBillingAddress) {
    this.rootView = rootView;
    this.clDeliveryAndBillingAddressContainer = clDeliveryAndBillingAddressContainer;
    this.clOnlyBillingAddressContainer = clOnlyBillingAddressContainer;
    this.layoutDeliveryAddress = layoutDeliveryAddress;
    this.layoutDeliveryPointAddress = layoutDeliveryPointAddress;
    this.layoutOnlyBillingAddress = layoutOnlyBillingAddress;
    this.layoutPointEmptyView = layoutPointEmptyView;
    this.llAddressSelection = llAddressSelection;
    this.llDeliveryPointSelection = llDeliveryPointSelection;
    this.llOnlyBillingAddressSelection = llOnlyBillingAddressSelection;
    this.rbDeliveryAddress = rbDeliveryAddress;
    this.rbDeliveryPoint = rbDeliveryPoint;
    this.rbOnlyBillingAddress = rbOnlyBillingAddress;
    this.tvBillingAddress = tvBillingAddress;
    this.tvBillingAddressTitle = tvBillingAddressTitle;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvOnlyBillingAddress = tvOnlyBillingAddress;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPaymentAddressSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentAddressSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params for the root while leaving
    // attachment to the next step, so bind runs the same way in either case.
    View root = inflater.inflate(R.layout.pz_payment_address_selection, parent, false);
    // When attachToParent is true, parent must be non-null, since the root is added to it directly
    // with addView, which appends it as the last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentAddressSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id and then breaks out of this block if the view is
    // absent, so after a break id names the view that was missing; lookups after the first failure
    // do not run.
    missingId: {
      id = R.id.clDeliveryAndBillingAddressContainer;
      // ViewBindings.findChildViewById searches the views beneath rootView and returns the type of
      // the variable it is assigned to, so a view with this id but a different class fails with
      // ClassCastException here rather than breaking out.
      ConstraintLayout clDeliveryAndBillingAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (clDeliveryAndBillingAddressContainer == null) {
        break missingId;
      }

      id = R.id.clOnlyBillingAddressContainer;
      ConstraintLayout clOnlyBillingAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (clOnlyBillingAddressContainer == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryAddress;
      View layoutDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryAddress == null) {
        break missingId;
      }
      // The view under this id is the root of an included layout, so it is passed to that layout's
      // own bind method to get a binding for its inner views.
      PzPaymentAddressItemViewBinding binding_layoutDeliveryAddress = PzPaymentAddressItemViewBinding.bind(layoutDeliveryAddress);

      id = R.id.layoutDeliveryPointAddress;
      View layoutDeliveryPointAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryPointAddress == null) {
        break missingId;
      }
      PzPaymentKtnAddressLayoutBinding binding_layoutDeliveryPointAddress = PzPaymentKtnAddressLayoutBinding.bind(layoutDeliveryPointAddress);

      id = R.id.layoutOnlyBillingAddress;
      View layoutOnlyBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnlyBillingAddress == null) {
        break missingId;
      }
      PzPaymentAddressItemViewBinding binding_layoutOnlyBillingAddress = PzPaymentAddressItemViewBinding.bind(layoutOnlyBillingAddress);

      id = R.id.layoutPointEmptyView;
      View layoutPointEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (layoutPointEmptyView == null) {
        break missingId;
      }
      PzPaymentDeliveryAddressEmptyItemViewBinding binding_layoutPointEmptyView = PzPaymentDeliveryAddressEmptyItemViewBinding.bind(layoutPointEmptyView);

      id = R.id.llAddressSelection;
      ConstraintLayout llAddressSelection = ViewBindings.findChildViewById(rootView, id);
      if (llAddressSelection == null) {
        break missingId;
      }

      id = R.id.llDeliveryPointSelection;
      LinearLayout llDeliveryPointSelection = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryPointSelection == null) {
        break missingId;
      }

      id = R.id.llOnlyBillingAddressSelection;
      ConstraintLayout llOnlyBillingAddressSelection = ViewBindings.findChildViewById(rootView, id);
      if (llOnlyBillingAddressSelection == null) {
        break missingId;
      }

      id = R.id.rbDeliveryAddress;
      MaterialRadioButton rbDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (rbDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.rbDeliveryPoint;
      MaterialRadioButton rbDeliveryPoint = ViewBindings.findChildViewById(rootView, id);
      if (rbDeliveryPoint == null) {
        break missingId;
      }

      id = R.id.rbOnlyBillingAddress;
      MaterialRadioButton rbOnlyBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (rbOnlyBillingAddress == null) {
        break missingId;
      }

      id = R.id.tvBillingAddress;
      MaterialTextView tvBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingAddress == null) {
        break missingId;
      }

      id = R.id.tvBillingAddressTitle;
      MaterialTextView tvBillingAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAddress;
      MaterialTextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tvOnlyBillingAddress;
      MaterialTextView tvOnlyBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyBillingAddress == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root passed to bind must be a
      // LinearLayoutCompat, or this cast throws ClassCastException.
      return new PzPaymentAddressSelectionBinding((LinearLayoutCompat) rootView,
          clDeliveryAndBillingAddressContainer, clOnlyBillingAddressContainer,
          binding_layoutDeliveryAddress, binding_layoutDeliveryPointAddress,
          binding_layoutOnlyBillingAddress, binding_layoutPointEmptyView, llAddressSelection,
          llDeliveryPointSelection, llOnlyBillingAddressSelection, rbDeliveryAddress,
          rbDeliveryPoint, rbOnlyBillingAddress, tvBillingAddress, tvBillingAddressTitle,
          tvDeliveryAddress, tvOnlyBillingAddress);
    }
    // Reached only through a break. For example, if every view up to rbDeliveryPoint is present
    // but that one is not, id still holds R.id.rbDeliveryPoint. getResourceName turns it into its
    // full resource name, of the form package:id/rbDeliveryPoint, and the exception message ends
    // with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
