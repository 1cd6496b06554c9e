/*
 * Static helpers that wrap an ASN1EncodableVector as a DER SET or SEQUENCE. An empty vector gets
 * one shared empty instance, so callers comparing empty results by identity see the same object
 * every time.
 */
package io.codevo.isbank.sealmfa;

import org.bouncycastle.asn1.*;
import org.bouncycastle.asn1.x500.*;
import org.bouncycastle.asn1.x509.*;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;

public class CollectionFactory {

    public static final DERSet emptyList = new DERSet();

    public static final DERSequence emptyArray = new DERSequence();

    public static DERSet listOf(ASN1EncodableVector p) {
        if ((p.size() < 1)) {
            return emptyList;
        }
        return new DERSet(p);
    }

    /**
     * Unlike listOf, the elements keep the vector's order, since a SEQUENCE is ordered.
     */
    public static DERSequence arrayOf(ASN1EncodableVector p) {
        if ((p.size() < 1)) {
            return emptyArray;
        }
        return new DERSequence(p);
    }

}
