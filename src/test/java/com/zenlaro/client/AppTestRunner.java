package com.zenlaro.client;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import server.StandInServer;

/**
 * Runs the app's tests in Robolectric against one stand-in server on 127.0.0.1. The server starts
 * before any app class loads, so the API hosts, read once, take its address from api.host; tests and
 * app share this class, the server's class and Gson with the runner, so there is one server.
 */
public class AppTestRunner extends RobolectricTestRunner {
    /**
     * The field is static so the server starts when the runner class loads, before any test loads
     * app code.
     */
    public static final StandInServer SERVER = start();

    private static StandInServer start() {
        try {
            // Port 0 lets the system pick a free port, so runs side by side do not clash.
            StandInServer server = new StandInServer(0);
            // This must be set before any API host is read, because the hosts read it only once.
            System.setProperty("api.host", server.url());
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    /**
     * Each test starts as a new process would, on a stand-in that holds only what the test seeds:
     * no screens of earlier tests left on the app's EventBus, no image load of an earlier test left
     * in Glide (its answer, dropped with that test's main looper, would hold a like request for
     * ever), and ButterKnife's click debounce, which a test that ends right after a click leaves off,
     * on again.
     */
    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        super.beforeTest(sandbox, method, bootstrappedMethod);
        // This drops whatever earlier tests seeded.
        SERVER.reset();
        // Each sandbox loads its own copy of a class, so the copy from bootstrappedClass is the
        // one the app uses. Nulling the field makes EventBus build a fresh default instance.
        setStatic(sandbox.bootstrappedClass(Class.forName("org.greenrobot.eventbus.EventBus")), "defaultInstance", null);
        sandbox.bootstrappedClass(Class.forName("com.bumptech.glide.Glide")).getMethod("tearDown").invoke(null);
        setStatic(sandbox.bootstrappedClass(Class.forName("butterknife.internal.DebouncingOnClickListener")), "enabled", true);
    }

    private static void setStatic(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // These are kept out of the sandbox's loader so test and app see one SERVER class and one
        // Gson, not a copy per sandbox.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquireClass(AppTestRunner.class)
                .doNotAcquirePackage("server")
                .doNotAcquirePackage("com.google.gson")
                .build();
    }
}
