package listener;

/**
 * Receives a finished result: whether it worked, a message, and the result itself.
 */
public interface OnResultListener {
    void onResult(boolean success, String msg, Object result);
}
