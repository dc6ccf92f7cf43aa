package action;

import flc.ast.view.ReadyView;

/**
 * Drives a ReadyView: mode 0 starts its countdown, any other mode counts the next second.
 */
public final class ReadyViewRunnable implements Runnable {
    public final ReadyView view;
    public final int mode;

    public ReadyViewRunnable(ReadyView view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 0) {
            view.start();
        } else {
            view.tick();
        }
    }
}
