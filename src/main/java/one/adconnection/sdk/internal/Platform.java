/*
 * Detects the runtime once, at class load, and supplies per-platform defaults: which call adapter
 * and converter factories to use, how many adapters, which executor delivers callbacks, and how to
 * call interface default methods by reflection. On a VM reporting itself as Dalvik it picks
 * AndroidPlatform. AndroidPlatform supports default methods only from API 24, posts callbacks to
 * the main thread, and refuses default-method calls below API 26. Elsewhere default methods are
 * always on and the callback executor is null.
 */
package one.adconnection.sdk.internal;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

class Platform {
    private static final Platform platform = createPlatform();
    /**
     * Private MethodHandles.Lookup constructor taking a class and an int, made accessible. It is
     * null when default methods are off or the constructor cannot be found.
     */
    private final Constructor lookupConstructor;
    private final boolean supportsDefaultMethods;

    static final class AndroidPlatform extends Platform {

        static final class MainThreadExecutor implements Executor {
            private final Handler mainHandler = new Handler(Looper.getMainLooper());

            MainThreadExecutor() {
            }

            public void execute(Runnable runnable) {
                this.mainHandler.post(runnable);
            }
        }

        AndroidPlatform() {
            super(Build.VERSION.SDK_INT >= 24);
        }

        public Executor defaultCallbackExecutor() {
            // A new executor, with its own main-looper Handler, is created on each call.
            return new MainThreadExecutor();
        }

        Object invokeDefaultMethod(Method method, Class<?> cls, Object obj, Object... args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
            if (Build.VERSION.SDK_INT >= 26) {
                return super.invokeDefaultMethod(method, cls, obj, args);
            }
            throw new UnsupportedOperationException("Calling default methods on API 24 and 25 is not supported");
        }
    }

    Platform(boolean supportsDefaultMethods) {
        Constructor<MethodHandles.Lookup> constructor = null;
        this.supportsDefaultMethods = supportsDefaultMethods;
        if (supportsDefaultMethods) {
            try {
                constructor = MethodHandles.Lookup.class.getDeclaredConstructor(new Class[]{Class.class, Integer.TYPE});
                constructor.setAccessible(true);
            } catch (NoClassDefFoundError | NoSuchMethodException unused) {
            }
        }
        this.lookupConstructor = constructor;
    }

    private static Platform createPlatform() {
        if ("Dalvik".equals(System.getProperty("java.vm.name"))) {
            return new AndroidPlatform();
        }
        return new Platform(true);
    }

    static Platform getInstance() {
        return platform;
    }

    List defaultCallAdapters(Executor executor) {
        DefaultCallAdapterFactory callAdapterFactory = new DefaultCallAdapterFactory(executor);
        if (this.supportsDefaultMethods) {
            // When default methods are supported, the CompletableFuture factory comes first;
            // callAdapterCount must stay equal to this list's size.
            return Arrays.asList(new CallAdapter.Factory[]{CompletableFutureCallAdapterFactory.INSTANCE, callAdapterFactory});
        }
        return Collections.singletonList(callAdapterFactory);
    }

    Executor defaultCallbackExecutor() {
        return null;
    }

    List defaultCallAdapterFactories() {
        return this.supportsDefaultMethods ? Collections.singletonList(OptionalConverterFactory.INSTANCE) : Collections.emptyList();
    }

    int callAdapterCount() {
        return this.supportsDefaultMethods ? 2 : 1;
    }

    Object invokeDefaultMethod(Method method, Class<?> cls, Object obj, Object... args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        try {
            Constructor constructor = this.lookupConstructor;
            // With the private constructor, a lookup for cls is built with -1 as its mode
            // argument; otherwise the caller's own lookup is used. unreflectSpecial then binds the
            // default method to obj and invokes it with args.
            return (constructor != null ? (MethodHandles.Lookup) constructor.newInstance(new Object[]{cls, Integer.valueOf(-1)}) : MethodHandles.lookup()).unreflectSpecial(method, cls).bindTo(obj).invokeWithArguments(args);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    boolean isDefaultMethod(Method method) {
        return this.supportsDefaultMethods && method.isDefault();
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Declared to return RuntimeException so callers can write throw rethrow(th); it never
        // returns normally.
        throw (T) th;
    }
}
