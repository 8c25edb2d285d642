package com.qualenor.qualenor;

import org.junit.After;
import org.junit.Before;

import standin.api.ApiServer;

/** Test base: the API stand-in server on 127.0.0.1 with App.MAIL registered, the app pointed at it. */
public abstract class WithServer {

    ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = App.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }
}
