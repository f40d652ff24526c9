/*
 * One element of PlaymateBean's top3UserBeanList, carrying only an avatar string.
 */
package com.dorsanor.heishi.main.bean;

public class Top3UserBean {

    private String avatar;

    public String getAvatar() {
        return avatar;
    }
}
