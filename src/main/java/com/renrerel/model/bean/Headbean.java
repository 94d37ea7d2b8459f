/*
 * Holds one status string, exposed through a getter, with no setter or constructor.
 */
package com.renrerel.model.bean;

public class Headbean {
    private String status;

    public String getStatus() { return status; }
}
