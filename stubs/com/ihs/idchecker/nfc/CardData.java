// Stand-in for the IHS ID-checker SDK: com.ihs.idchecker.nfc.CardData, the identity data read
// from an ID card's chip and confirmed by the server.
package com.ihs.idchecker.nfc;

import android.graphics.Bitmap;

import com.ihs.idchecker.nfc.reader.DGResponse;

public class CardData {
    private String firstName;
    private String lastName;
    private String identityNo;
    private String birthDate;
    private String gender;
    private String state;
    private String nationality;
    private String userID;
    private String address;
    private String phoneNumber;
    private String birthPlace;
    private DGResponse activeAuthInfo;
    private DGResponse passiveAuthInfo;
    private Bitmap idImg;

    public String getFirstName() { return firstName; }
    public void setFirstName(String firstName) { this.firstName = firstName; }
    public String getLastName() { return lastName; }
    public void setLastName(String lastName) { this.lastName = lastName; }
    public String getIdentityNo() { return identityNo; }
    public void setIdentityNo(String identityNo) { this.identityNo = identityNo; }
    public void setBirthDate(String birthDate) { this.birthDate = birthDate; }
    public void setGender(String gender) { this.gender = gender; }
    public void setState(String state) { this.state = state; }
    public void setNationality(String nationality) { this.nationality = nationality; }
    public void setUserID(String userID) { this.userID = userID; }
    public void setAddress(String address) { this.address = address; }
    public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }
    public void setBirthPlace(String birthPlace) { this.birthPlace = birthPlace; }
    public DGResponse getActiveAuthInfo() { return activeAuthInfo; }
    public void setActiveAuthInfo(DGResponse activeAuthInfo) { this.activeAuthInfo = activeAuthInfo; }
    public DGResponse getPassiveAuthInfo() { return passiveAuthInfo; }
    public void setPassiveAuthInfo(DGResponse passiveAuthInfo) { this.passiveAuthInfo = passiveAuthInfo; }
    public void setIdImg(Bitmap idImg) { this.idImg = idImg; }
}
