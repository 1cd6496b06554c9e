package io.codevo.isbank.sealmfa;

public interface CryptoProOids {
    /**
     * Declared first because every constant below derives from it. Java rejects the forward
     * reference otherwise.
     */
    ObjectIdentifier cryptoProArc = new ObjectIdentifier("1.2.643.2.2");

    /**
     * Each name mirrors its suffix with dots turned into underscores. For example, branch("13.0")
     * gives 1.2.643.2.2.13.0, two arcs below the root.
     */
    ObjectIdentifier cryptoPro9 = cryptoProArc.branch("9");
    ObjectIdentifier cryptoPro10 = cryptoProArc.branch("10");
    ObjectIdentifier cryptoPro13_0 = cryptoProArc.branch("13.0");
    ObjectIdentifier cryptoPro13_1 = cryptoProArc.branch("13.1");
    ObjectIdentifier cryptoPro21 = cryptoProArc.branch("21");
    ObjectIdentifier cryptoPro31_0 = cryptoProArc.branch("31.0");
    ObjectIdentifier cryptoPro31_1 = cryptoProArc.branch("31.1");
    ObjectIdentifier cryptoPro31_2 = cryptoProArc.branch("31.2");
    ObjectIdentifier cryptoPro31_3 = cryptoProArc.branch("31.3");
    ObjectIdentifier cryptoPro31_4 = cryptoProArc.branch("31.4");
    ObjectIdentifier cryptoPro20 = cryptoProArc.branch("20");
    ObjectIdentifier cryptoPro19 = cryptoProArc.branch("19");
    ObjectIdentifier cryptoPro4 = cryptoProArc.branch("4");
    ObjectIdentifier cryptoPro3 = cryptoProArc.branch("3");

    ObjectIdentifier cryptoPro30_1 = cryptoProArc.branch("30.1");
    ObjectIdentifier cryptoPro32_2 = cryptoProArc.branch("32.2");
    ObjectIdentifier cryptoPro32_3 = cryptoProArc.branch("32.3");
    ObjectIdentifier cryptoPro32_4 = cryptoProArc.branch("32.4");
    ObjectIdentifier cryptoPro32_5 = cryptoProArc.branch("32.5");
    ObjectIdentifier cryptoPro33_1 = cryptoProArc.branch("33.1");
    ObjectIdentifier cryptoPro33_2 = cryptoProArc.branch("33.2");
    ObjectIdentifier cryptoPro33_3 = cryptoProArc.branch("33.3");

    ObjectIdentifier cryptoPro35_1 = cryptoProArc.branch("35.1");
    ObjectIdentifier cryptoPro35_2 = cryptoProArc.branch("35.2");
    ObjectIdentifier cryptoPro35_3 = cryptoProArc.branch("35.3");
    ObjectIdentifier cryptoPro36_0 = cryptoProArc.branch("36.0");
    ObjectIdentifier cryptoPro36_1 = cryptoProArc.branch("36.1");
    ObjectIdentifier cryptoPro96 = cryptoProArc.branch("96");
    ObjectIdentifier cryptoPro98 = cryptoProArc.branch("98");

}
