/*
 * Keeps one LiveData channel per string key in a static map. A channel is created on its first
 * request and shared by every later caller of that key. Posting picks setValue or postValue by
 * thread, and observers are attached without a lifecycle.
 */
package app.event;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/** A bus of named channels: what is posted on a key reaches every observer of that key. */
public final class EventBus {

    private static final Map<String, Channel<?>> CHANNELS = new HashMap<>();

    private EventBus() {
    }

    /**
     * Synchronized so that two threads asking for a new key at once get the same channel; the type
     * argument is used only for the cast.
     */
    @SuppressWarnings("unchecked")
    public static synchronized <T> Channel<T> get(String key, Class<T> type) {
        Channel<?> channel = CHANNELS.get(key);
        if (channel == null) {
            channel = new Channel<T>();
            CHANNELS.put(key, channel);
        }
        return (Channel<T>) channel;
    }

    public static class Channel<T> extends MutableLiveData<T> {

        public void observe(@NonNull Observer<? super T> observer) {
            // observeForever ties the observer to no lifecycle, so it stays attached until
            // removeObserver is called.
            observeForever(observer);
        }

        public void post(T value) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                setValue(value);
            } else {
                // From other threads, the value reaches observers later on the main thread, and
                // LiveData keeps only the latest of several such posts.
                postValue(value);
            }
        }
    }
}
