/*
 * Turns a JSON schema tree, where each object carries componentType, component, nodeId, props
 * (layout, content, event) and children, into a tree of DurboNode objects. createPageNode and
 * createNode are the entry points. They route into createPageContainer for a page root, buildPage
 * for its navigation bar, and createComponent for everything else, and createComponent calls
 * createNode again for each child. Each builder resolves layout params through createLayoutParams
 * or createChildParams based on the parent's node type, attaches the new node to a DurboGroupNode
 * parent, and registers events with bindEvents. The ViewPool hooks pre-queue views for known
 * widgets. updateChildren edits the raw JSON tree in place before it is built.
 */
package com.alibaba.android.dingtalk.wave.card.durbo;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.dingtalk.wave.card.IDurboSchemaActionListener;
import com.alibaba.android.dingtalk.wave.card.durbo.opt.ViewPool;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import unnamed.BorderParams;
import unnamed.CollectionUtils;
import unnamed.ComponentRegistry;
import unnamed.DimensionUtils;
import unnamed.DisplayUtils2;
import unnamed.DividerParams;
import unnamed.DurboComponentCache;
import unnamed.DurboComponentHelper;
import unnamed.DurboDividerNode;
import unnamed.DurboFlowLayout;
import unnamed.DurboGridLayout;
import unnamed.DurboGroupNode;
import unnamed.DurboHBoxScrollView;
import unnamed.DurboHStackLayout;
import unnamed.DurboSpaceNode;
import unnamed.DurboStackLayout;
import unnamed.DurboVBoxScrollView;
import unnamed.DurboVStackLayout;
import unnamed.EventParam;
import unnamed.GridLayoutParams;
import unnamed.JsonFieldReader;
import unnamed.SizeHolder;
import unnamed.StackLayoutParams;

public class DurboComponentFactory {
    /**
     * Checked at the top of every method here: when AndroidInstantRuntime.support accepts the
     * method's key, the call is forwarded to ipc$dispatch with all arguments boxed in an array,
     * and the body below is skipped.
     */
    private static transient IpChange $ipChange;

    /**
     * Builds the navigation bar of a page as a DurboStackLayout. Only container children named
     * NavigationBarLeft, NavigationBarCenter or NavigationBarRight become horizontal stacks placed
     * by gravity inside it. Each stack's own children are built through createNode. The bar is
     * attached to parent only after all its children exist.
     */
    public static DurboNode buildPage(Context context, @NonNull JSONObject allData, DurboNode parent, @NonNull IDurboSchemaActionListener listener, NativeEventHandler.IDelegate delegate, DurboComponentCache cache, ArrayList<DurboNode> exposeList, ArrayList<DurboNode> appearList, ArrayList<DurboNode> disappearList, DurboViewContext viewContext) {
        IpChange ipChange2 = $ipChange;
        if (AndroidInstantRuntime.support(ipChange2, "-1204253279")) {
            return (DurboNode) ipChange2.ipc$dispatch("-1204253279", new Object[]{context, allData, parent, listener, delegate, cache, exposeList, appearList, disappearList, viewContext});
        }
        // props is read first so that a missing props object just gives null layout, content and
        // event instead of failing.
        JSONObject props = JsonFieldReader.getJsonObject(allData, "props", null);
        JSONObject layout = JsonFieldReader.getJsonObject(props, "layout", null);
        JSONObject content = JsonFieldReader.getJsonObject(props, "content", null);
        JSONObject event = JsonFieldReader.getJsonObject(props, "event", null);
        String nodeId = JsonFieldReader.getString(allData, "nodeId", null);
        // Returns null when parent is null, and then SizeHolder parsing supplies the params.
        DimensionUtils params = createLayoutParams(parent, context, layout);
        BorderParams border = BorderParams.parse(context, content);
        if (params == null) {
            params = SizeHolder.parse(context, layout);
        }
        // the navigation bar spans the full width with a fixed height and 16dp side margins
        params.width = -1;
        params.height = DisplayUtils2.getTitleBarHeight(context);
        params.marginLeft = DisplayUtils2.dp2px(context, 16.0f);
        params.marginRight = DisplayUtils2.dp2px(context, 16.0f);
        // The nodeId and event belong to this outer stack, which is the node returned and attached
        // to parent.
        DurboStackLayout durboNode = new DurboStackLayout(context, layout, content);
        durboNode.setViewContext(viewContext).setNodeId(nodeId).setParent(parent).setLayoutParams(params).setBorderParams(border);
        JSONArray array = allData.getJSONArray("children");
        // With no children, the empty bar is still attached and gets its events, so callers always
        // receive a usable node.
        if (array == null || array.size() == 0) {
            if (parent instanceof DurboGroupNode) {
                ((DurboGroupNode) parent).addChild(durboNode);
            }
            bindEvents(durboNode, event, listener, exposeList, appearList, disappearList);
            return durboNode;
        }
        int size = array.size();
        for (int i = 0; i < size; i++) {
            JSONObject childData = array.getJSONObject(i);
            // Children that are not containers, or that are null, are skipped without any
            // placeholder.
            if (childData != null && "container".equals(childData.getString("componentType"))) {
                String component = childData.getString("component");
                JSONObject subProps = JsonFieldReader.getJsonObject(childData, "props", null);
                JSONObject subLayout = JsonFieldReader.getJsonObject(subProps, "layout", null);
                JSONObject subContent = JsonFieldReader.getJsonObject(subProps, "content", null);
                JSONObject subEvent = JsonFieldReader.getJsonObject(subProps, "event", null);
                String subNodeId = JsonFieldReader.getString(childData, "nodeId", null);
                BorderParams subBorder = BorderParams.parse(context, subContent);
                DimensionUtils subParams = null;
                // durboNode is a DurboStackLayout, so createLayoutParams parses StackLayoutParams
                // here. The gravity string sets the slot's side: leftCenter, center or
                // rightCenter.
                if ("NavigationBarLeft".equals(component)) {
                    subParams = createLayoutParams(durboNode, context, subLayout);
                    if (subParams == null) {
                        subParams = StackLayoutParams.parse(context, subLayout);
                    }
                    ((StackLayoutParams) subParams).gravity = "leftCenter";
                } else if ("NavigationBarCenter".equals(component)) {
                    subParams = createLayoutParams(durboNode, context, subLayout);
                    if (subParams == null) {
                        subParams = SizeHolder.parse(context, subLayout);
                    }
                    ((StackLayoutParams) subParams).gravity = "center";
                } else if ("NavigationBarRight".equals(component)) {
                    subParams = createLayoutParams(durboNode, context, subLayout);
                    if (subParams == null) {
                        subParams = SizeHolder.parse(context, subLayout);
                    }
                    ((StackLayoutParams) subParams).gravity = "rightCenter";
                }
                // subParams stays null for a container child whose component is not one of the
                // three slot names, so that child and its subtree are dropped.
                if (subParams != null) {
                    DurboNode subNode = new DurboHStackLayout(context, subLayout, subContent);
                    subNode.setViewContext(viewContext).setNodeId(subNodeId).setParent(durboNode).setLayoutParams(subParams).setBorderParams(subBorder);
                    durboNode.addChild(subNode);
                    bindEvents(subNode, subEvent, listener, exposeList, appearList, disappearList);
                    // Slot contents are built with createNode, which passes no appear or disappear
                    // lists, so only expose events inside the slots are collected.
                    JSONArray rows = childData.getJSONArray("children");
                    if (!(rows == null || rows.size() == 0)) {
                        int rowSize = rows.size();
                        for (int j = 0; j < rowSize; j++) {
                            JSONObject rowData = rows.getJSONObject(j);
                            if (rowData != null) {
                                createNode(context, rowData, subNode, listener, delegate, cache, exposeList, viewContext);
                            }
                        }
                    }
                }
            }
        }
        // Attaching after the loop means parent gains the bar only once the whole subtree has been
        // built.
        if (parent instanceof DurboGroupNode) {
            ((DurboGroupNode) parent).addChild(durboNode);
        }
        bindEvents(durboNode, event, listener, exposeList, appearList, disappearList);
        return durboNode;
    }

