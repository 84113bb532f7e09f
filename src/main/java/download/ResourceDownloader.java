/*
 * Downloads each URL in order on a new background thread into the folder, naming each file after
 * the text following the URL's last slash, and stops at the first URL that cannot be opened or
 * throws. Call showProgress and setListener before start, because start checks progressMessage
 * once to decide whether to show a dialog. The dialog is shown on the calling thread before the
 * worker starts, and it is dismissed on the UI thread. The listener is then told of the error or
 * of the file count on that same thread.
 */
package download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Downloads each URL into a folder, under the URL's file name, off the main thread, and tells its
 * listener on the main thread when all are done or one failed.
 */
public class ResourceDownloader {

    /**
     * Both callbacks run on the UI thread. onDownloadError always gets the title "Download failed"
     * and a message naming the failing URL. onDownloadFinished gets "<n> files downloaded", where
     * n is urls.size().
     */
    public interface DownloadListener {
        void onDownloadError(String title, String message);

        void onDownloadFinished(String message);
    }

    Activity activity;
    String folder;
    ArrayList<String> urls;
    DownloadListener listener;
    boolean cancelable;
    String progressMessage;
    ProgressDialog progress;

    public ResourceDownloader(Activity activity, String folder, ArrayList<String> urls) {
        this.activity = activity;
        this.folder = folder;
        this.urls = urls;
    }

    /**
     * Only records the settings; the dialog itself is built in start.
     */
    public void showProgress(boolean cancelable, String message) {
        this.cancelable = cancelable;
        this.progressMessage = message;
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    public void start() {
        if (progressMessage != null) {
            progress = new ProgressDialog(activity);
            progress.setMessage(progressMessage);
            progress.setCancelable(cancelable);
            progress.show();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                String error = null;
                // The result is ignored. If the folder cannot be made, FileOutputStream throws and
                // the catch below reports that URL.
                new File(folder).mkdirs();
                for (String url : urls) {
                    try (InputStream in = Prefs.openUrlStream(url)) {
                        // A null stream is treated as a failure of this URL and ends the whole
                        // run.
                        if (in == null) {
                            error = "Unable to download " + url;
                            break;
                        }
                        // For example, ".../lists/english_6.txt" is saved as folder/english_6.txt.
                        // A file of the same name is overwritten.
                        File target = new File(folder, url.substring(url.lastIndexOf('/') + 1));
                        try (OutputStream out = new FileOutputStream(target)) {
                            byte[] buffer = new byte[8192];
                            int n;
                            // read returns -1 only at the end of the stream, so the loop copies
                            // everything in 8192-byte chunks.
                            while ((n = in.read(buffer)) > 0)
                                out.write(buffer, 0, n);
                        }
                    } catch (Exception e) {
                        Log.d("ResourceDownloader", url + ": " + e.toString());
                        error = "Unable to download " + url + ": " + e.getMessage();
                        // Files already written before the failure are left in the folder.
                        break;
                    }
                }
                // The anonymous Runnable can only capture effectively final locals, and error is
                // reassigned in the loop.
                final String failure = error;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // progress is null when showProgress was never called.
                        if (progress != null)
                            progress.dismiss();
                        // Without a listener, the only visible effect is the dismissed dialog.
                        if (listener == null)
                            return;
                        if (failure != null)
                            listener.onDownloadError("Download failed", failure);
                        else
                            listener.onDownloadFinished(urls.size() + " files downloaded");
                    }
                });
            }
        }).start();
    }
}
