package com.mirabex.parakod.walletObjects;

import java.util.ArrayList;

/**
 * The point details of one pool: its pools, advance points, notices (texts), definite points,
 * used and earlier used points, and the cards the points can be used with.
 */
public class RetrieveCustomerPointDetailsResponseObj extends BaseResponseObj {
    private ArrayList<PoolListObj> poolList;
    private AdvancePoint advancePoint;
    private ArrayList<String> poolNotificationList;
    private DefinitePointObj definitePoint;
    private ArrayList<UsedPointObj> usedPointList;
    private ArrayList<UsedPointObj> previousPointList;
    private ArrayList<PoolCardList> poolCardList;

    public ArrayList<PoolListObj> getPoolList() {
        return poolList;
    }

    public AdvancePoint getAdvancePoint() {
        return advancePoint;
    }

    public ArrayList<String> getPoolNotificationList() {
        return poolNotificationList;
    }

    public DefinitePointObj getDefinitePoint() {
        return definitePoint;
    }

    public ArrayList<UsedPointObj> getUsedPointList() {
        return usedPointList;
    }

    public ArrayList<UsedPointObj> getPreviousPointList() {
        return previousPointList;
    }

    public ArrayList<PoolCardList> getPoolCardList() {
        return poolCardList;
    }
}
