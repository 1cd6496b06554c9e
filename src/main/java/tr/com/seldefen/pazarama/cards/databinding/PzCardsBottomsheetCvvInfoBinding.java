/*
 * Binds the CVV info bottom-sheet layout. `inflate` creates the views, and `bind` finds a
 * description text view and a plain view under a LinearLayoutCompat root, then returns one holder
 * whose public fields point at them. A missing child makes `bind` throw rather than return a
 * partially filled holder.
 */
package tr.com.seldefen.pazarama.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.cards.R;

public final class PzCardsBottomsheetCvvInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView alertTextViewDescription;

  @NonNull
  public final View view;

  private PzCardsBottomsheetCvvInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView alertTextViewDescription, @NonNull View view) {
    this.rootView = rootView;
    this.alertTextViewDescription = alertTextViewDescription;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzCardsBottomsheetCvvInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is inflated without parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzCardsBottomsheetCvvInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_cards_bottomsheet_cvv_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzCardsBottomsheetCvvInfoBinding bind(@NonNull View rootView) {
    int id;
    // `id` is set before each lookup so that, after a break, it still names the child that was not
    // found.
    missingId: {
      id = R.id.alertTextViewDescription;
      MaterialTextView alertTextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (alertTextViewDescription == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new PzCardsBottomsheetCvvInfoBinding((LinearLayoutCompat) rootView,
          alertTextViewDescription, view);
    }
    // Reached only through a break. `getResourceName` turns the integer id into its full
    // `package:id/name` form for the message, for example ending in `id/view` when that child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
