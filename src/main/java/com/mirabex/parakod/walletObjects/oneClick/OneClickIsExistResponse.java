package com.mirabex.parakod.walletObjects.oneClick;

import com.mirabex.parakod.walletObjects.BaseResponseObj;

/** Whether the asked one-click already exists. */
public class OneClickIsExistResponse extends BaseResponseObj {
    public boolean IsOneClickExist;
}
