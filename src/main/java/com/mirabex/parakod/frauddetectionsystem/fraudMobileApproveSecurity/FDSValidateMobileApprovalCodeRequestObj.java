package com.mirabex.parakod.frauddetectionsystem.fraudMobileApproveSecurity;

import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.walletObjects.BaseRequestObj;

/**
 * The mobile approval code (MOK) the customer typed for a fraud-detection case, with the device
 * it was typed on and the case, MA and process ids that tie it to that case.
 */
public class FDSValidateMobileApprovalCodeRequestObj extends BaseRequestObj {
    @SerializedName("DeviceId")
    private String deviceId;
    @SerializedName("ApprovalCode")
    private String approvalCode;
    @SerializedName("CaseId")
    private String caseId;
    @SerializedName("MAId")
    private String maId;
    @SerializedName("ProcessId")
    private String processId;

    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }
    public void setApprovalCode(String approvalCode) { this.approvalCode = approvalCode; }
    public void setCaseId(String caseId) { this.caseId = caseId; }
    public void setMaId(String maId) { this.maId = maId; }
    public void setProcessId(String processId) { this.processId = processId; }
}
