/*
 * Binds a menu-cell placeholder layout with a LinearLayoutCompat root and two required ImageView
 * children, firstView and image. Inflation always passes through bind, which looks up both
 * children in that order and stops at the first missing one. A returned binding therefore always
 * has all three references set.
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

public final class PzSkeletonMainMenuCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView firstView;

  @NonNull
  public final ImageView image;

  private PzSkeletonMainMenuCellBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView firstView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.firstView = firstView;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzSkeletonMainMenuCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzSkeletonMainMenuCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView separately means the returned root is the layout
    // itself. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pz_skeleton_main_menu_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzSkeletonMainMenuCellBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.firstView;
      ImageView firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      // Reassigning id before each lookup is what lets the shared failure path report the right
      // child. If firstView is missing, this line is never reached and firstView is named.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new PzSkeletonMainMenuCellBinding((LinearLayoutCompat) rootView, firstView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
