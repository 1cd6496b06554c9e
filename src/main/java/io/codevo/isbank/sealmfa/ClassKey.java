/*
 * Keys a Class by instance identity: equals and hashCode are final, so two keys over one type
 * differ.
 */
package io.codevo.isbank.sealmfa;

public abstract class ClassKey {

    public final Class type;

    public ClassKey(Class type) {
        this.type = type;
    }

    @Override
    public final int hashCode() { return super.hashCode(); }


    public final Class getType() {
        return type;
    }

    @Override
    public final boolean equals(Object o) { return this == o; }

}
