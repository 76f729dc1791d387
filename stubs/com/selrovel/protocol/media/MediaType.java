// Stand-in for the LWP SDK's MediaType: the kind of file a media id stands for.
package com.selrovel.protocol.media;

public enum MediaType {
    UNKNOWN, IMAGE_JPG, IMAGE_PNG, IMAGE_GIF, IMAGE_WEBP, AUDIO, VIDEO, FILE
}
