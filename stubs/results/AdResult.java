// Stand-in for the ads SDK's mediation result: its parcelable form.
package results;

public class AdResult {
    public final Object parcel;

    public AdResult(Object parcel) {
        this.parcel = parcel;
    }

    public Object toParcel() {
        return this.parcel;
    }
}
