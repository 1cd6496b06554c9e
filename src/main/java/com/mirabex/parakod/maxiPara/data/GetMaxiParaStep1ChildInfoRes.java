package com.mirabex.parakod.maxiPara.data;

import com.mirabex.parakod.walletObjects.BaseResponseObj;

/** What the backend knows of the child; empty fields stay for the applicant to fill in. */
public class GetMaxiParaStep1ChildInfoRes extends BaseResponseObj {
    public String name;
    public String surname;
    public String fatherName;
    public String birthPlace;
    public String country;
    public String countryCode;
    public String mobilePhoneNumber;
}
