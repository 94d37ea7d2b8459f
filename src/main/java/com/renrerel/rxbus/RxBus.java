/*
 * Process-wide event bus keyed by integer codes and built on reflection. register scans a
 * subscriber's public methods for @Subscribe and records the subscriber, the method and its code.
 * post invokes every recorded method whose code matches, synchronously on the calling thread.
 * Entries keep a strong reference to their subscriber until unRegister removes them.
 */
package com.renrerel.rxbus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class RxBus {
    private static final RxBus INSTANCE = new RxBus();
    /**
     * Each entry is {subscriber, Method, Integer code}, and one subscriber can own several
     * entries.
     */
    private final List<Object[]> subscribers = new ArrayList<>();

    public static RxBus get() {
        return INSTANCE;
    }

    public synchronized void register(Object subscriber) {
        // getMethods returns only public methods, inherited ones included, so a non-public
        // @Subscribe method is never registered. Registering the same object twice adds duplicate
        // entries, and each post then calls it twice.
        for (Method method : subscriber.getClass().getMethods()) {
            Subscribe subscribe = method.getAnnotation(Subscribe.class);
            if (subscribe != null) {
                subscribers.add(new Object[]{subscriber, method, subscribe.code()});
            }
        }
    }

    public synchronized void unRegister(Object subscriber) {
        // Walks backwards so that removing an entry does not shift the indices still to be
        // visited; matching is by identity, not equals.
        for (int i = subscribers.size() - 1; i >= 0; i--) {
            if (subscribers.get(i)[0] == subscriber) {
                subscribers.remove(i);
            }
        }
    }

    public void post(int code) {
        post(code, null);
    }

    public void post(int code, Object event) {
        // Matches are copied under the lock and invoked outside it, so a handler may register or
        // unregister without a ConcurrentModificationException.
        List<Object[]> targets = new ArrayList<>();
        synchronized (this) {
            for (Object[] entry : subscribers) {
                if ((int) entry[2] == code) {
                    targets.add(entry);
                }
            }
        }
        for (Object[] entry : targets) {
            Method method = (Method) entry[1];
            try {
                // Handlers with no parameters ignore the event; others receive it, and post(code)
                // passes null.
                if (method.getParameterTypes().length == 0) {
                    method.invoke(entry[0]);
                } else {
                    method.invoke(entry[0], event);
                }
            } catch (Exception e) {
                // A handler exception, or an event whose type the handler's parameter cannot take,
                // propagates as RuntimeException and skips the remaining handlers.
                throw new RuntimeException(e);
            }
        }
    }
}
