/*
 * Holds string key-value metadata gathered through HostParamBuilder and renders it as a JSON
 * object string via getMetaParameter.
 */
package com.naver.gfpsdk;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import one.adconnection.sdk.internal.Checks;

import org.json.JSONObject;

public class HostParam implements Serializable {

    public Param param;

    public static final class Param implements Serializable {
        public Map<String, String> metaParams;
    }

    public static final class HostParamBuilder {
        public Param param = new Param();

        public HostParamBuilder() {
            param.metaParams = new HashMap<>();
        }

        /**
         * A pair is skipped silently when either key or value fails Checks.hasText; a repeated key
         * replaces the earlier value.
         */
        public HostParamBuilder putMetaParam(String k, String v) {
            if (Checks.hasText(k) && Checks.hasText(v)) {
                param.metaParams.put(k, v);
            }
            return this;
        }

        /**
         * Builds a {@link HostParam} object.
         *
         * @return Built {@link HostParam}
         */
        public HostParam build() {
            // The builder's Param is passed by reference, so putMetaParam calls after build also
            // change the built HostParam.
            return new HostParam(param);
        }
    }

    public HostParam(Param param) {
        this.param = param;
    }

    public Map<String, String> getMetaParam() {
        return param.metaParams;
    }

    public String getMetaParameter() {
        try {
            JSONObject jsonObject = new JSONObject(param.metaParams);
            return jsonObject.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
