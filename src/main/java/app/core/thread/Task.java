/*
 * Base for queued work, where run() only calls the subclass's doWork().
 */
package app.core.thread;

/**
 * 所有Task的基类，可以将一堆任务丢到队列里等待执行。
 */
public abstract class Task implements Runnable{
    public int taskId = 0;
    /**
     * 实现具体的任务逻辑。
     */
    public abstract void doWork();
    @Override
    public void run() {
        this.doWork();
    }
}
