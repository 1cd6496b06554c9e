package com.mirabex.parakod.walletObjects;

/**
 * The answer to AddCityCard: the city card as it was added.
 */
public class AddCityCardResObj extends BaseResponseObj {
    public CityCardInfoObj CityCard;
}
