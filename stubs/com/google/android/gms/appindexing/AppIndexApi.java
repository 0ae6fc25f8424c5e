package com.google.android.gms.appindexing;

import android.net.Uri;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for gms appindexing's AppIndexApi (play-services-appindexing is not served by any
 * registry): with no index service here, it keeps the URLs of the things being viewed.
 */
public final class AppIndexApi {
    private final Set<Uri> viewed = new LinkedHashSet<>();

    AppIndexApi() { }

    public void start(GoogleApiClient client, Action action) {
        viewed.add(action.object.url);
    }

    public void end(GoogleApiClient client, Action action) {
        viewed.remove(action.object.url);
    }
}
