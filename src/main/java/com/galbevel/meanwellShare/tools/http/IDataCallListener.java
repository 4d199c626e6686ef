package com.galbevel.meanwellShare.tools.http;

/**
 * Callbacks of one HttpClient call, all on the main thread: start(), then onSuccess(body) or
 * onFailure(message), then end().
 */
public interface IDataCallListener {
    void start();

    void onSuccess(String data);

    void onFailure(String msg);

    /**
     * Runs exactly once per call, after either outcome.
     */
    void end();
}
