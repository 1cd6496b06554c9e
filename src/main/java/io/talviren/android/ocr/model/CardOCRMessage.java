/*
 * Holds the OCR outcome for one scanned document and is passed to the listener's onResult. It
 * carries personal fields, document metadata and check flags, all as strings. It can also carry
 * nested ID card, MRZ check and driver licence responses. It is built with the no-arg constructor
 * and setters, so each field is null until set, and it is Serializable so it can go into a Bundle
 * or Intent.
 */
package io.talviren.android.ocr.model;

import java.io.Serializable;

public class CardOCRMessage implements Serializable {
	/**
	 * A Boolean object rather than a primitive, so getFailed returns null when setFailed was never
	 * called. Callers should handle null as well as true and false.
	 */
	private Boolean isFailed;
	private String name;
	private String surname;
	private String identityNo;
	private String birthDate;
	private String gender;
	private String nationality;
	private String userId;
	private String expireDate;
	private String imgPath;
	private String mrzString;
	private String documentType;
	private String documentCountry;
	private String documentId;
	private String motherName;
	private String fatherName;
	private String dateOfIssue;
	/**
	 * The check flags are strings rather than booleans, so callers compare text. toString prints
	 * them unquoted, so a null flag and the string "null" look the same there.
	 */
	private String ocrPhotoExists;
	private String ocrSignatureExists;
	private String ocrHiddenPhotoExists;
	private String ocrPhotoCheat;
	private String ocrDocumentExpired;
	private String ocrIdValid;
	private String ocrValidationString;
	private String barcodeDataExists;
	/**
	 * These three nested responses are optional; toString appends each one only when it is
	 * non-null.
	 */
	private IDCardOCRResponse idCardOCRResponse;
	private MRZCheckResponse mrzCheckResponse;
	private DriverLicenceOCRResponse driverLicenceOCRResponse;
	private String documentIssuer;
	private String fcaseImg;

	/**
	 * Every field starts null; all values come from the setters.
	 */
	public CardOCRMessage(){
	}

	public String getBarcodeDataExists() {
		return barcodeDataExists;
	}

	public String getIdentityNo() {
		return identityNo;
	}

	public String getBirthDate() {
		return birthDate;
	}

	public String getGender() {
		return gender;
	}

	public String getUserId() {
		return userId;
	}

	public String getExpireDate() {
		return expireDate;
	}

	public String getImgPath() {
		return imgPath;
	}

	public String getMrzString() {
		return mrzString;
	}
	public void setMrzString(String mrzString) {
		this.mrzString = mrzString;
	}

	public String getDocumentType() {
		return documentType;
	}

	public String getDocumentId() {
		return documentId;
	}

	public String getMotherName() {
		return motherName;
	}

	public String getFatherName() {
		return fatherName;
	}

	public String getDocumentCountry() {
		return documentCountry;
	}

	public String getDateOfIssue() { return dateOfIssue; }

	public String getOcrPhotoExists() { return ocrPhotoExists; }

	public String getOcrSignatureExists() {
		return ocrSignatureExists;
	}

	public String getOcrHiddenPhotoExists() {
		return ocrHiddenPhotoExists;
	}

	public String getOcrPhotoCheat() {
		return ocrPhotoCheat;
	}

	public String getOcrDocumentExpired() {
		return ocrDocumentExpired;
	}

	public String getOcrIdValid() {
		return ocrIdValid;
	}

	public String getOcrValidationString() { return ocrValidationString; }

	public IDCardOCRResponse getIdCardOCRResponse() {
		return idCardOCRResponse;
	}

	public DriverLicenceOCRResponse getDriverLicenceOCRResponse() {
		return driverLicenceOCRResponse;
	}

	public void setIdCardOCRResponse(IDCardOCRResponse idCardOCRResponse) {
		this.idCardOCRResponse = idCardOCRResponse;
	}

	public void setDriverLicenceOCRResponse(DriverLicenceOCRResponse driverLicenceOCRResponse) {
		this.driverLicenceOCRResponse = driverLicenceOCRResponse;
	}

	public MRZCheckResponse getMrzCheckResponse() {
		return mrzCheckResponse;
	}

	public void setMrzCheckResponse(MRZCheckResponse mrzCheckResponse) {
		this.mrzCheckResponse = mrzCheckResponse;
	}

	/**
	 * The accessor pair for isFailed is getFailed and setFailed, not isFailed.
	 */
	public Boolean getFailed() {
		return isFailed;
	}

