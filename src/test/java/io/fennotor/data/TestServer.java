package io.fennotor.data;

import server.ApiServer;

/**
 * Starts the server replacement with fresh state on one port for the whole test run: UrlConfig reads
 * its hosts once, when it is first loaded.
 */
public final class TestServer {
    private TestServer() {
    }

    public static String start() {
        String port = System.getProperty("fennotor.test.port");
        String base = ApiServer.start(port == null ? 0 : Integer.parseInt(port));
        System.setProperty("fennotor.test.port", base.substring(base.lastIndexOf(':') + 1));
        return base;
    }
}
