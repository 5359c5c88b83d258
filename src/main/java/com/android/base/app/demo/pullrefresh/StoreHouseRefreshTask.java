/*
 * Runnable that ends the store-house frame's refresh: it reaches the activity through its handler
 * and calls refreshComplete.
 */
package com.android.base.app.demo.pullrefresh;

class StoreHouseRefreshTask implements Runnable {
    final StoreHousePtrHandler parent;

    StoreHouseRefreshTask(StoreHousePtrHandler parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.parent.storeHousePtrFrame.refreshComplete();
    }
}
