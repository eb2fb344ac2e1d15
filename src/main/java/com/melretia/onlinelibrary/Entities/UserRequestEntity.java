/*
 * A text row of the chat list: Gson fills it from any item whose type is 1, missing or another
 * unmatched value.
 */
package com.melretia.onlinelibrary.Entities;

/** A text row of the customer-service chat. */
public class UserRequestEntity {
    private int id;
    private String content;
    private String usrAvartar;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getUsrAvartar() {
        return usrAvartar;
    }
}
