package io.talviren.android.ocr.model;

import java.io.Serializable;

/**
 * Held by CardOCRMessage; filled from the OCR reply by CardRecognizerObject.
 */
public class DriverLicenceOCRResponse implements Serializable {
	private String state;
	private String ocrQrApproval;
	private String ocrQrLicenceId;
	private String ocrQrIdentityNo;
	private String ocrQrIdentityNoCheck;
	private String ocrQrLicenceIdCheck;
	private String ocrLicenceType;
	private String city;
	private String district;

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getOcrQrApproval() {
		return ocrQrApproval;
	}

	public void setOcrQrApproval(String ocrQrApproval) {
		this.ocrQrApproval = ocrQrApproval;
	}

	public String getOcrQrLicenceId() {
		return ocrQrLicenceId;
	}

	public void setOcrQrLicenceId(String ocrQrLicenceId) {
		this.ocrQrLicenceId = ocrQrLicenceId;
	}

	public String getOcrQrIdentityNo() {
		return ocrQrIdentityNo;
	}

	public void setOcrQrIdentityNo(String ocrQrIdentityNo) {
		this.ocrQrIdentityNo = ocrQrIdentityNo;
	}

	public String getOcrQrIdentityNoCheck() {
		return ocrQrIdentityNoCheck;
	}

	public void setOcrQrIdentityNoCheck(String ocrQrIdentityNoCheck) {
		this.ocrQrIdentityNoCheck = ocrQrIdentityNoCheck;
	}

	public String getOcrQrLicenceIdCheck() {
		return ocrQrLicenceIdCheck;
	}

	public void setOcrQrLicenceIdCheck(String ocrQrLicenceIdCheck) {
		this.ocrQrLicenceIdCheck = ocrQrLicenceIdCheck;
	}

	public String getOcrLicenceType() {
		return ocrLicenceType;
	}

	public void setOcrLicenceType(String ocrLicenceType) {
		this.ocrLicenceType = ocrLicenceType;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	@Override
	public String toString() {
		return "DriverLicenceOCRResponse{" +
				"state='" + state + '\'' +
				", ocrQrApproval='" + ocrQrApproval + '\'' +
				", ocrQrLicenceId='" + ocrQrLicenceId + '\'' +
				", ocrQrIdentityNo='" + ocrQrIdentityNo + '\'' +
				", ocrQrIdentityNoCheck='" + ocrQrIdentityNoCheck + '\'' +
				", ocrQrLicenceIdCheck='" + ocrQrLicenceIdCheck + '\'' +
				", ocrLicenceType='" + ocrLicenceType + '\'' +
				", city='" + city + '\'' +
				", district='" + district + '\'' +
				'}';
	}
}
