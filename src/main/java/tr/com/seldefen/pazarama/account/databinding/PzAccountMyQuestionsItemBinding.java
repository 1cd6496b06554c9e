/*
 * Maps a list row layout onto fourteen typed child fields: text views, image views, two layout
 * containers, a card and one plain View. Both inflate overloads pass the inflated root to bind,
 * which looks up every id under it in field order, casts the root to ConstraintLayout and builds
 * the holder. The first id not found stops the call with a NullPointerException naming it, so no
 * instance exists with a missing view.
 */
package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.account.R;

public final class PzAccountMyQuestionsItemBinding implements ViewBinding {
  /**
   * Same object getRoot returns. itemHeader is a separate ConstraintLayout found by id inside it,
   * not this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView categoryImageArea;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ConstraintLayout itemHeader;

  @NonNull
  public final MaterialTextView orderNumber;

  @NonNull
  public final MaterialTextView questionCriteriaTextView;

  @NonNull
  public final ShapeableImageView questionDetail;

  @NonNull
  public final LinearLayoutCompat questionLayout;

  @NonNull
  public final AppCompatImageView questionStatusIcon;

  @NonNull
  public final MaterialTextView questionStatusText;

  @NonNull
  public final MaterialTextView questionText;

  @NonNull
  public final MaterialTextView sellerTitle;

  @NonNull
  public final MaterialTextView shareTypeText;

  /**
   * Typed only as View, so callers can use only View methods on it.
   */
  @NonNull
  public final View view;

  /**
   * Private, so every instance comes from bind, and all fourteen references have passed their null
   * checks.
   */
  private PzAccountMyQuestionsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView categoryImageArea, @NonNull MaterialTextView date,
      @NonNull ShapeableImageView image, @NonNull ConstraintLayout itemHeader,
      @NonNull MaterialTextView orderNumber, @NonNull MaterialTextView questionCriteriaTextView,
      @NonNull ShapeableImageView questionDetail, @NonNull LinearLayoutCompat questionLayout,
      @NonNull AppCompatImageView questionStatusIcon, @NonNull MaterialTextView questionStatusText,
      @NonNull MaterialTextView questionText, @NonNull MaterialTextView sellerTitle,
      @NonNull MaterialTextView shareTypeText, @NonNull View view) {
    this.rootView = rootView;
    this.categoryImageArea = categoryImageArea;
    this.date = date;
    this.image = image;
    this.itemHeader = itemHeader;
    this.orderNumber = orderNumber;
    this.questionCriteriaTextView = questionCriteriaTextView;
    this.questionDetail = questionDetail;
    this.questionLayout = questionLayout;
    this.questionStatusIcon = questionStatusIcon;
    this.questionStatusText = questionStatusText;
    this.questionText = questionText;
    this.sellerTitle = sellerTitle;
    this.shareTypeText = shareTypeText;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountMyQuestionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attach, so layout params from the row's root tag
    // are not applied until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountMyQuestionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, because attaching inside inflate would
    // return the parent and bind would then search the wrong root; parent still supplies layout
    // params. With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.pz_account_my_questions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountMyQuestionsItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups follow field order, and each miss breaks out with id naming the missing child.
    // Example: if the row lacks R.id.question_detail, the six lookups before it succeed, the
    // seventh returns null, and the exception names question_detail.
    missingId: {
      id = R.id.category_image_area;
      MaterialCardView categoryImageArea = ViewBindings.findChildViewById(rootView, id);
      if (categoryImageArea == null) {
        break missingId;
      }

      id = R.id.date;
      MaterialTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.itemHeader;
      ConstraintLayout itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      MaterialTextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.questionCriteriaTextView;
      MaterialTextView questionCriteriaTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionCriteriaTextView == null) {
        break missingId;
      }

      id = R.id.question_detail;
      ShapeableImageView questionDetail = ViewBindings.findChildViewById(rootView, id);
      if (questionDetail == null) {
        break missingId;
      }

      id = R.id.question_layout;
      LinearLayoutCompat questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.questionStatusIcon;
      AppCompatImageView questionStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (questionStatusIcon == null) {
        break missingId;
      }

      id = R.id.questionStatusText;
      MaterialTextView questionStatusText = ViewBindings.findChildViewById(rootView, id);
      if (questionStatusText == null) {
        break missingId;
      }

      id = R.id.question_text;
      MaterialTextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.sellerTitle;
      MaterialTextView sellerTitle = ViewBindings.findChildViewById(rootView, id);
      if (sellerTitle == null) {
        break missingId;
      }

      id = R.id.shareTypeText;
      MaterialTextView shareTypeText = ViewBindings.findChildViewById(rootView, id);
      if (shareTypeText == null) {
        break missingId;
      }

      id = R.id.view;
      // Last lookup; getting past it means all fourteen children were found.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root of another class throws
      // ClassCastException here even after every child lookup passed.
      return new PzAccountMyQuestionsItemBinding((ConstraintLayout) rootView, categoryImageArea, date,
          image, itemHeader, orderNumber, questionCriteriaTextView, questionDetail, questionLayout,
          questionStatusIcon, questionStatusText, questionText, sellerTitle, shareTypeText, view);
    }
    // Reached only through a break. getResourceName gives the id's package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
