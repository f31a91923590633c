// Replacement of the B4A runtime's LayoutBuilder: loads a layout from the assets, hands its views to
// the module's fields and runs the layout's designer scripts.
package anywheresoftware.b4a.keywords;

import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

public class LayoutBuilder {
    private static double scaleRate;
    private static double screenScale = 1;

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /**
     * Scales each view's bounds and text by the screen's size in dips against the designer's
     * 320x480, softened by the scale rate: 1 + rate * (ratio - 1).
     */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        double scale = 1 + scaleRate * (screenScale - 1);
        for (ViewWrapperAndAnchor v : views.values()) {
            ViewWrapper<?> vw = v.vw;
            vw.setLeft((int) (vw.getLeft() * scale));
            vw.setTop((int) (vw.getTop() * scale));
            vw.setWidth((int) (vw.getWidth() * scale));
            vw.setHeight((int) (vw.getHeight() * scale));
            if (vw.getObject() instanceof TextView) {
                TextView tv = (TextView) vw.getObject();
                tv.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, (float) (tv.getTextSize() * scale));
            }
        }
    }

    /**
     * Reads assets/NAME.json, a list of views (name, type, event, visible, and optionally password
     * and text), adds them to the activity's layout, sets the module's field _name of each, then
     * runs the designer script LS_general and the variant script at the activity's size.
     */
    public static void loadLayout(String name, BA ba, Object module) throws Exception {
        JSONArray list;
        try (InputStream in = ba.context.getAssets().open(name + ".json")) {
            list = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        for (int i = 0; i < list.length(); i++) {
            JSONObject v = list.getJSONObject(i);
            String viewName = v.getString("name");
            ViewWrapper<?> vw = (ViewWrapper<?>) Class.forName("anywheresoftware.b4a.objects." + v.getString("type") + "Wrapper")
                    .getDeclaredConstructor().newInstance();
            vw.Initialize(ba, v.getString("event"));
            vw.setVisible(v.getBoolean("visible"));
            View view = vw.getObject();
            if (v.has("text"))
                ((TextView) view).setText(v.getString("text"));
            if (v.optBoolean("password"))
                ((TextView) view).setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            ba.vg.addView(view, new BALayout.LayoutParams(0, 0, 0, 0));
            views.put(viewName, new ViewWrapperAndAnchor(vw));
            try {
                Field field = module.getClass().getField("_" + viewName);
                if (field.getType().isInstance(vw))
                    field.set(module, vw);
            } catch (NoSuchFieldException notInGlobals) {
                // a view that the module does not declare is only shown
            }
        }
        int width = ba.vg.getWidth(), height = ba.vg.getHeight();
        screenScale = Math.hypot(width, height) / Common.Density / Math.hypot(320, 480);
        Class<?> scripts = Class.forName(ba.packageName + ".designerscripts.LS_" + name);
        scripts.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class).invoke(null, views, width, height, Common.Density);
        for (Method m : scripts.getMethods()) {
            if (m.getName().startsWith("LS_") && !m.getName().equals("LS_general"))
                m.invoke(null, views, width, height, Common.Density);
        }
    }
}
