/*
 * Wraps the pz_toolbar_search_with_camera view tree, whose root is a LinearLayoutCompat holding
 * two icons and a text area. inflate builds the tree and hands it to bind. bind finds the three
 * children by id in order and then reuses the root as searchLayout. The constructor runs only when
 * all three are present.
 */
package tr.com.seldefen.pazarama.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.resources.R;

public final class PzToolbarSearchWithCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView icCamera;

  @NonNull
  public final AppCompatImageView icSearch;

  @NonNull
  public final MaterialTextView searchArea;

  /**
   * searchLayout is the same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayoutCompat searchLayout;

  private PzToolbarSearchWithCameraBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView icCamera, @NonNull AppCompatImageView icSearch,
      @NonNull MaterialTextView searchArea, @NonNull LinearLayoutCompat searchLayout) {
    this.rootView = rootView;
    this.icCamera = icCamera;
    this.icSearch = icSearch;
    this.searchArea = searchArea;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzToolbarSearchWithCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzToolbarSearchWithCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the LinearLayoutCompat root that bind
    // casts. addView then attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_toolbar_search_with_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzToolbarSearchWithCameraBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw with id left at that view. For example, if ic_camera
    // and ic_search exist but searchArea does not, the message names searchArea.
    missingId: {
      id = R.id.ic_camera;
      AppCompatImageView icCamera = ViewBindings.findChildViewById(rootView, id);
      if (icCamera == null) {
        break missingId;
      }

      id = R.id.ic_search;
      AppCompatImageView icSearch = ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }

      id = R.id.searchArea;
      MaterialTextView searchArea = ViewBindings.findChildViewById(rootView, id);
      if (searchArea == null) {
        break missingId;
      }

      // No lookup is needed for searchLayout because it is the root; this cast fails if the root
      // is not a LinearLayoutCompat.
      LinearLayoutCompat searchLayout = (LinearLayoutCompat) rootView;

      return new PzToolbarSearchWithCameraBinding((LinearLayoutCompat) rootView, icCamera, icSearch,
          searchArea, searchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
