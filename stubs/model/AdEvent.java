// Stand-in for the ads SDK's ad event parcel.
package model;

public class AdEvent {
}
