/*
 * Holds typed references to the views of the pz_lottery_tab_fragment_all layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate the layout and pass its root to bind. bind looks
 * up ten child views by ID in a fixed order, stops at the first one that is missing and throws
 * naming it, and otherwise passes all of them to the private constructor. No field is taken from
 * the root itself, so every child reference comes from a lookup that has been checked.
 */
package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.lottery.R;

public final class PzLotteryTabFragmentAllBinding implements ViewBinding {
  /**
   * Given out only through getRoot. The ten child views are public final fields and are set once
   * in the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLotteries;

  @NonNull
  public final MaterialTextView clickMpi;

  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final MaterialTextView noTicketsDescription;

  @NonNull
  public final AppCompatImageView noTicketsIc;

  @NonNull
  public final LinearLayout noTicketsLayout;

  @NonNull
  public final MaterialTextView noTicketsTitle;

  @NonNull
  public final ImageView orderImage;

  /**
   * Bound here without an adapter or layout manager, which the code using this object must supply.
   */
  @NonNull
  public final RecyclerView rvLotteries;

  /**
   * Private, so construction goes through bind, which has checked each view. Arguments arrive in
   * the same order as the lookups there.
   */
  private PzLotteryTabFragmentAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLotteries, @NonNull MaterialTextView clickMpi,
      @NonNull MaterialCardView container, @NonNull MaterialTextView message,
      @NonNull MaterialTextView noTicketsDescription, @NonNull AppCompatImageView noTicketsIc,
      @NonNull LinearLayout noTicketsLayout, @NonNull MaterialTextView noTicketsTitle,
      @NonNull ImageView orderImage, @NonNull RecyclerView rvLotteries) {
    this.rootView = rootView;
    this.btnLotteries = btnLotteries;
    this.clickMpi = clickMpi;
    this.container = container;
    this.message = message;
    this.noTicketsDescription = noTicketsDescription;
    this.noTicketsIc = noTicketsIc;
    this.noTicketsLayout = noTicketsLayout;
    this.noTicketsTitle = noTicketsTitle;
    this.orderImage = orderImage;
    this.rvLotteries = rvLotteries;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzLotteryTabFragmentAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and the root gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzLotteryTabFragmentAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root rather than the parent. A
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.pz_lottery_tab_fragment_all, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzLotteryTabFragmentAllBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnLotteries;
      // The search covers only descendants of rootView. A view whose ID matches but whose class is
      // not the declared type throws ClassCastException on assignment rather than counting as
      // missing.
      MaterialButton btnLotteries = ViewBindings.findChildViewById(rootView, id);
      if (btnLotteries == null) {
        break missingId;
      }

      id = R.id.clickMpi;
      MaterialTextView clickMpi = ViewBindings.findChildViewById(rootView, id);
      if (clickMpi == null) {
        break missingId;
      }

      id = R.id.container;
      MaterialCardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.message;
      MaterialTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.no_tickets_description;
      MaterialTextView noTicketsDescription = ViewBindings.findChildViewById(rootView, id);
      if (noTicketsDescription == null) {
        break missingId;
      }

      id = R.id.no_tickets_ic;
      AppCompatImageView noTicketsIc = ViewBindings.findChildViewById(rootView, id);
      if (noTicketsIc == null) {
        break missingId;
      }

      id = R.id.no_tickets_layout;
      LinearLayout noTicketsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noTicketsLayout == null) {
        break missingId;
      }

      id = R.id.no_tickets_title;
      MaterialTextView noTicketsTitle = ViewBindings.findChildViewById(rootView, id);
      if (noTicketsTitle == null) {
        break missingId;
      }

      id = R.id.orderImage;
      ImageView orderImage = ViewBindings.findChildViewById(rootView, id);
      if (orderImage == null) {
        break missingId;
      }

      id = R.id.rvLotteries;
      RecyclerView rvLotteries = ViewBindings.findChildViewById(rootView, id);
      if (rvLotteries == null) {
        break missingId;
      }

      // Unlike the lookups, this cast checks the root's own class. A root other than
      // ConstraintLayout fails here even though all ten children were found.
      return new PzLotteryTabFragmentAllBinding((ConstraintLayout) rootView, btnLotteries, clickMpi,
          container, message, noTicketsDescription, noTicketsIc, noTicketsLayout, noTicketsTitle,
          orderImage, rvLotteries);
    }
    // Runs only after a break. For example, if message and orderImage are both absent, only
    // message is named, because message is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
