/*
 * Groups five accessors, for a service's type provider, its Android context, pool scope, resources
 * and callback handler.
 */
package runtime;

import android.content.Context;

import pooling.PoolScope;

import resources.ResourceProvider;

public interface ServiceScope {
    TypeProvider getTypeProvider();

    Context getContext();

    PoolScope getScope();

    ResourceProvider getResources();

    CallbackHandler getCallbacks();
}
