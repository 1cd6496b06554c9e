/*
 * Wraps one vehicle row of the car bottom sheet list in typed view references. inflate loads the
 * row layout and hands its root to bind. bind looks up the container, radio button, fuel-type
 * text, nickname text and plate text in that order and builds the instance only when all five
 * exist. Since the constructor is private, callers get instances only through inflate or bind. A
 * list adapter can call inflate once per row and keep the returned object to reach the row's views
 * without searching again.
 */
package tr.com.seldefen.pazarama.payinvehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.payinvehicle.R;

public final class PzPivCarBottomSheetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat activeVehicleContainer;

  @NonNull
  public final AppCompatRadioButton defaultVehicleCheck;

  @NonNull
  public final MaterialTextView fuelType;

  @NonNull
  public final MaterialTextView tvNickName;

  @NonNull
  public final MaterialTextView tvPlate;

  /**
   * Called only from bind with children it already found. Every public field is therefore set
   * before any caller can see the object.
   */
  private PzPivCarBottomSheetItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat activeVehicleContainer,
      @NonNull AppCompatRadioButton defaultVehicleCheck, @NonNull MaterialTextView fuelType,
      @NonNull MaterialTextView tvNickName, @NonNull MaterialTextView tvPlate) {
    this.rootView = rootView;
    this.activeVehicleContainer = activeVehicleContainer;
    this.defaultVehicleCheck = defaultVehicleCheck;
    this.fuelType = fuelType;
    this.tvNickName = tvNickName;
    this.tvPlate = tvPlate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPivCarBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPivCarBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root layout params that match the parent. Passing
    // false keeps the parent from adopting it, so it suits rows a RecyclerView will attach by
    // itself.
    View root = inflater.inflate(R.layout.pz_piv_car_bottom_sheet_item, parent, false);
    // The flag must be false when parent is null, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPivCarBottomSheetItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The order of these checks decides which id the error reports. If both the container and
      // the plate text are absent, only activeVehicleContainer is named.
      id = R.id.activeVehicleContainer;
      LinearLayoutCompat activeVehicleContainer = ViewBindings.findChildViewById(rootView, id);
      if (activeVehicleContainer == null) {
        break missingId;
      }

      id = R.id.defaultVehicleCheck;
      AppCompatRadioButton defaultVehicleCheck = ViewBindings.findChildViewById(rootView, id);
      if (defaultVehicleCheck == null) {
        break missingId;
      }

      id = R.id.fuelType;
      MaterialTextView fuelType = ViewBindings.findChildViewById(rootView, id);
      if (fuelType == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      MaterialTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvPlate;
      MaterialTextView tvPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate == null) {
        break missingId;
      }

      // Casting the root to LinearLayoutCompat means a row layout whose root is another view type
      // fails here, even if all five children were found.
      return new PzPivCarBottomSheetItemBinding((LinearLayoutCompat) rootView,
          activeVehicleContainer, defaultVehicleCheck, fuelType, tvNickName, tvPlate);
    }
    // getResourceName turns the numeric id into a name such as "package:id/tvPlate". An id unknown
    // to these resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
