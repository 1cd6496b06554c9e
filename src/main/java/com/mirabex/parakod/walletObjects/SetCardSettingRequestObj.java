package com.mirabex.parakod.walletObjects;

/**
 * One card setting change (SetCardSettings): the card, the restriction and its sub-restriction,
 * the new status as the text "True" or "False", and any parameters.
 */
public class SetCardSettingRequestObj extends BaseRequestObj {
    public String cardToken;
    public String restrictionId;
    public String restrictionStatus;
    public String restrictionName;
    public String subResctrictionId;
    public String parameters;
}
