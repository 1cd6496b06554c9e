package io.codevo.isbank.octopus.internal;

/*package-private*/
final class EncodedKeysL {

    /**
     * Package-private encoded constant. Its plain value is obtained only through decrypt().
     */
    static final EncryptedString key1 = new EncryptedString<>("xkg9R+bt9/tUqsNEoNFbAk9t0PDpkMxMs5yLPdgex4MMrpfYV3uw/CHYuyf7nTFhTQzusqKY2QuEidQn0wuKS6zWWkVKCtnURaqsLZ7vH0k=",
            0);
}
