/*
 * Holds nineteen String-typed EncryptedString constants, each built with flag 0 like the other
 * String constants in this package. To read one, pass its value and valueType to
 * ObjectDecoder.decodeBase64Object, the way HeaderValueReader does.
 */
package io.codevo.isbank.sealmfa;

public final class SealKeyConstants {
  /**
   * Each constant is created once, when the class is initialized. Changing a literal or its flag
   * changes what the decoder yields for every reader of that constant.
   */
  public static final EncryptedString<String> ENCODED_1 =new EncryptedString<java.lang.String>("OGoKTLmqq+uvYe6xhQ7UXb8eaE9gly2IYdTFePS7/gU=", 0);

  public static final EncryptedString<String> ENCODED_2 =new EncryptedString<java.lang.String>("gPpk5gE6xUEX8bFdIIerpwzZVouBMDQilzWp1BJiwc3gAnfqmrGmcAXB91x11fw=", 0);

  public static final EncryptedString<String> ENCODED_3 =new EncryptedString<java.lang.String>("+fWI3Hg1KXtu/nQBDIpctXCrsM6NDoNH", 0);

  public static final EncryptedString<String> ENCODED_4 =new EncryptedString<java.lang.String>("hsQ4CQcEma4Rz97vD7LEGnSXISL7KhWK5nvfZXwYlCrKdQ==", 0);

  public static final EncryptedString<String> ENCODED_5 =new EncryptedString<java.lang.String>("nNsXVh0btvEL0O64OqbZQhT9fQ==", 0);

  public static final EncryptedString<String> ENCODED_6 =new EncryptedString<java.lang.String>("X1/Y7N6feUvIVDkszyscgol4uOI5u41XMuIa", 0);

  public static final EncryptedString<String> ENCODED_7 =new EncryptedString<java.lang.String>("XbWoG9x1CbzKvlGlqZBjAtLBmg==", 0);

  public static final EncryptedString<String> ENCODED_8 =new EncryptedString<java.lang.String>("EKw8Q5FsneSHp8L55oKiVZ/ZWDJHYWXXHTM=", 0);

  public static final EncryptedString<String> ENCODED_9 =new EncryptedString<java.lang.String>("OJdCK7lX44yvnKmQmb6KauS4IFg7XRHlM1uOTv4Q6FxeOB4mIw==", 0);

  public static final EncryptedString<String> ENCODED_10 =new EncryptedString<java.lang.String>("Itnb06MZenS10jA60PVDxPv8uKt2Sd8TLhJC7bdccKYXI9eOOA==", 0);

  public static final EncryptedString<String> ENCODED_11 =new EncryptedString<java.lang.String>("wnZKKEO2649VfamXPiy1XBEFLli/tB/rl8Wxexs=", 0);

  public static final EncryptedString<String> ENCODED_12 =new EncryptedString<java.lang.String>("eIYXXvlGtvnvjfa3jKiOS/Gkd3p6GRGYdU2I", 0);

  public static final EncryptedString<String> ENCODED_13 =new EncryptedString<java.lang.String>("FE7AEZWOYbaDRT/avDoidv4j3jx/n++yRQ==", 0);

  public static final EncryptedString<String> ENCODED_14 =new EncryptedString<java.lang.String>("Y9WbxOIVOmP03noh8q571pKH+N0rMqxEbG1V", 0);

  public static final EncryptedString<String> ENCODED_15 =new EncryptedString<java.lang.String>("s6KLKTJiKo4kqWPrRfMUR1vw6DD7Qt+R3Q9PdkdWJGPcOIBY", 0);

  public static final EncryptedString<String> ENCODED_16 =new EncryptedString<java.lang.String>("tr+pBzd/CKAhtEvcM5JecFvDoxPBb4S0wT1NRUM/", 0);

  public static final EncryptedString<String> ENCODED_17 =new EncryptedString<java.lang.String>("j8dfJg4H/oEYzKHwIZWZXFq7PyvpCQ+c8Vs=", 0);

  public static final EncryptedString<String> ENCODED_18 =new EncryptedString<java.lang.String>("8sGHdHMBJtNlymW/Y+hnEwDmm2OSA77XiUN0JR9E", 0);

  public static final EncryptedString<String> ENCODED_19 =new EncryptedString<java.lang.String>("mimLSxvpKuwNIm6KCnxfJl9nr1LC45Pm94MXFED4fA==", 0);
}
