package com.mirabex.parakod.walletObjects;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The answer of the V4 card delivery branch list: the branches a card can be delivered to, each
 * with its code and name, as the branch pickers list and return them.
 */
public class GetCardDeliveryOptionBranchListV4ResObj extends BaseResponseObj {

    private ArrayList<BranchModel> branchList;

    public ArrayList<BranchModel> getBranchList() {
        return branchList;
    }

    public static class BranchModel implements Serializable {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
