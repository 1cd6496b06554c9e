package com.mirabex.parakod.frauddetectionsystem.fraudMobileApproveSecurity;

import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.walletObjects.BaseRequestObj;

/** The fraud-detection process the customer confirmed, by the process id of its FDS result. */
public class FDSVerifyFraudReqOBJ extends BaseRequestObj {
    @SerializedName("ProcessId")
    private String processId;

    public void setProcessId(String processId) { this.processId = processId; }
}
