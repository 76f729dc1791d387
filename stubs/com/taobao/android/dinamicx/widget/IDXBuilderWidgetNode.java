// Stand-in for the DinamicX engine's widget factory: makes a new node of one widget type.
package com.taobao.android.dinamicx.widget;

public interface IDXBuilderWidgetNode {

    DXWidgetNode build(Object object);
}
