package com.sytavik.m7s.ejvrc.bean;

/**
 * One punishment row: its type and the text shown.
 */
public class GamePunishBean {
    public int type;
    public String content;

    public GamePunishBean(int type, String content) {
        this.type = type;
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
