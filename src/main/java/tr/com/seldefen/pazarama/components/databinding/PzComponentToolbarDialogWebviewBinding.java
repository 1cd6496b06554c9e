/*
 * Holds typed references to the views of a toolbar layout whose root is itself a MaterialToolbar:
 * a back button, a share icon and a title text. Both inflate overloads end in bind, which looks up
 * each child by ID and either builds the holder or throws an exception naming the first ID it
 * could not find.
 */
package tr.com.seldefen.pazarama.components.databinding;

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

import tr.com.seldefen.pazarama.components.R;

public final class PzComponentToolbarDialogWebviewBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final AppCompatImageView pzBackButton;

  @NonNull
  public final AppCompatImageView shareIcon;

  /**
   * Same object as the root. bind assigns the cast root view to both rootView and this field.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView toolbarTitle;

  private PzComponentToolbarDialogWebviewBinding(@NonNull MaterialToolbar rootView,
      @NonNull AppCompatImageView pzBackButton, @NonNull AppCompatImageView shareIcon,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView toolbarTitle) {
    this.rootView = rootView;
    this.pzBackButton = pzBackButton;
    this.shareIcon = shareIcon;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static PzComponentToolbarDialogWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzComponentToolbarDialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always happens detached, so bind receives the layout's own root and not the
    // parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.pz_component_toolbar_dialog_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzComponentToolbarDialogWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out while id still holds the ID just searched, and the
    // code after the block turns that ID into the message. Lookups run in a fixed order, so only
    // the first missing view is reported.
    missingId: {
      id = R.id.pzBackButton;
      AppCompatImageView pzBackButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (pzBackButton == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      AppCompatImageView shareIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      // The root is cast, not looked up. A layout whose root is not a MaterialToolbar fails here
      // with a ClassCastException instead of the missing-view exception.
      MaterialToolbar toolbar = (MaterialToolbar) rootView;

      id = R.id.toolbarTitle;
      MaterialTextView toolbarTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new PzComponentToolbarDialogWebviewBinding((MaterialToolbar) rootView, pzBackButton,
          shareIcon, toolbar, toolbarTitle);
    }
    // getResourceName gives the full name, such as package:id/shareIcon, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
