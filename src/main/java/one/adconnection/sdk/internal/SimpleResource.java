package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;

/**
 * A simple resource wrapper that just wraps an object and returns it in {@link #get()}.
 */
public class SimpleResource implements BitmapResource {
  protected final Object data;

  public SimpleResource(@NonNull Object data) {
    this.data = Objects2.requireNonNull(data);
  }

  @Override
  @NonNull
  public final Object get() {
    return data;
  }

  @NonNull
  @Override
  public Class getResourceClass() {
    // Reports the runtime class of the wrapped object, not a declared type.
    return data.getClass();
  }

  @Override
  public final int getSize() {
    // Always 1, whatever the object's real memory use.
    return 1;
  }

  /**
   * The object is not owned here, so there is nothing to release.
   */
  @Override
  public void recycle() {
    // Do nothing.
  }
}
