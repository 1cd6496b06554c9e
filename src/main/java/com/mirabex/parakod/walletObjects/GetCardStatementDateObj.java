package com.mirabex.parakod.walletObjects;

/** The answer of a card's statement date request (KrediKartHKTGetStatementDayFlow); no caller reads a field of it yet. */
public class GetCardStatementDateObj extends BaseResponseObj {
}
