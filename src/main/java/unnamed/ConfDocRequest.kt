/*
 * Sends the conference id as a UTF-8 JSON body to the minutes path over LWP and turns the answer
 * into the callback's result.
 */
package unnamed

import com.alibaba.dingtalk.flashminiutesinterface.IFlashMinutesConfDocInfo
import com.selrovel.protocol.android.LWP
import com.selrovel.protocol.core.Constants
import com.selrovel.protocol.core.Request
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.StandardCharsets

/** Asks the minutes server for a conference's minutes document. */
class ConfDocRequest {

    fun getConfDocUrl(confId: String?, callback: RequestStatusCallback<IFlashMinutesConfDocInfo?>) {
        // org.json drops a key put with a null value, so a null confId sends "{}".
        val payload = JSONObject().put("confId", confId).toString()
        LWP.ask(Request.request(URL).payload(payload.toByteArray(StandardCharsets.UTF_8)).build()) { response ->
            val json = try {
                // A body that is not JSON becomes an empty object, so the failure branch then
                // reports an empty code and reason.
                JSONObject(String(response.payload(), StandardCharsets.UTF_8))
            } catch (e: JSONException) {
                JSONObject()
            }
            if (response.status() == Constants.Status.OK) {
                // This is null when the body has no "url", and the info object then returns null.
                val url = json.optString("url", null)
                callback.onLoadSuccess(IFlashMinutesConfDocInfo { url })
            } else {
                callback.onException(json.optString("code"), json.optString("reason"), null)
            }
        }
    }

    private companion object {
        const val URL = "/r/Adaptor/FlashMinutesConfDocI/getConfDocUrl"
    }
}
