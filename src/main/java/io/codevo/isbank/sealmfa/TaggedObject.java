/*
 * Represents a tagged element by its tag class and number while its content stays in an AsnParser.
 * The tag queries compare the stored ints, and every reading method delegates to that parser, so
 * content is read only when asked for.
 */
package io.codevo.isbank.sealmfa;

import java.io.IOException;

public class TaggedObject implements TaggedNode {

    public final int tagClass;
    public final int tagNumber;
    public final AsnParser source;

    public TaggedObject(int _tagClass, int _tagNumber, AsnParser _source) {
        this.tagClass = _tagClass;
        this.tagNumber = _tagNumber;
        this.source = _source;
    }

    @Override
    public TaggedNode asExplicit() throws IOException {
        return source.readTaggedObject();
    }

    @Override
    public boolean isContextSpecific() {
        // 128 is the context-specific tag class
        return tagClass == 128;
    }

    @Override
    public AsnEncodable getBaseObject() throws IOException {
        return source.readObject();
    }

    public AsnPrimitive getDerObject() throws IOException {
        return source.loadTaggedObject(tagClass, tagNumber);
    }

    @Override
    public int getTagClass() {
        return this.tagClass;
    }

    @Override
    public int getTagNumber() {
        return this.tagNumber;
    }

    @Override
    public boolean hasTag(int _tagClass, int _tagNumber) {
        return this.tagClass == _tagClass && this.tagNumber == _tagNumber;
    }

    @Override
    public boolean hasContextTag(int tag) {
        // Matches only the context-specific class, so hasContextTag(0) is true for tagClass 128
        // with tagNumber 0 but false for the same number in class 0.
        return this.tagClass == 128 && this.tagNumber == tag;
    }

    public AsnPrimitive toDerObject() {
        try {
            return getDerObject();
        } catch (IOException ioe) {
            // The IOException's message is carried over, but the exception itself is not attached
            // as a cause.
            throw new ParsingException2(ioe.getMessage());
        }
    }

    @Override
    public TaggedNode withTag(int newTagClass, int newTagNumber) throws IOException {
        // The copy shares this object's parser, so reads through either object draw from the same
        // source.
        return new TaggedObject(newTagClass, newTagNumber, source);
    }

    @Override
    public boolean hasTagNumber(int tagNumber) {
        return this.tagNumber == tagNumber;
    }

    @Override
    public AsnEncodable getTagged(boolean explicit, int tag) throws IOException {
        // With explicit set, parseExplicitObject reads the content; otherwise parseImplicitObject
        // reads it under the given tag.
        if (explicit) {
            return source.parseExplicitObject(tag);
        }
        return source.parseImplicitObject(tag);
    }
}
