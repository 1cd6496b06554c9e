/*
 * Binds the fuel-type bottom sheet layout, whose root is a LinearLayoutCompat, to typed references
 * for its apply button and item RecyclerView. Both inflate overloads inflate the layout detached
 * and then pass the root to bind. bind looks up each required child by id and either builds the
 * binding or throws with the resource name of the first id it could not find.
 */
package tr.com.seldefen.pazarama.payinvehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import tr.com.seldefen.pazarama.payinvehicle.R;

public final class PzPivFuelTypeBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final RecyclerView itemList;

  private PzPivFuelTypeBottomSheetFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton applyButton, @NonNull RecyclerView itemList) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPivFuelTypeBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPivFuelTypeBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching
    // happens in the next step. So parent must be non-null whenever attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.pz_piv_fuel_type_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPivFuelTypeBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.applyButton;
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; binding any other root type
      // throws ClassCastException.
      return new PzPivFuelTypeBottomSheetFragmentBinding((LinearLayoutCompat) rootView, applyButton,
          itemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