    /**
     * Picks the params type that matches the parent layout. SizeHolder is used for vertical,
     * horizontal and flow stacks, StackLayoutParams for a stack, GridLayoutParams for a grid, and
     * DimensionUtils.fromLayout for anything else. The checks run in order, so the first matching
     * instanceof wins.
     */
    public static DimensionUtils createLayoutParams(DurboNode parent, Context context, JSONObject json) {
        IpChange ipChange2 = $ipChange;
        if (AndroidInstantRuntime.support(ipChange2, "-589032201")) {
            return (DimensionUtils) ipChange2.ipc$dispatch("-589032201", new Object[]{parent, context, json});
        } else if (parent == null) {
            return null;
        } else {
            if ((parent instanceof DurboVStackLayout) || (parent instanceof DurboHStackLayout) || (parent instanceof DurboFlowLayout)) {
                return SizeHolder.parse(context, json);
            }
            if (parent instanceof DurboStackLayout) {
                return StackLayoutParams.parse(context, json);
            }
            if (parent instanceof DurboGridLayout) {
                return GridLayoutParams.parse(context, json);
            }
            return DimensionUtils.fromLayout(context, json);
        }
    }

    /**
     * Central builder for a single schema object. An empty componentType gives a bare DurboNode. A
     * container type gives a layout node, optionally wrapped in a scroll view, whose children are
     * built recursively. A widget type with a registered component gives a custom node or a
     * DurboNodeView template. The bare and placeholder nodes returned for empty, non-widget or
     * unregistered types are not added to parent here, while every other branch attaches its
     * result.
     */
    public static DurboNode createComponent(Context context, JSONObject data, DurboNode parent, @NonNull IDurboSchemaActionListener listener, NativeEventHandler.IDelegate delegate, DurboComponentCache cache, ArrayList<DurboNode> exposeList, ArrayList<DurboNode> appearList, ArrayList<DurboNode> disappearList, DurboViewContext viewContext) {
        IpChange ipChange2 = $ipChange;
        if (AndroidInstantRuntime.support(ipChange2, "252943106")) {
            return (DurboNode) ipChange2.ipc$dispatch("252943106", new Object[]{context, data, parent, listener, delegate, cache, exposeList, appearList, disappearList, viewContext});
        }
        String type = data.getString("componentType");
        JSONObject props = JsonFieldReader.getJsonObject(data, "props", null);
        JSONObject layout = JsonFieldReader.getJsonObject(props, "layout", null);
        JSONObject content = JsonFieldReader.getJsonObject(props, "content", null);
        JSONObject event = JsonFieldReader.getJsonObject(props, "event", null);
        String component = data.getString("component");
        String nodeId = JsonFieldReader.getString(data, "nodeId", null);
        // Computed up front for every branch, but only the container and widget branches use it.
        // The placeholder branches use createChildParams(parent) instead.
        DimensionUtils params = createLayoutParams(parent, context, layout);
        BorderParams border = BorderParams.parse(context, content);
        if (TextUtils.isEmpty(type)) {
            DurboNode durboNode = new DurboNode(context, layout, content);
            durboNode.setViewContext(viewContext).setNodeId(nodeId).setParent(parent).setLayoutParams(createChildParams(parent)).setBorderParams(border);
            return durboNode;
        } else if (DurboComponentHelper.isContainer(type)) {
            int c;
            // Maps each component name to a case code so several names can share one branch. For
            // example, Tab and VerticalListLayout both land in the vertical-stack case 1, and
            // TabHeader goes with HorizontalLayout into case 10.
            switch (component) {
                case "GridLayout":
                    c = 0;
                    break;
                case "VerticalLayout":
                    c = 1;
                    break;
                case "TabContent":
                    c = 2;
                    break;
                case "TabContentItem":
                    c = 3;
                    break;
                case "HorizontalListLayout":
                    c = 4;
                    break;
                case "TabHeader":
                    c = 5;
                    break;
                case "StackLayout":
                    c = 6;
                    break;
                case "Tab":
                    c = 7;
                    break;
                case "TabHeaderItem":
                    c = 8;
                    break;
                case "VerticalListLayout":
                    c = 9;
                    break;
                case "HorizontalLayout":
                    c = 10;
                    break;
                default:
                    c = -1;
                    break;
            }
            // node receives the children, outerNode is attached to the parent (they differ when wrapped in a scroll view)
            DurboNode node;
            DurboNode outerNode;
            DividerParams divider;
            int verticalSpace;
            int horizontalSpace;
            // Each case sets node, outerNode, divider and the two spacing values. Only the
            // vertical branch can set verticalSpace or a divider, and only the horizontal branch
            // can set horizontalSpace.
            switch (c) {
                case 0: {
                    // params is null only when there is no parent, and then the params type this
                    // layout itself expects is parsed as a fallback.
                    DimensionUtils gridParams = params == null ? GridLayoutParams.parse(context, layout) : params;
                    outerNode = new DurboGridLayout(context, layout, content);
                    outerNode.setViewContext(viewContext).setNodeId(nodeId).setParent(parent).setLayoutParams(gridParams).setBorderParams(border);
                    node = outerNode;
                    divider = null;
                    verticalSpace = 0;
                    horizontalSpace = 0;
                    break;
                }
                case 1:
                case 7:
                case 9: {
                    DimensionUtils stackParams = params == null ? SizeHolder.parse(context, layout) : params;
                    // The layout "space" string defaults to "0", so no spacer nodes are added
                    // unless a positive size is given.
                    verticalSpace = DimensionUtils.parseSize(context, JsonFieldReader.getString(layout, "space", "0"));
                    JSONObject dividerJson;
                    // A divider is read from content only for components that
                    // DurboComponentHelper.supportsDivider accepts. The assignment inside the
                    // condition runs only when that check passes.
                    if (DurboComponentHelper.supportsDivider(component) && (dividerJson = JsonFieldReader.getJsonObject(content, "divider", null)) != null) {
                        divider = DividerParams.parse(context, dividerJson);
                    } else {
                        divider = null;
                    }
                    // Scrolling is enabled only by the exact string "1". With a null layout it
                    // stays off.
                    boolean vScrollable = layout != null ? "1".equals(JsonFieldReader.getString(layout, "scrollable", "0")) : false;
                    if (vScrollable) {
                        // When neither size is the sentinel -2, the recycler-style node is used
                        // directly. If either size is -2, a scroll view wraps an inner vertical
                        // stack.
                        if (stackParams.width != -2 && stackParams.height != -2) {
                            outerNode = new DurboVRecycleView(context, layout, content);
                            outerNode.setViewContext(viewContext).setNodeId(nodeId).setParent(parent).setLayoutParams(stackParams).setBorderParams(border);
                            node = outerNode;
                        } else {
                            // The wrapper gets the outer params and the border but no nodeId. The
                            // nodeId goes to the inner stack, which receives the children and is
                            // the node returned.
                            DurboVBoxScrollView durboVBoxScrollView = new DurboVBoxScrollView(context, layout, content);
                            durboVBoxScrollView.setViewContext(viewContext).setParent(parent).setLayoutParams(stackParams).setBorderParams(border);
                            node = new DurboVStackLayout(context, layout, content);
                            // createChildParams of a DurboVBoxScrollView yields StackLayoutParams.
                            // Forcing both sizes to -1 makes the inner stack fill the wrapper, and
                            // its empty BorderParams keeps the border from being drawn twice.
                            DimensionUtils childs = createChildParams(durboVBoxScrollView);
                            childs.width = -1;
                            childs.height = -1;
                            node.setViewContext(viewContext).setNodeId(nodeId).setParent(durboVBoxScrollView).setLayoutParams(childs).setBorderParams(new BorderParams());
                            durboVBoxScrollView.addChild(node);
                            outerNode = durboVBoxScrollView;
                        }
                    } else {
                        outerNode = new DurboVStackLayout(context, layout, content);
                        outerNode.setViewContext(viewContext).setNodeId(nodeId).setParent(parent).setLayoutParams(stackParams).setBorderParams(border);
                        node = outerNode;
                    }
                    horizontalSpace = 0;
                    break;
                }
                case 2:
                case 3:
                case 6:
                case 8: {
                    // Tab content, tab items, plain stacks and tab header items all become a
                    // DurboStackLayout with StackLayoutParams as fallback.
                    DimensionUtils stackParams = params == null ? StackLayoutParams.parse(context, layout) : params;
                    outerNode = new DurboStackLayout(context, layout, content);
                    outerNode.setViewContext(viewContext).setNodeId(nodeId).setParent(parent).setLayoutParams(stackParams).setBorderParams(border);
                    node = outerNode;
                    divider = null;
                    verticalSpace = 0;
                    horizontalSpace = 0;
                    break;
                }
                case 4:
                case 5:
                case 10: {
                    DimensionUtils stackParams = params == null ? SizeHolder.parse(context, layout) : params;
                    // Horizontal layouts turn "space" into the width of the spacer nodes.
                    // verticalSpace is reset to 0 below, so the spacers are zero-height.
                    horizontalSpace = DimensionUtils.parseSize(context, JsonFieldReader.getString(layout, "space", "0"));
                    boolean flowMode = content != null ? "1".equals(JsonFieldReader.getString(content, "flowLayout", "0")) : false;
                    boolean hScrollable = layout != null ? "1".equals(JsonFieldReader.getString(layout, "scrollable", "0")) : false;
                    // Flow mode is read from content, not layout, and it takes priority over
                    // scrolling: a flow layout never scrolls here.
                    if (flowMode) {
                        outerNode = new DurboFlowLayout(context, layout, content);
                        outerNode.setViewContext(viewContext).setNodeId(nodeId).setParent(parent).setLayoutParams(stackParams).setBorderParams(border);
                        node = outerNode;
                    } else if (hScrollable) {
                        // This is the reverse of the vertical test. A -2 size on either axis
                        // selects the scroll-view wrapper with an inner DurboHStackLayout, and
                        // otherwise the recycler-style node is used.
                        if (stackParams.width == -2 || stackParams.height == -2) {
                            DurboHBoxScrollView scrollView = new DurboHBoxScrollView(context, layout, content);
                            scrollView.setViewContext(viewContext).setParent(parent).setLayoutParams(stackParams).setBorderParams(border);
                            node = new DurboHStackLayout(context, layout, content);
                            DimensionUtils tempParams = createChildParams(scrollView);
                            tempParams.width = -1;
                            tempParams.height = -1;
                            node.setViewContext(viewContext).setNodeId(nodeId).setParent(scrollView).setLayoutParams(tempParams).setBorderParams(new BorderParams());
                            scrollView.addChild(node);
                            outerNode = scrollView;
                        } else {
                            outerNode = new DurboHRecycleView(context, layout, content);
                            outerNode.setViewContext(viewContext).setNodeId(nodeId).setParent(parent).setLayoutParams(stackParams).setBorderParams(border);
                            node = outerNode;
                        }
                    } else {
                        outerNode = new DurboHStackLayout(context, layout, content);
                        outerNode.setViewContext(viewContext).setNodeId(nodeId).setParent(parent).setLayoutParams(stackParams).setBorderParams(border);
                        node = outerNode;
                    }
                    divider = null;
                    verticalSpace = 0;
                    break;
                }
                // Container names outside the switch give a plain DurboNode. Because it is not a
                // DurboGroupNode or DurboContainer, any children it has are ignored.
                default: {
                    outerNode = new DurboNode(context, layout, content);
                    outerNode.setViewContext(viewContext).setNodeId(nodeId).setParent(parent).setLayoutParams(createChildParams(parent)).setBorderParams(border);
                    node = outerNode;
                    divider = null;
                    verticalSpace = 0;
                    horizontalSpace = 0;
                    break;
                }
            }
            // Called both before the children are built and after the node is attached, so the
            // view pool is scheduled at both points.
            finishOptimization(viewContext);
            JSONArray children = data.getJSONArray("children");
            if (children != null && children.size() > 0) {
                // A DurboContainer receives the raw children array, the action listener and the
                // delegate instead of having child nodes built here. In that case dividers and
                // spacers are not added.
                if (node instanceof DurboContainer) {
                    DurboContainer container = (DurboContainer) node;
                    container.setItems(children);
                    container.setActionListener(listener);
                    container.setDelegate(delegate);
                } else if (node instanceof DurboGroupNode) {
                    int size = children.size();
                    for (int j = 0; j < size; j++) {
                        createNode(context, children.getJSONObject(j), node, listener, delegate, cache, exposeList, viewContext);
                        // put a divider or a spacer between two neighbouring children
                        if ((divider != null || horizontalSpace > 0 || verticalSpace > 0) && size > 1 && j != size - 1) {
                            if (divider != null) {
                                // The divider stretches across (-1 width) with its own height,
                                // margins and color. The color is applied as the background of an
                                // otherwise empty BorderParams.
                                DurboNode dividerNode = new DurboDividerNode(context, null, null);
                                DimensionUtils dividerParams = createChildParams(node);
                                dividerParams.marginTop = divider.marginTop;
                                dividerParams.marginBottom = divider.marginBottom;
                                dividerParams.marginLeft = divider.marginLeft;
                                dividerParams.marginRight = divider.marginRight;
                                dividerParams.width = -1;
                                dividerParams.height = divider.height;
                                BorderParams childrenBorder = new BorderParams();
                                childrenBorder.backgroundColor = divider.color;
                                dividerNode.setParent(node).setLayoutParams(dividerParams).setBorderParams(childrenBorder);
                                ((DurboGroupNode) node).addChild(dividerNode);
                            } else {
                                // This ordering relies on createNode having already added the
                                // child to node, so the spacer lands right after it.
                                DurboNode spaceNode = new DurboSpaceNode(context, null, null);
                                DimensionUtils spaceParams = createChildParams(node);
                                spaceParams.width = horizontalSpace;
                                spaceParams.height = verticalSpace;
                                spaceNode.setParent(node).setLayoutParams(spaceParams).setBorderParams(new BorderParams());
                                ((DurboGroupNode) node).addChild(spaceNode);
                            }
                        }
                    }
                }
            }
            // outerNode, which may be a scroll wrapper, is what gets attached and receives the
            // events. The inner node is what is returned to the caller.
            if (parent instanceof DurboGroupNode) {
                ((DurboGroupNode) parent).addChild(outerNode);
            }
            bindEvents(outerNode, event, listener, exposeList, appearList, disappearList);
            finishOptimization(viewContext);
            return node;
        } else {
            DimensionUtils params2 = params;
            // A type that is neither a container nor a widget gives a placeholder with default
            // child params.
            if (!DurboComponentHelper.isWidget(type)) {
                DurboNode placeholder = new DurboNode(context, layout, content);
                placeholder.setViewContext(viewContext).setNodeId(nodeId).setParent(parent).setLayoutParams(createChildParams(parent)).setBorderParams(border);
                return placeholder;
            } else if (TextUtils.isEmpty(component) || ComponentRegistry.getInstance().getComponent(component) == null) {
                DurboNode placeholder = new DurboNode(context, layout, content);
                placeholder.setViewContext(viewContext).setNodeId(nodeId).setParent(parent).setLayoutParams(createChildParams(parent)).setBorderParams(border);
                return placeholder;
            } else {
                // Pre-queues pooled views for known widget names before the node is created. The
                // finishOptimization calls after creation then schedule the pool.
                optimizeForComponent(context, viewContext, component);
                if (params2 == null) {
                    params2 = DimensionUtils.fromLayout(context, layout);
                }
                DimensionUtils reParams = params2;
                // fold the paddings into the margins and shrink a fixed size by them
                if (!(reParams.width == -1 || reParams.width == -2)) {
                    reParams.width -= reParams.paddingLeft + reParams.paddingRight;
                }
                if (reParams.height != -1 && reParams.height != -2) {
                    reParams.height -= reParams.paddingTop + reParams.paddingBottom;
                }
                reParams.marginLeft += reParams.paddingLeft;
                reParams.marginRight += reParams.paddingRight;
                reParams.marginTop += reParams.paddingTop;
                reParams.marginBottom += reParams.paddingBottom;
                reParams.paddingLeft = 0;
                reParams.paddingRight = 0;
                reParams.paddingTop = 0;
                reParams.paddingBottom = 0;
                // The pa_opt flag reaches both createCustomNode and the template name below.
                boolean enablePaOpt = JsonFieldReader.getBoolean(data, "pa_opt", false);
                // A non-null custom node is used directly. Its events are bound before it is
                // attached to parent, which is the reverse of the template path.
                DurboNode customNode = DurboComponentHelper.createCustomNode(context, parent, layout, content, viewContext, reParams, nodeId, component, enablePaOpt);
                if (customNode != null) {
                    bindEvents(customNode, event, listener, exposeList, appearList, disappearList);
                    if (parent instanceof DurboGroupNode) {
                        ((DurboGroupNode) parent).addChild(customNode);
                    }
                    finishOptimization(viewContext);
                    return customNode;
                }
                // For example, component "Image" with pa_opt true uses the template name
                // "Image_opt".
                String finalType = enablePaOpt ? component + "_opt" : component;
                // Without a custom node, a DurboNodeView renders the named template. It gets the
                // component cache as its provider, the delegate for events, and content as its
                // data.
                DurboNodeView durboNodeView = new DurboNodeView(context, layout, content);
                durboNodeView.setComponentProvider(cache);
                durboNodeView.setEventDelegate(delegate);
                durboNodeView.setViewContext(viewContext).setNodeId(nodeId).setParent(parent).setLayoutParams(reParams).setBorderParams(border);
                durboNodeView.setTemplateName(finalType).setData(content);
                if (parent instanceof DurboGroupNode) {
                    ((DurboGroupNode) parent).addChild(durboNodeView);
                }
                bindEvents(durboNodeView, event, listener, exposeList, appearList, disappearList);
                finishOptimization(viewContext);
                return durboNodeView;
            }
        }
    }

