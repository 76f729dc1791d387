package com.dingtalk.nest.unified_app_service;

/**
 * Platform-side encapsulation of the page's Render object, used to bridge the JS engine's
 * operations on the page's Render.
 */
public interface AutomatorRender {
    /* JS engine request to load url */
    void loadUrl(String url);

    /**
     * Callback when the page needs to be shown.
     */
    void onShow();

    /**
     * This method is called back when the page is hidden. As a platform implementation,
     * the developer needs to hide this page.
     */
    void onHide();

    /**
     * This method will be called back when the page is destroyed. As a platform implementation,
     * the developer needs to destroy this page.
     */
    void onDestroy();

    /**
     * Set the handler through which messages from the render are delivered to the engine.
     *
     * @param handler Handler receiving render messages.
     */
    void setMessageHandler(MessageHandler handler);

    /**
     * Message request for JS engine to request render page
     *
     * @param message Render messages delivered from the JS engine.
     */
    void onMessage(String message);

    /**
     * Get Render related ViewId
     * @return the view id of this render
     */
    long getViewId();

    /**
     * Registers a listener for this render's events. The interface has no matching remove method.
     */
    void addEventListener(RenderEventListener listener);

    /**
     * Returns the URL the render currently holds.
     */
    String getCurrentUrl();
}
