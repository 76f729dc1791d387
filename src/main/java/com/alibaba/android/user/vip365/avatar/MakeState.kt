package com.alibaba.android.user.vip365.avatar

/** The page the motion-avatar screen shows: editing the input, waiting for the making, the product. */
enum class MakeState {
    Edit,
    Make,
    Product,
}

/** A generation task's state as the server reports it: 0 waiting, 1 making, 2 done, 3 failed. */
enum class TrainingTaskState(val status: Int) {
    Waiting(0),
    Training(1),
    Success(2),
    Failed(3);

    companion object {
        @JvmStatic
        fun fromStatus(status: Int?): TrainingTaskState? = values().firstOrNull { it.status == status }
    }
}

/** Where the download of the made video stands. */
enum class DownloadState {
    Loading,
    Success,
}
