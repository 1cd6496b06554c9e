/*
 * Wraps an ordered array of GeneralName as one ASN.1 object. Instances come from parsing a
 * SEQUENCE, a tagged object or an extension, or from one name or an array of names. The
 * array-taking constructor and getNames copy the array, and toASN1Primitive writes the names back
 * out as a DER SEQUENCE in stored order.
 */
package io.codevo.isbank.sealmfa;

import org.bouncycastle.asn1.*;
import org.bouncycastle.asn1.x500.*;
import org.bouncycastle.asn1.x509.*;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;

public class GeneralNames
    extends ASN1Object {
    public final GeneralName[] names;

    /**
     * Returns the same object when it is already GeneralNames and null for null. Anything else
     * must parse as an ASN1Sequence, or that call rejects it.
     */
    public static GeneralNames getInstance(
        Object obj) {
        if (obj instanceof GeneralNames) {
            return (GeneralNames)obj;
        }
        if (obj != null) {
            return new GeneralNames(ASN1Sequence.getInstance(obj));
        }

        return null;
    }

    /**
     * Extensions.getExtensionParsedValue gives null when the tag is absent, which the Object
     * overload turns into a null result.
     */
    public static GeneralNames getInstance(
        Extensions parsable,
        ASN1ObjectIdentifier tag) {
        return getInstance(Extensions.getExtensionParsedValue(parsable, tag));
    }

    /**
     * isExplicit says whether the sequence sits inside the tag or the tag replaces the SEQUENCE
     * tag.
     */
    public static GeneralNames getInstance(
        ASN1TaggedObject taggedObject,
        boolean isExplicit) {
        return new GeneralNames(ASN1Sequence.getInstance(taggedObject, isExplicit));
    }

    public GeneralNames(
        ASN1Sequence seq) {
        // Keeps the sequence order; each element must convert to an GeneralName or the
        // constructor fails.
        names = new GeneralName[seq.size()];

        for (int i = 0; i != seq.size(); i++) {
            names[i] = GeneralName.getInstance(seq.getObjectAt(i));
        }
    }

    /**
     * The name is stored as given, without a check for null.
     */
    public GeneralNames(
        GeneralName name) {
        this.names = new GeneralName[]{name};
    }

    /**
     * Copies the array, so later writes to the caller's array do not change this object.
     */
    public GeneralNames(
        GeneralName[] names) {
        this.names = deepCopy(names);
    }

    public GeneralName[] getNames() {
        return deepCopy(names);
    }

    /**
     * Copies the array only; both arrays share the same GeneralName objects. A null array
     * throws NullPointerException.
     */
    public static GeneralName[] deepCopy(
        GeneralName[] ns) {
        GeneralName[] copy = new GeneralName[ns.length];

        System.arraycopy(ns, 0, copy, 0, ns.length);

        return copy;
    }

    /**
     * Produce an object suitable for an ASN1OutputStream.
     */
    @Override
    public ASN1Primitive toASN1Primitive() {
        // Encodes as DER, with the names in stored order.
        return new DERSequence(names);
    }

    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer();
        String sep = org.bouncycastle.util.Strings.lineSeparator();

        buf.append("GeneralNames:");
        buf.append(sep);
        for (int i = 0; i != names.length; i++) {
            buf.append("    ");
            buf.append(names[i]);
            buf.append(sep);
        }

        return buf.toString();
    }
}
