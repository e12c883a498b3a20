package one.adconnection.sdk.internal;

import lib.net.http.client.Address;
import lib.net.http.client.ClientCall;
import lib.net.http.client.ConnectionPool;
import lib.net.http.client.EventListener;
import lib.net.http.client.HttpRequest;
import lib.net.http.client.Interceptor.Chain;
import lib.net.http.client.internal.connection.RouteException;
import lib.net.http.client.internal.http2.ConnectionShutdownException;
import lib.net.http.client.internal.http2.ErrorCode;
import lib.net.http.client.internal.http2.StreamResetException;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.net.Socket;
import java.util.List;

/**
 * Coordinates connections, streams and calls: finds or creates a connection for the streams
 * of a call and releases it again when the streams are done.
 */
public final class ConnectionAllocator {

    public final EventListener eventListener;
    public final ResultListener call;

    public final Address address;
    private final RouteSelector routeSelector;
    private final ConnectionPool pool;
    private RouteSelector.Selection routeSelection;
    private RealConnection connection;
    private boolean canceled;

    // State guarded by connectionPool.
    private boolean released;
    private boolean newStreamAllowed;
    private HttpRequest route;
    private int refusedStreamCount;

    private final Object lock;
    private ExchangeCodec codec;

    public ConnectionAllocator(ConnectionPool connectionPool, Address address, ResultListener resultListener, EventListener eventListener, Object lock) {

        this.pool = connectionPool;
        this.address = address;
        this.call = resultListener;
        this.eventListener = eventListener;
        this.routeSelector = new RouteSelector(address, getRouteDatabase(), resultListener, eventListener);
        this.lock = lock;
    }

    /**
     * Returns a connection to host a new stream.
     * This prefers the existing connection if there is one, then a connection from the pool,
     * and otherwise builds a new connection.
     */
    private RealConnection findConnection(int connectTimeout, int readTimeout, int writeTimeout,
                                          int pingIntervalMillis, boolean connectionRetryEnabled) throws IOException {

        RealConnection allocatedConnection;
        Socket toClose;
        RealConnection existingConnection;
        HttpRequest selectedRoute = null;
        boolean foundPooledConnection = false;

        // Preconditions: the allocation is not released, has no open stream and is not canceled.
        synchronized (pool) { // Attempt to use our allocated connection.
            if (released)
                throw new IllegalStateException("released");
            if (codec != null)
                throw new IllegalStateException("codec != null");
            if (canceled)
                throw new IOException("Canceled");

            ///////////////////////////////////////////////////////////////////////////
            // Attempt to get a connection from the connection pool with a form of cache
            ///////////////////////////////////////////////////////////////////////////

            allocatedConnection = this.connection;
            // Drops the current connection first if it refuses new streams, so existingConnection
            // below is null in that case.
            toClose = releaseIdleSocket();
            existingConnection = this.connection;

            // If we already have a connection, use it.
            if (existingConnection != null) allocatedConnection = null;

            // A connection whose acquisition was never reported gets no release event either.
            if (!newStreamAllowed) allocatedConnection = null;

            // Attempt to get a connection from the connection pool.
            if (existingConnection == null) {
                // Pool lookup without a route; a hit shows up as this.connection being set.
                NetworkAdapter.instance.newConnection(pool, address, this, null);
                if (this.connection != null) {
                    foundPooledConnection = true;
                    existingConnection = this.connection;
                } else {
                    selectedRoute = route;
                }
            }
        }

        //Close prior connection
        IoUtils.closeQuietly(toClose);

        if (allocatedConnection != null) {
            eventListener.connectionReleased(call, allocatedConnection);
        }
        if (foundPooledConnection) {
            eventListener.connectionAcquired(call, existingConnection);
        }
        // If we have the connection or pooled route, we're done.
        if (existingConnection != null) return existingConnection;

        ///////////////////////////////////////////////////////////////////////////
        //Attempt selection when connection pool cache is missed
        ///////////////////////////////////////////////////////////////////////////
        // Otherwise, go through a selection process.

        boolean needsNewRoutes = false;
        // Route selection runs outside the lock because it can block.
        if (selectedRoute == null) // If we need a route selection, make one. This is a blocking operation.
            if (routeSelection == null || !routeSelection.hasNext()) {
                routeSelection = routeSelector.next();
                needsNewRoutes = true;
            }

        // Now that we have a set of IP addresses, make another attempt to get a connection from the pool.
        // This could match due to connection coalescing.
        synchronized (pool) {
            if (canceled)
                throw new IOException("Canceled");
            if (needsNewRoutes) {
                List<HttpRequest> routes = routeSelection.getAll();
                for (int i = 0, size = routes.size(); i < size; i++) {
                    HttpRequest route = routes.get(i);
                    NetworkAdapter.instance.newConnection(pool, address, this, route);
                    if (this.connection != null) {
                        foundPooledConnection = true;
                        existingConnection = this.connection;
                        this.route = route;
                        break;
                    }
                }
            }
            if (!foundPooledConnection) {
                // No route was kept from an earlier attempt, so take the next one from the current
                // selection.
                if (selectedRoute == null) selectedRoute = routeSelection.next();

                // Create a connection and assign it to this allocation immediately.
                this.route = selectedRoute;
                // A new route starts with no refused streams.
                refusedStreamCount = 0;
                existingConnection = new RealConnection(pool, selectedRoute);
                // Passing false keeps newStreamAllowed false, so a failure before the connect
                // completes reports no release for this connection.
                acquireConnection(existingConnection, false);
            }
        }

        ///////////////////////////////////////////////////////////////////////////
        //Handle selected results
        ///////////////////////////////////////////////////////////////////////////

        // If we found a pooled connection on the 2nd time around, we're done.
        if (foundPooledConnection) {
            eventListener.connectionAcquired(call, existingConnection);
            return existingConnection;
        }

        // Connect. This is a blocking operation.
        existingConnection.connect(connectTimeout, readTimeout, writeTimeout,
                pingIntervalMillis, connectionRetryEnabled, call, eventListener);
        // Records the route as working once the connect succeeds.
        getRouteDatabase().connected(existingConnection.route());

        Socket duplicateSocket = null;
        // Pool the connection.
        synchronized (pool) {
            // From here on the acquisition counts as reported, so a later release is reported too.
            newStreamAllowed = true;
            NetworkAdapter.instance.evictConnection(pool, existingConnection);

            // If another multiplexed connection to the same address was created concurrently,
            // release this connection and acquire that one.
            if (existingConnection.isMultiplexed()) {
                duplicateSocket = NetworkAdapter.instance.createSocket(pool, address, this);
                // createSocket may have switched this.connection to the concurrent connection; any
                // socket it returns is the duplicate to close.
                existingConnection = this.connection;
            }
        }
        IoUtils.closeQuietly(duplicateSocket);
        eventListener.connectionAcquired(call, existingConnection);
        return existingConnection;
    }

