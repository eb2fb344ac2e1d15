/*
 * Keeps one ChatManager per process that stores the Application given to initSdk and forwards HTTP
 * setup and headers to HttpManager.INSTANCE; getChatContext returns null until initSdk has run.
 */
package com.melretia.onlinelibrary.chatmanager;

import android.app.Application;
import android.text.TextUtils;

import java.util.Map;

import api.HttpManager;

public class ChatManager {
    private Application chatContext;

    /**
     * Entries with a null or empty key or value are skipped; the map itself must not be null.
     */
    public void addHeadParam(Map<String, String> head) {
        for(Map.Entry<String, String> entry : head.entrySet()) {
            if( !TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                HttpManager.INSTANCE.addHeader(entry.getKey(), entry.getValue());
            }
        }
    }

    public static class ChatManagerHolder {
        /**
         * Built once, when getInstance first touches this holder class, through JVM class
         * initialization.
         */
        private static ChatManager INSTANCE = new ChatManager();

        private ChatManagerHolder() {
        }
    }

    public static ChatManager getInstance() {
        return ChatManager.ChatManagerHolder.INSTANCE;
    }

    private ChatManager() {
    }


    public Application getChatContext() {
        return chatContext;
    }

    public void initSdk(Application context, String appKey, Map<String, String> head) {
        chatContext = context;
        HttpManager.INSTANCE.init(context, appKey, null, false);
        if(head!=null&&head.size()>0){
            addHeadParam(head);
        }

    }
    public void addHeadParam(String key, String value) {
        HttpManager.INSTANCE.addHeader(key, value);

    }
}
