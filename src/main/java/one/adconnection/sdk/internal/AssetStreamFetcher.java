/*
 * Opens a path inside the app's assets as an InputStream through AssetManager.open and closes it
 * when done, filling in the open, close and data-type hooks of AssetPathFetcher.
 */
package one.adconnection.sdk.internal;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class AssetStreamFetcher extends AssetPathFetcher {
    public AssetStreamFetcher(AssetManager assetManager, String assetPath) {
        super(assetManager, assetPath);
    }

    @Override
    protected void closeData(Object data) throws IOException {
        // The data passed here must be the stream that openData returned; any other type fails the
        // cast.
        closeStream((InputStream) data);
    }

    protected void closeStream(InputStream inputStream) throws IOException {
        inputStream.close();
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    protected InputStream openData(AssetManager assetManager, String path) throws IOException {
        return assetManager.open(path);
    }
}
