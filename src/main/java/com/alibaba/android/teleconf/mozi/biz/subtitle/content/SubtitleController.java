/*
 * Turns streamed subtitle messages into at most three laid-out lines of text per speaker and
 * language flag. postMessages hands each batch to a single background thread. There, with sessions
 * locked, handleMessage keys each message, resets or evicts sessions, stores the sentence text by
 * sentenceId, joins the session's sentences and measures them with paint and width. Sentences that
 * scroll above the last three lines are dropped, and an offset keeps later cuts aligned. The
 * resulting text goes to the callback on the UI thread, and layout reads paint and width, so both
 * need to be set before messages arrive.
 */
package com.alibaba.android.teleconf.mozi.biz.subtitle.content;

import android.os.Build;
import android.os.SystemClock;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.alibaba.android.mozisdk.mozi.idl.models.MoziSubtitleMessageModel;
import com.alibaba.android.mozisdk.utils.DDLog;
import com.alibaba.doraemon.performance.DDStringBuilder;
import com.alibaba.doraemon.performance.DDStringBuilderProxy;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import unnamed.DisplayUtils2;
import unnamed.ThreadUtils;
import unnamed.NumberUtils;

public class SubtitleController {

    /**
     * Receives each refreshed subtitle text on the UI thread.
     */
    public interface ISubtitleCallback {

        void onDisplayChanged(SubtitleItem item);

    }

    public static class SubtitleItem {
        public long uid;
        public String lang;
        /**
         * Taken from the message's sourceLang through NumberUtils.toBoolean with true as the
         * fallback; the same value forms part of the session key.
         */
        public boolean sourceFlag;
        public String text;

        public SubtitleItem(long uid, String lang, boolean sourceFlag, String text) {
            this.uid = uid;
            this.lang = lang;
            this.sourceFlag = sourceFlag;
            this.text = text;
        }
    }

    public static class SubtitleSession {
        /**
         * Number of characters at the start of the joined remaining sentences that are already
         * scrolled out of view; layout starts measuring after them.
         */
        public int offset;
        /**
         * Elapsed realtime of the last save; when a session must be evicted, the one with the
         * smallest value goes.
         */
        public long lastTime;
        public String lang;
        /**
         * Texts keyed by sentenceId in insertion order; a repeated id replaces its text in place
         * without moving it, so revised partial results update their own sentence.
         */
        public LinkedHashMap<Integer, String> sentences;

        private SubtitleSession() {}
    }

    public ScheduledExecutorService executor;
    public ISubtitleCallback callback;
    public TextPaint paint;
    public int width;

    /**
     * Keyed by keyOf and holding at most four keys; a value can be null after a language change
     * until the next save. Batches lock on this map.
     */
    public final HashMap<String, SubtitleSession> sessions = new HashMap<>(8);

    public void postMessages(List<MoziSubtitleMessageModel> models) {
        if (models == null || models.size() == 0) {
            return;
        }
        // With zero delay a batch runs as soon as the single subtitle thread is free, and batches
        // run in posting order.
        getExecutor().schedule(() -> processBatch(models), 0, TimeUnit.MILLISECONDS);
    }

    public void setCallback(ISubtitleCallback listener) {
        callback = listener;
    }

    public void setPaint(TextPaint paint) {
        this.paint = paint;
    }

    public void setWidth(int width) {
        if (width > 0) {
            this.width = width;
        } else {
            // A width that is zero or negative falls back to the screen width minus 40dp.
            this.width = DisplayUtils2.getScreenWidth(null) - DisplayUtils2.dp2px(null, 40.0F);
        }
    }

    /**
     * shutdown lets batches already queued finish; a later postMessages builds a new executor
     * through getExecutor.
     */
    public void release() {
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
        callback = null;
    }

    private void processBatch(List<MoziSubtitleMessageModel> models) {
        synchronized (sessions) {
            for (MoziSubtitleMessageModel model : models) {
                if (model != null) {
                    handleMessage(model);
                }
            }
        }
    }

    /**
     * Called on the subtitle thread while the sessions map is locked; checkSession must run before
     * saveToSession so that a reset or eviction happens before the text is stored.
     */
    public final void handleMessage(MoziSubtitleMessageModel model) {
        String key = keyOf(model);
        checkSession(key, model); // 检查缓存
        saveToSession(key, model);
        if (NumberUtils.toBoolean(model.sentenceEnd, false)) {
            // 句子结束的消息不刷新显示
            return;
        }
        String fullText = buildText(key); // 合并全部
        String finalText = layoutText(key, fullText);
        if (callback != null) {
            ThreadUtils.runOnUiThread(() -> dispatchDisplay(model, finalText));
        }
    }

    public final String keyOf(MoziSubtitleMessageModel model) {
        // For example, uid 42 with the flag true gives "42_true", so the same speaker's source and
        // translated streams keep separate sessions.
        return model.uid + "_" + NumberUtils.toBoolean(model.sourceLang, true);
    }

