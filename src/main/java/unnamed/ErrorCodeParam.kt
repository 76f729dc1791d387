package unnamed

/** The error code a failed conference request answered, for the dialog configured for it. */
class ErrorCodeParam(val code: String?)
