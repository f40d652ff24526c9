/** Stand-in for XUI's IMessageLoader (library not served): a loading indicator with a message. */
package com.xuexiang.xui.widget.progress.loading;

public interface IMessageLoader {

    void show();

    void dismiss();

    /** Whether the loader is showing. */
    boolean isLoading();

    void setCancelable(boolean cancelable);

    void updateMessage(String message);
}
