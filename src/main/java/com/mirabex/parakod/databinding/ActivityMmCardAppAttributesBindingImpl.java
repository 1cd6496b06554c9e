package com.mirabex.parakod.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirabex.parakod.R;

/**
 * Binding for activity_mm_card_app_attributes. Its views are found by their binding_N tags; none is bound to a variable.
 */
public class ActivityMmCardAppAttributesBindingImpl extends ActivityMmCardAppAttributesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(64);
        sIncludes.setIncludes(0, 
            new java.lang.String[] {"tool_bar"},
            new int[] {62},
            new int[] {R.layout.tool_bar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMmCardAppAttributesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private ActivityMmCardAppAttributesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mirabex.parakod.customComponents.MaksimumRoundedButton) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.CheckBox) bindings[26]
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RadioGroup) bindings[43]
            , (android.widget.RadioGroup) bindings[44]
            , (android.widget.RadioGroup) bindings[45]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.Spinner) bindings[47]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[48]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[49]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[50]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[51]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[52]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[53]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[54]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[55]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[56]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[57]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[58]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[59]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[60]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[61]
            , (ToolBarBinding) bindings[62]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[63]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.buttonDevam.setTag(null);
        this.checkboxEkstreSms.setTag(null);
        this.checkboxOverdraftPayment.setTag(null);
        this.checkboxSozlesme.setTag(null);
        this.downKartIsmi.setTag(null);
        this.imgMaksimumKartInfo.setTag(null);
        this.imgNoAccountInfo.setTag(null);
        this.imgZeroLimitInfo.setTag(null);
        this.javaClass.setTag(null);
        this.llInfoMaksimumKartTahsis.setTag(null);
        this.llZeroLimit.setTag(null);
        this.radiobtnEkstreEvadresi.setTag(null);
        this.radiobtnEkstreIsadresi.setTag(null);
        this.radiobtnEvadresi.setTag(null);
        this.radiobtnIsadresi.setTag(null);
        this.radiobtnSube.setTag(null);
        this.rdBildirimEvet.setTag(null);
        this.rdBildirimHayir.setTag(null);
        this.rdEkKartEvet.setTag(null);
        this.rdEkKartHayir.setTag(null);
        this.rdHesabaBaglaEvet.setTag(null);
        this.rdHesabaBaglaHayir.setTag(null);
        this.rdMaksimumKartEvet.setTag(null);
        this.rdMaksimumKartHayir.setTag(null);
        this.rdYurtDisiAlisverisEvet.setTag(null);
        this.rdYurtDisiAlisverisHayir.setTag(null);
        this.rdYurtIciAlisverisEvet.setTag(null);
        this.rdYurtIciAlisverisHayir.setTag(null);
        this.rdZeroLimitEvet.setTag(null);
        this.rdZeroLimitHayir.setTag(null);
        this.recyclerSozlesmeler.setTag(null);
        this.relativeBildirimKanalPosta.setTag(null);
        this.relativeEkKartLimit.setTag(null);
        this.relativeEkKartTalep.setTag(null);
        this.relativeEkstreTercih.setTag(null);
        this.relativeHesapKesimTarihi.setTag(null);
        this.relativeKartIsmi.setTag(null);
        this.relativeLinkToAccount.setTag(null);
        this.relativeMevduatHesabi.setTag(null);
        this.relativeOtomatikOdeme.setTag(null);
        this.relativeSpinner.setTag(null);
        this.relativeSubeSec.setTag(null);
        this.rgEkstreTeslim.setTag(null);
        this.rgMaksimumKart.setTag(null);
        this.rgZeroLimit.setTag(null);
        this.rlChooseName.setTag(null);
        this.spinnerSelection.setTag(null);
        this.textCalisacaginizSube.setTag(null);
        this.textChosenName.setTag(null);
        this.textEkstreParaBirimi.setTag(null);
        this.textHesapKesimTarihi.setTag(null);
        this.textKartIsmi.setTag(null);
        this.textLinkToAccount.setTag(null);
        this.textMaksimumKartTahsisTitle.setTag(null);
        this.textMevcutLimit.setTag(null);
        this.textOtomatikOdeme.setTag(null);
        this.textOtomatikOdemeTalimati.setTag(null);
        this.textOverdraftPayment.setTag(null);
        this.textSelectedAccount.setTag(null);
        this.textSozlesmeLink.setTag(null);
        this.textSubeAdi.setTag(null);
        setContainedBinding(this.toolbarLayout);
        this.tvCCName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
