/*
 * Sends JSON POST requests through one instrumented URL connection, which is held in a field
 * shared by every method. Calls must go in order: openConnection, then send, then readResponse or
 * readErrorMessage depending on the status code, then disconnect2. Each method that needs the
 * connection throws when it is null. Failures come out as plain Exceptions that carry a short
 * prefix and the original message.
 */
package one.adconnection.sdk.internal

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import javax.net.ssl.HttpsURLConnection
import org.json.JSONObject

class HttpPostClient() {

    /**
     * Set by openConnection and cleared by disconnect2.
     */
    private var connection: URLConnection ?= null
    
    /**
     * Used for both the connect timeout and the read timeout.
     */
    private val timeoutMillis = 3000 // 3초
    private val bufferSize = 2048

    /**
     * Reading responseCode makes the request go out if it has not been sent yet. A failure comes
     * back as a new Exception that keeps only the message.
     */
    private fun getResponseCode2() = try {
        when (connection) {
            is HttpsURLConnection -> {
                (connection as HttpsURLConnection).responseCode
            }
            else -> {
                (connection as HttpURLConnection?)!!.responseCode
            }
        }
    } catch (e: Exception) {
        throw Exception(e.message)
    }

    /**
     * Opening the output stream connects implicitly. The stream is closed after the bytes are
     * written, so a connection can take only one body.
     */
    private fun writeBody(body: String?) {
        val connection = connection ?: throw Exception("urlConnection is null")

        if (body == null) {
            throw Exception("Content is null")
        } else {
            try {
                val os = connection.getOutputStream()
                val buffer = body.toByteArray(TextCodec.charset)
                os.write(buffer)
                os.flush()
                os.close()
            } catch (e: Exception) {
                throw Exception("connect fail : " + e.message)
            }
        }
    }

    /**
     * A null body only connects, with nothing written; otherwise the body is written. Either way
     * the HTTP status code is returned, for example 200 or 404.
     */
    fun send(body: String?): Int {
        connection ?: throw Exception("urlConnection is null")
        return try {
            if (body == null) {
                connection!!.connect()
            } else {
                writeBody(body)
            }
            getResponseCode2()
        } catch (e: Exception) {
            throw Exception(e.message)
        }
    }

    /**
     * Does nothing when there is no connection. After this runs, openConnection must be called
     * again before any other method.
     */
    fun disconnect2() {
        when(connection) {
            null -> {
                return
            }
            else -> {
                when (connection) {
                    is HttpsURLConnection -> {
                        (connection as HttpsURLConnection).disconnect()
                    }
                    else -> {
                        (connection as HttpURLConnection).disconnect()
                    }
                }
                connection = null
            }
        }
    }

    fun openConnection(url: String?) {

        if (url == null) {
            throw Exception("url is null")
        }

        try {
            val mUrl = URL(url)
            when {
                url.startsWith("https://") -> {
                    val con = FirebasePerfUrlConnection.instrument(mUrl.openConnection()) as HttpsURLConnection
                    connection = con
                    (connection as HttpsURLConnection).requestMethod = "POST"
                }
                else -> {
                    val con = FirebasePerfUrlConnection.instrument(mUrl.openConnection()) as HttpURLConnection
                    connection = con
                    (connection as HttpURLConnection).requestMethod = "POST"
                }
            }

            // doOutput must be true for writeBody to open an output stream. Caching is turned off
            // so every call reaches the server.
            connection?.let {
                it.doInput = true // 입출력을 위한 세팅
                it.doOutput = true // 입출력을 위한 세팅

                it.useCaches = false
                it.defaultUseCaches = false

                it.readTimeout = timeoutMillis
                it.connectTimeout = timeoutMillis

                it.setRequestProperty("Content-Type", "application/json;charset=utf8")
                it.setRequestProperty("Accept", "application/json;charset=utf8")
            }

        } catch (e: Exception) {
            throw Exception("init fail : " + e.message)
        }
    }

    /**
     * Reads the input stream in chunks of bufferSize and decodes once at the end, so a multi-byte
     * character split across two chunks stays whole. For example, 5000 bytes are read as 2048 +
     * 2048 + 904, then read returns -1. For error status codes getInputStream throws, which shows
     * up as "get data fail".
     */
    fun readResponse(): String {
        val connection = connection ?: throw Exception("urlConnection is null")
        try {
            val inputStream = connection.getInputStream()
            val os = ByteArrayOutputStream()
            val buf = ByteArray(bufferSize)
            var len: Int

            while (true) {
                len = inputStream.read(buf, 0, bufferSize)
                if (len == -1) {
                    break
                }
                os.write(buf, 0, len)
            }
            return String(os.toByteArray(), TextCodec.charset)
        } catch (e: Exception) {
            throw Exception("get data fail : " + e.message)
        }
    }

    /**
     * When the server sent no error body, errorStream is null, the !! throws, and the result is
     * "get error fail".
     */
    fun readErrorMessage(): String {
        connection ?: throw Exception("urlConnection is null")
        val message: StringBuilder

        try {
            // 에러 확인
            message = StringBuilder()
            val inputStream: InputStream = if (connection is HttpsURLConnection) {
                (connection as HttpsURLConnection).errorStream!!
            } else {
                (connection as HttpURLConnection).errorStream!!
            }
            val br =
                BufferedReader(InputStreamReader(inputStream))

            try {
                // end-code 처리
                var c: Int
                // Reads one character at a time until the reader returns -1.
                while (br.read().also { c = it } != -1) {
                    message.append(c.toChar())
                }
            } catch (e: EOFException) {
            } catch (e: Exception) {
                throw e
            } finally {
                // Closes the reader even when reading fails.
                br.close()
            }
            // The error body must be a JSON object with a string "errorMessage"; if that key is
            // missing, JSONException is wrapped like any other failure.
            val jsonobj = JSONObject(message.toString())
            return jsonobj.getString("errorMessage")
        } catch (e: Exception) {
            throw Exception("get error fail : " + e.message)
        }
    }
}
