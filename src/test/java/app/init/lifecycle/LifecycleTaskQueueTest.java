package app.init.lifecycle;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTaskQueueTest {

    @Test
    public void tasksWaitForResumeThenRunInOrder() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).create();
        LifecycleTaskQueue queue = new LifecycleTaskQueue(controller.get());
        List<String> ran = new ArrayList<>();
        queue.enqueue(() -> ran.add("a"));
        // A task queued by a running task runs in the same pass.
        queue.enqueue(() -> {
            ran.add("b");
            queue.enqueue(() -> ran.add("c"));
        });
        assertEquals(0, ran.size());

        controller.start().resume();
        assertEquals(Arrays.asList("a", "b", "c"), ran);

        // Once resumed, a task runs at once.
        queue.enqueue(() -> ran.add("d"));
        assertEquals("d", ran.get(3));
    }
}
