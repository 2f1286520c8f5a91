/*
 * Keeps each store's department list in a HashMap in memory, keyed by store id, behind RxJava
 * types. The map is read or changed only when a returned Single or Completable is subscribed. The
 * data lasts only as long as this object.
 */
package kz.dravevo.instashop.data.datasource.cache;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kz.dravevo.instashop.data.datasource.IStoresVolatileDS;
import kz.dravevo.instashop.domain.models.Department;

public class StoresVolatileDS implements IStoresVolatileDS {

    /**
     * Lists are stored exactly as passed in, without copying, and get returns that same instance,
     * so changes made to it by a caller show up here.
     */
    private HashMap<Long, List<Department>> storeDepartments = new HashMap<Long, List<Department>>();

    public StoresVolatileDS() {

    }

    @Override
    public Single<List<Department>> getStoreDepartmentsOrEmptyList(long storeId) {
        // Single.just holds the map itself, so the lookup in map runs at subscription and sees any
        // put made before then.
        return Single
                .just(storeDepartments)
                .map(new Function<HashMap<Long, List<Department>>, List<Department>>() {
                    @Override
                    public List<Department> apply(HashMap<Long, List<Department>> longListHashMap) throws Exception {
                        // Checking containsKey rather than testing get for null means a store put
                        // with a null list returns null, which RxJava's map turns into an error.
                        if (longListHashMap.containsKey(storeId)) {
                            return longListHashMap.get(storeId);
                        } else {
                            // A store that was never put, or was removed, gets a new empty list on
                            // each call, and that list is not stored in the map.
                            return new ArrayList<Department>();
                        }
                    }
                });
    }

    @Override
    public Completable putStoreDepartments(long storeId, List<Department> departments) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter e) throws Exception {
                storeDepartments.remove(storeId);
                // The change is made once per subscription, so calling this without subscribing
                // leaves the map as it was.
                storeDepartments.put(storeId, departments);
                e.onComplete();
            }
        });
    }

    @Override
    public Completable removeStoreDepartments(long storeId) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter e) throws Exception {
                // Removing a store id that is not present changes nothing and still completes.
                storeDepartments.remove(storeId);
                e.onComplete();
            }
        });
    }
}
