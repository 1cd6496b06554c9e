package tr.com.seldefen.pazarama.orders.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.seldefen.pazarama.orders.R;

/**
 * This layout declares no variables and no observed fields, so binding work reduces to clearing
 * the dirty flag.
 */
public class PzOrdersBottomSheetDemandProductCountPickerBindingImpl extends PzOrdersBottomSheetDemandProductCountPickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array, with slot 0 kept for the root. That
        // gives 3 slots: root 0, count_picker_layout 1, count_picker 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.count_picker_layout, 1);
        sViewsWithIds.put(R.id.count_picker, 2);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat boundRootView;

    public PzOrdersBottomSheetDemandProductCountPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PzOrdersBottomSheetDemandProductCountPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers above. The local field count is 0 because nothing is
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.NumberPicker) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            );
        this.boundRootView = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the layout's own tag before setRootTag records this binding on the root.
        this.boundRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 1, so hasPendingBindings stays true
                // until executeBindings resets it to 0.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
