/*
 * Binds the smart-sorting layout to typed references to its five required children: header, info
 * layout, back button, recycler and sorting text. inflate builds
 * R.layout.pz_product_list_fragment_smart_sorting and passes its root to bind, which finds each
 * child by id in turn and constructs the binding only after all five are present; the first
 * missing id is reported in a NullPointerException by resource name.
 */
package tr.com.seldefen.pazarama.productList.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.productList.R;

public final class PzProductListFragmentSmartSortingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView header;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final AppCompatImageView pzBackButton;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialTextView sortingText;

  private PzProductListFragmentSmartSortingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView header, @NonNull LinearLayout infoLayout,
      @NonNull AppCompatImageView pzBackButton, @NonNull RecyclerView recycler,
      @NonNull MaterialTextView sortingText) {
    this.rootView = rootView;
    this.header = header;
    this.infoLayout = infoLayout;
    this.pzBackButton = pzBackButton;
    this.recycler = recycler;
    this.sortingText = sortingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductListFragmentSmartSortingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductListFragmentSmartSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent, which is
    // what bind needs; the addView below gives the same attachment when requested.
    View root = inflater.inflate(R.layout.pz_product_list_fragment_smart_sorting, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductListFragmentSmartSortingBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Breaking out of this labeled block skips the return and leaves id set to the lookup that
    // failed; for example, a missing recycler leaves id equal to R.id.recycler.
    missingId: {
      id = R.id.header;
      MaterialTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.pzBackButton;
      AppCompatImageView pzBackButton = ViewBindings.findChildViewById(rootView, id);
      if (pzBackButton == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sortingText;
      MaterialTextView sortingText = ViewBindings.findChildViewById(rootView, id);
      if (sortingText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so this layout's top element must be that type or a
      // ClassCastException follows.
      return new PzProductListFragmentSmartSortingBinding((ConstraintLayout) rootView, header,
          infoLayout, pzBackButton, recycler, sortingText);
    }
    // getResourceName turns the failed id into its package:type/name form so the message names the
    // missing view, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
