package com.huawei.hmf.tasks;

/** Stand-in for Huawei's task completion listener (library not served). */
public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
