package com.dingtalk.nest.unified_app_service;

/**
 * The platform implements this and registers it through
 * AutomatorService.initAutomatorPlatformProxy. The engine then calls into it to create renders and
 * workers, to send HTTP requests and to report session lifecycle changes. Results go back through
 * the callback passed to each method, not through return values. onSessionDestroy expects its
 * callback only after the session's Render and Worker resources are released. onSessionReachMax
 * expects the platform to clean up sessions before answering.
 */
public interface AutomatorPlatformProxy {

    /**
     * Create a Render based on the specified configuration. This method is called by the
     * execution engine when a new page needs to be created in an Automator session.
     *
     * @param config The configuration used to generate the Render.
     * @param callback An encapsulation of the page event source.
     */
    void createRender(RenderConfig config, RenderCallback callback);

    /**
     * Create an independent WebWorker based on the given configuration. This method is called
     * by the execution engine when a new WebWorker needs to be created in a session.
     *
     * @param config The configuration used to generate the Worker.
     * @param callback The callback used to wrap the event delivery from the Worker back to the JS engine.
     */
    void createWorker(WorkerConfig config, WorkerCallback callback);

    /**
     * Automator's built-in HTTP request method. This method is called by the execution
     * engine when a new Http request needs to be sent in Automator.
     *
     * @param url The URL of the HTTP request.
     * @param method Request mode, such as "GET", "POST", "HEAD",
     * "DELETE", etc.
     * @param header Request header information, such as provide Cookie,
     * "content-type":"application/json", etc.
     * @param body Request body content.
     * @param callback Callback function to receive response results.
     */
    void httpRequest(String url, String method, String header, String body, final HttpRequestCallback callback);

    /**
     * Called when a session is about to be destroyed. The developer is required to release
     * resources associated with the session (Render, Worker), and notify the engine by callback
     * after the release is completed.
     *
     * @param callback Lifecycle callback for session destruction.
     */
    void onSessionDestroy(String sessionId, SessionEventCallback callback);

    /**
     * Called when a session is brought to the foreground.
     *
     * @param callback Lifecycle callback for session display.
     */
    void onSessionShow(String sessionId, SessionEventCallback callback);

    /**
     * Called when a session is hidden in the background.
     *
     * @param callback Lifecycle callback for session hiding.
     */
    void onSessionHide(String sessionId, SessionEventCallback callback);

    /**
     * Called when the number of sessions reaches the upper limit. In the callback, the developer
     * needs to clean up some sessions according to the situation.
     *
     * @param callback Lifecycle callback for reaching the upper limit.
     */
    void onSessionReachMax(SessionReachMaxCallback callback);
}
