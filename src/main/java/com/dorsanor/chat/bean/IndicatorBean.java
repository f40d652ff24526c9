/*
 * Chat-package alias of the common indicator bean; the constructor only forwards checked.
 */
package com.dorsanor.chat.bean;

/**
 * One dot of a page indicator; checked marks the dot of the page on show.
 */
public class IndicatorBean extends com.dorsanor.common.bean.IndicatorBean {

    public IndicatorBean(boolean checked) {
        super(checked);
    }
}
