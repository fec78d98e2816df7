// Stand-in for the ThinDownloadManager library, which no registry here serves.
package com.thin.downloadmanager;

import android.os.Handler;
import android.os.Looper;
import java.io.*;
import java.net.URL;

public class ThinDownloadManager {

    public ThinDownloadManager(int threadPoolSize) { }

    /**
     * Ignores the pool size, reports every request as id 0 and never calls onProgress, unlike the
     * library.
     */
    public void add(DownloadRequest request) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (InputStream in = new URL(request.uri.toString()).openStream();
                 OutputStream out = new FileOutputStream(request.destination.getPath())) {
                in.transferTo(out);
                main.post(() -> request.listener.onDownloadComplete(0));
            } catch (IOException e) {
                main.post(() -> request.listener.onDownloadFailed(0, 0, e.toString()));
            }
        }).start();
    }
}
