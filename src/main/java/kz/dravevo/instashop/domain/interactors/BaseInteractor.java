/*
 * Four helpers, one per RxJava source type, share the same scheduler wiring and subscribe the
 * caller's observer directly. They return nothing, so the observer receives the Disposable through
 * its own onSubscribe and is the only handle for cancelling.
 */
package kz.dravevo.instashop.domain.interactors;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the interactors and use cases: runs the work on the io scheduler and delivers the result
 * to the observer on the main thread.
 */
public class BaseInteractor {

    /**
     * observeOn comes after subscribeOn, so every terminal signal reaches the observer on the main
     * thread, both completion and error.
     */
    public void completable(Completable completable, CompletableObserver observer) {
        completable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * A Single ends in exactly one onSuccess or onError, delivered on the main thread.
     */
    public <T> void single(Single<T> single, SingleObserver<T> observer) {
        single
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * An Observable may emit many items; observeOn queues them and hands them over in order on the
     * main thread, followed by onComplete or onError.
     */
    public <T> void observable(Observable<T> observable, Observer<T> observer) {
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * A Maybe ends in onSuccess with a value, in onComplete with none, or in onError.
     */
    public <T> void maybe(Maybe<T> maybe, MaybeObserver<T> observer) {
        maybe
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
