/*
 * A DinamicX widget node that shows a voice-message player. Typed attribute setters (B1 for long,
 * E1 for String, z1 for int) store duration, path, display mode and count under long keys and pass
 * any other key to the superclass. p1 copies these fields from another node of the same type. w1
 * sets fixed measurements, q1 creates a VoicePlayerView, and x1 binds that view with a name taken
 * from notice params, the path and a duration that is looked up when not yet known.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.alibaba.android.dingtalkbase.widgets.voice.VoicePlayerView;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.audio.AudioMagician;
import com.alibaba.lightapp.runtime.dinamicx.DXUtils;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;
import com.taobao.android.dinamicx.widget.DXWidgetNode;
import com.taobao.android.dinamicx.widget.IDXBuilderWidgetNode;

public class VoicePlayerWidgetNode extends DXWidgetNode {
    /**
     * When AndroidInstantRuntime reports support for a method's id, the method forwards its
     * arguments to this object and returns without running its own body; every method in this
     * class starts with that check.
     */
    private static transient IpChange $ipChange;

    public long playDuration;
    public String voicePath;
    public int displayMode;
    public int voiceCount;

    @Override
    public void B1(long name, long value) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "107453848")) {
            ipChange.ipc$dispatch("107453848", new Object[]{this, name, value});
            return;
        }
        // attribute keys are hashed property names
        if (name == 6178605536252127077L) {
            // A long attribute with this key becomes playDuration; any other key goes to the base
            // node, so it can still handle its own attributes.
            playDuration = value;
        } else {
            super.B1(name, value);
        }
    }

    @Override
    public void E1(long index, String value) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1068143103")) {
            ipChange.ipc$dispatch("-1068143103", new Object[]{this, index, value});
            return;
        }
        if (index == 1174123730744702541L) {
            // Only this key sets voicePath; other String attributes are handled by the superclass.
            voicePath = value;
        } else {
            super.E1(index, value);
        }
    }

    @Override
    public void p1(com.taobao.android.dinamicx.widget.DXWidgetNode node, boolean isClone) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "2023970492")) {
            ipChange.ipc$dispatch("2023970492", new Object[]{this, node, isClone});
            return;
        }
        // The superclass copy runs inside this check too, so a null source or a node of another
        // type copies nothing at all.
        if (node != null && node instanceof VoicePlayerWidgetNode) {
            super.p1(node, isClone);

            VoicePlayerWidgetNode voiceWidgetNode = (VoicePlayerWidgetNode) node;
            // All four fields are copied, including displayMode and voiceCount, which x1 does not
            // read.
            this.playDuration = voiceWidgetNode.playDuration;
            this.voicePath = voiceWidgetNode.voicePath;
            this.displayMode = voiceWidgetNode.displayMode;
            this.voiceCount = voiceWidgetNode.voiceCount;
        }
    }

    @Override
    public void w1(int widthMeasureSpec, int heightMeasureSpec) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1167583350")) {
            ipChange.ipc$dispatch("1167583350", new Object[]{this, widthMeasureSpec, heightMeasureSpec});
        } else {
            // The width keeps the incoming size whatever its mode; only the height has a fallback.
            int width = com.taobao.android.dinamicx.widget.DXWidgetNode.DXMeasureSpec.b(widthMeasureSpec);
            int height;
            if (com.taobao.android.dinamicx.widget.DXWidgetNode.DXMeasureSpec.a(heightMeasureSpec) == 0) {
                // unspecified height falls back to 40dp
                height = DisplayUtils2.dp2px(this.I().f(), 40.0F);
            } else {
                height = com.taobao.android.dinamicx.widget.DXWidgetNode.DXMeasureSpec.b(heightMeasureSpec);
            }

            // Both sizes are packed by d with mode 1073741824 and stored through H2, so the node
            // reports exactly the width it was given and either the given height or the 40dp
            // fallback.
            this.H2(com.taobao.android.dinamicx.widget.DXWidgetNode.DXMeasureSpec.d(width, 1073741824), com.taobao.android.dinamicx.widget.DXWidgetNode.DXMeasureSpec.d(height, 1073741824));
        }
    }

    @Override
    public void x1(Context context, View rootView) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "70045477")) {
            ipChange.ipc$dispatch("70045477", new Object[]{this, context, rootView});
        } else {
            // Any other view type is left untouched.
            if (rootView instanceof VoicePlayerView) {
                NoticeParams uid = DXUtils.getNoticeParams(this);
                // The name stays null when no notice params are attached to this node.
                String name = null;
                if (uid != null) {
                    name = uid.getName();
                }

                // A duration of zero or less counts as unknown and is replaced by asking the
                // "AUDIO" artifact for the duration of voicePath. The result is written back to
                // the field, so later binds reuse it unless it is still not positive.
                if (this.playDuration <= 0L) {
                    this.playDuration = ((AudioMagician) Doraemon.getArtifact("AUDIO")).getPlayDuration(this.voicePath);
                }

                ((VoicePlayerView) rootView).bindVoice(name, this.voicePath, null, this.playDuration, null, null, null, true);
            }

        }
    }

    @Override
    public void z1(long name, int value) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1042290460")) {
            ipChange.ipc$dispatch("-1042290460", new Object[]{this, name, value});
            return;
        }
        // The first key sets displayMode and the second sets voiceCount; all other int attributes
        // go to the superclass.
        if (name == 1174195036188518487L) {
            displayMode = value;
        } else if (name == 19483287734262L) {
            voiceCount = value;
        } else {
            super.z1(name, value);
        }
    }

    @Override
    public DXWidgetNode build(Object object) {
        IpChange ipChange = $ipChange;
        // Returns a new node with default field values and ignores the argument.
        return AndroidInstantRuntime.support(ipChange, "-1294740862") ? (DXWidgetNode) ipChange.ipc$dispatch("-1294740862", new Object[]{this, object}) : new VoicePlayerWidgetNode();
    }

    @Override
    public void o1(Context context, View view, long l) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1900319005")) {
            ipChange.ipc$dispatch("-1900319005", new Object[]{this, context, view, l});
            return;
        }
        // Adds nothing of its own and only defers to the base implementation.
        super.o1(context, view, l);
    }

    @Override
    public View q1(Context context) {
        IpChange ipChange = $ipChange;
        // Creates the VoicePlayerView type that x1 checks for before binding.
        return AndroidInstantRuntime.support(ipChange, "1739416949") ? (View) ipChange.ipc$dispatch("1739416949", new Object[]{this, context}) : new VoicePlayerView(context);
    }

    /**
     * Separate builder that, like build above, returns a fresh VoicePlayerWidgetNode and ignores
     * its argument.
     */
    public static class VoiceWidgetNodeBuilder implements IDXBuilderWidgetNode {
        private static transient IpChange $ipChange;

        @Override
        public DXWidgetNode build(Object object) {
            IpChange ipChange = $ipChange;
            return AndroidInstantRuntime.support(ipChange, "-1689262119") ? (DXWidgetNode) ipChange.ipc$dispatch("-1689262119", new Object[]{this, object}) : new VoicePlayerWidgetNode();
        }
    }
}
