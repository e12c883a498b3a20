/*
 * Downloads an image inside the constructor, so construction blocks the calling thread, and
 * decodes it into a Bitmap that getBitmap later returns. One constructor reads from an
 * already-built URL. The other first encodes a string and then opens an HTTP GET connection with
 * its own settings. Both close their streams in finally blocks and only log failures, so callers
 * must check getBitmap for null.
 */
package one.adconnection.sdk.internal;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AdCronyImageLoader
{
	/**
	 * Stays null when the URL is null, when the download throws, or when BitmapFactory cannot
	 * decode the stream.
	 */
	Bitmap bitmap = null;
	
    public AdCronyImageLoader(URL address) {
    	if(address==null){
    		return;
    	}
		try
		{
	    	InputStream is=FirebasePerfUrlConnection.openStream(address);
	    	try
	    	{
	    		bitmap=BitmapFactory.decodeStream(is);
	    	}
	    	finally
	    	{
	    		is.close();
	    	}
		}
		catch(IOException e)
		{
			Log.d("AdCronyLib", "AdCronyHttpImageView URL exception "+e.getMessage());
			e.printStackTrace();
		}
    }

    public AdCronyImageLoader(String imgUrl) {
		try
		{
			// The string is encoded before parsing, so the URL is built from the encoded form.
			imgUrl = AdCronyClickUtil.urlEncode(imgUrl);
			URL address = new URL(imgUrl);
			HttpURLConnection connection=(HttpURLConnection)FirebasePerfUrlConnection.instrument(address.openConnection());
			if(connection!=null)
			{
                // Both limits are 10000 ms, so a stalled host fails after ten seconds instead of
                // waiting with no time limit.
                connection.setConnectTimeout(10000);
				connection.setReadTimeout(10000);
				connection.setRequestMethod("GET");
				connection.setDoInput(true);
				connection.setDoOutput(false);
				connection.setUseCaches(false);
				connection.setDefaultUseCaches(false);
				BufferedInputStream bis=null;
				try
				{
					bis=new BufferedInputStream(connection.getInputStream());
					bitmap=BitmapFactory.decodeStream(bis);
				}
				finally
				{
					// The nested finally makes disconnect run even when closing the stream throws.
					try
					{
						if(bis!=null)
						{
							bis.close();
						}
					}
					finally
					{
						connection.disconnect();
					}
				}
			}
		}
		catch(Exception e)
		{
			Log.d("AdCronyLib", "AdCronyHttpImageView exception "+e.getMessage());
			e.printStackTrace();
		}
    }

	public Bitmap getBitmap()
	{
		return bitmap;
	}
}
