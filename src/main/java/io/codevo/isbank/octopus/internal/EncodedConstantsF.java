package io.codevo.isbank.octopus.internal;

/**
 * Public encoded constants that can be used outside the package. Renaming or removing one breaks
 * those callers.
 */
public final class EncodedConstantsF {
    public static final EncryptedString encodedA = new EncryptedString<>("63zAPcvZCoF47CZrudupfmZXdojBmTNqu7VnS9glYDqdqeE=", 0);
    public static final EncryptedString encodedB = new EncryptedString<>("tjBqApaVoL4loI5U5JcDQTsb3Lecpq9C4ubHcqMh6APP7kkRVg==", 0);
    public static final EncryptedString encodedC = new EncryptedString<>("FTyrlTWZYSmGrETrR53O14MbCToy5VPkWugD4w==", 0);
    public static final EncryptedString encodedD = new EncryptedString<>("g3/WhqPaHDoQ7zv40d6zxBVYdCmkpi7gyrFm8J06", 0);
    public static final EncryptedString encodedE = new EncryptedString<>("xYxYCOUpkrRWHK9rlTg4QHOr9L0=", 0);
    public static final EncryptedString encodedF = new EncryptedString<>("Zk9uKEbqpJT135pROPUMT/Zm3ZJc", 0);


}
