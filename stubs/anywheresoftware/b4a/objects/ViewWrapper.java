// Replacement of the B4A runtime's ViewWrapper: the base of the views. Its bounds are the layout
// values of its BALayout.LayoutParams; it raises <event>_click and <event>_touch when the module has
// those subs.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public abstract class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    /** The id given to the last view made; an activity starts it again from 0. */
    public static int lastId;

    protected abstract T newView(Context context);

    public void Initialize(BA ba, String eventName) {
        setObject(newView(ba.context));
        innerInitialize(ba, eventName.toLowerCase(BA.cul));
    }

    /**
     * Only click and touch are wired here; B4A's views also raise <event>_longclick when that sub
     * exists, and this stub never does.
     */
    protected void innerInitialize(BA ba, String eventName) {
        T view = getObject();
        view.setId(++lastId);
        if (ba.subExists(eventName + "_click"))
            view.setOnClickListener(v -> ba.raiseEvent(getObject(), eventName + "_click"));
        if (ba.subExists(eventName + "_touch"))
            view.setOnTouchListener((v, e) -> {
                ba.raiseEvent(getObject(), eventName + "_touch", e.getAction(), e.getX(), e.getY());
                return true;
            });
    }

    private BALayout.LayoutParams params() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        if (p instanceof BALayout.LayoutParams)
            return (BALayout.LayoutParams) p;
        BALayout.LayoutParams lp = new BALayout.LayoutParams(0, 0, 0, 0);
        getObject().setLayoutParams(lp);
        return lp;
    }

    public int getLeft() {
        return params().left;
    }

    public void setLeft(int left) {
        params().left = left;
        getObject().requestLayout();
    }

    public int getTop() {
        return params().top;
    }

    public void setTop(int top) {
        params().top = top;
        getObject().requestLayout();
    }

    public int getWidth() {
        return params().width;
    }

    public void setWidth(int width) {
        params().width = width;
        getObject().requestLayout();
    }

    public int getHeight() {
        return params().height;
    }

    public void setHeight(int height) {
        params().height = height;
        getObject().requestLayout();
    }

    public void SetLayout(int left, int top, int width, int height) {
        BALayout.LayoutParams lp = params();
        lp.left = left;
        lp.top = top;
        lp.width = width;
        lp.height = height;
        getObject().requestLayout();
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public void BringToFront() {
        getObject().bringToFront();
    }
}
