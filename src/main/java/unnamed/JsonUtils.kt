package unnamed

import org.json.JSONObject

/** A labelled value: a request body field, or a row of figures on screen. */
data class JsonField(@JvmField val key: String, @JvmField val value: Any?)

object JsonUtils {
    /** Login's "forgot password" link label. */
    @JvmField
    val buttonContent = ScreenContentLambda(2)

    /** Login's "no account? sign up" link label. */
    @JvmField
    val textButtonContent = ScreenContentLambda(3)

    @JvmStatic
    fun bodyOf(fields: Array<JsonField>): JSONObject {
        val body = JSONObject()
        fields.forEach { body.put(it.key, it.value) }
        return body
    }
}
