/* Stand-in for the VPN SDK's bundled bolts Task: a result that arrives later; continuations run on
   the executor given once the result is there. */
package e.c.b;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class j_2<T> {

    /** Runs a continuation on the main (UI) thread. */
    public static final Executor i = new Executor() {
        @Override
        public void execute(Runnable command) {
            new Handler(Looper.getMainLooper()).post(command);
        }
    };

    /** A step that runs once the task it follows has finished. */
    public interface Continuation<T, R> {
        R then(j_2<T> task) throws Exception;
    }

    private boolean done;
    private T result;
    private Exception error;
    private final List<Runnable> waiting = new ArrayList<>();

    /** Finishes the task with a result. */
    public void setResult(T value) {
        finish(value, null);
    }

    /** Finishes the task with an error. */
    public void setError(Exception e) {
        finish(null, e);
    }

    public T getResult() {
        return result;
    }

    public Exception getError() {
        return error;
    }

    private void finish(T value, Exception e) {
        List<Runnable> steps;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            result = value;
            error = e;
            steps = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable step : steps) {
            step.run();
        }
    }

    /** continueWith: runs the continuation on the executor; its return value finishes the next task. */
    public <R> j_2<R> s(final Continuation<T, R> continuation, final Executor executor, Object cancellationToken) {
        final j_2<R> next = new j_2<>();
        Runnable step = new Runnable() {
            @Override
            public void run() {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            next.setResult(continuation.then(j_2.this));
                        } catch (Exception e) {
                            next.setError(e);
                        }
                    }
                });
            }
        };
        synchronized (this) {
            if (!done) {
                waiting.add(step);
                return next;
            }
        }
        step.run();
        return next;
    }

    /** continueWith, as s. */
    public <R> j_2<R> r(Continuation<T, R> continuation, Executor executor, Object cancellationToken) {
        return s(continuation, executor, cancellationToken);
    }

    /** continueWith, as s. */
    public <R> j_2<R> g(Continuation<T, R> continuation, Executor executor, Object cancellationToken) {
        return s(continuation, executor, cancellationToken);
    }
}
