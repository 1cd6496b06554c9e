/*
 * Binds the pz_rate_and_review_comment_attr_item layout: a LinearLayout root holding an attribute
 * description and an attribute title, both plain TextViews. Both inflate overloads delegate to
 * bind. bind requires the description first and then the title, and returns the holder only when
 * both are found. Otherwise it throws with the resource name of the first missing view.
 */
package tr.com.seldefen.pazarama.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.resources.R;

public final class PzRateAndReviewCommentAttrItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pzRateAndReviewAttrDesc;

  @NonNull
  public final TextView pzRateAndReviewAttrTitle;

  private PzRateAndReviewCommentAttrItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pzRateAndReviewAttrDesc, @NonNull TextView pzRateAndReviewAttrTitle) {
    this.rootView = rootView;
    this.pzRateAndReviewAttrDesc = pzRateAndReviewAttrDesc;
    this.pzRateAndReviewAttrTitle = pzRateAndReviewAttrTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzRateAndReviewCommentAttrItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzRateAndReviewCommentAttrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the item layout parameters for parent,
    // while the returned view is the item's own root.
    View root = inflater.inflate(R.layout.pz_rate_and_review_comment_attr_item, parent, false);
    // When attachToParent is true, parent must be supplied, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzRateAndReviewCommentAttrItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The description is checked before the title. If both are missing, the exception names
      // pz_rate_and_review_attr_desc, because id still holds that value at the break.
      id = R.id.pz_rate_and_review_attr_desc;
      TextView pzRateAndReviewAttrDesc = ViewBindings.findChildViewById(rootView, id);
      if (pzRateAndReviewAttrDesc == null) {
        break missingId;
      }

      // id is reassigned here so a failure on this lookup reports the title's id rather than the
      // description's.
      id = R.id.pz_rate_and_review_attr_title;
      TextView pzRateAndReviewAttrTitle = ViewBindings.findChildViewById(rootView, id);
      if (pzRateAndReviewAttrTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException after both
      // lookups succeed.
      return new PzRateAndReviewCommentAttrItemBinding((LinearLayout) rootView,
          pzRateAndReviewAttrDesc, pzRateAndReviewAttrTitle);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
