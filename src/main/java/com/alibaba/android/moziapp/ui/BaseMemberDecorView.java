package com.alibaba.android.moziapp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.mozisdk.conf.ConfMember;

/**
 * A layer drawn over a conference member's tile (controls and marks of that member). A subclass
 * builds its content in initContent, once, when it is made; setMember binds the member it decorates.
 */
public abstract class BaseMemberDecorView extends FrameLayout {

    protected ConfMember member;

    public BaseMemberDecorView(@NonNull Context context) {
        this(context, null);
    }

    public BaseMemberDecorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseMemberDecorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initContent();
    }

    public abstract void initContent();

    public void setMember(ConfMember member) {
        this.member = member;
    }
}
