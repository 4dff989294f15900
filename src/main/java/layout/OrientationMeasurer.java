/*
 * Answers start, end and length queries along either the x or the y axis of a host view, and
 * measures a child by its own edges on that same axis. The host passed to the superclass is stored
 * as value and is cast back to LayoutHost on each call, so no size is cached and each query
 * reflects the current layout. The hooks for names, items and messages do no measuring.
 */
package layout;

import app.core.AbstractHolder;

import android.view.View;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

/**
 * Measures a host view and its children along one orientation: 0 horizontal, 1 vertical.
 */
public class OrientationMeasurer extends AbstractHolder {
    /**
     * 0 selects the horizontal axis; every method tests only for 0, so any other value is taken as
     * vertical.
     */
    public final int orientation;

    public OrientationMeasurer(LayoutHost layoutHost, int orientation) {
        super(layoutHost);
        this.orientation = orientation;
    }

    /**
     * The host's left padding, or its top padding when vertical.
     */
    @Override
    public int getStart() {
        // This cast assumes that value still holds the LayoutHost given to the constructor.
        View view = ((LayoutHost) this.value).view;
        return this.orientation == 0 ? view.getPaddingLeft() : view.getPaddingTop();
    }

    /**
     * The host's width less its right padding, or its height less its bottom padding when vertical.
     */
    @Override
    public int getEnd() {
        View view = ((LayoutHost) this.value).view;
        return this.orientation == 0 ? view.getWidth() - view.getPaddingRight() : view.getHeight() - view.getPaddingBottom();
    }

    @Override
    public int getLength() {
        // In the tests, a frame 200 wide with 10 left and 30 right padding gives 170 - 10 = 160.
        return getEnd() - getStart();
    }

    @Override
    public int measureStart(View view) {
        // Child edges are in the host's coordinates, so a child placed at the padding starts at
        // 10, not 0.
        return this.orientation == 0 ? view.getLeft() : view.getTop();
    }

    @Override
    public int measureEnd(View view) {
        return this.orientation == 0 ? view.getRight() : view.getBottom();
    }

    @Override
    public void setNames(String[] names) {
    }

    @Override
    public void onFirstItemAdded() {
    }

    @Override
    public void onLastItemRemoved() {
    }

    @Override
    public void writeField(int i, long j, boolean z) {
    }

    @Override
    public void validateMessage(MessageLite message) {
    }

    @Override
    public MessageLite parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        throw null;
    }

    @Override
    public MessageLite parseMessage(MessageLite message) {
        throw null;
    }
}