    /**
     * Finds a connection and returns it if it is healthy. If it is unhealthy the process is repeated
     * until a healthy connection is found.
     */
    private RealConnection findHealthyConnection(int connectTimeout, int readTimeout,
                                                 int writeTimeout, int pingIntervalMillis, boolean connectionRetryEnabled,
                                                 boolean doExtensiveHealthChecks)
            throws IOException {
        while (true) {
            RealConnection candidate = findConnection(connectTimeout, readTimeout,
                    writeTimeout, pingIntervalMillis, connectionRetryEnabled);

            // If this is a brand new connection, we can skip the extensive health checks.
            synchronized (pool) {
                // successCount 0 means no stream has finished on it yet, so it counts as brand new
                // and skips the health check.
                if (candidate.successCount == 0) return candidate;
            }

            // Do a (potentially slow) check to confirm that the pooled
            // connection is still good. If it is not, keep looking for another connection.
            if (candidate.isHealthy(doExtensiveHealthChecks)) return candidate;

            // Closes the unhealthy connection to new streams and detaches it; the loop ends only
            // by returning or by an exception from findConnection.
            noNewStreams();
        }
    }

    public void streamFinished(boolean noNewStreams, ExchangeCodec codec, long bytesRead, IOException e) {
        eventListener.responseBodyEnd(call, bytesRead);

        RealConnection releasedConnection;
        Socket socket;
        boolean callEnd;
        synchronized (pool) {
            // The codec must be the one newStream handed out; a null or stale codec is a caller
            // error.
            if (codec == null || codec != this.codec) {
                throw new IllegalStateException("expected " + this.codec + " but was " + codec);
            }
            if (!noNewStreams) {
                // Only a stream that leaves the connection usable counts as a success for it.
                this.connection.successCount++;
            }
            releasedConnection = this.connection;
            socket = detachConnection(noNewStreams, false, true);
            // Report a release only if the connection was actually detached.
            if (this.connection != null) releasedConnection = null;
            // callEnd is reported only after release() was called, as this stream was then the
            // last user.
            callEnd = this.released;
        }
        IoUtils.closeQuietly(socket);
        if (releasedConnection != null) eventListener.connectionReleased(call, releasedConnection);

        if (e != null) {
            eventListener.callFailed(call, e);
        } else if (callEnd) {
            eventListener.callEnd(call);
        }
    }

