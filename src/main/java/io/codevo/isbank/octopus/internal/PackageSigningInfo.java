package io.codevo.isbank.octopus.internal;

/**
 * The flags, feedback type, event types and capabilities of an accessibility service.
 */
public class PackageSigningInfo {
    private final int first;
    private final int second;
    private final int third;
    private final int fourth;

    public PackageSigningInfo(int first, int second, int third, int fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public int getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }

    public int getThird() {
        return third;
    }

    public int getFourth() {
        return fourth;
    }
}
