/*
 * Binds the widgets of the pz_address_fragment_address_list layout to final fields of one object
 * under its ConstraintLayout root: a RecyclerView, two MaterialCardViews, text and image views, an
 * inner ConstraintLayout and the shared toolbar binding. inflate creates the tree and passes it to
 * bind. bind looks each widget up by id in field order, then either constructs the binding or
 * throws naming the first id it could not find.
 */
package tr.com.seldefen.pazarama.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.address.R;
import tr.com.seldefen.pazarama.resources.databinding.PzToolbarAccountCommonBinding;

public final class PzAddressFragmentAddressListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addNewAddressTV;

  @NonNull
  public final AppCompatTextView addNewAdress;

  @NonNull
  public final MaterialCardView addressListAddAddress;

  @NonNull
  public final RecyclerView addressListRecyclerView;

  /**
   * Wraps the view under R.id.appbar in PzToolbarAccountCommonBinding, the same toolbar binding
   * type the form binding in this package uses.
   */
  @NonNull
  public final PzToolbarAccountCommonBinding appbar;

  @NonNull
  public final MaterialCardView emptyAddAddress;

  /**
   * An inner ConstraintLayout, separate from rootView, because findChildViewById only matches
   * views below the root and never the root itself.
   */
  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialTextView message;

  private PzAddressFragmentAddressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addNewAddressTV, @NonNull AppCompatTextView addNewAdress,
      @NonNull MaterialCardView addressListAddAddress, @NonNull RecyclerView addressListRecyclerView,
      @NonNull PzToolbarAccountCommonBinding appbar, @NonNull MaterialCardView emptyAddAddress,
      @NonNull ConstraintLayout emptyLayout, @NonNull AppCompatImageView image,
      @NonNull MaterialTextView message) {
    this.rootView = rootView;
    this.addNewAddressTV = addNewAddressTV;
    this.addNewAdress = addNewAdress;
    this.addressListAddAddress = addressListAddAddress;
    this.addressListRecyclerView = addressListRecyclerView;
    this.appbar = appbar;
    this.emptyAddAddress = emptyAddAddress;
    this.emptyLayout = emptyLayout;
    this.image = image;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAddressFragmentAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call so the root itself comes back;
   * attachToParent true then adds it with addView and needs a non-null parent.
   */
  @NonNull
  public static PzAddressFragmentAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_address_fragment_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is field order, so if both address_list_recycler_view and emptyLayout are
   * missing, the exception names address_list_recycler_view. rootView must be a ConstraintLayout
   * for the cast at the end to succeed.
   */
  @NonNull
  public static PzAddressFragmentAddressListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that cannot be found.
    int id;
    missingId: {
      id = R.id.addNewAddressTV;
      AppCompatTextView addNewAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (addNewAddressTV == null) {
        break missingId;
      }

      id = R.id.addNewAdress;
      AppCompatTextView addNewAdress = ViewBindings.findChildViewById(rootView, id);
      if (addNewAdress == null) {
        break missingId;
      }

      id = R.id.address_list_add_address;
      MaterialCardView addressListAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (addressListAddAddress == null) {
        break missingId;
      }

      id = R.id.address_list_recycler_view;
      RecyclerView addressListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addressListRecyclerView == null) {
        break missingId;
      }

      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Built right after appbar is found; anything that bind call throws leaves this method
      // before empty_add_address is looked up.
      PzToolbarAccountCommonBinding binding_appbar = PzToolbarAccountCommonBinding.bind(appbar);

      id = R.id.empty_add_address;
      MaterialCardView emptyAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (emptyAddAddress == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      MaterialTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Every lookup has returned a view by this point, so each argument is non-null and all
      // fields of the new instance are set.
      return new PzAddressFragmentAddressListBinding((ConstraintLayout) rootView, addNewAddressTV,
          addNewAdress, addressListAddAddress, addressListRecyclerView, binding_appbar,
          emptyAddAddress, emptyLayout, image, message);
    }
    // Reached only through a break, with id holding the first failed lookup; the message reads
    // "Missing required view with ID: " followed by a name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
