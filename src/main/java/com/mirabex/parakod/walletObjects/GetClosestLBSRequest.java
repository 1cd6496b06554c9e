package com.mirabex.parakod.walletObjects;

/** Where the customer is and around which point the branches and cash machines are searched. */
public class GetClosestLBSRequest extends BaseRequestObj {
    public LatLngObj MyLocation;
    public LatLngObj SearchLocation;
}
