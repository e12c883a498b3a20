/*
 * An immutable g16 that keeps three constructor values and returns them from its overrides. o()
 * passes the stored name through pl5.b and returns null when that name is null.
 */
package one.adconnection.sdk.internal;

public final class ResourceInfo extends g16 {
    private final String source;
    private final long timestamp;
    private final bq5 headers;

    public ResourceInfo(String resourceName, long resourceSize, bq5 decodedStream) {
        this.source = resourceName;
        this.timestamp = resourceSize;
        this.headers = decodedStream;
    }

    @Override
    public pl5 o() {
        String str = this.source;
        if (str != null) {
            return pl5.b(str);
        }
        return null;
    }

    @Override
    public long n() {
        return this.timestamp;
    }

    @Override
    public bq5 p() {
        return this.headers;
    }
}
