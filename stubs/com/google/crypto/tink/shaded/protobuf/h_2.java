// Stand-in for a protobuf byte string.
package com.google.crypto.tink.shaded.protobuf;

public final class h_2 {
}
