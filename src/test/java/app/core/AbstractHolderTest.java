/*
 * Tests AbstractHolder, whose constructor argument decides what the holder manages. An int selects
 * a structure: 0 collects items for flushItems, 4 a watched set, 7 a pool of at most twenty and 10
 * a CompactMap. An object, type, annotation set, service host or pending operation is kept as the
 * holder's value instead. The Recorder subclass records what the hooks receive, so each test calls
 * the base class's public methods and then checks the recorded effect.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.i0_2;

import annotations.AnnotationSet;

import collections.CompactMap;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import layout.LayoutHost;

import loaders.DelegatingLoader;
import loaders.LoaderSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pooling.PooledItem;

import runtime.ServiceHost;

import types.TypeModel;

/**
 * Robolectric supplies the Android framework classes, so View and FrameLayout can be created,
 * measured and laid out off a device.
 */
@RunWith(RobolectricTestRunner.class)
public class AbstractHolderTest {
    /** Records what its hooks receive. */
    static class Recorder extends AbstractHolder {
        /**
         * Holds the last array handed to setNames; it stays null until flushItems runs.
         */
        String[] names;
        /**
         * Counts onFirstItemAdded calls, which the tests expect when a watched set goes from empty
         * to non-empty.
         */
        int firstAdded;
        int lastRemoved;

        /**
         * Each constructor forwards to the matching AbstractHolder overload. Java picks the
         * overload by static type, which is why the tests cast null to reach a given one.
         */
        Recorder(int i) { super(i); }
        Recorder(Object value) { super(value); }
        Recorder(TypeModel type) { super(type); }
        Recorder(AnnotationSet annotations) { super(annotations); }
        Recorder(ServiceHost host) { super(host); }
        Recorder(i0_2 operation) { super(operation); }

        @Override public void setNames(String[] names) { this.names = names; }
        @Override public void onFirstItemAdded() { this.firstAdded++; }
        @Override public void onLastItemRemoved() { this.lastRemoved++; }
        /**
         * The measuring and parsing hooks do nothing here, because only the collecting and set
         * hooks are checked.
         */
        @Override public int getEnd() { return 0; }
        @Override public int getLength() { return 0; }
        @Override public int getStart() { return 0; }
        @Override public int measureEnd(View view) { return 0; }
        @Override public int measureStart(View view) { return 0; }
        @Override public MessageLite parseFrom(ByteString bytes) { return null; }
        @Override public MessageLite parseMessage(MessageLite message) { return null; }
        @Override public void validateMessage(MessageLite message) { }
        @Override public void writeField(int i, long j, boolean z) { }
    }

    @Test
    public void flushItemsHandsOnTheStringsInOrder() {
        // Mode 0 collects the added items until flushItems runs.
        Recorder holder = new Recorder(0);
        holder.addItem("a");
        holder.addItem(5);
        holder.addItem("b");
        // flushItems is expected to pass on only the String items, in the order they were added,
        // so the Integer 5 is dropped and setNames gets {a, b}.
        holder.flushItems();
        assertArrayEquals(new String[]{"a", "b"}, holder.names);
    }

    @Test
    public void watchedSetReportsFirstAndLastItemByIdentity() {
        Recorder holder = new Recorder(4);
        // These are two equal but distinct strings, so a set keyed by identity holds both where
        // one keyed by equals would hold one.
        String one = new String("x");
        String two = new String("x");
        holder.updateSet(one, true);
        // A second add to a set that is not empty must not call onFirstItemAdded again.
        holder.updateSet(two, true);
        assertEquals(1, holder.firstAdded);
        // Removing an item that is absent changes nothing and fires no hook.
        holder.updateSet("absent", false);
        holder.updateSet(one, false);
        // One item is still present, so onLastItemRemoved has not fired yet.
        assertEquals(0, holder.lastRemoved);
        holder.updateSet(two, false);
        // Removing the last item by identity fires onLastItemRemoved exactly once.
        assertEquals(1, holder.lastRemoved);
    }

    @Test
    public void poolKeepsTwentyItems() {
        // Mode 7 backs the holder with an ArrayDeque pool.
        Recorder holder = new Recorder(7);
        List offered = new ArrayList();
        // Offers 25 items in total, five more than the pool keeps.
        for (int i = 0; i < 25; i++) {
            PooledItem item = new PooledItem() { };
            offered.add(item);
            holder.offerPooled(item);
        }
        // Comparing against subList(0, 20) checks the cap of twenty, and also that the earliest
        // items stay, in order, while the later five are dropped.
        assertEquals(offered.subList(0, 20), new ArrayList((ArrayDeque) holder.value));
        // Mode 10 makes the value a CompactMap instead.
        assertTrue(new Recorder(10).value instanceof CompactMap);
    }

