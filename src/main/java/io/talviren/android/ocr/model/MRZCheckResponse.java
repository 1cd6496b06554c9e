package io.talviren.android.ocr.model;

import java.io.Serializable;

/**
 * Held by CardOCRMessage; filled from the OCR reply by CardRecognizerObject.
 */
public class MRZCheckResponse implements Serializable {
	private String mrzBirthDate;
	private String mrzBirthDateHash;
	private String mrzCountry;
	private String mrzDocumentNumber;
	private String mrzDocumentNumberHash;
	private String mrzDocumentType;
	private String mrzExpiryDate;
	private String mrzExpiryDateHash;
	private String mrzFinalHash;
	private String mrzName;
	private String mrzNationality;
	private String mrzOptionalData;
	private String mrzSex;
	private String mrzSurname;
	private String barcodeData;
	private String mrzDigitCheckSum;
	private String mrzOcrDataMatch;
	private String chipExists;
	private String mrzDataExists;
	private String mrzDocumentNoChecksumVerified;
	private String mrzBirthDateChecksumVerified;
	private String mrzExpiryDateChecksumVerified;
	private String mrzFinalChecksumVerified;

	public String getMrzBirthDate() {
		return mrzBirthDate;
	}

	public void setMrzBirthDate(String mrzBirthDate) {
		this.mrzBirthDate = mrzBirthDate;
	}

	public String getMrzBirthDateHash() {
		return mrzBirthDateHash;
	}

	public void setMrzBirthDateHash(String mrzBirthDateHash) {
		this.mrzBirthDateHash = mrzBirthDateHash;
	}

	public String getMrzCountry() {
		return mrzCountry;
	}

	public void setMrzCountry(String mrzCountry) {
		this.mrzCountry = mrzCountry;
	}

	public String getMrzDocumentNumber() {
		return mrzDocumentNumber;
	}

	public void setMrzDocumentNumber(String mrzDocumentNumber) {
		this.mrzDocumentNumber = mrzDocumentNumber;
	}

	public String getMrzDocumentNumberHash() {
		return mrzDocumentNumberHash;
	}

	public void setMrzDocumentNumberHash(String mrzDocumentNumberHash) {
		this.mrzDocumentNumberHash = mrzDocumentNumberHash;
	}

	public String getMrzDocumentType() {
		return mrzDocumentType;
	}

	public void setMrzDocumentType(String mrzDocumentType) {
		this.mrzDocumentType = mrzDocumentType;
	}

	public String getMrzExpiryDate() {
		return mrzExpiryDate;
	}

	public void setMrzExpiryDate(String mrzExpiryDate) {
		this.mrzExpiryDate = mrzExpiryDate;
	}

	public String getMrzExpiryDateHash() {
		return mrzExpiryDateHash;
	}

	public void setMrzExpiryDateHash(String mrzExpiryDateHash) {
		this.mrzExpiryDateHash = mrzExpiryDateHash;
	}

	public String getMrzFinalHash() {
		return mrzFinalHash;
	}

	public void setMrzFinalHash(String mrzFinalHash) {
		this.mrzFinalHash = mrzFinalHash;
	}

	public String getMrzName() {
		return mrzName;
	}

	public void setMrzName(String mrzName) {
		this.mrzName = mrzName;
	}

	public String getMrzNationality() {
		return mrzNationality;
	}

	public void setMrzNationality(String mrzNationality) {
		this.mrzNationality = mrzNationality;
	}

	public String getMrzOptionalData() {
		return mrzOptionalData;
	}

	public void setMrzOptionalData(String mrzOptionalData) {
		this.mrzOptionalData = mrzOptionalData;
	}

	public String getMrzSex() {
		return mrzSex;
	}

	public void setMrzSex(String mrzSex) {
		this.mrzSex = mrzSex;
	}

	public String getMrzSurname() {
		return mrzSurname;
	}

	public void setMrzSurname(String mrzSurname) {
		this.mrzSurname = mrzSurname;
	}

	public String getBarcodeData() {
		return barcodeData;
	}

