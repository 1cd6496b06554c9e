package io.codevo.isbank.sealmfa;

/**
 * Constants are initialized in declaration order, so each base must be declared before any field
 * that branches from it.
 */
public interface NistOids {

    /**
     * Every OID below extends this arc. For example, hashOid1 is 2.16.840.1.101.3.4.2.1.
     */
    ObjectIdentifier nistArc = new ObjectIdentifier("2.16.840.1.101.3.4");
    /**
     * The hash OIDs run contiguously from .2.1 to .2.20.
     */
    ObjectIdentifier hashAlgs = nistArc.branch("2");
    ObjectIdentifier hashOid1 = hashAlgs.branch("1");
    ObjectIdentifier hashOid2 = hashAlgs.branch("2");
    ObjectIdentifier hashOid3 = hashAlgs.branch("3");
    ObjectIdentifier hashOid4 = hashAlgs.branch("4");
    ObjectIdentifier hashOid5 = hashAlgs.branch("5");
    ObjectIdentifier hashOid6 = hashAlgs.branch("6");
    ObjectIdentifier hashOid7 = hashAlgs.branch("7");
    ObjectIdentifier hashOid8 = hashAlgs.branch("8");
    ObjectIdentifier hashOid9 = hashAlgs.branch("9");
    ObjectIdentifier hashOid10 = hashAlgs.branch("10");
    ObjectIdentifier hashOid11 = hashAlgs.branch("11");
    ObjectIdentifier hashOid12 = hashAlgs.branch("12");
    ObjectIdentifier hashOid13 = hashAlgs.branch("13");
    ObjectIdentifier hashOid14 = hashAlgs.branch("14");
    ObjectIdentifier hashOid15 = hashAlgs.branch("15");
    ObjectIdentifier hashOid16 = hashAlgs.branch("16");
    ObjectIdentifier hashOid17 = hashAlgs.branch("17");
    ObjectIdentifier hashOid18 = hashAlgs.branch("18");
    ObjectIdentifier hashOid19 = hashAlgs.branch("19");
    ObjectIdentifier hashOid20 = hashAlgs.branch("20");
    /**
     * Sig OIDs come in three runs (1-9, 21-29, 41-49), and the numbers in between are never
     * defined. Keep the field suffix equal to the branch number so lookups stay predictable.
     */
    ObjectIdentifier sigAlgs = nistArc.branch("1");
    ObjectIdentifier sigOid1 = sigAlgs.branch("1");
    ObjectIdentifier sigOid2 = sigAlgs.branch("2");
    ObjectIdentifier sigOid3 = sigAlgs.branch("3");
    ObjectIdentifier sigOid4 = sigAlgs.branch("4");
    ObjectIdentifier sigOid5 = sigAlgs.branch("5");
    ObjectIdentifier sigOid6 = sigAlgs.branch("6");
    ObjectIdentifier sigOid7 = sigAlgs.branch("7");
    ObjectIdentifier sigOid8 = sigAlgs.branch("8");
    ObjectIdentifier sigOid9 = sigAlgs.branch("9");
    ObjectIdentifier sigOid21 = sigAlgs.branch("21");
    ObjectIdentifier sigOid22 = sigAlgs.branch("22");
    ObjectIdentifier sigOid23 = sigAlgs.branch("23");
    ObjectIdentifier sigOid24 = sigAlgs.branch("24");
    ObjectIdentifier sigOid25 = sigAlgs.branch("25");
    ObjectIdentifier sigOid26 = sigAlgs.branch("26");
    ObjectIdentifier sigOid27 = sigAlgs.branch("27");
    ObjectIdentifier sigOid28 = sigAlgs.branch("28");
    ObjectIdentifier sigOid29 = sigAlgs.branch("29");
    ObjectIdentifier sigOid41 = sigAlgs.branch("41");
    ObjectIdentifier sigOid42 = sigAlgs.branch("42");
    ObjectIdentifier sigOid43 = sigAlgs.branch("43");
    ObjectIdentifier sigOid44 = sigAlgs.branch("44");
    ObjectIdentifier sigOid45 = sigAlgs.branch("45");
    ObjectIdentifier sigOid46 = sigAlgs.branch("46");
    ObjectIdentifier sigOid47 = sigAlgs.branch("47");
    ObjectIdentifier sigOid48 = sigAlgs.branch("48");
    ObjectIdentifier sigOid49 = sigAlgs.branch("49");

    ObjectIdentifier encAlgs = nistArc.branch("3");
    /**
     * This alias reads encAlgs while initializing, so it must stay below encAlgs. If it moves
     * above, it is still null here and the branch calls below throw.
     */
    ObjectIdentifier encAlgsRef = encAlgs;
    /**
     * For example, encOid1 is 2.16.840.1.101.3.4.3.1. These run contiguously from 1 to 16.
     */
    ObjectIdentifier encOid1 = encAlgsRef.branch("1");
    ObjectIdentifier encOid2 = encAlgsRef.branch("2");
    ObjectIdentifier encOid3 = encAlgsRef.branch("3");
    ObjectIdentifier encOid4 = encAlgsRef.branch("4");
    ObjectIdentifier encOid5 = encAlgsRef.branch("5");
    ObjectIdentifier encOid6 = encAlgsRef.branch("6");
    ObjectIdentifier encOid7 = encAlgsRef.branch("7");
    ObjectIdentifier encOid8 = encAlgsRef.branch("8");
    ObjectIdentifier encOid9 = encAlgsRef.branch("9");
    ObjectIdentifier encOid10 = encAlgsRef.branch("10");
    ObjectIdentifier encOid11 = encAlgsRef.branch("11");
    ObjectIdentifier encOid12 = encAlgsRef.branch("12");
    ObjectIdentifier encOid13 = encAlgsRef.branch("13");
    ObjectIdentifier encOid14 = encAlgsRef.branch("14");
    ObjectIdentifier encOid15 = encAlgsRef.branch("15");
    ObjectIdentifier encOid16 = encAlgsRef.branch("16");

}
