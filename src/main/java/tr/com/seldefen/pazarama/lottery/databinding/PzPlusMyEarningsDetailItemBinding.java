/*
 * Gives typed access to the five views of the pz_plus_my_earnings_detail_item layout, whose root
 * is a LinearLayoutCompat. The inflate overloads create the view hierarchy and pass it to bind.
 * bind resolves each child by id in a fixed order and builds the holder only when all five are
 * present. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.lottery.R;

public final class PzPlusMyEarningsDetailItemBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is filled by casting the view passed to bind, so that view must
   * be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView earningDetailNumberDate;

  @NonNull
  public final TextView earningDetailNumberText;

  @NonNull
  public final TextView earningDetailPrice;

  /**
   * This is a RelativeLayout container, distinct from earningDetailTimeText; both must exist in
   * the layout for binding to succeed.
   */
  @NonNull
  public final RelativeLayout earningDetailTime;

  @NonNull
  public final TextView earningDetailTimeText;

  private PzPlusMyEarningsDetailItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView earningDetailNumberDate, @NonNull TextView earningDetailNumberText,
      @NonNull TextView earningDetailPrice, @NonNull RelativeLayout earningDetailTime,
      @NonNull TextView earningDetailTimeText) {
    this.rootView = rootView;
    this.earningDetailNumberDate = earningDetailNumberDate;
    this.earningDetailNumberText = earningDetailNumberText;
    this.earningDetailPrice = earningDetailPrice;
    this.earningDetailTime = earningDetailTime;
    this.earningDetailTimeText = earningDetailTimeText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPlusMyEarningsDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is always false during inflation, so the root gets the parent's layout parameters
   * without being added. When attachToParent is true it is added explicitly, and parent must be
   * non-null then.
   */
  @NonNull
  public static PzPlusMyEarningsDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_plus_my_earnings_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPlusMyEarningsDetailItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id set.
    int id;
    missingId: {
      // Only the first missing id is reported. If both earningDetailNumberDate and
      // earningDetailPrice were absent, the message would name earningDetailNumberDate, because
      // the block exits at the first null.
      id = R.id.earningDetailNumberDate;
      TextView earningDetailNumberDate = ViewBindings.findChildViewById(rootView, id);
      if (earningDetailNumberDate == null) {
        break missingId;
      }

      id = R.id.earningDetailNumberText;
      TextView earningDetailNumberText = ViewBindings.findChildViewById(rootView, id);
      if (earningDetailNumberText == null) {
        break missingId;
      }

      id = R.id.earningDetailPrice;
      TextView earningDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (earningDetailPrice == null) {
        break missingId;
      }

      id = R.id.earningDetailTime;
      RelativeLayout earningDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (earningDetailTime == null) {
        break missingId;
      }

      id = R.id.earningDetailTimeText;
      TextView earningDetailTimeText = ViewBindings.findChildViewById(rootView, id);
      if (earningDetailTimeText == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat happens only after all lookups succeed, so a wrong root
      // type shows up as ClassCastException here.
      return new PzPlusMyEarningsDetailItemBinding((LinearLayoutCompat) rootView,
          earningDetailNumberDate, earningDetailNumberText, earningDetailPrice, earningDetailTime,
          earningDetailTimeText);
    }
    // getResourceName converts the failing int id into its package:id/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
