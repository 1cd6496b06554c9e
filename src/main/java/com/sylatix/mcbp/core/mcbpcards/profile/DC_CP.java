/*
 * Mutable holder for one card profile: a payment network string, an identifier and two opaque byte
 * blocks, two boolean flags, and three nested profile objects. Nothing is computed here; callers
 * fill the fields through the setters and read them back through the matching getters. Unset
 * reference fields stay null and unset flags stay false.
 */
package com.sylatix.mcbp.core.mcbpcards.profile;

import com.sylatix.mobile_api.bytes.ByteArray;

public class DC_CP
{
 
    /**
     * Free-form string; no check limits it to known network names.
     */
    private String paymentNetwork;
    /**
     * Capitalised unlike the other fields, but reached only through getMobileCardProfileId and
     * setMobileCardProfileId.
     */
    private ByteArray MobileCardProfileId;
    /**
     * Both flags default to false until their setters are called.
     */
    private boolean CL_Supported;
    private boolean RP_Supported;
    private ByteArray mobileCardProfileLocalDatabaseEncrypted;
    private ByteArray mobileCardProfileMobileKernel;
    /**
     * mobileCardProfileMPPLite and mobileCardProfileVisaLite share the DC_CP_MPP type but are
     * independent fields; setting one leaves the other unchanged.
     */
    private DC_CP_MPP mobileCardProfileMPPLite;
    private DC_CP_BL mobileCardProfileBusinessLogic;
    private DC_CP_MPP mobileCardProfileVisaLite;

    
    
    public boolean getCL_Supported() {
        return CL_Supported;
    }

    public DC_CP_BL getMobileCardProfileBusinessLogic() {
        return mobileCardProfileBusinessLogic;
    }

    public ByteArray getMobileCardProfileId() {
        return MobileCardProfileId;
    }

    public ByteArray getMobileCardProfileLocalDatabaseEncrypted() {
        return mobileCardProfileLocalDatabaseEncrypted;
    }

    public DC_CP_MPP getMobileCardProfileMPPLite() {
        return mobileCardProfileMPPLite;
    }

    public ByteArray getMobileCardProfileMobileKernel() {
        return mobileCardProfileMobileKernel;
    }

    public DC_CP_MPP getMobileCardProfileVisaLite() {
        return mobileCardProfileVisaLite;
    }

    public String getPaymentNetwork() {
        return paymentNetwork;
    }

    public boolean getRP_Supported() {
        return RP_Supported;
    }

    public void setCL_Supported(boolean CL_Supported) {
        this.CL_Supported = CL_Supported;
    }

    public void setMobileCardProfileBusinessLogic(DC_CP_BL mobileCardProfileBusinessLogic) {
        this.mobileCardProfileBusinessLogic = mobileCardProfileBusinessLogic;
    }

    /**
     * Keeps the given reference itself, not a copy, and accepts null, which getMobileCardProfileId
     * then returns.
     */
    public void setMobileCardProfileId(ByteArray mobileCardProfileId) {
        this.MobileCardProfileId = mobileCardProfileId;
    }

    public void setMobileCardProfileLocalDatabaseEncrypted(ByteArray mobileCardProfileLocalDatabaseEncrypted) {
        this.mobileCardProfileLocalDatabaseEncrypted = mobileCardProfileLocalDatabaseEncrypted;
    }

    public void setMobileCardProfileMPPLite(DC_CP_MPP mobileCardProfileMPPLite) {
        this.mobileCardProfileMPPLite = mobileCardProfileMPPLite;
    }

    public void setMobileCardProfileMobileKernel(ByteArray mobileCardProfileMobileKernel) {
        this.mobileCardProfileMobileKernel = mobileCardProfileMobileKernel;
    }

    public void setMobileCardProfileVisaLite(DC_CP_MPP mobileCardProfileVisaLite) {
        this.mobileCardProfileVisaLite = mobileCardProfileVisaLite;
    }

    public void setPaymentNetwork(String paymentNetwork) {
        this.paymentNetwork = paymentNetwork;
    }

    /**
     * Plain assignment with no link to CL_Supported; the two flags can hold any combination.
     */
    public void setRP_Supported(boolean RP_Supported) {
        this.RP_Supported = RP_Supported;
    }
}
