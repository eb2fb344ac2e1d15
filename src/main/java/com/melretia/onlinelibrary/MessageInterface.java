package com.melretia.onlinelibrary;

/** Receives the unread count of the customer-service chat from MessageUtil. */
public interface MessageInterface {
    void MsgCount(int count);
}
