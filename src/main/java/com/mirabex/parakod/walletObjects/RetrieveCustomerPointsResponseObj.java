package com.mirabex.parakod.walletObjects;

import com.mirabex.parakod.maxiPuan.CampaignMaxiObj;

import java.util.ArrayList;

/** The customer's points (RetrieveCustomerPointsV5): the point pools and the campaigns shown with them. */
public class RetrieveCustomerPointsResponseObj extends BaseResponseObj {
    private ArrayList<PoolListObj> poolList;
    private ArrayList<CampaignMaxiObj> campaignList;
    private String cashbackTotalAmount;

    public ArrayList<PoolListObj> getPoolList() {
        return poolList;
    }

    public ArrayList<CampaignMaxiObj> getCampaignList() {
        return campaignList;
    }

    public String getCashbackTotalAmount() {
        return cashbackTotalAmount;
    }
}
