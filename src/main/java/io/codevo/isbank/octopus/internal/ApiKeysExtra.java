/*
 * Declares eleven public EncryptedString constants and two package-visible HiddenValue fields, all
 * static final. They are built once when the class is first initialized, and every reader shares
 * them. Each EncryptedString is created from a fixed literal with the same second argument, 0.
 * None of the values becomes usable text here; that happens only when a caller invokes decrypt on
 * a constant. The class is final and keeps no instance state, so it serves purely as a shared
 * lookup point for other classes in the package.
 */
package io.codevo.isbank.octopus.internal;

public final class ApiKeysExtra {
    /**
     * Declared with the raw EncryptedString type, so callers must cast what decrypt returns, as
     * the other classes in this package do with (String).
     */
    public static final EncryptedString encryptedKeyA =
            new EncryptedString<>("V6EjQ3cE6f/EMd8gHw==", 0);

    public static final EncryptedString encryptedKeyB =
            new EncryptedString<>("i11M6qv4hlYYzbSX1+8pvR8=", 0);

    public static final EncryptedString encryptedKeyC =
            new EncryptedString<>("xlbQ6ubzGlZVximYjvClrFZq", 0);

    public static final EncryptedString encryptedKeyD =
            new EncryptedString<>("Fq0ahTYI0DmFPfTNWxdlxI2rqzc8fOmOWmys", 0);

    public static final EncryptedString encryptedKeyE =
            new EncryptedString<>("iJZBH6gzi6MbBr1/xg==", 0);


    /**
     * F to K take much longer literals but are built exactly like A to E. No field depends on
     * another, so changing one literal affects only that constant and whatever later decrypts it.
     */
    public static final EncryptedString encryptedKeyF =
            new EncryptedString<>("MX2FfRHYT8Gi7U05bdviea1YKMgQvzM7eLAxAiQ4IXAJpKYr1EFot/aJHgtlxuw97k0vyxqkZiw3uTQcIDgte0c=", 0);

    public static final EncryptedString encryptedKeyG =
            new EncryptedString<>("aytUQEuOnvz5yapDDbIyBeIOufdE86VLHv/iOnV9roShzf7f+hjZ+4y70iBW/lhj4G+A+Erw7Asi+PgmfXXgBxL1fUSICvrX/87eUEudNwm6AfjoTeikCjil8T1/aPpAF7VqQ8kG8pD43t5QQpstSvcH9vJL+6sXKKXjJmt/51oG7xkshAzz1+fU3yM+lzMA4Rvj+gvutxUo+eUgfmjhKWv4dlvJF/aQ/t/aMSSKIUrnGuf+V+ixAD//kFx4dfgHCv51WogU+4qiyN8kVuo7C/lB4/RV960NI/zlfXZ78kAA8A==", 0);

    public static final EncryptedString encryptedKeyH =
            new EncryptedString<>("BrKbnyYXUSOUUGWcYCv92o+XdigpamqUc2Yt5RjkYVvMVDEAl4EWJOEiHf87Z5exjfZDJydpI9FPZyzkH+g+g2p2t8f4lTxLgEwE6F4V47valTcpZm9iz1N6NucS9i6CfyykhueXMEiARQD9FQv+2JyYKyE8BBbZT39x6B/uNZhoa7KM5dQ9U4JJHP9aE/TTnIQsRF5nYtcOcTfpGvMvhTBut4rhgyFHlUEN+zt99NSU2ColJWB/1Ul2ce0G8yuDf3C3h/6TP0OVInjsVAq5yZibPDYnbWmUQWIv/QPiKJdwdr+H74ojSZUiUexUCrnal5IqKyFgI8xFfDvlGOR0lHduuoDknX9vj2MV/3kO+9eQmD8XLXZ700N3cc85yhSCHhq1hufUMk6EThX6SEn7zpqdITQpcG7SRWArjFbnP9hsbbSfpJs/QpNNDOsVH+fUipM8aiFqfs5BfjPpBPda+3dt+J/r1DRekU0W6l8=", 0);

    public static final EncryptedString encryptedKeyI =
            new EncryptedString<>("8n8dtdLa1wlgneO2lOZ78Hta8ALdp+y+h6urz+wp53E4mbcqY0yQDhXvm9XPqhGYeTvGDdOkpfSxqbjC9C+yv4/hIqwRQ7Rgeo6I0c+2cv5gFboLyqjv5rWxusOsPLOznqw8rB9cp2BgnJel7850v39UvBiSqOX0prCwwqw2rLOZqjTtF1mkeHSDj8C93hGFblSzQM+o/uK9tPfV9yyvqJiuJKYKN8lveoLN367JeeJ9VLAJkr3u/aSttsn2PLmxhbk1qRxD1xt2gI6Lrsdh+WJJvx2SoeL0sbKg1O0hqKjq0jOsExm2YWWHjNeu2T/5ZF+7A8W75P+gvr3A8Cu5qOrUM6wTGbFjZ4KazaKEefhpXqwB073b4rGysNPvOtzIiaA97RhYpWFsh46Lp8N19H9UsRo=", 0);

    public static final EncryptedString encryptedKeyJ =
            new EncryptedString<>("nOwoDLxJ4rAODtYP+nVOSRXJxbuzNNkH6TiedoK60shWCoKTDd+lt3t8rmyhOSQnF6jn+LY7ykiVIIN8jbHGEYRMSh5x0IOaFxO1fc0WRkENh5/Xw3XaSM4tw3ODvogJqyQHE36LlrV9U6V+yFcLXGOgxKSnddxA1GOYH+Dymhz3KAAXP8aL21QI1g2OSl1bF82G+LAz0AaUKZRrw6npcKsvHAlkwY+aGRW4M8dYTUQQyY2y/S6+OZU/lWyYuIRK9zhKAnLNjJoPfM8z0kBXXAbFxKKhKJFe32GCeom5xBfrMxFVZKTvmggFpWjEVAtQAcGF+KZauQbZLY93ifKdZYJzARtkxc3Be3n5eMRPC1xjusSkqynKTNdjim2NsIwS6y4OVQ==", 0);

    public static final EncryptedString encryptedKeyK =
            new EncryptedString<>("+hOt3dq2Z2Fo8VPenIrLmHM2QGrVy1zWj8cbp+RFVxkw9QdCayAgZh2DK73HxqH+cVdpKcfcSIy53h3OgQ0fzZHXhcZZOQ4KaYNf4rS/0o1gOkF11sxVjNy/Rr3zURjRj4yYyR81E2QWrCWoqaLOiyo1B2jApT7Xr9EAoP4iaJuH14M=", 0);


    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String[]> searchLocations = HiddenValue.EMPTY_ARRAY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> targetName = HiddenValue.EMPTY;
}
