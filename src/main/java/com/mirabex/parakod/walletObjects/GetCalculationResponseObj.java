package com.mirabex.parakod.walletObjects;

import java.util.ArrayList;

/**
 * The spendings totals by month (getPFMCalculationByMonth): for each month its name, its total and
 * its categories' totals, oldest first. Amounts are number texts.
 */
public class GetCalculationResponseObj extends BaseResponseObj {
    private ArrayList<LCalculationBean> lCalculation = new ArrayList<>();

    public ArrayList<LCalculationBean> getLCalculation() {
        return lCalculation == null ? new ArrayList<>() : lCalculation;
    }

    public static class LCalculationBean {
        private ValueBean value;

        public ValueBean getValue() {
            return value;
        }

        public static class ValueBean {
            private String month;
            private String totalMonthAmount;
            private ArrayList<LCategoryBean> lCategory = new ArrayList<>();

            public String getMonth() {
                return month;
            }

            public String getTotalMonthAmount() {
                return totalMonthAmount;
            }

            public ArrayList<LCategoryBean> getLCategory() {
                return lCategory == null ? new ArrayList<>() : lCategory;
            }

            /** One category's total in the month; selected is the screen's choice, not the server's. */
            public static class LCategoryBean {
                private String categoryId;
                private String categoryName;
                private String totalCategoryAmount;
                private String categoryColor;
                private transient boolean selected;

                public String getCategoryId() {
                    return categoryId;
                }

                public String getCategoryName() {
                    return categoryName;
                }

                public String getTotalCategoryAmount() {
                    return totalCategoryAmount;
                }

                public String getCategoryColor() {
                    return categoryColor;
                }

                public boolean isSelected() {
                    return selected;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }
            }
        }
    }
}
