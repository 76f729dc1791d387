package com.alibaba.laiwang.photokit.ai.db.entry;

import com.alibaba.bee.impl.table.BaseTableEntry;
import com.alibaba.bee.impl.table.DBColumn;
import com.alibaba.bee.impl.table.DBTable;

/** A row of the smart album's picture labels: a picture, a label found in it, its score, where the label came from and whether it shows. */
@DBTable(name = "tb_smart_album_pic_label")
public class SmartAlbumPicLabelEntry extends BaseTableEntry {
    @DBColumn(name = "pid", nullable = false, sort = 1)
    public long pid;

    @DBColumn(name = "label", nullable = false, sort = 2)
    public String label;

    @DBColumn(name = "score", sort = 3)
    public float score;

    @DBColumn(name = "source", sort = 4)
    public int source;

    @DBColumn(name = "visible", sort = 5)
    public boolean visible;
}
