// Stand-in for the measurement SDK's initialization parameters: an empty parcelable.
package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.Parcelable;

public class InitializationParams implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
