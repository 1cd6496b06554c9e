package io.codevo.isbank.octopus.internal;

/**
 * Public encrypted constants. All 25 are final and set once in the static block when the class
 * first loads. If one constructor throws, the class cannot initialise, and later accesses fail
 * with NoClassDefFoundError.
 */
public final class ApiKeys {

    public static final EncryptedString keyA;
    public static final EncryptedString keyB;
    public static final EncryptedString keyC;
    public static final EncryptedString keyD;
    public static final EncryptedString keyE;
    public static final EncryptedString keyF;
    public static final EncryptedString keyG;
    public static final EncryptedString keyH;
    public static final EncryptedString keyI;
    public static final EncryptedString keyJ;
    public static final EncryptedString keyK;
    public static final EncryptedString keyL;
    public static final EncryptedString keyM;
    public static final EncryptedString keyN;
    public static final EncryptedString keyO;
    public static final EncryptedString keyP;
    public static final EncryptedString keyQ;
    public static final EncryptedString keyR;
    public static final EncryptedString keyS;
    public static final EncryptedString keyT;
    public static final EncryptedString keyU;
    public static final EncryptedString keyV;
    public static final EncryptedString keyW;
    public static final EncryptedString keyX;
    public static final EncryptedString keyY;

    static {
        // RequestConfig reads keyR and HeaderConfig reads keyF as their module names, so
        // reordering the literals changes those names.
        keyA = new EncryptedString<>("CH8ikCja6Cyb79/lRtk=", 0);
        keyB = new EncryptedString<>("kpr+ibI/NDUBCgT8zTyB", 0);
        keyC = new EncryptedString<>("V+fE93dCDkvEdz6RCUG7", 0);
        keyD = new EncryptedString<>("hgFKsqakgA4VkbLR0rUn9B8=", 0);
        keyE = new EncryptedString<>("naRgq70BqhcONJbYwR0A/BaG0Q==", 0);
        keyF = new EncryptedString<>("G4xkKjsprpaIHJxORTEeYJA=", 0);
        keyG = new EncryptedString<>("GGfZSzjCE/eL9y8vRtq8AZNQYA==", 0);
        keyH = new EncryptedString<>("ZXTkU0XRLu/25BY3O8mBGe5UUetCpkA=", 0);
        keyI = new EncryptedString<>("w6ASVOMF2OhQMOcwnR13HkiAp+zjew==", 0);
        keyJ = new EncryptedString<>("R0jw+mftOkbU2A2CG/A=", 0);
        keyK = new EncryptedString<>("SgBXz2qlnXPZkKqyFLY=", 0);
        keyL = new EncryptedString<>("sH4g35Db6mMj7tqm4MZD", 0);
        keyM = new EncryptedString<>("56bjMMcDKYx0Nh5GqRo=", 0);
        keyN = new EncryptedString<>("9io2XNaP/OBluss5qJw=", 0);
        keyO = new EncryptedString<>("3aRHn/0BjSNONLr/kgM=", 0);
        keyP = new EncryptedString<>("bQLIUU2nAu3+kjUkMaQ=", 0);
        keyQ = new EncryptedString<>("nOF2jrxEvDIPcYv6wEc=", 0);
        keyR = new EncryptedString<>("raiNCY0NR7U+OHdp4wrx", 0);
        keyS = new EncryptedString<>("5u+IqMZKQhR1f3LeqEzn", 0);
        keyT = new EncryptedString<>("JJG4DgQ0crK3AUV7eCA=", 0);
        keyU = new EncryptedString<>("ZzsTckee2c70q+kSNIJp", 0);
        keyV = new EncryptedString<>("4UgUXsHt3uJy2O4rve50", 0);
        keyW = new EncryptedString<>("ksyZZbJpU9kBXGMRzmr5", 0);
        keyX = new EncryptedString<>("xbli8+UcqE9WKZSFlxgMuFWcxA==", 0);
        keyY = new EncryptedString<>("1mACp/bFyBtF8PrAj9Zo81o=", 0);
    }
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> firstForcedKey = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> nameKey = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> secondForcedKey = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> statusCheckName = HiddenValue.EMPTY;
}
