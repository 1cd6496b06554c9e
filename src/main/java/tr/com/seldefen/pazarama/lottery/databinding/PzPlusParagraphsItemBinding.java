/*
 * Gives typed access to the two text views of the pz_plus_paragraphs_item layout, whose root is a
 * LinearLayout. inflate creates the hierarchy and calls bind. bind finds both views by id and
 * fails with a NullPointerException naming whichever one is absent first.
 */
package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.lottery.R;

public final class PzPlusParagraphsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView paragraphText;

  @NonNull
  public final AppCompatTextView paragraphTitle;

  /**
   * The constructor is reachable only through bind, so every instance holds two non-null text
   * views found under the given root.
   */
  private PzPlusParagraphsItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView paragraphText, @NonNull AppCompatTextView paragraphTitle) {
    this.rootView = rootView;
    this.paragraphText = paragraphText;
    this.paragraphTitle = paragraphTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPlusParagraphsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached so that the parent can supply layout parameters. It is then
   * added only on request, and a null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static PzPlusParagraphsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_plus_paragraphs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPlusParagraphsItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id set.
    int id;
    missingId: {
      // paragraphText is checked before paragraphTitle, so if both are absent the exception names
      // paragraphText.
      id = R.id.paragraphText;
      AppCompatTextView paragraphText = ViewBindings.findChildViewById(rootView, id);
      if (paragraphText == null) {
        break missingId;
      }

      id = R.id.paragraphTitle;
      AppCompatTextView paragraphTitle = ViewBindings.findChildViewById(rootView, id);
      if (paragraphTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after both lookups, so a root of another type throws
      // ClassCastException here rather than a missing-view error.
      return new PzPlusParagraphsItemBinding((LinearLayout) rootView, paragraphText, paragraphTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
