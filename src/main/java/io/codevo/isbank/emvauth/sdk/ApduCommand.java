/*
 * Builds the byte form of an APDU command from its public header fields and optional data, always
 * ending with a zero Le byte. Subclasses set the fields and supply a name, and toString prints
 * that name with the hex of toBytes.
 */
package io.codevo.isbank.emvauth.sdk;

import io.codevo.isbank.emvauth.common.Util;

public abstract class ApduCommand {
    public byte cla;
    public byte ins;
    public byte p1;
    public byte p2;
    public byte[] data = null;
    public byte lc;

    public abstract String getName();

    public final byte[] toBytes() {
        final byte[] command;
        if (this.data == null) {
            command = new byte[5];
        } else {
            // The length is 4 header bytes, 1 Lc byte, lc data bytes and 1 Le byte, with lc read
            // unsigned; lc 0x80 gives 6 + 128 = 134 bytes. The data length must fit within lc.
            command = new byte[6 + (0xff & this.lc)];
        }
        int i = 0;
        command[i++] = this.cla;
        command[i++] = this.ins;
        command[i++] = this.p1;
        command[i++] = this.p2;
        if (this.data != null) {
            command[i++] = this.lc;
            for (byte d : this.data) {
                command[i++] = d;
            }
        }
        // Le byte
        command[i] = 0;
        return command;
    }

    @Override
    public final String toString() {
        return "(" + this.getName() + ") " + Util.toHexString(toBytes());
    }
}
