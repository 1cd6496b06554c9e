/*
 * Holds three String-typed EncryptedString constants built with flag 0. To read one, decode its
 * value and valueType through ObjectDecoder.decodeBase64Object, as HeaderValueReader does.
 */
package io.codevo.isbank.sealmfa;

public final class SealStringConstants {
  public static final EncryptedString<String> ENCODED_1 =new EncryptedString<java.lang.String>("sI5ZKjFO+I0nhZLwGvmaZXj3Kg/wVVavqhqTT2VJt1zWZRB89M+dqCP3x9Md9p1kaLlpButCV6mqFoJJdF6rTdskC2ez", 0);

  public static final EncryptedString<String> ENCODED_2 =new EncryptedString<java.lang.String>("jNFcVg0R/fEb2o6MJqyTGlbme3meHFnCxFOFJAwJlAndOgEaxJiYmhuzzLU74w==", 0);

  public static final EncryptedString<String> ENCODED_3 =new EncryptedString<java.lang.String>("Ul2qZtOdC8HFVnGs5DNoNM09kU8Mker0G9JiAp6BRR05+PN4EiRHl5E1KYzyJGkyhCuVVU4=", 0);
}
