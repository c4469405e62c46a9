package callback;

/**
 * Stand-in for the account module's request callback: a result code, its message and data.
 */
public interface ReqResultCallback<T> {
    void onResult(int code, String message, T data);
}
