/*
 * Builds the gift-point binding by resolving the layout's views into an array and handing them to
 * the abstract base constructor, then tracks with one dirty-flag field whether a rebind is
 * pending. The static table maps each view id to a slot, and mapBindings fills an 11-slot array
 * whose slot 0 the constructor reads as the root-level LinearLayoutCompat. The dirty flag starts
 * with every bit set, is reset to 1 by invalidateAll in the constructor, and is cleared by
 * executeBindings, which writes no view values.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.seldefen.pazarama.checkout.R;

public class PzPaymentLayoutGiftPointBindingImpl extends PzPaymentLayoutGiftPointBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 index the bindings array. Slot 0 is not listed; the constructor reads
        // rootGiftDetails from it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llGiftPointDescriptionUp, 1);
        sViewsWithIds.put(R.id.icInfoPaymentGiftPointUp, 2);
        sViewsWithIds.put(R.id.tvGiftPointDescriptionUp, 3);
        sViewsWithIds.put(R.id.rootGiftDetailsInside, 4);
        sViewsWithIds.put(R.id.expandableGiftPointView, 5);
        sViewsWithIds.put(R.id.tvPointAmountToUse, 6);
        sViewsWithIds.put(R.id.tvGiftPointsToUse, 7);
        sViewsWithIds.put(R.id.llGiftPointDescription, 8);
        sViewsWithIds.put(R.id.icInfoPaymentGiftPoint, 9);
        sViewsWithIds.put(R.id.tvGiftPointDescription, 10);
    }

    public PzPaymentLayoutGiftPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, covering slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PzPaymentLayoutGiftPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order. For example,
        // expandableGiftPointView is slot 5 but comes first, right after the local field count of
        // 0.
        super(bindingComponent, root, 0
            , (tr.com.seldefen.pazarama.components.expandableGiftPointView.ExpandableGiftPointView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // initialize components
        this.rootGiftDetails.setTag(null); 
        // Stores this binding on the root view, after the root's own tag has been cleared above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 marks a full rebind as pending, and requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and every variable id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the pending flag; no view is written, so hasPendingBindings returns false
        // after this runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
