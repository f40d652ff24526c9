/** Stand-in for XUpdate's OnUpdateFailureListener (library not served): told when an update check or download fails. */
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateError;

public interface OnUpdateFailureListener {
    void a(UpdateError error);
}
