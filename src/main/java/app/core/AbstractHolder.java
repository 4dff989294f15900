/*
 * Serves as a shared base whose single final field, value, holds whatever object the chosen
 * constructor received or built. Each method casts value to the type it needs: a string list, an
 * identity set, a bounded pool deque, a type model, an annotation set, a service host, a loader
 * source or an operation. A method therefore works only on an instance built with matching
 * content; any other content makes its cast throw ClassCastException. Subclasses supply the
 * abstract measuring, message parsing, validation and callback members. The static helpers build
 * the not-null failure messages and always throw.
 */
package app.core;

import binaryclass.ArgumentVisitor;
import binaryclass.ArrayArgumentVisitor;

import layout.LayoutHost;
import layout.OrientationMeasurer;

import checks.NullChecks;

import types.TypeModel;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.i0_2;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

import guards.Guards;

import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import loaders.DelegatingLoader;
import loaders.Loader;
import loaders.LoaderFactory;
import loaders.LoaderSource;
import loaders.MultiLoaderFactory;

import annotations.AnnotationHolder;
import annotations.AnnotationSet;

import collections.CompactMap;

import runtime.CallbackHandler;
import runtime.ServiceHost;
import runtime.ServiceScope;
import runtime.TypeProvider;

import receivers.Receiver;

import pooling.PoolScope;
import pooling.PooledItem;

import resources.ResourceProvider;

import names.ClassIdentifier;
import names.SimpleName;

import constants.ClassLiteral;

import viewstate.ViewStates;

public abstract class AbstractHolder implements ArrayArgumentVisitor, Receiver, LoaderFactory, AnnotationHolder, ServiceScope {
    public final Object value;

    /**
     * Stores the operation after a named null check, and isOperationActive reads it back.
     */
    public AbstractHolder(i0_2 operation) {
        NullChecks.checkParameter("operation", operation);
        this.value = operation;
    }

    /**
     * Picks the container by code: 4 gives an identity-based set for updateSet, so elements match
     * by == and not equals. 7 gives a deque with initial capacity 20, matching the offerPooled
     * cap. 10 gives a CompactMap. Any other code, such as 0 or -1, gives the ArrayList that
     * addItem and flushItems use.
     */
    public AbstractHolder(int code) {
        switch (code) {
            case 4:
                this.value = Collections.newSetFromMap(new IdentityHashMap());
                break;
            case 7:
                this.value = new ArrayDeque(20);
                break;
            case 10:
                this.value = new CompactMap();
                break;
            default:
                this.value = new ArrayList();
                break;
        }
    }

    public AbstractHolder(LayoutHost layoutHost) {
        this.value = layoutHost;
    }

    public AbstractHolder(Object value) {
        this.value = value;
    }

    public AbstractHolder(TypeModel type) {
        if (type != null) {
            this.value = type;
        } else {
            // throwNullArgument(0) always throws IllegalArgumentException, so the throw null after
            // it is never reached. It only ends the branch so the final field counts as assigned
            // on every path.
            throwNullArgument(0);
            throw null;
        }
    }

    public AbstractHolder(AnnotationSet annotations) {
        this.value = annotations;
        // The field is assigned before the check, but a null argument still makes the constructor
        // throw IllegalArgumentException through code 0.
        if (annotations == null) {
            throwNullAnnotation(0);
            throw null;
        }
    }

    public AbstractHolder(ServiceHost host) {
        Guards.requireNonNull(host);
        this.value = host;
    }

    public static void throwNullAnnotation(int code) {
        // Code 1 builds a two-argument "must not return null" message and an
        // IllegalStateException. Any other code builds a three-argument parameter message and an
        // IllegalArgumentException. For example, code 0 yields "Argument for @NotNull parameter
        // 'annotations' of
        // kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl.<init> must not
        // be null".
        String template = code != 1 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null" : "@NotNull method %s.%s must not return null";
        Object[] args = new Object[code != 1 ? 3 : 2];
        switch (code) {
            case 1:
                args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
                break;
            default:
                args[0] = "annotations";
                break;
        }
        switch (code) {
            case 1:
                args[1] = "getAnnotations";
                break;
            default:
                args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
                break;
        }
        if (code != 1) {
            args[2] = "<init>";
        }
        String message = String.format(template, args);
        throw code != 1 ? new IllegalArgumentException(message) : new IllegalStateException(message);
    }

