/*
 * Collects account models added, changed and deleted in one batch and carries them through
 * Android's Parcel mechanism. Callers fill the three lists through the add methods, and isEmpty
 * tells whether the batch has anything to report.
 */
package com.alibaba.alimei.db.model

import android.os.Parcel
import android.os.Parcelable
import com.alibaba.alimei.framework.datasource.DataGroupModel
import java.util.ArrayList

class CMailAccountGroupModel : DataGroupModel {

    private var mAddList: MutableList<CMailAccountModel> = ArrayList()
    private var mDeleteList: MutableList<CMailAccountModel> = ArrayList()
    private var mChangedList: MutableList<CMailAccountModel> = ArrayList()

    constructor() {}

    /**
     * Reads the lists in the order add, changed, delete, matching writeToParcel; a null list from
     * the parcel becomes an empty one.
     */
    constructor(parcel: Parcel) {
        mAddList = parcel.createTypedArrayList(
                CMailAccountModel.CREATOR) ?: ArrayList()
        mChangedList = parcel.createTypedArrayList(
                CMailAccountModel.CREATOR) ?: ArrayList()
        mDeleteList = parcel.createTypedArrayList(
                CMailAccountModel.CREATOR) ?: ArrayList()
    }

    /**
     * This order must stay in step with the Parcel constructor, or lists would be read back into
     * the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(mAddList)
        dest.writeTypedList(mChangedList)
        dest.writeTypedList(mDeleteList)
    }

    /**
     * A null list is ignored, unlike addDeleteList and addAddedList, which accept only non-null
     * lists.
     */
    fun addChangedList(changedList: List<CMailAccountModel>?) {
        if (changedList != null) {
            mChangedList.addAll(changedList)
        }
    }

    fun addDeleteList(models: List<CMailAccountModel>) {
        mDeleteList.addAll(models)
    }

    fun addAddedList(models: List<CMailAccountModel>) {
        mAddList.addAll(models)
    }

    /**
     * True only when all three lists are empty.
     */
    fun isEmpty(): Boolean {
        return mAddList.isEmpty() && mChangedList.isEmpty() && mDeleteList.isEmpty()
    }

    fun addAddList(model: CMailAccountModel) {
        mAddList.add(model)
    }

    fun addChangedList(model: CMailAccountModel) {
        mChangedList.add(model)
    }

    fun addDeleteList(model: CMailAccountModel) {
        mDeleteList.add(model)
    }

    /**
     * Lets Android rebuild instances from a parcel by delegating to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<CMailAccountGroupModel> {
        override fun createFromParcel(`in`: Parcel): CMailAccountGroupModel {
            return CMailAccountGroupModel(`in`)
        }

        override fun newArray(size: Int): Array<CMailAccountGroupModel?> {
            return arrayOfNulls(size)
        }
    }
}
