package unnamed

/**
 * An advertisement the conference screens show and hide (AdService, AdListener).
 */
class Ad
