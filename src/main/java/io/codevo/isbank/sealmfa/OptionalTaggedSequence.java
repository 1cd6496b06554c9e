package io.codevo.isbank.sealmfa;

/**
 * Последовательность ASN.1: необязательные GeneralNames, затем элементы с тегами [0] и [1].
 */
public class OptionalTaggedSequence
    extends AsnObject
{
    /**
     * Optional. When null, nothing is written in its place and the [0] element comes first.
     */
    public GeneralNames primary;
    public GeneralNameHolder secondary;
    public AttributeSetHolder tertiary;

    public OptionalTaggedSequence(GeneralNames primary)
    {
        this.primary = primary;
        this.secondary = null;
        this.tertiary = null;
    }

    /**
     * The explicit flag is passed to Asn1Sequence.getInstance and decides whether the tag wraps
     * the SEQUENCE or replaces its tag.
     */
    public static OptionalTaggedSequence getInstance(TaggedInput taggedObject, boolean explicit)
    {
        return getInstance(Asn1Sequence.getInstance(taggedObject, explicit));
    }

    public GeneralNames getPrimary()
    {
        return primary;
    }

    public AttributeSetHolder getTertiary()
    {
        return tertiary;
    }

    public GeneralNameHolder getSecondary()
    {
        return secondary;
    }

    @Override
    public AsnPrimitive toASN1Primitive()
    {
        // Elements are written in a fixed order: primary, then [0], then [1]. Null fields are left
        // out, so an all-null object encodes as an empty SEQUENCE.
        Asn1Parser v = new Asn1Parser(3);

        if (primary != null)
        {
            v.add(primary);
        }

        if (secondary != null)
        {
            // Implicit tagging (false) matches the parser, which also reads tag 0 with explicit
            // set to false.
            v.add(new DerTaggedObject(false, 0, secondary));
        }

        if (tertiary != null)
        {
            v.add(new DerTaggedObject(false, 1, tertiary));
        }

        return new DerSequence(v);
    }

    /**
     * An existing instance is returned as is. Null input gives null, not an exception.
     */
    public static OptionalTaggedSequence getInstance(Object obj)
    {
        if (obj instanceof OptionalTaggedSequence)
        {
            return (OptionalTaggedSequence)obj;
        }
        else if (obj != null)
        {
            return new OptionalTaggedSequence(Asn1Sequence.getInstance(obj));
        }

        return null;
    }

    public OptionalTaggedSequence(GeneralNames p, GeneralNameHolder s)
    {
        primary = p;
        secondary = s;
        tertiary = null;
    }

    public OptionalTaggedSequence(GeneralNames p, GeneralNameHolder s, AttributeSetHolder t)
    {
        primary = p;
        secondary = s;
        tertiary = t;
    }

    public OptionalTaggedSequence(GeneralNames p, AttributeSetHolder t)
    {
        primary = p;
        secondary = null;
        tertiary = t;
    }

    /**
     * Accepts at most three elements. Only the first may be untagged, and that element is read as
     * GeneralNames.
     */
    public OptionalTaggedSequence(Asn1Sequence seq)
    {
        if (seq.size() > 3)
        {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }

        // первый элемент без тега - это GeneralNames
        int index = 0;
        if (!(seq.getObjectAt(0) instanceof TaggedInput))
        {
            primary = GeneralNames.getInstance(seq.getObjectAt(index++));
        }

        // Tags [0] and [1] are accepted in any order. A repeated tag overwrites the earlier value,
        // and any other tag number throws.
        while (index != seq.size())
        {
            TaggedInput tObj = TaggedInput.getInstance(seq.getObjectAt(index));

            switch (tObj.getTagNo())
            {
            case 0:
                secondary = GeneralNameHolder.getInstance(Asn1Sequence.getInstance(tObj, false));
                break;
            case 1:
                tertiary = AttributeSetHolder.getInstance(Asn1Sequence.getInstance(tObj, false));
                break;
            default:
                throw new IllegalArgumentException("Bad tag number: " + tObj.getTagNo());
            }

            ++index;
        }
    }

}
