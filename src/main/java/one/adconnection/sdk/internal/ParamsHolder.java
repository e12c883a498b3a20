/*
 * Mutable holder for a string tag and a key-value parameter map. A repeated key overwrites the
 * earlier value, and getParams returns the live map itself.
 */
package one.adconnection.sdk.internal;

import java.util.HashMap;
import java.util.Map;

public class ParamsHolder {
    private Map params = new HashMap();
    private String tag = null;

    public void putParam(String key, String value){

        this.params.put(key,value);
    }

    public String getTag(){
        return tag;
    }

    public Map getParams(){
        return params;
    }

    public void setTag(String tag){

        this.tag = tag;
    }

}
