/*
 * Gives typed access to the views of the pz_plus_my_earning_item layout, so callers do not have to
 * look each one up by id. Both inflate overloads end in bind. bind casts the root, then finds
 * seven required descendants by id, and only then builds the holder through the private
 * constructor. The root view is stored twice, as rootView and as earningCl. A child that is not
 * found stops binding with a NullPointerException naming its id, so the layout XML and this class
 * must stay in step.
 */
package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.components.ExpandableTextView;
import tr.com.seldefen.pazarama.lottery.R;

public final class PzPlusMyEarningItemBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind casts the inflated root to ConstraintLayout before any
   * lookup, so a layout whose root has another type fails with ClassCastException at once.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the root itself here instead of
   * looking up a child by id.
   */
  @NonNull
  public final ConstraintLayout earningCl;

  @NonNull
  public final RelativeLayout earningDigital;

  @NonNull
  public final AppCompatTextView earningDigitalText;

  @NonNull
  public final AppCompatImageView earningImage;

  @NonNull
  public final View earningLine;

  @NonNull
  public final LinearLayoutCompat earningLl;

  @NonNull
  public final ExpandableTextView earningPrice;

  @NonNull
  public final ExpandableTextView earningText;

  private PzPlusMyEarningItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout earningCl, @NonNull RelativeLayout earningDigital,
      @NonNull AppCompatTextView earningDigitalText, @NonNull AppCompatImageView earningImage,
      @NonNull View earningLine, @NonNull LinearLayoutCompat earningLl,
      @NonNull ExpandableTextView earningPrice, @NonNull ExpandableTextView earningText) {
    this.rootView = rootView;
    this.earningCl = earningCl;
    this.earningDigital = earningDigital;
    this.earningDigitalText = earningDigitalText;
    this.earningImage = earningImage;
    this.earningLine = earningLine;
    this.earningLl = earningLl;
    this.earningPrice = earningPrice;
    this.earningText = earningText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPlusMyEarningItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, so the parent only supplies layout
   * parameters, and the view is added afterwards by hand. Passing true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static PzPlusMyEarningItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_plus_my_earning_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPlusMyEarningItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id set.
    int id;
    missingId: {
      // This cast runs first, so a wrong root type is reported before any missing child.
      ConstraintLayout earningCl = (ConstraintLayout) rootView;

      id = R.id.earningDigital;
      RelativeLayout earningDigital = ViewBindings.findChildViewById(rootView, id);
      if (earningDigital == null) {
        break missingId;
      }

      id = R.id.earningDigitalText;
      AppCompatTextView earningDigitalText = ViewBindings.findChildViewById(rootView, id);
      if (earningDigitalText == null) {
        break missingId;
      }

      id = R.id.earningImage;
      AppCompatImageView earningImage = ViewBindings.findChildViewById(rootView, id);
      if (earningImage == null) {
        break missingId;
      }

      id = R.id.earningLine;
      View earningLine = ViewBindings.findChildViewById(rootView, id);
      if (earningLine == null) {
        break missingId;
      }

      id = R.id.earningLl;
      LinearLayoutCompat earningLl = ViewBindings.findChildViewById(rootView, id);
      if (earningLl == null) {
        break missingId;
      }

      id = R.id.earningPrice;
      ExpandableTextView earningPrice = ViewBindings.findChildViewById(rootView, id);
      if (earningPrice == null) {
        break missingId;
      }

      id = R.id.earningText;
      ExpandableTextView earningText = ViewBindings.findChildViewById(rootView, id);
      if (earningText == null) {
        break missingId;
      }

      // This point is reached only when all seven lookups return non-null. The constructor just
      // stores the references and does not check them again.
      return new PzPlusMyEarningItemBinding((ConstraintLayout) rootView, earningCl, earningDigital,
          earningDigitalText, earningImage, earningLine, earningLl, earningPrice, earningText);
    }
    // getResourceName turns the int id into its qualified package:id/name form. For example, a
    // missing earningPrice produces a message ending in id/earningPrice instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
