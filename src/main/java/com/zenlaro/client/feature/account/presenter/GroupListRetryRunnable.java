/*
 * Runs one delayed retry: it counts the retry on GroupListPresenter, then searches the same
 * keyword again.
 */
package com.zenlaro.client.feature.account.presenter;

class GroupListRetryRunnable implements Runnable {
    final GroupListLoadCallback loader;

    GroupListRetryRunnable(GroupListLoadCallback loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.presenter.retryCount ++;
        loader.presenter.loadGroups(loader.keyword);
    }
}
