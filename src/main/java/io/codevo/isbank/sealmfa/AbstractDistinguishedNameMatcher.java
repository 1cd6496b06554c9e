/*
 * Implements the Bouncy Castle NameStyle hooks for comparing, hashing and parsing X.500 names; the
 * class is abstract, so subclasses supply the rest of NameStyle. areEqual first checks that both
 * names have the same RDN count. It then matches each RDN of the first name against the RDN array
 * of the second, and matchAndConsume clears each hit so one RDN cannot satisfy two.
 * calculateHashCode XORs attribute types with hashOfValue results, so RDN order does not change
 * the hash, in line with areEqual accepting either order. stringToValue decodes '#'-prefixed hex
 * text and sends anything else to the overridable createValue.
 */
package io.codevo.isbank.sealmfa;

import org.bouncycastle.asn1.*;
import org.bouncycastle.asn1.x500.*;
import org.bouncycastle.asn1.x500.style.IETFUtils;
import org.bouncycastle.asn1.x509.*;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

public abstract class AbstractDistinguishedNameMatcher implements NameStyle {

    /**
     * Makes a shallow copy: the new table holds the same key and value objects, so a change inside
     * a value object shows in both tables. A null table throws NullPointerException.
     */
    public static Hashtable copyHashtable(Hashtable table) {
        Hashtable copy = new Hashtable();
        Enumeration keys = table.keys();

        while (keys.hasMoreElements()) {
            Object key = keys.nextElement();
            copy.put(key, table.get(key));
        }

        return copy;
    }

    /**
     * XOR does not depend on order, so a name and its reversed form hash the same. Two identical
     * type/value pairs cancel each other: a name with the RDN cn=a twice hashes to 0.
     */
    @Override
    public int calculateHashCode(X500Name x500Name) {
        int hashCodeValue = 0;
        RDN[] rdns = x500Name.getRDNs();

        for (int i = 0; i != rdns.length; ++i) {
            // A multi-valued RDN adds every pair it holds. A single-valued one adds only its first
            // pair.
            if (rdns[i].isMultiValued()) {
                AttributeTypeAndValue[] atv = rdns[i].getTypesAndValues();

                for (int j = 0; j != atv.length; ++j) {
                    hashCodeValue ^= atv[j].getType().hashCode();
                    hashCodeValue ^= this.hashOfValue(atv[j].getValue());
                }
            } else {
                hashCodeValue ^= rdns[i].getFirst().getType().hashCode();
                hashCodeValue ^= this.hashOfValue(rdns[i].getFirst().getValue());
            }
        }

        return hashCodeValue;
    }

    /**
     * A leading '#' means the rest is hex-encoded DER, read from offset 1. A decode failure
     * becomes ParsingException2 naming the OID. A single leading backslash is dropped, so "\#abc"
     * becomes the literal text "#abc". An empty string skips both checks and goes to createValue.
     */
    @Override
    public ASN1Encodable stringToValue(ASN1ObjectIdentifier oid, String value) {
        if (value.length() != 0 && value.charAt(0) == '#') {
            try {
                return IETFUtils.valueFromHexString(value, 1);
            } catch (IOException e) {
                throw new ParsingException2("can't recode value for oid " + oid.getId());
            }
        } else {
            if (value.length() != 0 && value.charAt(0) == '\\') {
                value = value.substring(1);
            }

            return this.createValue(oid, value);
        }
    }

    /**
     * Encodes every OID's value as a UTF8String. Subclasses can override this to choose another
     * string type per attribute.
     */
    public ASN1Encodable createValue(ASN1ObjectIdentifier oid, String value) {
        return new DERUTF8String(value);
    }

    /**
     * The direction is guessed from the first RDNs: if their first attribute types differ, the
     * second name is taken as reversed and searched from its end. The direction only decides which
     * matching entry is consumed first. A null first pair, as from an empty RDN, falls back to
     * forward order.
     */
    @Override
    public boolean areEqual(X500Name x500Name, X500Name x500Name2) {
        if (x500Name.size() != x500Name2.size()) {
            return false;
        } else {
            RDN[] x500Names = x500Name.getRDNs();
            RDN[] names = x500Name2.getRDNs();
            AttributeTypeAndValue atv1 = x500Names[0].getFirst();
            AttributeTypeAndValue atv2 = names[0].getFirst();
            boolean reversed;
            if (atv1 != null && atv2 != null) {
                reversed = !atv1.getType().equals(atv2.getType());
            } else {
                reversed = false;
            }

            for (int i = 0; i != x500Names.length; ++i) {
                if (!this.matchAndConsume(reversed, x500Names[i], names)) {
                    return false;
                }
            }

            return true;
        }
    }

    // Finds a matching entry and clears it so that it cannot be matched twice.
    public final boolean matchAndConsume(boolean reversed, RDN rdn, RDN[] rdns) {
        int i;
        // Mutates rdns in place, so the caller must pass an array it owns. A cleared slot stays
        // null for later calls on the same array.
        if (reversed) {
            for (i = rdns.length - 1; i >= 0; --i) {
                if (rdns[i] != null && this.matchRdn(rdn, rdns[i])) {
                    rdns[i] = null;
                    return true;
                }
            }
        } else {
            for (i = 0; i != rdns.length; ++i) {
                if (rdns[i] != null && this.matchRdn(rdn, rdns[i])) {
                    rdns[i] = null;
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Delegates to IETFUtils.rDNAreEqual. Overriding it changes how areEqual compares RDNs,
     * through matchAndConsume.
     */
    public boolean matchRdn(RDN rdn, RDN atv) {
        return IETFUtils.rDNAreEqual(rdn, atv);
    }

    /**
     * Hashes the value after an encode/decode round trip, not the ASN1Encodable object itself.
     */
    public final int hashOfValue(ASN1Encodable value) {
        // canonicalize normalizes the text, so values that differ only in letter case get the same
        // hash.
        return IETFUtils.canonicalize(IETFUtils.valueToString(value)).hashCode();
    }
}
