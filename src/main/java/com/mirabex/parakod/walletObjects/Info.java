package com.mirabex.parakod.walletObjects;

import java.io.Serializable;
import java.util.Date;

/**
 * One row of an installment cash advance's payment plan: the statement cut-off date, the due
 * date, the principal and the interest of that installment.
 */
public class Info implements Serializable {

    private Date hesKesTr;
    private Date sonOTar;
    private String anapara;
    private String faizVrg;

    public Date getHesKesTr() {
        return hesKesTr;
    }

    public Date getSonOTar() {
        return sonOTar;
    }

    public String getAnapara() {
        return anapara;
    }

    public String getFaizVrg() {
        return faizVrg;
    }
}
