/*
 * Binds pz_product_detail_toolbarv1, whose LinearLayoutCompat root contains a LinearLayoutCompat
 * found as pzBackButton and a title text view. Callers inflate, or pass an existing root to bind,
 * and get either a binding with both views set or an exception naming the first absent one.
 */
package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.detail.R;

public final class PzProductDetailToolbarv1Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat pzBackButton;

  @NonNull
  public final MaterialTextView textViewToolbarTitle;

  private PzProductDetailToolbarv1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat pzBackButton, @NonNull MaterialTextView textViewToolbarTitle) {
    this.rootView = rootView;
    this.pzBackButton = pzBackButton;
    this.textViewToolbarTitle = textViewToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductDetailToolbarv1Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductDetailToolbarv1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.pz_product_detail_toolbarv1, parent, false);
    // Needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductDetailToolbarv1Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Example: a root lacking textViewToolbarTitle passes the first lookup, breaks with id equal
    // to R.id.textViewToolbarTitle, and the exception carries that id's full resource name.
    missingId: {
      id = R.id.pzBackButton;
      LinearLayoutCompat pzBackButton = ViewBindings.findChildViewById(rootView, id);
      if (pzBackButton == null) {
        break missingId;
      }

      id = R.id.textViewToolbarTitle;
      MaterialTextView textViewToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewToolbarTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a root that is not a LinearLayoutCompat.
      return new PzProductDetailToolbarv1Binding((LinearLayoutCompat) rootView, pzBackButton,
          textViewToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
