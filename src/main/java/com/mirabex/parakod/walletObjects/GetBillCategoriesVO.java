package com.mirabex.parakod.walletObjects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The bill types the bank can query bills of (getBillCategories), each under its category: the
 * type's code and ATM id, its labels, and the parameters a bill query of it takes (name, length
 * bounds, whether it can be scanned, labels).
 */
public class GetBillCategoriesVO extends BaseResponseObj {
    @SerializedName("BillTypes")
    private ArrayList<BillTypesBean> billTypes;

    public ArrayList<BillTypesBean> getBillTypes() {
        return billTypes;
    }

    public static class BillTypesBean implements Serializable {
        @SerializedName("CategoryID")
        private String categoryID;
        @SerializedName("CategoryName")
        private String categoryName;
        @SerializedName("BillTypeTypeNew")
        private BillTypeTypeNewBean billTypeTypeNew;

        public String getCategoryID() {
            return categoryID;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public BillTypeTypeNewBean getBillTypeTypeNew() {
            return billTypeTypeNew;
        }
    }

    public static class BillTypeTypeNewBean implements Serializable {
        private String billTypeCodeField;
        private String billTypeIdForAtmField;
        private ArrayList<LabelsBean> labelsField;
        private ArrayList<QueryParameterInfoBean> queryParameterInfoListField;

        public String getBillTypeCodeField() {
            return billTypeCodeField;
        }

        public String getBillTypeIdForAtmField() {
            return billTypeIdForAtmField;
        }

        public ArrayList<LabelsBean> getLabelsField() {
            return labelsField;
        }

        public ArrayList<QueryParameterInfoBean> getQueryParameterInfoListField() {
            return queryParameterInfoListField;
        }
    }

    public static class QueryParameterInfoBean implements Serializable {
        private String parameterNameField;
        private int maxLengthField;
        private int minLengthField;
        public boolean isQrField;
        private ArrayList<LabelsBean> labelsField;

        public String getParameterNameField() {
            return parameterNameField;
        }

        public int getMaxLengthField() {
            return maxLengthField;
        }

        public int getMinLengthField() {
            return minLengthField;
        }

        public ArrayList<LabelsBean> getLabelsField() {
            return labelsField;
        }
    }

    public static class LabelsBean implements Serializable {
        private String labelField;
        private String descriptionField;

        public String getLabelField() {
            return labelField;
        }

        public String getDescriptionField() {
            return descriptionField;
        }
    }
}
