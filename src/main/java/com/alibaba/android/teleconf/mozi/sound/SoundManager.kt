package com.alibaba.android.teleconf.mozi.sound

/** The conference sounds (ringtones) the user has set, and who wants to hear when they change. */
class SoundManager private constructor() {

    interface SoundObserver {
        fun onCurrentSoundChange(on: Boolean)
    }

    private val observers = mutableListOf<SoundObserver>()

    fun addObserver(observer: SoundObserver) {
        if (observer !in observers) observers.add(observer)
    }

    fun removeObserver(observer: SoundObserver) {
        observers.remove(observer)
    }

    /** Tells each observer that a sound was set: on is false when it was set to silent. */
    fun notifySoundChange(on: Boolean) {
        observers.toList().forEach { it.onCurrentSoundChange(on) }
    }

    companion object {
        @JvmStatic
        val instance = SoundManager()
    }
}
