/*
 * Runs one int-carrying call chosen by a task type code set in the constructor: passing an audio
 * session id or a window visibility value to a listener, loading client info with delayed retries,
 * or turning an audio focus change into focus states and commands. Type 4, from the
 * AudioFocusListener constructor, is handled by the default branch.
 */
package app.tasks;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.media.AudioManager;

import com.google.android.gms.internal.ads.p1_2;
import com.google.android.gms.internal.ads.q1_2;

import java.util.concurrent.Future;

import adcore.AudioFocusListener;
import adcore.AudioFocusManager;
import adcore.ClientInfo;
import adcore.ExoPlayerAdapter;
import adcore.InfoRefresher;
import adcore.MediaPlayerAdapter;
import attestation.InfoLoader;

public final class IntTask implements Runnable {
    public final int taskType;
    public final Object target;
    /**
     * Depending on taskType, this is a session id, a visibility value, a retry attempt that also
     * sets the delay in seconds, or a focus change code.
     */
    public final int value;

    public IntTask(AudioEventListener.EventDispatcher eventDispatcher, int value) {
        this.taskType = 0;
        this.target = eventDispatcher;
        this.value = value;
    }

    public IntTask(AudioFocusListener focusListener, int value) {
        this.taskType = 4;
        this.target = focusListener;
        this.value = value;
    }

    public IntTask(MediaPlayerAdapter adapter, int value) {
        this.taskType = 1;
        this.target = adapter;
        this.value = value;
    }

    public IntTask(ExoPlayerAdapter adapter, int value) {
        this.taskType = 2;
        this.target = adapter;
        this.value = value;
    }

    public IntTask(InfoRefresher refresher, int value) {
        this.taskType = 3;
        this.target = refresher;
        this.value = value;
    }

    @Override
    public void run() {
        switch (this.taskType) {
            case 0:
                ((AudioEventListener.EventDispatcher) this.target).listener.onAudioSessionId(this.value);
                return;
            case 1:
                MediaPlayerAdapter mediaPlayerAdapter = (MediaPlayerAdapter) this.target;
                int mediaVisibility = this.value;
                p1_2 mediaListener = mediaPlayerAdapter.listener;
                // With no listener set, the visibility change is dropped; the ExoPlayer case below
                // behaves the same.
                if (mediaListener != null) {
                    ((q1_2) mediaListener).onWindowVisibilityChanged(mediaVisibility);
                    return;
                }
                return;
            case 2:
                ExoPlayerAdapter exoPlayerAdapter = (ExoPlayerAdapter) this.target;
                int exoVisibility = this.value;
                p1_2 exoListener = exoPlayerAdapter.listener;
                if (exoListener != null) {
                    ((q1_2) exoListener).onWindowVisibilityChanged(exoVisibility);
                    return;
                }
                return;
            case 3:
                InfoRefresher refresher = (InfoRefresher) this.target;
                int delaySeconds = this.value;
                // The attempt number is also the sleep time: attempt 3 sleeps 3 × 1000 = 3000 ms,
                // attempt 0 does not sleep, and an interrupt just ends the sleep early.
                if (delaySeconds > 0) {
                    try {
                        Thread.sleep(delaySeconds * 1000);
                    } catch (InterruptedException interrupted) {
                    }
                }
                ClientInfo info;
                try {
                    PackageInfo packageInfo = refresher.context.getPackageManager().getPackageInfo(refresher.context.getPackageName(), 0);
                    Context context = refresher.context;
                    info = InfoLoader.load(context, context.getPackageName(), Integer.toString(packageInfo.versionCode));
                } catch (Throwable loadError) {
                    info = null;
                }
                ((InfoRefresher) this.target).info = info;
                // retries up to four times while the loaded info is missing or incomplete
                if (this.value < 4 && (info == null || !info.hasToken()
                        || info.getToken().equals("0000000000000000000000000000000000000000000000000000000000000000")
                        || !info.hasState() || !info.getState().isValid() || info.getState().getTime() == -2L)) {
                    InfoRefresher retryRefresher = (InfoRefresher) this.target;
                    // For example, a run starting at attempt 0 that keeps failing submits attempts
                    // 1, 2, 3 and 4, each sleeping one second longer; attempt 4 stores its result
                    // and stops.
                    int attempt = this.value + 1;
                    // No retry is submitted once running is false.
                    if (retryRefresher.running) {
                        Future future = retryRefresher.executor.submit(new IntTask(retryRefresher, attempt));
                        if (attempt == 0) {
                            retryRefresher.pendingFuture = future;
                        }
                    }
                }
                return;
            default:
                AudioFocusListener focusListener = (AudioFocusListener) this.target;
                int focusChange = this.value;
                AudioFocusManager focusManager = focusListener.focusManager;
                // LOSS_TRANSIENT_CAN_DUCK sets focus state 3; LOSS_TRANSIENT dispatches command 0
                // and sets state 2; LOSS dispatches -1 and abandons focus; GAIN sets state 1 and
                // dispatches 1. Any other code is ignored.
                if (focusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK && focusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                    if (focusChange != AudioManager.AUDIOFOCUS_LOSS) {
                        if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                            focusManager.setFocusState(1);
                            focusManager.dispatchCommand(1);
                            return;
                        }
                        return;
                    }
                    // Command -1 is dispatched before focus is abandoned.
                    focusManager.dispatchCommand(-1);
                    focusManager.abandonFocus();
                    return;
                } else if (focusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                    focusManager.setFocusState(3);
                    return;
                } else {
                    focusManager.dispatchCommand(0);
                    focusManager.setFocusState(2);
                    return;
                }
        }
    }
}
