package com.mirabex.parakod.maxiPara.data;

import java.io.Serializable;

/** The contract of a MaxiPara card: its name and text. */
public class CardContracts implements Serializable {
    public String ContractContent;
    public String ContractName;

    public CardContracts(String contractContent, String contractName) {
        ContractContent = contractContent;
        ContractName = contractName;
    }
}
