/*
 * Holds the proxy that a route goes through; the tests use Proxy.NO_PROXY for a direct route.
 */
package http;

import java.net.Proxy;

public class HttpRoute {
    public final Proxy proxy;

    public HttpRoute(Proxy proxy) {
        this.proxy = proxy;
    }
}
