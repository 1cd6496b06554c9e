package com.mirabex.parakod.walletObjects;

/** One branch, by its code, with the customer's location for the distance. */
public class GetClosestLBSWithBranchCodeRequest extends BaseRequestObj {
    public String BranchCode;
    public LatLngObj MyLocation;

    public GetClosestLBSWithBranchCodeRequest(String branchCode, LatLngObj myLocation) {
        BranchCode = branchCode;
        MyLocation = myLocation;
    }
}
