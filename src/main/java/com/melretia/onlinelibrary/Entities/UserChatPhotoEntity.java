package com.melretia.onlinelibrary.Entities;

/** A photo row of the customer-service chat; a time of "local" marks one still being sent. */
public class UserChatPhotoEntity {
    private int id;
    private String path;
    private String time;
    private String usrAvartar;

    public int getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getTime() {
        return time;
    }

    public String getUserAvartar() {
        return usrAvartar;
    }
}
