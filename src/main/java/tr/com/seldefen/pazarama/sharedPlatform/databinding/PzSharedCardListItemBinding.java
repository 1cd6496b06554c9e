/*
 * Gives typed access to a card row layout: two images, a radio button and two text views inside a
 * LinearLayout root. The inflate overloads build the tree and hand its root to bind. bind searches
 * for five child ids in order, breaking at the first one that is absent. The root itself is stored
 * twice, as rootView and as layoutCreditCardItem, so those two fields always refer to the same
 * object.
 */
package tr.com.seldefen.pazarama.sharedPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.sharedPlatform.R;

public final class PzSharedCardListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCardBrand;

  @NonNull
  public final AppCompatImageView ivCardType;

  /**
   * Same object as rootView: bind takes it from the root instead of searching the children, so
   * changing one field's view changes the other's.
   */
  @NonNull
  public final LinearLayout layoutCreditCardItem;

  @NonNull
  public final MaterialRadioButton rbCreditCard;

  @NonNull
  public final MaterialTextView tvCardName;

  @NonNull
  public final MaterialTextView tvCardNumberLabel;

  private PzSharedCardListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCardBrand, @NonNull AppCompatImageView ivCardType,
      @NonNull LinearLayout layoutCreditCardItem, @NonNull MaterialRadioButton rbCreditCard,
      @NonNull MaterialTextView tvCardName, @NonNull MaterialTextView tvCardNumberLabel) {
    this.rootView = rootView;
    this.ivCardBrand = ivCardBrand;
    this.ivCardType = ivCardType;
    this.layoutCreditCardItem = layoutCreditCardItem;
    this.rbCreditCard = rbCreditCard;
    this.tvCardName = tvCardName;
    this.tvCardNumberLabel = tvCardNumberLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzSharedCardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzSharedCardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets LayoutInflater build matching layout params without attaching. A
    // true attachToParent requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.pz_shared_card_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzSharedCardListItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivCardBrand;
      AppCompatImageView ivCardBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBrand == null) {
        break missingId;
      }

      id = R.id.ivCardType;
      AppCompatImageView ivCardType = ViewBindings.findChildViewById(rootView, id);
      if (ivCardType == null) {
        break missingId;
      }

      // This field gets no lookup and no null check, so it can never be the view named in the
      // error. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutCreditCardItem = (LinearLayout) rootView;

      id = R.id.rbCreditCard;
      MaterialRadioButton rbCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (rbCreditCard == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      MaterialTextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCardNumberLabel;
      MaterialTextView tvCardNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumberLabel == null) {
        break missingId;
      }

      // The same root reference goes in twice, once for rootView and once for
      // layoutCreditCardItem.
      return new PzSharedCardListItemBinding((LinearLayout) rootView, ivCardBrand, ivCardType,
          layoutCreditCardItem, rbCreditCard, tvCardName, tvCardNumberLabel);
    }
    // Example: with ivCardBrand present and ivCardType absent, id is R.id.ivCardType at the break.
    // rbCreditCard, tvCardName and tvCardNumberLabel are never searched. The numeric id is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
