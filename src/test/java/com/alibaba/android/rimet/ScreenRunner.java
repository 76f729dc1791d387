package com.alibaba.android.rimet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.LinkItem;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.RichTextModel;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.auth.AuthService;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.IMStore;
import com.alibaba.wukong.im.MessageContent;
import com.alibaba.wukong.im.message.MessageImpl;
import com.alibaba.wukong.idl.im.models.ApplyJoinGroupRecordModel;

import com.selrovel.protocol.android.server.AccountServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The start command (see README): starts a declared screen under Robolectric, as Android would,
 * prints the texts it shows (a switch's or check box's with [x] or [ ]) and writes a PNG of it.
 * -Dscreen=CLASS (default: the manifest's launcher), -Dextras=key=value;key=value (a value
 * class:NAME passes that class, as a screen that takes a class extra wants, int:N an int,
 * boolean:B a boolean), -Ddata=URI (the intent's data), -Dconfig='MODULE.KEY=VALUE;...' (config
 * values set before the Application starts), -Dlatest=VERSION (published on the version server), -Dgroup=TITLE[:NAME,...] (first signs the named accounts up, Ann, Bob and
 * Cody by default, signs in as the first and creates a group of them through the IM service; "$group" in -Dextras
 * stands for its id; -Dmessages=NAME:TEXT|... and -Drequests=REMARK|... put members' messages and join requests in it), -Dtopic=NAME (first makes circle topic 1, tabs
 * Latest and Featured, with -Dposts=NICK:TEXT|NICK:TEXT posted to Latest),
 * -Dsync=[SYNC_B:]STREAM:TYPE:JSON|JSON (the sync server pushes those entries, or STREAM:event:EVENT|EVENT the stream's events; $group and $message its ids), -Dbrand=NAME (the device's maker and brand, set before the Application starts),
 * -Demotion=ID:NAME:ZIP|... (emotion packages published, each zip the file given), -Daccount=MOBILE:PASSWORD (first signs the account up on the account server), -Dsignedout (starts
 * with the device signed out, as after a logout), -Dpng=FILE (default: target/screen.png), -Dactions=ACTION;ACTION run in order after the start as a
 * user would: tap:TEXT (a view showing TEXT, or with id name TEXT, in a popup showing first;
 * TEXT#N the Nth; a row's title taps the row's switch), type:FIELD=TEXT (a field with
 * hint or id name FIELD), select:FIELD (all of its text), hold:TEXT=SECONDS (the finger held on the view that long), pull:TEXT=DP (the
 * finger drags the view down that far and lets go), sync:PUSH (as -Dsync), live:start / live:stop (the -Dlive live put on air / ended), turn:DEGREES (the device turned so far clockwise), back. A view not found
 * stops the run naming it. -Dpick=FILE: the system's content picker answers with FILE.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenRunner {
    private static final java.util.Set<Activity> UNSTARTED = new java.util.HashSet<>();
    /** The group -Dgroup made: $group and $message (its latest message) in a push. */
    private static String groupId;

    @Test
    public void start() throws Exception {
        // the device's maker and brand, set before the Application starts
        if (!System.getProperty("brand", "").isEmpty()) {
            org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.class, "MANUFACTURER", System.getProperty("brand"));
            org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.class, "BRAND", System.getProperty("brand"));
        }
        // before the Application starts (it is made on first use), so the launch tasks see them
        for (String pair : System.getProperty("config", "").split(";")) {
            int dot = pair.indexOf('.');
            int eq = pair.indexOf('=');
            if (dot > 0 && eq > dot) {
                GaeaConfigInterface.getInstance().putConfigValue(pair.substring(0, dot), pair.substring(dot + 1, eq), pair.substring(eq + 1));
            }
        }
        // the open API's hosts point at its stand-in on this machine, unless -Dopenapi.api/-Dopenapi.oapi name others
        String openApi = openapi.OpenApiServer.start();
        System.setProperty("openapi.api", System.getProperty("openapi.api", openApi));
        System.setProperty("openapi.oapi", System.getProperty("openapi.oapi", openApi));
        // a device turned by turn:DEGREES has an accelerometer, and the user lets the screen turn with it
        if (System.getProperty("actions", "").contains("turn:")) {
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.hardware.SensorManager.class))
                    .addSensor(org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ACCELEROMETER));
            android.provider.Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.System.ACCELEROMETER_ROTATION, 1);
        }
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        String screen = System.getProperty("screen", "");
        if (screen.isEmpty()) {
            intent.addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
            List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(intent, 0);
            screen = found.get(0).activityInfo.name;
        }
        intent.setComponent(new ComponentName(context, screen));
        if (!System.getProperty("data", "").isEmpty()) {
            intent.setData(android.net.Uri.parse(System.getProperty("data")));
        }
        String extras = System.getProperty("extras", "");
        if (!System.getProperty("group", "").isEmpty()) {
            // TITLE:NAME,NAME,...: each name an account on the account server (its nick); the device signs in as the first
            String[] group = (System.getProperty("group") + ":Ann,Bob,Cody").split(":");
            List<String> names = java.util.Arrays.asList(group[1].split(","));
            Long[] uids = new Long[names.size()];
            for (int i = 0; i < uids.length; i++) {
                uids[i] = AccountServer.signUp(names.get(i), names.get(i));
            }
            AuthService.getInstance().login(uids[0]);
            final String[] cid = new String[1];
            IMEngine.getIMService(ConversationService.class).createConversation(new Callback<Conversation>() {
                @Override public void onSuccess(Conversation c) { cid[0] = c.conversationId(); }
                @Override public void onException(String code, String reason) { throw new AssertionError(reason); }
                @Override public void onProgress(Conversation c, int p) { }
            }, group[0], null, Conversation.TYPE_GROUP, java.util.Arrays.copyOfRange(uids, 1, uids.length));
            extras = extras.replace("$group", cid[0]);
            groupId = cid[0];
            // -Dmessages=NAME:TEXT|...: sent into the group by that member ($group its id); [LABEL](URL) a robot markdown link, JSON after it its template
            for (String message : System.getProperty("messages", "").split("\\|")) {
                int colon = message.indexOf(':');
                if (colon > 0) {
                    String text = message.substring(colon + 1).replace("$group", cid[0]);
                    Matcher link = Pattern.compile("\\[(.*?)\\]\\((.*?)\\)(.*)").matcher(text);
                    MessageContent content = new MessageContent.TextContent(text);
                    if (link.matches()) {
                        RichTextModel model = new RichTextModel();
                        model.addItem(LinkItem.buildLinkItem(link.group(1), link.group(2)));
                        content = new MessageContent.RobotMarkdownContent(new MessageContent.RichTextMessageContent(model.toString(), null));
                    }
                    // ![](URL): a rich text of that one image
                    Matcher image = Pattern.compile("!\\[.*?\\]\\((.*?)\\)").matcher(text);
                    if (image.matches()) {
                        com.alibaba.android.dingtalkbase.widgets.richedit.model.ImageData data = new com.alibaba.android.dingtalkbase.widgets.richedit.model.ImageData();
                        data.setUrl(image.group(1));
                        RichTextModel model = new RichTextModel();
                        model.addItem(com.alibaba.android.dingtalkbase.widgets.richedit.model.ImageItem.buildImageItem(data, new com.alibaba.android.dingtalkbase.widgets.richedit.model.ImageStyle()));
                        content = new MessageContent.RichTextMessageContent(model.toString(), null);
                    }
                    MessageImpl sent = new MessageImpl(content, uids[names.indexOf(message.substring(0, colon))]);
                    if (link.matches() && !link.group(3).isEmpty()) {
                        sent.putExtension("templateMessage", link.group(3));
                    }
                    IMStore.get().storeMessage(IMStore.get().conversation(cid[0]), sent);
                }
            }
            // -Drequests=REMARK|...: requests to join the group, latest first
            String[] remarks = System.getProperty("requests", "").split("\\|");
            for (int i = 0; i < remarks.length; i++) {
                if (!remarks[i].isEmpty()) {
                    ApplyJoinGroupRecordModel request = new ApplyJoinGroupRecordModel();
                    request.applyId = i + 1L;
                    request.conversationId = cid[0];
                    request.remark = remarks[i];
                    request.status = 0;
                    request.createdAt = System.currentTimeMillis() - i;
                    IMStore.get().addJoinRequest(request);
                }
            }
        } else {
            // the start's own account: one on the account server, named as -Dgroup's are
            AuthService.getInstance().login(AccountServer.signUp("Ann", "Ann"));
        }
        // -Dlive=TITLE: the signed-in user creates a live, puts it on air and stops it through the
        // live calls; $live and $room in -Dextras, -Ddata and -Dmedia stand for it and its room.
        String media = System.getProperty("media", "");
        String[] live = null;
        if (!System.getProperty("live", "").isEmpty()) {
            // -Dsubtitles=LINE|...: the live stays on air and, once the screen shows, its AI subtitles say these lines;
            // with the action live:start it is only created, to go on air then
            live = System.getProperty("subtitles") != null ? com.alibaba.android.dingtalk.live.LiveRuns.createAndStart(System.getProperty("live"))
                    : System.getProperty("actions", "").contains("live:start") ? com.alibaba.android.dingtalk.live.LiveRuns.create(System.getProperty("live"))
                    : com.alibaba.android.dingtalk.live.LiveRuns.createAndStop(System.getProperty("live"));
            extras = extras.replace("$live", live[0]).replace("$room", live[1]);
            media = media.replace("$live", live[0]);
            if (intent.getData() != null) {
                intent.setData(android.net.Uri.parse(intent.getDataString().replace("$live", live[0]).replace("$room", live[1])));
            }
        }
        // the device's media player reads any sound or video it is given, a minute long (nothing is
        // heard); -Dmedia=ADDRESS@SECONDS|... makes each address a video that long.
        Map<org.robolectric.shadows.util.DataSource, Integer> lengths = new HashMap<>();
        for (String item : media.split("\\|")) {
            if (item.matches(".+@\\d+")) {
                lengths.put(org.robolectric.shadows.util.DataSource.toDataSource(item.substring(0, item.lastIndexOf('@'))),
                        1000 * Integer.parseInt(item.substring(item.lastIndexOf('@') + 1)));
            }
        }
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source ->
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(lengths.getOrDefault(source, 60_000), 0));
        if (!System.getProperty("topic", "").isEmpty()) {
            com.selrovel.protocol.android.server.CircleServer.addTopic(1L, System.getProperty("topic"), null,
                    new com.alibaba.android.dingtalk.circle.profession.idl.object.TopicTabObject("Latest", "latest", true, false),
                    new com.alibaba.android.dingtalk.circle.profession.idl.object.TopicTabObject("Featured", "featured", false, false));
            for (String post : System.getProperty("posts", "").split("\\|")) {
                int colon = post.indexOf(':');
                if (colon > 0) {
                    com.selrovel.protocol.android.server.CircleServer.addPost(1L, "latest", 0L, post.substring(0, colon), post.substring(colon + 1));
                }
            }
        }
        for (String event : System.getProperty("events", "").split("\\|")) {
            if (event.matches(".*@\\d\\d?:\\d\\d-\\d\\d?:\\d\\d")) {
                String[] span = event.substring(event.lastIndexOf('@') + 1).split("[-:]");
                java.util.Calendar day = java.util.Calendar.getInstance();
                day.set(java.util.Calendar.SECOND, 0);
                day.set(java.util.Calendar.MILLISECOND, 0);
                day.set(java.util.Calendar.HOUR_OF_DAY, Integer.parseInt(span[0]));
                day.set(java.util.Calendar.MINUTE, Integer.parseInt(span[1]));
                long start = day.getTimeInMillis();
                day.set(java.util.Calendar.HOUR_OF_DAY, Integer.parseInt(span[2]));
                day.set(java.util.Calendar.MINUTE, Integer.parseInt(span[3]));
                com.alibaba.android.calendar.server.CalendarServer.createEvent(
                        com.alibaba.android.dingtalk.userbase.ContactInterface.getInstance().getCurrentUid(),
                        event.substring(0, event.lastIndexOf('@')), start, day.getTimeInMillis(), false);
            }
        }
        for (String pair : System.getProperty("pref", "").split(";")) {
            if (pair.indexOf('=') > 0) {
                unnamed.KeyValueStore.putBoolean(pair.substring(0, pair.indexOf('=')), Boolean.parseBoolean(pair.substring(pair.indexOf('=') + 1)));
            }
        }
        for (String pair : extras.split(";")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                String value = pair.substring(eq + 1);
                if (value.startsWith("class:")) {
                    intent.putExtra(pair.substring(0, eq), Class.forName(value.substring(6)));
                } else if (value.startsWith("int:")) {
                    intent.putExtra(pair.substring(0, eq), Integer.parseInt(value.substring(4)));
                } else if (value.startsWith("boolean:")) {
                    intent.putExtra(pair.substring(0, eq), Boolean.parseBoolean(value.substring(8)));
                } else {
                    intent.putExtra(pair.substring(0, eq), value);
                }
            }
        }
        String account = System.getProperty("account", "");
        if (account.indexOf(':') > 0) {
            AccountServer.signUp(account.substring(0, account.indexOf(':')), account.substring(account.indexOf(':') + 1));
        }
        // -Dorgs=NAME[:LEVEL]|...: organisations' admins add the signed-in user as their employee (LEVEL above 0: certified)
        String[] orgs = System.getProperty("orgs", "").split("\\|");
        for (int i = 0; i < orgs.length; i++) {
            if (!orgs[i].isEmpty()) {
                String[] org = (orgs[i] + ":0").split(":");
                AccountServer.addEmployee(AuthService.getInstance().getOpenId(), i + 1L, org[0], Integer.parseInt(org[1]));
            }
        }
        for (String permission : System.getProperty("grant", "").split(",")) {
            if (!permission.isEmpty()) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission.contains(".") ? permission : "android.permission." + permission);
            }
        }
        if (!System.getProperty("latest", "").isEmpty()) {
            com.selrovel.protocol.android.server.VersionServer.publish(System.getProperty("latest"));
        }
        // -Demotion=ID:NAME:ZIP|...: the emotion server publishes package ID, named NAME, its zip the file ZIP (a media id of the media server)
        for (String pack : System.getProperty("emotion", "").split("\\|")) {
            String[] part = pack.split(":", 3);
            if (part.length == 3) {
                unnamed.EmotionPackageDetail detail = new unnamed.EmotionPackageDetail();
                detail.packageId = Long.parseLong(part[0]);
                detail.name = part[1];
                detail.state = com.alibaba.android.dingtalkim.models.EmotionPackageObject.EMOTION_OFFLINE_STATUS.ONLINE.getValue();
                detail.packageMediaId = com.selrovel.protocol.media.MediaIdManager.register("file://" + new File(part[2]).getAbsolutePath(),
                        com.selrovel.protocol.media.MediaType.FILE, 0, 0).getId();
                com.selrovel.protocol.android.server.EmotionServer.get().putPackage(detail);
            }
        }
        if (System.getProperty("signedout") != null) {
            AuthService.getInstance().logout();
        }
        // the sync server pushes the entries (JSON|JSON) of one type on a stream to the running program
        if (System.getProperty("sync", "").split(":", 3).length == 3) {
            push(System.getProperty("sync"));
        }
        if (!System.getProperty("durbo", "").isEmpty()) {
            com.dingtalk.nest.wave_card.DurboPageServer.getInstance().publish(intent.getStringExtra("durboId"),
                    new String(java.nio.file.Files.readAllBytes(new File(System.getProperty("durbo")).toPath()), "UTF-8"));
        }
        Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
        Map<Activity, Integer> requests = new HashMap<>();
        screens.push(open(intent));
        // a screen that hands on to another as it starts shows that one
        follow(screens, requests, intent);
        // -Dsubtitles=LANG,...:LINE|...: the languages the live's audience may pick (the first its default)
        Matcher lans = Pattern.compile("([\\w-]+(?:,[\\w-]+)*):(.*)", Pattern.DOTALL).matcher(System.getProperty("subtitles", ""));
        if (live != null && lans.matches()) {
            List<String> types = java.util.Arrays.asList(lans.group(1).split(","));
            com.selrovel.protocol.android.server.LiveServer.putSubtitleLanguages(live[0], types, types.subList(0, 1));
        }
        for (String line : (lans.matches() ? lans.group(2) : System.getProperty("subtitles", "")).split("\\|")) {
            if (live != null && !line.isEmpty()) {
                com.selrovel.protocol.android.server.LiveServer.addSubtitle(live[0], line);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            }
        }
        for (String action : System.getProperty("actions", "").split(";")) {
            if (!action.isEmpty()) {
                act(screens.peek().get(), action.trim());
                // the second passes for the program's worker threads too (a download, an unzip)
                for (int step = 0; step < 10; step++) {
                    Thread.sleep(30);
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                }
                follow(screens, requests, intent);
            }
        }
        Activity front = screens.peek().get();
        View root = front.getWindow().getDecorView();
        System.out.println("== " + front.getClass().getName() + (front.isFinishing() ? " closed itself; it shows:" : " shows:"));
        printTexts(root);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("== and over it, a dialog:");
                printTexts(dialog.getWindow().getDecorView());
            }
        }
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            System.out.println("== and over it, a popup:");
            printTexts(popup.getContentView());
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("== the last message shown: " + ShadowToast.getTextOfLatestToast());
        }
        if (root.getWidth() == 0) {
            return;
        }
        File png = new File(System.getProperty("png", "target/screen.png"));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== picture: " + png.getAbsolutePath());
    }

    static ActivityController<? extends Activity> open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // as on a device, a screen that finishes while it is created is neither started nor shown
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
        if (!controller.get().isFinishing()) {
            controller.start().postCreate(null).resume().visible();
        } else {
            UNSTARTED.add(controller.get());
        }
        // a second passes, as while the user looks: what the screen posts for later has run
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        return controller;
    }

    /**
     * The sync server pushes [SYNC_A:|SYNC_B:]STREAM:TYPE:JSON|JSON, entries of one type on a stream
     * of that channel (SYNC_A unless named), or STREAM:event:EVENT|EVENT, the stream's events.
     */
    static void push(String spec) {
        com.alibaba.wukong.sync.SyncType channel = com.alibaba.wukong.sync.SyncType.SYNC_A;
        if (spec.matches("SYNC_[AB]:.*")) {
            channel = com.alibaba.wukong.sync.SyncType.valueOf(spec.substring(0, 6));
            spec = spec.substring(7);
        }
        if (groupId != null) {
            com.alibaba.wukong.im.Message latest = IMStore.get().conversation(groupId).latestMessage();
            spec = spec.replace("$group", groupId).replace("$message", latest == null ? "0" : String.valueOf(latest.messageId()));
        }
        String[] push = spec.split(":", 3);
        if (push.length < 3) {
            throw new AssertionError("sync:" + spec + ": not STREAM:TYPE:JSON|JSON or STREAM:event:EVENT|EVENT");
        }
        List<String> entries = java.util.Arrays.asList(push[2].split("\\|"));
        if (push[1].equals("event")) {
            System.out.println("== sync events " + channel + " " + push[0] + " heard by " + com.alibaba.wukong.sync.SyncService.getInstance()
                    .deliverEvents(channel, push[0], entries) + " listener(s)");
        } else {
            System.out.println("== sync push " + push[0] + ":" + push[1] + " acked: " + com.alibaba.wukong.sync.SyncService.getInstance()
                    .deliver(channel, push[0], Integer.parseInt(push[1]), entries));
        }
    }

    /** One action on the front dialog, or else the front screen: tap:TEXT, type:FIELD=TEXT or back. */
    static void act(Activity front, String action) {
        Dialog dialog = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.isShowing()) {
                dialog = shown;
            }
        }
        View root = (dialog != null ? dialog.getWindow() : front.getWindow()).getDecorView();
        String where = (dialog != null ? "a dialog over " : "") + front.getClass().getName();
        if (action.equals("back")) {
            if (dialog != null) {
                dialog.onBackPressed();
            } else {
                front.onBackPressed();
            }
        } else if (action.startsWith("tap:")) {
            tap(find(root, action.substring(4), false, action, where));
        } else if (action.startsWith("press:")) {
            View v = find(root, action.substring(6), false, action, where);
            while (!v.isLongClickable() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            v.performLongClick();
        } else if (action.startsWith("type:") && action.indexOf('=') > 5) {
            int eq = action.indexOf('=');
            ((TextView) find(root, action.substring(5, eq), true, action, where)).setText(action.substring(eq + 1));
        } else if (action.startsWith("select:")) {
            ((EditText) find(root, action.substring(7), true, action, where)).selectAll();
        } else if (action.startsWith("hold:") && action.indexOf('=') > 5) {
            int eq = action.indexOf('=');
            hold(front, find(root, action.substring(5, eq), false, action, where), Double.parseDouble(action.substring(eq + 1)));
        } else if (action.startsWith("pull:") && action.indexOf('=') > 5) {
            int eq = action.indexOf('=');
            pull(front, find(root, action.substring(5, eq), false, action, where), Float.parseFloat(action.substring(eq + 1)));
        } else if (action.startsWith("sync:")) {
            push(action.substring(5));
        } else if (action.startsWith("turn:")) {
            turn(Integer.parseInt(action.substring(5)));
        } else if (action.equals("live:start") || action.equals("live:stop")) {
            // the anchor puts the -Dlive live on air or ends it through the live calls
            com.alibaba.android.dingtalk.live.idl.models.LiveInfoModel live = com.selrovel.protocol.android.server.LiveServer.findLiveByTitle(System.getProperty("live", ""));
            if (live == null) {
                throw new AssertionError(action + ": no -Dlive live");
            }
            if (action.equals("live:start")) {
                com.alibaba.android.dingtalk.live.LiveRuns.start(live.liveUuid);
            } else {
                com.alibaba.android.dingtalk.live.LiveRuns.stop(live.liveUuid);
            }
            System.out.println("== live " + live.liveUuid + (live.status == 2 ? " ended" : " on air"));
        } else {
            throw new AssertionError("unknown action \"" + action + "\" (tap:TEXT, press:TEXT, type:FIELD=TEXT, select:FIELD, hold:TEXT=SECONDS, pull:TEXT=DP, sync:PUSH, live:start, live:stop, turn:DEGREES or back)");
        }
    }

    /** The shown view whose text (a field: its hint) or id name is the given name, in a popup showing first. */
    static View find(View root, String name, boolean field, String action, String where) {
        // TEXT#N: the Nth of the views that show TEXT, those of a popup showing first
        String text = name.matches(".+#\\d+") ? name.substring(0, name.lastIndexOf('#')) : name;
        List<View> found = new java.util.ArrayList<>();
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            search(popup.getContentView(), text, field, found);
        }
        search(root, text, field, found);
        int nth = text.equals(name) ? 1 : Integer.parseInt(name.substring(text.length() + 1));
        if (found.size() < nth) {
            throw new AssertionError(action + ": no " + (field ? "field with hint or id" : "view showing or with id")
                    + " \"" + name + "\" on " + where);
        }
        return found.get(nth - 1);
    }

    static void search(View view, String name, boolean field, List<View> found) {
        if (!view.isShown()) {
            return;
        }
        boolean named = view.getId() != View.NO_ID && view.getId() >>> 24 != 0 && name.equals(idName(view));
        if (field ? view instanceof EditText && (named || name.equals(String.valueOf(((EditText) view).getHint())))
                : named || view instanceof TextView && name.equals(((TextView) view).getText().toString())
                        || name.equals(String.valueOf(view.getContentDescription()))) {
            found.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                search(((ViewGroup) view).getChildAt(i), name, field, found);
            }
        }
    }

    static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /** The device turns so far clockwise from upright (90: its left side up): its accelerometer reads gravity so. */
    static void turn(int degrees) {
        android.hardware.SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(android.hardware.SensorManager.class);
        android.hardware.Sensor accelerometer = sensors.getDefaultSensor(android.hardware.Sensor.TYPE_ACCELEROMETER);
        float[] gravity = {(float) (-9.81 * Math.sin(Math.toRadians(degrees))), (float) (9.81 * Math.cos(Math.toRadians(degrees))), 0f};
        shadowOf(sensors).sendSensorEventToListeners(org.robolectric.shadows.SensorEventBuilder.newBuilder(accelerometer, gravity)
                .setTimestamp(android.os.SystemClock.elapsedRealtimeNanos()).build(), accelerometer);
    }

    /** The finger goes down on the middle of the view, stays seconds, and is lifted there. */
    static void hold(Activity front, View view, double seconds) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long down = android.os.SystemClock.uptimeMillis();
        front.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(Math.round(seconds * 1000)));
        front.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The finger goes down on the middle of the view, moves dp down in steps of 10 px, and is lifted. */
    static void pull(Activity front, View view, float dp) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        int px = Math.round(dp * view.getResources().getDisplayMetrics().density);
        long down = android.os.SystemClock.uptimeMillis();
        front.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int moved = 10; moved < px + 10; moved += 10) {
            front.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_MOVE, x, y + Math.min(moved, px), 0));
        }
        front.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x, y + px, 0));
    }

    /**
     * A tap reaches the link that the view's whole text is, else the nearest clickable view, or the
     * list row, that holds the view; else (a row's title) the switch of the nearest group that holds
     * switches, where it holds one.
     */
    static void tap(View view) {
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : "";
        android.text.style.ClickableSpan[] links = text instanceof android.text.Spanned
                ? ((android.text.Spanned) text).getSpans(0, text.length(), android.text.style.ClickableSpan.class) : new android.text.style.ClickableSpan[0];
        if (links.length == 1 && ((android.text.Spanned) text).getSpanStart(links[0]) == 0 && ((android.text.Spanned) text).getSpanEnd(links[0]) == text.length()) {
            links[0].onClick(view);
            return;
        }
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable()) {
                v.performClick();
                return;
            }
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            List<View> boxes = new java.util.ArrayList<>();
            checkables(v, boxes);
            if (!boxes.isEmpty()) {
                (boxes.size() == 1 ? boxes.get(0) : view).performClick();
                return;
            }
        }
        view.performClick();
    }

    /** The shown switches and check boxes in the view. */
    static void checkables(View view, List<View> boxes) {
        if (view.isShown() && view instanceof Checkable) {
            boxes.add(view);
        }
        for (int i = 0; view.isShown() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            checkables(((ViewGroup) view).getChildAt(i), boxes);
        }
    }

    /**
     * As Android would: a screen started comes to the front; one that closed shows the one under it,
     * with its result, or, the last one, the start screen again as the user reopens it.
     */
    static void follow(Deque<ActivityController<? extends Activity>> screens, Map<Activity, Integer> requests,
            Intent first) throws ClassNotFoundException {
        Activity front = screens.peek().get();
        ShadowActivity.IntentForResult next = shadowOf(front).getNextStartedActivityForResult();
        if (next != null) {
            Intent intent = next.intent;
            if (intent.getComponent() == null) {
                ResolveInfo info = front.getPackageManager().resolveActivity(intent, 0);
                if (info == null) {
                    // the system's content picker answers with the file -Dpick gives
                    if (Intent.ACTION_GET_CONTENT.equals(intent.getAction()) && !System.getProperty("pick", "").isEmpty()) {
                        File picked = new File(System.getProperty("pick"));
                        if (!picked.isFile()) {
                            throw new AssertionError("-Dpick: no file " + picked);
                        }
                        shadowOf(front).callOnActivityResult(next.requestCode, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picked)));
                        shadowOf(Looper.getMainLooper()).idle();
                    }
                    return;
                }
                intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
            }
            // one that closed as it handed on is gone; else it waits under the new one
            ActivityController<? extends Activity> under = front.isFinishing() ? screens.pop() : screens.peek().pause();
            screens.push(open(intent));
            requests.put(screens.peek().get(), next.requestCode);
            if (!front.isFinishing()) {
                under.stop();
            }
        } else if (front.isFinishing()) {
            // one never started is only destroyed, as on a device
            (UNSTARTED.remove(front) ? screens.pop() : screens.pop().pause().stop()).destroy();
            System.out.println("== " + front.getClass().getName() + " closed");
            if (screens.isEmpty()) {
                screens.push(open(first));
                return;
            }
            Integer request = requests.remove(front);
            if (request != null && request >= 0) {
                shadowOf(screens.peek().get()).callOnActivityResult(request, shadowOf(front).getResultCode(),
                        shadowOf(front).getResultIntent());
            }
            screens.peek().restart().resume();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        String box = view instanceof Checkable ? (((Checkable) view).isChecked() ? "[x] " : "[ ] ") : "";
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(box + ((TextView) view).getText());
        } else if (view instanceof android.webkit.WebView) {
            System.out.println("[web page " + ((android.webkit.WebView) view).getUrl() + "]");
        } else if (view.getContentDescription() != null) {
            System.out.println(box + "[" + view.getContentDescription() + "]");
        } else if (!box.isEmpty()) {
            System.out.println(box.trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
