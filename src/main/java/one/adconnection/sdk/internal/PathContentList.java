/*
 * Collects trim path content models and applies each one to a path, in reverse order of adding.
 */
package one.adconnection.sdk.internal;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class PathContentList {
  private final List<TrimPathContentModel> items = new ArrayList<>();

  void add(TrimPathContentModel contentModel) {
    items.add(contentModel);
  }

  public void applyTo(Path trimPath) {
    // Walks from the last item to the first, so the most recently added model is applied first. An
    // empty list leaves the path untouched.
    for (int i = items.size() - 1; i >= 0; --i) {
      TrimPathUtils.applyTrimPath(trimPath, items.get(i));
    }
  }
}
