/*
 * Gives typed access to the views of the pz_orders_address_selection_bottom_sheet layout. Both
 * inflate overloads end in bind, which finds the five required child views by id, casts the root
 * to ConstraintLayout and hands everything to the private constructor. A missing child stops
 * binding with a NullPointerException that names its id.
 */
package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.orders.R;

public final class PzOrdersAddressSelectionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addAddress;

  @NonNull
  public final RecyclerView addrAdapter;

  @NonNull
  public final MaterialTextView header;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MaterialButton selectAddress;

  private PzOrdersAddressSelectionBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addAddress, @NonNull RecyclerView addrAdapter,
      @NonNull MaterialTextView header, @NonNull LinearLayout linearLayout,
      @NonNull MaterialButton selectAddress) {
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.addrAdapter = addrAdapter;
    this.header = header;
    this.linearLayout = linearLayout;
    this.selectAddress = selectAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersAddressSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersAddressSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false and handled by the explicit addView
    // below, so bind receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.pz_orders_address_selection_bottom_sheet, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersAddressSelectionBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the id of the first missing one is reported.
    int id;
    // Each break leaves this labelled block with id still set to the view that was not found; a
    // complete lookup returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.addAddress;
      AppCompatTextView addAddress = ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
        break missingId;
      }

      id = R.id.addrAdapter;
      RecyclerView addrAdapter = ViewBindings.findChildViewById(rootView, id);
      if (addrAdapter == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.selectAddress;
      MaterialButton selectAddress = ViewBindings.findChildViewById(rootView, id);
      if (selectAddress == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new PzOrdersAddressSelectionBottomSheetBinding((ConstraintLayout) rootView, addAddress,
          addrAdapter, header, linearLayout, selectAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full package:type/entry name, which is appended to the fixed
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
