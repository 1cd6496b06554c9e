/*
 * Binds the rateable-seller screen layout to typed view fields. inflate turns the layout resource
 * into a view tree and hands its root to bind. bind looks up each required child by id in a fixed
 * order, wraps the toolbar child in a PzToolbarCommonBinding, and builds one object whose fields
 * never change afterwards. If any view is absent, bind throws, so a caller gets either every field
 * set or no object at all.
 */
package tr.com.seldefen.pazarama.rateAndReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.rateAndReview.R;
import tr.com.seldefen.pazarama.resources.databinding.PzToolbarCommonBinding;

/**
 * Every field is final and assigned once in the private constructor, so a binding always reflects
 * the view tree it was built from.
 */
public final class PzRateAndReviewFragmentRateableSellerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PzToolbarCommonBinding appbar;

  @NonNull
  public final MaterialButton btnEvaluate;

  @NonNull
  public final MaterialTextView commentPublishingRulesText;

  @NonNull
  public final MaterialTextView orderSellerLabel;

  @NonNull
  public final RecyclerView pzItemRateSeller;

  @NonNull
  public final TextInputEditText selerComentValue;

  @NonNull
  public final MaterialTextView sellerComent;

  @NonNull
  public final MaterialTextView textViewRating;

  @NonNull
  public final MaterialTextView textViewSellerName;

  @NonNull
  public final MaterialTextView tvRateSeller;

  /**
   * Private, so bind is the only way to build one, and it calls this only after every lookup has
   * returned a non-null view.
   */
  private PzRateAndReviewFragmentRateableSellerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PzToolbarCommonBinding appbar, @NonNull MaterialButton btnEvaluate,
      @NonNull MaterialTextView commentPublishingRulesText,
      @NonNull MaterialTextView orderSellerLabel, @NonNull RecyclerView pzItemRateSeller,
      @NonNull TextInputEditText selerComentValue, @NonNull MaterialTextView sellerComent,
      @NonNull MaterialTextView textViewRating, @NonNull MaterialTextView textViewSellerName,
      @NonNull MaterialTextView tvRateSeller) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnEvaluate = btnEvaluate;
    this.commentPublishingRulesText = commentPublishingRulesText;
    this.orderSellerLabel = orderSellerLabel;
    this.pzItemRateSeller = pzItemRateSeller;
    this.selerComentValue = selerComentValue;
    this.sellerComent = sellerComent;
    this.textViewRating = textViewRating;
    this.textViewSellerName = textViewSellerName;
    this.tvRateSeller = tvRateSeller;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzRateAndReviewFragmentRateableSellerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzRateAndReviewFragmentRateableSellerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, while a non-null parent can still supply layout params. Attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.pz_rate_and_review_fragment_rateable_seller, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzRateAndReviewFragmentRateableSellerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes id before searching, so a break leaves id pointing at the view that failed.
    // Falling out of the block only happens through a break; full success returns from inside it.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and then bound as its own nested binding, exposed
      // through the appbar field.
      PzToolbarCommonBinding binding_appbar = PzToolbarCommonBinding.bind(appbar);

      id = R.id.btn_evaluate;
      MaterialButton btnEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (btnEvaluate == null) {
        break missingId;
      }

      id = R.id.comment_publishing_rules_text;
      MaterialTextView commentPublishingRulesText = ViewBindings.findChildViewById(rootView, id);
      if (commentPublishingRulesText == null) {
        break missingId;
      }

      id = R.id.order_seller_label;
      MaterialTextView orderSellerLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderSellerLabel == null) {
        break missingId;
      }

      id = R.id.pz_item_rate_seller;
      RecyclerView pzItemRateSeller = ViewBindings.findChildViewById(rootView, id);
      if (pzItemRateSeller == null) {
        break missingId;
      }

      id = R.id.seler_coment_value;
      TextInputEditText selerComentValue = ViewBindings.findChildViewById(rootView, id);
      if (selerComentValue == null) {
        break missingId;
      }

      id = R.id.seller_coment;
      MaterialTextView sellerComent = ViewBindings.findChildViewById(rootView, id);
      if (sellerComent == null) {
        break missingId;
      }

      id = R.id.textViewRating;
      MaterialTextView textViewRating = ViewBindings.findChildViewById(rootView, id);
      if (textViewRating == null) {
        break missingId;
      }

      id = R.id.textViewSellerName;
      MaterialTextView textViewSellerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewSellerName == null) {
        break missingId;
      }

      id = R.id.tvRateSeller;
      MaterialTextView tvRateSeller = ViewBindings.findChildViewById(rootView, id);
      if (tvRateSeller == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after all ten lookups succeed, so a root of
      // another type fails here with a ClassCastException rather than the missing-view error.
      return new PzRateAndReviewFragmentRateableSellerBinding((LinearLayoutCompat) rootView,
          binding_appbar, btnEvaluate, commentPublishingRulesText, orderSellerLabel,
          pzItemRateSeller, selerComentValue, sellerComent, textViewRating, textViewSellerName,
          tvRateSeller);
    }
    // getResourceName turns the numeric id into its resource name. For example, if btn_evaluate is
    // absent, the message names that entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull promise on bind's return type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
