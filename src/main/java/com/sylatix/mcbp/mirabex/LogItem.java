package com.sylatix.mcbp.mirabex;

/**
 * One entry of the payment library's own log, as it is published to the bank.
 */
public class LogItem {

	private final String operation;
	private final String detail;
	private final String timestamp;
	private final String walletId;
	private final String path;
	private final String type;

	public LogItem(String operation, String detail, String timestamp, String walletId, String path, String type) {
		this.operation = operation;
		this.detail = detail;
		this.timestamp = timestamp;
		this.walletId = walletId;
		this.path = path;
		this.type = type;
	}

	public String getOperation() {
		return operation;
	}

	public String getDetail() {
		return detail;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public String getWalletId() {
		return walletId;
	}

	public String getPath() {
		return path;
	}

	public String getType() {
		return type;
	}
}
