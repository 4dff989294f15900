/*
 * Shows two uses of the core classes. A holder in mode 0 gathers mixed items and prints only the
 * strings when flushed. A TokenRecord is then filled field by field, built into an
 * InstallationEntry and printed, and last, building an empty record shows its error message.
 */
package example;

import android.view.View;

import app.core.AbstractHolder;
import app.core.TokenRecord;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

import installations.InstallationEntry;

import java.util.Arrays;

/**
 * Collects names with a holder, then builds an installation entry from a record.
 */
public class Example {
    /** A holder that prints the names it is handed. */
    static class NamePrinter extends AbstractHolder {
        NamePrinter() {
            // 0 selects the item-collecting behaviour that flushItems relies on.
            super(0);
        }

        @Override
        public void setNames(String[] names) {
            System.out.println("names: " + Arrays.toString(names));
        }

        @Override public void onFirstItemAdded() { }
        @Override public void onLastItemRemoved() { }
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

    public static void main(String[] args) {
        NamePrinter holder = new NamePrinter();
        holder.addItem("alpha");
        // The Integer is gathered too, but flushItems passes on only the strings, so this prints
        // names: [alpha, beta].
        holder.addItem(42);
        holder.addItem("beta");
        holder.flushItems();

        TokenRecord record = new TokenRecord();
        record.label = "main";
        // registrationStatus, expiresInSecs and tokenCreationEpochInSecs are the fields that build
        // requires; the strings are optional.
        record.registrationStatus = 2;
        record.primary = "id-1";
        record.secondary = "refresh-1";
        record.expiresInSecs = 3600L;
        // Seconds since the epoch, stored boxed as a Long.
        record.tokenCreationEpochInSecs = 1700000000L;
        record.extra = "note";
        InstallationEntry entry = record.build();
        System.out.println("label: " + entry.label);
        System.out.println("registrationStatus: " + entry.registrationStatus);
        System.out.println("primary: " + entry.primary);
        System.out.println("secondary: " + entry.secondary);
        System.out.println("expiresInSecs: " + entry.expiresInSecs);
        System.out.println("tokenCreationEpochInSecs: " + entry.tokenCreationEpochInSecs);
        System.out.println("extra: " + entry.extra);

        try {
            // A fresh record lacks all three required fields, so build throws
            // IllegalStateException listing them in order.
            new TokenRecord().build();
        } catch (IllegalStateException e) {
            System.out.println("empty record: " + e.getMessage());
        }
    }
}
