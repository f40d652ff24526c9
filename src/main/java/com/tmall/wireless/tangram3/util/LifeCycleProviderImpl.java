/*
 * Relays published events through a BehaviorSubject, so each new subscriber first receives the
 * latest event; lifecycle() hides the subject so observers cannot publish.
 */
package com.tmall.wireless.tangram3.util;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public class LifeCycleProviderImpl<E> {

    private final BehaviorSubject<E> subject = BehaviorSubject.create();

    public void publish(E event) {
        subject.onNext(event);
    }

    /**
     * The published events, for observers to subscribe to.
     */
    public Observable<E> lifecycle() {
        return subject.hide();
    }

}
