/*
 * Holds typed references to the add-vehicle form in the pz_piv_add_vehicle_fragment layout: plate
 * text fields, InputView fields, a permission checkbox, save and delete buttons, a gas station
 * list and an included toolbar. The inflate overloads create the layout and hand its root to bind.
 * bind resolves twenty-one required children in a fixed order and wraps the toolbar view in its
 * own binding. It then either returns a holder with every reference set or throws a
 * NullPointerException naming the first id it could not find. Callers reach the views through the
 * public final fields and the root through getRoot.
 */
package tr.com.seldefen.pazarama.payinvehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.inputview.InputView;
import tr.com.seldefen.pazarama.payinvehicle.R;
import tr.com.seldefen.pazarama.resources.databinding.PzToolbarCommonCenterHorizontalBinding;

public final class PzPivAddVehicleFragmentBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. getRoot returns it unchanged. It is never
   * looked up by id, so it needs no id of its own.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding built over the included toolbar view, not a view. The toolbar's
   * children are reached through this object's fields, not through this class.
   */
  @NonNull
  public final PzToolbarCommonCenterHorizontalBinding appbar;

  @NonNull
  public final MaterialCheckBox cbPermissionToContract;

  @NonNull
  public final LinearLayoutCompat chooseDefaultVehicle;

  @NonNull
  public final MaterialButton deleteVehicleButton;

  @NonNull
  public final InputView fuelTypeSelection;

  @NonNull
  public final RecyclerView gasStationList;

  @NonNull
  public final MaterialTextView gasStationsTitle;

  @NonNull
  public final MaterialTextView permissionText;

  @NonNull
  public final TextInputEditText plateCityNumberInput;

  @NonNull
  public final LinearLayoutCompat plateContainer;

  @NonNull
  public final TextInputEditText plateLetter;

  @NonNull
  public final TextInputEditText plateNumber;

  @NonNull
  public final MaterialTextView plateTitle;

  @NonNull
  public final MaterialButton saveVehicleButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final InputView vehicleBrandInput;

  @NonNull
  public final InputView vehicleFuelTypeInput;

  @NonNull
  public final InputView vehicleKmInput;

  @NonNull
  public final InputView vehicleModelInput;

  @NonNull
  public final InputView vehicleNickNameInput;

  @NonNull
  public final InputView vehicleYearInput;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Parameters, fields and bind's lookups all follow the same name-sorted order. A new view should
   * be inserted at the matching place in all three so the long positional argument list stays
   * aligned.
   */
  private PzPivAddVehicleFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzToolbarCommonCenterHorizontalBinding appbar,
      @NonNull MaterialCheckBox cbPermissionToContract,
      @NonNull LinearLayoutCompat chooseDefaultVehicle,
      @NonNull MaterialButton deleteVehicleButton, @NonNull InputView fuelTypeSelection,
      @NonNull RecyclerView gasStationList, @NonNull MaterialTextView gasStationsTitle,
      @NonNull MaterialTextView permissionText,
      @NonNull TextInputEditText plateCityNumberInput, @NonNull LinearLayoutCompat plateContainer,
      @NonNull TextInputEditText plateLetter, @NonNull TextInputEditText plateNumber,
      @NonNull MaterialTextView plateTitle, @NonNull MaterialButton saveVehicleButton,
      @NonNull NestedScrollView scrollView, @NonNull InputView vehicleBrandInput,
      @NonNull InputView vehicleFuelTypeInput, @NonNull InputView vehicleKmInput,
      @NonNull InputView vehicleModelInput, @NonNull InputView vehicleNickNameInput,
      @NonNull InputView vehicleYearInput) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cbPermissionToContract = cbPermissionToContract;
    this.chooseDefaultVehicle = chooseDefaultVehicle;
    this.deleteVehicleButton = deleteVehicleButton;
    this.fuelTypeSelection = fuelTypeSelection;
    this.gasStationList = gasStationList;
    this.gasStationsTitle = gasStationsTitle;
    this.permissionText = permissionText;
    this.plateCityNumberInput = plateCityNumberInput;
    this.plateContainer = plateContainer;
    this.plateLetter = plateLetter;
    this.plateNumber = plateNumber;
    this.plateTitle = plateTitle;
    this.saveVehicleButton = saveVehicleButton;
    this.scrollView = scrollView;
    this.vehicleBrandInput = vehicleBrandInput;
    this.vehicleFuelTypeInput = vehicleFuelTypeInput;
    this.vehicleKmInput = vehicleKmInput;
    this.vehicleModelInput = vehicleModelInput;
    this.vehicleNickNameInput = vehicleNickNameInput;
    this.vehicleYearInput = vehicleYearInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, cast once at construction.
    return rootView;
  }

  @NonNull
  public static PzPivAddVehicleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is inflated without
    // parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPivAddVehicleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given. This makes the call return
    // the layout root, which bind needs, while still taking layout params from the parent.
    View root = inflater.inflate(R.layout.pz_piv_add_vehicle_fragment, parent, false);
    // Attaching is done here by hand, so parent must be non-null when attachToParent is true or
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPivAddVehicleFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when any check breaks out of this labeled block, id still
    // names the view that failed. For example, if plateLetter is absent, the ten lookups before it
    // have succeeded and id equals R.id.plateLetter.
    missingId: {
      id = R.id.appbar;
      // Fetched as a plain View because it is the root of an included layout. The typed wrapper is
      // made just below.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested bind is called here, before any later id is checked. Whatever it does with the
      // toolbar view therefore happens ahead of the remaining lookups. A missing appbar itself has
      // already broken out above with id set to R.id.appbar.
      PzToolbarCommonCenterHorizontalBinding binding_appbar = PzToolbarCommonCenterHorizontalBinding.bind(appbar);

      id = R.id.cbPermissionToContract;
      // Each cast assumes the view's class in the layout. A view found under this id with an
      // unrelated class raises ClassCastException, not the missing-view error.
      MaterialCheckBox cbPermissionToContract = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbPermissionToContract == null) {
        break missingId;
      }

      id = R.id.chooseDefaultVehicle;
      LinearLayoutCompat chooseDefaultVehicle = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (chooseDefaultVehicle == null) {
        break missingId;
      }

      id = R.id.deleteVehicleButton;
      MaterialButton deleteVehicleButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (deleteVehicleButton == null) {
        break missingId;
      }

      id = R.id.fuelTypeSelection;
      InputView fuelTypeSelection = (InputView) ViewBindings.findChildViewById(rootView, id);
      if (fuelTypeSelection == null) {
        break missingId;
      }

      id = R.id.gasStationList;
      RecyclerView gasStationList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (gasStationList == null) {
        break missingId;
      }

      id = R.id.gasStationsTitle;
      MaterialTextView gasStationsTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (gasStationsTitle == null) {
        break missingId;
      }

      id = R.id.permissionText;
      MaterialTextView permissionText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (permissionText == null) {
        break missingId;
      }

      // The three plate text fields and their container are looked up separately. The container
      // holding them does not make the fields available through it here.
      id = R.id.plateCityNumberInput;
      TextInputEditText plateCityNumberInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (plateCityNumberInput == null) {
        break missingId;
      }

      id = R.id.plateContainer;
      LinearLayoutCompat plateContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (plateContainer == null) {
        break missingId;
      }

      id = R.id.plateLetter;
      TextInputEditText plateLetter = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (plateLetter == null) {
        break missingId;
      }

      id = R.id.plateNumber;
      TextInputEditText plateNumber = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (plateNumber == null) {
        break missingId;
      }

      id = R.id.plateTitle;
      MaterialTextView plateTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (plateTitle == null) {
        break missingId;
      }

      id = R.id.saveVehicleButton;
      MaterialButton saveVehicleButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (saveVehicleButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.vehicleBrandInput;
      InputView vehicleBrandInput = (InputView) ViewBindings.findChildViewById(rootView, id);
      if (vehicleBrandInput == null) {
        break missingId;
      }

      id = R.id.vehicleFuelTypeInput;
      InputView vehicleFuelTypeInput = (InputView) ViewBindings.findChildViewById(rootView, id);
      if (vehicleFuelTypeInput == null) {
        break missingId;
      }

      id = R.id.vehicleKmInput;
      InputView vehicleKmInput = (InputView) ViewBindings.findChildViewById(rootView, id);
      if (vehicleKmInput == null) {
        break missingId;
      }

      id = R.id.vehicleModelInput;
      InputView vehicleModelInput = (InputView) ViewBindings.findChildViewById(rootView, id);
      if (vehicleModelInput == null) {
        break missingId;
      }

      id = R.id.vehicleNickNameInput;
      InputView vehicleNickNameInput = (InputView) ViewBindings.findChildViewById(rootView, id);
      if (vehicleNickNameInput == null) {
        break missingId;
      }

      // Last lookup, so a failure here means all twenty earlier lookups succeeded.
      id = R.id.vehicleYearInput;
      InputView vehicleYearInput = (InputView) ViewBindings.findChildViewById(rootView, id);
      if (vehicleYearInput == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The root is then cast to
      // ConstraintLayout, and this cast throws if the layout root has a different class.
      return new PzPivAddVehicleFragmentBinding((ConstraintLayout) rootView, binding_appbar,
          cbPermissionToContract, chooseDefaultVehicle, deleteVehicleButton, fuelTypeSelection,
          gasStationList, gasStationsTitle, permissionText, plateCityNumberInput, plateContainer,
          plateLetter, plateNumber, plateTitle, saveVehicleButton, scrollView, vehicleBrandInput,
          vehicleFuelTypeInput, vehicleKmInput, vehicleModelInput, vehicleNickNameInput,
          vehicleYearInput);
    }
    // Reached only through a break. getResourceName turns the numeric id still held in id into its
    // resource name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
