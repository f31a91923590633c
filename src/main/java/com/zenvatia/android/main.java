/*
 * Runs the only screen of an Android app on the B4A runtime. Android lifecycle callbacks are
 * forwarded to processBA, which raises named events that land in the underscore-prefixed handler
 * methods further down. Startup waits for the first layout pass, then builds activityBA, creates
 * the view wrappers in _globals and raises activity_create, which loads the layout, fills two
 * title lists and requests remote configuration. Every server request goes through _posttoserver
 * as an HTTP POST whose JSON reply arrives later in _jobdone. _jobdone writes the shared static
 * fields that the click handlers read or poll. Most click handlers are resumable state machines
 * that pause with Sleep, load and show an interstitial ad, then switch which controls are visible
 * and enabled.
 */
package com.zenvatia.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.samples.httputils2.httpjob;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Most state is static because Android can destroy and recreate this activity while the process,
 * processBA and the values fetched from the server survive. Only the view wrappers and the
 * per-activity BA live on each instance.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause, so it is non-null only while an
	 * instance is starting or in the foreground. Every handler reaches its views through it, and
	 * WaitForLayout and ResumeMessage compare against it to drop callbacks meant for an older
	 * instance.
	 */
	public static main mostCurrent;
	/**
	 * False from onCreate until WaitForLayout sees a measured layout; it keeps afterFirstLayout
	 * from running twice for one creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. It decides whether
	 * onCreate builds processBA or finishes a leftover instance, and it is passed to
	 * activity_create as its first-time flag.
	 */
	static boolean isFirst = true;
    /**
     * Lets initializeProcessGlobals do its work only once per process, although it is called on
     * every creation.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime created on the first onCreate. Hooks, event raising and the HTTP job
	 * callbacks all go through it, so it outlives individual activity instances.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to the layout. It stays null until afterFirstLayout runs, and
	 * onResume uses that null to tell a creation still waiting for layout from a finished one.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that was paused without finishing. The next onCreate finishes it, so only
     * one copy of this screen stays alive; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Message text and title shown by the film, series and registration handlers; _jobdone fills
     * them from the msg and titulomsg columns of the configuration reply.
     */
    public static String _mensagem = "";
    public static String _mensagem_titulo = "";
    /**
     * Receives the return value of _posttoserver, which is always the empty string; the actual
     * reply is handled in _jobdone.
     */
    public static String _mensagem_servidor = "";
    /**
     * Job name passed to every httpjob created by _posttoserver; _globals gives it its value on
     * each creation.
     */
    public static String _job = "";
    /**
     * Ad unit ids for the interstitial and the banner, read from the configuration reply. _globals
     * resets them to empty on each creation, so an ad initialized before the reply arrives gets an
     * empty id.
     */
    public static String _pegaranuncio_iad = "";
    public static String _pegaranuncio_banner = "";
    /**
     * _lg and _snh hold the login and senha of the last row in the most recent reply. Handlers set
     * _lg to null and then poll until _jobdone writes it again, so null means a reply is still
     * pending.
     */
    public static String _lg = "";
    public static String _snh = "";
    public static String _mensagem_config = "";
    public static int _segura_voltar = 0;
    public Common __c = null;
    /**
     * View wrappers, created fresh in _globals and attached to the layout views when
     * _activity_create loads the layout. Handlers show one screen at a time by setting enabled and
     * visible together on each control.
     */
    public WebViewWrapper _webviewprinc = null;
    /**
     * Single interstitial shared by all handlers. Each handler re-initializes and reloads it
     * before checking readiness, so a later handler replaces whatever an earlier one had loaded.
     */
    public AdViewWrapper.InterstitialAdWrapper _interstitialad = null;
    public ButtonWrapper _logar = null;
    public ButtonWrapper _registrar = null;
    public ButtonWrapper _entrarlogin = null;
    public EditTextWrapper _senhalogin = null;
    public EditTextWrapper _idlogin = null;
    public ButtonWrapper _criarcontaregistro = null;
    public EditTextWrapper _idregistro = null;
    public EditTextWrapper _senharegistro = null;
    /**
     * Banner created in _globals but placed on screen only by the login confirmation handler.
     */
    public AdViewWrapper _bnnrservidor = null;
    public ButtonWrapper _btnfilmes = null;
    public ButtonWrapper _btnseries = null;
    public LabelWrapper _lblexplica = null;
    public ListViewWrapper _ltvseries = null;
    public ListViewWrapper _ltvfilmes = null;
    public ButtonWrapper _btnvoltar = null;
    public ButtonWrapper _semregistro = null;
    public ButtonWrapper _comoutilizar = null;
    public ButtonWrapper _voltainicio = null;
    public httputils2service _httputils2service = null;
    public starter _starter = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The first creation in the process builds processBA, registers this class's handler
        // methods with it and records the display density used to scale layouts. Later creations
        // instead finish the instance left in previousOne, unless that instance is this one.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.zenvatia.android", "com.zenvatia.android.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Hooks and the window feature requests come before setContentView, because Android
        // accepts requestFeature only before content is set.
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		// This instance becomes current and the old per-activity BA reference is dropped before
		// the new root layout is attached.
		mostCurrent = this;
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The real setup waits for a measured layout. startFromActivity receives wl and returns
		// true when this code should schedule it itself, 5 ms later.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then copies the measured size
	 * into its layout params and calls afterFirstLayout once. It stops quietly if setup already
	 * ran or if no instance is current, for example when the activity was paused before its first
	 * layout.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Replacing the size params with measured pixel values makes later layout passes keep
			// this size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-activity runtime, then raises globals, activity_create and activity_resume in
	 * that order. The order matters: _globals must create the wrappers before activity_create
	 * loads the layout into them.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout; only the
        // current one continues.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.zenvatia.android", "com.zenvatia.android.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for each new layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the creation first and the activity wrapper is
        // rebuilt for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.zenvatia.android.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst flips only after activity_create, so that handler still sees the first-time
		// value. The second current-instance check covers a handler that finished the activity or
		// let another instance take over.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and newer the options menu is rebuilt through reflection, so items added with
        // addMenuItem during activity_create appear. Any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
	}
	/**
	 * Collects items for onCreateOptionsMenu. The list is created on first use, so a null list
	 * means no items and onCreateOptionsMenu then returns false.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler for
            // activity_actionbarhomeclick exists. Reflection is used so the call compiles and runs
            // without ActionBar; any exception is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
                }
            } catch (Exception e) {
			e.printStackTrace();
			}
            // A hook that returns true takes over menu building entirely, and no items from
            // menuItems are added.
            if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises its event name lower-cased plus "_click". For example, an item with
			// event name "Save" raises "save_click", with the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This single item id raises activity_actionbarhomeclick and is consumed; all other ids go to
    // the default handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Always returns true, so the menu is shown whatever the hook does.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * The focus event is raised only if a handler for it exists, and it carries the new focus
     * state.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Binds one menu item to its lower-cased event name; onCreateOptionsMenu creates one listener
	 * per item.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Results of subExists, looked up on the first key event and reused after that; null means not
     * yet looked up.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any event is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// When activity_keypress exists, the back key on API 18 and newer is consumed at once and
		// handled on the next message-loop turn. Other keys are handled synchronously, and they
		// reach the default handling only when runDirectly returns false.
		if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress for one key code, either directly or when posted as a Runnable with
	 * kc set.
	 */
	private class HandleKeyDelayed implements Runnable {
        int kc;
		public void run() {
			runDirectly(kc);	
        }
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. A false result on the back key finishes the
			// activity, so a handler returning false for back closes the screen; false for any
			// other key lets onKeyDown pass it on.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same rule as key down without the back-key special case: a null or true result from
        // activity_keyup consumes the key.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Storing the new intent makes later getIntent calls return it rather than the launch
		// intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout never ran, so no pause event is raised for a
        // creation that never completed.
        if (_activity == null)
            return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The pause event's UserClosed argument is true when the activity is finishing.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here on the instance is no longer current. It is kept in previousOne only when it
        // is not finishing, so the next onCreate can finish it.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears previousOne whichever instance is being destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becoming current again lets handlers, WaitForLayout and ResumeMessage see this instance.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised, so it runs after this callback
        	// returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	  protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
         // processBA dispatches the result to whatever started the request; the hooks then receive
         // only the two codes, not the intent.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	 }
    
    /**
     * Holds the instance weakly. If it stopped being current before the message ran, for example
     * because it was paused again, no resume event is raised.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	private static void initializeGlobals() {
		// Raising "globals" runs _globals, which creates fresh view wrappers and resets several
		// static fields for this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
		String permissions[], int[] grantResults) {
	// Raises one activity_permissionresult event per requested permission, with its name and
	// whether it was granted. For example, two permissions answered granted and denied produce
	// (first, true) and then (second, false). Both arrays are indexed together, so they are
	// expected to be the same length.
	for (int i = 0;i < permissions.length;i++) {
		Object[] o;
		if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
			o = new Object[] {permissions[i], true};
		else
			o = new Object[] {permissions[i], false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
	}
	
}
public static boolean isAnyActivityVisible() {
    boolean vis = false;
// True only while mostCurrent is set, that is, between onCreate or onResume and the next onPause
// of this activity.
vis = vis | (main.mostCurrent != null);
return vis;}

// Makes text safe to place inside a single-quoted SQL literal.
private static String escapeSql(String text) {
// Null passes through unchanged. For example, O'Brien becomes O''Brien and a\b becomes a\\b.
if (text == null) return null;
return text.replace("\\", "\\\\").replace("'", "''");
}

/**
 * _firsttime is not read, so every creation loads the layout, fills both lists and requests
 * configuration again.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Loading the layout attaches the wrappers created in _globals to the layout views; every line
// below needs this first.
mostCurrent._activity.LoadLayout("princiapl",mostCurrent.activityBA);
mostCurrent._logar.setText(BA.ObjectToCharSequence("LOGAR"));
mostCurrent._registrar.setText(BA.ObjectToCharSequence("REGISTRAR"));
// JavaScript is enabled so the pages opened later from the lists can run their players.
mostCurrent._webviewprinc.setZoomEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webviewprinc.setJavaScriptEnabled(anywheresoftware.b4a.keywords.Common.True);
// The row order here fixes the positions _ltvseries_itemclick switches on: 0 is the all-series
// header row and 1 to 8 are the individual titles.
mostCurrent._ltvseries.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._ltvseries.AddSingleLine(BA.ObjectToCharSequence("***TODAS SÉRIES***"));
mostCurrent._ltvseries.AddSingleLine(BA.ObjectToCharSequence("Mr. Robot"));
mostCurrent._ltvseries.AddSingleLine(BA.ObjectToCharSequence("Riverdale"));
mostCurrent._ltvseries.AddSingleLine(BA.ObjectToCharSequence("La casa de Papel"));
mostCurrent._ltvseries.AddSingleLine(BA.ObjectToCharSequence("Altered Carbon"));
mostCurrent._ltvseries.AddSingleLine(BA.ObjectToCharSequence("Teen Wolf"));
mostCurrent._ltvseries.AddSingleLine(BA.ObjectToCharSequence("Stranger Things"));
mostCurrent._ltvseries.AddSingleLine(BA.ObjectToCharSequence("Constantine"));
mostCurrent._ltvseries.AddSingleLine(BA.ObjectToCharSequence("THE FLASH"));
// The same holds for films: position 0 is the all-films header and 1 to 10 are the titles,
// matching the eleven branches in _ltvfilmes_itemclick.
mostCurrent._ltvfilmes.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._ltvfilmes.AddSingleLine(BA.ObjectToCharSequence("***TODOS FILMES***"));
mostCurrent._ltvfilmes.AddSingleLine(BA.ObjectToCharSequence("Vingadores: Ultimato"));
mostCurrent._ltvfilmes.AddSingleLine(BA.ObjectToCharSequence("Os vingadores"));
mostCurrent._ltvfilmes.AddSingleLine(BA.ObjectToCharSequence("Vingadores: Era de Ultron"));
mostCurrent._ltvfilmes.AddSingleLine(BA.ObjectToCharSequence("Vingadores: Guerra infinita"));
mostCurrent._ltvfilmes.AddSingleLine(BA.ObjectToCharSequence("Aquaman"));
mostCurrent._ltvfilmes.AddSingleLine(BA.ObjectToCharSequence("Bumblebee"));
mostCurrent._ltvfilmes.AddSingleLine(BA.ObjectToCharSequence("Como treinar seu Dragao 3"));
mostCurrent._ltvfilmes.AddSingleLine(BA.ObjectToCharSequence("Fim do Mundo"));
mostCurrent._ltvfilmes.AddSingleLine(BA.ObjectToCharSequence("Como treinar seu Dragão"));
mostCurrent._ltvfilmes.AddSingleLine(BA.ObjectToCharSequence("Como treinar seu Dragão 2"));
// Starts the configuration request, whose reply fills the message, title and ad-id fields.
_carregando();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static void  _btnfilmes_click() throws Exception{
// Runs the sub synchronously up to its first Sleep; the rest resumes later on the message loop.
ResumableSub_btnfilmes_Click rsub = new ResumableSub_btnfilmes_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine for a sub that pauses. State 0 is the entry, each Sleep stores a resume state and
 * returns, and the runtime calls resume again after the delay; -1 marks the end. parent is null,
 * which works because every member reached through it is static and Java resolves static access
 * without dereferencing.
 */
public static class ResumableSub_btnfilmes_Click extends BA.ResumableSub {
public ResumableSub_btnfilmes_Click(com.zenvatia.android.main parent) {
this.parent = parent;
}
com.zenvatia.android.main parent;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
parent.mostCurrent._interstitialad.Initialize(parent.mostCurrent.activityBA,"iad",parent._pegaranuncio_iad);
parent.mostCurrent._interstitialad.LoadAd();
// The configured message is shown before the wait; if the configuration reply has not arrived yet,
// _mensagem and its title are still empty.
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(parent._mensagem),BA.ObjectToCharSequence(parent._mensagem_titulo),parent.mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,1000);
// State 7 is the resume point after the 1000 ms Sleep, and it leads back to the readiness check in
// state 1.
this.state = 7;
return;
case 7:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
// If the ad has not loaded within that second, Show is skipped and the flow goes straight to state
// 6.
if (parent.mostCurrent._interstitialad.getReady()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
parent.mostCurrent._interstitialad.Show();
 if (true) break;

case 6:
this.state = -1;
// Switches to the film list, hiding the explanatory label and both category buttons.
parent.mostCurrent._lblexplica.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._lblexplica.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._ltvfilmes.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._ltvfilmes.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._btnseries.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._btnseries.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._btnfilmes.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._btnfilmes.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

default:
if (true) break;
}
}
}
}
public static void  _btnseries_click() throws Exception{
// Starts the series version; its flow is the same as the film handler's.
ResumableSub_btnSeries_Click rsub = new ResumableSub_btnSeries_Click(null);
rsub.resume(processBA, null);
}
/**
 * Same sequence as the film handler, including the message box and the 1 s ad wait, but it reveals
 * the series list instead.
 */
