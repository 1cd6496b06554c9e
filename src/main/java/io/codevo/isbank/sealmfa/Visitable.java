/*
 * Lets an object take an OwnerAttribute visitor through one method.
 */
package io.codevo.isbank.sealmfa;

public interface Visitable {
    void accept(OwnerAttribute visitor);
}
