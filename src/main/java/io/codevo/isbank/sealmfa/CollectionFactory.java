package io.codevo.isbank.sealmfa;

public class CollectionFactory {

    public static final ElementSet emptyList = new ElementSet();

    public static final DerSequence emptyArray = new DerSequence();

    /**
     * An empty parser yields the one shared empty instance rather than a new object.
     */
    public static ElementSet listOf(Asn1Parser p) {
        if ((p.size() < 1)) {
            return emptyList;
        }
        return new ElementSet(p);
    }

    public static DerSequence arrayOf(Asn1Parser p) {
        if ((p.size() < 1)) {
            return emptyArray;
        }
        return new DerSequence(p);
    }

}