public static class ResumableSub_btnSeries_Click extends BA.ResumableSub {
public ResumableSub_btnSeries_Click(com.zenvatia.android.main parent) {
this.parent = parent;
}
com.zenvatia.android.main parent;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
parent.mostCurrent._interstitialad.Initialize(parent.mostCurrent.activityBA,"iad",parent._pegaranuncio_iad);
parent.mostCurrent._interstitialad.LoadAd();
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(parent._mensagem),BA.ObjectToCharSequence(parent._mensagem_titulo),parent.mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,1000);
this.state = 7;
return;
case 7:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
if (parent.mostCurrent._interstitialad.getReady()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
parent.mostCurrent._interstitialad.Show();
 if (true) break;

case 6:
this.state = -1;
parent.mostCurrent._lblexplica.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._lblexplica.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._ltvseries.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._ltvseries.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._btnseries.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._btnseries.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._btnfilmes.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._btnfilmes.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

default:
if (true) break;
}
}
}
}
public static void  _btnvoltar_click() throws Exception{
// Starts the back-button sub, which returns from a list or a page to the category screen.
ResumableSub_btnvoltar_Click rsub = new ResumableSub_btnvoltar_Click(null);
rsub.resume(processBA, null);
}
/**
 * Same ad wait as the category handlers but without a message box. It then hides both lists and
 * the back button, shows the category buttons again, and blanks and hides the web view.
 */
