// Stands in for a part of the Didomi consent SDK: network access.
package io.didomi.sdk.remote

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

class RemoteFilesHelper

class ConnectivityHelper(private val context: Context) {
    @Suppress("DEPRECATION")
    val isConnected: Boolean
        get() = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .activeNetworkInfo?.isConnected == true
}

interface HttpResponseJSONListener {
    fun onFailure(jsonObject: JSONObject)
    fun onSuccess(jsonObject: JSONObject)
}

/** Runs requests off the main thread and answers on it. */
class HttpRequestHelper {
    private val executor = Executors.newSingleThreadExecutor()
    private val main = Handler(Looper.getMainLooper())

    fun doGetCall(url: String, listener: HttpResponseJSONListener) {
        executor.execute {
            val result = try {
                val connection = URL(url).openConnection() as HttpURLConnection
                try {
                    val body = connection.inputStream.bufferedReader().use { it.readText() }
                    if (connection.responseCode in 200..299) JSONObject(body) to true else JSONObject() to false
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                JSONObject().put("error", e.toString()) to false
            }
            main.post { if (result.second) listener.onSuccess(result.first) else listener.onFailure(result.first) }
        }
    }
}
