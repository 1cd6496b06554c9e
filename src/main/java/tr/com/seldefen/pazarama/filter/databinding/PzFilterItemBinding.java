/*
 * Binds the pz_filter_item layout, a RelativeLayout root holding an arrow image, two text views
 * and a ToggleButton, all exposed as final fields. inflate inflates the layout, attaches the root
 * only on request, and delegates to bind. bind requires all four children. It checks them in the
 * order arrow, description, title, togglePlusWithPoint and throws a NullPointerException naming
 * the first one it cannot find.
 */
package tr.com.seldefen.pazarama.filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.filter.R;

public final class PzFilterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView title;

  /**
   * A plain framework ToggleButton, not a Material component. Its checked state belongs to the
   * view, and this binding only holds the reference.
   */
  @NonNull
  public final ToggleButton togglePlusWithPoint;

  private PzFilterItemBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView arrow,
      @NonNull MaterialTextView description, @NonNull MaterialTextView title,
      @NonNull ToggleButton togglePlusWithPoint) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.description = description;
    this.title = title;
    this.togglePlusWithPoint = togglePlusWithPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload: the root is inflated without a container, so no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the view. addView below does so only when attachToParent is
    // true, which makes a non-null parent a precondition of that case.
    View root = inflater.inflate(R.layout.pz_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzFilterItemBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // id is reassigned before each lookup, so it always names the lookup that failed when control
    // breaks out. For example, if description and title are both missing, the message reports
    // description because it is checked first.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.togglePlusWithPoint;
      // The id's name does not explain the toggle's meaning here; its behavior is set by whatever
      // code uses this field.
      ToggleButton togglePlusWithPoint = ViewBindings.findChildViewById(rootView, id);
      if (togglePlusWithPoint == null) {
        break missingId;
      }

      // The root must be a RelativeLayout to match the field type. Another root type throws a
      // ClassCastException at this cast.
      return new PzFilterItemBinding((RelativeLayout) rootView, arrow, description, title,
          togglePlusWithPoint);
    }
    // Converts the id of the first failed lookup into its resource name, so the message reads as
    // the id name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