    @Test
    public void measuresAlongEachOrientation() {
        FrameLayout frame = new FrameLayout(RuntimeEnvironment.getApplication());
        // Sets the padding to 10 on the left, 20 on the top, 30 on the right and 40 on the bottom.
        frame.setPadding(10, 20, 30, 40);
        View child = new View(frame.getContext());
        // A 50 by 30 child, which FrameLayout's default gravity places at the top-left corner
        // inside the padding.
        frame.addView(child, new FrameLayout.LayoutParams(50, 30));
        // The frame is measured at exactly 200 by 100 and laid out at the origin, so getWidth and
        // getHeight return those sizes.
        frame.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        frame.layout(0, 0, 200, 100);
        LayoutHost host = new LayoutHost(frame);
        AbstractHolder horizontal = AbstractHolder.forOrientation(host, 0);
        // Horizontal: start 10, end 200 - 30 = 170, length 160; the child spans x from 10 to 10 +
        // 50 = 60.
        assertArrayEquals(new int[]{10, 170, 160, 10, 60}, new int[]{horizontal.getStart(), horizontal.getEnd(), horizontal.getLength(), horizontal.measureStart(child), horizontal.measureEnd(child)});
        AbstractHolder vertical = AbstractHolder.forOrientation(host, 1);
        // Vertical: start 20, end 100 - 40 = 60, length 40; the child spans y from 20 to 20 + 30 =
        // 50.
        assertArrayEquals(new int[]{20, 60, 40, 20, 50}, new int[]{vertical.getStart(), vertical.getEnd(), vertical.getLength(), vertical.measureStart(child), vertical.measureEnd(child)});
        // forOrientation rejects orientation 2 with an IllegalArgumentException, whose message is
        // checked exactly.
        assertEquals("invalid orientation", assertThrows(IllegalArgumentException.class, () -> AbstractHolder.forOrientation(host, 2)).getMessage());
    }

    @Test
    public void createHandlerDelegatesToTheSource() {
        // A LoaderSource value makes createHandler return a DelegatingLoader built over it.
        LoaderSource source = new LoaderSource() { };
        DelegatingLoader loader = (DelegatingLoader) new Recorder(source).createHandler(null);
        assertSame(source, loader.source);
        // The loader's kind is expected to be 2, and passing null as the factory shows that this
        // path does not need one.
        assertEquals(2, loader.kind);
    }

    @Test
    public void getTypeReturnsTheTypeOrFails() {
        TypeModel type = new TypeModel() { };
        // A holder built from a TypeModel returns that same instance from getType.
        assertSame(type, new Recorder(type).getType());
        // A null type is refused at construction with an IllegalArgumentException and a fixed
        // message, not with a NullPointerException.
        assertEquals("Argument for @NotNull parameter 'receiverType' of kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue.<init> must not be null",
                assertThrows(IllegalArgumentException.class, () -> new Recorder((TypeModel) null)).getMessage());
        // A holder built around a plain Object has no type, so getType throws
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new Recorder((Object) null).getType());
    }

    @Test
    public void getAnnotationsReturnsTheAnnotationsOrFails() {
        AnnotationSet annotations = new AnnotationSet() { };
        // A holder built from an AnnotationSet returns that same instance.
        assertSame(annotations, new Recorder(annotations).getAnnotations());
        assertEquals("Argument for @NotNull parameter 'annotations' of kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl.<init> must not be null",
                assertThrows(IllegalArgumentException.class, () -> new Recorder((AnnotationSet) null)).getMessage());
        // A holder that holds no annotation set throws IllegalStateException from getAnnotations.
        assertThrows(IllegalStateException.class, () -> new Recorder((Object) null).getAnnotations());
    }

    @Test
    public void bindChildTellsTheListener() {
        ServiceHost host = new ServiceHost();
        Recorder holder = new Recorder(host);
        // Binding before a listener is set throws IllegalStateException, as ServiceHost.checkReady
        // does for a null listener.
        assertThrows(IllegalStateException.class, holder::bindChild);
        int[] calls = new int[1];
        // The listener is read when bindChild runs, not at construction, so setting it after the
        // holder exists still takes effect.
        host.listener = () -> calls[0]++;
        holder.bindChild();
        assertEquals(1, calls[0]);
        // A null host fails at construction with a NullPointerException.
        assertThrows(NullPointerException.class, () -> new Recorder((ServiceHost) null));
    }

    @Test
    public void operationIsActiveWhenStatesAgreeOrNeitherIsVisible() {
        // A visible view at full alpha is state 2, which matches final state 2.
        assertTrue(isActive(view(View.VISIBLE, 1f), 2));
        // A visible view against final state 3 disagrees, so the operation is inactive.
        assertFalse(isActive(view(View.VISIBLE, 1f), 3));
        // A gone view (state 3) against final state 1 is active, although the two states differ.
        assertTrue(isActive(view(View.GONE, 1f), 1));
        // An invisible view is state 4, which matches final state 4.
        assertTrue(isActive(view(View.INVISIBLE, 1f), 4));
        // A visible view at alpha 0 counts as state 4, so it matches final state 4.
        assertTrue(isActive(view(View.VISIBLE, 0f), 4));
        // A fragment that has no view makes the operation inactive.
        assertFalse(isActive(null, 2));
        // A null operation is rejected at construction with a NullPointerException.
        assertThrows(NullPointerException.class, () -> new Recorder((i0_2) null));
    }

    /**
     * Builds a detached view with the given visibility and alpha.
     */
    private static View view(int visibility, float alpha) {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setVisibility(visibility);
        view.setAlpha(alpha);
        return view;
    }

    /**
     * Puts the view in a fragment, sets that fragment as the operation's c and the final state as
     * its a, numbered as in ViewStates, then asks a holder built over the operation.
     */
    private static boolean isActive(View view, int finalState) {
        i0_2 operation = new i0_2();
        operation.c = new Fragment();
        operation.c.a0 = view;
        operation.a = finalState;
        return new Recorder(operation).isOperationActive();
    }
}
