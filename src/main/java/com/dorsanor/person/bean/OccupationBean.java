/*
 * One occupation choice: id and name strings plus a check flag, all readable and settable, with
 * the flag starting false.
 */
package com.dorsanor.person.bean;

public class OccupationBean {

    private boolean check;
    private String id;
    private String name;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
