/*
 * Static shortcuts over the default EventBus for registering subscribers and for posting, removing
 * or cancelling normal and sticky events.
 */
package com.melretia.onlinelibrary.eventbus;

import org.greenrobot.eventbus.EventBus;

public class EveBusUtil {

    public static void register(Object obj) {
        // EventBus throws when an object registers twice, so a repeat call is ignored here.
        if (!EventBus.getDefault().isRegistered(obj)){
            EventBus.getDefault().register(obj);
        }
    }

    public static void unregister(Object obj) {
        EventBus.getDefault().unregister(obj);
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    public static void sendEvent(Eve eveEntity) {
        EventBus.getDefault().post(eveEntity);
    }

    public static void postSticky(Object event) {
        EventBus.getDefault().postSticky(event);
    }

    public static void sendStickyEvent(Eve eveEntity) {
        EventBus.getDefault().postSticky(eveEntity);
    }

    public static <T> void removeStickyEvent(Class<T> eventType) {
        // Takes the latest sticky event of this type, if there is one, and removes that instance.
        T stickyEvent = EventBus.getDefault().getStickyEvent(eventType);
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }

    public static void removeAllStickyEvents() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * EventBus only allows this from a subscriber while it is handling the event on the posting
     * thread.
     */
    public static void cancelEventDelivery(Object event) {
        EventBus.getDefault().cancelEventDelivery(event);
    }
}
