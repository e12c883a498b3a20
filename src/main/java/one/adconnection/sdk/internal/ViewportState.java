/*
 * Package-visible mutable state whose fields are written directly by code in this package; four
 * getters expose the end index, size, cursor and start index.
 */
package one.adconnection.sdk.internal;

import java.util.ArrayList;
import java.util.List;

public class ViewportState {

  DataHelper helper;
  int startIndex;
  int endIndex;
  int spanCount;
  boolean reversed;
  int[] spanSizes = null;
  int cursor = 0;
  int size = 0;
  int lastIndex;
  int offset;
  int visibleCount;
  final List items = new ArrayList();
  /**
   * Starts at -1, before any valid index; spanSizes likewise starts null until assigned.
   */
  int anchorIndex = -1;

  public int getEndIndex() {
    return endIndex;
  }

  public int getSize() {
    return size;
  }

  public int getCursor() {
    return cursor;
  }

  public int getStartIndex() {
    return startIndex;
  }
}
