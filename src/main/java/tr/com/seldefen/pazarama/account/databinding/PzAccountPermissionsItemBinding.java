/*
 * Binds a permission row with a title, a message, a ToggleButton and an inner ConstraintLayout
 * found by id, all under a root ConstraintLayout. The inflate overloads hand the inflated root to
 * bind, which looks up the four ids in turn, casts the root and builds the holder. If any id is
 * missing, it throws a NullPointerException naming that id.
 */
package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.account.R;

public final class PzAccountPermissionsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id under the root, distinct from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout permissionItemLayout;

  @NonNull
  public final TextView permissionItemMessage;

  /**
   * Typed as ToggleButton, so a layout that declares another view class under this id fails with
   * ClassCastException during bind.
   */
  @NonNull
  public final ToggleButton permissionItemSwitch;

  @NonNull
  public final MaterialTextView permissionItemTitle;

  private PzAccountPermissionsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout permissionItemLayout, @NonNull TextView permissionItemMessage,
      @NonNull ToggleButton permissionItemSwitch,
      @NonNull MaterialTextView permissionItemTitle) {
    this.rootView = rootView;
    this.permissionItemLayout = permissionItemLayout;
    this.permissionItemMessage = permissionItemMessage;
    this.permissionItemSwitch = permissionItemSwitch;
    this.permissionItemTitle = permissionItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountPermissionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so layout_ attributes on the row's root tag are not applied at
    // inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountPermissionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the row root, not the parent. Attaching, when
    // requested, goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_account_permissions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountPermissionsItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The first null lookup, in the order permissionItemLayout, permissionItemMessage,
    // permissionItemSwitch, permissionItemTitle, breaks out with id on that view. So a missing
    // switch is reported even if the title is missing too.
    missingId: {
      id = R.id.permissionItemLayout;
      ConstraintLayout permissionItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionItemLayout == null) {
        break missingId;
      }

      id = R.id.permissionItemMessage;
      TextView permissionItemMessage = ViewBindings.findChildViewById(rootView, id);
      if (permissionItemMessage == null) {
        break missingId;
      }

      id = R.id.permissionItemSwitch;
      ToggleButton permissionItemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (permissionItemSwitch == null) {
        break missingId;
      }

      id = R.id.permissionItemTitle;
      MaterialTextView permissionItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionItemTitle == null) {
        break missingId;
      }

      return new PzAccountPermissionsItemBinding((ConstraintLayout) rootView, permissionItemLayout,
          permissionItemMessage, permissionItemSwitch, permissionItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
