/*
 * Orders DingtalkConversation objects by taking each one's mConversation field and passing the
 * pair to a RawConversationComparator, so the order comes from that delegate unless the runtime
 * redirects the call.
 */
package unnamed;

import com.alibaba.android.dingtalkim.base.model.DingtalkConversation;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.Comparator;

public class ConversationComparator implements Comparator<DingtalkConversation> {
    private static transient IpChange $ipChange;

    public final RawConversationComparator delegate = new RawConversationComparator();

    @Override
    public int compare(DingtalkConversation o1, DingtalkConversation o2) {
        final IpChange $ipChange = ConversationComparator.$ipChange;
        // When the runtime reports support for this method's key, the dispatched call supplies the
        // result and the delegate is skipped.
        if (AndroidInstantRuntime.support($ipChange, "796568418")) {
            return ((Integer) $ipChange.ipc$dispatch("796568418", new Object[]{this, o1, o2}));
        }
        // A null o1 or o2 fails here on the field access.
        return this.delegate.compare(o1.mConversation, o2.mConversation);
    }
}
