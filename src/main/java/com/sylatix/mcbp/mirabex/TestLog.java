package com.sylatix.mcbp.mirabex;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The payment library's timing log: entries are kept for publishing and, once a file is set,
 * appended to it one line each.
 */
public class TestLog {

	private static final int MAX_ITEMS = 500;
	private static final TestLog INSTANCE = new TestLog();

	private final List<LogItem> items = new ArrayList<>();
	private File file;

	public static TestLog getInstance() {
		return INSTANCE;
	}

	public synchronized void setFile(File file) {
		this.file = file;
	}

	/**
	 * Records one entry of the given level under the tag; walletId may be null.
	 */
	public synchronized void writeToFile(int level, String tag, String message, String walletId) {
		String time = MyDateUtil.getCurrentTimeForLog();
		if (items.size() == MAX_ITEMS) {
			items.remove(0);
		}
		items.add(new LogItem(tag, message, time, walletId, null, String.valueOf(level)));
		if (file != null) {
			try (FileWriter writer = new FileWriter(file, true)) {
				writer.write(time + " " + level + " " + tag + message + "\n");
			} catch (IOException e) {
				// the entry stays in memory
			}
		}
	}

	/** The kept entries, oldest first; publishing takes them from here. */
	public synchronized List<LogItem> getLogItems() {
		return new ArrayList<>(items);
	}
}
