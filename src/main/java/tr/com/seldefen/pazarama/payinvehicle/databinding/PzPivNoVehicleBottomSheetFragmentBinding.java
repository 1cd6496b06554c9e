/*
 * Binds the no-vehicle bottom sheet, a LinearLayoutCompat root, to its add-vehicle and close
 * buttons and its title and subtitle text views. Callers inflate, optionally attach to a parent,
 * then bind. bind checks the four children in order and builds the binding only when all are
 * found; otherwise it throws with the name of the first missing id.
 */
package tr.com.seldefen.pazarama.payinvehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.payinvehicle.R;

public final class PzPivNoVehicleBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton addVehicle;

  @NonNull
  public final AppCompatButton close;

  @NonNull
  public final AppCompatTextView noRegisteredVehicleTitle;

  @NonNull
  public final AppCompatTextView tvAddVehicleSubtitle;

  private PzPivNoVehicleBottomSheetFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton addVehicle, @NonNull AppCompatButton close,
      @NonNull AppCompatTextView noRegisteredVehicleTitle,
      @NonNull AppCompatTextView tvAddVehicleSubtitle) {
    this.rootView = rootView;
    this.addVehicle = addVehicle;
    this.close = close;
    this.noRegisteredVehicleTitle = noRegisteredVehicleTitle;
    this.tvAddVehicleSubtitle = tvAddVehicleSubtitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPivNoVehicleBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPivNoVehicleBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.pz_piv_no_vehicle_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPivNoVehicleBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Three ids use snake_case while their fields are camelCase. The lookup uses the id as the
      // layout declares it, for example add_vehicle for the addVehicle field.
      id = R.id.add_vehicle;
      AppCompatButton addVehicle = ViewBindings.findChildViewById(rootView, id);
      if (addVehicle == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.no_registered_vehicle_title;
      AppCompatTextView noRegisteredVehicleTitle = ViewBindings.findChildViewById(rootView, id);
      if (noRegisteredVehicleTitle == null) {
        break missingId;
      }

      id = R.id.tvAddVehicleSubtitle;
      AppCompatTextView tvAddVehicleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddVehicleSubtitle == null) {
        break missingId;
      }

      // This line is reached only after all four lookups succeed; the cast throws
      // ClassCastException if the root view is not a LinearLayoutCompat.
      return new PzPivNoVehicleBottomSheetFragmentBinding((LinearLayoutCompat) rootView, addVehicle,
          close, noRegisteredVehicleTitle, tvAddVehicleSubtitle);
    }
    // With add_vehicle present but close absent, id holds R.id.close here, so the message ends in
    // the full resource name of close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