    public final void checkSession(String key, MoziSubtitleMessageModel model) {
        SubtitleSession session = sessions.get(key);
        if (sessions.containsKey(key)) {
            // 检查是否要清空它
            if (session != null && !TextUtils.equals(session.lang, model.lang)) { // 语言变了? 清空
                // saveToSession sees the null value and builds a fresh session under the same key,
                // with a new language and offset 0.
                sessions.put(key, null); // 只置空，不移除
                DDLog.d("SubtitleController", "checkMapData clear key = ", key);
            }
            return;
        }
        // Eviction happens only when a new key arrives while four are stored, and saveToSession
        // then adds the new one, so the map never holds more than four keys.
        if (sessions.size() != 4) {
            return;
        }
        String lastKey = null;
        SubtitleSession e = null;
        // 移除最老的
        for (Map.Entry<String, SubtitleSession> entry : sessions.entrySet()) {
            // Keeps the entry with the smallest lastTime; on a tie the first one met is kept.
            if (e == null || e.lastTime > entry.getValue().lastTime) {
                e = entry.getValue();
                lastKey = entry.getKey();
            }
        }
        sessions.remove(lastKey);
        DDLog.d("SubtitleController", "checkMapData remove lastKey = ", lastKey);
    }

    public final void saveToSession(String key, MoziSubtitleMessageModel model) {
        SubtitleSession session = sessions.get(key);
        if (session == null) {
            session = new SubtitleSession();
            session.lang = model.lang;
            session.lastTime = SystemClock.elapsedRealtime();
            session.sentences = new LinkedHashMap<>();
            session.sentences.put(model.sentenceId, getText(model));
            sessions.put(key, session);
        } else {
            session.lastTime = SystemClock.elapsedRealtime();
            session.sentences.put(model.sentenceId, getText(model));
            if (session.sentences.size() > 50) {
                // 防止极端情况，存储了太多的语句
                Iterator<Map.Entry<Integer, String>> iterator = session.sentences.entrySet().iterator();
                // The first entry in insertion order is the oldest sentence; one entry is dropped
                // per save, so the size stays at 50 or fewer.
                iterator.next();
                iterator.remove();
                DDLog.d("SubtitleController", "saveDataToMap, too many subtitle, map size = ", session.sentences.size());
            }
        }
    }

    /**
     * Joins the sentences in insertion order with no separator; returns an empty string when there
     * is no session.
     */
    public final String buildText(String key) {
        SubtitleSession session = sessions.get(key);
        DDStringBuilder sb = DDStringBuilderProxy.getDDStringBuilder();
        if (session != null && session.sentences != null) {
            for (Map.Entry<Integer, String> entry : session.sentences.entrySet()) {
                if (entry.getValue() != null) {
                    sb.append(entry.getValue());
                }
            }
        }
        return sb.toString();
    }

    public final String layoutText(String key, String text) {
        SubtitleSession session = sessions.get(key);
        if (session == null) {
            return text;
        }
        // 后三行的起始index
        if (session.offset > text.length()) {
            // If revised sentences made the text shorter than the offset, layout starts again from
            // the beginning.
            session.offset = 0;
        }
        String s = text.substring(session.offset);
        StaticLayout layout;
        // StaticLayout.Builder needs API 23; both branches use the same settings: no extra
        // spacing, normal alignment and no font padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            layout = StaticLayout.Builder.obtain(s, 0, s.length(), paint, width)
                    .setLineSpacing(0, 1.0f).setAlignment(Layout.Alignment.ALIGN_NORMAL).setIncludePad(false).build();
        } else {
            layout = new StaticLayout(s, paint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0, false);
        }
        int line = layout.getLineCount();
        if (line <= 3) {
            return s;
        }
        int start = layout.getLineStart(line - 3);
        trimLines(session, start);
        return s.substring(start);
    }

    /**
     * trim is counted from the offset. Example: sentences "abc", "defg" and "hi" with offset 0 and
     * trim 5 drop "abc" and set the offset to 0+5-3=2. The next text "defghi" then starts at
     * "fghi", the same point as before.
     */
    public final void trimLines(SubtitleSession session, int trim) {
        // 移除旧的语句；start 点之前的
        if (session.sentences != null) {
            int deleteLength = 0;
            int totalLength = 0;
            HashSet<Integer> set = new HashSet<>();
            for (Map.Entry<Integer, String> entry : session.sentences.entrySet()) {
                totalLength += entry.getValue().length();
                // Strict less-than keeps a sentence whose end falls exactly on the cut point.
                if (totalLength < session.offset + trim) {
                    set.add(entry.getKey());
                    deleteLength += entry.getValue().length();
                } else {
                    totalLength -= entry.getValue().length();
                    break;
                }
            }
            for (Integer key : set) {
                session.sentences.remove(key);
            }
            if (set.size() > 0) {
                session.offset += trim - deleteLength;
            }
        }
    }

    public final String getText(MoziSubtitleMessageModel model) {
        String text;
        // The fixed subtitle comes first and the unfixed part is appended; an empty string is
        // returned when both are empty.
        if (model == null || (TextUtils.isEmpty(model.subtitle) && TextUtils.isEmpty(model.unfixedResult))) {
            text = "";
        } else if (TextUtils.isEmpty(model.subtitle)) {
            text = model.unfixedResult;
        } else if (TextUtils.isEmpty(model.unfixedResult)) {
            text = model.subtitle;
        } else {
            text = model.subtitle + model.unfixedResult;
        }
        return text;
    }

    /**
     * Synchronized so that callers on different threads create and share a single executor.
     */
    public final synchronized ScheduledExecutorService getExecutor() {
        if (executor == null) {
            executor = Executors.newSingleThreadScheduledExecutor(r -> new Thread(r, "tele-subtitle"));
        }
        return executor;
    }

    private void dispatchDisplay(MoziSubtitleMessageModel model, String text) {
        // callback is read again on the UI thread, so after release the update is dropped.
        ISubtitleCallback cb = callback;
        if (cb != null) {
            cb.onDisplayChanged(new SubtitleItem(model.uid, model.lang, NumberUtils.toBoolean(model.sourceLang, true), text));
        }
    }
}
