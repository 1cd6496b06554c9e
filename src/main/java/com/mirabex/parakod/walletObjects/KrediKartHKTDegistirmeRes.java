package com.mirabex.parakod.walletObjects;

/** The answer of UpdateStatementDate (a card's statement day changed); only its outcome is read. */
public class KrediKartHKTDegistirmeRes extends BaseResponseObj {
}
