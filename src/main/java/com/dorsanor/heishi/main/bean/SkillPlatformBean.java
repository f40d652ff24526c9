/*
 * A platform option holding a name and a check flag, exposed through getters only.
 */
package com.dorsanor.heishi.main.bean;

public class SkillPlatformBean {

    private boolean check;
    private String name;

    public boolean isCheck() {
        return check;
    }

    public String getName() {
        return name;
    }
}
