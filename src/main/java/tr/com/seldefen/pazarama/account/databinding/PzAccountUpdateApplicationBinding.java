/*
 * Binds the pz_account_update_application layout, rooted in a LinearLayoutCompat, to a
 * MaterialButton and two MaterialTextViews, tvCurrentVersion and tvInfoLatestVersion. A caller
 * either inflates the layout or binds an existing view. bind looks up the button and then each
 * text view, and throws on the first one missing. A returned binding therefore always holds three
 * non-null views plus the root returned by getRoot.
 */
package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.account.R;

public final class PzAccountUpdateApplicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnUpdate;

  @NonNull
  public final MaterialTextView tvCurrentVersion;

  @NonNull
  public final MaterialTextView tvInfoLatestVersion;

  private PzAccountUpdateApplicationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnUpdate, @NonNull MaterialTextView tvCurrentVersion,
      @NonNull MaterialTextView tvInfoLatestVersion) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvInfoLatestVersion = tvInfoLatestVersion;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountUpdateApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attachment; the caller must add getRoot() to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountUpdateApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root; the separate addView
    // below still honours attachToParent.
    View root = inflater.inflate(R.layout.pz_account_update_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountUpdateApplicationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A labeled block replaces a chain of nested checks: any null lookup breaks out with id still
    // set, skipping the return.
    missingId: {
      id = R.id.btnUpdate;
      MaterialButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.tvCurrentVersion;
      MaterialTextView tvCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      id = R.id.tvInfoLatestVersion;
      MaterialTextView tvInfoLatestVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoLatestVersion == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat; a root of any other type fails with a
      // ClassCastException.
      return new PzAccountUpdateApplicationBinding((LinearLayoutCompat) rootView, btnUpdate,
          tvCurrentVersion, tvInfoLatestVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
