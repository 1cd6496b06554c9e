/*
 * Holds twelve package-private static EncryptedString constants, each built once when the class is
 * first loaded from an encoded literal and a second argument of 0. Nothing in this class decodes
 * or uses them; other code in the package reads them through these fields.
 */
package io.codevo.isbank.octopus;

import io.codevo.isbank.octopus.internal.EncryptedString;

final class EncryptedConstants {

  /**
   * The fields use the raw EncryptedString type, so a reader that needs text must cast what get()
   * returns, as OctopusImpl casts its message.
   */
  static final EncryptedString cipherText1 = new EncryptedString<>("ttWWTpZwXPIlRW825HPuPzv9", 0);

  static final EncryptedString cipherText2 = new EncryptedString<>("TLX4gWwQMj3fJQziAgy3wMG5Wilq", 0);

  static final EncryptedString cipherText3 = new EncryptedString<>("N1ooihf/4jakyt//ZOxW17hVjig=", 0);

  static final EncryptedString cipherText4 = new EncryptedString<>("3WZ5pP3DsxhO9ozEgdAe4UVH9B7+tQ==", 0);

  static final EncryptedString cipherText5 = new EncryptedString<>("c1eFqlPyTxbgx3HbPvLK6/5bJwJV", 0);

  static final EncryptedString cipherText6 = new EncryptedString<>("wZVi4+EwqF9SBZ+AjyU=", 0);

  static final EncryptedString cipherText7 = new EncryptedString<>("uNkuJ5h85JsrSdNE9mE=", 0);

  static final EncryptedString cipherText8 = new EncryptedString<>("sk2xqJLoexQh3UjIyvbc7iFs", 0);

  static final EncryptedString cipherText9 = new EncryptedString<>("s0RH85PhjU8g1LKT3vQ5tClu8Emalw==", 0);

  static final EncryptedString cipherText10 = new EncryptedString<>("uhmeU5q8VO8piWcs4ariBSop", 0);

  static final EncryptedString cipherText11 = new EncryptedString<>("RM6iK2RraJfXXlhWEG7e", 0);

  static final EncryptedString cipherText12 = new EncryptedString<>("8Ut3h9HuvTti24rkvvs=", 0);
}
