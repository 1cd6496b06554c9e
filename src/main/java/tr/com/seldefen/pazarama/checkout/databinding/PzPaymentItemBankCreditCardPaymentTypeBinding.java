/*
 * Binds the pz_payment_item_bank_credit_card_payment_type layout, a LinearLayout row with two
 * images, a radio button and three text views; PzPaymentItemBankCreditCardBinding uses it as its
 * nested layoutPaymentItemType. Both inflate overloads end in bind. bind looks up the six children
 * in a fixed order and stops at the first one that is absent. All fields are final and are set
 * once in the private constructor, so a returned instance never has an unbound field.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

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

import tr.com.seldefen.pazarama.checkout.R;

public final class PzPaymentItemBankCreditCardPaymentTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCardLogo;

  @NonNull
  public final AppCompatImageView ivPaymentTypeImage;

  /**
   * This is the same object as the root returned by getRoot(), a second name for it rather than a
   * separate child.
   */
  @NonNull
  public final LinearLayout paymentTypeItemLayout;

  @NonNull
  public final MaterialRadioButton rbPaymentType;

  @NonNull
  public final MaterialTextView tvPayWithOtherCardOrSavedCard;

  @NonNull
  public final MaterialTextView tvPaymentTypeDesc;

  @NonNull
  public final MaterialTextView tvPaymentTypeName;

  private PzPaymentItemBankCreditCardPaymentTypeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCardLogo, @NonNull AppCompatImageView ivPaymentTypeImage,
      @NonNull LinearLayout paymentTypeItemLayout, @NonNull MaterialRadioButton rbPaymentType,
      @NonNull MaterialTextView tvPayWithOtherCardOrSavedCard,
      @NonNull MaterialTextView tvPaymentTypeDesc, @NonNull MaterialTextView tvPaymentTypeName) {
    this.rootView = rootView;
    this.ivCardLogo = ivCardLogo;
    this.ivPaymentTypeImage = ivPaymentTypeImage;
    this.paymentTypeItemLayout = paymentTypeItemLayout;
    this.rbPaymentType = rbPaymentType;
    this.tvPayWithOtherCardOrSavedCard = tvPayWithOtherCardOrSavedCard;
    this.tvPaymentTypeDesc = tvPaymentTypeDesc;
    this.tvPaymentTypeName = tvPaymentTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPaymentItemBankCreditCardPaymentTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentItemBankCreditCardPaymentTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params from parent.
    // Attaching, if requested, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_payment_item_bank_credit_card_payment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentItemBankCreditCardPaymentTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The lookups run in this order: ivCardLogo, ivPaymentTypeImage, rbPaymentType,
    // tvPayWithOtherCardOrSavedCard, tvPaymentTypeDesc, tvPaymentTypeName. Each step sets id
    // before searching, so a break reports exactly the view that failed.
    missingId: {
      id = R.id.ivCardLogo;
      // The search covers only views below the root. The result is cast to the declared type, so a
      // view with this id but of another class throws ClassCastException instead of breaking out.
      AppCompatImageView ivCardLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCardLogo == null) {
        break missingId;
      }

      id = R.id.ivPaymentTypeImage;
      AppCompatImageView ivPaymentTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentTypeImage == null) {
        break missingId;
      }

      // This cast runs only after both image lookups succeed. A root that is not a LinearLayout
      // but does contain both images fails here with ClassCastException, not with the missing-view
      // exception.
      LinearLayout paymentTypeItemLayout = (LinearLayout) rootView;

      id = R.id.rbPaymentType;
      MaterialRadioButton rbPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (rbPaymentType == null) {
        break missingId;
      }

      id = R.id.tvPayWithOtherCardOrSavedCard;
      MaterialTextView tvPayWithOtherCardOrSavedCard = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWithOtherCardOrSavedCard == null) {
        break missingId;
      }

      id = R.id.tvPaymentTypeDesc;
      MaterialTextView tvPaymentTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTypeDesc == null) {
        break missingId;
      }

      id = R.id.tvPaymentTypeName;
      MaterialTextView tvPaymentTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTypeName == null) {
        break missingId;
      }

      return new PzPaymentItemBankCreditCardPaymentTypeBinding((LinearLayout) rootView, ivCardLogo,
          ivPaymentTypeImage, paymentTypeItemLayout, rbPaymentType, tvPayWithOtherCardOrSavedCard,
          tvPaymentTypeDesc, tvPaymentTypeName);
    }
    // For example, if every child except tvPaymentTypeName is present, id equals
    // R.id.tvPaymentTypeName here and getResourceName yields a name of the form
    // package:id/tvPaymentTypeName for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
