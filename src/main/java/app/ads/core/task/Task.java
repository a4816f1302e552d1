package app.ads.core.task;

/** A unit of SDK work: subLoad does it and gives its result. */
public abstract class Task {
    public abstract Object subLoad();
}
