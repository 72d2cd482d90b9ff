/*
 * Checks that TaskRunnable runs the work of whatever it wraps. A RenderTask must be marked ended
 * before its single refresh call. A Surface2 must release every player it holds and null both
 * their source fields and two fields of its d1_2 object.
 */
package app.tasks2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.ads.d1_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.Player;
import ads.Surface2;
import render.RenderTask;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {

    @Test
    public void kindsRunOnTheirTargets() {
        // Captured locals must be effectively final, so one-element arrays let the anonymous
        // subclass count calls and record state from inside refresh.
        int[] refreshes = {0};
        boolean[] endedAtRefresh = {false};
        RenderTask task = new RenderTask() {
            @Override
            public void refresh() {
                refreshes[0]++;
                // Records ended at the moment refresh runs, so the later assert proves ended was
                // already true before refresh, not set afterwards.
                endedAtRefresh[0] = ended;
            }
        };
        new TaskRunnable(task).run();
        assertTrue(task.ended);
        assertEquals(1, refreshes[0]);
        assertTrue(endedAtRefresh[0]);

        // kind 4: the surface releases each player, drops their sources and clears its state
        Surface2 surface = new Surface2();
        for (int i = 0; i < 2; i++) {
            Player player = new Player();
            player.source = player.sourceInfo = new Object();
            surface.x.add(player);
        }
        surface.q = new d1_2();
        surface.q.k = surface.q.l = new Object();
        new TaskRunnable(surface).run();
        for (Player player : surface.x) {
            assertTrue(player.released);
            assertNull(player.source);
            assertNull(player.sourceInfo);
        }
        assertNull(surface.q.k);
        assertNull(surface.q.l);
    }
}
