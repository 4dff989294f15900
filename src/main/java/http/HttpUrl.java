/*
 * Wraps a URL string; toUri parses it again on each call and throws IllegalArgumentException when
 * the string is malformed.
 */
package http;

import java.net.URI;

public class HttpUrl {
    public final String url;

    public HttpUrl(String url) {
        this.url = url;
    }

    public URI toUri() {
        return URI.create(this.url);
    }
}
