/*
 * Tests TokenRecord in four roles that its constructors select. It can be a builder for
 * InstallationEntry, a set of channel arguments with a formatted toString, a header made of a kind
 * and a version, or a proxy list for an HTTP address that records failed routes. Each test builds
 * one role and checks its output or its error message exactly. Selector is a ProxySelector whose
 * returned list the test controls and whose failure callbacks it captures.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import channel.ChannelExecutor;
import channel.ChannelLog;
import channel.ProxyLookup;
import channel.ScheduledExecutor;

import http.HttpAddress;
import http.HttpRoute;
import http.HttpUrl;

import installations.InstallationEntry;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import metadata.FormatVersion;

import org.junit.Test;

import routing.RouteRegistry;

import serviceconfig.ConfigParser;

import sync.SyncContext;

public class TokenRecordTest {
    /** Returns its own list, and records what connectFailed is told. */
    static class Selector extends ProxySelector {
        /**
         * select hands back this live list, so clearing it after construction shows whether
         * TokenRecord kept its own copy.
         */
        final List<Proxy> proxies = new ArrayList<>();
        final List<Object> failures = new ArrayList<>();

        @Override
        public List<Proxy> select(URI uri) {
            return this.proxies;
        }

        @Override
        public void connectFailed(URI uri, SocketAddress address, IOException failure) {
            // Flattens each call's URI, address and exception into one list, three entries per
            // call.
            this.failures.addAll(Arrays.asList(uri, address, failure));
        }
    }

    @Test
    public void buildListsOnlyTheMissingProperties() {
        TokenRecord record = new TokenRecord();
        // With nothing set, the message names the three required fields in a fixed order, and it
        // does not report the null strings.
        assertEquals("Missing required properties: registrationStatus expiresInSecs tokenCreationEpochInSecs",
                assertThrows(IllegalStateException.class, record::build).getMessage());
        record.registrationStatus = 3;
        record.expiresInSecs = 60L;
        // Once two of the required fields are set, only the remaining one is listed.
        assertEquals("Missing required properties: tokenCreationEpochInSecs",
                assertThrows(IllegalStateException.class, record::build).getMessage());
        record.label = "label";
        record.primary = "primary";
        record.secondary = "secondary";
        record.tokenCreationEpochInSecs = 1000L;
        record.extra = "extra";
        // All fields are set here, so every value can be checked to pass through to the entry
        // unchanged.
        InstallationEntry entry = record.build();
        assertEquals(Arrays.asList("label", 3, "primary", "secondary", 60L, 1000L, "extra"),
                Arrays.asList(entry.label, entry.registrationStatus, entry.primary, entry.secondary, entry.expiresInSecs, entry.tokenCreationEpochInSecs, entry.extra));
    }

    @Test
    public void channelArgumentsPrintEachPart() {
        ProxyLookup proxyDetector = new ProxyLookup() { };
        SyncContext syncContext = new SyncContext() { };
        ConfigParser parser = new ConfigParser() { };
        ScheduledExecutor scheduled = new ScheduledExecutor() { };
        ChannelLog log = new ChannelLog() { };
        ChannelExecutor executor = new ChannelExecutor() { };
        TokenRecord record = new TokenRecord(443, proxyDetector, syncContext, parser, scheduled, log, executor);
        // toString lists the seven constructor parts in order, then an override authority that is
        // left null.
        assertEquals("TokenRecord{defaultPort=443, proxyDetector=" + proxyDetector + ", syncContext=" + syncContext + ", serviceConfigParser=" + parser
                + ", scheduledExecutorService=" + scheduled + ", channelLogger=" + log + ", executor=" + executor + ", overrideAuthority=null}", record.toString());
        // A null proxy detector fails with a NullPointerException whose message names it.
        assertEquals("proxyDetector not set",
                assertThrows(NullPointerException.class, () -> new TokenRecord(443, null, syncContext, parser, scheduled, log, executor)).getMessage());
    }

    @Test
    public void headerPrintsKindAndVersion() {
        // Prints the kind's name, then the version with its numbers joined by dots.
        assertEquals("CLASS version=1.4.2", new TokenRecord(HeaderKind.CLASS, new FormatVersion(1, 4, 2), null, null, null, null, 0).toString());
        // A null kind is refused with a NullPointerException.
        assertThrows(NullPointerException.class, () -> new TokenRecord(null, new FormatVersion(1), null, null, null, null, 0));
    }

    @Test
    public void routeKeepsItsProxiesAndRecordsFailures() {
        // An unresolved address means no DNS lookup takes place.
        Proxy proxy = new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved("proxy.test", 8080));
        Selector selector = new Selector();
        selector.proxies.add(proxy);
        HttpAddress address = new HttpAddress(new HttpUrl("https://example.test/"), selector);
        RouteRegistry registry = new RouteRegistry();
        TokenRecord record = new TokenRecord(address, registry, null, null);
        // Clearing the selector's list after construction must not change the record, which shows
        // that the proxies were copied.
        selector.proxies.clear();
        // tokenCreationEpochInSecs holds the copied list with its one proxy.
        assertEquals(Arrays.asList(proxy), record.tokenCreationEpochInSecs);
        // The selector's list is now empty, so a new record falls back to a single NO_PROXY entry.
        assertEquals(Arrays.asList(Proxy.NO_PROXY), new TokenRecord(address, registry, null, null).tokenCreationEpochInSecs);

        IOException failure = new IOException("refused");
        HttpRoute viaProxy = new HttpRoute(proxy);
        // A route through a proxy is reported to connectFailed with the URL's URI, the proxy's
        // address and the failure.
        record.recordFailedRoute(viaProxy, failure);
        assertEquals(Arrays.asList(URI.create("https://example.test/"), proxy.address(), failure), selector.failures);
        HttpRoute direct = new HttpRoute(Proxy.NO_PROXY);
        // A direct route is not reported to the selector, so the count stays at three.
        record.recordFailedRoute(direct, failure);
        assertEquals(3, selector.failures.size());
        // Both routes, the proxied one and the direct one, go into the registry's set in the order
        // they failed.
        assertEquals(Arrays.asList(viaProxy, direct), new ArrayList(registry.failedRoutes));
    }
}
