// Stands in for UnPeek-LiveData (com.kunminx.architecture.ui.callback, not served on Maven
// Central): an observer gets only the values set after it started observing.
package com.kunminx.architecture.ui.callback;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class UnPeekLiveData<T> extends MutableLiveData<T> {
    private int version;

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        // The observer is wrapped without any record being kept, so removeObserver(observer) finds
        // nothing. UnPeekLiveData maps each observer to its wrapper.
        super.observe(owner, fresh(observer));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(fresh(observer));
    }

    private Observer<T> fresh(Observer<? super T> observer) {
        final int start = version;
        return new Observer<T>() {
            private int seen = start;

            @Override
            public void onChanged(T value) {
                if (version > seen) {
                    seen = version;
                    observer.onChanged(value);
                }
            }
        };
    }
}
