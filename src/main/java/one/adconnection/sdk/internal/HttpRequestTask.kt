/*
 * Runs one HTTP request off the caller's path and reports the body or an error to an optional
 * AdResponseListener. start stores the URL, query builder and method, then hands the task to
 * RunnableThreadQueue, whose later call to run does the work. For GET the encoded query is
 * appended to the URL; for POST it becomes the UTF-8 body. Each finished task, except one with no
 * method, notifies the queue through onTaskFinished.
 */
package one.adconnection.sdk.internal

import android.net.Uri
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL

class HttpRequestTask(private val callback: AdResponseListener?) : Runnable {

    enum class HttpMethod2 {
        POST, GET
    }

    private var url: String? = null
    private var queryBuilder: Uri.Builder? = null
    private var method: HttpMethod2? = null

    /**
     * Must be called instead of run directly, since run reads the three fields set here.
     */
    fun start(url: String?, queryBuilder: Uri.Builder?, method: HttpMethod2?) {
        this.url = url
        this.queryBuilder = queryBuilder
        this.method = method
        RunnableThreadQueue.getInstance().enqueue(this)
    }

    override fun run() {
        try {
            val query = queryBuilder?.build()?.query
            var serverResponse = ""
            // An empty or missing query leaves the URL unchanged for both methods.
            val newQuery = if (query == null || query == "") {
                url
            } else {
                if (url!!.indexOf("?") > 0) {
                    url + "&" + query
                } else {
                    url + "?" + query
                }
            }
            var urlConnection: HttpURLConnection?
            when (method) {
                HttpMethod2.GET -> {
                    urlConnection =
                        FirebasePerfUrlConnection.instrument(URL(newQuery).openConnection()) as HttpURLConnection
                    // Both timeouts are 1000 ms, so a slow server ends in onFailure from the catch
                    // block.
                    urlConnection.readTimeout = 1000
                    urlConnection.connectTimeout = 1000
                    urlConnection.requestMethod = "GET"
                }

                HttpMethod2.POST -> {
                    urlConnection =
                        FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
                    urlConnection.readTimeout = 1000
                    urlConnection.connectTimeout = 1000
                    urlConnection.requestMethod = "POST"
                    urlConnection.doInput = true
                    urlConnection.doOutput = true
                    val os: OutputStream = urlConnection.outputStream
                    val writer = BufferedWriter(
                        OutputStreamWriter(
                            os, "UTF-8"
                        )
                    )
                    writer.write(query)
                    writer.flush()
                    writer.close()
                    os.close()
                }

                // unknown method: the task is not reported as finished
                else -> return
            }
            val responseCode: Int = urlConnection!!.responseCode
            if (responseCode == HttpURLConnection.HTTP_OK) { // 성공

                var line: String? = null

                // read the output from the server
                val reader = BufferedReader(
                    InputStreamReader(
                        urlConnection.inputStream
                    )
                )

                // read the response
                while ((reader.readLine().also { line = it }) != null) {
                    // readLine strips line breaks, so a multi-line body arrives as one joined
                    // string.
                    serverResponse += line
                }

                callback?.onSuccess(serverResponse)
            } else {
                callback?.onFailure("responseCode : $responseCode")
            }
        } catch (e: Exception) {
            callback?.onFailure(e.toString())
        }
        // Reached after success, a non-200 code or a caught exception.
        RunnableThreadQueue.getInstance().onTaskFinished(this)
    }
}
