package com.alibaba.android.teleconf.data;

/**
 * One row of the appointed conferences' records: a record, the header of a kind of records (its
 * title) or the tip below a kind (its info type).
 */
public class ApmtConfRecordItem {

    public enum ItemType {
        Record,
        Header,
        Info
    }

    /** Which kind of records a tip row follows. */
    public enum ItemInfoType {
        RunningItemInfo,
        OrderItemInfo,
        EndedItemInfo,
        CancelItemInfo
    }

    public ItemType itemType = ItemType.Record;
    public String title;
    public ItemInfoType infoType;

    public static ApmtConfRecordItem createHeaderItem(String title) {
        ApmtConfRecordItem item = new ApmtConfRecordItem();
        item.itemType = ItemType.Header;
        item.title = title;
        return item;
    }

    public static ApmtConfRecordItem createInfoItem(ItemInfoType infoType) {
        ApmtConfRecordItem item = new ApmtConfRecordItem();
        item.itemType = ItemType.Info;
        item.infoType = infoType;
        return item;
    }
}
