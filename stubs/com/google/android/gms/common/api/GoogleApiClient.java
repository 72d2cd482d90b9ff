// Stand-in for the Google services API client.
package com.google.android.gms.common.api;

public class GoogleApiClient {
}