public static class ResumableSub_btnvoltar_Click extends BA.ResumableSub {
public ResumableSub_btnvoltar_Click(com.zenvatia.android.main parent) {
this.parent = parent;
}
com.zenvatia.android.main parent;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
parent.mostCurrent._interstitialad.Initialize(parent.mostCurrent.activityBA,"iad",parent._pegaranuncio_iad);
parent.mostCurrent._interstitialad.LoadAd();
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,1000);
this.state = 7;
return;
case 7:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
if (parent.mostCurrent._interstitialad.getReady()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
parent.mostCurrent._interstitialad.Show();
 if (true) break;

case 6:
this.state = -1;
parent.mostCurrent._ltvfilmes.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._ltvfilmes.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._ltvseries.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._ltvseries.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._btnvoltar.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._btnvoltar.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._btnfilmes.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._btnfilmes.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._btnseries.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._btnseries.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Loading an empty URL clears the current page before the view is hidden.
parent.mostCurrent._webviewprinc.LoadUrl("");
parent.mostCurrent._webviewprinc.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._webviewprinc.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._segura_voltar = (int) (0);
if (true) break;

default:
if (true) break;
}
}
}
}
public static void  _carregando() throws Exception{
// Called from activity create and after a successful login or guest start, so the configuration is
// fetched again each time.
ResumableSub_carregando rsub = new ResumableSub_carregando(null);
rsub.resume(processBA, null);
}
/**
 * Shows a progress dialog and posts the configuration query. The dialog is hidden in _jobdone when
 * the reply or an error arrives, not here. The 1000 ms Sleep only delays the end of the sub.
 */
public static class ResumableSub_carregando extends BA.ResumableSub {
public ResumableSub_carregando(com.zenvatia.android.main parent) {
this.parent = parent;
}
com.zenvatia.android.main parent;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Iniciando aplicativo... Aguarde !"));
// The selected columns msg, titulomsg, anuncio_iad and anuncio_banner are exactly the keys
// _jobdone reads into _mensagem, _mensagem_titulo and the two ad ids.
parent._mensagem_config = _posttoserver("SELECT msg, titulomsg, anuncio_iad, anuncio_banner FROM aplicativos_series WHERE nome_serie_dev = 'kingseries'",parent._job);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,1000);
this.state = 1;
return;
case 1:
this.state = -1;
if (true) break;

default:
if (true) break;
}
}
}
}
/**
 * Not resumable: the readiness check comes right after LoadAd with no wait, so the ad appears only
 * if it is already loaded at that moment.
 */
public static String  _comoutilizar_click() throws Exception{
int _resultado = 0;
_resultado = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Voce será redirecionado para um link de um video tutorial dentro do próprio aplicativo, deseja continuar?"),BA.ObjectToCharSequence("Confirmar abertura de tutorial!!!"),"SIM","NÃO","Cancelar",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
// Only the first button leads on. It hides the start screen, shows the back-to-start button and
// opens a tutorial video in the web view; any other response leaves the screen as it is.
if (_resultado == anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) {
mostCurrent._interstitialad.Initialize(mostCurrent.activityBA,"iad",_pegaranuncio_iad);
mostCurrent._interstitialad.LoadAd();
if (mostCurrent._interstitialad.getReady()) { 
mostCurrent._interstitialad.Show();};
mostCurrent._semregistro.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._semregistro.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._logar.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._logar.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._registrar.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._registrar.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._entrarlogin.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._entrarlogin.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._idlogin.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._idlogin.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._senhalogin.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._senhalogin.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._comoutilizar.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._comoutilizar.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._voltainicio.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._voltainicio.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webviewprinc.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webviewprinc.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webviewprinc.LoadUrl("https://www.youtube.com/watch?v=rS9aa_mxQkU&feature=youtu.be");
}
return "";
}
public static void  _criarcontaregistro_click() throws Exception{
// Starts the account-creation sub, which runs when the registration form is submitted.
ResumableSub_criarcontaregistro_Click rsub = new ResumableSub_criarcontaregistro_Click(null);
rsub.resume(processBA, null);
}
/**
 * Checks whether the typed login already exists and inserts it otherwise. After the ad wait it
 * posts a SELECT on the typed id, clears _lg, asks the user to confirm, and then polls until
 * _jobdone fills _lg again.
 */
public static class ResumableSub_criarcontaregistro_Click extends BA.ResumableSub {
public ResumableSub_criarcontaregistro_Click(com.zenvatia.android.main parent) {
this.parent = parent;
}
com.zenvatia.android.main parent;
int _resultado = 0;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
parent.mostCurrent._interstitialad.Initialize(parent.mostCurrent.activityBA,"iad",parent._pegaranuncio_iad);
parent.mostCurrent._interstitialad.LoadAd();
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,1000);
this.state = 21;
return;
case 21:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
if (parent.mostCurrent._interstitialad.getReady()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
parent.mostCurrent._interstitialad.Show();
 if (true) break;

case 6:
this.state = 7;
// _lg is cleared after the request is posted. Nothing between the post and the clear lets the
// reply handler run, so null reliably marks the reply as pending. The log line prints the previous
// reply's login.
parent._mensagem_servidor = _posttoserver("SELECT login FROM login_kingseries WHERE login ='"+escapeSql(parent.mostCurrent._idregistro.getText())+"'",parent._job);
anywheresoftware.b4a.keywords.Common.Log(parent._lg);
parent._lg = null;
_resultado = 0;
_resultado = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("O Aplicativo está iniciando! Deseja Prosseguir ?"),BA.ObjectToCharSequence("BEM VINDO AO KING SERIES!"),"SIM","NÃO","Cancelar",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),parent.mostCurrent.activityBA);
if (true) break;

