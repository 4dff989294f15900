/*
 * Holds one of four record variants in shared generic fields, and kind records which variant a
 * constructor filled. Kind 0 keeps a header kind, a format version, three string arrays, a text
 * and a number. Kind 1 keeps an HTTP address, a route registry, an event listener and the proxies
 * chosen for that address. Kind 2 keeps channel settings with a default port, and the no-argument
 * form starts empty with kind 3. build and recordFailedRoute cast the fields to one variant's
 * types, and toString switches on kind.
 */
package app.core;

import routing.RouteRegistry;

import http.HttpAddress;
import http.HttpCall;
import http.HttpEventListener;
import http.HttpRoute;

import checks.NullChecks;

import sync.SyncContext;

import channel.ChannelExecutor;
import channel.ChannelLog;
import channel.ProxyLookup;
import channel.ScheduledExecutor;

import com.google.android.gms.internal.measurement.F1_2;
import com.google.android.gms.internal.measurement.j2_2;

import textutil.Strings;

import format.ToStringFormatter;

import httputil.HttpCollections;

import installations.InstallationEntry;

import metadata.FormatVersion;

import serviceconfig.ConfigParser;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TokenRecord {
    // Selects which of the variants this instance holds; decides how the fields below are read.
    public final int kind;

    /**
     * These slots change meaning by kind. For example, expiresInSecs holds the config parser in
     * kind 2, the string array in kind 0 and the event listener in kind 1.
     */
    public Object primary;
    public Object secondary;
    public Object expiresInSecs;
    public Object tokenCreationEpochInSecs;
    public Object extra;
    public Object label;
    /**
     * Holds the default port in kind 2, the number in kind 0 and 0 in kind 1. build treats 0 as
     * missing.
     */
    public int registrationStatus;

    public TokenRecord() {
        // Every field starts null and registrationStatus starts at 0, so build throws until they
        // are set.
        this.kind = 3;
    }

    public TokenRecord(Integer defaultPort, ProxyLookup proxyDetector, SyncContext syncContext, ConfigParser serviceConfigParser, ScheduledExecutor scheduledExecutorService, ChannelLog channelLogger, ChannelExecutor executor) {
        this.kind = 2;
        // The Integer is auto-unboxed, so a null defaultPort throws NullPointerException here.
        this.registrationStatus = defaultPort;
        j2_2.m("proxyDetector not set", proxyDetector);
        this.primary = proxyDetector;
        this.secondary = syncContext;
        this.expiresInSecs = serviceConfigParser;
        this.tokenCreationEpochInSecs = scheduledExecutorService;
        this.extra = channelLogger;
        this.label = executor;
    }

    public TokenRecord(HeaderKind kind, FormatVersion version, String[] values, String[] moreValues, String[] otherValues, String text, int number) {
        this.kind = 0;
        NullChecks.checkParameter("kind", kind);
        this.primary = kind;
        this.secondary = version;
        this.expiresInSecs = values;
        this.tokenCreationEpochInSecs = moreValues;
        this.extra = otherValues;
        this.label = text;
        this.registrationStatus = number;
    }

    public TokenRecord(HttpAddress address, RouteRegistry routeDatabase, HttpCall call, HttpEventListener eventListener) {
        this.kind = 1;
        // Both slots start as the shared immutable empty list; tokenCreationEpochInSecs is
        // replaced below with the proxy list.
        Object empty = Collections.emptyList();
        this.tokenCreationEpochInSecs = empty;
        this.extra = empty;
        this.label = new ArrayList();
        this.primary = address;
        this.secondary = routeDatabase;
        this.expiresInSecs = eventListener;
        URI uri = address.url.toUri();
        List<Proxy> list = address.proxySelector.select(uri);
        // A null or empty result from the selector becomes a single NO_PROXY entry, so the proxy
        // list always has at least one element.
        if (list == null || list.isEmpty()) {
            this.tokenCreationEpochInSecs = HttpCollections.listOf(new Proxy[]{Proxy.NO_PROXY});
        } else {
            // The copy is unmodifiable and independent of later changes to the selector's list.
            this.tokenCreationEpochInSecs = Collections.unmodifiableList(new ArrayList(list));
        }
        this.registrationStatus = 0;
    }

    public InstallationEntry build() {
        // Each missing name is appended with a leading space. For example, status 0 and a null
        // expiresInSecs throw "Missing required properties: registrationStatus expiresInSecs".
        String missing = this.registrationStatus == 0 ? " registrationStatus" : "";
        if (((Long) this.expiresInSecs) == null) {
            missing = missing.concat(" expiresInSecs");
        }
        if (((Long) this.tokenCreationEpochInSecs) == null) {
            missing = Strings.append(missing, " tokenCreationEpochInSecs");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        // The arguments are passed as label first, then status, primary, secondary, the two Longs
        // and extra.
        return new InstallationEntry((String) this.label, this.registrationStatus, (String) this.primary, (String) this.secondary, (Long) this.expiresInSecs, (Long) this.tokenCreationEpochInSecs, (String) this.extra);
    }

    public void recordFailedRoute(HttpRoute route, IOException failure) {
        // Only non-direct routes notify the selector, passing the address URI, the proxy's socket
        // address and the failure.
        if (route.proxy.type() != Proxy.Type.DIRECT) {
            HttpAddress address = (HttpAddress) this.primary;
            ProxySelector proxySelector = address.proxySelector;
            if (proxySelector != null) {
                proxySelector.connectFailed(address.url.toUri(), route.proxy.address(), failure);
            }
        }
        RouteRegistry routeDatabase = (RouteRegistry) this.secondary;
        // Locking on the registry object guards failedRoutes for any other code that also locks on
        // that registry.
        synchronized (routeDatabase) {
            routeDatabase.failedRoutes.add(route);
        }
    }

    @Override
    public String toString() {
        // Kind 0 prints the header kind and version, and kind 2 lists every setting with
        // overrideAuthority always null. Kinds 1 and 3 fall back to the default Object form.
        switch (this.kind) {
            case 0:
                return (HeaderKind) this.primary + " version=" + (FormatVersion) this.secondary;
            case 2:
                ToStringFormatter formatter = F1_2.V(this);
                formatter.addText("defaultPort", String.valueOf(this.registrationStatus));
                formatter.addField("proxyDetector", (ProxyLookup) this.primary);
                formatter.addField("syncContext", (SyncContext) this.secondary);
                formatter.addField("serviceConfigParser", (ConfigParser) this.expiresInSecs);
                formatter.addField("scheduledExecutorService", (ScheduledExecutor) this.tokenCreationEpochInSecs);
                formatter.addField("channelLogger", (ChannelLog) this.extra);
                formatter.addField("executor", (ChannelExecutor) this.label);
                formatter.addField("overrideAuthority", null);
                return formatter.toString();
            default:
                return super.toString();
        }
    }
}
