/*
 * Holds typed references to the nine child views of the pz_plus_benefit_bottom_sheet layout under
 * a ConstraintLayout root. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up every child by id and builds an instance only when all of them are found;
 * otherwise it throws with the resource name of the first id it could not resolve. Callers reach
 * the views through public final fields, which are set once in the constructor.
 */
package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import tr.com.seldefen.pazarama.lottery.R;

public final class PzPlusBenefitBottomSheetBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bulletLl;

  @NonNull
  public final RecyclerView bulletRV;

  @NonNull
  public final RecyclerView disclaimersRV;

  @NonNull
  public final AppCompatImageView imageBenefit;

  @NonNull
  public final AppCompatImageView line;

  @NonNull
  public final MaterialButton okBtn;

  @NonNull
  public final LinearLayout paragraphsLl;

  @NonNull
  public final RecyclerView paragraphsRV;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * argument has been found non-null.
   */
  private PzPlusBenefitBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bulletLl, @NonNull RecyclerView bulletRV,
      @NonNull RecyclerView disclaimersRV, @NonNull AppCompatImageView imageBenefit,
      @NonNull AppCompatImageView line, @NonNull MaterialButton okBtn,
      @NonNull LinearLayout paragraphsLl, @NonNull RecyclerView paragraphsRV,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.bulletLl = bulletLl;
    this.bulletRV = bulletRV;
    this.disclaimersRV = disclaimersRV;
    this.imageBenefit = imageBenefit;
    this.line = line;
    this.okBtn = okBtn;
    this.paragraphsLl = paragraphsLl;
    this.paragraphsRV = paragraphsRV;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPlusBenefitBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container; use the
    // three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPlusBenefitBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own root instead
    // of the parent, which bind needs; attaching is then done by hand below, and it throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.pz_plus_benefit_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPlusBenefitBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so on a break id names exactly the view that
    // failed; if both line and title were absent, only line would be reported because it is
    // checked first.
    missingId: {
      id = R.id.bulletLl;
      LinearLayout bulletLl = ViewBindings.findChildViewById(rootView, id);
      if (bulletLl == null) {
        break missingId;
      }

      id = R.id.bulletRV;
      RecyclerView bulletRV = ViewBindings.findChildViewById(rootView, id);
      if (bulletRV == null) {
        break missingId;
      }

      id = R.id.disclaimersRV;
      RecyclerView disclaimersRV = ViewBindings.findChildViewById(rootView, id);
      if (disclaimersRV == null) {
        break missingId;
      }

      id = R.id.imageBenefit;
      AppCompatImageView imageBenefit = ViewBindings.findChildViewById(rootView, id);
      if (imageBenefit == null) {
        break missingId;
      }

      id = R.id.line;
      AppCompatImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.okBtn;
      MaterialButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.paragraphsLl;
      LinearLayout paragraphsLl = ViewBindings.findChildViewById(rootView, id);
      if (paragraphsLl == null) {
        break missingId;
      }

      id = R.id.paragraphsRV;
      RecyclerView paragraphsRV = ViewBindings.findChildViewById(rootView, id);
      if (paragraphsRV == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed, so a root of another type throws
      // ClassCastException here rather than the missing-view message.
      return new PzPlusBenefitBottomSheetBinding((ConstraintLayout) rootView, bulletLl, bulletRV,
          disclaimersRV, imageBenefit, line, okBtn, paragraphsLl, paragraphsRV, title);
    }
    // Turns the numeric id into its readable package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
