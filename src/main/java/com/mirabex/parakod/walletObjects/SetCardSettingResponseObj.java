package com.mirabex.parakod.walletObjects;

/**
 * The answer to a card setting change: whether it was applied, and the error when not.
 */
public class SetCardSettingResponseObj extends BaseResponseObj {
}
