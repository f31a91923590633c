/*
 * A sliding side menu: a list view sits inside a panel, and a transparent full-screen panel behind
 * it catches touches outside the menu. _initialize must run first. It sets up the runtime, creates
 * both panels, the list and two 200 ms translate animations, and adds them to the target activity
 * with the menu hidden. _additem fills the list. _showmenu and _hidemenu move both panels on or
 * off screen and start the matching animation, and the slide panel's visibility is the only record
 * of whether the menu is shown. A list click hides the menu and passes the item's value to the
 * caller's <EventName>_Click sub, if that sub exists.
 */
package com.zenvatia.android;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class slidemenu extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: it is filled from the class on the first initialization and reused
     * after that.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The runtime is created only once per instance, but the globals are reset on every call. In
     * shell mode the globals sub is invoked by reflection; otherwise it is raised as an event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.zenvatia.android.slidemenu");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.zenvatia.android.slidemenu.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _slidepanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _backpanel = null;
public Object _eventtarget = null;
public String _eventname = "";
public anywheresoftware.b4a.objects.ListViewWrapper _listview = null;
public anywheresoftware.b4a.objects.AnimationWrapper _showanimation = null;
public anywheresoftware.b4a.objects.AnimationWrapper _hideanimation = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public com.zenvatia.android.main _main = null;
public com.zenvatia.android.starter _starter = null;
/**
 * Replaces each field with a fresh, uninitialized wrapper, so calling _initialize again drops
 * references to any earlier panels and list.
 */
public String  _class_globals() throws Exception{
_slidepanel = new anywheresoftware.b4a.objects.PanelWrapper();
_backpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_eventtarget = new Object();
_eventname = "";
_listview = new anywheresoftware.b4a.objects.ListViewWrapper();
_showanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
_hideanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
return "";
}
/**
 * Fires for every touch action on the back panel, so the list colour below is set again on down
 * and move events too.
 */
public String  _mbackpanel_touch(int _action,float _x,float _y) throws Exception{
// close the menu when a touch outside of it ends
if (_action==android.view.MotionEvent.ACTION_UP) { 
_hidemenu();
 };
_listview.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int)(200),(int)(220),(int)(0),(int)(30)));
return "";
}
/**
 * _value is the object that was passed as the last argument of _additem for the clicked row.
 */
public String  _mlistview_itemclick(int _position,Object _value) throws Exception{
_hidemenu();
// forward the clicked item's value to <EventName>_Click of the event target
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_eventtarget,_eventname+"_Click")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_eventtarget,_eventname+"_Click",_value);
 };
return "";
}
/**
 * Raised only by the hide animation, because it alone was given the "Out" event prefix.
 */
public String  _out_animationend() throws Exception{
_slidepanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Does nothing if the menu is already visible. The back panel is raised first, so the menu ends up
 * above it and above any views added later.
 */
public String  _showmenu() throws Exception{
if (_ismenuvisible()==anywheresoftware.b4a.keywords.Common.False) { 
_backpanel.BringToFront();
_slidepanel.BringToFront();
// Setting left to 0 undoes the negative left set by _hidemenu, so the back panel again covers the
// whole screen.
_backpanel.setLeft((int)(0));
_slidepanel.setLeft((int)(0));
_slidepanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The show animation offsets the panel from -width to 0, so it slides in from the left.
_showanimation.Start((android.view.View)(_slidepanel.getObject()));
 };
return "";
}
public String  _hidemenu() throws Exception{
if (_ismenuvisible()==anywheresoftware.b4a.keywords.Common.True) { 
// move both panels off screen; the panel is made invisible when the "Out" animation ends
_backpanel.setLeft((int)(-_backpanel.getWidth()));
_slidepanel.setLeft((int)(-_slidepanel.getWidth()));
// The hide animation offsets from +width to 0 against the new left of -width. With width 200 the
// panel is drawn at 0 first and at -200 at the end, so it slides out.
_hideanimation.Start((android.view.View)(_slidepanel.getObject()));
_listview.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int)(200),(int)(220),(int)(0),(int)(30)));
 };
return "";
}
/**
 * _top and _width are in pixels. The menu runs from _top down to 90% of the screen height; on a
 * 1000-pixel-tall screen with _top 100, the panel is 800 high.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _targetactivity,Object _eventtarg,String _eventnam,int _top,int _width) throws Exception{
innerInitialize(_ba);
_eventtarget = _eventtarg;
_eventname = _eventnam;
_slidepanel.Initialize(ba,"mSlidePanel");
_listview.Initialize(ba,"mListView");
_listview.getTwoLinesAndBitmap().SecondLabel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_listview.getTwoLinesAndBitmap().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(50)));
_listview.getTwoLinesAndBitmap().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_listview.getTwoLinesAndBitmap().Label.setHeight(_listview.getTwoLinesAndBitmap().getItemHeight());
_listview.getTwoLinesAndBitmap().Label.setTop((int)(0));
_listview.getTwoLinesAndBitmap().ImageView.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(13)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(13)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(24)));
_listview.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int)(200),(int)(220),(int)(0),(int)(30)));
_showanimation.InitializeTranslate(ba,"",-_width,(float) (0),(float) (0),(float) (0));
_hideanimation.InitializeTranslate(ba,"Out",_width,(float) (0),(float) (0),(float) (0));
_showanimation.setDuration((long) (200));
_hideanimation.setDuration((long) (200));
_targetactivity.AddView((android.view.View)(_slidepanel.getObject()),(int)(0),_top,_width,(int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),ba)-_top));
// transparent full-screen panel behind the menu that catches touches outside of it
_backpanel.Initialize(ba,"mBackPanel");
_backpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Starts one full screen width to the left, off screen, until _showmenu moves it to 0.
_targetactivity.AddView((android.view.View)(_backpanel.getObject()),(int)(-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)),(int)(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
// The panel's size is read after it has been added, so the list fills it exactly.
_slidepanel.AddView((android.view.View)(_listview.getObject()),(int)(0),(int)(0),_slidepanel.getWidth(),_slidepanel.getHeight());
// Starts hidden; _ismenuvisible reports this flag.
_slidepanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Adds a row with the name as its text, an empty second line and the object as its value. If the
 * bitmap is uninitialized, the row has no image.
 */
public String  _additem(String _name,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bit,Object _object) throws Exception{
com.zenvatia.android.slidemenu._actionitem _actionit = null;
_actionit = new com.zenvatia.android.slidemenu._actionitem();
_actionit.Initialize();
_actionit.Text = _name;
_actionit.Image = _bit;
_actionit.Value = _object;
if (anywheresoftware.b4a.keywords.Common.Not(_bit.IsInitialized())) { 
_listview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(_name),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),_object);
_listview.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int)(200),(int)(220),(int)(0),(int)(30)));
 }else {
_listview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(_name),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(_bit.getObject()),_object);
_listview.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int)(200),(int)(220),(int)(0),(int)(30)));
 };
return "";
}
/**
 * The flag turns false only when the hide animation ends, so during the 200 ms slide-out the menu
 * still counts as visible and _showmenu does nothing.
 */
public boolean  _ismenuvisible() throws Exception{
return _slidepanel.getVisible();
}
/**
 * Records the sender and reports every sub as not found by this delegator.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
public static class _actionitem{
public boolean IsInitialized;
public String Text;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper Image;
public Object Value;
/**
 * Marks the item initialized and gives it an empty text, a new uninitialized bitmap and a plain
 * object as value.
 */
public void Initialize() {
IsInitialized = true;
Text = "";
Image = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
Value = new Object();
}
 public String toString() {return BA.TypeToString(this, false);}
}
}
