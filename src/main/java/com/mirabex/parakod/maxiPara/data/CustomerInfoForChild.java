package com.mirabex.parakod.maxiPara.data;

import java.io.Serializable;

/** The applicant's details: read from the backend, or typed in for a child's card. */
public class CustomerInfoForChild implements Serializable {
    private int self;
    private String birthDate;
    private String countryCode;
    private String birthPlace;
    private String tckn;
    private String fatherName;
    private String phoneNumber;
    private String name;
    private String surname;

    public CustomerInfoForChild(int self, String birthDate, String countryCode, String birthPlace, String tckn,
                                String fatherName, String phoneNumber, String name, String surname) {
        this.self = self;
        this.birthDate = birthDate;
        this.countryCode = countryCode;
        this.birthPlace = birthPlace;
        this.tckn = tckn;
        this.fatherName = fatherName;
        this.phoneNumber = phoneNumber;
        this.name = name;
        this.surname = surname;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public String getTckn() {
        return tckn;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getName() {
        return name;
    }

    public String getSurname() {
        return surname;
    }
}