case 7:
this.state = 20;
// NEGATIVE and CANCEL both close the activity; any other response ends the sub with nothing done.
if (_resultado == anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) {
this.state = 9;
}else if (_resultado == anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) {
this.state = 17;
}else if (_resultado == anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) {
this.state = 19;
}if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("Verificando Informações...Pode Demorar alguns Segundos..."));
// Waits 2000 ms, then checks again every 100 ms until _jobdone has set _lg. For example, a reply
// that arrives at 2.35 s is seen on the fifth check, at 2.4 s.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,2000);
this.state = 22;
return;
case 22:
this.state = 10;
if (parent._lg == null) {
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,100);
this.state = 22;
return;
}
if (true) break;

case 10:
this.state = 15;
// An empty result set makes _jobdone set _lg to "", which differs from any non-empty typed id, so
// the account is created. A returned login equal to the typed id means the name is taken.
if (parent._lg.equals(parent.mostCurrent._idregistro.getText())) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Não foi possivel registrar, esse login ja foi usado antes!"),BA.ObjectToCharSequence("FALHA"),parent.mostCurrent.activityBA);
 if (true) break;

case 14:
this.state = 15;
// The INSERT's reply also goes through _jobdone, which rewrites _lg and _snh. The registration
// form is then hidden and the start buttons come back.
parent._mensagem_servidor = _posttoserver("INSERT INTO login_kingseries (login, senha) VALUES ('"+escapeSql(parent.mostCurrent._idregistro.getText())+"','"+escapeSql(parent.mostCurrent._senharegistro.getText())+"')",parent._job);
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("SUA CONTA FOI REGISTRADA!"),BA.ObjectToCharSequence("CONTA CRIADA COM SUCESSO"),parent.mostCurrent.activityBA);
parent.mostCurrent._logar.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._logar.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._registrar.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._registrar.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._semregistro.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._semregistro.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._comoutilizar.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._comoutilizar.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._senharegistro.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._senharegistro.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._idregistro.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._idregistro.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._criarcontaregistro.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._criarcontaregistro.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 15:
this.state = 20;
 if (true) break;

case 17:
this.state = 20;
parent.mostCurrent._activity.Finish();
 if (true) break;

case 19:
this.state = 20;
parent.mostCurrent._activity.Finish();
 if (true) break;

case 20:
this.state = -1;
if (true) break;

default:
if (true) break;
}
}
}
}
public static void  _entrarlogin_click() throws Exception{
// Starts the login sub when the login form is confirmed.
ResumableSub_entrarLogin_Click rsub = new ResumableSub_entrarLogin_Click(null);
rsub.resume(processBA, null);
}
/**
 * Places a bottom banner sized to the screen, posts a SELECT matching both login and senha, asks
 * for confirmation, waits for the reply, and compares the returned pair with what was typed.
 * States 18 to 32 run under a catch that logs any exception and ends the sub instead of letting it
 * propagate.
 */
public static class ResumableSub_entrarLogin_Click extends BA.ResumableSub {
public ResumableSub_entrarLogin_Click(com.zenvatia.android.main parent) {
this.parent = parent;
}
com.zenvatia.android.main parent;
int _height = 0;
/**
 * _idloga and _senhaloga capture the typed text before the dialog, so edits made while waiting do
 * not affect the comparison.
 */
String _idloga = "";
String _senhaloga = "";
int _resultado = 0;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

while (true) {
try {
    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
parent.mostCurrent._bnnrservidor.Initialize2(parent.mostCurrent.activityBA,"BannerAd",parent._pegaranuncio_banner,AdViewWrapper.SIZE_SMART_BANNER);
_height = 0;
if (true) break;

case 1:
this.state = 14;
// An approximate screen size under 6 (inches) picks a phone banner height by orientation; larger
// screens get 90 dip.
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(parent.mostCurrent.activityBA).getApproximateScreenSize()<6) { 
this.state = 3;
}else {
this.state = 13;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 11;
// Width greater than height means landscape, which gets 32 dip; portrait gets 50 dip.
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),parent.mostCurrent.activityBA)) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 11;
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));
 if (true) break;

case 8:
this.state = 11;
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 if (true) break;

case 11:
this.state = 14;
 if (true) break;

case 13:
this.state = 14;
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 if (true) break;

case 14:
this.state = 15;
// The banner spans the full width at the bottom, with top = 100%y − height. For example, a
// portrait phone 1920 px tall at density 3 gets a height of 150 px, placed at y = 1770.
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._bnnrservidor.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),parent.mostCurrent.activityBA)-_height),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA),_height);
parent.mostCurrent._bnnrservidor.LoadAd();
parent.mostCurrent._interstitialad.Initialize(parent.mostCurrent.activityBA,"iad",parent._pegaranuncio_iad);
parent.mostCurrent._interstitialad.LoadAd();
parent._mensagem_servidor = _posttoserver("SELECT * FROM login_kingseries WHERE login = '"+escapeSql(parent.mostCurrent._idlogin.getText())+"' AND senha = '"+escapeSql(parent.mostCurrent._senhalogin.getText())+"'",parent._job);
// As in registration, _lg is cleared right after posting, so the wait in state 41 ends only on
// this request's reply.
parent._lg = null;
_idloga = parent.mostCurrent._idlogin.getText();
_senhaloga = parent.mostCurrent._senhalogin.getText();
_resultado = 0;
_resultado = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("O Aplicativo está iniciando! Deseja Prosseguir?"),BA.ObjectToCharSequence("BEM VINDO AO APLICATIVO!"),"SIM","NÃO","Cancelar",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),parent.mostCurrent.activityBA);
if (true) break;

case 15:
this.state = 40;
if (_resultado == anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) {
this.state = 17;
}else if (_resultado == anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) {
this.state = 37;
}else if (_resultado == anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) {
this.state = 39;
}if (true) break;

case 17:
this.state = 18;
// Waits 2000 ms and then polls every 100 ms, the same way the registration handler does.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("Solicitando informações ao Servidor, Para não haver erros aguarde alguns segundos!"));
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,2000);
this.state = 41;
return;
case 41:
this.state = 18;
if (parent._lg == null) {
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,100);
this.state = 41;
return;
}
if (true) break;

case 18:
this.state = 35;
// Setting catchState to 34 sends any exception thrown while in the comparison states to state 34
// through the outer catch.
this.catchState = 34;
this.state = 20;
if (true) break;

case 20:
this.state = 21;
this.catchState = 34;
if (true) break;

case 21:
this.state = 32;
// Login succeeds only when both the returned login and senha equal the typed values. An empty
// reply leaves _lg as "", so the check fails for any non-empty typed id.
if (_idloga.equals(parent._lg) && _senhaloga.equals(parent._snh)) { 
this.state = 23;
}else {
this.state = 31;
}if (true) break;

