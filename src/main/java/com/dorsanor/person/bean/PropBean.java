/*
 * A read-only prop record of seven strings with getters only: created_at, goods_name, goods_type,
 * id, over_at, status and sub_title.
 */
package com.dorsanor.person.bean;

public class PropBean {

    /**
     * Times and goods_type stay text, so callers compare or parse them themselves.
     */
    private String created_at;
    private String goods_name;
    private String goods_type;
    private String id;
    private String over_at;
    private String status;
    private String sub_title;

    public String getCreated_at() {
        return created_at;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public String getId() {
        return id;
    }

    public String getOver_at() {
        return over_at;
    }

    public String getStatus() {
        return status;
    }

    public String getSub_title() {
        return sub_title;
    }
}
