/*
 * Concrete binding for the policy-cancel count picker layout, which has no expressions to
 * evaluate. The constructor gets the root and three id views from mapBindings, passes the views to
 * the parent class, tags the root with the binding and marks it dirty. A single dirty flag links
 * the remaining methods: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package tr.com.seldefen.pazarama.orders.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.seldefen.pazarama.orders.R;

public class PzOrdersBottomSheetPolicyCancelCountPickerBindingImpl extends PzOrdersBottomSheetPolicyCancelCountPickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three id views take slots 1 to 3 and the root takes slot 0, which gives the array
        // size of 4 used below.
        sViewsWithIds.put(R.id.tvChooseCount, 1);
        sViewsWithIds.put(R.id.count_picker_layout, 2);
        sViewsWithIds.put(R.id.count_picker, 3);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat boundRootView;

    public PzOrdersBottomSheetPolicyCancelCountPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PzOrdersBottomSheetPolicyCancelCountPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields and the array entries in constructor order: the picker
        // from slot 3, the layout from slot 2 and the text from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.NumberPicker) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.boundRootView = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.boundRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 and requesting a rebind schedules executeBindings. Until it runs,
                // hasPendingBindings returns true.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from variables, so a rebind only resets the flags to zero under the
            // lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
