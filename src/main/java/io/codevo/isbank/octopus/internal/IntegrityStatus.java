package io.codevo.isbank.octopus.internal;

import io.codevo.isbank.octopus.runtime.RuntimeIntegrityStatus;

/**
 * The live integrity state that IntegrityMonitor fills in: flag N is bit N-1 of the mask.
 */
public class IntegrityStatus implements RuntimeIntegrityStatus {
    private int bits;

    private synchronized void set(int bit, boolean value) {
        bits = value ? bits | (1 << bit) : bits & ~(1 << bit);
    }

    public synchronized int toBitmask() {
        return bits;
    }

    public void setFlag1(boolean value) {
        set(0, value);
    }

    @Override
    public boolean flagBit0() {
        return (bits & (1 << 0)) != 0;
    }

    public void setFlag2(boolean value) {
        set(1, value);
    }

    @Override
    public boolean flagBit1() {
        return (bits & (1 << 1)) != 0;
    }

    public void setFlag3(boolean value) {
        set(2, value);
    }

    @Override
    public boolean flagBit2() {
        return (bits & (1 << 2)) != 0;
    }

    public void setFlag4(boolean value) {
        set(3, value);
    }

    @Override
    public boolean flagBit3() {
        return (bits & (1 << 3)) != 0;
    }

    public void setFlag5(boolean value) {
        set(4, value);
    }

    @Override
    public boolean flagBit4() {
        return (bits & (1 << 4)) != 0;
    }

    public void setFlag6(boolean value) {
        set(5, value);
    }

    @Override
    public boolean flagBit5() {
        return (bits & (1 << 5)) != 0;
    }

    public void setFlag7(boolean value) {
        set(6, value);
    }

    @Override
    public boolean flagBit6() {
        return (bits & (1 << 6)) != 0;
    }

    public void setFlag8(boolean value) {
        set(7, value);
    }

    @Override
    public boolean flagBit7() {
        return (bits & (1 << 7)) != 0;
    }

    public void setFlag9(boolean value) {
        set(8, value);
    }

    @Override
    public boolean flagBit8() {
        return (bits & (1 << 8)) != 0;
    }

    public void setFlag10(boolean value) {
        set(9, value);
    }

    @Override
    public boolean flagBit9() {
        return (bits & (1 << 9)) != 0;
    }

    public void setFlag11(boolean value) {
        set(10, value);
    }

    @Override
    public boolean flagBit10() {
        return (bits & (1 << 10)) != 0;
    }

    public void setFlag12(boolean value) {
        set(11, value);
    }

    @Override
    public boolean flagBit11() {
        return (bits & (1 << 11)) != 0;
    }

    public void setFlag13(boolean value) {
        set(12, value);
    }

    @Override
    public boolean flagBit12() {
        return (bits & (1 << 12)) != 0;
    }
}
