/*
 * Runs measurement tasks against a local Binder subclass that records the transaction code,
 * enforces the interface token and hands the parcel to a reader set by each test. The tasks go
 * through AppMeasurementImpl and its AppMeasurementServiceProxy synchronously, so after run() the
 * test can assert on the recorded code and on the arguments the reader took from the parcel in
 * write order. Setting error makes the reply carry an exception, which the proxy rethrows to its
 * caller.
 */
package app.measurement.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MeasurementServiceTasksTest {
    private static final String SCREEN = "com.google.app_measurement.screen_service";

    /** The remote service: checks the token, hands the arguments to the test, replies with error if set. */
    private static final class Service extends Binder {
        /**
         * Last transaction code received; stays -1 until a call arrives.
         */
        int code = -1;
        /**
         * Reads the arguments in the order the proxy wrote them; the default reads nothing.
         */
        Consumer<Parcel> reader = data -> { };
        Exception error;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            this.code = code;
            // enforceInterface fails the transaction unless the proxy wrote this descriptor first,
            // so every test also checks the token.
            data.enforceInterface("com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService");
            reader.accept(data);
            if (error == null) {
                reply.writeNoException();
            } else {
                // The proxy reads this exception back from the reply and rethrows it, as the
                // rethrow test shows.
                reply.writeException(error);
            }
            return true;
        }
    }

    private final Service service = new Service();
    private final AppMeasurementImpl impl = new AppMeasurementImpl(new AppMeasurementServiceProxy(service));
    private final List<Object> sent = new ArrayList<>();

    /**
     * Reads a nullable Bundle: a leading int 0 marks null, and any other value is followed by the
     * Bundle itself.
     */
    private static Bundle readBundle(Parcel data) {
        return data.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(data);
    }

    @Test
    public void logEventSendsItsArgumentsInOrderStampedWithTheTaskTimeUnlessGiven() {
        Bundle params = new Bundle();
        params.putString("item", "guide");
        service.reader = data -> sent.addAll(Arrays.asList(data.readString(), data.readString(),
                readBundle(data).getString("item"), data.readInt(), data.readInt(), data.readLong()));

        // With no timestamp given, the task sends its own time field, and the two booleans go out
        // as the ints 1 and 0.
        LogEventTask task = new LogEventTask(impl, null, "app", "open", params, true, false);
        task.run();
        assertEquals(2, service.code);
        assertEquals(Arrays.asList("app", "open", "guide", 1, 0, task.time), sent);

        sent.clear();
        // With 42 given, the timestamp is sent unchanged, and the swapped flags arrive as 0 and 1.
        new LogEventTask(impl, 42L, "app", "open", params, false, true).run();
        assertEquals(Arrays.asList("app", "open", "guide", 0, 1, 42L), sent);
    }

    @Test
    public void failedCallIsRethrownAndAnswersTheCallbackWithNull() throws Exception {
        Bundle[] answer = {new Bundle()};
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onResult(Bundle result) {
                answer[0] = result;
            }
        };
        // The callback travels as a strong binder, so in the same process the reader gets the
        // callback object itself back.
        service.reader = data -> sent.add(data.readStrongBinder());
        new GetAppInstanceIdTask(impl, callback).run();
        assertEquals(19, service.code);
        assertEquals(Collections.singletonList(callback), sent);
        // With no error, the callback's answer ends up with no entries.
        assertEquals(0, answer[0].size());

        service.error = new IllegalStateException("service down");
        // Called directly, the proxy rethrows the service's exception, whereas run() catches it
        // and answers the callback with null.
        assertThrows(IllegalStateException.class, () -> impl.serviceProxy.getGmpAppId(callback));
        new GetAppInstanceIdTask(impl, callback).run();
        assertNull(answer[0]);
    }

    @Test
    public void activityCreatedPassesOnlyTheScreenServiceBundle() {
        Bundle screen = new Bundle();
        screen.putString("name", "main");
        Bundle saved = new Bundle();
        saved.putBundle(SCREEN, screen);
        saved.putString("draft", "secret");
        service.reader = data -> {
            data.readStrongBinder();
            sent.add(readBundle(data));
            sent.add(data.readLong());
        };
        // ActivityCallbacks is an inner class, so it is created bound to impl and calls the same
        // service.
        AppMeasurementImpl.ActivityCallbacks callbacks = impl.new ActivityCallbacks();

        OnActivityCreatedTask task = new OnActivityCreatedTask(callbacks, saved, null);
        task.run();
        assertEquals(27, service.code);
        Bundle passed = (Bundle) sent.get(0);
        // Only the screen-service entry is copied out of the saved state, so the draft string
        // never reaches the service.
        assertEquals(Collections.singleton(SCREEN), passed.keySet());
        assertEquals("main", passed.getBundle(SCREEN).getString("name"));
        assertEquals(task.elapsedTime, sent.get(1));

        sent.clear();
        // A non-Bundle value under that key gives an empty Bundle, and a null saved state is sent
        // as null.
        saved.putString(SCREEN, "not a bundle");
        new OnActivityCreatedTask(callbacks, saved, null).run();
        assertEquals(0, ((Bundle) sent.get(0)).size());
        sent.clear();
        new OnActivityCreatedTask(callbacks, null, null).run();
        assertNull(sent.get(0));
    }
}
