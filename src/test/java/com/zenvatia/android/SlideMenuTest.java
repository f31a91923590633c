/*
 * Builds slidemenu objects on main's running activity and checks their layout, their showing and
 * hiding, and the call back to the event target. menu() initialises a menu with a given target,
 * the event prefix "menu", top 10 and width 200. It adds two items: one with a 24x24 bitmap and
 * one with an empty bitmap wrapper. Target records each value its _menu_click receives. Passing
 * main itself as the target checks that a row click still hides the menu when the target has no
 * menu_Click sub.
 */
package com.zenvatia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The slide menu on main's running activity, as the README shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp")
public class SlideMenuTest {
    private main activity;

    /** An event target whose module has the sub menu_Click. */
    public static class Target {
        /**
         * Holds the values passed to _menu_click, in click order.
         */
        final List<Object> clicked = new ArrayList<Object>();

        /**
         * The name is the "menu" prefix given to _initialize, followed by _click, in the app's
         * lowercase underscore form. It returns "" as the app's subs do.
         */
        public String _menu_click(Object value) {
            clicked.add(value);
            return "";
        }
    }

    @Before
    public void startApp() throws Exception {
        activity = App.startWithServer().get();
    }

    private slidemenu menu(Object target) throws Exception {
        slidemenu menu = new slidemenu();
        // The arguments are the activity's BA, its root Activity panel, the target, the event
        // prefix, top 10 and width 200.
        menu._initialize(activity.activityBA, activity._activity, target, "menu", 10, 200);
        Bitmap icon = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        CanvasWrapper.BitmapWrapper withIcon = new CanvasWrapper.BitmapWrapper();
        withIcon.setObject(icon);
        menu._additem("Filmes", withIcon, "filmes");
        menu._additem("Séries", new CanvasWrapper.BitmapWrapper(), "series");
        return menu;
    }

    @Test
    public void menuSlidesInAndARowClickHidesItAndCallsTheTarget() throws Exception {
        Target target = new Target();
        slidemenu menu = menu(target);
        assertEquals(200, menu._slidepanel.getWidth());
        assertEquals(422, menu._slidepanel.getHeight());
        assertEquals(10, menu._slidepanel.getTop());
        assertFalse(menu._ismenuvisible());
        assertEquals(2, menu._listview.getObject().getAdapter().getCount());
        ViewGroup row = (ViewGroup) menu._listview.getObject().getAdapter().getView(0, null, menu._listview.getObject());
        TextView label = (TextView) row.getChildAt(0);
        assertEquals("Filmes", label.getText().toString());
        // Only the vertical bits of the gravity are compared, so horizontal gravity can vary.
        assertEquals(Gravity.CENTER_VERTICAL, label.getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
        assertEquals(View.GONE, row.getChildAt(1).getVisibility());
        ImageView image = (ImageView) row.getChildAt(2);
        assertEquals(13, ((anywheresoftware.b4a.BALayout.LayoutParams) image.getLayoutParams()).top);

        menu._showmenu();
        assertTrue(menu._ismenuvisible());
        ViewGroup layout = activity.layout;
        // showmenu adds the back panel and then the slide panel as the last two children of the
        // activity layout, so they are drawn over every other view. The back panel starts at x 0.
        assertEquals(menu._slidepanel.getObject(), layout.getChildAt(layout.getChildCount() - 1));
        assertEquals(menu._backpanel.getObject(), layout.getChildAt(layout.getChildCount() - 2));
        assertEquals(0, menu._backpanel.getLeft());

        // Clicking row 1 passes its value "series" to the target at once and moves the panel to
        // -200, its own width off-screen to the left.
        shadowOf(menu._listview.getObject()).performItemClick(1);
        assertEquals(List.of("series"), target.clicked);
        assertEquals(-200, menu._slidepanel.getLeft());
        assertTrue("visible until the Out animation ends", menu._ismenuvisible());
        // The Out animation ends within 400 ms of clock time, and only then does ismenuvisible
        // turn false.
        App.later(400);
        assertFalse(menu._ismenuvisible());
    }

    @Test
    public void aTouchReleasedOutsideHidesTheMenuAndATargetWithoutTheSubIsLeftAlone() throws Exception {
        slidemenu menu = menu(main.getObject());
        menu._showmenu();
        View back = menu._backpanel.getObject();
        // The touch lands at x 250, right of the 200-wide panel. ACTION_DOWN alone leaves the
        // panel in place; the release moves it out.
        back.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 250, 100, 0));
        assertEquals(0, menu._slidepanel.getLeft());
        back.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 250, 100, 0));
        assertEquals(-200, menu._slidepanel.getLeft());
        App.later(400);
        assertFalse(menu._ismenuvisible());

        menu._showmenu();
        // With main as the target, clicking row 0 still hides the menu and raises no error.
        shadowOf(menu._listview.getObject()).performItemClick(0);
        App.later(400);
        assertFalse(menu._ismenuvisible());
    }
}
