package com.dorsanor.person.bean;

/**
 * One picture of an order's details: its id, its address and its type ("1" the add button, "2" an
 * uploaded picture).
 */
public class DetailImageBean {

    private String id;
    private String path;
    private String type;

    public DetailImageBean(String id, String path, String type) {
        this.id = id;
        this.path = path;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
