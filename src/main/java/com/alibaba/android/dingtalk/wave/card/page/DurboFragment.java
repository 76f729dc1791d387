/*
 * Renders a schema-driven page inside a DurboPageFrameLayout and routes its events. onViewCreated
 * shows loading and prepares a DurboViewContext, then builds a DurboPagePresenter from the
 * fragment arguments and calls enterPage before requestData. A schema arriving in onChanged is
 * turned into a DurboNode tree, which replaces the previous tree after its components are
 * destroyed. A failure or onError shows a retry view instead. The tree is rendered again when the
 * root layout changes size and, through a coalescing delayed message, on layout requests. Taps, DX
 * events and external triggers all become an EventParam plus node id, which is dispatched through
 * WaveEventHelper.
 */
package com.alibaba.android.dingtalk.wave.card.page;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.dingtalk.wave.card.IDurboSchemaActionListener;
import com.alibaba.android.dingtalk.wave.card.WaveEventHelper;
import com.alibaba.android.dingtalk.wave.card.durbo.DurboComponentNode;
import com.alibaba.android.dingtalk.wave.card.durbo.DurboNode;
import com.alibaba.android.dingtalk.wave.card.durbo.DurboViewContext;
import com.alibaba.android.dingtalk.wave.card.durbo.IDurboComponent;
import com.alibaba.android.dingtalk.wave.card.durbo.NativeEventHandler;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkbase.DingtalkBaseFragment;
import com.alibaba.android.dingtalkui.widget.DtEmptyView;
import com.alibaba.fastjson.JSONObject;
import com.dingtalk.nest.wave_card.WaveDurboPageEventCallBack;
import com.dingtalk.nest.wave_card.WaveDurboPageEventInfo;

import java.util.ArrayList;
import java.util.UUID;

import unnamed.DurboContainerNode;
import unnamed.CardEnvUtils;
import unnamed.CardDataUtils;
import unnamed.EventParam;
import unnamed.DurboPagePresenter;
import com.alibaba.android.dingtalkbase.utils.StringUtils;
import unnamed.PageEventContext;
import unnamed.DisplayUtils2;
import unnamed.DurboParamUtils;
import unnamed.R;
import unnamed.DurboPageParam;
import unnamed.ImLogger;
import unnamed.DebugSchemaProvider;

public class DurboFragment extends DingtalkBaseFragment implements IDurboSchemaActionListener, NativeEventHandler.IDelegate, IDurboPageListener {

    public DurboPageFrameLayout rootLayout;
    public DurboNode durboView;
    public IDurboPagePresenter presenter;
    public DurboViewContext viewContext;
    public IDurboPageView pageView;
    public DtEmptyView emptyView;

