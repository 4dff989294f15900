package runtime;

/**
 * Hosts a service whose listener the caller sets before binding.
 */
public class ServiceHost {
    /**
     * Stays null until a caller assigns it; checkReady rejects that state.
     */
    public CallbackHandler listener;

    /**
     * Throws IllegalStateException when the listener is still null.
     */
    public static void checkReady(CallbackHandler listener) {
        if (listener == null) {
            throw new IllegalStateException("listener not set");
        }
    }
}
