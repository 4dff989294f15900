package runtime;

/**
 * The caller's listener, told when a child is bound.
 */
public interface CallbackHandler {
    void bindChild();
}
