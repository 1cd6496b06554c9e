/*
 * Lists report kinds with fixed integer codes. A code is mapped back to its constant through a
 * SparseArray filled once when the enum loads, and unknown codes give UNKNOWN.
 */
package io.codevo.isbank.octopus.internal;

import android.util.SparseArray;

public enum ReportType {
    UNKNOWN(0),
    COUNT(1),
    OBSERVATION(2),
    APP_INFO(3);

    private static final SparseArray<ReportType> codeLookup;

    static {
        codeLookup = new SparseArray();
        ReportType[] values = values();
        int length = values.length;
        int iterator = 0;
        while (iterator < length) {
            ReportType item = values[iterator];
            codeLookup.put(item.code, item);
            iterator++;
        }
    }

    private int code;

    ReportType(int selected) {
        this.code = selected;
    }

    public int getCode() {
        return this.code;
    }

    /**
     * Example: fromCode(2) returns OBSERVATION, while fromCode(7) finds no entry and returns
     * UNKNOWN.
     */
    public static ReportType fromCode(int selected) {
        ReportType strRetVal = codeLookup.get(selected);
        if (strRetVal == null) {
            return UNKNOWN;
        }
        return strRetVal;
    }
}
