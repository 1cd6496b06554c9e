package com.sylatix.mcbp.core;

/**
 * The user information held by the wallet. BusinessServices.retrieveUserInformation does not
 * support reading it yet.
 */
public class UserInformationResult {
}
