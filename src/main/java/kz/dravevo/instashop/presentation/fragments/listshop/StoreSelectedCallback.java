/*
 * Lets a listener receive the store whose row was tapped.
 */
package kz.dravevo.instashop.presentation.fragments.listshop;

import kz.dravevo.instashop.presentation.model.StoreUI;

interface StoreSelectedCallback {
    void onStoreItemSelected(StoreUI storeUI);
}
