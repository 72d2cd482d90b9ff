// Stand-in for the measurement SDK's service interface: the calls its binder proxy sends.
package app.measurement.service;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.InitializationParams;
import wrapper.ObjectWrapper;

public interface AppMeasurementService extends IInterface {
    void initialize(ObjectWrapper context, InitializationParams params, long time) throws RemoteException;

    void logEvent(String origin, String name, Bundle params, boolean internal, boolean authenticated, long time) throws RemoteException;

    void setUserProperty(String origin, String name, ObjectWrapper value, boolean internal, long time) throws RemoteException;

    void getUserProperties(String origin, String prefix, boolean internal, BundleReceiver receiver) throws RemoteException;

    void getMaxUserProperties(String origin, BundleReceiver receiver) throws RemoteException;

    void setDefaultEventParameters(Bundle params, long time) throws RemoteException;

    void setConditionalUserProperty(String origin, String name, Bundle property) throws RemoteException;

    void getConditionalUserProperties(String origin, String prefix, BundleReceiver receiver) throws RemoteException;

    void setCurrentScreen(ObjectWrapper activity, String name, String className, long time) throws RemoteException;

    void getSessionId(BundleReceiver receiver) throws RemoteException;

    void getCurrentScreenClass(BundleReceiver receiver) throws RemoteException;

    void getAppInstanceId(BundleReceiver receiver) throws RemoteException;

    void getCachedAppInstanceId(BundleReceiver receiver) throws RemoteException;

    void getGmpAppId(BundleReceiver receiver) throws RemoteException;

    void beginAdUnitExposure(String adUnitId, long time) throws RemoteException;

    void endAdUnitExposure(String adUnitId, long time) throws RemoteException;

    void onActivityCreated(ObjectWrapper activity, Bundle savedState, long time) throws RemoteException;

    void onActivityStarted(ObjectWrapper activity, long time) throws RemoteException;

    void onActivityResumed(ObjectWrapper activity, long time) throws RemoteException;

    void onActivityPaused(ObjectWrapper activity, long time) throws RemoteException;

    void onActivityStopped(ObjectWrapper activity, long time) throws RemoteException;

    void onActivityDestroyed(ObjectWrapper activity, long time) throws RemoteException;

    void getCurrentScreenName(ObjectWrapper activity, BundleReceiver receiver, long time) throws RemoteException;

    void setEventInterceptor(Bundle params, BundleReceiver receiver, long time) throws RemoteException;

    void logHealthData(int level, String name, ObjectWrapper value, ObjectWrapper extra1, ObjectWrapper extra2) throws RemoteException;

    void setConsent(Bundle consent, long time) throws RemoteException;
}
