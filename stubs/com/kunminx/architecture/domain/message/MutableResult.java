// Stands in for KunMinX's MutableResult (com.kunminx.architecture.domain.message): a message
// channel that does not replay earlier values to new observers.
package com.kunminx.architecture.domain.message;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;

public class MutableResult<T> extends UnPeekLiveData<T> {
}
