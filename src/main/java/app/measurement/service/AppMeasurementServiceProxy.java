/*
 * Client-side binder proxy that turns each AppMeasurementService call into one synchronous remote
 * transaction on the wrapped IBinder. Every method follows the same path. createInterfaceParcel
 * obtains a parcel headed by the interface token, the method writes its arguments in a fixed
 * order, and transact sends them under a method-specific code. transact then rethrows any
 * exception the remote side reported and recycles both parcels. The only state is the binder, so
 * calls need no ordering among themselves, but the write order inside each method must match what
 * the remote side reads.
 */
package app.measurement.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.InitializationParams;
import wrapper.ObjectWrapper;

public final class AppMeasurementServiceProxy implements AppMeasurementService, IInterface {
    /**
     * Every transaction goes through this binder, and asBinder returns it unchanged.
     */
    public final IBinder remote;

    /**
     * The binder is stored without a check, so a null binder only fails on the first call, when
     * transact dereferences it.
     */
    public AppMeasurementServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final void setCurrentScreen(ObjectWrapper objectWrapper, String str, String str2, long j) throws RemoteException {
        // The layout for code 15 is wrapper interface, string, string, long. Reordering these
        // writes would make the remote side read the wrong fields, and the same holds for every
        // method below.
        Parcel parcel = createInterfaceParcel();
        ParcelUtils.writeStrongInterface(parcel, objectWrapper);
        parcel.writeString(str);
        parcel.writeString(str2);
        parcel.writeLong(j);
        transact(15, parcel);
    }