    /**
     * Returns a fresh default params object of the type the given parent expects. It is used for
     * placeholders, dividers, spacers and the children of scroll wrappers, whose sizes the callers
     * then overwrite. A null parent gives null.
     */
    public static DimensionUtils createChildParams(DurboNode parent) {
        IpChange ipChange2 = $ipChange;
        if (AndroidInstantRuntime.support(ipChange2, "1341930958")) {
            return (DimensionUtils) ipChange2.ipc$dispatch("1341930958", new Object[]{parent});
        } else if (parent == null) {
            return null;
        } else {
            // Unlike createLayoutParams, a DurboFlowLayout parent is not listed here and falls
            // through to a plain DimensionUtils.
            if ((parent instanceof DurboVStackLayout) || (parent instanceof DurboHStackLayout)) {
                return new SizeHolder();
            }
            if ((parent instanceof DurboStackLayout) || (parent instanceof DurboHBoxScrollView) || (parent instanceof DurboVBoxScrollView)) {
                return new StackLayoutParams();
            }
            if (parent instanceof DurboGridLayout) {
                return new GridLayoutParams();
            }
            return new DimensionUtils();
        }
    }

    /**
     * Builds a page root, but only for a container whose component is PageViewContainer; any other
     * data goes straight to createNode. Non-navigation children are built into a body vertical
     * stack. When a navigation bar child exists, it sits in an outer vertical stack above the
     * body. The layout "scrollable" flag wraps the body in a DurboVBoxScrollView.
     */
    public static DurboNode createPageContainer(Context context, JSONObject data, DurboNode parent, @NonNull IDurboSchemaActionListener listener, NativeEventHandler.IDelegate delegate, DurboComponentCache cache, ArrayList<DurboNode> exposeList, ArrayList<DurboNode> appearList, ArrayList<DurboNode> disappearList, DurboViewContext viewContext) {
        IpChange ipChange2 = $ipChange;
        if (AndroidInstantRuntime.support(ipChange2, "-95943117")) {
            return (DurboNode) ipChange2.ipc$dispatch("-95943117", new Object[]{context, data, parent, listener, delegate, cache, exposeList, appearList, disappearList, viewContext});
        }
        String componentType = data.getString("componentType");
        String component = data.getString("component");
        if (!"container".equals(componentType) || !"PageViewContainer".equals(component)) {
            return createNode(context, data, parent, listener, delegate, cache, exposeList, viewContext);
        }
        JSONObject props = JsonFieldReader.getJsonObject(data, "props", null);
        JSONObject layout = JsonFieldReader.getJsonObject(props, "layout", null);
        JSONObject content = JsonFieldReader.getJsonObject(props, "content", null);
        JSONObject event = JsonFieldReader.getJsonObject(props, "event", null);
        String nodeId = JsonFieldReader.getString(data, "nodeId", null);
        DimensionUtils params = createLayoutParams(parent, context, layout);
        BorderParams border = BorderParams.parse(context, content);
        // Without a parent, the page fills both axes by default.
        if (params == null) {
            params = SizeHolder.parseWithDefaults(context, layout, "match_parent", "match_parent");
        }
        // the last navigation bar child is built on its own, all other children go into the page body
        JSONObject tempNode = null;
        // Kept in schema order. If several NavigationBar children appear, each one overwrites
        // tempNode, so only the last is kept and the earlier ones are built nowhere.
        JSONArray tempChildren = new JSONArray();
        JSONArray children = data.getJSONArray("children");
        if (children != null && children.size() > 0) {
            int size = children.size();
            for (int i = 0; i < size; i++) {
                JSONObject childData = children.getJSONObject(i);
                if (childData != null) {
                    String type = childData.getString("componentType");
                    if (!"container".equals(type) || !"NavigationBar".equals(childData.getString("component"))) {
                        tempChildren.add(childData);
                    } else {
                        tempNode = childData;
                    }
                }
            }
        }
        boolean scrollable = false;
        if (layout != null) {
            scrollable = "1".equals(JsonFieldReader.getString(layout, "scrollable", "0"));
        }
        DurboNode bodyNode;
        DurboNode durboNode;
        if (tempNode != null) {
            // This outer stack gets neither a viewContext nor a nodeId and has an empty border.
            // The page border goes to the scroll view or the body instead.
            DurboVStackLayout mDurboNode = new DurboVStackLayout(context, layout, content);
            mDurboNode.setParent(parent).setLayoutParams(params).setBorderParams(new BorderParams());
            DurboGroupNode mPageDurboNode = mDurboNode;
            // buildPage attaches the bar to mDurboNode itself. Because this happens before the
            // body is added, the bar comes first in the stack.
            buildPage(context, tempNode, mDurboNode, listener, delegate, cache, exposeList, appearList, disappearList, viewContext);
            // Both the scroll view and the body inside it get -1 sizes to fill the remaining page.
            // The nodeId goes to the body, which is where the children are built.
            if (scrollable) {
                DurboVBoxScrollView durboVBoxScrollView = new DurboVBoxScrollView(context, layout, content);
                DimensionUtils scrollParams = createChildParams(mPageDurboNode);
                scrollParams.width = -1;
                scrollParams.height = -1;
                durboVBoxScrollView.setViewContext(viewContext).setViewContext(viewContext).setParent(mPageDurboNode).setLayoutParams(scrollParams).setBorderParams(border);
                mPageDurboNode.addChild(durboVBoxScrollView);
                bodyNode = new DurboVStackLayout(context, layout, content);
                DimensionUtils bodyParams = createChildParams(durboVBoxScrollView);
                bodyParams.width = -1;
                bodyParams.height = -1;
                bodyNode.setViewContext(viewContext).setNodeId(nodeId).setParent(durboVBoxScrollView).setLayoutParams(bodyParams).setBorderParams(new BorderParams());
                durboVBoxScrollView.addChild(bodyNode);
            } else {
                bodyNode = new DurboVStackLayout(context, layout, content);
                DimensionUtils bodyParams = createChildParams(mPageDurboNode);
                bodyParams.width = -1;
                bodyParams.height = -1;
                bodyNode.setViewContext(viewContext).setNodeId(nodeId).setParent(mPageDurboNode).setLayoutParams(bodyParams).setBorderParams(border);
                mPageDurboNode.addChild(bodyNode);
            }
            durboNode = mPageDurboNode;
        } else if (scrollable) {
            DurboVBoxScrollView tempParent = new DurboVBoxScrollView(context, layout, content);
            tempParent.setViewContext(viewContext).setViewContext(viewContext).setParent(parent).setLayoutParams(params).setBorderParams(border);
            bodyNode = new DurboVStackLayout(context, layout, content);
            DimensionUtils tempParams = createChildParams(tempParent);
            tempParams.width = -1;
            tempParams.height = -1;
            bodyNode.setViewContext(viewContext).setNodeId(nodeId).setParent(tempParent).setLayoutParams(tempParams).setBorderParams(new BorderParams());
            tempParent.addChild(bodyNode);
            durboNode = tempParent;
        } else {
            bodyNode = new DurboVStackLayout(context, layout, content);
            bodyNode.setViewContext(viewContext).setNodeId(nodeId).setParent(parent).setLayoutParams(params).setBorderParams(border);
            durboNode = bodyNode;
        }
        // Children are built through createNode, so only the bar created by buildPage can collect
        // appear or disappear events. The body's children collect expose events only.
        int size2 = tempChildren.size();
        for (int i2 = 0; i2 < size2; i2++) {
            JSONObject childData2 = tempChildren.getJSONObject(i2);
            if (childData2 != null) {
                createNode(context, childData2, bodyNode, listener, delegate, cache, exposeList, viewContext);
            }
        }
        // The returned root is whichever node is outermost in the chosen layout, and it alone
        // receives the page's events.
        if (parent instanceof DurboGroupNode) {
            ((DurboGroupNode) parent).addChild(durboNode);
        }
        bindEvents(durboNode, event, listener, exposeList, appearList, disappearList);
        return durboNode;
    }