case 23:
this.state = 24;
parent.mostCurrent._semregistro.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._semregistro.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._logar.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._logar.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._registrar.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._registrar.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._entrarlogin.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._entrarlogin.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._idlogin.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._idlogin.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._senhalogin.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._senhalogin.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._btnfilmes.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._btnfilmes.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._btnseries.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._btnseries.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._lblexplica.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._lblexplica.setVisible(anywheresoftware.b4a.keywords.Common.True);
// On success the category screen appears and _carregando posts the configuration query again;
// afterwards state 24 shows the ad if it is loaded.
_carregando();
 if (true) break;

case 24:
this.state = 29;
if (parent.mostCurrent._interstitialad.getReady()) { 
this.state = 26;
}if (true) break;

case 26:
this.state = 29;
parent.mostCurrent._interstitialad.Show();
 if (true) break;

case 29:
this.state = 32;
if (true) break;

case 31:
this.state = 32;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("ID OU SENHA INCORRETOS!"),BA.ObjectToCharSequence("Seu Login Falhou!"),parent.mostCurrent.activityBA);
 if (true) break;

case 32:
this.state = 35;
 if (true) break;

// The catch target resets catchState, so a second exception propagates, and it logs the exception
// that the outer catch stored.
case 34:
this.state = 35;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)));
 if (true) break;

case 35:
this.state = 40;
this.catchState = 0;
 if (true) break;

case 37:
this.state = 40;
parent.mostCurrent._activity.Finish();
 if (true) break;

case 39:
this.state = 40;
parent.mostCurrent._activity.Finish();
 if (true) break;

case 40:
this.state = -1;
if (true) break;

default:
if (true) break;
}
}
} 
       catch (Exception e46) {
			// With no catch state active the exception propagates; otherwise it is recorded for
			// LastException and the loop resumes at the catch state.
			if (this.catchState == 0) throw e46;
			this.state = this.catchState;
			processBA.setLastException(e46);}

    }
}
}
public static void  _logar_click() throws Exception{
// Starts the sub that opens the login form.
ResumableSub_LOGAR_Click rsub = new ResumableSub_LOGAR_Click(null);
rsub.resume(processBA, null);
}
/**
 * After the 1 s ad wait, shows a toast about the confirmation delay, hides the start buttons and
 * shows the login id, password and confirm controls.
 */
public static class ResumableSub_LOGAR_Click extends BA.ResumableSub {
public ResumableSub_LOGAR_Click(com.zenvatia.android.main parent) {
this.parent = parent;
}
com.zenvatia.android.main parent;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
parent.mostCurrent._interstitialad.Initialize(parent.mostCurrent.activityBA,"iad",parent._pegaranuncio_iad);
parent.mostCurrent._interstitialad.LoadAd();
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,1000);
this.state = 7;
return;
case 7:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
if (parent.mostCurrent._interstitialad.getReady()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
parent.mostCurrent._interstitialad.Show();
 if (true) break;

case 6:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Após confirmar o login aguarde a mensagem, geralmente demora alguns segundos para a confirmação!"),anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._logar.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._logar.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._registrar.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._registrar.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._entrarlogin.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._entrarlogin.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._idlogin.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._idlogin.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._senhalogin.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._senhalogin.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._semregistro.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._semregistro.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._comoutilizar.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._comoutilizar.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

default:
if (true) break;
}
}
}
}
public static void  _ltvfilmes_itemclick(int _position,Object _value) throws Exception{
// Position and value are copied into the sub, so they survive its Sleep calls.
ResumableSub_ltvfilmes_ItemClick rsub = new ResumableSub_ltvfilmes_ItemClick(null,_position,_value);
rsub.resume(processBA, null);
}
/**
 * Hides the film list, shows the back button and a toast, then, for the tapped position, waits 1
 * s, shows the ad if it is ready and opens that title's page in the web view.
 */
public static class ResumableSub_ltvfilmes_ItemClick extends BA.ResumableSub {
public ResumableSub_ltvfilmes_ItemClick(com.zenvatia.android.main parent,int _position,Object _value) {
this.parent = parent;
this._position = _position;
this._value = _value;
}
com.zenvatia.android.main parent;
int _position;
Object _value;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
parent.mostCurrent._interstitialad.Initialize(parent.mostCurrent.activityBA,"iad",parent._pegaranuncio_iad);
parent.mostCurrent._interstitialad.LoadAd();
parent.mostCurrent._ltvfilmes.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._ltvfilmes.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._btnvoltar.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._btnvoltar.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Após iniciar o video dê play! Ira aparecer um anuncio, aguarde os 25 segundos pedidos por ele e clique em Skip Ad para pular o anuncio e iniciar o filme!"),anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 1:
this.state = 90;
// Position 0 is the header row and opens the catalog index page; positions 1 to 10 follow the list
// order from _activity_create. A position outside 0 to 10 goes to state 90 and ends with the list
// hidden and no page loaded.
if (_position == 0) {
this.state = 3;
}else if (_position == 1) {
this.state = 11;
}else if (_position == 2) {
this.state = 19;
}else if (_position == 3) {
this.state = 27;
}else if (_position == 4) {
this.state = 35;
}else if (_position == 5) {
this.state = 43;
}else if (_position == 6) {
this.state = 51;
}else if (_position == 7) {
this.state = 59;
}else if (_position == 8) {
this.state = 67;
}else if (_position == 9) {
this.state = 75;
}else if (_position == 10) {
this.state = 83;
}if (true) break;

// Each position has its own block: a Sleep state, a readiness check, a Show state and a
// page-loading state, all ending in state 90.
case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,1000);
this.state = 91;
return;
case 4:
this.state = 9;
if (parent.mostCurrent._interstitialad.getReady()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
parent.mostCurrent._interstitialad.Show();
 if (true) break;

case 9:
this.state = 90;
parent.mostCurrent._webviewprinc.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._webviewprinc.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._webviewprinc.LoadUrl("http://bruflix.site/movies/");
 if (true) break;

case 11:
this.state = 12;
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,1000);
this.state = 92;
return;
case 12:
this.state = 17;
if (parent.mostCurrent._interstitialad.getReady()) { 
this.state = 14;
}if (true) break;

case 14:
this.state = 17;
parent.mostCurrent._interstitialad.Show();
 if (true) break;

case 17:
this.state = 90;
parent.mostCurrent._webviewprinc.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._webviewprinc.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._webviewprinc.LoadUrl("http://bruflix.site/movies/vingadores-ultimato/");
 if (true) break;

case 19:
this.state = 20;
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,1000);
this.state = 93;
return;
case 20:
this.state = 25;
if (parent.mostCurrent._interstitialad.getReady()) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 25;
parent.mostCurrent._interstitialad.Show();
 if (true) break;

case 25:
this.state = 90;
parent.mostCurrent._webviewprinc.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._webviewprinc.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._webviewprinc.LoadUrl("http://bruflix.site/movies/the-avengers-os-vingadores/");
 if (true) break;

case 27:
this.state = 28;
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,1000);
this.state = 94;
return;
case 28:
this.state = 33;
if (parent.mostCurrent._interstitialad.getReady()) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 33;
parent.mostCurrent._interstitialad.Show();
 if (true) break;

case 33:
this.state = 90;
parent.mostCurrent._webviewprinc.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._webviewprinc.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._webviewprinc.LoadUrl("http://bruflix.site/movies/vingadores-era-de-ultron/");
 if (true) break;

