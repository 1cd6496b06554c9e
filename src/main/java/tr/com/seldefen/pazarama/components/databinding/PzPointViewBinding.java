/*
 * Binds pz_point_view, a LinearLayout root with one required MaterialTextView exposed as
 * pointLabel. inflate creates the view and calls bind. bind finds the label below the root or
 * throws a NullPointerException that names its id.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.R;

public final class PzPointViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView pointLabel;

  private PzPointViewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView pointLabel) {
    this.rootView = rootView;
    this.pointLabel = pointLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPointViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPointViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; addView below does the attaching and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_point_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPointViewBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.pointLabel;
      MaterialTextView pointLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a LinearLayoutCompat or other root type throws a
      // ClassCastException here.
      return new PzPointViewBinding((LinearLayout) rootView, pointLabel);
    }
    // Reached only when pointLabel is absent; the message ends in id/pointLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
