/*
 * Sends POST requests through one shared OkHttp client and reports each outcome through an
 * IDataCallListener. Both public methods build a body, either JSON text or a form, and hand it to
 * send. send calls start on the caller's thread and queues the call on OkHttp's threads. It then
 * posts onSuccess or onFailure, followed by end, to the main looper through one shared Handler.
 */
package com.galbevel.meanwellShare.tools.http;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * POSTs to the backend with OkHttp and hands the answer back on the main thread.
 */
public class HttpClient {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * One client serves every call, so connections are pooled; connecting gives up after 15
     * seconds and reading after 30 seconds without data.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Sends the JSON object as the request body. */
    public static void postJsonBody(String url, JSONObject json, IDataCallListener listener) {
        send(url, RequestBody.create(json.toString(), JSON), listener);
    }

    /** Sends the key/value pairs as a form. */
    public static void post(String url, String[][] keyvalue, IDataCallListener listener) {
        FormBody.Builder form = new FormBody.Builder();
        // Only the first two entries of each pair are used; a shorter pair throws
        // ArrayIndexOutOfBoundsException before start is ever called.
        for (String[] pair : keyvalue) {
            form.add(pair[0], pair[1]);
        }
        send(url, form.build(), listener);
    }

    private static void send(String url, RequestBody body, IDataCallListener listener) {
        listener.start();
        Request request;
        try {
            request = new Request.Builder().url(url).post(body).build();
        } catch (IllegalArgumentException e) {
            listener.onFailure(e.getMessage());
            listener.end();
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> {
                    listener.onFailure(e.getMessage());
                    listener.end();
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                String data;
                try {
                    // The body is read on OkHttp's thread before posting; a read error goes
                    // through onFailure above, so the listener still gets onFailure and then end.
                    data = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                } finally {
                    response.close();
                }
                // Status and code remain readable after close; a non-2xx status reports text such
                // as "HTTP 404" and drops its body.
                boolean ok = response.isSuccessful();
                int code = response.code();
                mainHandler.post(() -> {
                    if (ok) {
                        listener.onSuccess(data);
                    } else {
                        listener.onFailure("HTTP " + code);
                    }
                    listener.end();
                });
            }
        });
    }
}
