/*
 * Holds one int totalCount, 0 by default, exposed through a getter only.
 */
package com.dorsanor.person.bean;

public class LaunchPlayBean {

    private int totalCount;

    public int getTotalCount() {
        return totalCount;
    }
}
