// Stand-in for the DinamicX engine's event.
package com.taobao.android.dinamicx.expression.event;

public class DXEvent {
}
