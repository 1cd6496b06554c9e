/*
 * Binds the pz_layout_login_isbank_button layout: a LinearLayoutCompat root with one required
 * label text. inflate builds the view and passes it to bind. bind looks the label up by id and
 * either returns the holder or throws, naming the missing label's resource.
 */
package tr.com.seldefen.pazarama.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.resources.R;

public final class PzLayoutLoginIsbankButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView isbankLabel;

  private PzLayoutLoginIsbankButtonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView isbankLabel) {
    this.rootView = rootView;
    this.isbankLabel = isbankLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzLayoutLoginIsbankButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzLayoutLoginIsbankButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields the layout root with parent-specific
    // layout parameters.
    View root = inflater.inflate(R.layout.pz_layout_login_isbank_button, parent, false);
    // A caller asking to attach must supply a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzLayoutLoginIsbankButtonBinding bind(@NonNull View rootView) {
    // Only one child is required, so one lookup and one null check cover every failure case.
    int id = R.id.isbank_label;
    MaterialTextView isbankLabel = ViewBindings.findChildViewById(rootView, id);
    if (isbankLabel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // The exception message carries the full resource name of isbank_label, derived from its
      // numeric id.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the label was found, so a wrong root type throws
    // ClassCastException here.
    return new PzLayoutLoginIsbankButtonBinding((LinearLayoutCompat) rootView, isbankLabel);
  }
}
