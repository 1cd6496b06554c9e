/*
 * Wraps the pz_banner_text layout, a LinearLayoutCompat root with a single MaterialTextView, in a
 * typed holder. inflate builds the tree and passes it to bind, which finds the title or throws
 * naming the missing id.
 */
package tr.com.seldefen.pazarama.banner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.banner.R;

public final class PzBannerTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView title;

  private PzBannerTextBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: no parent layout params, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the text layout's own root for bind; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pz_banner_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerTextBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first miss, id holds the view that was not found.
    int id;
    missingId: {
      // The title is the only required child, so a null here is the single path to the throw
      // below.
      MaterialTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new PzBannerTextBinding((LinearLayoutCompat) rootView, title);
    }
    // Converts the recorded id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
