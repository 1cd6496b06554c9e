/*
 * Wraps the filling process screen: a nested toolbar binding, a fuel image and two texts under a
 * ConstraintLayout root. inflate loads the layout and passes its root to bind. bind finds the
 * appbar view and wraps it with the toolbar binding's own bind, then finds the remaining three
 * views. The private constructor is called only once every lookup has passed. Callers reach the
 * toolbar's back button and title through appbar rather than through fields of this class.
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

public final class PzPivFillingProcessFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding rather than a view. It exposes the included toolbar's children, and its getRoot
   * gives the appbar view itself.
   */
  @NonNull
  public final PzPivDialogToolbarBinding appbar;

  @NonNull
  public final AppCompatImageView imgFuel;

  @NonNull
  public final MaterialTextView tvNumber;

  @NonNull
  public final MaterialTextView tvSearchFuel;

  private PzPivFillingProcessFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static PzPivFillingProcessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPivFillingProcessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToRoot stays false, so the returned view is
    // the screen root that bind expects.
    View root = inflater.inflate(R.layout.pz_piv_filling_process_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPivFillingProcessFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.appbar;
      // Typed as plain View because only its id is needed here. Its structure is checked by the
      // toolbar binding next.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // A toolbar missing pzBackButton or toolbarTitle throws from inside this call, naming that
      // child. In that case imgFuel and the texts are never checked.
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

      // The root cast to ConstraintLayout happens only after the nested binding and all three
      // direct children succeeded.
      return new PzPivFillingProcessFragmentBinding((ConstraintLayout) rootView, binding_appbar,
          imgFuel, tvNumber, tvSearchFuel);
    }
    // Only lookups made directly in this method reach here. A failure inside the appbar's bind has
    // already thrown from that call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
