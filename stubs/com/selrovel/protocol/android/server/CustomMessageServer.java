// Stand-in for the IM server's custom-message service (CustomMessageIService): it answers from the
// IM server's store (IMStore) the templates of the message a link was sent in (its "templateMessage"),
// those whose "id" the link names (all when it names none), with the message's mentions.
package com.selrovel.protocol.android.server;

import com.alibaba.android.dingtalkim.models.idl.service.CustomMessageIService;
import com.alibaba.wukong.im.IMStore;
import com.alibaba.wukong.im.message.MessageImpl;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.ResultError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class CustomMessageServer implements CustomMessageIService {

    @Override
    public void getCustomMessage(String cid, String messageId, List<String> templateIds, RequestHandler<String> handler) {
        MessageImpl message;
        try {
            message = IMStore.get().message(cid, Long.parseLong(messageId));
        } catch (NumberFormatException e) {
            message = null;
        }
        String template = message == null ? null : message.extension("templateMessage");
        if (template == null || template.isEmpty()) {
            handler.caught(new ResultError("404", "no template for message " + messageId + " in " + cid), null);
            return;
        }
        try {
            JSONObject answer = new JSONObject(template);
            JSONArray all = answer.optJSONArray("templates");
            JSONArray picked = new JSONArray();
            for (int i = 0; all != null && i < all.length(); i++) {
                JSONObject t = all.optJSONObject(i);
                if (t != null && (templateIds == null || templateIds.contains(t.optString("id")))) {
                    picked.put(t);
                }
            }
            if (picked.length() == 0) {
                handler.caught(new ResultError("404", "no template " + templateIds + " in message " + messageId), null);
                return;
            }
            handler.onSuccess(answer.put("templates", picked).toString());
        } catch (JSONException e) {
            handler.caught(new ResultError("400", "template is no JSON: " + e.getMessage()), null);
        }
    }
}
