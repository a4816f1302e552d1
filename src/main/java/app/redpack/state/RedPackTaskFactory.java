/*
 * Creates the LiveData that getTaskKv exposes, seeded with a TaskList built from null, so a value
 * is set before the stored task list loads.
 */
package app.redpack.state;

import androidx.lifecycle.MutableLiveData;

import app.weather.model.TaskList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RedPackTaskFactory extends Lambda
        implements Function0 {

    public static final RedPackTaskFactory INSTANCE = new RedPackTaskFactory();

    public RedPackTaskFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        MutableLiveData liveData =
                new MutableLiveData<>();
        liveData.setValue(new TaskList(null));
        return liveData;
    }
}
