package com.sylatix.mcbp.remotemanagement;

/**
 * What the CMS answers to an initialisation message. The current CMS does not take that
 * message (CMSServiceImpl.sendInformation refuses it), so this holds nothing.
 */
public class CMSInitializationInfo {
}
