/*
 * Gives typed access to the three views of the filter screen layout: a list, a back button and a
 * toolbar title. Both inflate overloads load the layout and hand its root to bind. bind looks up
 * each child once and keeps it in a final field, so callers read fields instead of searching by
 * ID. bind can also wrap a view inflated elsewhere, but it throws rather than return an object
 * with a view missing.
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

public final class PzRateAndReviewFragmentFilterBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, the ViewBinding accessor.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final AppCompatImageView pzBackButton;

  @NonNull
  public final MaterialTextView textViewToolbarTitle;

  private PzRateAndReviewFragmentFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView listRecyclerView, @NonNull AppCompatImageView pzBackButton,
      @NonNull MaterialTextView textViewToolbarTitle) {
    this.rootView = rootView;
    this.listRecyclerView = listRecyclerView;
    this.pzBackButton = pzBackButton;
    this.textViewToolbarTitle = textViewToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzRateAndReviewFragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzRateAndReviewFragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here because inflate returns the parent, not the layout
    // root, when it attaches. Attaching separately below keeps root pointing at the layout's own
    // top view, which bind needs.
    View root = inflater.inflate(R.layout.pz_rate_and_review_fragment_filter, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzRateAndReviewFragmentFilterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id still set to that view's ID; only a full pass reaches the
    // return.
    missingId: {
      id = R.id.listRecyclerView;
      RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      id = R.id.pzBackButton;
      AppCompatImageView pzBackButton = ViewBindings.findChildViewById(rootView, id);
      if (pzBackButton == null) {
        break missingId;
      }

      id = R.id.textViewToolbarTitle;
      MaterialTextView textViewToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewToolbarTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayoutCompat.
      return new PzRateAndReviewFragmentFilterBinding((LinearLayoutCompat) rootView,
          listRecyclerView, pzBackButton, textViewToolbarTitle);
    }
    // getResourceName turns the int into a readable name, for example one ending in
    // id/listRecyclerView when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
