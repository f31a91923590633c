// Replacement of the B4A runtime's BA: a module's link to Android (its context, its layout, its subs)
// and the way events reach the module's subs. Written from the calls of the app's generated code.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    /** The module whose sub runs now learns here which object raised the event. */
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
    public static Context applicationContext;

    public final Context context;
    public final Activity activity;
    public final BALayout vg;
    public final String packageName;
    public final SharedProcessBA sharedProcessBA;
    private final Object eventsTarget;
    public HashMap<String, Method> htSubs;

    /** What an activity's BA and its process's BA share. */
    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        public boolean activityPaused;
        public Exception lastException;
    }

    /** An activity's BA (with its layout), or the process BA of a module when processBA is null. */
    public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.packageName = packageName;
        this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
        this.eventsTarget = null;
        this.htSubs = processBA == null ? null : processBA.htSubs;
        applicationContext = context.getApplicationContext();
    }

    /** A class module's BA: it lives in the context of the BA that initializes it. */
    public BA(BA ba, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = ba.context;
        this.activity = ba.activity;
        this.vg = ba.vg;
        this.packageName = ba.packageName;
        this.sharedProcessBA = ba.sharedProcessBA;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
    }

    /** Maps each sub (a method named _name) of the module by its lower-cased name. */
    public void loadHtSubs(Class<?> module) {
        htSubs = new HashMap<String, Method>();
        for (Method m : module.getDeclaredMethods()) {
            if (m.getName().startsWith("_"))
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
        }
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
    }

    /**
     * Calls the sub named by the event on the main thread. A class module's own callSub is asked
     * first; a missing sub is no error unless throwErrorIfMissingSub. Events wait for no paused
     * activity: they are dropped then, unless allowDuringPause.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(() -> raiseEvent2(sender, allowDuringPause, event, throwErrorIfMissingSub, params));
            return null;
        }
        if (sharedProcessBA.activityPaused && !allowDuringPause)
            return null;
        String sub = event.toLowerCase(cul);
        try {
            if (eventsTarget instanceof SubDelegator) {
                Object result = ((SubDelegator) eventsTarget).callSub(sub, sender, params);
                if (result != SubDelegator.SubNotFound)
                    return result;
            }
            Method m = htSubs == null ? null : htSubs.get(sub);
            if (m == null) {
                if (throwErrorIfMissingSub)
                    throw new RuntimeException("Sub " + event + " was not found.");
                return null;
            }
            senderHolder.set(sender);
            return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, params == null ? new Object[0] : params);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /** Raised after the UI event that caused it has been handled. */
    public void raiseEventFromUI(Object sender, String event, Object... params) {
        handler.post(() -> raiseEvent(sender, event, params));
    }

    public void raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event, boolean throwErrorIfMissingSub, Object[] params) {
        handler.post(() -> raiseEvent2(sender, false, event, throwErrorIfMissingSub, params));
    }

    public void setActivityPaused(boolean paused) {
        sharedProcessBA.activityPaused = paused;
    }

    /** Libraries register hooks into the activity's life; no library of this replacement does. */
    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    /** Results go to objects that started an activity for one; no object here starts any. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** True only under the IDE's rapid-debug shell, which this replacement has not. */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public void setLastException(Exception e) {
        sharedProcessBA.lastException = e;
    }

    public static void LogInfo(String text) {
        Log.i("B4A", text);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    /** A type's public fields as [name=value, ...]. */
    public static String TypeToString(Object o, boolean unused) {
        StringBuilder sb = new StringBuilder("[");
        for (Field f : o.getClass().getFields()) {
            if (sb.length() > 1)
                sb.append(", ");
            try {
                sb.append(f.getName()).append('=').append(f.get(o));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return sb.append(']').toString();
    }

    /** A sub that waits (Sleep, Msgbox of a resumable sub) goes on from its state when resumed. */
    public abstract static class ResumableSub {
        public int state;
        public int catchState;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    /** A class module answers its own subs first; SubNotFound sends the event on to its htSubs. */
    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }
}
