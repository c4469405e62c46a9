package stark.common.basic.retrofit;

/**
 * Stand-in for the maker's request callback: the outcome of a request, its message and data.
 */
public interface INewReqRetCallback<T> {
    void onResult(boolean success, String msg, T data);
}
