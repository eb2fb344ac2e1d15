package com.melretia.onlinelibrary.Utils;

import androidx.lifecycle.LifecycleOwner;

import com.rxjava.rxlife.OooOo00_2;
import com.melretia.onlinelibrary.Entities.MsgEntity;
import com.melretia.onlinelibrary.MessageInterface;

import consumer.ThrowingConsumer;

import rxhttp.wrapper.param.OooO0o;

public class MessageUtil {
    public static void getMessageCount(LifecycleOwner lifecycleOwner, MessageInterface messageInterface) {
        // The request is tied to lifecycleOwner, so it follows that owner's lifecycle.
        OooO0o.o00000oO("api/customer/getNoReadCount")
                .Ooooo0o(MsgEntity.class)
                .o0O0o0O(OooOo00_2.OooOOo0(lifecycleOwner))
                .OooO0o0(new ThrowingConsumer<MsgEntity>() {
                    @Override
                    public void accept(MsgEntity msgEntity) throws Throwable {
                        // With a null interface the count is still fetched, but the result is
                        // discarded.
                        if (messageInterface != null) {
                            messageInterface.MsgCount(Integer.parseInt(msgEntity.getMsgCount()));
                        }
                    }
                }, new ThrowingConsumer<Throwable>() {
                    // On failure the interface is never called, so callers see no count at all.
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // errors are ignored
                    }
                });
    }
}
