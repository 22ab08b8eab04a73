/*
 * Runs one delayed retry of a group search: it counts the retry on the presenter first, then
 * searches the same keyword again.
 */
package com.zenlaro.client.feature.account.presenter;

class ChangeGroupRetryRunnable implements Runnable {
    final ChangeGroupLoadCallback loader;

    ChangeGroupRetryRunnable(ChangeGroupLoadCallback loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.presenter.retryCount ++;
        loader.presenter.loadGroups(loader.keyword);
    }
}
