package com.mirabex.parakod.payAtCar.opet.data;

import com.mirabex.parakod.walletObjects.BaseRequestObj;

/**
 * A plate registered for paying at Opet pumps, as sent to add one and as listed back.
 */
public class OpetPlateInfo extends BaseRequestObj {
    public String PlateNumber;
}
