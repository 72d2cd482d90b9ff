package app.tasks2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import render.RenderTask;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {

    @Test
    public void renderTaskIsEndedThenRefreshed() {
        int[] refreshes = {0};
        boolean[] endedAtRefresh = {false};
        RenderTask task = new RenderTask() {
            @Override
            public void refresh() {
                refreshes[0]++;
                endedAtRefresh[0] = ended;
            }
        };
        new TaskRunnable(task).run();
        assertTrue(task.ended);
        assertEquals(1, refreshes[0]);
        assertTrue(endedAtRefresh[0]);
    }
}
