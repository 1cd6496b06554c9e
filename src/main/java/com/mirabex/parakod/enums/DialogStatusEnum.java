package com.mirabex.parakod.enums;

/**
 * Layout types of CustomDialogClass.
 */
public enum DialogStatusEnum {
    OneButtonWithImage,
    OneButtonNoImage,
    OneButtonNoTitle,
    TwoButtonWithImage,
    TwoButtonNoImage,
    TwoButtonTopOfAnother,
    TwoButtonTopOfAnotherWithDifColors
}
