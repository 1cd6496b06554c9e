package com.mirabex.parakod.atmQr.data;

import com.mirabex.parakod.maxiPara.parayukle.data.MaxiParaCardListParaYukle;

import java.io.Serializable;

/**
 * An ATM operation with a MaxiPara card as the card screen hands it to the QR scanner: the card,
 * the customer's position, the whole amount, the kind of operation, whether to remember the card,
 * and the ATM's QR code once scanned.
 */
public class MaxiParaAtmBundle implements Serializable {
    private MaxiParaCardListParaYukle card;
    private double latitude;
    private double longitude;
    private int amount;
    private AtmProcessType processType;
    private boolean rememberCard;
    private String qrCode;

    public MaxiParaCardListParaYukle getCard() {
        return card;
    }

    public void setCard(MaxiParaCardListParaYukle card) {
        this.card = card;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public AtmProcessType getProcessType() {
        return processType;
    }

    public void setProcessType(AtmProcessType processType) {
        this.processType = processType;
    }

    public boolean isRememberCard() {
        return rememberCard;
    }

    public void setRememberCard(boolean rememberCard) {
        this.rememberCard = rememberCard;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
