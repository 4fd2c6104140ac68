/*
 * Keeps one process-wide list of subscribers and delivers each posted event to all of them,
 * synchronously on the posting thread.
 */
package com.ixvera.commoncore.utils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 页面间事件：post 的事件交给每个订阅者。
 */
public class RxBus {

    private static final RxBus INSTANCE = new RxBus();
    /**
     * Copy-on-write means post walks a snapshot, so subscribing during delivery does not affect
     * the event in flight. Subscribing the same object twice delivers each event to it twice.
     */
    private final List<Subscriber> mSubscribers = new CopyOnWriteArrayList<>();

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public void subscribe(Subscriber subscriber) {
        mSubscribers.add(subscriber);
    }

    public void post(Object event) {
        for (Subscriber subscriber : mSubscribers) {
            subscriber.onEvent(event);
        }
    }

    public interface Subscriber {
        void onEvent(Object event);
    }
}
