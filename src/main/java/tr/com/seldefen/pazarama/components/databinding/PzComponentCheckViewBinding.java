/*
 * Binds a check view made of a checkbox, its text, an error row with its own text, and a Barrier.
 * Unlike the other bindings here, inflate needs a parent: the layout is inflated straight into it,
 * and the parent itself becomes the binding's root, typed only as View. bind then finds five
 * children by id in order and throws a NullPointerException for the first absent one.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.R;

public final class PzComponentCheckViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;
  
  @NonNull
  public final Barrier barrier;
  
  @NonNull
  public final MaterialCheckBox checkBox;
  
  @NonNull
  public final LinearLayout error;
  
  @NonNull
  public final MaterialTextView errorText;
  
  @NonNull
  public final MaterialTextView textView;
  
  private PzComponentCheckViewBinding(@NonNull View rootView, @NonNull Barrier barrier, @NonNull MaterialCheckBox checkBox, @NonNull LinearLayout error, @NonNull MaterialTextView errorText, @NonNull MaterialTextView textView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.checkBox = checkBox;
    this.error = error;
    this.errorText = errorText;
    this.textView = textView;
  }
  
  @Override
  @NonNull
  public View getRoot() {
    return this.rootView;
  }
  
  @NonNull
  public static PzComponentCheckViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this explicit check turns a null
    // parent into a NullPointerException named parent before inflation.
    if (parent == null)
      throw new NullPointerException("parent"); 
    // The two-argument inflate attaches the inflated views to parent, so afterwards they are
    // children of parent.
    inflater.inflate(R.layout.pz_component_check_view, parent);
    // bind receives parent, not the inflated view, so lookups run over everything under parent,
    // including any views it held before.
    return bind(parent);
  }
  
  @NonNull
  public static PzComponentCheckViewBinding bind(@NonNull View rootView) {
    int id;
    // The Barrier is looked up first, so an absent barrier is reported even if every other view is
    // present.
    Barrier barrier = (Barrier)ViewBindings.findChildViewById(rootView, R.id.barrier);
    if (barrier == null) {
      id = R.id.barrier;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView
            .getResources().getResourceName(id)));
    } 
    MaterialCheckBox checkBox = (MaterialCheckBox)ViewBindings.findChildViewById(rootView, R.id.checkBox);
    if (checkBox == null) {
      id = R.id.checkBox;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView
            .getResources().getResourceName(id)));
    } 
    LinearLayout error = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.error);
    if (error == null) {
      id = R.id.error;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView
            .getResources().getResourceName(id)));
    } 
    MaterialTextView errorText = (MaterialTextView)ViewBindings.findChildViewById(rootView, R.id.errorText);
    if (errorText == null) {
      id = R.id.errorText;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView
            .getResources().getResourceName(id)));
    } 
    MaterialTextView textView = (MaterialTextView)ViewBindings.findChildViewById(rootView, R.id.textView);
    if (textView == null) {
      id = R.id.textView;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView
            .getResources().getResourceName(id)));
    } 
    // No cast is needed, because the root is kept as the View passed in.
    return new PzComponentCheckViewBinding(rootView, barrier, checkBox, error, errorText, textView);
  }
}
