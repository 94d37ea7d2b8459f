package com.renrerel.model.bean;

/**
 * The avatar review state held in a profile's avatarStatus, e.g. {"status": "waiting"}.
 */
public class Headbean {
    private String status;

    public String getStatus() { return status; }
}
