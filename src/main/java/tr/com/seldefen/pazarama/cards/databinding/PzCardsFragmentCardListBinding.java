/*
 * Binds the card list screen. `inflate` builds `pz_cards_fragment_card_list` under a
 * ConstraintLayout root, and `bind` resolves fourteen children: a RecyclerView list, two
 * MaterialCardView controls, message and image views, text rows, and an included toolbar wrapped
 * by `PzToolbarAccountCommonBinding`. The list and the other views are all required, so the layout
 * must contain every one of them at once. Nothing here changes visibility; that is left to callers
 * through these fields. One missing id stops `bind` with a NullPointerException naming it.
 */
package tr.com.seldefen.pazarama.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.cards.R;
import tr.com.seldefen.pazarama.resources.databinding.PzToolbarAccountCommonBinding;

public final class PzCardsFragmentCardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are public final, so callers may change view state but can never swap which view a
   * field points at.
   */
  @NonNull
  public final MaterialCardView addressListAddCard;

  /**
   * Holds the nested binding for the included toolbar, not the toolbar view itself.
   */
  @NonNull
  public final PzToolbarAccountCommonBinding appbar;

  @NonNull
  public final MaterialTextView cardListSecurityInformation;

  @NonNull
  public final LinearLayoutCompat cardListText;

  @NonNull
  public final MaterialCardView emptyAddCard;

  @NonNull
  public final AppCompatImageView icBottomInfo;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayoutCompat mainLayout;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final MaterialTextView messageDetail;

  @NonNull
  public final ConstraintLayout myCardsEmptyText;

  /**
   * Only the RecyclerView reference is captured; this class sets nothing on it.
   */
  @NonNull
  public final RecyclerView pzCardList;

  @NonNull
  public final AppCompatTextView pzCardsAddCardTitle;

  @NonNull
  public final AppCompatTextView pzCardsFragmentCardListAddCard;

  private PzCardsFragmentCardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView addressListAddCard, @NonNull PzToolbarAccountCommonBinding appbar,
      @NonNull MaterialTextView cardListSecurityInformation,
      @NonNull LinearLayoutCompat cardListText, @NonNull MaterialCardView emptyAddCard,
      @NonNull AppCompatImageView icBottomInfo, @NonNull AppCompatImageView image,
      @NonNull LinearLayoutCompat mainLayout, @NonNull MaterialTextView message,
      @NonNull MaterialTextView messageDetail, @NonNull ConstraintLayout myCardsEmptyText,
      @NonNull RecyclerView pzCardList, @NonNull AppCompatTextView pzCardsAddCardTitle,
      @NonNull AppCompatTextView pzCardsFragmentCardListAddCard) {
    this.rootView = rootView;
    this.addressListAddCard = addressListAddCard;
    this.appbar = appbar;
    this.cardListSecurityInformation = cardListSecurityInformation;
    this.cardListText = cardListText;
    this.emptyAddCard = emptyAddCard;
    this.icBottomInfo = icBottomInfo;
    this.image = image;
    this.mainLayout = mainLayout;
    this.message = message;
    this.messageDetail = messageDetail;
    this.myCardsEmptyText = myCardsEmptyText;
    this.pzCardList = pzCardList;
    this.pzCardsAddCardTitle = pzCardsAddCardTitle;
    this.pzCardsFragmentCardListAddCard = pzCardsFragmentCardListAddCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzCardsFragmentCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, the layout_ attributes of the XML root are not turned into
    // layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzCardsFragmentCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater returns the layout root rather than the
    // parent for `bind` below.
    View root = inflater.inflate(R.layout.pz_cards_fragment_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzCardsFragmentCardListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for fourteen nested ifs. Any null breaks straight to the error
    // path with `id` still holding the failed lookup.
    missingId: {
      id = R.id.address_list_add_card;
      MaterialCardView addressListAddCard = ViewBindings.findChildViewById(rootView, id);
      if (addressListAddCard == null) {
        break missingId;
      }

      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Runs as soon as `appbar` is found, before the later checks. The nested binding is
      // therefore built even when a later id is missing and `bind` then throws.
      PzToolbarAccountCommonBinding binding_appbar = PzToolbarAccountCommonBinding.bind(appbar);

      id = R.id.cardListSecurityInformation;
      MaterialTextView cardListSecurityInformation = ViewBindings.findChildViewById(rootView, id);
      if (cardListSecurityInformation == null) {
        break missingId;
      }

      id = R.id.cardListText;
      LinearLayoutCompat cardListText = ViewBindings.findChildViewById(rootView, id);
      if (cardListText == null) {
        break missingId;
      }

      id = R.id.empty_add_card;
      MaterialCardView emptyAddCard = ViewBindings.findChildViewById(rootView, id);
      if (emptyAddCard == null) {
        break missingId;
      }

      id = R.id.ic_bottom_info;
      AppCompatImageView icBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (icBottomInfo == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayoutCompat mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.message;
      MaterialTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.messageDetail;
      MaterialTextView messageDetail = ViewBindings.findChildViewById(rootView, id);
      if (messageDetail == null) {
        break missingId;
      }

      id = R.id.my_cards_empty_text;
      ConstraintLayout myCardsEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (myCardsEmptyText == null) {
        break missingId;
      }

      id = R.id.pz_card_list;
      RecyclerView pzCardList = ViewBindings.findChildViewById(rootView, id);
      if (pzCardList == null) {
        break missingId;
      }

      id = R.id.pzCardsAddCardTitle;
      AppCompatTextView pzCardsAddCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (pzCardsAddCardTitle == null) {
        break missingId;
      }

      // Resource names mix styles, such as `pz_card_list` and `pzCardsAddCardTitle`, so match the
      // exact id constant when editing the layout.
      id = R.id.pz_cards_fragment_card_list_add_card;
      AppCompatTextView pzCardsFragmentCardListAddCard = ViewBindings.findChildViewById(rootView, id);
      if (pzCardsFragmentCardListAddCard == null) {
        break missingId;
      }

      // The root cast happens only after all fourteen lookups pass; a root of another type then
      // throws ClassCastException.
      return new PzCardsFragmentCardListBinding((ConstraintLayout) rootView, addressListAddCard,
          binding_appbar, cardListSecurityInformation, cardListText, emptyAddCard, icBottomInfo,
          image, mainLayout, message, messageDetail, myCardsEmptyText, pzCardList,
          pzCardsAddCardTitle, pzCardsFragmentCardListAddCard);
    }
    // For example, if `pz_card_list` were absent while all earlier ids exist, `id` equals
    // `R.id.pz_card_list` here and the message ends in `id/pz_card_list`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
