/*
 * Pairs each data group number 1 to 16 with its tag and a short file id, and finds a group by its
 * tag.
 */
package app.passport.group;

public enum DataGroup {
	
	/**
	 * Each fileId is 0x100 plus the group number, so DG10 gets 0x10A; tags follow no such rule, as
	 * DG2 and DG4 show.
	 */
	DG1 (1, 0x61, (short) 0x101),
	DG2 (2, 0x75, (short) 0x102),
	DG3 (3, 0x63, (short) 0x103),
	DG4 (4, 0x76, (short) 0x104),
	DG5 (5, 0x65, (short) 0x105),
	DG6 (6, 0x66, (short) 0x106),
	DG7 (7, 0x67, (short) 0x107),
	DG8 (8, 0x68, (short) 0x108),
	DG9 (9, 0x69, (short) 0x109),
	DG10 (10, 0x6A, (short) 0x10A),
	DG11 (11, 0x6B, (short) 0x10B),
	DG12 (12, 0x6C, (short) 0x10C),
	DG13 (13, 0x6D, (short) 0x10D),
	DG14 (14, 0x6E, (short) 0x10E),
	DG15 (15, 0x6F, (short) 0x10F),
	DG16 (16, 0x70, (short) 0x110);

	public final int number;
	public final int tag;
	public final short fileId;

	/**
	 * @param tag Data group tag
	 * @return DataGroup enum instance, null if tag invalid
	 */
	public static DataGroup fromTag(int tag) {
		// Scans the 16 constants in order; all tags differ, so at most one matches.
		for (DataGroup g : DataGroup.values())
			if (g.tag == tag)
				return g;
		// Unknown tags give null rather than an exception.
		return null;
	}

	DataGroup(int number, int tag, short fileId) {
		this.number = number;
		this.tag = tag;
		this.fileId = fileId;
	}

}
