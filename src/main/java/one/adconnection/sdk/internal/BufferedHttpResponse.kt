/*
 * Wraps a response whose body is already held in memory as bytes, so close releases nothing; the
 * secondary constructor takes request, status, headers and body from an AsyncHttpResponse.
 */
package one.adconnection.sdk.internal

import com.naver.ads.network.raw.HttpHeaders

class BufferedHttpResponse(
    val request: RawRequest,
    override val statusCode: Int,
    override val headers: HttpHeaders,
    override val body: ByteArray,
) : NetworkResponse(request, statusCode, headers) {

    override fun close() {
        // nothing to do
    }

    constructor(
        response: AsyncHttpResponse
    ) : this(response.request, response.statusCode, response.headers, response.body)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BufferedHttpResponse

        if (request != other.request) return false
        if (statusCode != other.statusCode) return false
        if (headers != other.headers) return false
        // Compares bytes by content rather than array identity, so two responses with the same
        // body are equal; hashCode uses contentHashCode to match.
        if (!body.contentEquals(other.body)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = request.hashCode()
        // Combines the fields with the usual multiplier 31, in the same order that equals checks
        // them.
        result = 31 * result + statusCode
        result = 31 * result + headers.hashCode()
        result = 31 * result + body.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "BufferedHttpResponse(request=$request, statusCode=$statusCode, headers=$headers, body=${body.contentToString()})"
    }
}
