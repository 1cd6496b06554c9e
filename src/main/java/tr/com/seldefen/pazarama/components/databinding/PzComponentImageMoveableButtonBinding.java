/*
 * Exposes the pz_component_image_moveable_button layout as a ConstraintLayout root with two typed
 * children, a close image and a PzBannerBaseView icon. inflate turns the layout into views and
 * always finishes in bind. bind looks up both children by id and throws, naming the first one not
 * found.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.components.R;
import tr.com.seldefen.pazarama.components.basebannerview.PzBannerBaseView;

public final class PzComponentImageMoveableButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView moveableClose;

  @NonNull
  public final PzBannerBaseView moveableIcon;

  private PzComponentImageMoveableButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView moveableClose, @NonNull PzBannerBaseView moveableIcon) {
    this.rootView = rootView;
    this.moveableClose = moveableClose;
    this.moveableIcon = moveableIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzComponentImageMoveableButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzComponentImageMoveableButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params only. With attachToParent
    // true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.pz_component_image_moveable_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzComponentImageMoveableButtonBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      // The resource id is moveable_close while the field is moveableClose, and both name the same
      // view.
      id = R.id.moveable_close;
      AppCompatImageView moveableClose = ViewBindings.findChildViewById(rootView, id);
      if (moveableClose == null) {
        break missingId;
      }

      id = R.id.moveableIcon;
      // The layout must declare a PzBannerBaseView for this id, or the assignment throws
      // ClassCastException.
      PzBannerBaseView moveableIcon = ViewBindings.findChildViewById(rootView, id);
      if (moveableIcon == null) {
        break missingId;
      }

      // Unlike the LinearLayoutCompat roots of the other bindings, this root must be a
      // ConstraintLayout for the cast to pass.
      return new PzComponentImageMoveableButtonBinding((ConstraintLayout) rootView, moveableClose,
          moveableIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