case 35:
this.state = 36;
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,1000);
this.state = 95;
return;
case 36:
this.state = 41;
if (parent.mostCurrent._interstitialad.getReady()) { 
this.state = 38;
}if (true) break;

case 38:
this.state = 41;
parent.mostCurrent._interstitialad.Show();
 if (true) break;

case 41:
this.state = 90;
parent.mostCurrent._webviewprinc.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._webviewprinc.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._webviewprinc.LoadUrl("http://bruflix.site/movies/avengers-infinity-war/");
 if (true) break;

case 43:
this.state = 44;
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,1000);
this.state = 96;
return;
case 44:
this.state = 49;
if (parent.mostCurrent._interstitialad.getReady()) { 
this.state = 46;
}if (true) break;

case 46:
this.state = 49;
parent.mostCurrent._interstitialad.Show();
 if (true) break;

case 49:
this.state = 90;
parent.mostCurrent._webviewprinc.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._webviewprinc.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._webviewprinc.LoadUrl("http://bruflix.site/movies/aquaman/");
 if (true) break;

case 51:
this.state = 52;
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,1000);
this.state = 97;
return;
case 52:
this.state = 57;
if (parent.mostCurrent._interstitialad.getReady()) { 
this.state = 54;
}if (true) break;

case 54:
this.state = 57;
parent.mostCurrent._interstitialad.Show();
 if (true) break;

case 57:
this.state = 90;
parent.mostCurrent._webviewprinc.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._webviewprinc.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._webviewprinc.LoadUrl("http://bruflix.site/movies/bumblebee/");
 if (true) break;

case 59:
this.state = 60;
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,1000);
this.state = 98;
return;
case 60:
this.state = 65;
if (parent.mostCurrent._interstitialad.getReady()) { 
this.state = 62;
}if (true) break;

case 62:
this.state = 65;
parent.mostCurrent._interstitialad.Show();
 if (true) break;

case 65:
this.state = 90;
parent.mostCurrent._webviewprinc.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._webviewprinc.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._webviewprinc.LoadUrl("http://bruflix.site/movies/como-treinar-o-seu-dragao-3/");
 if (true) break;

case 67:
this.state = 68;
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,1000);
this.state = 99;
return;
case 68:
this.state = 73;
if (parent.mostCurrent._interstitialad.getReady()) { 
this.state = 70;
}if (true) break;

case 70:
this.state = 73;
parent.mostCurrent._interstitialad.Show();
 if (true) break;

case 73:
this.state = 90;
parent.mostCurrent._webviewprinc.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._webviewprinc.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._webviewprinc.LoadUrl("http://bruflix.site/movies/fim-do-mundo/");
 if (true) break;

case 75:
this.state = 76;
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,1000);
this.state = 100;
return;
case 76:
this.state = 81;
if (parent.mostCurrent._interstitialad.getReady()) { 
this.state = 78;
}if (true) break;

case 78:
this.state = 81;
parent.mostCurrent._interstitialad.Show();
 if (true) break;

case 81:
this.state = 90;
parent.mostCurrent._webviewprinc.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._webviewprinc.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._webviewprinc.LoadUrl("http://bruflix.site/movies/como-treinar-o-seu-dragao/");
 if (true) break;

case 83:
this.state = 84;
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,1000);
this.state = 101;
return;
case 84:
this.state = 89;
if (parent.mostCurrent._interstitialad.getReady()) { 
this.state = 86;
}if (true) break;

case 86:
this.state = 89;
parent.mostCurrent._interstitialad.Show();
 if (true) break;

case 89:
this.state = 90;
parent.mostCurrent._webviewprinc.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._webviewprinc.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._webviewprinc.LoadUrl("http://bruflix.site/movies/como-treinar-o-seu-dragao-2/");
 if (true) break;

case 90:
this.state = -1;
if (true) break;

// Resume states after each Sleep, one per position: 91 goes to 4, 92 to 12, and so on up to 101,
// which goes to 84.
case 91:
this.state = 4;
if (true) break;

case 92:
this.state = 12;
if (true) break;

case 93:
this.state = 20;
if (true) break;

case 94:
this.state = 28;
if (true) break;

case 95:
this.state = 36;
if (true) break;

case 96:
this.state = 44;
if (true) break;

case 97:
this.state = 52;
if (true) break;

case 98:
this.state = 60;
if (true) break;

case 99:
this.state = 68;
if (true) break;

case 100:
this.state = 76;
if (true) break;

case 101:
this.state = 84;
if (true) break;

default:
if (true) break;
}
}
}
}
public static void  _ltvseries_itemclick(int _position,Object _value) throws Exception{
// Starts the series item sub with the tapped position.
ResumableSub_ltvseries_ItemClick rsub = new ResumableSub_ltvseries_ItemClick(null,_position,_value);
rsub.resume(processBA, null);
}
/**
 * Same structure as the film item handler but without the toast. Positions 0 to 8 map to the
 * catalog index and the eight titles in list order, and any other position ends in state 74 with
 * no page loaded.
 */
public static class ResumableSub_ltvseries_ItemClick extends BA.ResumableSub {
public ResumableSub_ltvseries_ItemClick(com.zenvatia.android.main parent,int _position,Object _value) {
this.parent = parent;
this._position = _position;
this._value = _value;
}
com.zenvatia.android.main parent;
int _position;
Object _value;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
parent.mostCurrent._interstitialad.Initialize(parent.mostCurrent.activityBA,"iad",parent._pegaranuncio_iad);
parent.mostCurrent._interstitialad.LoadAd();
parent.mostCurrent._ltvseries.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._ltvseries.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._btnvoltar.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._btnvoltar.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 1:
this.state = 74;
if (_position == 0) {
this.state = 3;
}else if (_position == 1) {
this.state = 11;
}else if (_position == 2) {
this.state = 19;
}else if (_position == 3) {
this.state = 27;
}else if (_position == 4) {
this.state = 35;
}else if (_position == 5) {
this.state = 43;
}else if (_position == 6) {
this.state = 51;
}else if (_position == 7) {
this.state = 59;
}else if (_position == 8) {
this.state = 67;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,1000);
this.state = 75;
return;
case 4:
this.state = 9;
if (parent.mostCurrent._interstitialad.getReady()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
parent.mostCurrent._interstitialad.Show();
 if (true) break;

case 9:
this.state = 74;
parent.mostCurrent._webviewprinc.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._webviewprinc.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._webviewprinc.LoadUrl("http://bruflix.site/tvshows/");
 if (true) break;

case 11:
this.state = 12;
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,1000);
this.state = 76;
return;
case 12:
this.state = 17;
if (parent.mostCurrent._interstitialad.getReady()) { 
this.state = 14;
}if (true) break;

case 14:
this.state = 17;
parent.mostCurrent._interstitialad.Show();
 if (true) break;

case 17:
this.state = 74;
parent.mostCurrent._webviewprinc.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._webviewprinc.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._webviewprinc.LoadUrl("http://bruflix.site/tvshows/mr-robot/");
 if (true) break;

case 19:
this.state = 20;
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,1000);
this.state = 77;
return;
case 20:
this.state = 25;
if (parent.mostCurrent._interstitialad.getReady()) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 25;
parent.mostCurrent._interstitialad.Show();
 if (true) break;

