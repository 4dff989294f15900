/*
 * Declares one accessor that gives the type model of a receiver.
 */
package receivers;

import types.TypeModel;

public interface Receiver {
    TypeModel getType();
}
