/*
 * Binds the user-merge-code bottom sheet, whose layout holds an included app bar, a code text view
 * and a StateView. inflate creates the view tree and delegates to bind, which resolves each id in
 * turn and stops with a NullPointerException naming the first missing one. The app bar is not kept
 * as a plain view: it is wrapped in its own binding, so callers reach its children through
 * appbarUserMerge.
 */
package tr.com.seldefen.pazarama.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.auth.R;
import tr.com.seldefen.pazarama.components.StateView;
import tr.com.seldefen.pazarama.resources.databinding.PzToolbarMaximumMobilPinkBinding;

public final class PzAuthBottomSheetUserMergeCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding for the included toolbar layout rather than the raw view; it is built inside bind
   * from the found include root.
   */
  @NonNull
  public final PzToolbarMaximumMobilPinkBinding appbarUserMerge;

  @NonNull
  public final AppCompatTextView code;

  @NonNull
  public final StateView stateView;

  private PzAuthBottomSheetUserMergeCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzToolbarMaximumMobilPinkBinding appbarUserMerge,
      @NonNull AppCompatTextView code, @NonNull StateView stateView) {
    this.rootView = rootView;
    this.appbarUserMerge = appbarUserMerge;
    this.code = code;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAuthBottomSheetUserMergeCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAuthBottomSheetUserMergeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached separately by addView when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.pz_auth_bottom_sheet_user_merge_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAuthBottomSheetUserMergeCodeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.appbarUserMerge;
      View appbarUserMerge = ViewBindings.findChildViewById(rootView, id);
      if (appbarUserMerge == null) {
        break missingId;
      }
      // The include root has to be found before it can be wrapped. Any failure while binding its
      // own children comes from that call, not from the missingId path below.
      PzToolbarMaximumMobilPinkBinding binding_appbarUserMerge = PzToolbarMaximumMobilPinkBinding.bind(appbarUserMerge);

      id = R.id.code;
      AppCompatTextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      // The view id is state_view, so the lookup uses that name while the field keeps the
      // camel-case form.
      id = R.id.state_view;
      StateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new PzAuthBottomSheetUserMergeCodeBinding((ConstraintLayout) rootView,
          binding_appbarUserMerge, code, stateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
