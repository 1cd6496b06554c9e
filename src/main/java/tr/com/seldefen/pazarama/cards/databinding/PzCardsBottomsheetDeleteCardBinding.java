/*
 * Binds the delete-card bottom sheet. `inflate` builds `pz_cards_bottomsheet_delete_card`, then
 * `bind` fetches eight children by id under a LinearLayoutCompat root and stores them in final
 * public fields. Both inflate overloads end in `bind`, so the lookups and the missing-view check
 * happen in one place. Once built, the holder keeps the same view references for its lifetime.
 */
package tr.com.seldefen.pazarama.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.cards.R;

public final class PzCardsBottomsheetDeleteCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through `getRoot`, which narrows the ViewBinding return type to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView cardListRemoveText;

  @NonNull
  public final MaterialButton deleteCard;

  @NonNull
  public final MaterialButton deleteCardCancel;

  @NonNull
  public final AppCompatImageView itemCardCardProviderLogo;

  @NonNull
  public final MaterialTextView itemCardNickName;

  @NonNull
  public final MaterialTextView pzCardDeleteTitle;

  @NonNull
  public final MaterialTextView tvCardNumberLabel;

  @NonNull
  public final View view;

  private PzCardsBottomsheetDeleteCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView cardListRemoveText, @NonNull MaterialButton deleteCard,
      @NonNull MaterialButton deleteCardCancel,
      @NonNull AppCompatImageView itemCardCardProviderLogo,
      @NonNull MaterialTextView itemCardNickName, @NonNull MaterialTextView pzCardDeleteTitle,
      @NonNull MaterialTextView tvCardNumberLabel, @NonNull View view) {
    this.rootView = rootView;
    this.cardListRemoveText = cardListRemoveText;
    this.deleteCard = deleteCard;
    this.deleteCardCancel = deleteCardCancel;
    this.itemCardCardProviderLogo = itemCardCardProviderLogo;
    this.itemCardNickName = itemCardNickName;
    this.pzCardDeleteTitle = pzCardDeleteTitle;
    this.tvCardNumberLabel = tvCardNumberLabel;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzCardsBottomsheetDeleteCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzCardsBottomsheetDeleteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching, so the inflater returns the layout root
    // rather than the parent. The root is then added by hand below, and `bind` always receives the
    // inflated root.
    View root = inflater.inflate(R.layout.pz_cards_bottomsheet_delete_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzCardsBottomsheetDeleteCardBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order and stop at the first gap. If `deleteCard` and `view` were both
    // absent, the block breaks with `id` equal to `R.id.deleteCard`, so the message names only
    // `deleteCard`.
    missingId: {
      id = R.id.cardListRemoveText;
      MaterialTextView cardListRemoveText = ViewBindings.findChildViewById(rootView, id);
      if (cardListRemoveText == null) {
        break missingId;
      }

      id = R.id.deleteCard;
      MaterialButton deleteCard = ViewBindings.findChildViewById(rootView, id);
      if (deleteCard == null) {
        break missingId;
      }

      id = R.id.deleteCardCancel;
      MaterialButton deleteCardCancel = ViewBindings.findChildViewById(rootView, id);
      if (deleteCardCancel == null) {
        break missingId;
      }

      // Some resource ids use snake_case while the fields use camelCase. The lookup key is the id
      // constant, not the field name.
      id = R.id.item_card_card_provider_logo;
      AppCompatImageView itemCardCardProviderLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemCardCardProviderLogo == null) {
        break missingId;
      }

      id = R.id.item_card_nick_name;
      MaterialTextView itemCardNickName = ViewBindings.findChildViewById(rootView, id);
      if (itemCardNickName == null) {
        break missingId;
      }

      id = R.id.pzCardDeleteTitle;
      MaterialTextView pzCardDeleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (pzCardDeleteTitle == null) {
        break missingId;
      }

      id = R.id.tvCardNumberLabel;
      MaterialTextView tvCardNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumberLabel == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast comes last, after every child was found. A root of the wrong type therefore
      // surfaces as ClassCastException rather than the missing-view message.
      return new PzCardsBottomsheetDeleteCardBinding((LinearLayoutCompat) rootView,
          cardListRemoveText, deleteCard, deleteCardCancel, itemCardCardProviderLogo,
          itemCardNickName, pzCardDeleteTitle, tvCardNumberLabel, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
