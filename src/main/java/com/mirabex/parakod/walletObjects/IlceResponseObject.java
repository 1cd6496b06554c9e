package com.mirabex.parakod.walletObjects;

import java.io.Serializable;
import java.util.ArrayList;

/** The counties of one city (GetCounties, GetCountiesV2), each with its id and name. */
public class IlceResponseObject extends BaseResponseObj {
    private ArrayList<LCountyBean> LCounty;

    public ArrayList<LCountyBean> getLCounty() {
        return LCounty;
    }

    /** One county; selected marks the row the picker shows as chosen and is not sent by the server. */
    public static class LCountyBean implements Serializable {
        private int Id;
        private String County;
        private transient boolean selected;

        public int getId() {
            return Id;
        }

        public String getIdStr() {
            return String.valueOf(Id);
        }

        public String getCounty() {
            return County;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