    public void acquireConnection(RealConnection connection, boolean reportedAcquired) {
        assert Thread.holdsLock(pool);
        // An allocation holds at most one connection at a time; detach before acquiring another.
        if (this.connection != null) throw new IllegalStateException();
        this.connection = connection;
        // false means the acquisition is reported later, as findConnection does after connecting.
        this.newStreamAllowed = reportedAcquired;
        // The lock object is stored in the reference as its allocationStackTrace.
        connection.allocations.add(new CallReference(this, lock));
    }

    private void removeCallReference(RealConnection connection) {
        for (int i = 0, size = connection.allocations.size(); i < size; i++) {
            Reference<ConnectionAllocator> reference = connection.allocations.get(i);
            // Compared by identity; only the first matching reference is removed.
            if (reference.get() == this) {
                connection.allocations.remove(i);
                return;
            }
        }
        // Each attached allocation must be registered on its connection exactly once.
        throw new IllegalStateException();
    }

    /**
     * Releases the current connection if it no longer allows new streams.
     */
    private Socket releaseIdleSocket() {
        assert Thread.holdsLock(pool);
        RealConnection toRelease = connection;
        if (toRelease != null && toRelease.noNewStreams) return detachConnection(false, false, true);
        return null;
    }

    /**
     * Releases the currently held connection and returns a socket if it should be closed.
     */
    private Socket detachConnection(boolean noNewStreams, boolean released, boolean isForEvictCodec) {
        assert Thread.holdsLock(pool);

        // Clearing the codec first lets the check below detach in the same call.
        if (isForEvictCodec) this.codec = null;
        if (released) this.released = true;

        Socket socket = null;
        RealConnection releasedConnection = this.connection;
        if (releasedConnection != null) {
            if (noNewStreams) releasedConnection.noNewStreams = true;
            // Detaches only when no stream is open and either this allocation is released or the
            // connection refuses new streams.
            if (codec == null && (this.released || releasedConnection.noNewStreams)) {
                removeCallReference(releasedConnection);
                if (this.connection.allocations.isEmpty()) {
                    // Last user gone, so the idle time starts now.
                    this.connection.idleAtNanos = System.nanoTime();
                    // The socket is handed back for closing only when isReusable returns true for
                    // the now idle connection.
                    if (NetworkAdapter.instance.isReusable(pool, this.connection)) socket = this.connection.socket();
                }
                this.connection = null;
            }
        }
        return socket;
    }

