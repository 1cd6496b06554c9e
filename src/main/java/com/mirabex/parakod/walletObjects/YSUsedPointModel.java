package com.mirabex.parakod.walletObjects;

import java.io.Serializable;

/**
 * The points a pump payment used, as its answer reports them (MaxiMil, MaxiPuan, Pazarama
 * points); handed to the result screen under "res1".
 */
public class YSUsedPointModel implements Serializable {
    public String usedMaxiMil;
    public String usedMaxiPoint;
    public String usedPazaramaPoint;
}
