// Stand-in for the Wukong IM SDK's MessageContent: what a message carries, by type. The nested
// classes are the content kinds the app reads.
package com.alibaba.wukong.im;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public abstract class MessageContent implements Serializable {

    public static final int TYPE_TEXT = 1;
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_AUDIO = 3;
    public static final int TYPE_VIDEO = 4;
    public static final int TYPE_FILE = 501;
    public static final int TYPE_LINKED = 102;
    public static final int TYPE_ENCRYPT_VIDEO = 1201;
    public static final int TYPE_RICH_TEXT = 1200;
    public static final int TYPE_REPLY = 1203;
    public static final int TYPE_ROBOT_MARKDOWN = 1202;

    private final int type;
    private final Map<String, String> extension = new HashMap<>();

    protected MessageContent(int type) {
        this.type = type;
    }

    public int type() {
        return type;
    }

    public Map<String, String> extension() {
        return extension;
    }

    public static class TextContent extends MessageContent {
        private final String text;

        public TextContent(String text) {
            this(TYPE_TEXT, text);
        }

        protected TextContent(int type, String text) {
            super(type);
            this.text = text;
        }

        public String text() {
            return text;
        }
    }

    public static class MediaContent extends MessageContent {
        private final String url;
        private final long size;

        public MediaContent(int type, String url, long size) {
            super(type);
            this.url = url;
            this.size = size;
        }

        public String url() {
            return url;
        }

        public long size() {
            return size;
        }
    }

    public static class FileContent extends MediaContent {
        private final String fileName;
        private final String authCode;

        public FileContent(String url, long size, String fileName, String authCode) {
            super(TYPE_FILE, url, size);
            this.fileName = fileName;
            this.authCode = authCode;
        }

        public String fileName() {
            return fileName;
        }

        public String getAuthCode() {
            return authCode;
        }
    }

    public static class CommonVideoContent extends MediaContent {
        private final int width;
        private final int height;
        private final long duration;

        public CommonVideoContent(String url, long size, int width, int height, long duration) {
            super(TYPE_VIDEO, url, size);
            this.width = width;
            this.height = height;
            this.duration = duration;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public long duration() {
            return duration;
        }
    }

    public static class EncryptCommonVideoContent extends MediaContent {
        private final int width;
        private final int height;
        private final long duration;

        public EncryptCommonVideoContent(String url, long size, int width, int height, long duration) {
            super(TYPE_ENCRYPT_VIDEO, url, size);
            this.width = width;
            this.height = height;
            this.duration = duration;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public long duration() {
            return duration;
        }
    }

    public static class LinkedContent extends MessageContent {
        private final String url;
        private final String title;
        private final String text;

        public LinkedContent(String url, String title, String text) {
            super(TYPE_LINKED);
            this.url = url;
            this.title = title;
            this.text = text;
        }

        public String url() {
            return url;
        }

        public String title() {
            return title;
        }

        public String text() {
            return text;
        }
    }

    /** The message a reply quotes, with its sender's name. */
    public static class ReplyInfo implements Serializable {
        private final Message sourceMessage;
        private final String sourceNick;

        public ReplyInfo(Message sourceMessage, String sourceNick) {
            this.sourceMessage = sourceMessage;
            this.sourceNick = sourceNick;
        }

        public Message getSourceMessage() {
            return sourceMessage;
        }

        public String getSourceNick() {
            return sourceNick;
        }
    }

    public static class ReplyMessageContent extends TextContent {
        private final ReplyInfo replyInfo;

        public ReplyMessageContent(String text, ReplyInfo replyInfo) {
            super(TYPE_REPLY, text);
            this.replyInfo = replyInfo;
        }

        public Message getSourceMessage() {
            return replyInfo == null ? null : replyInfo.getSourceMessage();
        }

        public String getSourceNick() {
            return replyInfo == null ? null : replyInfo.getSourceNick();
        }
    }

    public static class RichTextMessageContent extends MessageContent {
        private final String payloadV2;
        private final ReplyInfo replyInfo;

        public RichTextMessageContent(String payloadV2, ReplyInfo replyInfo) {
            super(TYPE_RICH_TEXT);
            this.payloadV2 = payloadV2;
            this.replyInfo = replyInfo;
        }

        public String getPayloadV2() {
            return payloadV2;
        }

        public ReplyInfo getReplyInfo() {
            return replyInfo;
        }
    }

    public static class RobotMarkdownContent extends MessageContent {
        private final RichTextMessageContent richTextContent;

        public RobotMarkdownContent(RichTextMessageContent richTextContent) {
            super(TYPE_ROBOT_MARKDOWN);
            this.richTextContent = richTextContent;
        }

        public RichTextMessageContent getRichTextContent() {
            return richTextContent;
        }
    }
}
