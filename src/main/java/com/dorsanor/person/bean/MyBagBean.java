/*
 * One bag item of six strings: bg, btntext, id, num, subtext and title. bg can only be set; the
 * rest can be read and set.
 */
package com.dorsanor.person.bean;

public class MyBagBean {

    private String bg;
    private String btntext;
    private String id;
    /**
     * num is text, so arithmetic on it needs a null check and a parse first.
     */
    private String num;
    private String subtext;
    private String title;

    public void setBg(String bg) {
        this.bg = bg;
    }

    public String getBtntext() {
        return btntext;
    }

    public void setBtntext(String btntext) {
        this.btntext = btntext;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getSubtext() {
        return subtext;
    }

    public void setSubtext(String subtext) {
        this.subtext = subtext;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
