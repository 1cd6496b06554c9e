package com.mirabex.parakod.walletObjects;

import java.util.ArrayList;

/** The branches and cash machines found by the nearest-branch searches, nearest first. */
public class GetClosestLBSResponse extends BaseResponseObj {
    public ArrayList<GetClosestLBSObj> LBSList;
}
