/*
 * Binds the views of a bottom sheet layout, an icon, a close button, a text and a title, under a
 * LinearLayoutCompat root. inflate builds the layout from
 * pz_base_info_and_success_bottom_sheet_dialog and hands its root to bind. bind resolves each
 * child by id in alphabetical order of the ids and fails with a NullPointerException on the first
 * one it cannot find. The returned object keeps the root for getRoot and exposes the four children
 * as public final fields.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.R;

public final class PzBaseInfoAndSuccessBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;
  
  @NonNull
  public final AppCompatImageView icon;
  
  @NonNull
  public final MaterialButton infoBottomSheetClose;
  
  @NonNull
  public final MaterialTextView infoBottomSheetText;
  
  @NonNull
  public final AppCompatTextView infoBottomSheetTitle;
  
  private PzBaseInfoAndSuccessBottomSheetDialogBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView icon, @NonNull MaterialButton infoBottomSheetClose, @NonNull MaterialTextView infoBottomSheetText, @NonNull AppCompatTextView infoBottomSheetTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.infoBottomSheetClose = infoBottomSheetClose;
    this.infoBottomSheetText = infoBottomSheetText;
    this.infoBottomSheetTitle = infoBottomSheetTitle;
  }
  
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return this.rootView;
  }
  
  @NonNull
  public static PzBaseInfoAndSuccessBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static PzBaseInfoAndSuccessBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachment is left to the addView call that
    // follows.
    View root = inflater.inflate(R.layout.pz_base_info_and_success_bottom_sheet_dialog, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  @NonNull
  public static PzBaseInfoAndSuccessBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches under rootView; an absent icon ends binding before
    // the other three are looked up.
    AppCompatImageView icon = (AppCompatImageView)ViewBindings.findChildViewById(rootView, R.id.icon);
    if (icon == null) {
      id = R.id.icon;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView
            .getResources().getResourceName(id)));
    } 
    // A view with this id but another class throws ClassCastException at this cast rather than the
    // NullPointerException below.
    MaterialButton infoBottomSheetClose = (MaterialButton)ViewBindings.findChildViewById(rootView, R.id.infoBottomSheetClose);
    if (infoBottomSheetClose == null) {
      id = R.id.infoBottomSheetClose;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView
            .getResources().getResourceName(id)));
    } 
    MaterialTextView infoBottomSheetText = (MaterialTextView)ViewBindings.findChildViewById(rootView, R.id.infoBottomSheetText);
    if (infoBottomSheetText == null) {
      id = R.id.infoBottomSheetText;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView
            .getResources().getResourceName(id)));
    } 
    AppCompatTextView infoBottomSheetTitle = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.infoBottomSheetTitle);
    if (infoBottomSheetTitle == null) {
      id = R.id.infoBottomSheetTitle;
      // Reached only if the three earlier views were found, since each prior check throws.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView
            .getResources().getResourceName(id)));
    } 
    // rootView must be a LinearLayoutCompat for this cast to succeed.
    return new PzBaseInfoAndSuccessBottomSheetDialogBinding((LinearLayoutCompat)rootView, icon, infoBottomSheetClose, infoBottomSheetText, infoBottomSheetTitle);
  }
}
