package com.fennera.sdk;

/**
 * The scheme every Fennera server address is written with; the hosts are spelled out at the
 * call sites.
 */
public class Url {
    public static final String DOMAIN_PROTOCOL = "https://";
}
