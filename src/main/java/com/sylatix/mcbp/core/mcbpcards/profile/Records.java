package com.sylatix.mcbp.core.mcbpcards.profile;

import com.sylatix.mobile_api.bytes.ByteArray;

/**
 * One record of the card profile, as READ RECORD returns it, with its record number and the short
 * file identifier of its file.
 */
public class Records {

	private int RecordNumber;
	private int SFI;
	private ByteArray recordValue;

	public int getRecordNumber() {
		return RecordNumber;
	}

	public int getSFI() {
		return SFI;
	}

	public ByteArray getRecordValue() {
		return recordValue;
	}
}
