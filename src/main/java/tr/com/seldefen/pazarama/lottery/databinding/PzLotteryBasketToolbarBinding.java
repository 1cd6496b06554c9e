/*
 * Gives typed access to a toolbar layout whose root is itself a MaterialToolbar, along with its
 * title and subtitle text views. The basket fragment binding calls bind on the view it finds under
 * its appbar id. bind first casts the root, then looks up toolbarSubtitle and then toolbarTitle,
 * throwing a NullPointerException that names the first one missing.
 */
package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.lottery.R;

public final class PzLotteryBasketToolbarBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView toolbarSubtitle;

  @NonNull
  public final MaterialTextView toolbarTitle;

  private PzLotteryBasketToolbarBinding(@NonNull MaterialToolbar rootView,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView toolbarSubtitle,
      @NonNull MaterialTextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static PzLotteryBasketToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzLotteryBasketToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false so that bind receives the toolbar root; any attaching happens in the
    // next step.
    View root = inflater.inflate(R.layout.pz_lottery_basket_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzLotteryBasketToolbarBinding bind(@NonNull View rootView) {
    // This cast comes before the labeled block. A root that is not a MaterialToolbar therefore
    // throws a ClassCastException without reaching the missing-id path.
    MaterialToolbar toolbar = (MaterialToolbar) rootView;

    // Holds the id currently being looked up, so the message after a break names the view that is
    // absent.
    int id;
    missingId: {
      id = R.id.toolbarSubtitle;
      MaterialTextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when both text views were found; rootView and toolbar receive the same
      // object.
      return new PzLotteryBasketToolbarBinding((MaterialToolbar) rootView, toolbar, toolbarSubtitle,
          toolbarTitle);
    }
    // For example, a missing title produces a message ending in ":id/toolbarTitle", in
    // getResourceName's "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
