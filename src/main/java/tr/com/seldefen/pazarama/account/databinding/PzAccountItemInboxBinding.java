/*
 * Binds the inbox item card: the root card view, a constraint barrier, a delete image, a main
 * image and three text views for title, message and time stamp. bind resolves six children by id
 * in a fixed order and reuses the root as cardViewInboxItem, so rootView and cardViewInboxItem are
 * the same object. Any absent id ends the lookup and is reported by name in a
 * NullPointerException. Each required view is therefore non-null once a binding exists.
 */
package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import tr.com.seldefen.pazarama.account.R;

public final class PzAccountItemInboxBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A constraint helper rather than visible content. It is still required, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * The same object as rootView, exposed as a public field so callers can reach the card without
   * getRoot().
   */
  @NonNull
  public final CardView cardViewInboxItem;

  @NonNull
  public final ImageView imgInboxItemDelete;

  @NonNull
  public final ShapeableImageView imgInboxItemImage;

  @NonNull
  public final TextView tvInboxItemMessage;

  @NonNull
  public final TextView tvInboxItemTimeStamp;

  @NonNull
  public final TextView tvInboxItemTitle;

  private PzAccountItemInboxBinding(@NonNull CardView rootView, @NonNull Barrier barrier,
      @NonNull CardView cardViewInboxItem, @NonNull ImageView imgInboxItemDelete,
      @NonNull ShapeableImageView imgInboxItemImage, @NonNull TextView tvInboxItemMessage,
      @NonNull TextView tvInboxItemTimeStamp, @NonNull TextView tvInboxItemTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cardViewInboxItem = cardViewInboxItem;
    this.imgInboxItemDelete = imgInboxItemDelete;
    this.imgInboxItemImage = imgInboxItemImage;
    this.tvInboxItemMessage = tvInboxItemMessage;
    this.tvInboxItemTimeStamp = tvInboxItemTimeStamp;
    this.tvInboxItemTitle = tvInboxItemTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountItemInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountItemInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the parent only lends layout params. addView below attaches the card
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.pz_account_item_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountItemInboxBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // No lookup here: the root is cast to CardView, so this slot can never be the missing id.
      CardView cardViewInboxItem = (CardView) rootView;

      id = R.id.imgInboxItemDelete;
      ImageView imgInboxItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgInboxItemDelete == null) {
        break missingId;
      }

      id = R.id.imgInboxItemImage;
      ShapeableImageView imgInboxItemImage = ViewBindings.findChildViewById(rootView, id);
      if (imgInboxItemImage == null) {
        break missingId;
      }

      id = R.id.tvInboxItemMessage;
      TextView tvInboxItemMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvInboxItemMessage == null) {
        break missingId;
      }

      id = R.id.tvInboxItemTimeStamp;
      // For example, if only the time stamp view is absent, the block is left here with id holding
      // R.id.tvInboxItemTimeStamp, and the message names that resource.
      TextView tvInboxItemTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (tvInboxItemTimeStamp == null) {
        break missingId;
      }

      id = R.id.tvInboxItemTitle;
      TextView tvInboxItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInboxItemTitle == null) {
        break missingId;
      }

      return new PzAccountItemInboxBinding((CardView) rootView, barrier, cardViewInboxItem,
          imgInboxItemDelete, imgInboxItemImage, tvInboxItemMessage, tvInboxItemTimeStamp,
          tvInboxItemTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
