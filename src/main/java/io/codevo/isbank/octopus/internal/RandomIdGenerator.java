/*
 * Singleton that produces random identifiers from SecureRandom instead of real package or process
 * data. Each call creates a new SecureRandom and returns a freshly generated value.
 */
package io.codevo.isbank.octopus.internal;

import java.security.SecureRandom;
import java.util.Random;

public enum RandomIdGenerator implements AppInfo {
    INSTANCE;

    private final static long ZERO = 0;

    @Override
    public String getPackageName() {
        Random random = new SecureRandom();

        long p1;

        // Redraws until the value is nonzero, so the hex text never stands for 0.
        do {
            p1 = random.nextLong();
        } while (p1 == ZERO);

        return LongHexFormatter.toHex(p1);
    }

    @Override
    public String getProcessName() {
        Random random = new SecureRandom();

        long p1 = random.nextLong();
        long p2;

        // Only the second long is kept nonzero; the first may be any value, including 0.
        do {
            p2 = random.nextLong();
        } while (p2 == ZERO);

        return IdUtil.formatId(p1, p2);
    }
}
