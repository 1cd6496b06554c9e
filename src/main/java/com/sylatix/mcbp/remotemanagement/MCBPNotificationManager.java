package com.sylatix.mcbp.remotemanagement;

/**
 * Shows the user a notification about a remote management event.
 */
public interface MCBPNotificationManager {

	void publish(String title, String message);
}
