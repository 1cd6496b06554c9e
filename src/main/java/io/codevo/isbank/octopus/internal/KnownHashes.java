package io.codevo.isbank.octopus.internal;

import java.util.HashSet;
import java.util.Set;

/**
 * Entries are matched as exact strings, so a lookup must use the same Base64 form, including case
 * and "=" padding. The set is public and mutable, so any code can change it after the class loads.
 * Adding an entry means adding a line to the static block below.
 */
public final class KnownHashes {
    public static final Set hashes = new HashSet();

    static {
        hashes.add("yQCdAev59dAwK8cbL+mqmkekMruhcwijERt117IUkCU=");
        hashes.add("JS/Jm6LaA0svCn2XETeAdcGniR8ELC0EKNUbvlLt89U=");
        hashes.add("NN8Oep8c8YkuRcBWtJc82BzPFIpAUNEa6krFpl+QCkI=");
        hashes.add("uaQt1fxOBUiJrkEnpidM7GTnXEFzPUL1mR5wGfnqXK8=");
        hashes.add("6EPuPaEZXWr7icqjznQnsI/AH9h4ok+lbpYsNccdXnA=");
        hashes.add("Lxmt6yhOs29/B3hhUrmh0UshZTIDrQsE67+cc6ttdiU=");
        hashes.add("vqzNDigO9AJV2TkdzeamAEkogo+7FTkQ0/pQfT5bjHg=");
        hashes.add("e1rVUYCkih8w81N3wPnl+RG/lC+0z4ProlWg6/WAvu8=");
        hashes.add("0avpgJypiaaCVwXQSHEdYhHODU2itnZo35BN0RKYfWA=");
        hashes.add("pqRGKNrhynGkVj8KFhNP1VPBZS5CZ9LQWEUHiyZ7Kc8=");
        hashes.add("hQHdKdyLRSOR/0J5NlkeGcS9wb3Z8V7o5azk6LdMyWs=");
        hashes.add("Dxxt19KO8Krstz05ZZLTN6DzeNjHAXaT7xAWgMjAw5s=");
        hashes.add("72P/04rJd6v+p2cjqQ7VOvSXi2U4U2tFON1+frr2gMk=");
        hashes.add("dW4gp9MYQFTq8/xGZKzzWZgqL8/B7ayjNBVnrotXhHs=");
        hashes.add("AYjD0xIyufhmoNU0IJD4deQxjF0K1t6DV1wPjZPqZMw=");
        hashes.add("VhWKrXNiXlE/v+7r4cTwTXqZKCLYxJFqglfuGbSs2LU=");
        hashes.add("vRAqlGaYlgeNucZlshu9PXZpH/Zq6XUZo2NMNMOgJUI=");
        hashes.add("vvQVzOlQhEMh2C5grOsKz+kPH8srSXkCHsmuOD6YeTQ=");
        hashes.add("3M+EA6RxB6lpBRRVH3apx251rsah2w8AYOuJulpphKg=");
        hashes.add("/eyBt7Z40npl0fWGsBWHTZ1hCEaAjeEdSRza7sGD27E=");
        hashes.add("WO0elQ6ipBiVhCA3Wrow1N3/NecmRjqM1mmVQXDPk80=");
        hashes.add("ilMbXDhwufVVXiNIhlgFnewODuCoWT52XzG5kGJKBaM=");
        hashes.add("qdb1NPKBmre2Le0/aEfrSQXW708KOYENyB7n/sZ0M4Y=");
        hashes.add("7r0PFuYpr4uDgb/t/dZJYF/pD3Y/XLe6Rz657vlNmvE=");
        hashes.add("Hj7uKoim33X7SvVq3INzu4GPPLkKSTXHghWCuM67aUw=");
    }
}