    /**
     * Reads onTap, onLongTap, onExpose, onAppear and onDisappear from the event object and applies
     * each one that is present. Nothing happens when eventData or listener is null.
     */
    public static void bindEvents(@Nullable DurboNode node, JSONObject eventData, @NonNull IDurboSchemaActionListener listener, ArrayList<DurboNode> exposeList, ArrayList<DurboNode> appearList, ArrayList<DurboNode> disappearList) {
        IpChange ipChange2 = $ipChange;
        if (AndroidInstantRuntime.support(ipChange2, "-1776834711")) {
            ipChange2.ipc$dispatch("-1776834711", new Object[]{node, eventData, listener, exposeList, appearList, disappearList});
            return;
        }
        if (eventData != null && listener != null) {
            JSONObject tapData = JsonFieldReader.getJsonObject(eventData, "onTap", null);
            if (tapData != null) {
                // The tap and long-tap handlers come from the listener's getters, paired with the
                // raw action JSON for that gesture.
                node.setOnTapAction(listener.getOnTapActionListener(), tapData);
            }
            JSONObject longTapData = JsonFieldReader.getJsonObject(eventData, "onLongTap", null);
            if (longTapData != null) {
                node.setOnLongTapAction(listener.getOnLongActionListener(), longTapData);
            }
            // Each visibility event is recorded only when its list was supplied. The node is added
            // to the list and its parsed EventParam is stored on it, so a null list silently
            // ignores that event type.
            if (exposeList != null) {
                JSONObject exposeData = JsonFieldReader.getJsonObject(eventData, "onExpose", null);
                if (exposeData != null) {
                    exposeList.add(node);
                    node.setExposeEvent(EventParam.parse(exposeData));
                }
            }
            if (appearList != null) {
                JSONObject appearData = JsonFieldReader.getJsonObject(eventData, "onAppear", null);
                if (appearData != null) {
                    appearList.add(node);
                    node.setAppearEvent(EventParam.parse(appearData));
                }
            }
            if (disappearList != null) {
                JSONObject disappearData = JsonFieldReader.getJsonObject(eventData, "onDisappear", null);
                if (disappearData != null) {
                    disappearList.add(node);
                    node.setDisappearEvent(EventParam.parse(disappearData));
                }
            }
        }
    }

