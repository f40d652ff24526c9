/*
 * Read-only record: a creation time as text, an int status that is 0 when unset, and a boxed
 * totalCount that is null when unset.
 */
package com.dorsanor.person.bean;

public class AdvBean {

    private String createTime;
    private int status;
    private Integer totalCount;

    public String getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }

    public Integer getTotalCount() {
        return totalCount;
    }
}
