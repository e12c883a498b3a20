/*
 * Creates numbered trace loggers. create first tries to load a trace file destination by
 * reflection and store it in TraceDestinationHolder, ignoring any failure. It then hands out the
 * next id from a shared counter under the class lock. Each logger starts disabled, and the log
 * methods act only when it is enabled.
 */
package one.adconnection.sdk.internal;

public class MqttLogger {

    /**
     * A short, so after 32767 loggers the id wraps to -32768.
     */
    private static short nextId = 0;

    private boolean enabled;

    private short id;
    private String tag;

    private MqttLogger(short id, String tag) {
        this.id = id;
        this.tag = tag;
        this.enabled = false;
    }

    public static synchronized MqttLogger create(String tag) {
        if (ClassAvailability.isAvailable("java.io.File")) {
            try {
                Class TraceFileDestClass = Class.forName("org.eclipse.paho.client.mqttv3.internal.trace.TraceFileDestination");
                TraceDestinationHolder.setDestination(TraceFileDestClass.newInstance());
            } catch (Exception ex) {
                // ignored
            }
        }
        final MqttLogger traceLogger = new MqttLogger(nextId, tag);
        ++nextId;
        return traceLogger;
    }

    public boolean isEnabled() {
        return enabled;
    }

    // With no trace output available, an enabled logger ends in a NullPointerException.
    public void logPlain(byte severity, int event) {
        if (enabled) {
            new TraceRecord(id, (byte) 5, severity, event, null, null);
            throw null;
        }
    }

    public void logWithArgs(byte severity, int event, Object[] inserts) {
        if (enabled) {
            new TraceRecord(id, (byte) 5, severity, event, null, inserts);
            throw null;
        }
    }

    public void logWithThrowable(byte severity, int event, Object[] inserts, Throwable process) {
        if (enabled) {
            new TraceRecord(id, (byte) 5, severity, event, process, inserts);
            throw null;
        }
    }
}
