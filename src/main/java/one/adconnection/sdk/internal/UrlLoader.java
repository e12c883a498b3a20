package one.adconnection.sdk.internal;

import java.io.InputStream;
import java.net.URL;

/**
 * A wrapper loader that turns {@link URL URLs} into {@link WebUrl} models and then
 * delegates work to another {@link DataLoader}.
 */
public class UrlLoader implements DataLoader {
  private final DataLoader delegate;

  public UrlLoader(DataLoader delegate) {
    this.delegate = delegate;
  }

  @Override
  public DataLoader.LoadData buildLoadData(Object model, int width, int height, LoadOptions options) {
    // The cast throws ClassCastException if the model is not a URL.
    return buildLoadDataForUrl((URL) model, width, height, options);
  }

  public DataLoader.LoadData buildLoadDataForUrl(URL model, int width, int height,
      LoadOptions options) {
    // Each URL is wrapped in a WebUrl so the delegate that handles WebUrl loads the data.
    return delegate.buildLoadData(new WebUrl(model), width, height, options);
  }

  public boolean isSupported(URL model) {
    // Every URL is reported as supported.
    return true;
  }

  @Override
  public boolean handles(Object model) {
    // Also throws ClassCastException if the model is not a URL.
    return isSupported((URL) model);
  }

  /**
   * Factory for constructing a {@link UrlLoader}.
   */
  public static class UrlLoaderFactory implements DataLoaderFactory {

    @Override
    public DataLoader build(MultiDataLoaderFactory multiFactory) {
      // The delegate is the loader registered for WebUrl to InputStream.
      return new UrlLoader(multiFactory.build(WebUrl.class, InputStream.class));
    }

  }
}
