/*
 * Gives typed access to the four required child views of the pz_plus_manage_info_item layout.
 * inflate builds the tree without attaching it, adds it to the parent by hand when asked, and
 * passes the root to bind. bind looks up each id in a fixed order and throws a
 * NullPointerException naming the first missing view. infoItemView and space are held as plain
 * View, so only View methods apply to them without a cast.
 */
package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.lottery.R;

public final class PzPlusManageInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView infoItemImage;

  @NonNull
  public final TextView infoItemText;

  @NonNull
  public final View infoItemView;

  @NonNull
  public final View space;

  private PzPlusManageInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView infoItemImage, @NonNull TextView infoItemText, @NonNull View infoItemView,
      @NonNull View space) {
    this.rootView = rootView;
    this.infoItemImage = infoItemImage;
    this.infoItemText = infoItemText;
    this.infoItemView = infoItemView;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPlusManageInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPlusManageInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_plus_manage_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPlusManageInfoItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported below.
    int id;
    // As in the fragment binding, id holds the first unmatched id at a break. If infoItemText is
    // absent, for example, the message names infoItemText, and infoItemView and space are never
    // checked.
    missingId: {
      id = R.id.infoItemImage;
      ImageView infoItemImage = ViewBindings.findChildViewById(rootView, id);
      if (infoItemImage == null) {
        break missingId;
      }

      id = R.id.infoItemText;
      TextView infoItemText = ViewBindings.findChildViewById(rootView, id);
      if (infoItemText == null) {
        break missingId;
      }

      id = R.id.infoItemView;
      View infoItemView = ViewBindings.findChildViewById(rootView, id);
      if (infoItemView == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the layout root to be a ConstraintLayout. Otherwise a
      // ClassCastException is thrown after all four lookups have succeeded.
      return new PzPlusManageInfoItemBinding((ConstraintLayout) rootView, infoItemImage,
          infoItemText, infoItemView, space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