    /**
     * Queues two frame layouts and one text in the ViewPool returned by getEventHandler. Nothing
     * happens when there is no view context or pool.
     */
    public static void optimizeForButtonBlock(Context context, DurboViewContext viewContext) {
        IpChange ipChange2 = $ipChange;
        if (AndroidInstantRuntime.support(ipChange2, "1426987638")) {
            ipChange2.ipc$dispatch("1426987638", new Object[]{context, viewContext});
            return;
        }
        if (viewContext != null) {
            ViewPool viewPool = viewContext.getEventHandler();
            if (viewPool != null) {
                viewPool.addPendingFrameLayouts(context, 2);
                viewPool.addPendingTexts(context, 1);
            }
        }
    }

    /**
     * Queues one image and one frame layout in the same pool.
     */
    public static void optimizeForImage(Context context, DurboViewContext viewContext) {
        IpChange ipChange2 = $ipChange;
        if (AndroidInstantRuntime.support(ipChange2, "1875544301")) {
            ipChange2.ipc$dispatch("1875544301", new Object[]{context, viewContext});
            return;
        }
        if (viewContext != null) {
            ViewPool viewPool = viewContext.getEventHandler();
            if (viewPool != null) {
                viewPool.addPendingImages(context, 1);
                viewPool.addPendingFrameLayouts(context, 1);
            }
        }
    }

