/*
 * Models the three states of an asynchronous result, success, loading and failure, as subclasses
 * of one generic base that holds an optional value. Each subclass answers true from exactly its
 * own state query and false from the other two, so callers can branch on the queries instead of
 * using instanceof.
 */
package app.result.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Outcome<T> {
    public final T value;

    // bit 0 of the mask marks the value as omitted
    public /* synthetic */ Outcome(Object obj, String str, int i) {
        // Example: Success passes mask 2, and 2 & 1 is 0, so the value is kept; a mask of 1 would
        // store null.
        this.value = (T) ((i & 1) != 0 ? null : obj);
    }

    public /* synthetic */ Outcome(Object obj, String str, DefaultConstructorMarker defaultConstructorMarker) {
        this.value = (T) obj;
    }

    public abstract boolean isFailure();

    public abstract boolean isLoading();

    public abstract boolean isSuccess();

    public static final class Success<T> extends Outcome<T> {
        public final boolean isSuccess = true;

        public Success(T t) {
            super(t, null, 2);
        }

        @Override
        public boolean isFailure() {
            return false;
        }

        @Override
        public boolean isLoading() {
            return false;
        }

        @Override
        public boolean isSuccess() {
            return this.isSuccess;
        }
    }

    public static final class Loading<T> extends Outcome<T> {
        public final boolean isLoading = true;

        public Loading() {
            // Runs through the two-argument constructor, which calls this(null), so a plain
            // Loading ends with a null value.
            this(null, 1);
        }

        public Loading(T t) {
            super(t, null, 2);
        }

        public /* synthetic */ Loading(Object obj, int i) {
            this(null);
        }

        @Override
        public boolean isFailure() {
            return false;
        }

        @Override
        public boolean isLoading() {
            return this.isLoading;
        }

        @Override
        public boolean isSuccess() {
            return false;
        }
    }

    public static final class Failure<T> extends Outcome<T> {
        public final boolean isFailure = true;

        public Failure(String message, T t) {
            // Uses the marker constructor, which stores the value as given with no mask check.
            super(t, message, null);
        }

        @Override
        public boolean isFailure() {
            return this.isFailure;
        }

        @Override
        public boolean isLoading() {
            return false;
        }

        @Override
        public boolean isSuccess() {
            return false;
        }
    }
}
