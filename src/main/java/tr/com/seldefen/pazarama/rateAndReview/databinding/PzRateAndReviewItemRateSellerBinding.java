package tr.com.seldefen.pazarama.rateAndReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.rateAndReview.R;

/**
 * View binding for pz_rate_and_review_item_rate_seller: one seller question with thumbs up and down.
 */
public final class PzRateAndReviewItemRateSellerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView pzImageviewThumbsDown;

  @NonNull
  public final AppCompatImageView pzImageviewThumbsUp;

  @NonNull
  public final MaterialTextView pzTextviewThumbsTitle;

  @NonNull
  public final LinearLayoutCompat thumbLayoutDown;

  @NonNull
  public final LinearLayoutCompat thumbLayoutUp;

  private PzRateAndReviewItemRateSellerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView pzImageviewThumbsDown,
      @NonNull AppCompatImageView pzImageviewThumbsUp,
      @NonNull MaterialTextView pzTextviewThumbsTitle,
      @NonNull LinearLayoutCompat thumbLayoutDown,
      @NonNull LinearLayoutCompat thumbLayoutUp) {
    this.rootView = rootView;
    this.pzImageviewThumbsDown = pzImageviewThumbsDown;
    this.pzImageviewThumbsUp = pzImageviewThumbsUp;
    this.pzTextviewThumbsTitle = pzTextviewThumbsTitle;
    this.thumbLayoutDown = thumbLayoutDown;
    this.thumbLayoutUp = thumbLayoutUp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzRateAndReviewItemRateSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzRateAndReviewItemRateSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_rate_and_review_item_rate_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzRateAndReviewItemRateSellerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pz_imageview_thumbs_down;
      AppCompatImageView pzImageviewThumbsDown = ViewBindings.findChildViewById(rootView, id);
      if (pzImageviewThumbsDown == null) {
        break missingId;
      }

      id = R.id.pz_imageview_thumbs_up;
      AppCompatImageView pzImageviewThumbsUp = ViewBindings.findChildViewById(rootView, id);
      if (pzImageviewThumbsUp == null) {
        break missingId;
      }

      id = R.id.pz_textview_thumbs_title;
      MaterialTextView pzTextviewThumbsTitle = ViewBindings.findChildViewById(rootView, id);
      if (pzTextviewThumbsTitle == null) {
        break missingId;
      }

      id = R.id.thumb_layout_down;
      LinearLayoutCompat thumbLayoutDown = ViewBindings.findChildViewById(rootView, id);
      if (thumbLayoutDown == null) {
        break missingId;
      }

      id = R.id.thumb_layout_up;
      LinearLayoutCompat thumbLayoutUp = ViewBindings.findChildViewById(rootView, id);
      if (thumbLayoutUp == null) {
        break missingId;
      }

      return new PzRateAndReviewItemRateSellerBinding((LinearLayoutCompat) rootView, pzImageviewThumbsDown, pzImageviewThumbsUp, pzTextviewThumbsTitle, thumbLayoutDown, thumbLayoutUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
