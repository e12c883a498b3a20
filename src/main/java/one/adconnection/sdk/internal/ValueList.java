/*
 * Base for animatable shapes backed by a list of ListEntry values. It is built either from a given
 * list or from a single wrapped value.
 */
package one.adconnection.sdk.internal;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

abstract class ValueList implements AnimatableShape {

  final List<ListEntry> values;

  @Override
  public List<ListEntry> getValues() {
    return values;
  }

  @Override
  public boolean isEmpty() {
    // Counts as empty when there are no entries or when the only entry reports isStatic.
    return
        values.isEmpty() ||
            (values.size() == 1 && values.get(0).isStatic());
  }

  ValueList(List<ListEntry> values) {
    this.values = values;
  }

  ValueList(Object mutDouble) {
    this(Collections.singletonList(new ListEntry(mutDouble)));
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    if (!values.isEmpty()) {
      sb.append("values=");
      sb.append(Arrays.toString(values.toArray()));
    }
    return sb.toString();
  }
}
