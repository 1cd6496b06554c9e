/*
 * Gives typed access to the order-detail toolbar layout, whose root ConstraintLayout is exposed
 * both as getRoot and as toolbar. inflate creates the layout and passes its root to bind. bind
 * finds the two text views by ID and the root by a cast. A missing text view stops the lookup and
 * throws, so the constructor only ever receives non-null views.
 */
package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.orders.R;

public final class PzOrdersToolbarOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView backToMyAccount;

  /**
   * Same object as rootView; bind takes it by casting the root instead of looking it up by ID.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final MaterialTextView toolbarTitle;

  private PzOrdersToolbarOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView backToMyAccount, @NonNull ConstraintLayout toolbar,
      @NonNull MaterialTextView toolbarTitle) {
    this.rootView = rootView;
    this.backToMyAccount = backToMyAccount;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersToolbarOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersToolbarOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to the parent only when asked; in that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.pz_orders_toolbar_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersToolbarOrderDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup. The cast for toolbar does not change it, so a failure
    // always names one of the two text views.
    int id;
    missingId: {
      id = R.id.backToMyAccount;
      MaterialTextView backToMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (backToMyAccount == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout, but only after
      // backToMyAccount has been found.
      ConstraintLayout toolbar = (ConstraintLayout) rootView;

      id = R.id.toolbarTitle;
      MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new PzOrdersToolbarOrderDetailBinding((ConstraintLayout) rootView, backToMyAccount,
          toolbar, toolbarTitle);
    }
    // getResourceName turns the numeric ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
