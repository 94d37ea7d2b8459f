package com.renrerel.rxbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Event bus by code: register finds an object's @Subscribe methods, post calls every registered method
 * of that code on the main thread.
 */
public class RxBus {
    private static final RxBus INSTANCE = new RxBus();
    private final List<Object[]> subscribers = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static RxBus get() {
        return INSTANCE;
    }

    public synchronized void register(Object subscriber) {
        for (Method method : subscriber.getClass().getMethods()) {
            Subscribe subscribe = method.getAnnotation(Subscribe.class);
            if (subscribe != null) {
                subscribers.add(new Object[]{subscriber, method, subscribe.code()});
            }
        }
    }

    public synchronized void unRegister(Object subscriber) {
        for (int i = subscribers.size() - 1; i >= 0; i--) {
            if (subscribers.get(i)[0] == subscriber) {
                subscribers.remove(i);
            }
        }
    }

    public void post(int code) {
        post(code, null);
    }

    public void post(final int code, final Object event) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    post(code, event);
                }
            });
            return;
        }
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
                if (method.getParameterTypes().length == 0) {
                    method.invoke(entry[0]);
                } else {
                    method.invoke(entry[0], event);
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
