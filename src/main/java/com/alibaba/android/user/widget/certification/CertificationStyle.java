package com.alibaba.android.user.widget.certification;

/** How a name card labels an organisation's certification level (0: not certified). */
public interface CertificationStyle {
    /** The label's string resource for the level; 0 shows no label. */
    int getLabel(int authLevel);

    /** The label's colour resource. */
    int getColor(int authLevel);
}
