package com.mirabex.parakod.cardsettings.maxiParaAuthorizations.data;

import com.mirabex.parakod.walletObjects.BaseResponseObj;

/**
 * The answer of RetrievePrepaidProductDetailsForNewApplication for one money load authorization of
 * a MaxiPara card. Only its outcome is read (no screen in the tree reads a field of it).
 */
public class PrepaidProductDetailsResponse extends BaseResponseObj {
}
