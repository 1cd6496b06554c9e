/*
 * Wraps the car bottom sheet layout in typed view references. inflate loads the layout and passes
 * its root to bind, which finds the button, image, station-name text and vehicle list below that
 * root and builds the instance. The constructor is private, so the two inflate overloads and bind
 * are the only ways to get an instance. As a result, every instance holds all four children
 * non-null, and a layout missing any of them makes bind throw instead of returning a partial
 * object.
 */
package tr.com.seldefen.pazarama.payinvehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.payinvehicle.R;

public final class PzPivCarBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnApplySection;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final MaterialTextView tvStationName;

  @NonNull
  public final RecyclerView vehiclesRecycler;

  private PzPivCarBottomSheetFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnApplySection, @NonNull AppCompatImageView img,
      @NonNull MaterialTextView tvStationName, @NonNull RecyclerView vehiclesRecycler) {
    this.rootView = rootView;
    this.btnApplySection = btnApplySection;
    this.img = img;
    this.tvStationName = tvStationName;
    this.vehiclesRecycler = vehiclesRecycler;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPivCarBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPivCarBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller wants attachment. The parent then only supplies layout
    // params, and inflate returns the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.pz_piv_car_bottom_sheet_fragment, parent, false);
    // A true flag needs a non-null parent. The one-argument overload passes null with false, so it
    // never gets here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPivCarBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnApplySection;
      MaterialButton btnApplySection = ViewBindings.findChildViewById(rootView, id);
      if (btnApplySection == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tvStationName;
      MaterialTextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.vehiclesRecycler;
      RecyclerView vehiclesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (vehiclesRecycler == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayoutCompat. A root of another type fails
      // here with ClassCastException.
      return new PzPivCarBottomSheetFragmentBinding((LinearLayoutCompat) rootView,
          btnApplySection, img, tvStationName, vehiclesRecycler);
    }
    // This is reached only through a break. id still holds the first child that was not found, so
    // a missing image gives a message like "package:id/img", and children after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
