// Stand-in for the emotion server's custom-emotion service: each user's favourite emotions, kept
// in-process by user, each under an id the server gives. An emotion without a picture is refused
// (400), and so is one past the limit of LIMIT emotions a user keeps (060002). Text emotions (a
// short text on a background) are kept the same way: one without text, or past TEXT_LIMIT, or on a
// members' background for a user who is none (nobody is a member here) is refused (400, 400302, 400303).
// The emotion package store: the packages published (each with the media id of its zip), the list's
// version (one more at each publish), the packages each user's organisations give, and the emotion
// reports users send (one without a picture md5 is refused, 400).
package com.selrovel.protocol.android.server;

import android.text.TextUtils;

import com.alibaba.android.dingtalkim.base.model.EmotionDetailObject;
import com.alibaba.android.dingtalkim.models.EmotionPackageObject;
import com.alibaba.android.dingtalkim.models.OrgEmotionPackageObject;
import com.alibaba.android.dingtalkim.models.idl.ReportEmotionRequestModel;
import com.alibaba.android.dingtalkim.topic.object.TextEmotionObject;
import com.selrovel.idl.service.ResultError;

import unnamed.EmotionPackageDetail;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EmotionServer {
    public static final int LIMIT = 300;
    public static final int TEXT_LIMIT = 50;
    private static final EmotionServer INSTANCE = new EmotionServer();

    private final Map<Long, List<EmotionDetailObject>> byUser = new HashMap<>();
    private final Map<Long, List<TextEmotionObject>> textByUser = new HashMap<>();
    private long nextId = 1;

    public static EmotionServer get() {
        return INSTANCE;
    }

    /** The user's emotions, oldest first. */
    public synchronized List<EmotionDetailObject> list(long uid) {
        List<EmotionDetailObject> kept = byUser.get(uid);
        return kept == null ? new ArrayList<>() : new ArrayList<>(kept);
    }

    /** Keeps a new emotion for the user; null when kept, else why not. */
    public synchronized ResultError add(long uid, String url, String mediaId) {
        if (TextUtils.isEmpty(url) && TextUtils.isEmpty(mediaId)) {
            return new ResultError("400", "no picture");
        }
        List<EmotionDetailObject> kept = byUser.computeIfAbsent(uid, k -> new ArrayList<>());
        if (kept.size() >= LIMIT) {
            return new ResultError("060002", "emotion limit reached");
        }
        EmotionDetailObject e = new EmotionDetailObject();
        e.emotionId = nextId++;
        e.url = url;
        e.mediaId = mediaId;
        kept.add(e);
        return null;
    }

    /** Drops the user's emotions with these ids; ids the user does not have are passed over. */
    public synchronized void remove(long uid, List<Long> emotionIds) {
        List<EmotionDetailObject> kept = byUser.get(uid);
        if (kept != null) {
            kept.removeIf(e -> emotionIds.contains(e.emotionId));
        }
    }

    public synchronized List<TextEmotionObject> listText(long uid) {
        List<TextEmotionObject> kept = textByUser.get(uid);
        return kept == null ? new ArrayList<>() : new ArrayList<>(kept);
    }

    /** Keeps a text emotion for the user and gives it its id; null when kept, else why not. */
    public synchronized ResultError addText(long uid, TextEmotionObject emotion) {
        if (emotion == null || TextUtils.isEmpty(emotion.content)) {
            return new ResultError("400", "no text");
        }
        if (emotion.isVip == 1) {
            return new ResultError("400303", "members only");
        }
        List<TextEmotionObject> kept = textByUser.computeIfAbsent(uid, k -> new ArrayList<>());
        if (kept.size() >= TEXT_LIMIT) {
            return new ResultError("400302", "text emotion limit reached");
        }
        emotion.emotionId = String.valueOf(nextId++);
        kept.add(emotion);
        return null;
    }

    private final Map<Long, EmotionPackageDetail> packages = new LinkedHashMap<>();
    private final Map<Long, List<OrgEmotionPackageObject>> orgPackagesByUser = new HashMap<>();
    private final List<ReportEmotionRequestModel> reports = new ArrayList<>();
    private long packageVersion;

    /** Publishes a package, or a new version of it. */
    public synchronized void putPackage(EmotionPackageDetail detail) {
        packages.put(detail.packageId, detail);
        packageVersion++;
    }

    public synchronized EmotionPackageDetail packageDetail(long packageId) {
        return packages.get(packageId);
    }

    public synchronized long packageVersion() {
        return packageVersion;
    }

    public synchronized List<EmotionPackageObject> packageList() {
        List<EmotionPackageObject> out = new ArrayList<>();
        for (EmotionPackageDetail d : packages.values()) {
            out.add(new EmotionPackageObject(d));
        }
        return out;
    }

    /** Sets the packages the user's organisations give the user. */
    public synchronized void setOrgPackages(long uid, List<OrgEmotionPackageObject> list) {
        orgPackagesByUser.put(uid, new ArrayList<>(list));
    }

    public synchronized List<OrgEmotionPackageObject> orgPackages(long uid) {
        List<OrgEmotionPackageObject> kept = orgPackagesByUser.get(uid);
        return kept == null ? new ArrayList<>() : new ArrayList<>(kept);
    }

    public synchronized ResultError report(ReportEmotionRequestModel model) {
        if (model == null || TextUtils.isEmpty(model.picMd5)) {
            return new ResultError("400", "no picture md5");
        }
        reports.add(model);
        return null;
    }
}
