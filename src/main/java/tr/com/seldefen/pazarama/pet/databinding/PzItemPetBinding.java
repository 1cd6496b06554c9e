/*
 * Binds a swipeable pet row whose root is a SwipeLayout holding an included pet entry layout and a
 * delete text. The included part is wrapped in its own PzItemBasePetBinding, so that entry's
 * fields are reached through basePetLayout. inflate inflates without attaching, optionally adds
 * the root to the parent, and calls bind. bind checks basePetLayout, then binds its contents, and
 * only then looks up delete, throwing NullPointerException for the first id that is missing.
 */
package tr.com.seldefen.pazarama.pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.pet.R;

public final class PzItemPetBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  /**
   * Nested binding for the included entry layout; its seven views are reached as basePetLayout's
   * fields, not as fields of this class.
   */
  @NonNull
  public final PzItemBasePetBinding basePetLayout;

  @NonNull
  public final MaterialTextView delete;

  private PzItemPetBinding(@NonNull SwipeLayout rootView,
      @NonNull PzItemBasePetBinding basePetLayout, @NonNull MaterialTextView delete) {
    this.rootView = rootView;
    this.basePetLayout = basePetLayout;
    this.delete = delete;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzItemPetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzItemPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so that bind receives the SwipeLayout root rather than the parent;
    // passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.pz_item_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzItemPetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.basePetLayout;
      View basePetLayout = ViewBindings.findChildViewById(rootView, id);
      if (basePetLayout == null) {
        break missingId;
      }
      // PzItemBasePetBinding.bind casts the included view to LinearLayoutCompat and requires its
      // seven child ids. If one of them is missing, that nested id is reported and delete is never
      // looked up.
      PzItemBasePetBinding binding_basePetLayout = PzItemBasePetBinding.bind(basePetLayout);

      id = R.id.delete;
      MaterialTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // The cast requires the root to be a SwipeLayout. It runs only after both lookups succeed,
      // so a root of another class fails with ClassCastException.
      return new PzItemPetBinding((SwipeLayout) rootView, binding_basePetLayout, delete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
