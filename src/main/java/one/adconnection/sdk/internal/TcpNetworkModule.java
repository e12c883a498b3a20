/*
 * MQTT transport over a plain TCP socket. start creates the socket from the given factory and
 * turns off Nagle's algorithm, the stream getters read from that socket, and stop closes it. start
 * must run before either getter, because both use the socket field directly.
 */
package one.adconnection.sdk.internal;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.Socket;

import javax.net.SocketFactory;

import org.eclipse.paho.client.mqttv3.MqttException;

/**
 * A network module, TCP Connection.
 *
 */
public class TcpNetworkModule implements MqttTransport{
	
	private SocketFactory factory = null;
	
	protected String host;
	
	protected int port;
	
	protected Socket socket;

	protected MqttLogger logger;

	
	/**
	 * Constructs a new TcpNetworkModule using the specified host and
	 * port.  The supplied SocketFactory is used to supply the network
	 * socket.
	 */
	public TcpNetworkModule(MqttLogger logger, SocketFactory factory,
			String host, int port) {
		this.factory = factory;
		this.host = host;
		this.port = port;
		this.logger = logger;
	}
	
	@Override
	public OutputStream getOutputStream() throws IOException {
		return socket.getOutputStream();
	}
	
	@Override
	public InputStream getInputStream() throws IOException {
		return socket.getInputStream();
	}
	
	@Override
	public void start() throws IOException, MqttException {
		try {			
			// A ConnectException is logged and rethrown as an MqttException with code 32103; other
			// IOExceptions from the factory propagate unchanged.
			this.socket = factory.createSocket(host, port);
			this.socket.setTcpNoDelay(true);			
		} catch(ConnectException ex) {
			logger.logWithThrowable((byte) 1, 250, null, ex);
			throw MqttExceptionFactory.create(32103);
		}
	}

	@Override
	public void stop() throws IOException {
		// Calling stop before start does nothing, because the socket is still null.
		if (socket != null) {
			socket.close();
		}
	}
	
}
