package com.mirabex.parakod.walletObjects;

import java.util.ArrayList;

/**
 * The spendings answer (GetPfmSpendings): the transactions grouped by day and, within a day, by
 * sector; lastTransactionUniqueId is the cursor of the next page (empty on the last page).
 */
public class GetPFMSpendingsResponseObj extends BaseResponseObj {
    public ArrayList<DicDayBean> dicDay = new ArrayList<>();
    private String lastTransactionUniqueId;

    public ArrayList<DicDayBean> getDicDay() {
        return dicDay;
    }

    public String getLastTransactionUniqueId() {
        return lastTransactionUniqueId == null ? "" : lastTransactionUniqueId;
    }

    /** One day: its title and the day's sectors. */
    public static class DicDayBean {
        private String key;
        private ValueBean value;

        public String getKey() {
            return key;
        }

        public ValueBean getValue() {
            return value;
        }

        public static class ValueBean {
            private ArrayList<DicSectorObj> dicSector = new ArrayList<>();

            public ArrayList<DicSectorObj> getDicSector() {
                return dicSector;
            }
        }
    }
}
