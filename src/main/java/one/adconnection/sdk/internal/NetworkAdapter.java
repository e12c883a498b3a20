/*
 * Declares abstract operations over the a.a.a.a types for a subclass to implement: getCode, two
 * addLenient overloads taking either one line or a name and value, applying a TLS configuration to
 * an SSLSocket, equalsNonHost, and connection pool operations that create, check, store and look
 * up connections.
 */
package one.adconnection.sdk.internal;

import a.a.a.a.a_2;
import a.a.a.a.c;

import java.net.Socket;

import javax.net.ssl.SSLSocket;

public abstract class NetworkAdapter {
  /**
   * Public, non-final static slot for one implementation; nothing in this class assigns it.
   */
  public static NetworkAdapter instance;

  public abstract int getCode(a.a.a.a.l.a_2 builder);

  public abstract void addLenient(c.a_2 builder, String line);

  public abstract void addLenient(c.a_2 builder, String name, String value);

  public abstract void apply(a.a.a.a.s tlsConfiguration, SSLSocket sslSocket,
      boolean isFallback);

  public abstract boolean equalsNonHost(a_2 a, a_2 b);

  public abstract gg5 getConnectionPool(a.a.a.a.r connectionPool);

  public abstract Socket createSocket(a.a.a.a.r connectionPool, a_2 url,
      cq5 streamAllocation);

  public abstract boolean isReusable(a.a.a.a.r connectionPool, ld5 connection);

  public abstract void put(a.a.a.a.r connectionPool, ld5 connection);

  public abstract ld5 newConnection(a.a.a.a.r connectionPool, a_2 url,
      cq5 streamAllocation, a.a.a.a.t route);
}
