/*
 * Wraps a custom marker layout holding one pin image in a RelativeLayout. inflate loads the layout
 * and passes its root to bind. bind finds the image and returns the instance, or throws when the
 * pin is absent. getRoot returns that RelativeLayout, which a caller can draw or attach as the
 * marker view.
 */
package tr.com.seldefen.pazarama.payinvehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.payinvehicle.R;

public final class PzPivCustomMarkerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivCustomPin;

  private PzPivCustomMarkerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivCustomPin) {
    this.rootView = rootView;
    this.ivCustomPin = ivCustomPin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPivCustomMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPivCustomMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false lets the parent shape the layout params without adopting the view, so an inflate
    // with a null parent gives a standalone marker view.
    View root = inflater.inflate(R.layout.pz_piv_custom_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPivCustomMarkerBinding bind(@NonNull View rootView) {
    int id;
    // With a single child, the labeled block has only one exit: a missing ivCustomPin breaks out,
    // and id is always R.id.ivCustomPin at the throw.
    missingId: {
      id = R.id.ivCustomPin;
      AppCompatImageView ivCustomPin = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomPin == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a RelativeLayout. Any other view type throws
      // ClassCastException here.
      return new PzPivCustomMarkerBinding((RelativeLayout) rootView, ivCustomPin);
    }
    // The numeric id becomes a resource name such as "package:id/ivCustomPin" so the error names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
