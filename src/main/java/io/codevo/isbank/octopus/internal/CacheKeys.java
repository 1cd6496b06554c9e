/*
 * Holds seventeen encoded string constants, keyA to keyQ, each wrapped in an EncryptedString built
 * once when the class is first loaded. The class is final and package-private, so only code in
 * this package reads these fields. No plain text appears in the source; a caller gets the value
 * through the wrapper's own accessor and casts it.
 */
package io.codevo.isbank.octopus.internal;

final class CacheKeys {
    static final EncryptedString keyA = new EncryptedString<>("6JOvW8g2Zed7A1IKkBU=", 0);
    static final EncryptedString keyB = new EncryptedString<>("04/XrvMqHRJAHyrsvRs=", 0);
    static final EncryptedString keyC = new EncryptedString<>("awSsT0uhZvP4lFAaFQ==", 0);
    static final EncryptedString keyD = new EncryptedString<>("XlDY5H71EljNwCG7INGbkPRH", 0);
    static final EncryptedString keyE = new EncryptedString<>("fGF1n1zEvyPv8YHAAuA269Z26QFx", 0);
    static final EncryptedString keyF = new EncryptedString<>("M5ySbBM5WNCgDGM9YC3sJ6W8GtIEeXAmZ1k=", 0);
    static final EncryptedString keyG = new EncryptedString<>("2qwvffoJ5cFJPNIvrCo=", 0);
    static final EncryptedString keyH = new EncryptedString<>("6e4hoclL6x16ftTet09C9WPZzBjMKw==", 0);
    static final EncryptedString keyI = new EncryptedString<>("sUvz7JHuOVAi2waT7+qQuDt8HkSang==", 0);
    static final EncryptedString keyJ = new EncryptedString<>("dlnudVb8JMnlyRsKKPiNIfxuA95NjQ==", 0);
    static final EncryptedString keyK = new EncryptedString<>("Kxq7xAu/cXi4ikKHXo6a0uFo", 0);
    static final EncryptedString keyL = new EncryptedString<>("alPcU0r2Fu/5wypzL8XgM9A4Lw==", 0);
    static final EncryptedString keyM = new EncryptedString<>("30Y6JP/j8JhM1oBkl/FaaUMikpro0MVv2Y2bTo8Unj+znxE7MG+E+Bi/txSG+lBmRXCckeXQ2GmYiN5QyhmeP6aCEjZzfoX/VL+nFIn2Tw==", 0);
    static final EncryptedString keyN = new EncryptedString<>("4v8RMMJa24xxb+xVtk4=", 0);
    static final EncryptedString keyO = new EncryptedString<>("lHZx3LTTu2AH5oatx8cPlwJW+2M=", 0);
    /**
     * keyP and keyQ pass 1 as the second constructor argument, while every earlier key passes 0.
     * Keep each literal paired with its own argument when editing, because the wrapper receives
     * both.
     */
    static final EncryptedString keyP = new EncryptedString<>("DtDt7S51J1GeRBP9M4U=", 1);
    static final EncryptedString keyQ = new EncryptedString<>("LzhsLA+dppC/rJI8Gu0=", 1);
}
