/*
 * Walks the main thread's pending message list by reflection. For each of up to ten messages whose
 * payload class is ReceiverData, BindServiceData or ServiceArgsData, it reports the receiver or
 * service as finished to the activity manager. Messages are read in place and never removed. The
 * activity manager object and both reflected methods are looked up lazily and cached on the single
 * shared instance. Every reflective step swallows its errors and becomes a no-op.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 对主线程消息队列中待处理的 Service、Receiver 等事件直接上报完成
 */
@SuppressLint("DiscouragedPrivateApi")
public class PendingServiceFlusher {
    /**
     * Double-checked locking: volatile makes the fully built instance visible to other threads
     * once it is published.
     */
    public static volatile PendingServiceFlusher instance;
    @Nullable
    public Method serviceDoneMethod;
    @Nullable
    public Method finishReceiverMethod;
    @Nullable
    public Object activityManager;

    private PendingServiceFlusher() {
    }

    @NonNull
    public static PendingServiceFlusher getInstance() {
        if (instance == null) {
            synchronized (PendingServiceFlusher.class) {
                if (instance == null) {
                    instance = new PendingServiceFlusher();
                }
            }
        }

        return instance;
    }

    public void flushPendingMessages(Application app) {
        Message msg = getPendingMessageQueue();
        if (msg == null) {
            return;
        }

        try {
            // next is the private link of the queue's singly linked list; if the field is missing,
            // the walk ends silently.
            Field nextField = Message.class.getDeclaredField("next");
            nextField.setAccessible(true);

            // Caps the walk at ten messages, e.g. a queue of 25 reports only the first 10.
            int i = 0;
            while (i < 10 && msg != null) {
                dispatchPendingMessage(msg);
                msg = (Message) nextField.get(msg);
                ++i;
            }
        } catch (Throwable ignored) {

        }

    }

    @SuppressLint("PrivateApi")
    @Nullable
    public final Object getActivityManager() {
        // Cached only once a lookup succeeds; a failed lookup leaves the field null, so the next
        // call tries again.
        if (this.activityManager != null) {
            return this.activityManager;
        } else {
            try {
                // getDefault is a static hidden method, so invoke is given a null receiver.
                Method getDefaultMethod = Class.forName("android.app.ActivityManagerNative").getDeclaredMethod("getDefault");
                getDefaultMethod.setAccessible(true);
                this.activityManager = getDefaultMethod.invoke(null);
            } catch (Throwable ignored) {

            }

            return this.activityManager;
        }
    }

    @Nullable
    public final Message getPendingMessageQueue() {
        Looper main = Looper.getMainLooper();

        try {
            MessageQueue queue;
            // From API 23 Looper.getQueue() is public; older versions need the hidden mQueue
            // field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                queue = main.getQueue();
            } else {
                Field queueField = Looper.class.getDeclaredField("mQueue");
                queueField.setAccessible(true);
                queue = (MessageQueue) queueField.get(main);
            }

            // mMessages is the head of the queue's linked list, so the result is the earliest
            // pending message, or null for an empty queue.
            Field messagesField = MessageQueue.class.getDeclaredField("mMessages");
            messagesField.setAccessible(true);
            return (Message) messagesField.get(queue);
        } catch (Throwable ignored) {
            return null;
        }
    }

    @Nullable
    public final Method getFinishReceiverMethod() {
        if (this.finishReceiverMethod != null) {
            return this.finishReceiverMethod;
        } else {
            try {
                Object activityManager = this.getActivityManager();
                if (activityManager != null) {
                    Class<?> clazz = activityManager.getClass();
                    // The six parameter types must match exactly; on any other signature
                    // getDeclaredMethod throws and null is returned, to be retried on the next
                    // call.
                    this.finishReceiverMethod = clazz.getDeclaredMethod("finishReceiver", IBinder.class, Integer.TYPE, String.class, Bundle.class, Boolean.TYPE, Integer.TYPE);
                    this.finishReceiverMethod.setAccessible(true);
                }
            } catch (Throwable ignored) {

            }

            return this.finishReceiverMethod;
        }
    }

    @Nullable
    public final Method getServiceDoneMethod() {
        if (this.serviceDoneMethod != null) {
            return this.serviceDoneMethod;
        } else {
            try {
                Object activityManager = this.getActivityManager();
                if (activityManager != null) {
                    Class<?> clazz = activityManager.getClass();
                    // Searched signature is (IBinder, int, int, int), matching the four arguments
                    // finishService passes.
                    this.serviceDoneMethod = ServiceMethodFinder.findMethod(
                            clazz,
                            "serviceDoneExecuting",
                            new Class[]{IBinder.class, Integer.TYPE, Integer.TYPE, Integer.TYPE});
                }
            } catch (Throwable ignored) {

            }

            return this.serviceDoneMethod;
        }
    }

    @Nullable
    public final IBinder getTokenFromSuper(Object obj) {
        try {
            // Receiver payloads keep their token in mToken on the superclass, not on the payload
            // class itself.
            Class<?> superClazz = obj.getClass().getSuperclass();
            if (superClazz != null) {
                Field tokenField = superClazz.getDeclaredField("mToken");
                tokenField.setAccessible(true);
                return (IBinder) tokenField.get(obj);
            }
        } catch (Throwable ignored) {

        }

        return null;
    }

    @Nullable
    public final IBinder getToken(Object msgData) {
        try {
            Field tokenField = msgData.getClass().getDeclaredField("token");
            tokenField.setAccessible(true);
            return (IBinder) tokenField.get(msgData);
        } catch (Throwable ignored) {
            return null;
        }
    }

    public final void dispatchPendingMessage(Message msg) {
        if (msg != null && msg.obj != null) {
            // Matched by simple class name only, so the package is ignored; any other payload
            // class is skipped.
            String objClazz = msg.obj.getClass().getSimpleName();
            switch (objClazz) {
                case "ReceiverData":
                    this.finishReceiver(this.getTokenFromSuper(msg.obj));
                    break;
                case "BindServiceData":
                // Both service payload kinds carry their token in a field named token on the class
                // itself.
                case "ServiceArgsData":
                    this.finishService(this.getToken(msg.obj));
            }

        }
    }

    public final void finishReceiver(@Nullable IBinder token) {
        if (token == null) {
            return;
        }

        try {
            Object am = this.getActivityManager();
            Method method = this.getFinishReceiverMethod();
            if (am != null && method != null) {
                // Argument values line up with the reflected parameter types IBinder, int, String,
                // Bundle, boolean, int.
                method.invoke(am, token, 0, null, null, false, 0);
            }
        } catch (Throwable ignored) {
            return;
        }

    }

    public final void finishService(@Nullable IBinder token) {
        if (token == null) {
            return;
        }

        try {
            Object am = this.getActivityManager();
            Method method = this.getServiceDoneMethod();
            if (am != null && method != null) {
                // Reported twice for the same token, with second argument 0 and then 1; if the
                // first invoke throws, the second is skipped.
                method.invoke(am, token, 0, 0, 0);
                method.invoke(am, token, 1, 0, 0);
            }
        } catch (Throwable ignored) {

        }

    }
}
