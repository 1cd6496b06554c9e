/*
 * Holds two public LazyString constants, keyPartA and keyPartB, each built once in the static
 * block from a string literal and 0.
 */
package io.codevo.isbank.sealmfa;

public final class SealConstants2
{
    public static final LazyString<String> keyPartA;
    public static final LazyString<String> keyPartB;
    
    static {
        keyPartA = new LazyString<String>("Yk0OT+ONr+j1RuaTzzbNBrM9fWAggRzZLN/IJ+Ke8zUM41Rf", 0);
        keyPartB = new LazyString<String>("LjEXJq/xtoG5OvL/j1/TYPhFJRJ19xnxcqvXTOvgpQ==", 0);
    }
}