	public void setFailed(Boolean failed) {
		isFailed = failed;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSurname() {
		return surname;
	}

	public void setSurname(String surname) {
		this.surname = surname;
	}

	public String getNationality() {
		return nationality;
	}

	public String getDocumentIssuer() {
		return documentIssuer;
	}

	public String getFcaseImg() {
		return fcaseImg;
	}

	public void setBirthDate(String birthDate) {
		this.birthDate = birthDate;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setExpireDate(String expireDate) {
		this.expireDate = expireDate;
	}

	public void setImgPath(String imgPath) {
		this.imgPath = imgPath;
	}

	public void setDocumentType(String documentType) {
		this.documentType = documentType;
	}

	public void setDocumentId(String documentId) {
		this.documentId = documentId;
	}

	public void setMotherName(String motherName) {
		this.motherName = motherName;
	}

	public void setFatherName(String fatherName) {
		this.fatherName = fatherName;
	}

	public void setDocumentCountry(String documentCountry) {
		this.documentCountry = documentCountry;
	}

	public void setDateOfIssue(String dateOfIssue) {
		this.dateOfIssue = dateOfIssue;
	}

	public void setOcrPhotoExists(String ocrPhotoExists) {
		this.ocrPhotoExists = ocrPhotoExists;
	}

	public void setOcrSignatureExists(String ocrSignatureExists) {
		this.ocrSignatureExists = ocrSignatureExists;
	}

	public void setOcrHiddenPhotoExists(String ocrHiddenPhotoExists) {
		this.ocrHiddenPhotoExists = ocrHiddenPhotoExists;
	}

	public void setOcrPhotoCheat(String ocrPhotoCheat) {
		this.ocrPhotoCheat = ocrPhotoCheat;
	}

	public void setOcrDocumentExpired(String ocrDocumentExpired) {
		this.ocrDocumentExpired = ocrDocumentExpired;
	}

	public void setOcrIdValid(String ocrIdValid) {
		this.ocrIdValid = ocrIdValid;
	}

	public void setOcrValidationString(String ocrValidationString) {
		this.ocrValidationString = ocrValidationString;
	}

	public void setBarcodeDataExists(String barcodeDataExists) {
		this.barcodeDataExists = barcodeDataExists;
	}

	public void setDocumentIssuer(String documentIssuer) {
		this.documentIssuer = documentIssuer;
	}

	public void setIdentityNo(String identityNo) {
		this.identityNo = identityNo;
	}

	public void setFcaseImg(String fcaseImg) {
		this.fcaseImg = fcaseImg;
	}

	/**
	 * Text fields are wrapped in single quotes and flags are not. For example, name "Ana" with
	 * ocrIdValid "true" gives name='Ana' and ocrIdValid=true.
	 */
	@Override
	public String toString() {
		return "CardOCRMessage{" +
				"isFailed=" + isFailed +
				", name='" + name + '\'' +
				", surname='" + surname + '\'' +
				", identityNo='" + identityNo + '\'' +
				", birthDate='" + birthDate + '\'' +
				", gender='" + gender + '\'' +
				", nationality='" + nationality + '\'' +
				", userId='" + userId + '\'' +
				", expireDate='" + expireDate + '\'' +
				", imgPath='" + imgPath + '\'' +
				", mrzString='" + mrzString + '\'' +
				", documentType='" + documentType + '\'' +
				", documentCountry='" + documentCountry + '\'' +
				", documentId='" + documentId + '\'' +
				", motherName='" + motherName + '\'' +
				", fatherName='" + fatherName + '\'' +
				", dateOfIssue='" + dateOfIssue + '\'' +
				", ocrPhotoExists=" + ocrPhotoExists +
				", ocrSignatureExists=" + ocrSignatureExists +
				", ocrHiddenPhotoExists=" + ocrHiddenPhotoExists +
				", ocrPhotoCheat=" + ocrPhotoCheat +
				", ocrDocumentExpired=" + ocrDocumentExpired +
				", ocrIdValid=" + ocrIdValid +
				", ocrValidationString='" + ocrValidationString + '\'' +
				", barcodeDataExists=" + barcodeDataExists +
				((idCardOCRResponse != null) ? ", IDCardOCRResponse=" + idCardOCRResponse: "") +
				((mrzCheckResponse != null) ? ", MRZCheckResponse=" + mrzCheckResponse: "") +
				((driverLicenceOCRResponse != null) ? ", DriverLicenceOCRResponse=" + driverLicenceOCRResponse: "") +
				'}';
	}
}
