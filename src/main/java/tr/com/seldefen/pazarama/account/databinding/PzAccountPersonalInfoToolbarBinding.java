/*
 * Binds a toolbar layout whose root is itself the MaterialToolbar, exposing an info image and a
 * title text. bind looks up those two ids, reuses the root as the toolbar field instead of
 * searching for it, and throws a NullPointerException naming the first id not found.
 */
package tr.com.seldefen.pazarama.account.databinding;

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

import tr.com.seldefen.pazarama.account.R;

public final class PzAccountPersonalInfoToolbarBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final AppCompatImageView info;

  /**
   * Same object as rootView and getRoot(), since bind assigns the cast root here.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView toolbarTitle;

  private PzAccountPersonalInfoToolbarBinding(@NonNull MaterialToolbar rootView,
      @NonNull AppCompatImageView info, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialTextView toolbarTitle) {
    this.rootView = rootView;
    this.info = info;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountPersonalInfoToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountPersonalInfoToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the toolbar itself rather than parent. With attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.pz_account_personal_info_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountPersonalInfoToolbarBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // info is checked before toolbarTitle, so when both are missing the error names info.
    missingId: {
      id = R.id.info;
      AppCompatImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // id is left at R.id.info because nothing can be missing here. A root that is not a
      // MaterialToolbar fails with ClassCastException instead.
      MaterialToolbar toolbar = (MaterialToolbar) rootView;

      id = R.id.toolbarTitle;
      MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new PzAccountPersonalInfoToolbarBinding((MaterialToolbar) rootView, info, toolbar,
          toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
