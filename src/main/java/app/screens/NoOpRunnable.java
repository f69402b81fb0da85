/*
 * A Runnable that ignores its task and does nothing.
 */
package app.screens;

public class NoOpRunnable implements Runnable {
    public NoOpRunnable(Runnable task) {
    }

    @Override
    public void run() {
    }
}
