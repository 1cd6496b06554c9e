// Stand-in for Apache HttpClient legacy (Android's optional org.apache.http.legacy library, not a
// Maven artifact): DefaultHttpClient, only passed on by the code.
package org.apache.http.impl.client;

public class DefaultHttpClient {
}
