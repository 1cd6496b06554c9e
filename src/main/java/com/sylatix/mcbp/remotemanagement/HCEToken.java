package com.sylatix.mcbp.remotemanagement;

/**
 * The fields of a manage-wallet request: the session's authentication code and notification,
 * and the current step's data.
 */
public class HCEToken {

	private String authanticationCode;
	private String notificationDate;
	private String retrievalReferenceNumber;
	private String walletId;
	private String wspId;
	private String data;
	private int dataId;
	private Integer sequenceNumber;

	public String getAuthanticationCode() {
		return authanticationCode;
	}

	public void setAuthanticationCode(String authanticationCode) {
		this.authanticationCode = authanticationCode;
	}

	public String getNotificationDate() {
		return notificationDate;
	}

	public void setNotificationDate(String notificationDate) {
		this.notificationDate = notificationDate;
	}

	public String getRetrievalReferenceNumber() {
		return retrievalReferenceNumber;
	}

	public void setRetrievalReferenceNumber(String retrievalReferenceNumber) {
		this.retrievalReferenceNumber = retrievalReferenceNumber;
	}

	public String getWalletId() {
		return walletId;
	}

	public void setWalletId(String walletId) {
		this.walletId = walletId;
	}

	public String getWspId() {
		return wspId;
	}

	public void setWspId(String wspId) {
		this.wspId = wspId;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public int getDataId() {
		return dataId;
	}

	public void setDataId(int dataId) {
		this.dataId = dataId;
	}

	public Integer getSequenceNumber() {
		return sequenceNumber;
	}

	public void setSequenceNumber(int sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}
}
