// Stand-in for the pull-to-refresh library's frame: pulling its content down (when the handler
// allows it) further than the header's ratio starts a refresh; refreshComplete ends it. Only the
// members the program calls.
package in.srain.cube.views.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class PtrFrameLayout extends FrameLayout {
    private View header;
    private PtrHandler handler;
    private final List<PtrUIHandler> uiHandlers = new ArrayList<>();
    private float resistance = 1.7f;
    private float ratioToRefresh = 1.2f;
    private boolean refreshing;
    private float downY;

    public PtrFrameLayout(Context context) {
        super(context);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeaderView(View header) {
        if (this.header != null) {
            removeView(this.header);
        }
        this.header = header;
        header.setVisibility(GONE);
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void addUIHandler(PtrUIHandler h) {
        uiHandlers.add(h);
    }

    public void setPtrHandler(PtrHandler handler) {
        this.handler = handler;
    }

    public void setResistance(float resistance) {
        this.resistance = resistance;
    }

    public void setRatioOfHeaderHeightToRefresh(float ratio) {
        this.ratioToRefresh = ratio;
    }

    public void setLoadingMinTime(int ms) {
    }

    public void setDurationToClose(int ms) {
    }

    public void setDurationToCloseHeader(int ms) {
    }

    public void setKeepHeaderWhenRefresh(boolean keep) {
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != header) {
                return getChildAt(i);
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float pulled = (ev.getY() - downY) / resistance;
            int headerHeight = Math.max(header == null ? 0 : header.getHeight(), 1);
            if (!refreshing && pulled > headerHeight * ratioToRefresh && handler != null
                    && handler.checkCanDoRefresh(this, content(), header)) {
                refreshing = true;
                if (header != null) {
                    header.setVisibility(VISIBLE);
                }
                for (PtrUIHandler h : uiHandlers) {
                    h.onUIRefreshBegin(this);
                }
                handler.onRefreshBegin(this);
            }
        }
        return false;
    }

    public void refreshComplete() {
        if (!refreshing) {
            return;
        }
        refreshing = false;
        if (header != null) {
            header.setVisibility(GONE);
        }
        for (PtrUIHandler h : uiHandlers) {
            h.onUIRefreshComplete(this);
        }
    }
}
