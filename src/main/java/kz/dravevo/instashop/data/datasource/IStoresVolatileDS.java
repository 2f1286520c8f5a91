/*
 * In-memory cache of department lists keyed by store id. Get, put and remove are exposed as Single
 * and Completable calls.
 */
package kz.dravevo.instashop.data.datasource;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import kz.dravevo.instashop.domain.models.Department;

public interface IStoresVolatileDS {

    Single<List<Department>> getStoreDepartmentsOrEmptyList(long storeId);

    Completable putStoreDepartments(long storeId, List<Department> departments);

    Completable removeStoreDepartments(long storeId);

}
