/*
 * Binds the pz_wallet_limit_info_card_success layout: a LinearLayout root with a button, a
 * progress bar, several text views and an inner LinearLayout. inflate builds the views and
 * optionally attaches them, then passes the root to bind. bind takes the root as cardLayout and
 * looks up the nine other required views in a fixed order, stopping at the first one that is
 * missing. PzWalletLimitInfoCardBinding also calls bind directly on a child view it has already
 * found, so the same lookup rules apply there too.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.R;

public final class PzWalletLimitInfoCardSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root itself and is identical to rootView, not a nested layout.
   */
  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final Button learnLimitButton;

  @NonNull
  public final MaterialTextView limitValueText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView remainingValueText;

  @NonNull
  public final MaterialTextView tvLimitText;

  @NonNull
  public final MaterialTextView tvRemaining;

  @NonNull
  public final MaterialTextView tvUsed;

  /**
   * This inner layout is looked up by ID like the text views. It must be a LinearLayout, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout usedAndRemainingValuesView;

  @NonNull
  public final MaterialTextView usedValueText;

  private PzWalletLimitInfoCardSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardLayout, @NonNull Button learnLimitButton,
      @NonNull MaterialTextView limitValueText, @NonNull ProgressBar progressBar,
      @NonNull MaterialTextView remainingValueText, @NonNull MaterialTextView tvLimitText,
      @NonNull MaterialTextView tvRemaining, @NonNull MaterialTextView tvUsed,
      @NonNull LinearLayout usedAndRemainingValuesView,
      @NonNull MaterialTextView usedValueText) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.learnLimitButton = learnLimitButton;
    this.limitValueText = limitValueText;
    this.progressBar = progressBar;
    this.remainingValueText = remainingValueText;
    this.tvLimitText = tvLimitText;
    this.tvRemaining = tvRemaining;
    this.tvUsed = tvUsed;
    this.usedAndRemainingValuesView = usedAndRemainingValuesView;
    this.usedValueText = usedValueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzWalletLimitInfoCardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzWalletLimitInfoCardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so the returned view is the layout's root; attaching is done below
    // only when requested.
    View root = inflater.inflate(R.layout.pz_wallet_limit_info_card_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzWalletLimitInfoCardSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Casting the root comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException instead of reporting a missing ID.
      LinearLayout cardLayout = (LinearLayout) rootView;

      // Lookups run in the order listed. If learnLimitButton and limitValueText exist but
      // progressBar does not, id holds R.id.progressBar when the break happens, and the message
      // names that ID.
      id = R.id.learnLimitButton;
      Button learnLimitButton = ViewBindings.findChildViewById(rootView, id);
      if (learnLimitButton == null) {
        break missingId;
      }

      id = R.id.limitValueText;
      MaterialTextView limitValueText = ViewBindings.findChildViewById(rootView, id);
      if (limitValueText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The assignment's type is inferred, so a view with this ID of some other class throws
      // ClassCastException here instead of returning null.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.remainingValueText;
      MaterialTextView remainingValueText = ViewBindings.findChildViewById(rootView, id);
      if (remainingValueText == null) {
        break missingId;
      }

      id = R.id.tvLimitText;
      MaterialTextView tvLimitText = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitText == null) {
        break missingId;
      }

      id = R.id.tvRemaining;
      MaterialTextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }

      id = R.id.tvUsed;
      MaterialTextView tvUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvUsed == null) {
        break missingId;
      }

      id = R.id.usedAndRemainingValuesView;
      // Only descendants of the root are searched, so this must be a child of the root, not the
      // root itself.
      LinearLayout usedAndRemainingValuesView = ViewBindings.findChildViewById(rootView, id);
      if (usedAndRemainingValuesView == null) {
        break missingId;
      }

      id = R.id.usedValueText;
      MaterialTextView usedValueText = ViewBindings.findChildViewById(rootView, id);
      if (usedValueText == null) {
        break missingId;
      }

      // This is reached only after all nine lookups succeed, so no field of the binding is ever
      // null.
      return new PzWalletLimitInfoCardSuccessBinding((LinearLayout) rootView, cardLayout,
          learnLimitButton, limitValueText, progressBar, remainingValueText, tvLimitText,
          tvRemaining, tvUsed, usedAndRemainingValuesView, usedValueText);
    }
    // The resource name comes from the view's own Resources, so the message shows the
    // package-qualified entry, such as one ending in ":id/usedValueText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
