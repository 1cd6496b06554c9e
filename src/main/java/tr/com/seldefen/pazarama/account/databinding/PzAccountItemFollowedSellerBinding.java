/*
 * Binds the followed-seller row: a constraint-layout root holding a button, two text views, an
 * image view and a card view. Callers either inflate through one of the overloads or bind an
 * existing view. Both routes run the same lookup in bind, which fills five fields in alphabetical
 * id order. It then either returns a fully populated binding or throws, naming the first absent
 * id. Every field is final and set once in the private constructor, so a binding never changes
 * which views it points to.
 */
package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.account.R;

public final class PzAccountItemFollowedSellerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton goSellerBtn;

  @NonNull
  public final MaterialTextView sellerFollowerCount;

  @NonNull
  public final ShapeableImageView sellerImageView;

  @NonNull
  public final MaterialCardView sellerImageViewLayout;

  @NonNull
  public final MaterialTextView sellerName;

  /**
   * Private, so bind is the only way to get an instance, and bind passes no null view.
   */
  private PzAccountItemFollowedSellerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton goSellerBtn, @NonNull MaterialTextView sellerFollowerCount,
      @NonNull ShapeableImageView sellerImageView,
      @NonNull MaterialCardView sellerImageViewLayout, @NonNull MaterialTextView sellerName) {
    this.rootView = rootView;
    this.goSellerBtn = goSellerBtn;
    this.sellerFollowerCount = sellerFollowerCount;
    this.sellerImageView = sellerImageView;
    this.sellerImageViewLayout = sellerImageViewLayout;
    this.sellerName = sellerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountItemFollowedSellerBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row detached with no parent layout params; the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountItemFollowedSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true. The attach step below uses
    // addView, so bind receives the row rather than the parent.
    View root = inflater.inflate(R.layout.pz_account_item_followed_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountItemFollowedSellerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // goSellerBtn is resolved first. If it is missing, the exception names it even when later
      // views are also missing.
      id = R.id.goSellerBtn;
      MaterialButton goSellerBtn = ViewBindings.findChildViewById(rootView, id);
      if (goSellerBtn == null) {
        break missingId;
      }

      id = R.id.sellerFollowerCount;
      MaterialTextView sellerFollowerCount = ViewBindings.findChildViewById(rootView, id);
      if (sellerFollowerCount == null) {
        break missingId;
      }

      id = R.id.sellerImageView;
      ShapeableImageView sellerImageView = ViewBindings.findChildViewById(rootView, id);
      if (sellerImageView == null) {
        break missingId;
      }

      id = R.id.sellerImageViewLayout;
      MaterialCardView sellerImageViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellerImageViewLayout == null) {
        break missingId;
      }

      id = R.id.sellerName;
      MaterialTextView sellerName = ViewBindings.findChildViewById(rootView, id);
      if (sellerName == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout; any other root type throws ClassCastException
      // here.
      return new PzAccountItemFollowedSellerBinding((ConstraintLayout) rootView, goSellerBtn,
          sellerFollowerCount, sellerImageView, sellerImageViewLayout, sellerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
