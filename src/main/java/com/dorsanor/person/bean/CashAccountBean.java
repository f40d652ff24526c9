/*
 * A cash account record of four strings: account, id, name and type.
 */
package com.dorsanor.person.bean;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so Java derives one from the class shape. Adding or removing a
 * member therefore makes older serialized forms fail to read back.
 */
public class CashAccountBean implements Serializable {

    private String account;
    private String id;
    private String name;
    private String type;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
