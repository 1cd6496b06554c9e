/*
 * Six package-private EncryptedString constants, each built from an encoded string and the
 * argument 0. Their usable values come only through the EncryptedString objects.
 */
package io.codevo.isbank.octopus.internal;

final class ConfigKeys5 {
    static final EncryptedString keyOne = new EncryptedString("RggSg2at2D/VmOfjGr51xt4pnzll2w==", 0);
    static final EncryptedString keyTwo = new EncryptedString("Vc3q33VoIGPGXRqsDWqSqMLoGzEtMx2JGw==", 0);
    static final EncryptedString keyThree = new EncryptedString("fboLJ10fwZvuKv5BJR10au2Qi5NXaQ==", 0);
    static final EncryptedString keyFour = new EncryptedString("J2ApAQfF47208Md3c8dWUZFKma4IutNwaK2I", 0);
    static final EncryptedString keyFive = new EncryptedString("xzHzj+eUOTNUoQPzm5eL/kgRUSDs0wzHhA==", 0);
    static final EncryptedString keySix = new EncryptedString("vXEfC53U1bcu4epr6MVQTjZQu7+Bvg==", 0);
}