    /**
     * ButtonBlock and Button share the button queueing, Image uses the image queueing, and any
     * other name queues nothing.
     */
    public static void optimizeForComponent(Context context, DurboViewContext viewContext, @NonNull String componentName) {
        IpChange ipChange2 = $ipChange;
        if (AndroidInstantRuntime.support(ipChange2, "1353236270")) {
            ipChange2.ipc$dispatch("1353236270", new Object[]{context, viewContext, componentName});
            return;
        }
        switch (componentName) {
            case "ButtonBlock":
            case "Button":
                optimizeForButtonBlock(context, viewContext);
                return;
            case "Image":
                optimizeForImage(context, viewContext);
                return;
            default:
                return;
        }
    }

    /**
     * Calls schedule on the pool, which acts on whatever the optimize calls queued before it. A
     * missing view context or pool makes it a no-op.
     */
    public static void finishOptimization(DurboViewContext viewContext) {
        IpChange ipChange2 = $ipChange;
        if (AndroidInstantRuntime.support(ipChange2, "-2053807679")) {
            ipChange2.ipc$dispatch("-2053807679", new Object[]{viewContext});
            return;
        }
        if (viewContext != null) {
            ViewPool viewPool = viewContext.getEventHandler();
            if (viewPool != null) {
                viewPool.schedule();
            }
        }
    }