    public static void throwNullArgument(int code) {
        // Codes 1 and 2 describe a null return value and throw IllegalStateException, naming
        // getType and getOriginal respectively. Every other code describes the null receiverType
        // constructor argument and throws IllegalArgumentException. For example, code 2 gives
        // ".../AbstractReceiverValue.getOriginal must not return null".
        String template = (code == 1 || code == 2) ? "@NotNull method %s.%s must not return null" : "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        Object[] args = new Object[(code == 1 || code == 2) ? 2 : 3];
        switch (code) {
            case 1:
            case 2:
                args[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
                break;
            default:
                args[0] = "receiverType";
                break;
        }
        switch (code) {
            case 1:
                args[1] = "getType";
                break;
            case 2:
                args[1] = "getOriginal";
                break;
            default:
                args[1] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
                break;
        }
        if (code != 1 && code != 2) {
            args[2] = "<init>";
        }
        String message = String.format(template, args);
        throw (code == 1 || code == 2) ? new IllegalStateException(message) : new IllegalArgumentException(message);
    }

    public static AbstractHolder forOrientation(LayoutHost layoutHost, int orientation) {
        // Only orientations 0 and 1 are accepted; any other value, such as 2, throws
        // IllegalArgumentException.
        if (orientation == 0) {
            return new OrientationMeasurer(layoutHost, 0);
        }
        if (orientation == 1) {
            return new OrientationMeasurer(layoutHost, 1);
        }
        throw new IllegalArgumentException("invalid orientation");
    }

    @Override
    public void addItem(Object obj) {
        // Non-string objects are silently dropped. This needs value to be the ArrayList from the
        // int constructor's default branch.
        if (obj instanceof String) {
            ((ArrayList) this.value).add(obj);
        }
    }

    public void bindChild() {
        CallbackHandler listener = ((ServiceHost) this.value).listener;
        // The listener taken from the host must pass checkReady before bindChild is forwarded to
        // it.
        ServiceHost.checkReady(listener);
        listener.bindChild();
    }

    public abstract int getEnd();

    public abstract int getLength();

    public abstract int getStart();

    @Override
    public TypeProvider getTypeProvider() {
        throw null;
    }

    @Override
    public void flushItems() {
        // The list is copied rather than cleared, so a second flush passes the earlier names to
        // setNames again along with any new ones.
        setNames((String[]) ((ArrayList) this.value).toArray(new String[0]));
    }

    @Override
    public Context getContext() {
        throw null;
    }

    @Override
    public PoolScope getScope() {
        throw null;
    }

    public Map emptyMap() {
        return Collections.emptyMap();
    }

    public abstract void setNames(String[] names);

    public void offerPooled(PooledItem item) {
        ArrayDeque pool = (ArrayDeque) this.value;
        // With 20 items already pooled, a new item is dropped rather than replacing an older one.
        if (pool.size() < 20) {
            pool.offer(item);
        }
    }

    @Override
    public Loader createHandler(MultiLoaderFactory factory) {
        return new DelegatingLoader((LoaderSource) this.value, 2);
    }

    @Override
    public ResourceProvider getResources() {
        throw null;
    }

    public abstract int measureEnd(View view);

    public abstract int measureStart(View view);

    public abstract MessageLite parseFrom(ByteString bytes) throws InvalidProtocolBufferException;

    public abstract MessageLite parseMessage(MessageLite message);

    @Override
    public void onEvent(ClassLiteral literal) {
    }

    public abstract void onFirstItemAdded();

    public abstract void onLastItemRemoved();

    @Override
    public void onStart(ClassIdentifier classId, SimpleName name) {
    }

    @Override
    public CallbackHandler getCallbacks() {
        throw null;
    }

    // Reports when the set turns from empty to non-empty and back to empty.
    public void updateSet(Object obj, boolean add) {
        Set set = (Set) this.value;
        // Emptiness is captured before the add, so onFirstItemAdded fires once, on the 0-to-1
        // transition. Adding a duplicate or any object to a non-empty set fires nothing.
        boolean wasEmpty = set.isEmpty();
        if (add) {
            set.add(obj);
            if (wasEmpty) {
                onFirstItemAdded();
                return;
            }
            return;
        }
        // remove returns false for an absent object, so removing something unknown never fires
        // onLastItemRemoved, even when the set is already empty.
        if (set.remove(obj) && set.isEmpty()) {
            onLastItemRemoved();
        }
    }

    public abstract void validateMessage(MessageLite message) throws GeneralSecurityException;

    public abstract void writeField(int i, long j, boolean z);

    @Override
    public ArgumentVisitor getBinding(ClassIdentifier classId) {
        return null;
    }

    @Override
    public TypeModel getType() {
        TypeModel type = (TypeModel) this.value;
        if (type != null) {
            return type;
        }
        // A null type model reports code 1, which throws IllegalStateException about getType
        // returning null.
        throwNullArgument(1);
        throw null;
    }

    @Override
    public AnnotationSet getAnnotations() {
        AnnotationSet annotations = (AnnotationSet) this.value;
        if (annotations != null) {
            return annotations;
        }
        // A null annotation set reports code 1, which throws IllegalStateException about
        // getAnnotations returning null.
        throwNullAnnotation(1);
        throw null;
    }

    public boolean isOperationActive() {
        i0_2 operation = (i0_2) this.value;
        View view = operation.c.a0;
        // A missing view counts as state 0.
        int viewState = view != null ? ViewStates.stateOf(view) : 0;
        int finalState = operation.a;
        // True when the two states match, or when neither is 2. For example, view 1 and final 3
        // gives true, view 2 and final 2 gives true, and view 2 and final 3 gives false.
        return viewState == finalState || !(viewState == 2 || finalState == 2);
    }
}
