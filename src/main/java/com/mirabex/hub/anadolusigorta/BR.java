package com.mirabex.hub.anadolusigorta;

/**
 * Binding variable ids of this module. Id 0 stands for every field of a binding; the names match
 * DataBinderMapperImpl's InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;

  public static final int list = 1;

  public static final int orderSelectionListener = 2;
}
