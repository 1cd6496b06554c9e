package com.mirabex.parakod.enums;

import android.content.Context;

import com.mirabex.parakod.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The purpose of a money transfer, sent to the server as its two-digit code ("01"-"05") and shown
 * by the matching odeme_turu_NN text. Only two of the names are in the source (Other, OtherRent);
 * the other three are named after their codes.
 */
public enum SendMoneyPaymentType {
    Type01("01", R.string.odeme_turu_01),
    Type02("02", R.string.odeme_turu_02),
    Type03("03", R.string.odeme_turu_03),
    OtherRent("04", R.string.odeme_turu_04),
    Other("05", R.string.odeme_turu_05);

    private final String value;
    private final int labelRes;

    SendMoneyPaymentType(String value, int labelRes) {
        this.value = value;
        this.labelRes = labelRes;
    }

    public String getValue() {
        return value;
    }

    public String toString(Context context) {
        return context.getString(labelRes);
    }

    public static ArrayList<SendMoneyPaymentType> toArrayList() {
        return new ArrayList<>(Arrays.asList(values()));
    }
}
