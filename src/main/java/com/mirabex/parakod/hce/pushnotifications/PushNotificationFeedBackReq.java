package com.mirabex.parakod.hce.pushnotifications;

import java.util.LinkedHashMap;

/**
 * The feedback a push carries (its "feedback" JSON), sent back to the bank as it came: its keys
 * are the backend's, so they are kept as they are.
 */
public class PushNotificationFeedBackReq extends LinkedHashMap<String, Object> {
}
