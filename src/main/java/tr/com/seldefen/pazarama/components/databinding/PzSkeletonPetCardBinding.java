/*
 * Binds a pet-card placeholder layout with a LinearLayoutCompat root and two required ImageView
 * children, firstLine and icon. Both inflate overloads end in bind, which checks the children in
 * that order and throws a NullPointerException naming the first absent one. Otherwise it returns a
 * binding holding all three references.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.components.R;

public final class PzSkeletonPetCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView firstLine;

  @NonNull
  public final ImageView icon;

  private PzSkeletonPetCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView firstLine, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.firstLine = firstLine;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzSkeletonPetCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzSkeletonPetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply layout parameters while attachToRoot stays false. Joining
    // the parent happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_skeleton_pet_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzSkeletonPetCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.firstLine;
      ImageView firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      // If firstLine was missing, control never reaches here, so a layout missing both children
      // reports firstLine rather than icon.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast needs a LinearLayoutCompat root; another root type throws ClassCastException even
      // though both children were found.
      return new PzSkeletonPetCardBinding((LinearLayoutCompat) rootView, firstLine, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
