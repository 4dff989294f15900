package http;

import java.net.ProxySelector;

/**
 * An address and the selector that picks the proxies to reach it.
 */
public class HttpAddress {
    public final HttpUrl url;
    public final ProxySelector proxySelector;

    /**
     * Neither argument is checked here; either may be stored as null.
     */
    public HttpAddress(HttpUrl url, ProxySelector proxySelector) {
        this.url = url;
        this.proxySelector = proxySelector;
    }
}
