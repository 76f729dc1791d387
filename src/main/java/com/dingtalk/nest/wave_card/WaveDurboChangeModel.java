/*
 * Describes a change to the page named by pageId: a schema string with its local version, a list
 * of per-node changes, whether the page is a preview, the authentication outcome with a failure
 * URL, and a string map of data to inject. It only holds values. The getters and toString return
 * the stored fields as they are, including the same list and map references.
 */
package com.dingtalk.nest.wave_card;

import java.util.ArrayList;
import java.util.HashMap;

final public class WaveDurboChangeModel {

    /** 场景id */
    public String pageId;

    /** schema结构格式 */
    public String schema;

    /** 子节点变更列表 */
    public ArrayList<WaveDurboNodeChangeModel> childModelList;

    /** schema本地版本号 */
    public long schemaLocalVersion;

    /** 是否预览页面 */
    public boolean isPreviewPage;

    /** auth认证是否成功 */
    public boolean authSuccess;

    /** auth认证失败url */
    public String authFailedUrl;

    /** 需要注入的字典数据 */
    public HashMap<String, String> viewMap;

    /** Constructor */
    public WaveDurboChangeModel(
        String pageId,
        String schema,
        ArrayList<WaveDurboNodeChangeModel> childModelList,
        long schemaLocalVersion,
        boolean isPreviewPage,
        boolean authSuccess,
        String authFailedUrl,
        HashMap<String, String> viewMap
    ) {
        this.pageId = pageId;
        this.schema = schema;
        // childModelList and viewMap are stored by reference, so this object shares the caller's
        // list and map rather than holding copies.
        this.childModelList = childModelList;
        this.schemaLocalVersion = schemaLocalVersion;
        this.isPreviewPage = isPreviewPage;
        this.authSuccess = authSuccess;
        this.authFailedUrl = authFailedUrl;
        this.viewMap = viewMap;
    }

    /** Constructor */
    public WaveDurboChangeModel() {
        // A fresh object has schemaLocalVersion -1 and both flags false, so it reports a
        // non-preview page without successful authentication. The strings, the list and the map
        // stay null.
        schemaLocalVersion = -1;
        isPreviewPage = false;
        authSuccess = false;
    }

    public String getAuthFailedUrl() {
        return authFailedUrl;
    }

    public boolean getAuthSuccess() {
        return authSuccess;
    }

    public ArrayList<WaveDurboNodeChangeModel> getChildModelList() {
        return childModelList;
    }

    public boolean getIsPreviewPage() {
        return isPreviewPage;
    }

    public String getPageId() {
        return pageId;
    }

    public String getSchema() {
        return schema;
    }

    public long getSchemaLocalVersion() {
        return schemaLocalVersion;
    }

    public HashMap<String, String> getViewMap() {
        return viewMap;
    }

    @Override public String toString() {
        return "WaveDurboChangeModel{"
            + "pageId=" + pageId
            + "" + "," + "schema=" + schema
            + "" + "," + "childModelList=" + childModelList
            + "" + "," + "schemaLocalVersion=" + schemaLocalVersion
            + "" + "," + "isPreviewPage=" + isPreviewPage
            + "" + "," + "authSuccess=" + authSuccess
            + "" + "," + "authFailedUrl=" + authFailedUrl
            + "" + "," + "viewMap=" + viewMap
            + "}"
            ;
    }

}
