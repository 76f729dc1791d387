package unnamed;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkim.models.idl.service.CustomMessageIService;

import java.util.List;

/** The IM module's RPC calls over the long link. */
public final class ImRpcServices {

    private static final ImRpcServices INSTANCE = new ImRpcServices();
    private final MessageService messageService = new MessageService();

    private ImRpcServices() {
    }

    public static ImRpcServices getInstance() {
        return INSTANCE;
    }

    public MessageService getMessageService() {
        return messageService;
    }

    /** The message calls. */
    public static final class MessageService {

        /** A message's custom templates, as JSON; the long link's own timeout applies, not timeoutMillis. */
        public void getCustomMessage(String cid, String messageId, List<String> templateIds, int timeoutMillis,
                                     ApiEventListener<String> listener) {
            ServiceLocator.get(CustomMessageIService.class).getCustomMessage(cid, messageId, templateIds,
                    new ModelConvertCallback<String, String>(listener) {
                        @Override
                        public String convertDo(String json) {
                            return json;
                        }
                    });
        }
    }
}
