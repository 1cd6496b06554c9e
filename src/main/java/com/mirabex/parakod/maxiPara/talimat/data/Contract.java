package com.mirabex.parakod.maxiPara.talimat.data;

import java.io.Serializable;

/** The instruction contract: signed in the app when it has a SealContractId, else only shown. */
public class Contract implements Serializable {
    public String ContractName;
    public String ContractContent;
    public String SealContractId;
}
