package com.sylatix.mcbp.core.mpplite.states;

import com.sylatix.mobile_api.bytes.ByteArray;

/**
 * The M/Chip additional check table: one field of the terminal's CDOL data compared with a list
 * of values. The table holds the field's position in the CDOL data (from 1), its length, the
 * number of values, a bit mask of the field's length, then the values.
 */
class CheckTable {

	private static final int CVR_BYTE = 5;
	private static final byte CVR_MATCH_FOUND = 0x02;
	private static final byte CVR_NO_MATCH_FOUND = 0x01;

	/**
	 * Sets CVR byte 6 bit 2 when the masked field equals one of the values, bit 1 when it equals
	 * none. Nothing is set when there is no table or the field lies outside the CDOL data.
	 */
	static void processAddCheckTable(ByteArray cdol, ByteArray table, ByteArray cvr) {
		if (table == null || table.getLength() < 3) {
			return;
		}
		int position = (table.getByte(0) & 0xFF) - 1;
		int length = table.getByte(1) & 0xFF;
		int entries = table.getByte(2) & 0xFF;
		if (position < 0 || length == 0 || position + length > cdol.getLength()
				|| 3 + length * (entries + 1) > table.getLength()) {
			return;
		}
		ByteArray mask = table.copyOfRange(3, 3 + length);
		ByteArray field = cdol.copyOfRange(position, position + length).bitWiseAnd(mask);
		boolean found = false;
		for (int i = 1; i <= entries && !found; i++) {
			int from = 3 + length * i;
			found = field.isEqual(table.copyOfRange(from, from + length).bitWiseAnd(mask));
		}
		cvr.setByte(CVR_BYTE, (byte) (cvr.getByte(CVR_BYTE) | (found ? CVR_MATCH_FOUND : CVR_NO_MATCH_FOUND)));
	}
}
