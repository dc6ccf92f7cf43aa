package stark.common.basic.retrofit;

/**
 * Stand-in for the maker's request callback (outside code that can't be had): one result, with
 * whether it worked and a message.
 */
public interface IReqRetCallback {
    void onResult(boolean success, String msg, Object result);
}
