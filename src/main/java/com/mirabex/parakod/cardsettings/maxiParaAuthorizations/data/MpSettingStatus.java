package com.mirabex.parakod.cardsettings.maxiParaAuthorizations.data;

import java.io.Serializable;

/** One choice of a MaxiPara card setting, as its text. */
public class MpSettingStatus implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
