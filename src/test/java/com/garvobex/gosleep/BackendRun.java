package com.garvobex.gosleep;

import org.junit.After;
import org.junit.Before;

import backend.BackendStandIn;

/** A test of the app with the backend stand-in: started (AppRun.start) before each test, shut down after it. */
public abstract class BackendRun {

    protected BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = AppRun.start();
    }

    @After
    public void shutdownBackend() throws Exception {
        backend.shutdown();
    }
}
