package io.codevo.isbank.sealmfa;

public class GeneralNames
    extends AsnObject {
    public final AttributeEntry[] names;

    /**
     * Returns null for null input and an existing GeneralNames unchanged; anything else must parse
     * as a sequence.
     */
    public static GeneralNames getInstance(
        Object obj) {
        if (obj instanceof GeneralNames) {
            return (GeneralNames)obj;
        }
        if (obj != null) {
            return new GeneralNames(Asn1Sequence.getInstance(obj));
        }

        return null;
    }

    public static GeneralNames getInstance(
        ParserFactory parsable,
        ObjectIdentifier tag) {
        return getInstance(ParserFactory.parse(parsable, tag));
    }

    public static GeneralNames getInstance(
        TaggedInput taggedObject,
        boolean isExplicit) {
        // Unlike the Object overload, there is no null check here.
        return new GeneralNames(Asn1Sequence.getInstance(taggedObject, isExplicit));
    }

    public GeneralNames(
        Asn1Sequence seq) {
        // Keeps the sequence order; each element must convert to an AttributeEntry or the
        // constructor fails.
        names = new AttributeEntry[seq.size()];

        for (int i = 0; i != seq.size(); i++) {
            names[i] = AttributeEntry.getInstance(seq.getObjectAt(i));
        }
    }

    public GeneralNames(
        AttributeEntry name) {
        this.names = new AttributeEntry[]{name};
    }

    public GeneralNames(
        AttributeEntry[] names) {
        this.names = deepCopy(names);
    }

    public AttributeEntry[] getNames() {
        return deepCopy(names);
    }

    /**
     * Copies the array only; both arrays share the same AttributeEntry objects. A null array
     * throws NullPointerException.
     */
    public static AttributeEntry[] deepCopy(
        AttributeEntry[] ns) {
        AttributeEntry[] copy = new AttributeEntry[ns.length];

        System.arraycopy(ns, 0, copy, 0, ns.length);

        return copy;
    }

    /**
     * Produce an object suitable for an ASN1OutputStream.
     */
    @Override
    public AsnPrimitive toPrimitive() {
        return new DerSequence(names);
    }

    @Override
    public String toString() {
        // One line per name, indented by four spaces, each followed by the platform line
        // separator.
        StringBuffer buf = new StringBuffer();
        String sep = TextCodec.lineSeparator();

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
