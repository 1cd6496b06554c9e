/*
 * Binds the fuel-point search layout to typed fields: a ConstraintLayout root holding a nested
 * toolbar layout, an image and two text views. Both inflate overloads end in bind, which checks
 * the required children in a fixed order. On the first absent child it throws a
 * NullPointerException with that ID's resource name. The appbar child is not kept as a raw view:
 * bind hands it to PzPivDialogToolbarBinding.bind and stores that nested binding instead.
 */
package tr.com.seldefen.pazarama.payinvehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.payinvehicle.R;

public final class PzPivSearchFuelPointFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding for the included toolbar layout rather than the toolbar view itself.
   */
  @NonNull
  public final PzPivDialogToolbarBinding appbar;

  @NonNull
  public final AppCompatImageView imgFuel;

  @NonNull
  public final MaterialTextView tvNumber;

  @NonNull
  public final MaterialTextView tvSearchFuel;

  private PzPivSearchFuelPointFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzPivDialogToolbarBinding appbar, @NonNull AppCompatImageView imgFuel,
      @NonNull MaterialTextView tvNumber, @NonNull MaterialTextView tvSearchFuel) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.imgFuel = imgFuel;
    this.tvNumber = tvNumber;
    this.tvSearchFuel = tvSearchFuel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPivSearchFuelPointFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPivSearchFuelPointFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; attachment is done separately below so that root
    // stays this layout's own root.
    View root = inflater.inflate(R.layout.pz_piv_search_fuel_point_fragment, parent, false);
    // Attaching with a null parent fails on addView, so callers that attach must supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPivSearchFuelPointFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      // Looked up as a plain View because the nested binding, not this class, decides its concrete
      // type.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the toolbar layout's own views are resolved before
      // imgFuel is checked.
      PzPivDialogToolbarBinding binding_appbar = PzPivDialogToolbarBinding.bind(appbar);

      id = R.id.imgFuel;
      AppCompatImageView imgFuel = ViewBindings.findChildViewById(rootView, id);
      if (imgFuel == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      MaterialTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvSearchFuel;
      MaterialTextView tvSearchFuel = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchFuel == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout with another root type fails here with a
      // ClassCastException.
      return new PzPivSearchFuelPointFragmentBinding((ConstraintLayout) rootView, binding_appbar,
          imgFuel, tvNumber, tvSearchFuel);
    }
    // Reached only through a break, with id holding the ID of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
