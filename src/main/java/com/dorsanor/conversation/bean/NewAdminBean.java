/*
 * Holds an admin name exposed only through a read-only getter.
 */
package com.dorsanor.conversation.bean;

public class NewAdminBean {
    private String adminName;

    public String getAdminName() {
        return this.adminName;
    }
}
