/*
 * Binds a toolbar layout whose root is itself a MaterialToolbar holding a back icon and a title
 * text view. inflate builds it from R.layout.pz_deposit_toolbar_title and calls bind. bind looks
 * up the two children and throws, naming the id, if either is absent.
 */
package tr.com.seldefen.pazarama.resources.databinding;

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

import tr.com.seldefen.pazarama.resources.R;

public final class PzDepositToolbarTitleBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView toolbarTitle;

  private PzDepositToolbarTitleBinding(@NonNull MaterialToolbar rootView,
      @NonNull AppCompatImageView icBack, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialTextView toolbarTitle) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static PzDepositToolbarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzDepositToolbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but the view is added only on request. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pz_deposit_toolbar_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzDepositToolbarTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // icBack is checked first; if it is missing, id still holds R.id.icBack when the block is
      // left.
      id = R.id.icBack;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      // No id lookup happens here: the root is the toolbar, so toolbar and getRoot() are the same
      // object. A root of another type throws ClassCastException at this point, after icBack was
      // found but before toolbarTitle is checked.
      MaterialToolbar toolbar = (MaterialToolbar) rootView;

      id = R.id.toolbarTitle;
      MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new PzDepositToolbarTitleBinding((MaterialToolbar) rootView, icBack, toolbar,
          toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
