package tr.com.seldefen.pazarama.basefeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import tr.com.seldefen.pazarama.basefeature.R;

/**
 * Holds the views of pz_filter_search_layout: the search bar (a toolbar holding the search field)
 * that the filter options and the vehicle brand/model lists include.
 */
public final class PzFilterSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppCompatEditText searchTi;

  @NonNull
  public final MaterialToolbar toolbar;

  private PzFilterSearchLayoutBinding(@NonNull AppBarLayout rootView,
      @NonNull AppCompatEditText searchTi, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.searchTi = searchTi;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzFilterSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzFilterSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_filter_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzFilterSearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.searchTi;
      AppCompatEditText searchTi = ViewBindings.findChildViewById(rootView, id);
      if (searchTi == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new PzFilterSearchLayoutBinding((AppBarLayout) rootView, searchTi, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
