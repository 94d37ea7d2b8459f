/*
 * One entry in the message list: sender id, sender nickname and text, exposed through getters
 * only.
 */
package com.renrerel.model.bean;

public class MessageBean {
    private int fromId;
    private String nickname;
    private String text;

    public int getFromId() { return fromId; }
    public String getNickname() { return nickname; }
    public String getText() { return text; }
}
