/*
 * Binds the pz_orders_fragment_partial_cancel_order_success layout to eight required child views
 * under a ConstraintLayout root: a nested ConstraintLayout, a button, two image views and four
 * text views. The inflate overloads create the tree and hand it to bind, which also accepts a tree
 * inflated elsewhere. bind either returns a binding with every field set or throws a
 * NullPointerException naming the first id it could not find.
 */
package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.orders.R;

public final class PzOrdersFragmentPartialCancelOrderSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cancelSuccess;

  @NonNull
  public final MaterialButton homepageBtn;

  @NonNull
  public final AppCompatImageView icView;

  @NonNull
  public final MaterialTextView messageSubtitleSuccess;

  @NonNull
  public final MaterialTextView messageTitleSuccess;

  /**
   * pzBackButton and toolbarTitle use the same ids as the refund success binding. Lookups are
   * scoped to the given root, so each binding finds the instance inside its own tree.
   */
  @NonNull
  public final AppCompatImageView pzBackButton;

  @NonNull
  public final MaterialTextView successDescription;

  @NonNull
  public final MaterialTextView toolbarTitle;

  /**
   * Parameters arrive in the order bind looks the views up, which keeps the constructor call at
   * the end of bind aligned with this list.
   */
  private PzOrdersFragmentPartialCancelOrderSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cancelSuccess, @NonNull MaterialButton homepageBtn,
      @NonNull AppCompatImageView icView, @NonNull MaterialTextView messageSubtitleSuccess,
      @NonNull MaterialTextView messageTitleSuccess, @NonNull AppCompatImageView pzBackButton,
      @NonNull MaterialTextView successDescription, @NonNull MaterialTextView toolbarTitle) {
    this.rootView = rootView;
    this.cancelSuccess = cancelSuccess;
    this.homepageBtn = homepageBtn;
    this.icView = icView;
    this.messageSubtitleSuccess = messageSubtitleSuccess;
    this.messageTitleSuccess = messageTitleSuccess;
    this.pzBackButton = pzBackButton;
    this.successDescription = successDescription;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersFragmentPartialCancelOrderSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, so the root is not attached
    // and gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersFragmentPartialCancelOrderSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_orders_fragment_partial_cancel_order_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersFragmentPartialCancelOrderSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this block to the throw below. The block ends in a return,
    // so control reaches the throw only through a break.
    missingId: {
      id = R.id.cancelSuccess;
      ConstraintLayout cancelSuccess = ViewBindings.findChildViewById(rootView, id);
      if (cancelSuccess == null) {
        break missingId;
      }

      id = R.id.homepageBtn;
      MaterialButton homepageBtn = ViewBindings.findChildViewById(rootView, id);
      if (homepageBtn == null) {
        break missingId;
      }

      id = R.id.icView;
      AppCompatImageView icView = ViewBindings.findChildViewById(rootView, id);
      if (icView == null) {
        break missingId;
      }

      id = R.id.messageSubtitleSuccess;
      MaterialTextView messageSubtitleSuccess = ViewBindings.findChildViewById(rootView, id);
      if (messageSubtitleSuccess == null) {
        break missingId;
      }

      id = R.id.messageTitleSuccess;
      MaterialTextView messageTitleSuccess = ViewBindings.findChildViewById(rootView, id);
      if (messageTitleSuccess == null) {
        break missingId;
      }

      id = R.id.pzBackButton;
      AppCompatImageView pzBackButton = ViewBindings.findChildViewById(rootView, id);
      if (pzBackButton == null) {
        break missingId;
      }

      id = R.id.successDescription;
      MaterialTextView successDescription = ViewBindings.findChildViewById(rootView, id);
      if (successDescription == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Only reached when all eight lookups returned non-null views; the cast still requires the
      // root itself to be a ConstraintLayout.
      return new PzOrdersFragmentPartialCancelOrderSuccessBinding((ConstraintLayout) rootView, cancelSuccess,
          homepageBtn, icView, messageSubtitleSuccess, messageTitleSuccess, pzBackButton,
          successDescription, toolbarTitle);
    }
    // getResourceName turns the numeric id into a readable name for the message. For example, when
    // successDescription is the first missing view, the name ends in id/successDescription. It can
    // itself throw Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
