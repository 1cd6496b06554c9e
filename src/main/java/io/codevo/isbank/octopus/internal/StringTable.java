/*
 * Holds twenty-two package-private encrypted string constants, so only code in this package can
 * read them. Each is wrapped in EncryptedString with the same second argument, 0. The values stay
 * encrypted until a caller decrypts one, as other classes here do by calling decrypt and casting
 * the result to String.
 */
package io.codevo.isbank.octopus.internal;

final class StringTable {
    /**
     * Entry names only give a position, so find each place an entry is used before changing it.
     */
    static final EncryptedString entry01 = new EncryptedString<>("VZVNenUwh8bGBaAkDTQ2Mdi6wdF+UborHEfHCEjB", 0);
    static final EncryptedString entry02 = new EncryptedString<>("rfXjp41QKRs+ZRbk+U2g8zfDQQiMMQ==", 0);
    static final EncryptedString entry03 = new EncryptedString<>("bgmvdE6sZcj9mVkgNqrKM/QECA==", 0);
    static final EncryptedString entry04 = new EncryptedString<>("y1TuuuvxJAZYxBvmn++Hr3plQAPgkA==", 0);
    static final EncryptedString entry05 = new EncryptedString<>("V/eGV3dSTOvEZ3QUH0D5ENraJ+lrCHQ=", 0);
    static final EncryptedString entry06 = new EncryptedString<>("VMsZO3Ru04fHW+h9Bnd2eubus4xUCOJ8Fxk=", 0);
    static final EncryptedString entry07 = new EncryptedString<>("KLL7LQgXMZG7IgpufAqkbKWfWZoocQBqa2A=", 0);
    static final EncryptedString entry08 = new EncryptedString<>("vY6tDp0rZ7IuHlpO6DTPTxazHrA=", 0);
    static final EncryptedString entry09 = new EncryptedString<>("8ik6kNKM8Cxhuc/OqohB238GrTLM+g==", 0);
    static final EncryptedString entry10 = new EncryptedString<>("tk2MS5boRvcl3XUa5fzyACBt", 0);
    static final EncryptedString entry11 = new EncryptedString<>("qe2Q0YlIWm06fWfwoQ2pwGSYZj8=", 0);
    static final EncryptedString entry12 = new EncryptedString<>("OjNlVhqWr+qpo5FtNtNcR/BFl7hB", 0);
    static final EncryptedString entry13 = new EncryptedString<>("DilzXC6MueCduYd8A8xPSMFdgLdw", 0);
    static final EncryptedString entry14 = new EncryptedString<>("q+iYMYtNUo04eGkSpw2mI2Sca9rVbj4kvXg=", 0);
    static final EncryptedString entry15 = new EncryptedString<>("r7XZg48QEz88JSyip1XglWHGL2jVOg==", 0);
    static final EncryptedString entry16 = new EncryptedString<>("9GLIitTHAjZn8jqx+ILxmzkXPGSK4Gc=", 0);
    static final EncryptedString entry17 = new EncryptedString<>("d05ZhVfrkznk3rOtc6tklbk6qWwIyf6RaduspjBNqA==", 0);
    static final EncryptedString entry18 = new EncryptedString<>("BnrW5ibfHFqV6mekXt6vp4pKNR8FrS6qRr9hgVg7cv1zo+jj411ycbOvabJk/5KNt3tKbhyNFIYC+mKQBCZ+/G2j9P6qVHMtwY5NglrGtqedHnZSJrgyrEz0", 0);
    static final EncryptedString entry19 = new EncryptedString<>("cUc94FHi91zi18elAcZi", 0);
    static final EncryptedString entry20 = new EncryptedString<>("K8/FagtqD9a4Xz80WVSM", 0);
    static final EncryptedString entry21 = new EncryptedString<>("m2cGv7vCzAMI9+nqy8dm+hBMtyCwpfX5ya6twg==", 0);
    static final EncryptedString entry22 = new EncryptedString<>("B67njCcLLTCVTBmPYTeByY6LCjsodhaHcnpR9hn4HUjNSE0Tlp1qN+A+Yew6e+urjOorZ3koQZkRPhOvR68W1S8u3vqbgx8E2A0qrglOiZ6dj0JmeWxxphE/EaxDqhDSJyebyLjSGA==", 0);
}
