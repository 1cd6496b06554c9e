/*
 * Binds a selected-card layout whose views are inflated directly into a container that the caller
 * supplies. It exposes the two card labels, the brand and logo images, the card-number row, the
 * card container and the change-card text as typed fields. Unlike inflate in the other bindings,
 * inflate here requires a parent: it adds the layout's views to that parent and then binds the
 * parent itself, so getRoot returns the container rather than a new view. bind checks seven ids in
 * order and throws, naming the first one that is missing.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.R;

public final class PzComponentLayoutPaymentSelectedCardViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView cardNameLabel;

  @NonNull
  public final MaterialTextView cardNumberLabel;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final AppCompatImageView ivCardBrand;

  @NonNull
  public final AppCompatImageView ivCardLogo;

  @NonNull
  public final LinearLayoutCompat layoutCardNumber;

  @NonNull
  public final AppCompatTextView tvChangeCard;

  private PzComponentLayoutPaymentSelectedCardViewBinding(@NonNull View rootView,
      @NonNull MaterialTextView cardNameLabel, @NonNull MaterialTextView cardNumberLabel,
      @NonNull ConstraintLayout cardView, @NonNull AppCompatImageView ivCardBrand,
      @NonNull AppCompatImageView ivCardLogo, @NonNull LinearLayoutCompat layoutCardNumber,
      @NonNull AppCompatTextView tvChangeCard) {
    this.rootView = rootView;
    this.cardNameLabel = cardNameLabel;
    this.cardNumberLabel = cardNumberLabel;
    this.cardView = cardView;
    this.ivCardBrand = ivCardBrand;
    this.ivCardLogo = ivCardLogo;
    this.layoutCardNumber = layoutCardNumber;
    this.tvChangeCard = tvChangeCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PzComponentLayoutPaymentSelectedCardViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull does not block a null at runtime. This check fails early and names the parameter,
    // instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument overload attaches the inflated content to parent when parent is non-null,
    // which is why the next line binds parent and not a returned root.
    inflater.inflate(R.layout.pz_component_layout_payment_selected_card_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PzComponentLayoutPaymentSelectedCardViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardNameLabel;
      MaterialTextView cardNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardNameLabel == null) {
        break missingId;
      }

      id = R.id.cardNumberLabel;
      MaterialTextView cardNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLabel == null) {
        break missingId;
      }

      id = R.id.cardView;
      // Lookups search beneath rootView, so cardView is found as a descendant of the host
      // container.
      ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivCardBrand;
      AppCompatImageView ivCardBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBrand == null) {
        break missingId;
      }

      id = R.id.ivCardLogo;
      AppCompatImageView ivCardLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCardLogo == null) {
        break missingId;
      }

      id = R.id.layoutCardNumber;
      LinearLayoutCompat layoutCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardNumber == null) {
        break missingId;
      }

      id = R.id.tvChangeCard;
      AppCompatTextView tvChangeCard = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCard == null) {
        break missingId;
      }

      // rootView is passed uncast, so any View works as a root as long as all seven ids are found
      // beneath it.
      return new PzComponentLayoutPaymentSelectedCardViewBinding(rootView, cardNameLabel,
          cardNumberLabel, cardView, ivCardBrand, ivCardLogo, layoutCardNumber, tvChangeCard);
    }
    // id holds the id whose lookup failed. The exception reports its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
