package one.adconnection.sdk.internal;

final class BoolConverter implements ValueConverter {
    static final BoolConverter INSTANCE = new BoolConverter();

    BoolConverter() {
    }

    public Boolean toBoolean(Flaggable value) {
        return Boolean.valueOf(value.isFlagged());
    }

    @Override
    public Object convert(Object value) {
        return toBoolean((Flaggable) value);
    }
}