    @Override
    public final void beginAdUnitExposure(String str, long j) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        parcel.writeString(str);
        parcel.writeLong(j);
        transact(23, parcel);
    }

    @Override
    public final void getAppInstanceId(BundleReceiver Callback) throws RemoteException {
        // Getters write no output into the reply, because transact reads nothing but the exception
        // from it. The answer comes back later through the BundleReceiver callback written into
        // the parcel.
        Parcel parcel = createInterfaceParcel();
        ParcelUtils.writeStrongInterface(parcel, Callback);
        transact(19, parcel);
    }

    @Override
    public final void getConditionalUserProperties(String str, String str2, BundleReceiver Callback) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        parcel.writeString(str);
        parcel.writeString(str2);
        ParcelUtils.writeStrongInterface(parcel, Callback);
        transact(10, parcel);
    }

    @Override
    public final void initialize(ObjectWrapper objectWrapper, InitializationParams initializationParams, long j) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        ParcelUtils.writeStrongInterface(parcel, objectWrapper);
        ParcelUtils.writeParcelable(parcel, initializationParams);
        parcel.writeLong(j);
        transact(1, parcel);
    }

    @Override
    public final void onActivityCreated(ObjectWrapper objectWrapper, Bundle bundle, long j) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        ParcelUtils.writeStrongInterface(parcel, objectWrapper);
        ParcelUtils.writeParcelable(parcel, bundle);
        parcel.writeLong(j);
        transact(27, parcel);
    }

    /**
     * Each call needs a fresh parcel because transact recycles the one it is given. The token is
     * written before any argument so that the receiving side can check the interface before
     * reading the rest.
     */
    public final Parcel createInterfaceParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService");
        return data;
    }

    @Override
    public final void logEvent(String origin, String name, Bundle bundle, boolean z, boolean z2, long j) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        parcel.writeString(origin);
        parcel.writeString(name);
        ParcelUtils.writeParcelable(parcel, bundle);
        // Booleans travel as ints, 1 for true and 0 for false. For example, logEvent(o, n, b,
        // true, false, 5) writes the token, then o, n, b, 1, 0 and 5, and sends code 2.
        parcel.writeInt(z ? 1 : 0);
        parcel.writeInt(z2 ? 1 : 0);
        parcel.writeLong(j);
        transact(2, parcel);
    }

    @Override
    public final void onActivityStarted(ObjectWrapper objectWrapper, long j) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        ParcelUtils.writeStrongInterface(parcel, objectWrapper);
        parcel.writeLong(j);
        transact(25, parcel);
    }

    @Override
    public final void logHealthData(int i, String str, ObjectWrapper objectWrapper, ObjectWrapper objectWrapper2, ObjectWrapper objectWrapper3) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        // Here the int leads, before the string and the three wrappers, so the remote side must
        // read it first.
        parcel.writeInt(i);
        parcel.writeString(str);
        ParcelUtils.writeStrongInterface(parcel, objectWrapper);
        ParcelUtils.writeStrongInterface(parcel, objectWrapper2);
        ParcelUtils.writeStrongInterface(parcel, objectWrapper3);
        transact(33, parcel);
    }

    @Override
    public final void getMaxUserProperties(String str, BundleReceiver Callback) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        parcel.writeString(str);
        ParcelUtils.writeStrongInterface(parcel, Callback);
        transact(6, parcel);
    }

    @Override
    public final void getGmpAppId(BundleReceiver Callback) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        ParcelUtils.writeStrongInterface(parcel, Callback);
        transact(22, parcel);
    }

    /**
     * Flags 0 makes the call blocking rather than one-way, so a reply parcel is filled before this
     * returns. readException rethrows any exception the remote side wrote into that reply. The
     * finally block recycles both parcels even when transact or readException throws, so a caller
     * must not touch the data parcel after passing it here.
     */
    public final void transact(int code, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, parcel, reply, 0);
            reply.readException();
        } finally {
            parcel.recycle();
            reply.recycle();
        }
    }

    @Override
    public final void getCachedAppInstanceId(BundleReceiver Callback) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        ParcelUtils.writeStrongInterface(parcel, Callback);
        transact(21, parcel);
    }

    @Override
    public final void endAdUnitExposure(String str, long j) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        parcel.writeString(str);
        parcel.writeLong(j);
        transact(24, parcel);
    }

    @Override
    public final void setUserProperty(String str, String str2, ObjectWrapper objectWrapper, boolean z, long j) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        parcel.writeString(str);
        parcel.writeString(str2);
        ParcelUtils.writeStrongInterface(parcel, objectWrapper);
        // The flag uses the same 1/0 int encoding as logEvent, and it sits between the wrapped
        // value and the timestamp.
        parcel.writeInt(z ? 1 : 0);
        parcel.writeLong(j);
        transact(4, parcel);
    }

    @Override
    public IBinder asBinder() {
        // Returns the remote binder itself rather than a local object, so callers that pass this
        // proxy on hand over the remote endpoint.
        return this.remote;
    }

    @Override
    public final void getSessionId(BundleReceiver Callback) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        ParcelUtils.writeStrongInterface(parcel, Callback);
        transact(16, parcel);
    }

    @Override
    public final void setEventInterceptor(Bundle bundle, BundleReceiver Callback, long j) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        ParcelUtils.writeParcelable(parcel, bundle);
        ParcelUtils.writeStrongInterface(parcel, Callback);
        parcel.writeLong(j);
        transact(32, parcel);
    }

    @Override
    public final void setConditionalUserProperty(String str, String str2, Bundle bundle) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        parcel.writeString(str);
        parcel.writeString(str2);
        ParcelUtils.writeParcelable(parcel, bundle);
        transact(9, parcel);
    }

    @Override
    public final void getCurrentScreenName(ObjectWrapper objectWrapper, BundleReceiver Callback, long j) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        ParcelUtils.writeStrongInterface(parcel, objectWrapper);
        ParcelUtils.writeStrongInterface(parcel, Callback);
        parcel.writeLong(j);
        transact(31, parcel);
    }

    @Override
    public final void getCurrentScreenClass(BundleReceiver Callback) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        ParcelUtils.writeStrongInterface(parcel, Callback);
        transact(17, parcel);
    }

    @Override
    public final void onActivityResumed(ObjectWrapper objectWrapper, long j) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        ParcelUtils.writeStrongInterface(parcel, objectWrapper);
        parcel.writeLong(j);
        transact(26, parcel);
    }

    @Override
    public final void setConsent(Bundle bundle, long j) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        ParcelUtils.writeParcelable(parcel, bundle);
        parcel.writeLong(j);
        transact(44, parcel);
    }

    @Override
    public final void onActivityStopped(ObjectWrapper objectWrapper, long j) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        ParcelUtils.writeStrongInterface(parcel, objectWrapper);
        parcel.writeLong(j);
        transact(28, parcel);
    }

    @Override
    public final void onActivityPaused(ObjectWrapper objectWrapper, long j) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        ParcelUtils.writeStrongInterface(parcel, objectWrapper);
        parcel.writeLong(j);
        transact(29, parcel);
    }

    @Override
    public final void onActivityDestroyed(ObjectWrapper objectWrapper, long j) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        ParcelUtils.writeStrongInterface(parcel, objectWrapper);
        parcel.writeLong(j);
        transact(30, parcel);
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle, long j) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        ParcelUtils.writeParcelable(parcel, bundle);
        parcel.writeLong(j);
        transact(8, parcel);
    }

    @Override
    public final void getUserProperties(String str, String str2, boolean z, BundleReceiver Callback) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        parcel.writeString(str);
        parcel.writeString(str2);
        // The parcel layout is string, string, int flag, callback.
        parcel.writeInt(z ? 1 : 0);
        ParcelUtils.writeStrongInterface(parcel, Callback);
        transact(5, parcel);
    }
}
