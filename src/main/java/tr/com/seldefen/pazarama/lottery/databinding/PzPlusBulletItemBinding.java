/*
 * Binds the pz_plus_bullet_item layout, a LinearLayout root holding a dot image and a bullet text.
 * Both inflate overloads build the view tree and delegate to bind, which stops with an exception
 * at the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.lottery.R;

public final class PzPlusBulletItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView bulletText;

  @NonNull
  public final AppCompatImageView dot;

  /**
   * Private, so instances come only from bind, after both child views have been found.
   */
  private PzPlusBulletItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView bulletText, @NonNull AppCompatImageView dot) {
    this.rootView = rootView;
    this.bulletText = bulletText;
    this.dot = dot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPlusBulletItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPlusBulletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the item root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pz_plus_bullet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPlusBulletItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // bulletText is checked before dot, so if both were absent the exception would name
    // bulletText.
    missingId: {
      id = R.id.bulletText;
      AppCompatTextView bulletText = ViewBindings.findChildViewById(rootView, id);
      if (bulletText == null) {
        break missingId;
      }

      id = R.id.dot;
      AppCompatImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast, which runs only after both lookups
      // succeed.
      return new PzPlusBulletItemBinding((LinearLayout) rootView, bulletText, dot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
