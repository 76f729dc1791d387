/*
 * Drives a single Durbo page: the constructor builds a WaveDurboParam from launch arguments,
 * enterPage and leavePage register and unregister the presenter with the SDK manager and the data
 * source, and requestData loads a model from the memory cache or else asynchronously. Models
 * arrive either whole, through updateModel, or as node-level patches, through applyChildChanges,
 * and both keep only newer schema versions before passing the schema or the auth failure URL to
 * IDurboPageListener. Along the paths this class sets up, model updates, errors and page events
 * reach the listener on the UI thread. Usage reports carry the page id, or "common" when no param
 * exists.
 */
package unnamed;

import com.alibaba.android.dingtalkbase.utils.StringUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalk.wave.WaveCardSDKManager;
import com.alibaba.android.dingtalk.wave.card.durbo.DurboHierarchyUtils;
import com.alibaba.android.dingtalk.wave.card.page.IDurboPageListener;
import com.alibaba.android.dingtalk.wave.card.page.IDurboPagePresenter;
import com.alibaba.android.dingtalk.wave.card.page.IPageUTHelper;
import com.alibaba.android.dingtalk.wave.card.page.WaveDurboPageEventHandler;
import com.alibaba.doraemon.usability.ZeroUsability;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.wukong.CallbackUtils;
import com.dingtalk.nest.core.NestError;
import com.dingtalk.nest.wave_card.WaveDurboCacheType;
import com.dingtalk.nest.wave_card.WaveDurboChangeModel;
import com.dingtalk.nest.wave_card.WaveDurboModel;
import com.dingtalk.nest.wave_card.WaveDurboModelCallBack;
import com.dingtalk.nest.wave_card.WaveDurboModelChangeListener;
import com.dingtalk.nest.wave_card.WaveDurboNodeChangeModel;
import com.dingtalk.nest.wave_card.WaveDurboPageEventCallBack;
import com.dingtalk.nest.wave_card.WaveDurboPageEventInfo;
import com.dingtalk.nest.wave_card.WaveDurboParam;
import com.dingtalk.nest.wave_card.WaveDurboResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DurboPagePresenter implements IDurboPagePresenter, WaveDurboModelChangeListener, WaveDurboPageEventHandler, IPageUTHelper {
    /**
     * Receives onChanged, onError and onTriggerEvent; when null, results are computed but not
     * delivered.
     */
    public IDurboPageListener pageListener;
    /**
     * Null when the presenter was built without arguments or after leavePage, and most methods
     * then do nothing.
     */
    public WaveDurboParam durboParam;
    public DurboDataSource dataSource;
    /**
     * Latest model shown. updateModel replaces it and applyChildChanges edits it in place, both on
     * the UI thread when reached through this class.
     */
    public WaveDurboModel currentModel;

    public DurboPagePresenter(Bundle args, IDurboPageListener pageListener) {
        if (args != null) {
            String pageId = args.getString("durboId");
            // The "durboId" extra wins, and the "uri" query parameter is read only when that extra
            // is missing or empty.
            if (TextUtils.isEmpty(pageId)) {
                Uri uri = args.getParcelable("uri");
                if (uri != null) {
                    pageId = uri.getQueryParameter("durboId");
                }
            }
            String s = args.getString("orgId");
            long orgId = ConvertUtils.toLong(s);

            Map<String, String> context = new HashMap<>();
            // The screen width is converted from pixels to dp; requestData rewrites this entry
            // before each fetch.
            context.put("cardWidth",
                    String.valueOf(DisplayUtils2.pxToDp(null,
                            DisplayUtils2.getScreenWidth(null))));
            String staffId = args.getString("uid");
            context.put("uid", staffId);
            this.durboParam = new WaveDurboParam(pageId, orgId, context, null);
        }
        this.pageListener = pageListener;

        // The shared data source comes from the SDK manager and is initialised here, before any
        // enterPage or fetch call.
        this.dataSource = WaveCardSDKManager.getInstance().getDurboDataSource();
        this.dataSource.init();

        // This runs after durboParam is built, so the start report carries the page id whenever
        // arguments were present.
        reportStart();
    }

    // --- Durbo 数据变化监听 ---------------

    @Override
    public void durboDataChanged(final WaveDurboChangeModel changeModel) {
        if (changeModel == null) {
            return;
        }
        // A null param means the presenter was built without arguments or has already left the
        // page, so late changes are dropped.
        if (this.durboParam == null) {
            return;
        }
        // Changes meant for other pages are ignored.
        if (!TextUtils.equals(this.durboParam.pageId, changeModel.pageId)) {
            return;
        }
        // 全量下发model
        if (CollectionUtils.isEmpty(changeModel.childModelList)) {
            // An empty child list means the change carries the whole schema, so a fresh model is
            // built, versioned by schemaLocalVersion, and goes through the same version check as
            // fetched models.
            WaveDurboModel model = new WaveDurboModel();
            model.pageId = changeModel.pageId;
            model.schemaData = changeModel.schema;
            model.schemaDataVersion = changeModel.schemaLocalVersion;
            model.isPreviewPage = changeModel.isPreviewPage;
            model.authSuccess = changeModel.authSuccess;
            model.authFailedUrl = changeModel.authFailedUrl;
            model.viewMap = changeModel.viewMap;
            updateModel(model);
        } else {
            // Node patches edit currentModel, so they run on the UI thread like updateModel.
            CallbackUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    applyChildChanges(changeModel);
                }
            });
        }
    }

    @Override
    public void enterPage() {
        // The page event handler and the data listener are added before the data source's
        // enterPage call; leavePage removes both.
        WaveCardSDKManager.getInstance().addPageEventHandler(this);
        this.dataSource.addDurboListener(this);
        if (this.durboParam != null) {
            this.dataSource.enterPage(this.durboParam);
        }
    }

    public final void applyChildChanges(@NonNull WaveDurboChangeModel childModel) {
        PerfTracker.record();
        // Timing starts after PerfTracker.record(), and the cost is logged only by runs that reach
        // the end.
        long start = SystemClock.elapsedRealtime();
        if (CollectionUtils.isEmpty(childModel.childModelList)) {
            return;
        }
        if (this.currentModel == null) {
            return;
        }
        // Patches apply only on top of an older version: with the current version at 5, a change
        // at version 5 is dropped and one at 6 is applied.
        if (this.currentModel.schemaDataVersion >= childModel.schemaLocalVersion) {
            return;
        }
        // If the current schema does not parse, the whole change is dropped and the listener is
        // not called.
        JSONObject schemaObject = CardDataUtils.parseJSONObject(this.currentModel.schemaData);
        if (schemaObject == null) {
            return;
        }
        // Null entries, entries without a change type and entries without schema strings are
        // skipped, and the loop goes on.
        for (WaveDurboNodeChangeModel nodeChangeModel : childModel.childModelList) {
            if (nodeChangeModel == null) {
                continue;
            }
            if (nodeChangeModel.changeType == null) {
                continue;
            }
            if (CollectionUtils.isEmpty(nodeChangeModel.schema)) {
                continue;
            }
            List<JSONObject> modelList = new ArrayList<>();
            for (String one : nodeChangeModel.schema) {
                JSONObject jsonObject = CardDataUtils.parseJSONObject(one);
                if (jsonObject != null) {
                    modelList.add(jsonObject);
                } else {
                    // Unparseable strings become empty objects, so modelList keeps one entry per
                    // schema string, in the same order.
                    modelList.add(new JSONObject());
                }
            }
            JSONObject original = schemaObject.getJSONObject("hierarchy");
            // Each change is applied to the "hierarchy" object of the parsed schema, at nodeId,
            // using the change type's value.
            DurboHierarchyUtils.applyNodeChange(original, nodeChangeModel.nodeId, modelList, nodeChangeModel.changeType.getValue());
        }

        // The patched schema is serialised back and the version is advanced, so a repeat of the
        // same change fails the version check above.
        this.currentModel.schemaData = schemaObject.toJSONString();
        this.currentModel.schemaDataVersion = childModel.schemaLocalVersion;
        this.currentModel.isPreviewPage = childModel.isPreviewPage;
        this.currentModel.authSuccess = childModel.authSuccess;
        this.currentModel.authFailedUrl = childModel.authFailedUrl;
        this.currentModel.viewMap = childModel.viewMap;

        long end = SystemClock.elapsedRealtime();
        long cost = end - start;
        ImLogger.d("DurboPagePresenter", StringUtils.concat("updateChildModel cost:", String.valueOf(cost)));

        if (this.pageListener != null) {
            // As in updateModel, a failed auth sends authFailedUrl to onError instead of the
            // schema.
            if (this.currentModel.authSuccess) {
                pageListener.onChanged(this.currentModel.schemaData);
            } else {
                pageListener.onError(this.currentModel.authFailedUrl);
            }
        }
    }

    @Override
    public void leavePage() {
        WaveCardSDKManager.getInstance().removePageEventHandler(this);
        this.dataSource.removeDurboListener(this);
        if (this.durboParam != null) {
            this.dataSource.leavePage(this.durboParam);
            // With durboParam cleared, later requestData calls, data changes, page events and
            // async successes for this page all do nothing.
            this.durboParam = null;
        }
    }

    // --- UT Helper ---------------------

    /**
     * 失败上报
     */
    @Override
    public void reportFailed(String requestType, String error) {
        // "common" stands in for the page id when no param exists, here and in the other two
        // reports.
        String durboId = "common";
        if (this.durboParam != null) {
            durboId = this.durboParam.pageId;
        }
        Map<String, String> params = new HashMap<>();
        params.put("durboId", durboId);
        ZeroUsability.reportFail("General", "durbo_durboPage",
                requestType, error, params);
    }

    /**
     * 开始上报
     */
    @Override
    public void reportStart() {
        String durboId = "common";
        if (this.durboParam != null) {
            durboId = this.durboParam.pageId;
        }
        ZeroUsability.reportStart(
                "General",
                "durbo_durboPage", durboId);
    }

    @Override
    public void reportSuccess() {
        String durboId = "common";
        if (this.durboParam != null) {
            durboId = this.durboParam.pageId;
        }
        Map<String, String> params = new HashMap<>();
        params.put("durboId", durboId);
        ZeroUsability.reportSuccess("General",
                "durbo_durboPage", params);
    }

    // --- Public ---------------------------

    @Override
    public void requestData() {
        if (this.durboParam != null) {
            // The card width is measured again on every request, so the param carries the screen
            // width at request time.
            this.durboParam.context.put("cardWidth",
                    String.valueOf(DisplayUtils2.pxToDp(null,
                            DisplayUtils2.getScreenWidth(null))));
        } else {
            ImLogger.d("DurboPagePresenter", "[requestData]durboParam is empty");
            return;
        }
        WaveDurboResult result = this.dataSource.fetchDurbo(this.durboParam, WaveDurboCacheType.MEMORY);
        // A memory cache hit with a non-empty schema is shown and reported as a success, with no
        // async fetch.
        if (result != null && result.model != null && !TextUtils.isEmpty(result.model.schemaData)) {
            if (result.model != null) {
                updateModel(result.model);
                reportSuccess();
            }
            return;
        }

        // On a cache miss the model is fetched asynchronously; results arrive through the callback
        // below.
        this.dataSource.asyncFetchDurbo(this.durboParam, new WaveDurboModelCallBack() {
            @Override
            public void onFailure(NestError nestError) {
                // The error reaches the listener whether or not nestError is present, and the
                // report text is the code and the message joined by "_".
                notifyError();
                if (nestError != null) {
                    ImLogger.d("DurboPagePresenter", "[requestData]code:" + nestError.code
                            + ", msg:" + nestError.developerMessage);
                    reportFailed("request_data", StringUtils.concat(String.valueOf(nestError.code), "_",
                            nestError.developerMessage));
                } else {
                    reportFailed("request_data", "nestError empty");
                }
            }

            @Override
            public void onSucceed(WaveDurboModel waveDurboModel) {
                if (waveDurboModel == null) {
                    reportFailed("request_data", "model empty");
                    return;
                }
                // The param may have been cleared by leavePage while the fetch was running.
                if (durboParam == null) {
                    reportFailed("request_data", "parm empty");
                    return;
                }
                // A response for a different page id is reported as a failure and is not shown.
                if (!TextUtils.equals(durboParam.pageId, waveDurboModel.pageId)) {
                    reportFailed("request_data", StringUtils.concat("no equal ", durboParam.pageId, "_", waveDurboModel.pageId));
                    return;
                }
                updateModel(waveDurboModel);
                reportSuccess();
            }
        });
    }

    @Override
    public DurboDataSource getDurboDataSource() {
        return this.dataSource;
    }

    @Override
    public WaveDurboParam getDurboParam() {
        return this.durboParam;
    }

    @Override
    public String getPageEventHandlerKey() {
        // Returns null after leavePage or when the presenter was built without arguments.
        if (this.durboParam != null) {
            return this.durboParam.pageId;
        }
        return null;
    }

    // notify error
    public final void notifyError() {
        CallbackUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (pageListener != null) {
                    // onError gets null here, while the auth failure paths pass authFailedUrl.
                    pageListener.onError(null);
                }
            }
        });
    }

    public final void updateModel(@NonNull final WaveDurboModel model) {
        CallbackUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A whole model is taken only if strictly newer, and the first model is always
                // taken: at version 3, a model at 3 is ignored and one at 4 is shown.
                if (currentModel == null || currentModel.schemaDataVersion < model.schemaDataVersion) {
                    currentModel = model;
                    if (pageListener != null) {
                        if (currentModel.authSuccess) {
                            pageListener.onChanged(currentModel.schemaData);
                        } else {
                            pageListener.onError(currentModel.authFailedUrl);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onPageEventHandle(@NonNull final WaveDurboPageEventInfo eventInfo, @NonNull final WaveDurboPageEventCallBack callBack) {
        CallbackUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Events are forwarded only when their pageId matches this page, so events for
                // other pages, and every event after leavePage, are dropped.
                if (pageListener != null && eventInfo != null && durboParam != null && TextUtils.equals(eventInfo.pageId, durboParam.pageId)) {
                    pageListener.onTriggerEvent(eventInfo, callBack);
                }
            }
        });
    }
}
