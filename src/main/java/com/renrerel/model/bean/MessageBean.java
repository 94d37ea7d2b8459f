package com.renrerel.model.bean;

/**
 * A message received from another user.
 */
public class MessageBean {
    private int fromId;
    private String nickname;
    private String text;

    public int getFromId() { return fromId; }
    public String getNickname() { return nickname; }
    public String getText() { return text; }
}
