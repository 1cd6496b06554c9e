/*
 * Binds a bottom sheet layout whose LinearLayoutCompat root holds a header text, an indicator
 * image and a RecyclerView. Both inflate overloads end in bind, which checks the three children in
 * order and throws, naming the first one that is absent. Once constructed, every field is
 * non-null.
 */
package tr.com.seldefen.pazarama.rateAndReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.rateAndReview.R;

public final class PzRateAndReviewQaTopicBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView header;

  @NonNull
  public final AppCompatImageView ivBottomSheetIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  private PzRateAndReviewQaTopicBottomSheetFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView header, @NonNull AppCompatImageView ivBottomSheetIndicator,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.header = header;
    this.ivBottomSheetIndicator = ivBottomSheetIndicator;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzRateAndReviewQaTopicBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, which is the same as inflate(inflater, null,
    // false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzRateAndReviewQaTopicBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then adds the root only when attachToParent is true. That
    // case requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.pz_rate_and_review_qa_topic_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzRateAndReviewQaTopicBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order header, indicator, list. If header is present but recyclerView is
    // missing, id holds R.id.recyclerView when the block is left, and that name appears in the
    // thrown message.
    missingId: {
      id = R.id.header;
      MaterialTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivBottomSheetIndicator;
      AppCompatImageView ivBottomSheetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomSheetIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; any other root type fails with a
      // ClassCastException even though all three children were found.
      return new PzRateAndReviewQaTopicBottomSheetFragmentBinding((LinearLayoutCompat) rootView,
          header, ivBottomSheetIndicator, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
