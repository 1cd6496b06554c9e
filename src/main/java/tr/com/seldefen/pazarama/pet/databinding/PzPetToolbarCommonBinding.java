/*
 * Wraps pz_pet_toolbar_common, whose root is itself a MaterialToolbar holding a delete text view,
 * a back image and a title text view. bind finds those three children by ID and throws on the
 * first absent, and it casts the root to supply the toolbar field. The inflate overloads create
 * the layout and pass its root to bind.
 */
package tr.com.seldefen.pazarama.pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.pet.R;

public final class PzPetToolbarCommonBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final MaterialTextView deletePetProfile;

  @NonNull
  public final AppCompatImageView pzBackButton;

  /**
   * Refers to the same object as rootView and getRoot(), because bind sets it from a cast of the
   * root rather than a lookup.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView toolbarTitle;

  private PzPetToolbarCommonBinding(@NonNull MaterialToolbar rootView,
      @NonNull MaterialTextView deletePetProfile, @NonNull AppCompatImageView pzBackButton,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView toolbarTitle) {
    this.rootView = rootView;
    this.deletePetProfile = deletePetProfile;
    this.pzBackButton = pzBackButton;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPetToolbarCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deletePetProfile;
      MaterialTextView deletePetProfile = ViewBindings.findChildViewById(rootView, id);
      if (deletePetProfile == null) {
        break missingId;
      }

      id = R.id.pzBackButton;
      AppCompatImageView pzBackButton = ViewBindings.findChildViewById(rootView, id);
      if (pzBackButton == null) {
        break missingId;
      }

      // The toolbar is the root, and findChildViewById searches only below the root, so it is cast
      // here instead of searched; this cast cannot report a missing ID and throws
      // ClassCastException for a root of another type.
      MaterialToolbar toolbar = (MaterialToolbar) rootView;

      id = R.id.toolbarTitle;
      MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so both constructor arguments are the
      // same toolbar.
      return new PzPetToolbarCommonBinding((MaterialToolbar) rootView, deletePetProfile,
          pzBackButton, toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PzPetToolbarCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPetToolbarCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_pet_toolbar_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
