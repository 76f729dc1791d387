/*
 * Holds UI state for a model screen: a bookmark, a progress value and a selected index, each as
 * nullable LiveData. Every value lives in a public MutableLiveData and is exposed through a
 * read-only LiveData view that points at the same object. Only progress and selected index have
 * setters. Both use setValue, so they must run on the main thread.
 */
package com.qualerix.sdk.tatooine.lite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.filament.utils.Bookmark

class ModelViewModel : ViewModel() {
    /**
     * The read-only views below capture these objects when they are constructed. Assigning a new
     * MutableLiveData to one of these vars would leave the matching view observing the old object.
     */
    var bookmarkData = MutableLiveData<Bookmark?>()
    val bookmark: LiveData<Bookmark?> = bookmarkData
    var progressData = MutableLiveData<Int?>()
    val progress: LiveData<Int?> = progressData
    var selectedIndexData = MutableLiveData<Int?>()
    val selectedIndex: LiveData<Int?> = selectedIndexData

    val playPosition = MutableLiveData<Int?>()

    fun updatePlayPosition(position: Int?) {
        playPosition.postValue(position)
    }

    fun setSelectedIndex(index: Int?) {
        selectedIndexData.setValue(index)
    }

    fun setProgress(progress: Int?) {
        progressData.setValue(progress)
    }
}
