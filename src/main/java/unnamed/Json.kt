package unnamed

import com.google.gson.Gson
import java.lang.reflect.Type

/** JSON text to objects, through Gson; null text gives null. */
object Json {
    private val gson = Gson()

    fun fromJson(text: String?, type: Type): Any? = if (text == null) null else gson.fromJson<Any?>(text, type)
}

object JsonUtil {
    /** Null when the text is not JSON of that shape. */
    fun <T> fromJson(text: String?, type: Class<T>): T? = try {
        Gson().fromJson(text, type)
    } catch (e: Exception) {
        null
    }

    /** A one-key JSON object of the key and value. */
    @JvmStatic
    fun toJson(key: String, value: String?): String = org.json.JSONObject().put(key, value).toString()

    /** The key's string in the JSON object; "" when absent or the text is not an object. */
    @JvmStatic
    fun getString(text: String?, key: String): String = try {
        org.json.JSONObject(text ?: "").optString(key, "")
    } catch (e: org.json.JSONException) {
        ""
    }
}
