package com.mirabex.parakod.maximumPayApi.installement.model;

/**
 * The kind of order a payment belongs to: an instant-payment (Maximum Pay) order or a transport
 * card load. Only these two are named in the source.
 */
public enum GPlantOrderType {
    MaximumPay,
    CityCard
}
