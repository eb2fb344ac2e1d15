package com.melretia.onlinelibrary.Utils;

import androidx.lifecycle.LifecycleOwner;

import com.rxjava.rxlife.RxLife;
import com.melretia.onlinelibrary.Entities.MsgEntity;
import com.melretia.onlinelibrary.MessageInterface;

import io.reactivex.rxjava3.functions.Consumer;

import rxhttp.wrapper.param.RxHttp;

public class MessageUtil {
    public static void getMessageCount(LifecycleOwner lifecycleOwner, MessageInterface messageInterface) {
        // The request is tied to lifecycleOwner, so it follows that owner's lifecycle.
        RxHttp.postEncryptJson("api/customer/getNoReadCount")
                .asEncryptResponse(MsgEntity.class)
                .to(RxLife.toMain(lifecycleOwner))
                .subscribe(new Consumer<MsgEntity>() {
                    @Override
                    public void accept(MsgEntity msgEntity) throws Throwable {
                        // With a null interface the count is still fetched, but the result is
                        // discarded.
                        if (messageInterface != null) {
                            messageInterface.MsgCount(Integer.parseInt(msgEntity.getMsgCount()));
                        }
                    }
                }, new Consumer<Throwable>() {
                    // On failure the interface is never called, so callers see no count at all.
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // errors are ignored
                    }
                });
    }
}
