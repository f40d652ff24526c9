/*
 * Holds one search keyword in a serializable bean with a getter and a setter.
 */
package com.dorsanor.heishi.model;

import java.io.Serializable;

/**
 * One saved search keyword. HistorySearchInfo stores the list of them as JSON.
 */
public class HistorySearchBean implements Serializable
{
    /**
     * Null until setKeyword is called; Java serialization writes it along with the object.
     */
    private String keyword;

    public String getKeyword()
    {
        return keyword;
    }

    public void setKeyword(String keyword)
    {
        this.keyword = keyword;
    }
}