    /**
     * 获取流编解码器 Http流交互编解码器
     * Returns the codec used by the current thread to execute the current stream.
     */
    public ExchangeCodec getCodec() {
        synchronized (pool) {
            return codec;
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 流编解码事件
    ///////////////////////////////////////////////////////////////////////////

    public ExchangeCodec newStream(ClientCall client, Chain chain, boolean doExtensiveHealthChecks) {
        int connectTimeout = chain.connectTimeoutMillis();
        int readTimeout = chain.readTimeoutMillis();
        int writeTimeout = chain.writeTimeoutMillis();
        int pingIntervalMillis = client.pingIntervalMillis();
        boolean connectionRetryEnabled = client.retryOnConnectionFailure();

        try {
            RealConnection resultConnection = findHealthyConnection(connectTimeout, readTimeout, writeTimeout, pingIntervalMillis,
                    connectionRetryEnabled, doExtensiveHealthChecks);
            ExchangeCodec resultCodec = resultConnection.newCodec(client, chain, this);

            synchronized (pool) {
                // Published under the pool lock so streamFinished and findConnection see it.
                codec = resultCodec;
                return resultCodec;
            }
        } catch (IOException e) {
            // Every I/O failure while finding or setting up the connection surfaces as a
            // RouteException.
            throw new RouteException(e);
        }
    }

    public void streamFailed(IOException e) {
        boolean noNewStreams = false;
        Socket socket;
        RealConnection releasedConnection;

        synchronized (pool) {
            if (e instanceof StreamResetException) {
                StreamResetException streamResetException = (StreamResetException) e;
                if (streamResetException.errorCode == ErrorCode.REFUSED_STREAM) {
                    // The first refusal keeps route and connection (count 1); the second makes the
                    // count 2 and gives up.
                    refusedStreamCount++;
                }
                // Retry a refused stream once before giving up on the route.
                if (streamResetException.errorCode != ErrorCode.REFUSED_STREAM || refusedStreamCount > 1) {
                    noNewStreams = true;
                    route = null;
                }
            } else if (connection != null && (!connection.isMultiplexed() || e instanceof ConnectionShutdownException)) {
                noNewStreams = true;

                // If this route hasn't completed a call, avoid it for new connections.
                if (connection.successCount == 0) {
                    // Only a route that never completed a call is reported to the selector as
                    // failed.
                    if (route != null && e != null) routeSelector.connectFailed(route, e);
                    route = null;
                }
            }
            releasedConnection = connection;
            socket = detachConnection(noNewStreams, false, true);

            // No release event if the connection is still attached or its acquisition was never
            // reported.
            if (connection != null || !newStreamAllowed) releasedConnection = null;
        }

        IoUtils.closeQuietly(socket);
        if (releasedConnection != null) eventListener.connectionReleased(call, releasedConnection);
    }

    /**
     * Forbids new streams on the current connection and releases it.
     */
    public void noNewStreams() {
        RealConnection releasedConnection;
        Socket socket;
        synchronized (pool) {
            releasedConnection = this.connection;
            // The codec is kept, so with an open stream the connection stays attached and is only
            // flagged.
            socket = detachConnection(true, false, false);
            if (this.connection != null) releasedConnection = null;
        }
        IoUtils.closeQuietly(socket);
        if (releasedConnection != null) eventListener.connectionReleased(call, releasedConnection);
    }

    /**
     * Releases resources held by this allocation.
     */
    public void release() {
        RealConnection releasedConnection;
        Socket socket;
        synchronized (pool) {
            releasedConnection = this.connection;
            // With an open stream the connection stays attached until streamFinished, which then
            // reports callEnd.
            socket = detachConnection(false, true, false);
            if (this.connection != null) releasedConnection = null;
        }
        IoUtils.closeQuietly(socket);
        if (releasedConnection != null) eventListener.connectionReleased(call, releasedConnection);
    }

    /**
     * Releases the current connection and moves this allocation's reference to the given connection.
     */
    public Socket replaceConnection(RealConnection connection) {
        assert (Thread.holdsLock(pool));

        // Requires no open stream and this allocation as the connection's only user.
        if (codec != null || this.connection.allocations.size() != 1)
            throw new IllegalStateException();

        //Close prior connecton
        Reference<ConnectionAllocator> onlyCaller = this.connection.allocations.get(0);
        // With no codec this always detaches and clears this.connection; any socket returned is
        // for the caller to close.
        Socket socket = detachConnection(true, false, false);
        this.connection = connection;
        connection.allocations.add(onlyCaller);
        return socket;
    }

    ///////////////////////////////////////////////////////////////////////////
    // 路由查找器
    ///////////////////////////////////////////////////////////////////////////

    private RouteDatabaseListener getRouteDatabase() {
        return NetworkAdapter.instance.getConnectionPool(pool);
    }

    public synchronized RealConnection getConnection() {
        return connection;
    }

    /**
     * Returns true if this call still has a route to attempt.
     */
    public boolean hasRouteToTry() {
        // True while a route is kept, the current selection has an untried entry, or the selector
        // has more.
        return route != null || (routeSelection != null && routeSelection.hasNext()) || routeSelector.hasNext();
    }

    public HttpRequest getRoute() {
        return route;
    }

    @Override
    public String toString() {
        RealConnection connection = getConnection();
        return connection != null ? connection.toString() : address.toString();
    }

    /**
     * Weak, so a registration does not keep the allocation reachable.
     */
    public final static class CallReference extends WeakReference<ConnectionAllocator> {
        public final Object allocationStackTrace;

        CallReference(ConnectionAllocator referent, Object allocationStackTrace) {
            super(referent);
            this.allocationStackTrace = allocationStackTrace;
        }
    }
}
