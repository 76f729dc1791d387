package com.dingtalk.nest.wave_card;

import java.util.HashMap;

/**
 * A Durbo page as the engine serves it: its schema (JSON text) and the schema's version, whether
 * it is a preview, whether the user may see it (else the page to go to) and the data to inject.
 */
public final class WaveDurboModel {
    public String pageId;
    public String schemaData;
    public long schemaDataVersion;
    public boolean isPreviewPage;
    public boolean authSuccess;
    public String authFailedUrl;
    public HashMap<String, String> viewMap;
}
