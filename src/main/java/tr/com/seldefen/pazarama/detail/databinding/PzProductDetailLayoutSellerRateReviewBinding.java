package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import tr.com.seldefen.pazarama.detail.R;

public final class PzProductDetailLayoutSellerRateReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView pzSellerRateList;

  @NonNull
  public final LinearLayoutCompat seeAll;

  @NonNull
  public final MaterialTextView seeAllTitle;

  @NonNull
  public final ConstraintLayout sellerCommentLayout;

  @NonNull
  public final MaterialTextView title;

  private PzProductDetailLayoutSellerRateReviewBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView pzSellerRateList, @NonNull LinearLayoutCompat seeAll, @NonNull MaterialTextView seeAllTitle, @NonNull ConstraintLayout sellerCommentLayout, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.pzSellerRateList = pzSellerRateList;
    this.seeAll = seeAll;
    this.seeAllTitle = seeAllTitle;
    this.sellerCommentLayout = sellerCommentLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductDetailLayoutSellerRateReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductDetailLayoutSellerRateReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_product_detail_layout_seller_rate_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductDetailLayoutSellerRateReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pzSellerRateList;
      RecyclerView pzSellerRateList = ViewBindings.findChildViewById(rootView, id);
      if (pzSellerRateList == null) {
        break missingId;
      }

      id = R.id.seeAll;
      LinearLayoutCompat seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      id = R.id.seeAllTitle;
      MaterialTextView seeAllTitle = ViewBindings.findChildViewById(rootView, id);
      if (seeAllTitle == null) {
        break missingId;
      }

      id = R.id.sellerCommentLayout;
      ConstraintLayout sellerCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellerCommentLayout == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PzProductDetailLayoutSellerRateReviewBinding((ConstraintLayout) rootView, pzSellerRateList, seeAll, seeAllTitle, sellerCommentLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
