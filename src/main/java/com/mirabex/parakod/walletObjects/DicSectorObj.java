package com.mirabex.parakod.walletObjects;

import java.util.ArrayList;

/** One sector of a spendings day: its name and its transactions, total, icons and colour (hex, no '#'). */
public class DicSectorObj {
    private String key;
    private ValueBean value;

    public String getKey() {
        return key;
    }

    public ValueBean getValue() {
        return value;
    }

    public static class ValueBean {
        private ArrayList<DicSectorLTransactionObj> lTransaction = new ArrayList<>();
        private String totalSectorAmountString;
        private String icon;
        private String iconDefault;
        private String sectorColor;

        public ArrayList<DicSectorLTransactionObj> getlTransaction() {
            return lTransaction;
        }

        public String getTotalSectorAmountString() {
            return totalSectorAmountString;
        }

        public String getIcon() {
            return icon;
        }

        public String getIconDefault() {
            return iconDefault;
        }

        public String getSectorColor() {
            return sectorColor;
        }
    }
}
