package unnamed;

import com.selrovel.idl.client.RequestHandler;

/**
 * A request handler for streamed calls: each partial answer arrives through onPartialResult
 * before the final one through onSuccess.
 */
public interface StreamRequestHandler<T> extends RequestHandler<T> {
    void onPartialResult(T partial);
}
