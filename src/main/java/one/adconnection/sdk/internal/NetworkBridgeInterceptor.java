/*
 * Interceptor that performs the HTTP exchange itself instead of passing the request further down
 * the chain. It writes the request headers and, where allowed, the body, then reads the response
 * headers and opens the body stream, reporting each phase to the chain's event listener. It
 * handles Expect: 100-continue, a 100 response that was not requested, WebSocket upgrades and
 * Connection: close, and it rejects 204 or 205 responses that declare a body.
 */
package one.adconnection.sdk.internal;

import net.http.client.core.Buffer;
import net.http.client.core.HttpContext;
import net.http.client.core.HttpResponse;
import net.http.client.core.Interceptor;
import net.http.client.core.Okio;

import java.io.IOException;
import java.net.ProtocolException;

public final class NetworkBridgeInterceptor implements Interceptor {
    private final boolean forWebSocket;

    public NetworkBridgeInterceptor(boolean forWebSocket) {
        this.forWebSocket = forWebSocket;
    }

    @Override
    public HttpContext intercept(Chain chain_) {
        try {
            // The chain must be a RealChain, because the codec, allocation and connection come
            // from it; any other Chain fails here with ClassCastException.
            RealChain chain = (RealChain) chain_;
            ExchangeCodec exchangeCodec = chain.exchangeCodec();
            ConnectionAllocator streamAllocation = chain.allocation();
            RealConnection connection = (RealConnection) chain.connection();
            HttpResponse r = chain.request();

            // Taken before the headers are written, so the response's sent time covers the whole
            // exchange.
            long sentRequestMillis = System.currentTimeMillis();
            chain.eventListener().callStart(chain.call());

            exchangeCodec.writeRequestHeaders(r);
            chain.eventListener().requestHeadersStart(chain.call(), r);

            HttpContext.Builder responseBuilder = null;
            // A body is written only when the method allows one and one is present; other requests
            // go straight to finishRequest.
            if (HttpMethod2.permitsRequestBody(r.method()) && r.body() != null) {
                // If there's a "Expect: 100-continue" header on the request, wait for a "HTTP/1.1 100
                // Continue" response before transmitting the request body. If we don't get that, return
                // what we did get (such as a 4xx response) without ever transmitting the request body.
                if ("100-continue".equalsIgnoreCase(r.header("Expect"))) {
                    exchangeCodec.flushRequest();
                    chain.eventListener().responseHeadersStart(chain.call());
                    responseBuilder = exchangeCodec.readResponseHeaders(true);
                }

                // Write the request body if the "Expect: 100-continue" expectation was met.
                if (responseBuilder == null) {
                    chain.eventListener().requestBodyStart( chain.call() );
                    long contentLength = r.body().contentLength();
                    // Wraps the codec's sink so the bytes written can be reported in
                    // requestBodyEnd.
                    ByteCountingSink requestBodyOut = new ByteCountingSink(
                            exchangeCodec.createRequestBody(r, contentLength));
                    BufferedSink bufferedRequestBody = Okio.buffer(requestBodyOut);
                    r.body().writeTo(bufferedRequestBody);
                    // Closing the buffered sink flushes any remaining bytes into the codec before
                    // the count is read.
                    bufferedRequestBody.close();
                    chain.eventListener().requestBodyEnd(chain.call(), requestBodyOut.bytesWritten);
                } else if (!connection.isMultiplexed()) {
                    // Because the body was never written, a connection that is not multiplexed
                    // gets no further streams.
                    streamAllocation.noNewStreams();
                }
            }

            // Runs on every path, whether or not a body was written.
            exchangeCodec.finishRequest();

            if (responseBuilder == null) {
                chain.eventListener().responseHeadersStart(chain.call());
                responseBuilder = exchangeCodec.readResponseHeaders(false);
            }

            HttpContext response = responseBuilder
                    .request(r)
                    .handshake(streamAllocation.getConnection().getRoute())
                    .sentRequestAtMillis(sentRequestMillis)
                    .receivedResponseAtMillis(System.currentTimeMillis())
                    .build();
            int code = response.code();
            if (code == 100) {
                // server sent a 100-continue even though we did not request one.
                // try again to read the actual response
                response = exchangeCodec.readResponseHeaders(false)
                        .request(r)
                        .handshake(streamAllocation.getConnection().getRoute())
                        .sentRequestAtMillis(sentRequestMillis)
                        .receivedResponseAtMillis(System.currentTimeMillis())
                        .build();

                code = response.code();
            }

            chain.eventListener().responseHeadersEnd(chain.call(), response);

            if (forWebSocket && code == 101) {
                // Connection is upgrading, but we need to ensure interceptors see a non-null response body.
                response = response.newBuilder().body(IoUtils.EMPTY_RESPONSE).build();
            } else {
                response = response.newBuilder()
                        .body(exchangeCodec.openResponseBody(response))
                        .build();
            }

            // A Connection: close header on either the request or the response stops the
            // allocation from opening new streams, so the connection is not reused.
            if ("close".equalsIgnoreCase(r.header("Connection"))
                    || "close".equalsIgnoreCase(response.header("Connection"))) {
                streamAllocation.noNewStreams();
            }

            // 204 and 205 responses may not carry a body, so a positive length is a protocol
            // error; for example, a 204 with Content-Length 10 throws.
            if ((code == 204 || code == 205) && response.body().contentLength() > 0) {
                throw new ProtocolException(
                        "HTTP " + code + " had non-zero Content-Length: " + response.body().contentLength());
            }

            return response;
        } catch (Throwable undeclared) {
            // Any Throwable, including IOException, is thrown unchanged.
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final class ByteCountingSink extends ForwardingSink2 {
        /**
         * Running total of byte counts passed to write; read after the sink is closed.
         */
        long bytesWritten = 0;

        ByteCountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            // Counted only after the delegate write returns, so a failing write adds nothing.
            super.write(source, byteCount);
            bytesWritten += byteCount;
        }
    }
}
