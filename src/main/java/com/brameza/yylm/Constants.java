package com.brameza.yylm;

/**
 * App-wide switches.
 */
public class Constants {

    /**
     * Debug switch: HTTP body logging and Stetho in ApiClient, and the phone/SMS login fields in
     * LoginActivity.
     */
    public static boolean enabled = true;

    /**
     * With the system property "yylm.server" set (e.g. "http://127.0.0.1:8080"), returns url with
     * its scheme://host[:port] replaced by that value and the path kept; otherwise url unchanged.
     */
    public static String serverUrl(String url) {
        String server = System.getProperty("yylm.server");
        if (server == null || server.isEmpty()) return url;
        int schemeEnd = url.indexOf("://");
        if (schemeEnd < 0) return url;
        int pathStart = url.indexOf('/', schemeEnd + 3);
        String path = pathStart < 0 ? "" : url.substring(pathStart);
        if (server.endsWith("/")) server = server.substring(0, server.length() - 1);
        return server + path;
    }
}
