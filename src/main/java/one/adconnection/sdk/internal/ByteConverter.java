package one.adconnection.sdk.internal;

/**
 * Stateless, so one shared instance serves all callers. The input must be a Flaggable, or the cast
 * throws.
 */
final class ByteConverter implements Converter {
    static final ByteConverter instance = new ByteConverter();

    public Byte readByte(Flaggable source) {
        return source.byteValue();
    }

    @Override
    public Object convert(Object raw) {
        return readByte((Flaggable) raw);
    }
}
