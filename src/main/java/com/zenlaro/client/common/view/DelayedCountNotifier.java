package com.zenlaro.client.common.view;

/**
 * Runs a second after the last edit of the count field and takes the typed number as the count.
 */
final class DelayedCountNotifier implements Runnable {
    final CountChangeView view;

    DelayedCountNotifier(CountChangeView view) {
        this.view = view;
    }

    @Override
    public void run() {
        int typed;
        try {
            typed = Integer.parseInt(view.mCountView.getText().toString());
        } catch (NumberFormatException e) {
            typed = view.minCount;
        }
        // refreshCount rewrites the text, which posts this runnable again; the second run finds
        // the same count and stops.
        if (typed != view.count) {
            view.count = typed;
            view.refreshCount();
        }
    }
}
