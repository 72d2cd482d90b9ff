// Stand-in for Google Mobile Ads' internal request mapper: map(context, request) gives what the loader takes.
package x5;

import android.content.Context;

public class RequestMapper {
    public static final RequestMapper INSTANCE = new RequestMapper();

    public AdRequestData map(Context context, AdRequestData request) {
        return request;
    }
}
