// Replacement of the B4A runtime's keywords (Common): the built-in subs and constants that the app's
// code calls.
package anywheresoftware.b4a.keywords;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    /** The device's scale, set by BALayout.setDeviceScale. */
    public static float Density = 1;
    private static ProgressDialog progressDialog;

    public static class Colors {
        public static final int Transparent = Color.TRANSPARENT;

        public static int ARGB(int alpha, int red, int green, int blue) {
            return Color.argb(alpha, red, green, blue);
        }
    }

    public static class Gravity {
        public static final int CENTER = android.view.Gravity.CENTER;
        public static final int CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL;
    }

    public static class DialogResponse {
        public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
        public static final int CANCEL = DialogInterface.BUTTON_NEUTRAL;
        public static final int NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
    }

    public static class LayoutValues {
        private final DisplayMetrics metrics;

        LayoutValues(DisplayMetrics metrics) {
            this.metrics = metrics;
        }

        /** The screen's diagonal in inches. */
        public double getApproximateScreenSize() {
            return Math.hypot(metrics.widthPixels / metrics.xdpi, metrics.heightPixels / metrics.ydpi);
        }
    }

    public static void Log(String text) {
        Log.i("B4A", text);
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * Density);
    }

    /** Percent of the activity's width. */
    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.vg.getWidth());
    }

    /** Percent of the activity's height. */
    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.vg.getHeight());
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        return new LayoutValues(ba.context.getResources().getDisplayMetrics());
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        Msgbox.showModal(ba.context, message, title, "OK", null, null, null);
    }

    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
        return Msgbox.showModal(ba.context, message, title, positive, cancel, negative, icon);
    }

    public static void ProgressDialogShow(BA ba, CharSequence text) {
        ProgressDialogHide();
        progressDialog = ProgressDialog.show(ba.context, "", text, true, false);
    }

    public static void ProgressDialogHide() {
        if (progressDialog != null)
            progressDialog.dismiss();
        progressDialog = null;
    }

    /** The sub goes on after the time, on the main thread. */
    public static void Sleep(BA ba, BA.ResumableSub sub, int milliseconds) {
        BA.handler.postDelayed(() -> {
            try {
                sub.resume(ba, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, milliseconds);
    }

    /** The last exception that a Try of the process caught. */
    public static Exception LastException(BA ba) {
        return ba.sharedProcessBA.lastException;
    }

    public static boolean SubExists(BA ba, Object component, String sub) {
        return findSub(component, sub) != null;
    }

    /** Calls the sub of the component (a module's class or a class module's instance) with arg. */
    public static Object CallSubNew2(BA ba, Object component, String sub, Object arg) throws Exception {
        // B4A's CallSub calls nothing and returns an empty string when the target module is
        // paused. This stub never checks for a pause and ignores ba: it calls the sub at once, and
        // it returns null when the component has no sub of that name.
        Method m = findSub(component, sub);
        if (m == null)
            return null;
        BA.senderHolder.set(null);
        return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : component, arg);
    }

    private static Method findSub(Object component, String sub) {
        Class<?> module = component instanceof Class ? (Class<?>) component : component.getClass();
        String name = "_" + sub.toLowerCase(BA.cul);
        for (Method m : module.getDeclaredMethods()) {
            if (m.getName().equals(name))
                return m;
        }
        return null;
    }
}
