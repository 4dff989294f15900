// Stand-in for a protobuf message.
package com.google.crypto.tink.shaded.protobuf;

public interface a_2 {
}
