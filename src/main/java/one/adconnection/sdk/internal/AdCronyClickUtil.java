/*
 * Resolves an ad click URL to its redirect target by sending stored cookies plus a per-app
 * frequency value, then saves the frequency value from the response headers for that app's next
 * click. urlEncode is a separate helper that percent-encodes only non-ASCII characters.
 */
package one.adconnection.sdk.internal;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class AdCronyClickUtil {
	
	public static String urlEncode(String str) throws UnsupportedEncodingException {
		StringBuilder sb = new StringBuilder();
		
		for(char ch : str.toCharArray()){
			// A space becomes '+', any char below 128 is copied unchanged, and each other char is
			// UTF-8 percent-encoded on its own; for example "a b" gives "a+b".
			if (ch == ' ') {
				sb.append('+');
			} else if (ch < 128) {
				sb.append(ch);
			} else {
				sb.append(URLEncoder.encode(String.valueOf(ch), "UTF-8"));
			}
		}
		
		return sb.toString();
	}
	
    public static String resolveClickUrl(Context context, String appID, String clickURL){        
        String redirectURL = null;
  
        AdLogger.debug("AdCronyUtil", "appId: " + appID + ", clickURL: " + clickURL); 
        
        try{
            String cookies = null;
            
            // A null clickURL skips the request and the method returns null.
            if( clickURL != null ){        	    
		        CookieInfo adBroCookieInfo = new CookieInfo(context);
		        adBroCookieInfo.load();  
		        
		        cookies = "V=20180813" + adBroCookieInfo.toCookieString(); 
		        
		        cookies += String.format("cfreq=%s", normalizeCookie(FrequencyStore.getInstance(context).getFrequency(appID)));	

		        AdLogger.debug("AdCronyUtil", "Cookies: " + cookies);  

		        // The method waits on get() for the header map; a null map or any failure lands in
		        // the catch, and the method then returns whatever redirectURL held, which is null
		        // if the location header was not read yet.
		        Map<String, String> headers = (Map<String, String>) new CookieFetchTask().execute(new String[]{clickURL, cookies}).get();
		        
		        redirectURL = headers.get("location");
		                	    	    
		        String cfreq = normalizeCookie(headers.get("cfreq"));    		       
		        FrequencyStore.getInstance(context).putFrequency(appID, cfreq);	
		        
	            AdLogger.debug("AdCronyUtil", "redirectURL: " + redirectURL + ", clickURL: " + clickURL + ", cfreq: " + cfreq); 
	        }	
        }catch(Exception e){
        	e.printStackTrace();
        	AdLogger.error("AdCronyUtil", e.getMessage(), e);
        }
        
        return redirectURL;
    }
    
    /**
     * Maps null, a single space or "null" in any letter case to an empty string, so a literal null
     * is never sent as cfreq or stored; any other value passes through unchanged.
     */
    private static String normalizeCookie(String cookie){
    	if(cookie != null) {
    	    if(cookie.equals(" "))
    		    cookie = "";
    	    else if(cookie.equalsIgnoreCase("null"))
    		    cookie = "";
    	} else
    		cookie = "";    		
       	
    	return cookie;
    }
}
