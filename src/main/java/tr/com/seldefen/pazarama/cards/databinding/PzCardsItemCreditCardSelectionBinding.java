/*
 * Wraps an inflated credit-card selection row whose root is a swipe container. It holds typed
 * references to the row's delete text, provider logo, info icon, nickname, radio button and
 * card-number label. Callers either use one of the two inflate methods or pass an existing row
 * view to bind, and both paths end in bind. bind resolves every child once and fails at the first
 * one that is absent. All fields are final, so each binding stays tied to the views it found at
 * bind time.
 */
package tr.com.seldefen.pazarama.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.cards.R;

public final class PzCardsItemCreditCardSelectionBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final MaterialTextView delete;

  @NonNull
  public final AppCompatImageView itemCardCardProviderLogo;

  @NonNull
  public final AppCompatImageView itemCardInfo;

  @NonNull
  public final MaterialTextView itemCardNickName;

  /**
   * This is the same object as the root view, not a separate child. bind casts the root itself
   * instead of searching for it, so this field and getRoot return one SwipeLayout.
   */
  @NonNull
  public final SwipeLayout itemCardSwipeContainer;

  @NonNull
  public final MaterialRadioButton rbSelect;

  @NonNull
  public final MaterialTextView tvCardNumberLabel;

  private PzCardsItemCreditCardSelectionBinding(@NonNull SwipeLayout rootView,
      @NonNull MaterialTextView delete, @NonNull AppCompatImageView itemCardCardProviderLogo,
      @NonNull AppCompatImageView itemCardInfo, @NonNull MaterialTextView itemCardNickName,
      @NonNull SwipeLayout itemCardSwipeContainer, @NonNull MaterialRadioButton rbSelect,
      @NonNull MaterialTextView tvCardNumberLabel) {
    this.rootView = rootView;
    this.delete = delete;
    this.itemCardCardProviderLogo = itemCardCardProviderLogo;
    this.itemCardInfo = itemCardInfo;
    this.itemCardNickName = itemCardNickName;
    this.itemCardSwipeContainer = itemCardSwipeContainer;
    this.rbSelect = rbSelect;
    this.tvCardNumberLabel = tvCardNumberLabel;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzCardsItemCreditCardSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzCardsItemCreditCardSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so a given parent only supplies layout
    // parameters and the view is attached in the next step. When attachToParent is true the parent
    // must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.pz_cards_item_credit_card_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzCardsItemCreditCardSelectionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.delete;
      MaterialTextView delete = ((MaterialTextView) ViewBindings.findChildViewById(rootView, id));
      if (delete == null) {
        break missingId;
      }

      id = R.id.item_card_card_provider_logo;
      AppCompatImageView itemCardCardProviderLogo = ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id));
      if (itemCardCardProviderLogo == null) {
        break missingId;
      }

      id = R.id.item_card_info;
      AppCompatImageView itemCardInfo = ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id));
      if (itemCardInfo == null) {
        break missingId;
      }

      id = R.id.item_card_nick_name;
      MaterialTextView itemCardNickName = ((MaterialTextView) ViewBindings.findChildViewById(rootView, id));
      if (itemCardNickName == null) {
        break missingId;
      }

      // No lookup is needed because the swipe container is the root. A root of any other type
      // fails this cast with ClassCastException before the radio button and label are checked.
      SwipeLayout itemCardSwipeContainer = (SwipeLayout) rootView;

      id = R.id.rbSelect;
      MaterialRadioButton rbSelect = ((MaterialRadioButton) ViewBindings.findChildViewById(rootView, id));
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.tvCardNumberLabel;
      MaterialTextView tvCardNumberLabel = ((MaterialTextView) ViewBindings.findChildViewById(rootView, id));
      if (tvCardNumberLabel == null) {
        break missingId;
      }

      return new PzCardsItemCreditCardSelectionBinding((SwipeLayout) rootView, delete,
          itemCardCardProviderLogo, itemCardInfo, itemCardNickName, itemCardSwipeContainer,
          rbSelect, tvCardNumberLabel);
    }
    // This line is reached only through a break, while id still holds the id of the lookup that
    // returned null. The readable name comes from the root view's resources; for example, a
    // missing radio button is reported under its rbSelect resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
