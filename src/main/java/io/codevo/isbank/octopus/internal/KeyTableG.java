/*
 * One package-private encrypted string constant, much longer than most, read through decrypt().
 */
package io.codevo.isbank.octopus.internal;

final class KeyTableG {
    final static EncryptedString keyA = new EncryptedString<>("9K583tQLtmJmTILdkjcam32LkWnbdo3VgXrKpOr4hho+SNZBZZ3xZRM++r7Je3D4f+quKt59nNShYdum4euS0IlwSMwM5qxId1v04boUE5FunpBn22uPmbNg3JLj+tPOiA==", 0);
}
