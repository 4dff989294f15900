// Stand-in for the protobuf parse exception.
package com.google.crypto.tink.shaded.protobuf;

import java.io.IOException;

public class B_2 extends IOException {
}
