/*
 * Passes each request on through the chain, opening a new stream from the chain's
 * ConnectionAllocator with a flag that is true when request.f() is anything but "GET", and returns
 * the response.
 */
package one.adconnection.sdk.internal;

public final class NonGetInterceptor implements a.a.a.a.f {

    public final a.a.a.a.i client;

    public NonGetInterceptor(a.a.a.a.i client) {
        this.client = client;
    }

    @Override
    public a.a.a.a.l a(a.a.a.a.f.a_2 chain) {
        // Assumes the chain is a RealChain; any other implementation throws ClassCastException.
        RealChain realChain = (RealChain)chain;
        a.a.a.a.k request = realChain.request();
        ConnectionAllocator allocator = realChain.connectionAllocator();
        boolean nonGetRequest = !request.f().equals("GET");

        a.a.a.a.l response = realChain.proceed(request, allocator,
                allocator.newStream(this.client, chain, nonGetRequest), allocator.getConnection());
        return response;
    }

}
