package com.mirabex.parakod.walletObjects;

import java.io.Serializable;
import java.util.ArrayList;

/** The cities an address can be in (GetCities, GetCitiesV2), each with its id and name. */
public class CitiesVO extends BaseResponseObj {
    private ArrayList<LCityBean> LCity;

    public ArrayList<LCityBean> getLCity() {
        return LCity;
    }

    /** One city; selected marks the row the picker shows as chosen and is not sent by the server. */
    public static class LCityBean implements Serializable {
        private int Id;
        private String City;
        private transient boolean selected;

        public int getId() {
            return Id;
        }

        public String getIdStr() {
            return String.valueOf(Id);
        }

        public String getCity() {
            return City;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
