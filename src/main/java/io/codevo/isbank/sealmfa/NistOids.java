/*
 * Builds a tree of ASN.1 object identifiers under the root 2.16.840.1.101.3.4, using Bouncy
 * Castle's branch to append one arc to a parent identifier. Three groups hang off the root. Arc 2,
 * named hashAlgs, has children 1 to 20. Arc 1, named sigAlgs, has children 1 to 9, 21 to 29 and 41
 * to 49. Arc 3, named encAlgs, has children 1 to 16. As interface fields these are implicitly
 * public static final and are set in textual order when the interface is initialized, so each
 * parent has to be declared above the fields that branch from it.
 */
package io.codevo.isbank.sealmfa;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface NistOids {

    ASN1ObjectIdentifier nistArc = new ASN1ObjectIdentifier("2.16.840.1.101.3.4");
    /**
     * Worked example: nistArc.branch("2") yields 2.16.840.1.101.3.4.2, and hashOid1 below becomes
     * 2.16.840.1.101.3.4.2.1.
     */
    ASN1ObjectIdentifier hashAlgs = nistArc.branch("2");
    ASN1ObjectIdentifier hashOid1 = hashAlgs.branch("1");
    ASN1ObjectIdentifier hashOid2 = hashAlgs.branch("2");
    ASN1ObjectIdentifier hashOid3 = hashAlgs.branch("3");
    ASN1ObjectIdentifier hashOid4 = hashAlgs.branch("4");
    ASN1ObjectIdentifier hashOid5 = hashAlgs.branch("5");
    ASN1ObjectIdentifier hashOid6 = hashAlgs.branch("6");
    ASN1ObjectIdentifier hashOid7 = hashAlgs.branch("7");
    ASN1ObjectIdentifier hashOid8 = hashAlgs.branch("8");
    ASN1ObjectIdentifier hashOid9 = hashAlgs.branch("9");
    ASN1ObjectIdentifier hashOid10 = hashAlgs.branch("10");
    ASN1ObjectIdentifier hashOid11 = hashAlgs.branch("11");
    ASN1ObjectIdentifier hashOid12 = hashAlgs.branch("12");
    ASN1ObjectIdentifier hashOid13 = hashAlgs.branch("13");
    ASN1ObjectIdentifier hashOid14 = hashAlgs.branch("14");
    ASN1ObjectIdentifier hashOid15 = hashAlgs.branch("15");
    ASN1ObjectIdentifier hashOid16 = hashAlgs.branch("16");
    ASN1ObjectIdentifier hashOid17 = hashAlgs.branch("17");
    ASN1ObjectIdentifier hashOid18 = hashAlgs.branch("18");
    ASN1ObjectIdentifier hashOid19 = hashAlgs.branch("19");
    ASN1ObjectIdentifier hashOid20 = hashAlgs.branch("20");
    /**
     * Children are numbered 1 to 9, 21 to 29 and 41 to 49, and arcs 10 to 20 and 30 to 40 have no
     * field. The suffix in each name equals its arc; for example, sigOid21 is
     * 2.16.840.1.101.3.4.1.21.
     */
    ASN1ObjectIdentifier sigAlgs = nistArc.branch("1");
    ASN1ObjectIdentifier sigOid1 = sigAlgs.branch("1");
    ASN1ObjectIdentifier sigOid2 = sigAlgs.branch("2");
    ASN1ObjectIdentifier sigOid3 = sigAlgs.branch("3");
    ASN1ObjectIdentifier sigOid4 = sigAlgs.branch("4");
    ASN1ObjectIdentifier sigOid5 = sigAlgs.branch("5");
    ASN1ObjectIdentifier sigOid6 = sigAlgs.branch("6");
    ASN1ObjectIdentifier sigOid7 = sigAlgs.branch("7");
    ASN1ObjectIdentifier sigOid8 = sigAlgs.branch("8");
    ASN1ObjectIdentifier sigOid9 = sigAlgs.branch("9");
    ASN1ObjectIdentifier sigOid21 = sigAlgs.branch("21");
    ASN1ObjectIdentifier sigOid22 = sigAlgs.branch("22");
    ASN1ObjectIdentifier sigOid23 = sigAlgs.branch("23");
    ASN1ObjectIdentifier sigOid24 = sigAlgs.branch("24");
    ASN1ObjectIdentifier sigOid25 = sigAlgs.branch("25");
    ASN1ObjectIdentifier sigOid26 = sigAlgs.branch("26");
    ASN1ObjectIdentifier sigOid27 = sigAlgs.branch("27");
    ASN1ObjectIdentifier sigOid28 = sigAlgs.branch("28");
    ASN1ObjectIdentifier sigOid29 = sigAlgs.branch("29");
    ASN1ObjectIdentifier sigOid41 = sigAlgs.branch("41");
    ASN1ObjectIdentifier sigOid42 = sigAlgs.branch("42");
    ASN1ObjectIdentifier sigOid43 = sigAlgs.branch("43");
    ASN1ObjectIdentifier sigOid44 = sigAlgs.branch("44");
    ASN1ObjectIdentifier sigOid45 = sigAlgs.branch("45");
    ASN1ObjectIdentifier sigOid46 = sigAlgs.branch("46");
    ASN1ObjectIdentifier sigOid47 = sigAlgs.branch("47");
    ASN1ObjectIdentifier sigOid48 = sigAlgs.branch("48");
    ASN1ObjectIdentifier sigOid49 = sigAlgs.branch("49");

    ASN1ObjectIdentifier encAlgs = nistArc.branch("3");
    /**
     * encAlgsRef holds the same object as encAlgs, so the encOid fields below are children of arc
     * 3. For example, encOid16 is 2.16.840.1.101.3.4.3.16.
     */
    ASN1ObjectIdentifier encAlgsRef = encAlgs;
    ASN1ObjectIdentifier encOid1 = encAlgsRef.branch("1");
    ASN1ObjectIdentifier encOid2 = encAlgsRef.branch("2");
    ASN1ObjectIdentifier encOid3 = encAlgsRef.branch("3");
    ASN1ObjectIdentifier encOid4 = encAlgsRef.branch("4");
    ASN1ObjectIdentifier encOid5 = encAlgsRef.branch("5");
    ASN1ObjectIdentifier encOid6 = encAlgsRef.branch("6");
    ASN1ObjectIdentifier encOid7 = encAlgsRef.branch("7");
    ASN1ObjectIdentifier encOid8 = encAlgsRef.branch("8");
    ASN1ObjectIdentifier encOid9 = encAlgsRef.branch("9");
    ASN1ObjectIdentifier encOid10 = encAlgsRef.branch("10");
    ASN1ObjectIdentifier encOid11 = encAlgsRef.branch("11");
    ASN1ObjectIdentifier encOid12 = encAlgsRef.branch("12");
    ASN1ObjectIdentifier encOid13 = encAlgsRef.branch("13");
    ASN1ObjectIdentifier encOid14 = encAlgsRef.branch("14");
    ASN1ObjectIdentifier encOid15 = encAlgsRef.branch("15");
    ASN1ObjectIdentifier encOid16 = encAlgsRef.branch("16");

}
