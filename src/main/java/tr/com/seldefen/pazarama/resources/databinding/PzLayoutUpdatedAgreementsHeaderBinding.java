/*
 * Binds the pz_layout_updated_agreements_header layout, a ConstraintLayout root with one required
 * close image. The inflate overloads feed bind. bind finds the close view by id and throws if it
 * is absent, so a returned holder always has a non-null close.
 */
package tr.com.seldefen.pazarama.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.resources.R;

public final class PzLayoutUpdatedAgreementsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  private PzLayoutUpdatedAgreementsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close) {
    this.rootView = rootView;
    this.close = close;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzLayoutUpdatedAgreementsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzLayoutUpdatedAgreementsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout parameters; attaching is left to the flag check that
    // follows.
    View root = inflater.inflate(R.layout.pz_layout_updated_agreements_header, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzLayoutUpdatedAgreementsHeaderBinding bind(@NonNull View rootView) {
    // close is the only required child, so the single check below is the whole validation.
    int id = R.id.close;
    AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
    if (close == null) {
      // The numeric id is turned into its resource name so the exception identifies the close
      // view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout; another type throws ClassCastException once close has
    // been found.
    return new PzLayoutUpdatedAgreementsHeaderBinding((ConstraintLayout) rootView, close);
  }
}
