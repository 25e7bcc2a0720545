/*
 * Runs a subclass's n() inside a FutureTask and hands the result to onPostExecute on the main
 * thread. N sets the thread priority from P before calling n(), and O wraps N. On a message with
 * what 1 carrying an a holder, the main-looper handler y calls onPostExecute with the first datum
 * and moves the task's state M to b.X.
 */
package com.sina.weibo.sdk.a;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public abstract class c<Params, Progress, Result> {


    Params[] Q;

    final d<Params, Result> N = new d<Params, Result>() {
        @Override
        public final Result call() {
            android.os.Process.setThreadPriority(c.this.P);
            return c.this.n();
        }
    };

    /**
     * Starts at b.V; volatile so a state written on the main thread is seen by other threads.
     */
    volatile int M = b.V;

    /**
     * Passed to Process.setThreadPriority when N runs, so it must be set before the task executes.
     */
    int P = 5;
    /**
     * 异步任务执行结果
     * 子类需要实现的抽象方法
     * @return 结果
     */
    protected abstract Result n();
    final FutureTask<Result> O = new FutureTask<Result>(N) {
    };

    Handler y = new Handler(Looper.getMainLooper()){
        @Override
        public final void handleMessage(Message msg) {
            a result = (a)msg.obj;
            switch (msg.what) {
                case 1://异步任务完成并执行后
                    // Reads U[0], so the holder must carry at least one datum.
                    result.T.onPostExecute(result.U[0]);
                    result.T.M = b.X;
                    // Clears the message's reference to the holder.
                    msg.obj = null;
                    break;
            }
        }
    };
    protected void onPostExecute(Result result){};


    abstract class c_2 extends FutureTask<Result> implements Comparable<Object> {
        int priority;
        public c_2(d worker) {
            super(worker);
            priority=worker.priority;
        }
    }


    static final class a<Data>{
        final c T;
        final Data[] U;

        a(c task, Data ...data) {
            this.T = task;
            this.U = data;
        }
    }

    abstract static class d<Params, Result> implements Callable<Result> {
        Params[] Z;
        int priority = 10;
    }

    public static final class b {
        public static final int V =1;
        public static final int W =2;
        public static final int X =3;

        private static final int[] Y = {
                  V,
                  W,
                  X
        };

        public static int[] o(){
            return Y.clone();
        }

        protected b() {
        }
    }

}
