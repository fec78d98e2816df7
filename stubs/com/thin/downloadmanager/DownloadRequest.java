// Stand-in for the ThinDownloadManager library's request.
package com.thin.downloadmanager;

import android.net.Uri;

public class DownloadRequest {

    final Uri uri;
    Uri destination;
    DownloadStatusListener listener;

    public DownloadRequest(Uri uri) {
        this.uri = uri;
    }

    public DownloadRequest setDestinationURI(Uri destination) {
        this.destination = destination;
        return this;
    }

    public void setDownloadListener(DownloadStatusListener listener) {
        this.listener = listener;
    }
}