    /**
     * Finds the child with the given node id and changes the children around it:
     * 1 inserts before it, 2 inserts after it, 3 removes it, anything else replaces it.
     */
    public static void updateChildren(JSONObject parent, String targetNodeId, List<JSONObject> newChildren, int type) {
        // The edit happens only when parent is non-empty and has a "children" key and the target
        // id is non-empty. Any exception thrown during the search or edit is swallowed.
        IpChange ipChange2 = $ipChange;
        if (AndroidInstantRuntime.support(ipChange2, "1113282118")) {
            ipChange2.ipc$dispatch("1113282118", new Object[]{parent, targetNodeId, newChildren, Integer.valueOf(type)});
        } else if (parent != null && !parent.isEmpty() && !TextUtils.isEmpty(targetNodeId)) {
            // Scanning the key set returns early when there is no "children" key, without ever
            // calling getJSONArray.
            Set<String> keys = parent.keySet();
            try {
                Iterator<String> iterator = keys.iterator();
                do {
                    if (!iterator.hasNext()) {
                        return;
                    }
                } while (!"children".equals(iterator.next()));
                JSONArray children = parent.getJSONArray("children");
                if (children != null && children.size() != 0) {
                    int size = children.size();
                    int targetIndex = 0;
                    // This is a linear search at the current level only. A child without a nodeId
                    // reads as null and never matches.
                    while (targetIndex < size && !targetNodeId.equals(JsonFieldReader.getString(children.getJSONObject(targetIndex), "nodeId", null))) {
                        targetIndex++;
                    }
                    // A match at this level performs one edit and stops, without looking into
                    // deeper levels.
                    if (targetIndex < size) {
                        if (1 == type) {
                            if (!CollectionUtils.isEmpty(newChildren)) {
                                // Inserting through a ListIterator that starts at the target keeps
                                // newChildren in order before it. For example, [A, T, B] with [X,
                                // Y] becomes [A, X, Y, T, B].
                                ListIterator<Object> itr = children.listIterator(targetIndex);
                                for (JSONObject node : newChildren) {
                                    itr.add(node);
                                }
                            }
                        } else if (2 == type) {
                            if (!CollectionUtils.isEmpty(newChildren)) {
                                // Starting at targetIndex + 1 places the new children right after
                                // the target. For example, [A, T, B] becomes [A, T, X, Y, B].
                                ListIterator<Object> itr2 = children.listIterator(targetIndex + 1);
                                for (JSONObject node2 : newChildren) {
                                    itr2.add(node2);
                                }
                            }
                        } else if (3 == type) {
                            // Removal ignores newChildren entirely.
                            children.remove(targetIndex);
                        } else if (!CollectionUtils.isEmpty(newChildren)) {
                            children.remove(targetIndex);
                            children.add(targetIndex, newChildren.get(0));
                        }
                        return;
                    }
                    // With no match at this level, each child subtree is searched on its own.
                    // Edits can therefore happen in more than one branch, one per subtree that
                    // holds the id.
                    for (int i = 0; i < size; i++) {
                        updateChildren(children.getJSONObject(i), targetNodeId, newChildren, type);
                    }
                }
            } catch (Throwable e) {
                // malformed data is left as it is
            }
        }
    }

