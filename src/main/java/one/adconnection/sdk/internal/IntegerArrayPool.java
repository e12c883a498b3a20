/*
 * Implements ie for int arrays: allocation, length lookup, a fixed 4 bytes per element and a log
 * tag.
 */
package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;

public final class IntegerArrayPool implements ie {
  @Override
  public int getArrayLength(@NonNull Object object) {
    // Any argument that is not an int[] throws ClassCastException here.
    return getLength((int[]) object);
  }

  public final int getLength(@NonNull int[] array) {
    return array.length;
  }

  @Override
  public int getElementSizeInBytes() {
    return 4;
  }

  @NonNull
  @Override
  public String getTag() {
    return "IntegerArrayPool";
  }

  @NonNull
  @Override
  public final int[] newArray(int size) {
    return new int[size];
  }
}
