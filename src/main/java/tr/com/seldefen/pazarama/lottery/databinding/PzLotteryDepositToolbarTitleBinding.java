/*
 * Binds the pz_lottery_deposit_toolbar_title layout to typed fields. inflate builds the view tree
 * and passes its root to bind. bind looks up the back icon and the title by id and throws a
 * NullPointerException naming the first id it cannot find. Callers then reach the views through
 * the public fields and the root through getRoot.
 */
package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.lottery.R;

public final class PzLotteryDepositToolbarTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final MaterialTextView toolbarTitle;

  private PzLotteryDepositToolbarTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icBack, @NonNull ConstraintLayout toolbar,
      @NonNull MaterialTextView toolbarTitle) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzLotteryDepositToolbarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzLotteryDepositToolbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater does not attach the view, and parent only supplies layout
    // params; attaching is done by addView below. If attachToParent is true but parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.pz_lottery_deposit_toolbar_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzLotteryDepositToolbarTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.icBack;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      // This is not a lookup: toolbar is the root view itself, the same object getRoot returns.
      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout toolbar = (ConstraintLayout) rootView;

      id = R.id.toolbarTitle;
      MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new PzLotteryDepositToolbarTitleBinding((ConstraintLayout) rootView, icBack, toolbar,
          toolbarTitle);
    }
    // Reached only by a break, with id still holding the failed lookup. For example, if the icon
    // is found but the title is not, id is R.id.toolbarTitle, and getResourceName gives it in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
