package com.mirabex.parakod.instantPassword.card.selection;

import java.io.Serializable;

/**
 * One card offered for the PIN check of the instant password flow: its index sent back to the
 * server, its product name and its (masked) number.
 */
public class IPCardSelectionObj implements Serializable {
    public int Index;
    public String ProductName;
    public String No;
}
