/*
 * Holds the two required child views of a small pet layout, an image and a name text, under a
 * LinearLayoutCompat root. inflate inflates without attaching, adds the root to the parent when
 * asked, and passes it to bind. bind looks up the image first and then the name, and throws
 * NullPointerException naming the first id it cannot find.
 */
package tr.com.seldefen.pazarama.pet.databinding;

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

import tr.com.seldefen.pazarama.pet.R;

public final class PzItemHomePetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView petImage;

  @NonNull
  public final MaterialTextView petName;

  private PzItemHomePetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView petImage, @NonNull MaterialTextView petName) {
    // Set once and never replaced; getRoot returns this same instance on every call.
    this.rootView = rootView;
    this.petImage = petImage;
    this.petName = petName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzItemHomePetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzItemHomePetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so the layout's own root comes back for bind; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.pz_item_home_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzItemHomePetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.petImage;
      AppCompatImageView petImage = ViewBindings.findChildViewById(rootView, id);
      if (petImage == null) {
        break missingId;
      }

      // The field is named petName, but the layout id it is looked up by is pet_name, so a missing
      // view is reported under pet_name.
      id = R.id.pet_name;
      MaterialTextView petName = ViewBindings.findChildViewById(rootView, id);
      if (petName == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root of another class throws
      // ClassCastException here rather than the missing-view error.
      return new PzItemHomePetBinding((LinearLayoutCompat) rootView, petImage, petName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
