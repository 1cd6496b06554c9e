package com.mirabex.parakod.enums;

import com.google.gson.annotations.SerializedName;

/**
 * Where a notification leads, by the push type code the server sends (the codes PushUtil routes
 * on); a pending instant-payment order (MaximumApiOrderOBJ.OrderType) carries it too, GO_PUSH for a
 * GO order. GA_MASTER_CARD, GA_SAMSUNG, GA_E_HAMAL, GA_TROY, OPET_FAILED and NONE open nothing; their
 * codes are not known here, so Gson never yields them and they carry -1.
 */
public enum PushType {
    @SerializedName("0") HCE(0),
    @SerializedName("1") CAMPAIGN(1),
    @SerializedName("6") GO_PUSH(6),
    @SerializedName("18") KKPT(18),
    @SerializedName("20") POASSTART(20),
    @SerializedName("37") PFM_LIMITS(37),
    @SerializedName("41") OPET_START(41),
    @SerializedName("42") OPET_SUCCESS(42),
    @SerializedName("67") DIGITALEXTENSION(67),
    @SerializedName("69") AYTEMIZ(69),
    @SerializedName("135") IALA(135),
    OPET_FAILED(-1),
    GA_MASTER_CARD(-1),
    GA_SAMSUNG(-1),
    GA_E_HAMAL(-1),
    GA_TROY(-1),
    NONE(-1);

    private final int value;

    PushType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
