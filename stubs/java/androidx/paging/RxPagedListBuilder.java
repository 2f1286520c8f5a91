/*
 * Stand-in for androidx.paging.RxPagedListBuilder of paging-rxjava2 2.1.2 (not served by Maven
 * Central), with the constructor and buildObservable() that OrdersPresenter calls. Built on
 * paging-common/-runtime 2.1.2: each subscription builds a PagedList from a fresh DataSource of
 * the factory on a background executor, and builds and emits a new one whenever that DataSource is
 * invalidated. Page loads are fetched in the background and delivered on the main thread.
 */
package androidx.paging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.functions.Cancellable;
import io.reactivex.schedulers.Schedulers;

public final class RxPagedListBuilder<Key, Value> {

    private final DataSource.Factory<Key, Value> dataSourceFactory;
    private final PagedList.Config config;

    /**
     * Unlike the library's RxPagedListBuilder, which throws IllegalArgumentException when the
     * factory or config is null, this stub stores them without a check.
     */
    public RxPagedListBuilder(@NonNull DataSource.Factory<Key, Value> dataSourceFactory,
                              @NonNull PagedList.Config config) {
        this.dataSourceFactory = dataSourceFactory;
        this.config = config;
    }

    @NonNull
    public Observable<PagedList<Value>> buildObservable() {
        // The executors are fixed to the main and IO threads; the library builder lets
        // setNotifyScheduler and setFetchScheduler replace them.
        Executor notifyExecutor = ArchTaskExecutor.getMainThreadExecutor();
        Executor fetchExecutor = ArchTaskExecutor.getIOThreadExecutor();
        Scheduler notifyScheduler = Schedulers.from(notifyExecutor);
        Scheduler fetchScheduler = Schedulers.from(fetchExecutor);
        return Observable
                .create(new PagingObservableOnSubscribe<>(config, dataSourceFactory,
                        notifyExecutor, fetchExecutor))
                .observeOn(notifyScheduler)
                .subscribeOn(fetchScheduler);
    }

    static class PagingObservableOnSubscribe<Key, Value>
            implements ObservableOnSubscribe<PagedList<Value>>, DataSource.InvalidatedCallback,
            Cancellable, Runnable {

        private final PagedList.Config config;
        private final DataSource.Factory<Key, Value> dataSourceFactory;
        private final Executor notifyExecutor;
        private final Executor fetchExecutor;

        @Nullable
        private PagedList<Value> list;
        @Nullable
        private DataSource<Key, Value> dataSource;
        private ObservableEmitter<PagedList<Value>> emitter;

        PagingObservableOnSubscribe(PagedList.Config config,
                                    DataSource.Factory<Key, Value> dataSourceFactory,
                                    Executor notifyExecutor, Executor fetchExecutor) {
            this.config = config;
            this.dataSourceFactory = dataSourceFactory;
            this.notifyExecutor = notifyExecutor;
            this.fetchExecutor = fetchExecutor;
        }

        @Override
        public void subscribe(ObservableEmitter<PagedList<Value>> emitter) {
            this.emitter = emitter;
            emitter.setCancellable(this);
            // Runs on the fetch executor (subscribeOn).
            emitter.onNext(createPagedList());
        }

        @Override
        public void cancel() {
            if (dataSource != null) {
                dataSource.removeInvalidatedCallback(this);
            }
        }

        @Override
        public void run() {
            emitter.onNext(createPagedList());
        }

        @Override
        public void onInvalidated() {
            if (!emitter.isDisposed()) {
                fetchExecutor.execute(this);
            }
        }

        @SuppressWarnings("unchecked")
        private PagedList<Value> createPagedList() {
            // A rebuilt list starts where the previous one was.
            Key initialKey = list != null ? (Key) list.getLastKey() : null;
            do {
                if (dataSource != null) {
                    dataSource.removeInvalidatedCallback(this);
                }
                dataSource = dataSourceFactory.create();
                dataSource.addInvalidatedCallback(this);
                list = new PagedList.Builder<>(dataSource, config)
                        .setNotifyExecutor(notifyExecutor)
                        .setFetchExecutor(fetchExecutor)
                        .setInitialKey(initialKey)
                        .build();
            } while (list.isDetached());
            return list;
        }
    }
}
