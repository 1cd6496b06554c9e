/*
 * Implements the styled key-value row binding. It maps the layout's views into indexed slots,
 * tracks pending changes in a bitmask, and recolors the root background from isPlusStyle. A setter
 * stores its value, sets a dirty bit and requests a rebind. executeBindings later snapshots and
 * clears the bits under the instance lock and applies the background only if a relevant bit was
 * set.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.seldefen.pazarama.components.BR;
import tr.com.seldefen.pazarama.components.R;

public class PzItemStyledKeyValueBindingImpl extends PzItemStyledKeyValueBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view ID to its slot in the array from mapBindings. The private constructor reads
    // the slots by these indices, for example the divider from slot 8 and the RecyclerView from
    // slot 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.priceLayout, 1);
    sViewsWithIds.put(R.id.left, 2);
    sViewsWithIds.put(R.id.right, 3);
    sViewsWithIds.put(R.id.downArrow, 4);
    sViewsWithIds.put(R.id.upArrow, 5);
    sViewsWithIds.put(R.id.remove, 6);
    sViewsWithIds.put(R.id.removeText, 7);
    sViewsWithIds.put(R.id.divider, 8);
    sViewsWithIds.put(R.id.recyclerSubPrices, 9);
  }
  /**
   * Starts with every bit set. The constructor's call to invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public PzItemStyledKeyValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: slot 0 for the root and slots 1 to 9 for the IDs mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private PzItemStyledKeyValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observables are watched, which matches onFieldChange always
    // returning false.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.RelativeLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag, then setRootTag tags the root view with this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings sets the background even if isPlusStyle
    // was never set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit. executeBindings tests it together with isPlusStyle's 0x2.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit means a change is still unapplied.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Unknown IDs return false so callers know the variable is not on this layout. A non-Boolean
      // value for a known ID throws ClassCastException.
      if (BR.isHeaderStyle == variableId) {
        setIsHeaderStyle((java.lang.Boolean) variable);
      }
      else if (BR.isPlusStyle == variableId) {
        setIsPlusStyle((java.lang.Boolean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setIsHeaderStyle(@Nullable java.lang.Boolean IsHeaderStyle) {
    this.mIsHeaderStyle = IsHeaderStyle;
  }
  @Override
  public void setIsPlusStyle(@Nullable java.lang.Boolean IsPlusStyle) {
    this.mIsPlusStyle = IsPlusStyle;
    synchronized(this) {
        // Bit 0x2 marks isPlusStyle as changed.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isPlusStyle);
    // Schedules executeBindings to run later rather than applying the change right away.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change is ever reported.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot and reset happen under the lock, so a setter that runs during this pass sets
    // its bit again for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isPlusStyle = mIsPlusStyle;
    int androidColorTransparentPzActionPz = 0;
    boolean isPlusStyleGetValue = false;

    // The mask 0x6 covers invalidate-all (0x4) and isPlusStyle (0x2). Example: flags 0x2 give 0x2
    // & 0x6 = 2, so the block runs. Flags 0 skip it and leave the background as it is.
    if ((dirtyFlags & 0x6L) != 0) {

        // null counts as false
        isPlusStyleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isPlusStyle);
        if((dirtyFlags & 0x6L) != 0) {
            if(isPlusStyleGetValue) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // background: pzBlue100 for the plus style, white otherwise
        androidColorTransparentPzActionPz = androidx.databinding.ViewDataBinding.getColorFromResource(this.rootLayout, ((isPlusStyleGetValue) ? (tr.com.seldefen.pazarama.resources.R.color.pzBlue100) : (android.R.color.white)));
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // Converts the resolved color int to a drawable and sets it as the root background. It
        // uses the same mask, so it runs only when the color was just computed.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(androidColorTransparentPzActionPz));
    }
  }
}
