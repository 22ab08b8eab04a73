package com.zenlaro.client;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import java.io.IOException;

import server.StandInServer;

/**
 * Runs the app's tests in Robolectric against one stand-in server on 127.0.0.1. The server starts
 * before any app class loads, so the API hosts, read once, take its address from api.host; tests and
 * app share this class, the server's class and Gson with the runner, so there is one server.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public static final StandInServer SERVER = start();

    private static StandInServer start() {
        try {
            StandInServer server = new StandInServer(0);
            System.setProperty("api.host", server.url());
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquireClass(AppTestRunner.class)
                .doNotAcquirePackage("server")
                .doNotAcquirePackage("com.google.gson")
                .build();
    }
}
