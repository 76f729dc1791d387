package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.doraemon.impl.MediaIdManagerWrapper;
import com.selrovel.protocol.media.MediaId;
import com.selrovel.protocol.media.MediaType;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Helpers of the card calls. */
public final class CardEnvUtils {
    private CardEnvUtils() {
    }

    /** The array's numeric entries as card ids; none for a missing array. */
    public static List<Long> toLongList(JSONArray array) {
        List<Long> out = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            long id = array.optLong(i, 0);
            if (id != 0) {
                out.add(id);
            }
        }
        return out;
    }

    /** The media id a card image names, as a media id or as the path of a media URL; null for others. */
    public static MediaId parseMediaId(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        if (MediaIdManagerWrapper.isMediaIdUri(url)) {
            return MediaIdManagerWrapper.transferToMediaIdObj(url);
        }
        String scheme = Uri.parse(url).getScheme();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return null;
        }
        String id = MediaIdManagerWrapper.transferToMediaIdFromUrl(Uri.parse(url).getPath());
        return id == null ? null : MediaIdManagerWrapper.transferToMediaIdObj(id);
    }

    /** A GIF plays as an animation (image flag 2). */
    public static boolean shouldUseMediaStrategy(MediaId mediaId) {
        return mediaId.getMediaType() == MediaType.IMAGE_GIF;
    }

    /** A URL whose path ends in .gif plays as an animation. */
    public static boolean shouldUseUrlStrategy(String url) {
        String path = Uri.parse(url).getPath();
        return path != null && path.toLowerCase().endsWith(".gif");
    }

    /** A web image plays as an animation by the same rule as a card URL. */
    public static boolean shouldUseWebStrategy(String url) {
        return shouldUseUrlStrategy(url);
    }

    /** The extras kept with a card's media image request: where it comes from. */
    public static Map<String, String> buildMediaRequestParams() {
        Map<String, String> params = new HashMap<>();
        params.put("biz", "card");
        return params;
    }

    /** A web link (http or https) a card opens with its render context; null for any other link. */
    public static Uri parseUri(String url) {
        Uri uri = Uri.parse(url.trim());
        String scheme = uri.getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme) ? uri : null;
    }

    /** The merge URL of a card's render context. */
    public static String getMergeUrl(Map<String, String> renderContext) {
        return renderContext.get("mergeUrl");
    }

    /** The request headers of a card's render context. */
    public static String getHeaders(Map<String, String> renderContext) {
        return renderContext.get("headers");
    }

    /** The link with the render context's merge URL and headers added as its query parameters. */
    public static String buildUrl(Uri uri, String url, String mergeUrl, String headers) {
        if (TextUtils.isEmpty(mergeUrl) && TextUtils.isEmpty(headers)) {
            return url;
        }
        Uri.Builder builder = uri.buildUpon();
        if (!TextUtils.isEmpty(mergeUrl)) {
            builder.appendQueryParameter("mergeUrl", mergeUrl);
        }
        if (!TextUtils.isEmpty(headers)) {
            builder.appendQueryParameter("headers", headers);
        }
        return builder.build().toString();
    }

    /** The usage-record params a card's container context carries ("utParams"); none when absent. */
    public static Map<String, String> getUtParams(com.alibaba.fastjson.JSONObject containerContext) {
        return JsonFieldReader.toStringMap(JsonFieldReader.getJSONObject(containerContext, "utParams", null));
    }

    /** The chat a card shows in: its render context's "cid". */
    public static String getChatId(Map<String, String> renderContext) {
        return renderContext == null ? null : renderContext.get("cid");
    }

    /** The card's business key in its render context ("bizKey"). */
    public static String getBizKey(Map<String, String> renderContext) {
        return renderContext == null ? null : renderContext.get("bizKey");
    }

    /** Shows the text as a short toast. */
    public static void showToast(android.content.Context context, String text) {
        android.widget.Toast.makeText(context, text, android.widget.Toast.LENGTH_SHORT).show();
    }
}
