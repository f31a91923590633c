// Replacement of the HttpUtils2 library's HttpJob: one request; its answer comes back as the event
// JobDone(job) of the target module, on the main thread.
package anywheresoftware.b4a.samples.httputils2;

import anywheresoftware.b4a.BA;

import java.nio.charset.StandardCharsets;

public class httpjob {
    public boolean _success;
    public String _errormessage = "";
    BA ba;
    Object target;
    String response;

    public String _initialize(BA ba, String name, Object target) {
        this.ba = ba;
        this.target = target;
        return "";
    }

    /** Posts the text, off the main thread. */
    public String _poststring(String link, String text) {
        httputils2service.submit(this, link, text.getBytes(StandardCharsets.UTF_8));
        return "";
    }

    public String _getstring() {
        return response;
    }

    /** Lets the answer go. */
    public String _release() {
        response = null;
        return "";
    }
}
