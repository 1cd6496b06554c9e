package com.ralvara.iksdk;

/** The transaction switch's base URL and the timing of the server calls of one transaction. */
public final class TransactionSession {
    public static String baseUrl;
    public static long startTime;
    public static long endTime;
    public static long totalElapsed;

    private TransactionSession() {
    }
}
