package one.adconnection.sdk.internal;

/**
 * Maps a result using the given s00 continuation. The return type is Object, so callers must cast
 * the result.
 */
public interface ResultMapper {
  public Object map(s00 continuation);
}
