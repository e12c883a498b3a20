/*
 * Finds the @Subscribe and @Produce methods on a listener's class by reflection and validates
 * them. Each method is keyed by tag and event type. Results are cached per class in two concurrent
 * maps. On a cache miss, one scan fills both caches, whichever lookup caused it. findProducers and
 * findSubscribers then bind the cached Method and EventThread pairs to the listener instance. They
 * return fresh maps each call, so callers never share the cached collections.
 */
package one.adconnection.sdk.internal;

import com.hwangjr.rxbus.thread.EventThread;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public abstract class SubscriberRegistry {
    /**
     * Per listener class, at most one producer method per tag and event type.
     */
    private static final ConcurrentMap<Class<?>, Map<EventKey, SubscriberMethod>> producersCache = new ConcurrentHashMap<>();
    /**
     * Per listener class, a set of subscriber methods for each tag and event type.
     */
    private static final ConcurrentMap<Class<?>, Map<EventKey, Set<SubscriberMethod>>> subscribersCache = new ConcurrentHashMap<>();

    static Map<EventKey, Producer> findProducers(Object listener) {
        Class<?> listenerClass = listener.getClass();
        Map<EventKey, Producer> eventToProducer = new HashMap();
        // Cache hit reuses the earlier scan; a miss scans now, and the scan also stores this same
        // map in the cache.
        Map<EventKey, SubscriberMethod> producerMethods = (Map)producersCache.get(listenerClass);
        if (null == producerMethods) {
            producerMethods = new HashMap();
            loadProducers(listenerClass, (Map)producerMethods);
        }

        // A class with no producers yields an empty map, never null.
        if (!((Map)producerMethods).isEmpty()) {

            for (Map.Entry<EventKey, SubscriberMethod> e : producerMethods.entrySet()) {
                 // Each Producer pairs this listener instance with the shared Method and thread,
                 // so two listeners of one class get separate Producers.
                 Producer producerMethod = new Producer(listener, ((SubscriberMethod) e.getValue()).method, ((SubscriberMethod) e.getValue()).thread);
                 eventToProducer.put(e.getKey(), producerMethod);

            }

        }
        return eventToProducer;
    }


    static Map<EventKey, Set<Subscriber>> findSubscribers(Object listener) {
        Class<?> listenerClass = listener.getClass();
        Map<EventKey, Set<Subscriber>> eventToSubscribers = new HashMap();
        // Same cache-then-scan lookup as findProducers, against the subscriber cache.
        Map<EventKey, Set<SubscriberMethod>> subscriberMethods = (Map)subscribersCache.get(listenerClass);
        if (null == subscriberMethods) {
            subscriberMethods = new HashMap();
            loadSubscribers(listenerClass, (Map)subscriberMethods);
        }

        if (!((Map)subscriberMethods).isEmpty()) {

            for (Map.Entry<EventKey, Set<SubscriberMethod>> e : subscriberMethods.entrySet()) {
                // A new set per key keeps callers from changing the cached subscriber sets.
                Set<Subscriber> eventMethodsInClass = new HashSet();

                for (SubscriberMethod e2:((Set<SubscriberMethod>)e.getValue())) {
                    eventMethodsInClass.add(new Subscriber(listener, e2.method, e2.thread));
                }

                eventToSubscribers.put(e.getKey(), eventMethodsInClass);
            }

        }
        return eventToSubscribers;
    }

    private static void scanAnnotatedMethods(Class<?> listenerClass, Map<EventKey, SubscriberMethod> producerMethods, Map<EventKey, Set<SubscriberMethod>> subscriberMethods) {
        // getDeclaredMethods covers only methods declared on this class, so annotated methods
        // inherited from superclasses are not registered.
        for (Method method:listenerClass.getDeclaredMethods()) {
            // Bridge methods are skipped, since they would register the same handler a second
            // time.
            if (!method.isBridge()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    // A subscriber must take exactly one parameter, the event; its type forms part
                    // of the key.
                    if (parameterTypes.length != 1) {
                        throw new IllegalArgumentException("Method " + method + " has @Subscribe annotation but requires " + parameterTypes.length + " arguments.  Methods must require a single argument.");
                    }

                    Class<?> eventType = parameterTypes[0];
                    if (eventType.isInterface()) {
                        throw new IllegalArgumentException("Method " + method + " has @Subscribe annotation on " + eventType + " which is an interface.  Subscription must be on a concrete class type.");
                    }

                    // Bit 1 of the modifiers is Modifier.PUBLIC; non-public annotated methods are
                    // rejected.
                    if ((method.getModifiers() & 1) == 0) {
                        throw new IllegalArgumentException("Method " + method + " has @Subscribe annotation on " + eventType + " but is not 'public'.");
                    }

                    Subscribe s = method.getAnnotation(Subscribe.class);
                    EventThread thread = s.thread();

                    RxBusTag[] tags = s.tags();
                    // Without tags the method is registered once under the default tag.
                    int i = tags == null ? 0 : tags.length;
                    // Tags are read from last to first; with tags {a, b}, i = 2 registers b, i = 1
                    // registers a, and --i = 0 ends. With no tags, i = 0 runs the body once under
                    // the default tag and --i = -1 ends.
                    do {
                        String tag = i > 0 ? tags[i - 1].value() : "rxbus_default_tag";
                        EventKey event = new EventKey(tag, eventType);
                        Set<SubscriberMethod> subscriberEventMethods = (Set)subscriberMethods.get(event);
                        if (null == subscriberEventMethods) {
                            subscriberEventMethods = new HashSet();
                            subscriberMethods.put(event, subscriberEventMethods);
                        }

                        ((Set)subscriberEventMethods).add(new SubscriberMethod(thread, method));
                    } while (--i > 0);

                } else if (method.isAnnotationPresent(Produce.class)) {
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    if (parameterTypes.length != 0) {
                        throw new IllegalArgumentException("Method " + method + "has @Produce annotation but requires " + parameterTypes.length + " arguments.  Methods must require zero arguments.");
                    }

                    // This catches a return type of java.lang.Void; the later Void.TYPE check
                    // catches primitive void.
                    if (method.getReturnType() == Void.class) {
                        throw new IllegalArgumentException("Method " + method + " has a return type of void.  Must declare a non-void type.");
                    }

                    Class<?> eventType = method.getReturnType();
                    if (eventType.isInterface()) {
                        throw new IllegalArgumentException("Method " + method + " has @Produce annotation on " + eventType + " which is an interface.  Producers must return a concrete class type.");
                    }

                    if (eventType.equals(Void.TYPE)) {
                        throw new IllegalArgumentException("Method " + method + " has @Produce annotation but has no return type.");
                    }

                    if ((method.getModifiers() & 1) == 0) {
                        throw new IllegalArgumentException("Method " + method + " has @Produce annotation on " + eventType + " but is not 'public'.");

                    }

                        Produce s = method.getAnnotation(Produce.class);
                        EventThread thread = s.thread();

                           RxBusTag[] tags = s.tags();
                           int i = tags == null ? 0 : tags.length;
                           do {
                               String tag = i > 0 ? tags[i - 1].value() : "rxbus_default_tag";
                               EventKey event = new EventKey(tag, eventType);
                               // Two producers for the same tag and type in one class throw,
                               // including one method that lists the same tag twice.
                               if (producerMethods.containsKey(event)) {
                                   throw new IllegalArgumentException("Producer for type " + event + " has already been registered.");
                               }

                                    SubscriberMethod producer = new SubscriberMethod(thread, method);
                                    producerMethods.put(event, producer);

                           } while (--i > 0);

                }
            }

        }

        // Caching happens only after every method passes validation; a throw leaves nothing
        // cached, so each later lookup rescans and throws again.
        producersCache.put(listenerClass, producerMethods);
        subscribersCache.put(listenerClass, subscriberMethods);
    }

    private static void loadProducers(Class<?> listenerClass, Map<EventKey,
            SubscriberMethod> producerMethods) {

        // The subscriber map is filled as a side effect and kept only in the cache.
        Map<EventKey, Set<SubscriberMethod>> subscriberMethods = new HashMap();
        scanAnnotatedMethods(listenerClass, producerMethods, subscriberMethods);
    }

    private static void loadSubscribers(Class<?> listenerClass, Map<EventKey, Set<SubscriberMethod>> subscriberMethods) {

        // The producer map is filled as a side effect and kept only in the cache.
        Map<EventKey, SubscriberMethod> producerMethods = new HashMap();
        scanAnnotatedMethods(listenerClass, producerMethods, subscriberMethods);
    }

    /**
     * Pairs an annotated Method with the thread named in its annotation, and is shared by every
     * listener of the class.
     */
    private static class SubscriberMethod {
        private EventThread thread;
        private Method method;

        private SubscriberMethod(EventThread thread, Method method) {
            this.thread = thread;
            this.method = method;
        }
    }
}
