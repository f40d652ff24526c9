/*
 * Holds only a nested callback type; the class itself has no state or methods, so nothing needs
 * setting up.
 */
package com.dorsanor.common.utils;

/**
 * Page-by-page scrolling of a list. So far only its page-change callback is used: a screen that
 * shows paged content implements onPageChangeListener.
 */
public class PagingScrollHelper {

    /**
     * Told the index of the page that has just become the current one.
     */
    public interface onPageChangeListener {
        void onPageChange(int index);
    }
}
