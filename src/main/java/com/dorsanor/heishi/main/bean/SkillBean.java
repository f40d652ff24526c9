/*
 * One skill entry: id, name, thumb and price as strings, plus a checked flag that can be read and
 * flipped to select it.
 */
package com.dorsanor.heishi.main.bean;

public class SkillBean {
    private String price;


    /**
     * A primitive boolean, so a new bean starts unchecked until setChecked(true) is called.
     */
    private boolean checked;
    private String id;
    private String name;
    private String thumb;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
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

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
