/*
 * Three strings fixed at construction and read through getters.
 */
package com.dorsanor.person.bean;

/**
 * One picture of an order's details: its id, its address and its type ("1" the add button, "2" an
 * uploaded picture).
 */
public class DetailImageBean {

    private String id;
    private String path;
    private String type;

    /**
     * No setters exist, so the values passed here stay for the whole life of the instance.
     */
    public DetailImageBean(String id, String path, String type) {
        this.id = id;
        this.path = path;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getType() {
        return type;
    }
}
