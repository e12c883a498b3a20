package one.adconnection.sdk.internal;

/**
 * Stateless singleton; use INSTANCE rather than creating new converters.
 */
final class ShortConverter implements Converter<Flaggable, Short> {
    static final ShortConverter INSTANCE = new ShortConverter();

    @Override
    public Short convert(Flaggable flaggable) {
        return Short.valueOf(flaggable.value());
    }
}
