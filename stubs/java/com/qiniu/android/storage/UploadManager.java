// Stand-in for the Qiniu SDK's UploadManager (com.qiniu:qiniu-android-sdk), which can't be had
// here. It uploads to the app's own backend instead of Qiniu: one multipart POST to
// <base>/upload with the form fields key, token and file, where <base> is NetConfig's root URL.
// The request runs on a worker thread; the progress handler (1.0 on success) and then the
// completion handler are called on the main thread with the key and the JSON response.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;
import com.sellario.library.net.NetConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class UploadManager {
    private final OkHttpClient client;
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "upload");
        t.setDaemon(true);
        return t;
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UploadManager(Configuration config) {
        client = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(config.responseTimeout, TimeUnit.SECONDS)
                .writeTimeout(config.responseTimeout, TimeUnit.SECONDS)
                .build();
    }

    public void put(File file, String key, String token, UpCompletionHandler complete, UploadOptions options) {
        if (file == null || !file.isFile()) {
            finish(key, new ResponseInfo(ResponseInfo.InvalidArgument, "file not found: " + file), null, complete, options);
            return;
        }
        upload(RequestBody.create(file, mediaType(options)), key, token, complete, options);
    }

    public void put(String filePath, String key, String token, UpCompletionHandler complete, UploadOptions options) {
        put(filePath == null ? null : new File(filePath), key, token, complete, options);
    }

    public void put(byte[] data, String key, String token, UpCompletionHandler complete, UploadOptions options) {
        if (data == null) {
            finish(key, new ResponseInfo(ResponseInfo.InvalidArgument, "no input data"), null, complete, options);
            return;
        }
        upload(RequestBody.create(data, mediaType(options)), key, token, complete, options);
    }

    private static MediaType mediaType(UploadOptions options) {
        String type = options != null && options.mimeType != null ? options.mimeType : "application/octet-stream";
        return MediaType.parse(type);
    }

    private void upload(RequestBody fileBody, String key, String token, UpCompletionHandler complete, UploadOptions options) {
        executor.execute(() -> {
            // The signal is read only once, before the request is built; the Qiniu SDK also checks
            // it while the body is being sent, so here a later cancel still lets the upload
            // finish.
            if (options != null && options.cancellationSignal != null && options.cancellationSignal.isCancelled()) {
                finish(key, new ResponseInfo(ResponseInfo.Cancelled, "cancelled by user"), null, complete, options);
                return;
            }
            MultipartBody body = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("key", key == null ? "" : key)
                    .addFormDataPart("token", token == null ? "" : token)
                    .addFormDataPart("file", key == null ? "file" : key, fileBody)
                    .build();
            Request request = new Request.Builder().url(uploadUrl()).post(body).build();
            try (Response response = client.newCall(request).execute()) {
                String text = response.body() != null ? response.body().string() : "";
                JSONObject json = null;
                try {
                    json = new JSONObject(text);
                } catch (JSONException e) {
                    // not JSON: handed on as null
                }
                String error = response.code() == 200 ? null : (text.isEmpty() ? response.message() : text);
                finish(key, new ResponseInfo(response.code(), error), json, complete, options);
            } catch (IOException e) {
                finish(key, new ResponseInfo(ResponseInfo.NetworkError, e.toString()), null, complete, options);
            }
        });
    }

    private static String uploadUrl() {
        String base = NetConfig.INSTANCE.getRootUrl();
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base + "/upload";
    }

    private void finish(String key, ResponseInfo info, JSONObject json, UpCompletionHandler complete, UploadOptions options) {
        mainHandler.post(() -> {
            // No progress is reported during the transfer here, unlike in the Qiniu SDK.
            if (info.isOK() && options != null && options.progressHandler != null) {
                options.progressHandler.progress(key, 1.0);
            }
            // A null completion handler is skipped here; the Qiniu SDK throws
            // IllegalArgumentException for it instead.
            if (complete != null) {
                complete.complete(key, info, json);
            }
        });
    }
}
