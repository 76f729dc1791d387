package com.alibaba.android.user.vip365.avatar

/** Outcome codes of the motion-avatar steps, tracked by name (a failure may append a server code). */
enum class ResultCodes {
    Success,
    Unknown,
    NullActivity,
    GetExtConfigFailed,
    ExceedsLimit,
    RpcException,
    EmptyResponse,
    VideoPlayFailed,
    NullOutputVideoMediaId,
    DownloadResultDropped,
    DownloadFailed,
    UploadFailed,
    PermissionDenied,
    SaveFailed,
    GifFailed,
    NoNetwork,
    NotLogin,
    NoProfile,
    NotVip,
    InvalidInput,
}