    /**
     * Runs on the main looper and only ever receives message 10000 from scheduleRender, whose obj
     * is always a (layout, node) Pair; handleMessage relies on that cast.
     */
    public final Handler renderHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            Pair<FrameLayout, DurboNode> pair = (Pair<FrameLayout, DurboNode>) msg.obj;
            realRender(pair.first, pair.second);
        }
    };

    /**
     * The bundle set here is what onViewCreated later hands to DurboPagePresenter.
     */
    public static DurboFragment newInstance(Bundle bundle) {
        DurboFragment fragment = new DurboFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View.OnLongClickListener getOnLongActionListener() {
        return null;
    }

    @Override
    public View.OnClickListener getOnTapActionListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only views tagged with an EventParam under this id dispatch anything; a missing
                // or other tag makes the tap a no-op.
                Object tag = v.getTag(R.id.durbo_schema_action_on_tap_data_id);
                if (tag instanceof EventParam) {
                    EventParam eventParam = (EventParam) tag;
                    // Taps pass no callback, so no result is reported back for them.
                    dispatchEventWithView(eventParam, eventParam.node, null);
                }
            }
        };
    }

    @Override
    public void onDXEventToDurboSchemaEvent(Context context, EventParam param) {
        dispatchEventWithView(param, param.node, null);
    }

    @Override
    public void onDXRequestLayoutEvent() {
        // Routed through scheduleRender so a burst of layout requests collapses into one render;
        // the layout and tree are captured at request time.
        scheduleRender(rootLayout, durboView);
    }

    public final void dispatchEventWithView(@NonNull EventParam eventParam, DurboNode node, WaveDurboPageEventCallBack callback) {
        PageEventContext eventContext = new PageEventContext();
        // A null node leaves nodeId unset in the event context.
        if (node != null) {
            eventContext.nodeId = node.getNodeId();
        }
        sendEvent(eventParam, eventContext, callback);
    }

    @Override
    public void onChanged(String schema) {
        DurboNode view = null;
        try {
            view = DebugSchemaProvider.createPageDurboView(getContext(), schema, this, this, new ArrayList<>(), pageView, viewContext);
        } catch (Throwable throwable) {
            // Creation errors are only logged; view stays null and the error branch below runs.
            ImLogger.d("DurboPage", "createPageDurboView exception : " + StringUtils.getStackTraceString(throwable));
        }
        if (view != null) {
            // Old components are destroyed only once a new tree exists; on failure durboView keeps
            // the old tree, but showError replaces it on screen.
            destroyComponents(durboView);
            this.durboView = view;
            // Rendered immediately; if the layout has no size yet, realRender returns early and
            // the size-change listener renders once it is measured.
            realRender(rootLayout, view);
        } else {
            showError();
        }
        // Loading is dismissed on both the success and the error path.
        dismissLoading();
    }

    @Override
    public void onError(String errorMessage) {
        dismissLoading();
        showError();
        if (!TextUtils.isEmpty(errorMessage)) {
            CardEnvUtils.showToast(getContext(), errorMessage);
        }
    }

    @Override
    public void onTriggerEvent(@NonNull WaveDurboPageEventInfo info, @NonNull WaveDurboPageEventCallBack callBack) {
        EventParam eventParam = new EventParam();
        // Converts an external trigger into the same EventParam form used by taps; nodeId is read
        // from the "nodeId" key when the event context converts to a JSON object and otherwise
        // stays unset.
        eventParam.eventType = info.eventType;
        eventParam.arguments = CardDataUtils.toJSONObject(info.arguments);
        PageEventContext eventContext = new PageEventContext();
        JSONObject contextObject = CardDataUtils.toJSONObject(info.eventContext);
        if (contextObject != null) {
            eventContext.nodeId = contextObject.getString("nodeId");
        }
        sendEvent(eventParam, eventContext, callBack);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_durbo_page;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (presenter != null) {
            // A configuration change re-requests data, so the page is rebuilt through onChanged
            // rather than just re-rendered.
            presenter.requestData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any pending coalesced render so it cannot fire into a torn-down view after this
        // point.
        renderHandler.removeMessages(10000);
        destroyComponents(durboView);
        if (presenter != null) {
            presenter.leavePage();
        }
        dismissLoading();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initEmptyView();
        // Loading is shown before data is requested and is dismissed by onChanged, onError or
        // onDestroyView.
        showLoading();
        // The layout must contain a DurboPageFrameLayout with this id, or the cast throws.
        rootLayout = (DurboPageFrameLayout) contentView.findViewById(R.id.durbo_root_view);
        rootLayout.setSizeChangeListener(new DurboPageFrameLayout.ISizeChangeListener() {
            @Override
            public void onSizeChange(int width, int height) {
                // Size changes before the first tree exists are ignored; the first render then
                // happens in onChanged.
                if (durboView != null) {
                    realRender(rootLayout, durboView);
                }
            }
        });
        viewContext = new DurboViewContext();
        // A random UUID gives each fragment instance its own template name.
        UUID uuid = UUID.randomUUID();
        viewContext.setTemplateName(uuid.toString());
        viewContext.setParams(DurboParamUtils.buildParams(rootLayout.getContext()));
        presenter = new DurboPagePresenter(getArguments(), this);
        presenter.enterPage();
        presenter.requestData();
    }

    /**
     * Does nothing unless hosted by a DingtalkBaseActivity, which also covers a detached fragment
     * where getActivity is null.
     */
    public final void dismissLoading() {
        if (getActivity() instanceof DingtalkBaseActivity) {
            ((DingtalkBaseActivity)getActivity()).dismissLoadingDialog();
        }
    }
    public final void showLoading() {
        if (getActivity() instanceof DingtalkBaseActivity) {
            ((DingtalkBaseActivity)getActivity()).showLoadingDialogDelay(100);
        }
    }

    // Coalesces layout requests so that only the latest one is rendered after a short delay
    public final void scheduleRender(FrameLayout fl, DurboNode view) {
        // Removing the pending message first keeps only the latest request: calls at 0, 40 and 80
        // ms produce a single render about 180 ms in, using the last pair.
        renderHandler.removeMessages(10000);
        Message msg = Message.obtain();
        msg.what = 10000;
        msg.obj = new Pair<>(fl, view);
        renderHandler.sendMessageDelayed(msg, 100);
    }

    public final void realRender(FrameLayout fl, DurboNode view) {
        try {
            // A zero width or height means the layout is not measured yet; rendering is skipped
            // and left to the size-change listener.
            if (fl.getWidth() == 0 || fl.getHeight() == 0) {
                return;
            }
            fl.removeAllViews();
            int width = fl.getWidth();
            int height = fl.getHeight();
            if (viewContext != null) {
                // The scale comes from the current width and is recomputed on every render, so
                // resizing updates it.
                viewContext.setScale(DisplayUtils2.calculateScale(fl.getContext(), width));
            }
            DebugSchemaProvider.render(fl, view, width, height, false);
        } catch (Throwable throwable) {
            ImLogger.d("DurboFragment", "realRender exception = " + StringUtils.getStackTraceString(throwable));
        }
    }

    /**
     * A null tree is a no-op; all leaf components are gathered depth-first, then each is
     * destroyed.
     */
    public final void destroyComponents(DurboNode view) {
        if (view != null) {
            ArrayList<IDurboComponent> components = new ArrayList<>();
            collectComponents(components, view);
            for (IDurboComponent component : components) {
                component.destroy();
            }
        }
    }

    public final void collectComponents(ArrayList<IDurboComponent> result, DurboNode view) {
        // Containers recurse into their children in index order, component nodes add their
        // non-null component, and any other node type adds nothing.
        if (view instanceof DurboContainerNode) {
            DurboContainerNode containerNode = (DurboContainerNode) view;
            int count = containerNode.getChildCount();
            for (int i = 0; i < count; i++) {
                DurboNode childNode = containerNode.getChildAt(i);
                collectComponents(result, childNode);
            }
        } else if (view instanceof DurboComponentNode) {
            IDurboComponent component = ((DurboComponentNode) view).getComponent();
            if (component != null) {
                result.add(component);
            }
        }
    }

    public final void sendEvent(@NonNull EventParam eventParam, PageEventContext pec, WaveDurboPageEventCallBack callBack) {
        DurboPageParam durboDataSource2 = new DurboPageParam();
        // Without a presenter, durboParam and durboDataSource stay unset; a null context leaves
        // nodeId unset.
        durboDataSource2.context = getContext();
        durboDataSource2.activity = getActivity();
        if (presenter != null) {
            durboDataSource2.durboParam = presenter.getDurboParam();
            durboDataSource2.durboDataSource = presenter.getDurboDataSource();
        }
        if (pec != null) {
            durboDataSource2.nodeId = pec.nodeId;
        }
        WaveEventHelper.dispatchPageEvent(eventParam, durboDataSource2, callBack);
    }

    public final void initEmptyView() {
        emptyView = new DtEmptyView(getContext());
        emptyView.showErrorStyle();
        emptyView.setButtonEvent(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry works only once a presenter exists: it clears the root, shows loading and
                // requests data again, so the outcome arrives via onChanged or onError.
                if (presenter != null) {
                    rootLayout.removeAllViews();
                    showLoading();
                    presenter.requestData();
                }
            }
        });
    }

    public final void showError() {
        // Before onViewCreated assigns rootLayout there is nowhere to show the error, so the call
        // is a no-op.
        if (rootLayout == null) {
            return;
        }
        if (emptyView == null) {
            initEmptyView();
        }
        rootLayout.removeAllViews();
        // Replaces all page content with the error view, centered, full width and wrapping its
        // height.
        rootLayout.addView(emptyView, new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
        ));
    }

    /**
     * The activity sets this before adding the fragment; onChanged passes it on to
     * createPageDurboView.
     */
    public void setPageView(IDurboPageView pageView) {
        this.pageView = pageView;
    }
}
