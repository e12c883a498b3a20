/*
 * Model loader that turns a URL model into load data with a fetcher, optionally reusing cached
 * model instances. Loaders built by one Factory share that factory's cache of size 500. The fetch
 * timeout comes from the TIMEOUT option, whose default is 2500.
 */
package one.adconnection.sdk.internal;

import androidx.annotation.Nullable;

public class HttpGlideUrlLoader implements ModelLoader {
  public static final Option TIMEOUT = Option.of(
      "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

  private final KeyedCache cache;

  public static class Factory implements ModelLoaderFactory {
    private final KeyedCache cache = new KeyedCache(500L);

    @Override
    public ModelLoader build(MultiModelLoaderFactory multiFactory) {
      return new HttpGlideUrlLoader(cache);
    }
  }

  public HttpGlideUrlLoader() {
    this(null);
  }

  public HttpGlideUrlLoader(@Nullable KeyedCache cache) {
    this.cache = cache;
  }

  @Override
  public ModelLoader.LoadData buildLoadData(Object model, int width, int height, DecodeOptions options) {
    return loadData((UrlModel) model, width, height, options);
  }

  public ModelLoader.LoadData loadData(
      UrlModel model, int width, int height, DecodeOptions options) {
    UrlModel result = model;
    // Without a cache, the model is used as given. With one, the first model seen is stored under
    // zero dimensions, and later equal models are replaced by that stored instance.
    if (cache != null) {
      UrlModel cached = (UrlModel) cache.get(model, 0, 0);
      if (cached == null) {
        cache.put(model, 0, 0, model);
      } else {
        result = cached;
      }
    }

    int timeout = (Integer) options.get(TIMEOUT);
    return new ModelLoader.LoadData(result, new UrlFetcher(result, timeout));

  }

  public boolean handlesModel(UrlModel model) {
    return true;
  }

  @Override
  public boolean handles(Object model) {
    return handlesModel((UrlModel) model);
  }
}
