package com.zenlaro.client.common.view;

/**
 * Takes the typed number once typing has paused. The view is updated only when the number changed
 * (or was not a number), so the update's own text change does not start another round.
 */
class CountChangeRunnable implements Runnable {

    final CountChangeView view;

    CountChangeRunnable(CountChangeView view) {
        this.view = view;
    }

    @Override
    public void run() {
        try {
            int typed = Integer.parseInt(view.mCountView.getText().toString());
            if (typed == view.count) {
                return;
            }
            // Any int is taken here, negative ones included.
            view.count = typed;
        } catch (NumberFormatException e) {
            // Not a number: the last count is shown again.
        }
        // Reached after a changed number or after text that was not a number.
        view.updateCountView();
    }
}
