// Stand-in for the ads SDK's failure mapper: turns a failure into the error parcel sent to remote listeners.
package app.ads;

import com.google.android.gms.internal.ads.zzbdd;

import app.result.Failure;

public class FailureMapper {
    public static zzbdd toParcel(Failure failure) {
        zzbdd parcel = new zzbdd();
        parcel.code = failure.code;
        parcel.message = failure.message;
        return parcel;
    }
}
