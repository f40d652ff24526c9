package com.dorsanor.common.bean;

/**
 * Carries one tomType integer, one entry of PublishDynamicBean's threadTomList.
 */
public class PublishThreadTomBean {

    private int tomType;

    public int getTomType() {
        return tomType;
    }

    public void setTomType(int tomType) {
        this.tomType = tomType;
    }
}
