/*
 * Expands an EMV Application File Locator into a flat list of record pointers. Each 4-byte entry
 * gives an SFI, a first and a last record number and a count, and the constructor adds one
 * ApplicationFilePointer per record, in entry order.
 */
package io.codevo.isbank.emvauth.common;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AFL {
    protected List pointers = new ArrayList();

    public static class ApplicationFilePointer {
        public boolean moreRecords;
        public int record;
        public int sfi;

        ApplicationFilePointer(int sfi, int record, boolean moreRecords) {
            this.sfi = sfi;
            this.record = record;
            this.moreRecords = moreRecords;
        }
    }

    /**
     * Example entry 08 01 03 02: sfi is 0x08 >> 3 = 1 and the records run from 1 to 3. The count 2
     * drops by one per record, so moreRecords comes out true, true, false. Empty input, or a
     * length not divisible by 4, is rejected.
     */
    public AFL(byte[] data) {
        if (data.length == 0 || data.length % 4 != 0) {
            throw new IllegalArgumentException("AFL must have 4n bytes, supplied " + data.length);
        }
        int pos = 0;
        while (true) {
            int sfi = (data[pos] & 255) >> 3;
            int start = data[pos + 1] & 255;
            int end = data[pos + 2] & 255;
            int morerecords = data[pos + 3] & 255;
            // at least one pointer is added per entry, even when start > end
            while (true) {
                this.pointers.add(new ApplicationFilePointer(sfi, start, morerecords > 0));
                start++;
                if (start > end) {
                    break;
                }
                morerecords--;
            }
            pos += 4;
            if (pos >= data.length) {
                return;
            }
        }
    }

    public List getPointers() {
        return this.pointers;
    }

    /**
     * Prints sfi and record for each pointer, separated by commas; moreRecords is left out.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        String divider = "";
        Iterator it = this.pointers.iterator();
        while (it.hasNext()) {
            ApplicationFilePointer afp = (ApplicationFilePointer) it.next();
            builder.append(divider);
            builder.append("sfi: ");
            builder.append(afp.sfi);
            builder.append(" ");
            builder.append("record: ");
            builder.append(afp.record);
            divider = ", ";
        }
        return builder.toString();
    }
}
