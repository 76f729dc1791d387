package com.alibaba.laiwang.photokit.rules;

/**
 * Sizes of images shown in chat messages.
 */
public class ChatMsgImageCalculator {

    /** A width and a height in pixels. */
    public static class Size {
        private final int width;
        private final int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
