/*
 * Mutable log record with public fields. The full constructor stamps the current thread name and
 * wall-clock milliseconds at creation time; the no-arg constructor leaves every field at its
 * default (null, 0).
 */
package one.adconnection.sdk.internal;

public class LogEntry {
    public short code;
    public Object[] args;
    public Throwable cause;
    public byte level;
    public byte type;
    public short index;
    public String threadName;
    public long timestamp;

    public LogEntry() {
    }

    public LogEntry(short typeCodeId, byte level, byte type, int levelIndex, Throwable cause, Object[] args) {
        this.code = typeCodeId;
        this.threadName = Thread.currentThread().getName();
        this.timestamp = System.currentTimeMillis();
        this.level = level;
        this.type = type;
        // levelIndex is narrowed to short, so values outside -32768..32767 wrap; for example,
        // 40000 is stored as -25536.
        this.index = (short) levelIndex;
        this.cause = cause;
        this.args = args;
    }
}
