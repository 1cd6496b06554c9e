package com.mirabex.parakod.sendMoney.entities;

import java.io.Serializable;

/**
 * Sent with a transfer approval when the customer saves the transfer as a one-click: whether to
 * save it and under which name.
 */
public class TransferAndQueryOneClickDetail implements Serializable {
    private boolean SaveOneClick;
    private String OneClickName;
    private boolean OneClickSelected;

    public void setSaveOneClick(boolean saveOneClick) {
        SaveOneClick = saveOneClick;
    }

    public void setOneClickName(String oneClickName) {
        OneClickName = oneClickName;
    }

    public void setOneClickSelected(boolean oneClickSelected) {
        OneClickSelected = oneClickSelected;
    }
}
