/*
 * Holds typed references to the seven required child views of one pet entry layout: text views for
 * age, extra info, name and type, a shapeable image, a gender icon and a button. inflate always
 * inflates without attaching, adds the root to the parent only when asked, and then calls bind.
 * Code that already holds the root, such as PzItemPetBinding for its included basePetLayout, calls
 * bind directly. bind checks each id in turn and throws NullPointerException naming the first
 * child it cannot find.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.pet.R;

public final class PzItemBasePetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView petAge;

  @NonNull
  public final MaterialTextView petExtraInfo;

  /**
   * Unlike the text fields, gender is shown through an AppCompatImageView, so callers set an image
   * on it rather than text.
   */
  @NonNull
  public final AppCompatImageView petGender;

  @NonNull
  public final ShapeableImageView petImage;

  @NonNull
  public final MaterialTextView petName;

  @NonNull
  public final MaterialTextView petType;

  @NonNull
  public final MaterialButton seePetProfileButton;

  /**
   * Private, so every instance comes from bind after all seven views were found; it only stores
   * the references.
   */
  private PzItemBasePetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView petAge, @NonNull MaterialTextView petExtraInfo,
      @NonNull AppCompatImageView petGender, @NonNull ShapeableImageView petImage,
      @NonNull MaterialTextView petName, @NonNull MaterialTextView petType,
      @NonNull MaterialButton seePetProfileButton) {
    this.rootView = rootView;
    this.petAge = petAge;
    this.petExtraInfo = petExtraInfo;
    this.petGender = petGender;
    this.petImage = petImage;
    this.petName = petName;
    this.petType = petType;
    this.seePetProfileButton = seePetProfileButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzItemBasePetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzItemBasePetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false so the inflater returns this layout's root and not the parent;
    // the parent is still passed so layout parameters are built. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.pz_item_base_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzItemBasePetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Every missing view breaks out of this block with id still set, so the error path after the
    // block always knows which lookup failed; success returns from inside the block. Lookups run
    // from petAge to seePetProfileButton, and only the first missing one is reported.
    missingId: {
      id = R.id.petAge;
      MaterialTextView petAge = ViewBindings.findChildViewById(rootView, id);
      if (petAge == null) {
        break missingId;
      }

      id = R.id.petExtraInfo;
      MaterialTextView petExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (petExtraInfo == null) {
        break missingId;
      }

      id = R.id.petGender;
      AppCompatImageView petGender = ViewBindings.findChildViewById(rootView, id);
      if (petGender == null) {
        break missingId;
      }

      id = R.id.petImage;
      ShapeableImageView petImage = ViewBindings.findChildViewById(rootView, id);
      if (petImage == null) {
        break missingId;
      }

      id = R.id.petName;
      MaterialTextView petName = ViewBindings.findChildViewById(rootView, id);
      if (petName == null) {
        break missingId;
      }

      id = R.id.petType;
      MaterialTextView petType = ViewBindings.findChildViewById(rootView, id);
      if (petType == null) {
        break missingId;
      }

      id = R.id.seePetProfileButton;
      MaterialButton seePetProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (seePetProfileButton == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a
      // LinearLayoutCompat throws ClassCastException here.
      return new PzItemBasePetBinding((LinearLayoutCompat) rootView, petAge, petExtraInfo,
          petGender, petImage, petName, petType, seePetProfileButton);
    }
    // Converts the failed id to its resource name for the message; the NullPointerException then
    // reaches whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
