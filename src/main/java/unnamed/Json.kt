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
}
