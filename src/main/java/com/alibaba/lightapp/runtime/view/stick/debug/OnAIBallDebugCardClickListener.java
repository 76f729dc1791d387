package com.alibaba.lightapp.runtime.view.stick.debug;

/** Told which debug prompt row's edit or delete button was tapped. */
public interface OnAIBallDebugCardClickListener {
    void onEdit(int index);

    void onDelete(int index);
}
