package com.mirabex.parakod.enums;

/**
 * The kind of city card a city card request is about. Only IstanbulCard is named in the source;
 * the server's number for it is not there: 1 is a choice.
 */
public enum CityCardTypesEnum {
    IstanbulCard(1);

    private final int value;

    CityCardTypesEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
