/*
 * Binds the no-vehicle bottom sheet layout to typed final fields; its root is a LinearLayoutCompat
 * holding two buttons and two text views. The inflate overloads create the layout and pass its
 * root to bind. bind looks up the four children in the order add_vehicle, close, noVehicleDesc,
 * tvNoRegisteredVehicle. It either returns the filled holder or throws a NullPointerException
 * naming the first id it could not find.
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

public final class PzPivBottomsheetNoVehicleBinding implements ViewBinding {
  /**
   * getRoot returns this view. It is the view given to bind, cast to LinearLayoutCompat, and it is
   * not looked up by id.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton addVehicle;

  @NonNull
  public final AppCompatButton close;

  @NonNull
  public final AppCompatTextView noVehicleDesc;

  @NonNull
  public final AppCompatTextView tvNoRegisteredVehicle;

  private PzPivBottomsheetNoVehicleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton addVehicle, @NonNull AppCompatButton close,
      @NonNull AppCompatTextView noVehicleDesc,
      @NonNull AppCompatTextView tvNoRegisteredVehicle) {
    this.rootView = rootView;
    this.addVehicle = addVehicle;
    this.close = close;
    this.noVehicleDesc = noVehicleDesc;
    this.tvNoRegisteredVehicle = tvNoRegisteredVehicle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPivBottomsheetNoVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPivBottomsheetNoVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root for bind. The parent, when
    // present, supplies only layout params.
    View root = inflater.inflate(R.layout.pz_piv_bottomsheet_no_vehicle, parent, false);
    // Manual attaching requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPivBottomsheetNoVehicleBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out leaves id on the first view that was
    // not found.
    missingId: {
      // The resource id is add_vehicle while the field is addVehicle, so searching the layout for
      // the field name finds nothing.
      id = R.id.add_vehicle;
      AppCompatButton addVehicle = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (addVehicle == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatButton close = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.noVehicleDesc;
      AppCompatTextView noVehicleDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (noVehicleDesc == null) {
        break missingId;
      }

      id = R.id.tvNoRegisteredVehicle;
      AppCompatTextView tvNoRegisteredVehicle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoRegisteredVehicle == null) {
        break missingId;
      }

      // Cast of the root happens only after all four lookups pass. A root of another class throws
      // ClassCastException here.
      return new PzPivBottomsheetNoVehicleBinding((LinearLayoutCompat) rootView, addVehicle, close,
          noVehicleDesc, tvNoRegisteredVehicle);
    }
    // Only reachable by a break. The message carries the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
