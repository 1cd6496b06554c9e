package com.mirabex.parakod.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirabex.parakod.BR;
import com.mirabex.parakod.R;

public class FragmentFaceliftHomePageBindingImpl extends FragmentFaceliftHomePageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ailemPager, 1);
        sViewsWithIds.put(R.id.groupsLayout, 2);
        sViewsWithIds.put(R.id.harcamaPager, 3);
        sViewsWithIds.put(R.id.rvPrimaryCards, 4);
        sViewsWithIds.put(R.id.rvSecondaryCards, 5);
        sViewsWithIds.put(R.id.sahisCampaignPager, 6);
        sViewsWithIds.put(R.id.scrollViewHomeRoot, 7);
        sViewsWithIds.put(R.id.searchLayout, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFaceliftHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFaceliftHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? com.mirabex.parakod.databinding.AilemPagerBinding.bind((View) bindings[1]) : null
            , (bindings[2] != null) ? com.mirabex.parakod.databinding.GroupsLayoutBinding.bind((View) bindings[2]) : null
            , (bindings[3] != null) ? com.mirabex.parakod.databinding.HarcamaPagerBinding.bind((View) bindings[3]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (bindings[6] != null) ? com.mirabex.parakod.databinding.SahisCampaignPagerBinding.bind((View) bindings[6]) : null
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (bindings[8] != null) ? com.mirabex.parakod.databinding.SearchLayoutBinding.bind((View) bindings[8]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        variableSet = false;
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
