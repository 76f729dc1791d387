/*
 * Adapts a Callback typed on a generic Message to one typed on MessageImpl, forwarding each event
 * to the delegate only when the delegate is non-null.
 */
package unnamed;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.message.MessageImpl;

public class MessageCallbackAdapter<Message> implements Callback<Message> {

    public Callback<MessageImpl> delegate;

    public MessageCallbackAdapter(Callback<MessageImpl> callback) {
        this.delegate = callback;
    }

    @Override
    public void onException(String code, String reason) {
        if (null != delegate) { delegate.onException(code, reason); }
    }

    @Override
    public void onProgress(Message o, int progress) {
        // Progress and success values that are not MessageImpl, including null, are dropped
        // without notifying the delegate.
        if (null != delegate && o instanceof MessageImpl) {
            delegate.onProgress((MessageImpl) o, progress);
        }
    }

    @Override
    public void onSuccess(Message o) {
        if (null != delegate && o instanceof MessageImpl) {
            delegate.onSuccess((MessageImpl) o);
        }
    }

}
