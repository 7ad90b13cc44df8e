/*
 * Maps network and parsing failures to new exceptions that carry a fixed message for the user and
 * keep the original as cause. Any other throwable, including one this method already produced, is
 * returned as it is.
 */
package exception

import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

/**
 * Turns a request or parsing error into one whose message can be shown to the user. Errors it
 * does not know keep their own message.
 */
object ExceptionHandler {

    /**
     * An HTTP failure puts the response's status code into its message, so a 404 response shows
     * (404) at its end.
     */
    fun handleException(e: Throwable): Throwable = when (e) {
        is HttpException -> Exception("网络错误(${e.code()})", e)
        is SocketTimeoutException -> Exception("网络连接超时", e)
        is ConnectException, is UnknownHostException -> Exception("网络连接失败", e)
        is JsonParseException, is JSONException, is ParseException -> Exception("数据解析错误", e)
        else -> e
    }
}