	public void setBarcodeData(String barcodeData) {
		this.barcodeData = barcodeData;
	}

	public String getMrzDigitCheckSum() {
		return mrzDigitCheckSum;
	}

	public void setMrzDigitCheckSum(String mrzDigitCheckSum) {
		this.mrzDigitCheckSum = mrzDigitCheckSum;
	}

	public String getMrzOcrDataMatch() {
		return mrzOcrDataMatch;
	}

	public void setMrzOcrDataMatch(String mrzOcrDataMatch) {
		this.mrzOcrDataMatch = mrzOcrDataMatch;
	}

	public String getChipExists() {
		return chipExists;
	}

	public void setChipExists(String chipExists) {
		this.chipExists = chipExists;
	}

	public String getMrzDataExists() {
		return mrzDataExists;
	}

	public void setMrzDataExists(String mrzDataExists) {
		this.mrzDataExists = mrzDataExists;
	}

	public String getMrzDocumentNoChecksumVerified() {
		return mrzDocumentNoChecksumVerified;
	}

	public void setMrzDocumentNoChecksumVerified(String mrzDocumentNoChecksumVerified) {
		this.mrzDocumentNoChecksumVerified = mrzDocumentNoChecksumVerified;
	}

	public String getMrzBirthDateChecksumVerified() {
		return mrzBirthDateChecksumVerified;
	}

	public void setMrzBirthDateChecksumVerified(String mrzBirthDateChecksumVerified) {
		this.mrzBirthDateChecksumVerified = mrzBirthDateChecksumVerified;
	}

	public String getMrzExpiryDateChecksumVerified() {
		return mrzExpiryDateChecksumVerified;
	}

	public void setMrzExpiryDateChecksumVerified(String mrzExpiryDateChecksumVerified) {
		this.mrzExpiryDateChecksumVerified = mrzExpiryDateChecksumVerified;
	}

	public String getMrzFinalChecksumVerified() {
		return mrzFinalChecksumVerified;
	}

	public void setMrzFinalChecksumVerified(String mrzFinalChecksumVerified) {
		this.mrzFinalChecksumVerified = mrzFinalChecksumVerified;
	}

	@Override
	public String toString() {
		return "MRZCheckResponse{" +
				"mrzBirthDate='" + mrzBirthDate + '\'' +
				", mrzBirthDateHash='" + mrzBirthDateHash + '\'' +
				", mrzCountry='" + mrzCountry + '\'' +
				", mrzDocumentNumber='" + mrzDocumentNumber + '\'' +
				", mrzDocumentNumberHash='" + mrzDocumentNumberHash + '\'' +
				", mrzDocumentType='" + mrzDocumentType + '\'' +
				", mrzExpiryDate='" + mrzExpiryDate + '\'' +
				", mrzExpiryDateHash='" + mrzExpiryDateHash + '\'' +
				", mrzFinalHash='" + mrzFinalHash + '\'' +
				", mrzName='" + mrzName + '\'' +
				", mrzNationality='" + mrzNationality + '\'' +
				", mrzOptionalData='" + mrzOptionalData + '\'' +
				", mrzSex='" + mrzSex + '\'' +
				", mrzSurname='" + mrzSurname + '\'' +
				", barcodeData='" + barcodeData + '\'' +
				", mrzDigitCheckSum='" + mrzDigitCheckSum + '\'' +
				", mrzOcrDataMatch='" + mrzOcrDataMatch + '\'' +
				", chipExists='" + chipExists + '\'' +
				", mrzDataExists='" + mrzDataExists + '\'' +
				", mrzDocumentNoChecksumVerified='" + mrzDocumentNoChecksumVerified + '\'' +
				", mrzBirthDateChecksumVerified='" + mrzBirthDateChecksumVerified + '\'' +
				", mrzExpiryDateChecksumVerified='" + mrzExpiryDateChecksumVerified + '\'' +
				", mrzFinalChecksumVerified='" + mrzFinalChecksumVerified + '\'' +
				'}';
	}
}
