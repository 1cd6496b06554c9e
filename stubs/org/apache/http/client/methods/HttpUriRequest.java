// Stand-in for Apache HttpClient legacy (Android's optional org.apache.http.legacy library, not a
// Maven artifact): HttpUriRequest, a request with a method and a URI. The code only passes it on.
package org.apache.http.client.methods;

import java.net.URI;

public interface HttpUriRequest {
    String getMethod();

    URI getURI();
}