case 25:
this.state = 74;
parent.mostCurrent._webviewprinc.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._webviewprinc.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._webviewprinc.LoadUrl("http://bruflix.site/tvshows/riverdale/");
 if (true) break;

case 27:
this.state = 28;
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,1000);
this.state = 78;
return;
case 28:
this.state = 33;
if (parent.mostCurrent._interstitialad.getReady()) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 33;
parent.mostCurrent._interstitialad.Show();
 if (true) break;

case 33:
this.state = 74;
parent.mostCurrent._webviewprinc.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._webviewprinc.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._webviewprinc.LoadUrl("http://bruflix.site/tvshows/la-casa-de-papel/");
 if (true) break;

case 35:
this.state = 36;
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,1000);
this.state = 79;
return;
case 36:
this.state = 41;
if (parent.mostCurrent._interstitialad.getReady()) { 
this.state = 38;
}if (true) break;

case 38:
this.state = 41;
parent.mostCurrent._interstitialad.Show();
 if (true) break;

case 41:
this.state = 74;
parent.mostCurrent._webviewprinc.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._webviewprinc.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._webviewprinc.LoadUrl("http://bruflix.site/tvshows/altered-carbon/");
 if (true) break;

case 43:
this.state = 44;
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,1000);
this.state = 80;
return;
case 44:
this.state = 49;
if (parent.mostCurrent._interstitialad.getReady()) { 
this.state = 46;
}if (true) break;

case 46:
this.state = 49;
parent.mostCurrent._interstitialad.Show();
 if (true) break;

case 49:
this.state = 74;
parent.mostCurrent._webviewprinc.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._webviewprinc.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._webviewprinc.LoadUrl("http://bruflix.site/tvshows/teen-wolf/");
 if (true) break;

case 51:
this.state = 52;
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,1000);
this.state = 81;
return;
case 52:
this.state = 57;
if (parent.mostCurrent._interstitialad.getReady()) { 
this.state = 54;
}if (true) break;

case 54:
this.state = 57;
parent.mostCurrent._interstitialad.Show();
 if (true) break;

case 57:
this.state = 74;
parent.mostCurrent._webviewprinc.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._webviewprinc.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._webviewprinc.LoadUrl("http://bruflix.site/tvshows/stranger-things/");
 if (true) break;

case 59:
this.state = 60;
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,1000);
this.state = 82;
return;
case 60:
this.state = 65;
if (parent.mostCurrent._interstitialad.getReady()) { 
this.state = 62;
}if (true) break;

case 62:
this.state = 65;
parent.mostCurrent._interstitialad.Show();
 if (true) break;

case 65:
this.state = 74;
parent.mostCurrent._webviewprinc.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._webviewprinc.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._webviewprinc.LoadUrl("http://bruflix.site/tvshows/constantine/");
 if (true) break;

case 67:
this.state = 68;
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,1000);
this.state = 83;
return;
case 68:
this.state = 73;
if (parent.mostCurrent._interstitialad.getReady()) { 
this.state = 70;
}if (true) break;

case 70:
this.state = 73;
parent.mostCurrent._interstitialad.Show();
 if (true) break;

case 73:
this.state = 74;
parent.mostCurrent._webviewprinc.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._webviewprinc.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._webviewprinc.LoadUrl("http://bruflix.site/tvshows/flash/");
 if (true) break;

case 74:
this.state = -1;
if (true) break;

// Resume states after each Sleep: 75 goes to 4, 76 to 12, and so on up to 83, which goes to 68.
case 75:
this.state = 4;
if (true) break;

case 76:
this.state = 12;
if (true) break;

case 77:
this.state = 20;
if (true) break;

case 78:
this.state = 28;
if (true) break;

case 79:
this.state = 36;
if (true) break;

case 80:
this.state = 44;
if (true) break;

case 81:
this.state = 52;
if (true) break;

case 82:
this.state = 60;
if (true) break;

case 83:
this.state = 68;
if (true) break;

default:
if (true) break;
}
}
}
}
/**
 * Runs once per activity creation through the "globals" event, before activity_create. New wrapper
 * objects replace any that were tied to a previous instance's views. The static fields written
 * here through mostCurrent are plain static writes in Java, so they reset process-wide values,
 * including both ad ids, _lg and _snh.
 */
public static String  _globals() throws Exception{
mostCurrent._webviewprinc = new WebViewWrapper();
mostCurrent._interstitialad = new AdViewWrapper.InterstitialAdWrapper();
mostCurrent._logar = new ButtonWrapper();
mostCurrent._registrar = new ButtonWrapper();
mostCurrent._entrarlogin = new ButtonWrapper();
mostCurrent._senhalogin = new EditTextWrapper();
mostCurrent._idlogin = new EditTextWrapper();
mostCurrent._criarcontaregistro = new ButtonWrapper();
mostCurrent._idregistro = new EditTextWrapper();
mostCurrent._senharegistro = new EditTextWrapper();
mostCurrent._mensagem_servidor = "";
mostCurrent._job = "appsgerais";
mostCurrent._pegaranuncio_iad = "";
mostCurrent._pegaranuncio_banner = "";
mostCurrent._interstitialad = new AdViewWrapper.InterstitialAdWrapper();
mostCurrent._bnnrservidor = new AdViewWrapper();
mostCurrent._lg = "";
mostCurrent._snh = "";
mostCurrent._btnfilmes = new ButtonWrapper();
mostCurrent._btnseries = new ButtonWrapper();
mostCurrent._lblexplica = new LabelWrapper();
mostCurrent._ltvseries = new ListViewWrapper();
mostCurrent._ltvfilmes = new ListViewWrapper();
mostCurrent._btnvoltar = new ButtonWrapper();
mostCurrent._mensagem_config = "";
mostCurrent._pegaranuncio_iad = "";
mostCurrent._pegaranuncio_banner = "";
mostCurrent._semregistro = new ButtonWrapper();
_segura_voltar = (int) (0);
mostCurrent._comoutilizar = new ButtonWrapper();
mostCurrent._voltainicio = new ButtonWrapper();
return "";
}
/**
 * Sends _sql as the body of an HTTP POST, under job name _namejob, with this class as the callback
 * target. The URL comes from the system property configuracaoking.url, or from a built-in default
 * when that property is not set. The method returns "" at once, and the reply is handled later by
 * _jobdone, so callers must wait for the fields it writes.
 */
public static String  _posttoserver(String _sql,String _namejob) throws Exception{
httpjob _job1 = null;
_job1 = new httpjob();
_job1._initialize(processBA,_namejob,getObject());
_job1._poststring(System.getProperty("configuracaoking.url", "https://www.appserver.example/configuracaoking.php"),_sql);
return "";
}
/**
 * Callback for every job started by _posttoserver; it hides the progress dialog first in every
 * case.
 */
