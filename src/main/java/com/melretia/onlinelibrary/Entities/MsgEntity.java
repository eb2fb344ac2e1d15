package com.melretia.onlinelibrary.Entities;

/** The unread count of the customer-service chat (api/customer/getNoReadCount). */
public class MsgEntity {
    private String msgCount;

    public String getMsgCount() {
        return msgCount;
    }
}
