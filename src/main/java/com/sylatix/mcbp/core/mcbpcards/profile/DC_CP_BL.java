package com.sylatix.mcbp.core.mcbpcards.profile;

/**
 * Business-logic part of a card profile. Nothing in the library reads its content yet.
 */
public class DC_CP_BL {
}