public static String  _jobdone(httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
anywheresoftware.b4a.objects.collections.Map _result = null;
int _i = 0;
String _login = "";
String _senha = "";
String _response = "";
String _titulomsg = "";
String _anuncio_iad = "";
String _anuncio_banner = "";
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// On success the body is parsed as a JSON array of objects. Every row overwrites the message,
// title and ad-id fields, so the last row wins, and _lg and _snh get the last row's login and
// senha.
if (_job._success) { 
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_job._getstring());
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = _parser.NextArray();
_result = new anywheresoftware.b4a.objects.collections.Map();
{
final int step1 = 1;
// The limit is size − 1, so an empty array gives −1 and the loop body never runs. In that case _lg
// and _snh become "", which is not null, so the handlers' wait loops still end.
final int limit1 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
_result.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_lst.Get(_i)));
_login = BA.ObjectToString(_result.Get((Object)("login")));
_senha = BA.ObjectToString(_result.Get((Object)("senha")));
_response = BA.ObjectToString(_result.Get((Object)("msg")));
_titulomsg = BA.ObjectToString(_result.Get((Object)("titulomsg")));
_anuncio_iad = BA.ObjectToString(_result.Get((Object)("anuncio_iad")));
_anuncio_banner = BA.ObjectToString(_result.Get((Object)("anuncio_banner")));
anywheresoftware.b4a.keywords.Common.Log("TITULO: "+_titulomsg);
anywheresoftware.b4a.keywords.Common.Log("MENSAGEM: "+_response);
anywheresoftware.b4a.keywords.Common.Log("IAD: "+_anuncio_iad);
anywheresoftware.b4a.keywords.Common.Log("Banner: "+_anuncio_banner);
_mensagem = _response;
_mensagem_titulo = _titulomsg;
_pegaranuncio_iad = _anuncio_iad;
_pegaranuncio_banner = _anuncio_banner;
 }
};
anywheresoftware.b4a.keywords.Common.Log("LOGIN: "+_login);
_lg = _login;
_snh = _senha;
 }else {
anywheresoftware.b4a.keywords.Common.Log(_job._errormessage);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error: "+_job._errormessage),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("É NECESSARIO UMA CONEXAO COM A INTERNET PARA USAR O APLICATIVO!!"),BA.ObjectToCharSequence("ERRO DE CONEXAO"),mostCurrent.activityBA);
mostCurrent._activity.Finish();
 };
// The job is released in both branches, after its string has been read.
_job._release();
return "";
}
public static void  _registrar_click() throws Exception{
// Starts the sub that opens the registration form.
ResumableSub_REGISTRAR_Click rsub = new ResumableSub_REGISTRAR_Click(null);
rsub.resume(processBA, null);
}
/**
 * After the 1 s ad wait, replaces the start buttons with the registration id, password and
 * create-account controls, then shows the configured message in a dialog.
 */
public static class ResumableSub_REGISTRAR_Click extends BA.ResumableSub {
public ResumableSub_REGISTRAR_Click(com.zenvatia.android.main parent) {
this.parent = parent;
}
com.zenvatia.android.main parent;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Após confirmar o registro aguarde até que apareça a mensagem de inicialização! Geralmente Demora entre 4 e 6 Segundos!"),anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._interstitialad.Initialize(parent.mostCurrent.activityBA,"iad",parent._pegaranuncio_iad);
parent.mostCurrent._interstitialad.LoadAd();
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,1000);
this.state = 7;
return;
case 7:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
if (parent.mostCurrent._interstitialad.getReady()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
parent.mostCurrent._interstitialad.Show();
 if (true) break;

case 6:
this.state = -1;
parent.mostCurrent._logar.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._logar.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._registrar.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._registrar.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._senharegistro.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._senharegistro.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._idregistro.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._idregistro.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._criarcontaregistro.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._criarcontaregistro.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._semregistro.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._semregistro.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._comoutilizar.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._comoutilizar.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(parent._mensagem),BA.ObjectToCharSequence(parent._mensagem_titulo),parent.mostCurrent.activityBA);
if (true) break;

default:
if (true) break;
}
}
}
}
public static void  _semregistro_click() throws Exception{
// Starts the continue-without-account sub.
ResumableSub_semregistro_Click rsub = new ResumableSub_semregistro_Click(null);
rsub.resume(processBA, null);
}
/**
 * Asks for confirmation. On the first button it shows a progress dialog, waits 1 s, shows the ad
 * if it is ready, switches to the category screen and reruns _carregando, whose reply hides the
 * dialog. NEGATIVE or CANCEL closes the activity, and any other response ends the sub.
 */
public static class ResumableSub_semregistro_Click extends BA.ResumableSub {
public ResumableSub_semregistro_Click(com.zenvatia.android.main parent) {
this.parent = parent;
}
com.zenvatia.android.main parent;
int _resultado = 0;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
parent.mostCurrent._interstitialad.Initialize(parent.mostCurrent.activityBA,"iad",parent._pegaranuncio_iad);
parent.mostCurrent._interstitialad.LoadAd();
_resultado = 0;
_resultado = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Voce esta iniciando sem login em conta! Deseja Prosseguir?"),BA.ObjectToCharSequence("Confirmar Inicialização!!!"),"SIM","NÃO","Cancelar",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),parent.mostCurrent.activityBA);
if (true) break;

case 1:
this.state = 14;
if (_resultado == anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) {
this.state = 3;
}else if (_resultado == anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) {
this.state = 11;
}else if (_resultado == anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) {
this.state = 13;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("Verificando Informações...Isso pode Demorar alguns segundos.."));
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,1000);
this.state = 15;
return;
case 15:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
if (parent.mostCurrent._interstitialad.getReady()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
parent.mostCurrent._interstitialad.Show();
 if (true) break;

case 9:
this.state = 14;
parent.mostCurrent._semregistro.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._semregistro.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._logar.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._logar.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._registrar.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._registrar.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._entrarlogin.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._entrarlogin.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._idlogin.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._idlogin.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._senhalogin.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._senhalogin.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._btnfilmes.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._btnfilmes.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._btnseries.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._btnseries.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._lblexplica.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._lblexplica.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._comoutilizar.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._comoutilizar.setVisible(anywheresoftware.b4a.keywords.Common.False);
_carregando();
 if (true) break;

case 11:
this.state = 14;
parent.mostCurrent._activity.Finish();
 if (true) break;

case 13:
this.state = 14;
parent.mostCurrent._activity.Finish();
 if (true) break;

case 14:
this.state = -1;
if (true) break;

default:
if (true) break;
}
}
}
}
/**
 * Reverses the tutorial handler: it restores the start buttons and hides the back button, then
 * blanks and hides the web view. It loads a fresh ad but does not show it.
 */
public static String  _voltainicio_click() throws Exception{
mostCurrent._interstitialad.Initialize(mostCurrent.activityBA,"iad",_pegaranuncio_iad);
mostCurrent._interstitialad.LoadAd();
mostCurrent._comoutilizar.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._comoutilizar.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._voltainicio.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._voltainicio.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._registrar.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._registrar.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._logar.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._logar.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._semregistro.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._semregistro.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webviewprinc.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._webviewprinc.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._webviewprinc.LoadUrl("");
return "";
}
/**
 * Called from afterFirstLayout on every creation, but the flag limits the work to the first call
 * in the process. Checked exceptions from the module initializers are rethrown as RuntimeException
 * because this method declares none.
 */
public static void initializeProcessGlobals() {
    if (!processGlobalsRun) {
        processGlobalsRun = true;
        try {
            httputils2service._process_globals();
            main._process_globals();
            starter._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
/**
 * Resets only the message and its title; the other static fields get their start values from their
 * initializers or from _globals.
 */
public static String  _process_globals() throws Exception{
_mensagem = "";
_mensagem_titulo = "";
return "";
}
}