    /**
     * Builds one schema object via createComponent, collecting expose events only.
     */
    public static DurboNode createNode(Context context, JSONObject data, DurboNode parent, @NonNull IDurboSchemaActionListener listener, NativeEventHandler.IDelegate delegate, DurboComponentCache cache, @NonNull ArrayList<DurboNode> exposeList, DurboViewContext viewContext) {
        IpChange ipChange2 = $ipChange;
        if (AndroidInstantRuntime.support(ipChange2, "-1907926014")) {
            return (DurboNode) ipChange2.ipc$dispatch("-1907926014", new Object[]{context, data, parent, listener, delegate, cache, exposeList, viewContext});
        }
        // Passing null for the appear and disappear lists makes bindEvents skip onAppear and
        // onDisappear for everything built this way.
        return createComponent(context, data, parent, listener, delegate, cache, exposeList, null, null, viewContext);
    }

    /**
     * Entry point for a page that collects expose events only.
     */
    public static DurboNode createPageNode(Context context, JSONObject data, DurboNode parent, @NonNull IDurboSchemaActionListener listener, NativeEventHandler.IDelegate delegate, DurboComponentCache cache, ArrayList<DurboNode> exposeList, DurboViewContext viewContext) {
        IpChange ipChange2 = $ipChange;
        if (AndroidInstantRuntime.support(ipChange2, "532931699")) {
            return (DurboNode) ipChange2.ipc$dispatch("532931699", new Object[]{context, data, parent, listener, delegate, cache, exposeList, viewContext});
        }
        // createPageContainer falls back to createNode when the data is not a PageViewContainer,
        // so any schema object can be passed here.
        return createPageContainer(context, data, parent, listener, delegate, cache, exposeList, null, null, viewContext);
    }
}
