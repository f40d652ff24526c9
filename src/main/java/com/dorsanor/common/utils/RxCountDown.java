/*
 * Emits time, time-1, down to 0 on the main thread, one value per second with the first at once.
 * For example, 5 gives six values, and the last arrives after about 5 seconds.
 */
package com.dorsanor.common.utils;

import androidx.annotation.IntRange;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class RxCountDown {
    public static Observable<Integer> countDown(@IntRange(from = 1, to = 120) int time){
        return Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(integer -> time - integer.intValue())
                .take(time + 1);
    }
}
