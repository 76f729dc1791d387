package unnamed;

import android.content.Context;
import android.text.SpannableString;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads a polished result document: {"content": TEXT, "atUsers": [{"uid": N, "name": NAME}]}; the
 * people it @-mentions (as "@NAME" in the text) go with it.
 */
public final class PolishResultParser {
    private PolishResultParser() {
    }

    /** The result, or null when the document holds no content. */
    public static PolishResult parse(Context context, JSONObject json) {
        if (json == null || json.getString("content") == null) {
            return null;
        }
        Map<Long, String> at = new HashMap<>();
        JSONArray users = json.getJSONArray("atUsers");
        for (int i = 0; users != null && i < users.size(); i++) {
            JSONObject user = users.getJSONObject(i);
            if (user != null && user.getLong("uid") != null && user.getString("name") != null) {
                at.put(user.getLong("uid"), user.getString("name"));
            }
        }
        return new PolishResult(new SpannableString(json.getString("content")), at);
    }

    public static final class PolishResult {
        private final SpannableString content;
        private final Map<Long, String> atModels;

        PolishResult(SpannableString content, Map<Long, String> atModels) {
            this.content = content;
            this.atModels = atModels;
        }

        public SpannableString getContent() {
            return content;
        }

        /** The people mentioned, uid to name. */
        public Map<Long, String> getAtModels() {
            return atModels;
        }
    }
}
